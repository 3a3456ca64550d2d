package unnamed;

/** Options of the photo picker; a null maxCount asks for the platform's limit. */
public final class PickerOptions {
    public Long maxCount;
}

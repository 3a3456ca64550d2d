package unnamed;

/** A value handed to a named item's observer. */
public final class ValuePayload {
    public final Object value;

    public ValuePayload(Object value) {
        this.value = value;
    }
}

package unnamed;

/** A value could not be read into its object. */
public final class JsonIoError extends RuntimeException {
    public JsonIoError(String message) {
        super(message);
    }
}

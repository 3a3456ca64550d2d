/*
 * An unchecked error for reflection failures while binding JSON, carrying only a message.
 */
package unnamed;

public final class JsonIoError extends RuntimeException {
    public JsonIoError(String message) {
        super(message);
    }
}

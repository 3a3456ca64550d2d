/*
 * A checked wrapper; ReflectiveAdapter raises it from the reader's IllegalStateException.
 */
package unnamed;

/** Malformed JSON input. */
public final class JsonParseError extends Exception {
    public JsonParseError(Throwable cause) {
        super(cause);
    }
}

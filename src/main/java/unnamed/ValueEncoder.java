package unnamed;

/** Encodes a value into its context. */
public interface ValueEncoder {
    void encode(Object value, Object context);
}

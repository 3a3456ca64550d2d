package unnamed;

/** Where a value is encoded to. */
public interface EncoderContext {
}

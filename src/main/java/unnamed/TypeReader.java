package unnamed;

/** Reads one JSON value. */
public interface TypeReader {
    Object read(JsonInput input) throws JsonParseError;
}

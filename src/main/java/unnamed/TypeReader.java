/*
 * Reads one value of some type from JSON input.
 */
package unnamed;

public interface TypeReader {
    Object read(JsonInput input) throws JsonParseError;
}

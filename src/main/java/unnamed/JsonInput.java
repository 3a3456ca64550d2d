/*
 * A Gson JsonReader over a Reader, adding no behaviour of its own.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public final class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }
}

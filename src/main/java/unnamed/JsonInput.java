package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** The JSON being read. */
public final class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }
}

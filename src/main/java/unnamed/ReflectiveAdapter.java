/*
 * Subclasses supply three hooks: read() makes an empty instance, write fills one bound field from
 * the input, and convert turns the filled instance into the final result. read(JsonInput) calls
 * them in that order around the object's members.
 */
package unnamed;

import java.io.IOException;

/** Reads a JSON object into an instance, field by field. */
public abstract class ReflectiveAdapter {
    public final FieldMap fieldMap;

    public ReflectiveAdapter(FieldMap fieldMap) {
        this.fieldMap = fieldMap;
    }

    public abstract void write(Object obj, JsonInput input, FieldBinding binding) throws IllegalAccessException, IOException, JsonParseError;

    public abstract Object read();

    public abstract Object convert(Object obj);

    /** Names with no field are skipped. */
    public Object read(JsonInput input) throws IllegalAccessException, IOException, JsonParseError {
        Object obj = read();
        try {
            input.beginObject();
            while (input.hasNext()) {
                // Names must match fieldMap keys exactly; a repeated name calls write again for
                // the same field.
                FieldBinding binding = this.fieldMap.get(input.nextName());
                if (binding == null) {
                    input.skipValue();
                } else {
                    write(obj, input, binding);
                }
            }
            input.endObject();
        } catch (IllegalStateException e) {
            throw new JsonParseError(e);
        }
        return convert(obj);
    }
}

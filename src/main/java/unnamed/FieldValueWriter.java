/*
 * Fills an object's fields from JSON by reflection. read creates the instance through the factory,
 * write reads one value with the binding's type adapter and stores it in the bound field, and
 * convert returns the object unchanged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class FieldValueWriter extends ReflectiveAdapter {

    public final InstanceFactory source;

    public FieldValueWriter(InstanceFactory factory, FieldMap fieldMap) {
        super(fieldMap);
        this.source = factory;
    }

    @Override
    public final void write(Object obj, JsonInput input, FieldBinding binding) throws IllegalAccessException, MalformedURLException, UnknownHostException, JsonParseError {
        Field field = binding.field;
        Object value = binding.typeAdapter.read(input);
        // A JSON null for a primitive field is skipped, so the field keeps its current value.
        if (value == null && binding.isPrimitive) {
            return;
        }
        // When access checks are on, the field is checked in place of the static-final test.
        // Otherwise a static final field is rejected before set is tried.
        if (binding.checkAccess) {
            AccessChecks.checkAccessible(obj, field);
        } else if (binding.isStaticFinal) {
            throw new JsonIoError("Cannot set value of 'static final' " + ReflectionText.describeField(field, false));
        }
        field.set(obj, value);
    }

    @Override
    public final Object read() {
        return this.source.construct();
    }

    @Override
    public final Object convert(Object obj) {
        return obj;
    }
}

/*
 * Caches what ReflectiveAdapter needs for each reflected field: its reader, whether access must be
 * checked, and two flags worked out once in the constructor from the field's type and modifiers,
 * so they aren't recomputed for every value read.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class FieldBinding {
    public final Field field;
    public final TypeReader typeAdapter;
    public final boolean checkAccess;
    public final boolean isPrimitive;
    public final boolean isStaticFinal;

    public FieldBinding(Field field, TypeReader typeAdapter, boolean checkAccess) {
        this.field = field;
        this.typeAdapter = typeAdapter;
        this.checkAccess = checkAccess;
        this.isPrimitive = field.getType().isPrimitive();
        this.isStaticFinal = Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers());
    }
}

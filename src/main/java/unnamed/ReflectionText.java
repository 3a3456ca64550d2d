package unnamed;

import java.lang.reflect.Field;

public final class ReflectionText {
    /** "field 'pkg.Type#name'", with a capital F when asked. */
    public static String describeField(Field field, boolean uppercase) {
        return (uppercase ? "Field '" : "field '") + field.getDeclaringClass().getName() + "#" + field.getName() + "'";
    }
}

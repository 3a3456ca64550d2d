/*
 * Builds the field labels used in reflection error messages, such as the failure text of
 * AccessChecks.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectionText {
    /** "field 'pkg.Type#name'", capitalised when asked. */
    public static String describeField(Field field, boolean uppercase) {
        return (uppercase ? "F" : "f") + "ield '" + field.getDeclaringClass().getName() + "#" + field.getName() + "'";
    }
}

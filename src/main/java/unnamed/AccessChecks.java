/*
 * Makes a reflected field accessible; any RuntimeException from setAccessible becomes a
 * JsonIoError such as "Failed making field 'a.B#x' accessible: ..." with the cause's message
 * appended.
 */
package unnamed;

import java.lang.reflect.Field;

public final class AccessChecks {
    public static void checkAccessible(Object obj, Field field) {
        try {
            field.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIoError("Failed making " + ReflectionText.describeField(field, false) + " accessible: " + e.getMessage());
        }
    }
}

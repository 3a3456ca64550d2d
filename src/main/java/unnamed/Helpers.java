/*
 * Small string and map helpers.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Helpers {
    /**
     * Puts n between prefix and suffix: join("a", "b", 3) gives "a3b".
     */
    public static String join(String prefix, String suffix, int n) {
        return prefix + n + suffix;
    }

    /** One property of a field descriptor, under its type. */
    public static Map<Class<?>, Object> withProperty(Class<?> type, Object value) {
        // The result is single-entry and immutable.
        return Collections.singletonMap(type, value);
    }

    /** A field descriptor with these properties. */
    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        // A read-only view: later changes to properties still show through it.
        return Collections.unmodifiableMap(properties);
    }
}

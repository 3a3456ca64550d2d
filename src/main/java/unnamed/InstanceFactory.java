/*
 * Creates instances of type reflectively, even through a private no-args constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class InstanceFactory {
    public Class<?> type;

    /** A new instance through the type's no-argument constructor. */
    public Object construct() {
        try {
            Constructor<?> constructor = this.type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new JsonIoError("Unable to invoke no-args constructor for " + this.type.getName() + ": " + e);
        }
    }
}

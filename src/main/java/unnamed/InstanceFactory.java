package unnamed;

import java.lang.reflect.Constructor;

/** Makes new instances of a type through its no-argument constructor. */
public final class InstanceFactory {
    public final Class<?> type;

    public InstanceFactory(Class<?> type) {
        this.type = type;
    }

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

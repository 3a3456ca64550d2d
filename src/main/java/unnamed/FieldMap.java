/*
 * Maps JSON member names to field bindings; ReflectiveAdapter skips names that are absent here.
 */
package unnamed;

import java.util.HashMap;

public final class FieldMap extends HashMap<String, FieldBinding> {
}

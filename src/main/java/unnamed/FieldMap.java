package unnamed;

import java.util.LinkedHashMap;

/** The fields of a type by their JSON names. */
public final class FieldMap extends LinkedHashMap<String, FieldBinding> {
}

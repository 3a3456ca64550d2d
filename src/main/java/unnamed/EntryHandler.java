/*
 * Handles one raw, untyped map entry against an EntryTarget.
 */
package unnamed;

import java.util.Map;

public interface EntryHandler {
    void handle(EntryTarget target, Map.Entry entry);
}

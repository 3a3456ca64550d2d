package unnamed;

import java.util.Map;

/** Handles one entry for its target. */
public interface EntryHandler {
    void handle(EntryTarget target, Map.Entry entry);
}

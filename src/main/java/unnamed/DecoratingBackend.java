/*
 * Returns a new event whose metadata is the event's plus the backend's, the backend winning
 * clashes: {a:1} with {a:2} gives a=2; the event's own map is left untouched.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A backend that adds its own metadata to each event. */
public final class DecoratingBackend implements TransportBackend {
    public Map<String, String> metadata;

    public TransportEvent decorate(TransportEvent event) {
        Map<String, String> merged = new HashMap<>(event.metadata);
        merged.putAll(this.metadata);
        return new TransportEvent(event.payload, merged);
    }
}

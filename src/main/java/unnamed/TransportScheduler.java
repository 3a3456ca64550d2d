/*
 * Holds scheduling state shared by tasks: backends registered by name, a work queue, and stored
 * events for each context.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class TransportScheduler {
    public static final Logger LOGGER = Logger.getLogger(TransportScheduler.class.getName());

    /**
     * Concurrent maps, so tasks on worker threads can register and store without outside locking.
     */
    public final Map<String, TransportBackend> backendRegistry = new ConcurrentHashMap<>();
    public final WorkQueue workQueue = new WorkQueue();
    /** The events stored for each context. */
    public final Map<TransportContext, List<TransportEvent>> eventStore = new ConcurrentHashMap<>();
}

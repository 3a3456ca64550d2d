package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Schedules transport events: backends by name, a work queue and the store of events. */
public final class TransportScheduler {
    public static final Logger LOGGER = Logger.getLogger(TransportScheduler.class.getName());

    public final Map<String, TransportBackend> backendRegistry = new ConcurrentHashMap<>();
    public final WorkQueue workQueue;
    /** Events stored for each context. */
    public final Map<TransportContext, List<TransportEvent>> eventStore = new ConcurrentHashMap<>();

    public TransportScheduler(Executor executor) {
        this.workQueue = new WorkQueue(executor);
    }

    /** Stores an event for its context. */
    public void store(TransportContext context, TransportEvent event) {
        this.eventStore.computeIfAbsent(context, key -> new CopyOnWriteArrayList<>()).add(event);
    }
}

package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stores an event for its context. */
public final class ScheduleEventTask implements Runnable {
    public final TransportScheduler scheduler;
    public final TransportContext context;
    public final TransportEvent event;

    public ScheduleEventTask(TransportScheduler scheduler, TransportContext context, TransportEvent event, int attempt) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        this.scheduler.eventStore.computeIfAbsent(this.context, key -> new CopyOnWriteArrayList<>()).add(this.event);
    }
}

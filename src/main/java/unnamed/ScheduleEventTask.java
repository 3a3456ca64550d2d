/*
 * Runs one scheduling step for an event.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stores an event for its context, then tells the callback. */
public final class ScheduleEventTask implements Runnable {
    public final TransportScheduler scheduler;
    public final TransportContext context;
    public final TransportEvent event;
    public final ScheduleCallback callback;

    public ScheduleEventTask(TransportScheduler scheduler, TransportContext context, TransportEvent event, ScheduleCallback callback) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void run() {
        // computeIfAbsent creates a context's list atomically, so concurrent tasks share one list,
        // and copy-on-write lets readers iterate while others append; TransportContext keeps
        // identity equality, so each context object is its own key.
        this.scheduler.eventStore.computeIfAbsent(this.context, key -> new CopyOnWriteArrayList<>()).add(this.event);
        // Reached only after the add; if storing throws, the callback is never told.
        this.callback.onSchedule(null);
    }
}

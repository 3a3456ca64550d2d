package unnamed;

import java.util.concurrent.Executor;

/** Runs queued work on its executor. */
public final class WorkQueue {
    public final Executor executor;

    public WorkQueue(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(Runnable task) {
        this.executor.execute(task);
    }
}

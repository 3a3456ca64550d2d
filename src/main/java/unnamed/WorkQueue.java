/*
 * Hands tasks to whichever executor is set; the executor must be set first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkQueue {
    public Executor executor;

    public void enqueue(Runnable task) {
        this.executor.execute(task);
    }
}

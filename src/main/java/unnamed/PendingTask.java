/*
 * A CompletableFuture whose derived stages are also PendingTasks, which lets then and chain cast
 * the results of handleAsync and thenCompose.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class PendingTask extends CompletableFuture<Object> {
    public static PendingTask of(Object value) {
        PendingTask task = new PendingTask();
        task.complete(value);
        return task;
    }

    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        // Makes every dependent stage a PendingTask; without it, the casts in then and chain would
        // throw ClassCastException.
        return (CompletableFuture) new PendingTask();
    }

    /** Once this task ends, the handler's value or failure on the executor. */
    public PendingTask then(Executor executor, Continuation handler) {
        // handleAsync runs the continuation whether this task succeeded or failed; the
        // continuation reads the outcome itself, for example through TaskWaiter.await.
        return (PendingTask) handleAsync((value, failure) -> {
            try {
                return handler.then(this);
            } catch (Exception e) {
                // Wrapping checked exceptions makes them fail the returned task.
                throw new CompletionException(e);
            }
        }, executor);
    }

    /** Like then(), with a continuation that returns the task to follow. */
    public PendingTask chain(Executor executor, Continuation continuation) {
        // thenCompose waits for the task that the continuation returned, so the result completes
        // with that inner task's value or failure.
        return (PendingTask) then(executor, continuation).thenCompose(next -> (PendingTask) next);
    }
}

/*
 * A blocking unwrap of a PendingTask, used by continuations.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    /** Blocks for the task's result, or throws its failure. */
    public static Object await(PendingTask task) throws Exception {
        try {
            return task.get();
        } catch (ExecutionException e) {
            // Unwraps ExecutionException so callers see the original exception; an Error cause
            // stays wrapped.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}

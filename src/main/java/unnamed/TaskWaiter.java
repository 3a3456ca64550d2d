package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    /** Blocks until the task ends: its result, or its failure thrown. */
    public static Object await(PendingTask task) throws Exception {
        try {
            return task.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw e;
        }
    }
}

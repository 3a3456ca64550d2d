package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    /** An executor whose idle threads end by themselves. */
    public static ExecutorService newExecutor() {
        return Executors.newCachedThreadPool();
    }
}

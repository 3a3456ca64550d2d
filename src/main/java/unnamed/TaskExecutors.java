/*
 * A cached pool: idle threads are reused and new ones are made as needed.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static ExecutorService newExecutor() {
        return Executors.newCachedThreadPool();
    }
}

package unnamed;

import java.util.concurrent.Executor;

/** Runs work in the calling thread. */
public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

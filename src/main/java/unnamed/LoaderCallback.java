/*
 * Wraps a font LoadCallback together with the ExecutorService it shuts down.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** Passes the outcome on and shuts the executor down. */
public final class LoaderCallback implements LoadCallback {
    public final LoadCallback loadCallback;
    public final ExecutorService executor;

    public LoaderCallback(LoadCallback loadCallback, ExecutorService executor) {
        this.loadCallback = loadCallback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(byte[] font) {
        // Forwards first; if the wrapped callback throws, the shutdown below is skipped.
        this.loadCallback.onLoaded(font);
        // shutdown lets running and queued tasks finish but rejects new ones.
        this.executor.shutdown();
    }

    @Override
    public void onFailed(Throwable error) {
        // Same order as onLoaded: forward, then shut down.
        this.loadCallback.onFailed(error);
        this.executor.shutdown();
    }
}

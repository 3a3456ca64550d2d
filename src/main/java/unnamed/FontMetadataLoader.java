/*
 * Fetches the emoji font from one content provider authority, off the caller's thread. The
 * executor must be set before load is called; load reads it under lock, so a value set on another
 * thread is seen.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final String authority;

    public FontMetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    /** On the executor, reads the emoji font from the provider; the bytes or the failure go to the callback. */
    public void load(LoadCallback callback) {
        Executor loadExecutor;
        synchronized (this.lock) {
            // If executor is still null, execute below throws NullPointerException on the caller's
            // thread.
            loadExecutor = this.executor;
        }
        loadExecutor.execute(() -> {
            Uri uri = new Uri.Builder().scheme("content").authority(this.authority).appendQueryParameter("query", "emojicompat-emoji-font").build();
            byte[] font;
            try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
                font = in.readAllBytes();
            } catch (Throwable th) {
                callback.onFailed(th);
                return;
            }
            // Called outside the try, so an exception thrown by onLoaded is not reported to
            // onFailed.
            callback.onLoaded(font);
        });
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

/** Loads the emoji font from a font provider, on its executor. */
public final class FontMetadataLoader {
    public static final String EMOJI_FONT_QUERY = "emojicompat-emoji-font";

    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final String authority;

    public FontMetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    /** Reads the font through the ContentResolver; the bytes or the failure go to the callback. */
    public void load(LoadCallback callback) {
        Executor loadExecutor;
        synchronized (this.lock) {
            loadExecutor = this.executor;
        }
        loadExecutor.execute(() -> {
            Uri uri = new Uri.Builder().scheme("content").authority(this.authority).appendQueryParameter("query", EMOJI_FONT_QUERY).build();
            byte[] font;
            try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
                font = in.readAllBytes();
            } catch (Throwable th) {
                callback.onFailed(th);
                return;
            }
            callback.onLoaded(font);
        });
    }
}

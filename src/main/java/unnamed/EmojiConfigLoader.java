package unnamed;

import android.content.Context;

/** Loads the emoji configuration for its context. */
public final class EmojiConfigLoader {
    public final Context context;

    public EmojiConfigLoader(Context context) {
        this.context = context;
    }
}

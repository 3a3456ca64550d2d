/*
 * Holds a Context for loading an emoji configuration.
 */
package unnamed;

import android.content.Context;

public final class EmojiConfigLoader {
    public Context context;
}

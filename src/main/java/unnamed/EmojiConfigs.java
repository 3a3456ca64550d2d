/*
 * Finds an emoji font provider by asking the package manager for content providers that handle
 * LOAD_EMOJI_FONT, then builds a configuration whose loader reads from the first one belonging to
 * a system app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

public final class EmojiConfigs {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    /** A configuration for a system app's emoji font provider, or null. */
    public static EmojiConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0)) {
            ProviderInfo provider = info.providerInfo;
            // Entries without provider or application info are skipped; only FLAG_SYSTEM apps
            // count, and when several qualify, the query's order decides.
            if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new EmojiConfig(new FontMetadataLoader(context, provider.authority));
            }
        }
        return null;
    }
}

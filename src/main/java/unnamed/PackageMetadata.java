/*
 * Reads package facts: the installed Play services version and an app's sender id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageMetadata {
    public Context context;

    /** The installed Google Play services' version code, or -1. */
    public int getGmsVersionCode() {
        try {
            return (int) this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // -1 marks Play services as not installed; TokenRpc treats any negative code as
            // unavailable.
            return -1;
        }
    }

    /** The app's sender id, else the project number in its application id ("1:number:android:…"). */
    public static String getSenderId(AppInstance app) {
        // With applicationId "1:123:android:x" and no sender id, this returns "123"; an id without
        // a colon makes [1] throw.
        return app.senderId != null ? app.senderId : app.applicationId.split(":")[1];
    }
}

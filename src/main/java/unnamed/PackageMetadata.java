package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the device tells of Google Play services, and an app's sender id. */
public final class PackageMetadata {
    public static final String GMS_PACKAGE = "com.google.android.gms";

    public final Context context;

    public PackageMetadata(Context context) {
        this.context = context;
    }

    /** The installed Google Play services' version code, or -1 when it is absent. */
    public int getGmsVersionCode() {
        try {
            return (int) this.context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The app's sender id, else the project number in its application id ("1:number:android:…"). */
    public static String getSenderId(AppInstance app) {
        if (app.senderId != null) {
            return app.senderId;
        }
        return app.applicationId.split(":")[1];
    }
}

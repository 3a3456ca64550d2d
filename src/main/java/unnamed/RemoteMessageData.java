/*
 * A Parcelable message backed by a Bundle, which getNotification scans for notification keys.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteMessageData implements Parcelable {
    public final Bundle bundle;

    public RemoteMessageData(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The "gcm.n." keys without that prefix, or null when there are none. */
    public Bundle getNotification() {
        Bundle notification = null;
        for (String key : this.bundle.keySet()) {
            if (key.startsWith("gcm.n.")) {
                // Created lazily, so a message with no matching key gives null rather than an
                // empty Bundle.
                if (notification == null) {
                    notification = new Bundle();
                }
                // Strips the six-character prefix, so "gcm.n.title" becomes "title"; a value that
                // isn't a String is read as null.
                notification.putString(key.substring(6), this.bundle.getString(key));
            }
        }
        return notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Bundle is the whole parcelled state.
        dest.writeBundle(this.bundle);
    }
}

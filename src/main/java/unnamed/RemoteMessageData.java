package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** An incoming message over its Bundle. */
public final class RemoteMessageData implements Parcelable {
    public static final String NOTIFICATION_PREFIX = "gcm.n.";

    public final Bundle bundle;

    public RemoteMessageData(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part: the "gcm.n." keys without that prefix, or null when there are none. */
    public Bundle getNotification() {
        Bundle notification = null;
        for (String key : this.bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                if (notification == null) {
                    notification = new Bundle();
                }
                notification.putString(key.substring(NOTIFICATION_PREFIX.length()), this.bundle.getString(key));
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
        dest.writeBundle(this.bundle);
    }
}

// Stand-in for the Flutter messaging plugin's background service: d() starts it with the
// message's intent and the priority flag.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FlutterFirebaseMessagingBackgroundService extends Service {
    public static final String EXTRA_HIGH_PRIORITY = "high_priority";

    public static void d(Context context, Intent intent, boolean highPriority) {
        context.startService(intent.putExtra(EXTRA_HIGH_PRIORITY, highPriority));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

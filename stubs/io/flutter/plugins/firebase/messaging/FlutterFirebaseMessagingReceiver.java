// Stand-in for the Flutter messaging plugin's broadcast receiver: only its static map of
// messages, under the name that the shrunk plugin gives it.
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

public class FlutterFirebaseMessagingReceiver {
    public static HashMap a = new HashMap();
}

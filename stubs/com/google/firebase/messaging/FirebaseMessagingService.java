// Stand-in for Firebase's FirebaseMessagingService (not served here): b() handles the
// message that an intent carries by handing it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.RemoteMessageData;

public class FirebaseMessagingService extends Service {
    public void b(Intent intent) {
        onMessageReceived(new RemoteMessageData(intent.getExtras()));
    }

    public void onMessageReceived(RemoteMessageData message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

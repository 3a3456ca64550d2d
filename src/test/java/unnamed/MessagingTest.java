/*
 * Checks the DispatchTask jobs for Firebase messaging. Kind 10 hands a service the message in its
 * intent, kind 12 routes a received broadcast to the foreground listener or to a background
 * service, and kind 11 deletes a token. FirebaseMessaging and the service are the simple classes
 * under stubs, so the cases set their fields directly. Play services answers come from
 * PlayServices, whose static requests and error the cases reset themselves, and seen, new for each
 * test instance, collects what the listeners receive.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import gms.PlayServices;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void kind10CompletesEvenWhenHandlingThrows() {
        // The handler records the id and then throws, to show the completion is finished even when
        // handling fails.
        FirebaseMessagingService service = new FirebaseMessagingService() {
            public void onMessageReceived(RemoteMessageData message) {
                seen.add(message.bundle.getString("id"));
                throw new IllegalStateException();
            }
        };
        TaskCompletion completion = new TaskCompletion();
        try {
            new DispatchTask(service, new Intent().putExtra("id", "m1"), completion, 10).run();
            // The exception must leave run(); reaching fail() would mean it was swallowed.
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(List.of("m1"), seen);
            // The completion is done despite the exception, so it is finished whether handling
            // succeeds or throws.
            assertTrue(completion.isDone());
        }
    }

    /**
     * Takes alternating keys and values after the message id; an odd number of them would overrun
     * the array at pairs[i + 1].
     */
    private static RemoteMessageData message(String id, String... pairs) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", id);
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessageData(bundle);
    }

    private void receive(RemoteMessageData message) throws Exception {
        // The hidden PendingResult constructor builds a result with no real broadcast behind it.
        BroadcastReceiver.PendingResult result = new BroadcastReceiver.PendingResult(0, null, null, 0, false, false, null, 0, 0);
        new DispatchTask(message, context, result, 12).run();
        // The shadow's future completes once the result is finished, so every kind 12 path must
        // finish it.
        assertTrue(shadowOf(result).getFuture().isDone());
    }

    @Test
    public void kind12InTheForegroundStoresAndDispatches() throws Exception {
        ForegroundDispatcher.instance = new ForegroundDispatcher();
        ForegroundDispatcher.instance.listener = seen::add;
        // The "gcm.n.title" key gives this message a notification part, while dataOnly has only
        // its id.
        RemoteMessageData withNotification = message("n1", "gcm.n.title", "Hi");
        RemoteMessageData dataOnly = message("d1");
        receive(withNotification);
        receive(dataOnly);
        // Both messages reach the foreground listener, in order.
        assertEquals(List.of(withNotification, dataOnly), seen);
        Map<String, RemoteMessageData> store = (Map) SharedHandle.getInstance().impl;
        assertSame(withNotification, store.get("n1"));
        // Only the message with a notification is kept, under its message id.
        assertFalse(store.containsKey("d1"));
    }

    @Test
    public void kind12InTheBackgroundStartsTheServiceWithThePriority() throws Exception {
        // With the keyguard locked, each message starts the background service, one intent per
        // message.
        shadowOf(context.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // The high-priority flag follows google.original_priority when present and google.priority
        // otherwise. b1 is high though its priority is normal, b2 is not high though its priority
        // is high, and b3 falls back to its priority.
        receive(message("b1", "google.original_priority", "high", "google.priority", "normal"));
        receive(message("b2", "google.original_priority", "normal", "google.priority", "high"));
        receive(message("b3", "google.priority", "high"));
        for (String expected : new String[] {"b1 true", "b2 false", "b3 true"}) {
            // Started services come back in the order they were started.
            Intent intent = shadowOf(context).getNextStartedService();
            assertEquals(FlutterFirebaseMessagingBackgroundService.class.getName(), intent.getComponent().getClassName());
            Parcel parcel = Parcel.obtain();
            byte[] bytes = intent.getByteArrayExtra("notification");
            // The notification extra is the message bundle written into a Parcel; unmarshall fills
            // the Parcel, and the position must go back to 0 before reading.
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            assertEquals(expected, parcel.readBundle().getString("google.message_id") + " " + intent.getBooleanExtra(FlutterFirebaseMessagingBackgroundService.EXTRA_HIGH_PRIORITY, false));
        }
    }

    /** Deletes the token with Google Play services of the given version installed. */
    private TaskCompletion deleteToken(long gmsVersion) {
        // The installed version code decides which deletion path runs; installing again for the
        // next version replaces this package.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(gmsVersion);
        shadowOf(context.getPackageManager()).installPackage(gms);
        // The fields a, b and d are filled by hand with the app, the context and the request
        // objects.
        FirebaseMessaging messaging = new FirebaseMessaging();
        // The app id's second field, 123, is the sender id that the legacy request carries and
        // that the store key uses.
        messaging.a = new AppInstance("app", "1:123:android:abc", null);
        messaging.b = context;
        messaging.d = new TokenRpc();
        messaging.d.metadata = new PackageMetadata();
        messaging.d.metadata.context = context;
        messaging.d.client = new RpcClient();
        messaging.d.legacyRpc = new LegacyRpc();
        // Both request paths share the one app instance.
        messaging.d.legacyRpc.app = messaging.a;
        messaging.tokenListener = (token, deleted) -> seen.add(token + " " + deleted);
        TokenHolder holder = new TokenHolder();
        holder.token = "tok";
        TaskCompletion deletion = new TaskCompletion();
        new DispatchTask(messaging, deletion, holder, 11).run();
        return deletion;
    }

    /**
     * Stores the token under "app|123", the subtype|senderId key that the store removes on
     * deletion.
     */
    private SharedPreferences storedToken() {
        SharedPreferences store = context.getSharedPreferences("token_store", 0);
        store.edit().putString("app|123", "tok").commit();
        return store;
    }

    @Test
    public void kind11DeletesTheTokenTheNewWayAndTheLegacyWay() throws Exception {
        PlayServices.requests.clear();
        // 261200000 takes the newer path and 1 the legacy one; the store is refilled before each
        // run.
        for (long version : new long[] {261200000, 1}) {
            SharedPreferences store = storedToken();
            // A successful deletion completes with null, removes the stored token and tells the
            // listener "tok true".
            assertNull(deleteToken(version).get());
            assertFalse(store.contains("app|123"));
        }
        assertEquals(List.of("tok true", "tok true"), seen);
        // Only the legacy request carries the sender.
        assertNull(PlayServices.requests.get(0).getString("sender"));
        assertEquals("123", PlayServices.requests.get(1).getString("sender"));
    }

    @Test
    public void kind11ErrorAnswerFailsTheDeletionAndKeepsTheToken() throws Exception {
        SharedPreferences store = storedToken();
        // This static error makes Play services answer with it; the finally block resets it so
        // later tests aren't affected.
        PlayServices.error = "SERVICE_NOT_AVAILABLE";
        try {
            deleteToken(261200000).get();
            fail();
        } catch (ExecutionException e) {
            // The error text comes back as the message of an IOException wrapped by the future.
            assertTrue(e.getCause() instanceof IOException);
            assertEquals("SERVICE_NOT_AVAILABLE", e.getCause().getMessage());
        } finally {
            PlayServices.error = null;
        }
        // On failure the stored token stays and the listener is never told.
        assertTrue(store.contains("app|123"));
        assertTrue(seen.isEmpty());
    }
}

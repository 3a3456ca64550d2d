/*
 * Packs a deferred action and up to three captured objects into one Runnable, so callers can hand
 * different kinds of work to an executor without separate classes. The kind field is fixed at
 * construction. It picks the branch in run and sets how first, second and third are cast, so
 * objects of other types throw ClassCastException only when run. The branches cover camera capture
 * callbacks, list results, named value delivery, transport event scheduling, dynamic range
 * application, emoji font loading and messaging steps. The captured objects are final; only
 * callback can be changed after construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/** Runs one of several deferred actions, selected by {@code kind}, on up to three captured values. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 12 have fixed meanings, and any other value falls to
     * the default entry handler.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** Set only for kind 4, and told once whether its event was scheduled. */
    public ScheduleCallback callback;

    @Override
    public final void run() {
        boolean isNotificationForSound = true;
        Object found = null;
        // Only branch 3 advances this as a loop index. Branch 11 always passes 0 to the tasks it
        // builds, because the branch ends in break.
        int i = 0;
        switch (this.kind) {
            // Delivers either the error or the list, never both. A non-null error wins even if a
            // list was also captured.
            case 0:
                Throwable error = (Throwable) this.first;
                ListResultRelay relay = (ListResultRelay) this.second;
                List list = (List) this.third;
                if (error != null) {
                    relay.callback.onError(error);
                    break;
                } else {
                    relay.callback.onResult(list);
                    break;
                }
            // Converts the config source to a request before calling back, so the adapter gets the
            // same request form on success here and on failure in kind 2.
            case 1:
                CaptureCallbackAdapter adapter = (CaptureCallbackAdapter) this.first;
                CaptureConfigSource source = (CaptureConfigSource) this.second;
                CaptureResultInfo resultInfo = (CaptureResultInfo) this.third;
                adapter.onCaptureCompleted(CaptureRequests.toRequest(source), resultInfo);
                break;
            case 2:
                CaptureCallbackAdapter adapter2 = (CaptureCallbackAdapter) this.first;
                CaptureConfigSource source2 = (CaptureConfigSource) this.second;
                adapter2.onCaptureFailed(CaptureRequests.toRequest(source2), (CaptureFailureInfo) this.third);
                break;
            case 3:
                ArrayList items = (ArrayList) this.first;
                ValuePayload payload = (ValuePayload) this.second;
                String name = (String) this.third;
                // Only IllegalArgumentException is swallowed here; anything else thrown by the
                // lookup or the observer leaves run.
                try {
                    // The first item with that name wins, and later duplicates are ignored.
                    // With no match, or a match without an observer, the payload is dropped
                    // silently.
                    int size = items.size();
                    while (i < size) {
                        Object next = items.get(i);
                        i++;
                        if (ObjectUtils.areEqual(((NamedItem) next).getName(), name)) {
                            found = next;
                            break;
                        }
                    }
                    NamedItem match = (NamedItem) found;
                    if (match != null) {
                        ValueObserver observer = match.getObserver();
                        if (observer != null) {
                            observer.onValue(payload);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // a rejected value is not delivered
                }
                break;
            case 4:
                TransportScheduler scheduler = (TransportScheduler) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                String backendName = transportContext.backendName;
                TransportEvent event = (TransportEvent) this.third;
                Logger logger = TransportScheduler.LOGGER;
                // This branch only resolves the backend and decorates the event. The scheduling
                // itself happens later, when the queued task runs.
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend name drops the event after a warning and reports the
                    // error to the callback; nothing is thrown to the caller.
                    if (backend == null) {
                        String errorMsg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(errorMsg);
                        this.callback.onSchedule(new IllegalArgumentException(errorMsg));
                        break;
                    } else {
                        // Assumes every registered backend is a DecoratingBackend. Any other type
                        // throws ClassCastException, which the catch below logs and reports.
                        TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        // The callback is handed on, so success is reported by the queued task,
                        // not here.
                        scheduler.workQueue.enqueue(new ScheduleEventTask(scheduler, transportContext, decorated, this.callback));
                        break;
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    this.callback.onSchedule(e);
                    break;
                }
            // Runs exactly one of the two runnables, chosen by isActive when this task runs, not
            // when it was built.
            case 5:
                SessionController sessionController = (SessionController) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                if (sessionController.isActive) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                break;
            // Completes the future with null on success. A RuntimeException from apply becomes the
            // future's failure, while Errors still propagate out of run.
            case 6:
                SessionController sessionController2 = (SessionController) this.first;
                DynamicRangeSpec dynamicRange = (DynamicRangeSpec) this.second;
                FutureCompleter taskCompletionSource = (FutureCompleter) this.third;
                try {
                    sessionController2.target.apply(dynamicRange);
                    taskCompletionSource.set(null);
                    break;
                } catch (RuntimeException e2) {
                    taskCompletionSource.setException(e2);
                    break;
                }
            // Same as kind 6, but applied through a DeviceController's target.
            case 7:
                DeviceController deviceController = (DeviceController) this.first;
                DynamicRangeSpec dynamicRange2 = (DynamicRangeSpec) this.second;
                FutureCompleter taskCompletionSource2 = (FutureCompleter) this.third;
                try {
                    deviceController.target.apply(dynamicRange2);
                    taskCompletionSource2.set(null);
                    break;
                } catch (RuntimeException e3) {
                    taskCompletionSource2.setException(e3);
                    break;
                }
            // Same as kind 5, for a DeviceController.
            case 8:
                DeviceController deviceController2 = (DeviceController) this.first;
                Runnable runnable3 = (Runnable) this.second;
                Runnable runnable4 = (Runnable) this.third;
                if (deviceController2.isActive) {
                    runnable3.run();
                } else {
                    runnable4.run();
                }
                break;
            case 9:
                EmojiConfigLoader configLoader = (EmojiConfigLoader) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A missing font provider is turned into an exception, so the catch reports it
                    // through onFailed and shuts the executor down.
                    EmojiConfig emojiConfig = EmojiConfigs.create(configLoader.context);
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = emojiConfig.loader;
                    // The executor is set under the loader's lock, so it is in place before load
                    // is called.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    // On this path the executor is left running; LoaderCallback gets it together
                    // with the caller's callback.
                    emojiConfig.loader.load(new LoaderCallback(loadCallback, threadPoolExecutor));
                    break;
                } catch (Throwable th) {
                    loadCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    break;
                }
            case 10:
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletion completion = (TaskCompletion) this.third;
                // The finally block completes the task with null even when b throws, so anything
                // waiting on it is released, while the exception still propagates out of run.
                try {
                    firebaseMessagingService.b(intent);
                    break;
                } finally {
                    completion.setResult(null);
                }
            case 11:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletion deletion = (TaskCompletion) this.second;
                TokenHolder tokenHolder = (TokenHolder) this.third;
                firebaseMessaging.getClass();
                try {
                    TokenRpc rpc = firebaseMessaging.d;
                    boolean gmsAvailable = rpc.isGmsAvailable();
                    PendingTask task;
                    // Takes the newer RPC path only when GMS is reported available and its version
                    // code is at least 261200000. Otherwise it sends a legacy request whose bundle
                    // carries delete set to 1.
                    if (gmsAvailable && rpc.metadata.getGmsVersionCode() >= 261200000) {
                        ExecutorService executor = TaskExecutors.newExecutor();
                        task = ((RpcClient) rpc.client).deleteToken().chain(executor, new DeleteTokenContinuation(rpc, executor, i)).chain(executor, new DeleteResultContinuation(rpc, i));
                    } else {
                        LegacyRpc legacyRpc = rpc.legacyRpc;
                        legacyRpc.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("delete", "1");
                        task = legacyRpc.send(PackageMetadata.getSenderId(legacyRpc.app), bundle, gmsAvailable).then(new InlineExecutor(), new ResponseHandler(legacyRpc));
                    }
                    // Waits for the deletion task. If it fails, the catch completes deletion with
                    // that exception and skips the steps below.
                    TaskWaiter.await(task);
                    FirebaseMessaging.e(firebaseMessaging.b).f(firebaseMessaging.f(), PackageMetadata.getSenderId(firebaseMessaging.a));
                    deletion.setResult(null);
                    firebaseMessaging.i(tokenHolder.token, true);
                    break;
                } catch (Exception e4) {
                    deletion.setException(e4);
                    break;
                }
            case 12:
                RemoteMessageData message = (RemoteMessageData) this.first;
                Context context = (Context) this.second;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                try {
                    // A message that carries a notification is stored in the SharedHandle instance
                    // before it is dispatched.
                    if (message.getNotification() != null) {
                        SharedHandle.getInstance().put(message);
                    }
                    // In the foreground the message goes to a ForegroundDispatcher that is created
                    // on first use. Otherwise it is sent to the background service in an intent.
                    if (AppState.isForeground(context)) {
                        if (ForegroundDispatcher.instance == null) {
                            ForegroundDispatcher.instance = new ForegroundDispatcher();
                        }
                        ForegroundDispatcher.instance.dispatch(message);
                    } else {
                        Intent serviceIntent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);
                        Parcel parcel = Parcel.obtain();
                        // The message is flattened with Parcel.marshall into a byte array extra
                        // under the key notification.
                        message.writeToParcel(parcel, 0);
                        serviceIntent.putExtra("notification", parcel.marshall());
                        BaseBundle baseBundle = message.bundle;
                        // The original priority is preferred, falling back to the delivered one.
                        // Only the exact string high keeps the flag true; for example, normal or a
                        // missing key gives false.
                        String priority = baseBundle.getString("google.original_priority");
                        if (priority == null) {
                            priority = baseBundle.getString("google.priority");
                        }
                        if (!"high".equals(priority)) {
                            isNotificationForSound = false;
                        }
                        FlutterFirebaseMessagingBackgroundService.d(context, serviceIntent, isNotificationForSound);
                    }
                    break;
                } finally {
                    // finish runs even when dispatch throws, so the broadcast's pending result is
                    // always released.
                    pendingResult.finish();
                }
            default:
                ((EntryHandler) this.first).handle((EntryTarget) this.second, (Map.Entry) this.third);
                break;
        }
    }

    /**
     * General constructor. Nothing here checks that kind matches the types of the objects, and
     * callback stays null.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed to kind 6.
     */
    public DispatchTask(SessionController sessionController, DynamicRangeSpec dynamicRange, FutureCompleter taskCompletionSource) {
        this.kind = 6;
        this.first = sessionController;
        this.second = dynamicRange;
        this.third = taskCompletionSource;
    }

    /**
     * fn is not stored; it only selects this overload. kind is expected to be 1 or 2, with info a
     * CaptureResultInfo or a CaptureFailureInfo to match.
     */
    public DispatchTask(CaptureCallbackAdapter adapter, CaptureRequests fn, CaptureConfigSource source, Object info, int kind) {
        this.kind = kind;
        this.first = adapter;
        this.second = source;
        this.third = info;
    }

    /**
     * The only constructor that sets callback, which branch 4 calls on failure and passes on to
     * the queued task.
     */
    public DispatchTask(TransportScheduler scheduler, TransportContext transportContext, ScheduleCallback callback, TransportEvent event) {
        this.kind = 4;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
        this.callback = callback;
    }

    /**
     * Fixed to kind 7.
     */
    public DispatchTask(DeviceController deviceController, DynamicRangeSpec dynamicRange, FutureCompleter taskCompletionSource) {
        this.kind = 7;
        this.first = deviceController;
        this.second = dynamicRange;
        this.third = taskCompletionSource;
    }
}

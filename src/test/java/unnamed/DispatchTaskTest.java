/*
 * Drives DispatchTask, a Runnable whose trailing int picks its job, or whose constructor signature
 * picks it where no int is given. Each case builds one with its collaborators, calls run() on the
 * test thread and checks through the Recorder what reached the callbacks, and in what order. The
 * state shared within a case is seen, which is new for each test instance, plus static fields such
 * as FontProvider.font that a case sets itself. The cases cover list results, capture callbacks,
 * named observers, transport scheduling, runnables chosen by state, applying a dynamic range,
 * emoji font loading and entry handlers.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import fontprovider.FontProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Every callback argument lands here in call order, so the asserts check both what arrived and
     * in which order.
     */
    private final List<Object> seen = new ArrayList<>();

    /** Records every callback's argument in seen. */
    private class Recorder implements ListCallback, CaptureCallbackAdapter, LoadCallback, ScheduleCallback {
        public void onResult(List list) {
            seen.add(list);
        }

        public void onError(Throwable error) {
            seen.add(error);
        }

        public void onCaptureCompleted(CaptureRequestInfo request, CaptureResultInfo result) {
            // Adds two entries per call, so each capture callback takes two slots in seen.
            seen.addAll(Arrays.asList(request, result));
        }

        public void onCaptureFailed(CaptureRequestInfo request, CaptureFailureInfo failure) {
            seen.addAll(Arrays.asList(request, failure));
        }

        public void onLoaded(byte[] font) {
            seen.add(font);
        }

        public void onFailed(Throwable error) {
            // Stores only the message, which is how the font-loading failure text is compared.
            seen.add(error.getMessage());
        }

        public void onSchedule(Exception error) {
            // A null error means scheduling succeeded, and it is recorded as "scheduled".
            seen.add(error == null ? "scheduled" : error.getMessage());
        }
    }

    @Test
    public void kind0DeliversTheErrorOrTheList() {
        ListResultRelay relay = new ListResultRelay();
        relay.callback = new Recorder();
        List<String> list = List.of("a");
        Exception error = new Exception();
        // A null error delivers the list; a non-null error is passed on instead, and the list is
        // dropped.
        new DispatchTask(null, relay, list, 0).run();
        new DispatchTask(error, relay, list, 0).run();
        assertEquals(List.of(list, error), seen);
    }

    @Test
    public void kinds1And2RebuildTheRequestEachTime() {
        // Held in an array so the anonymous source can read a value that changes between runs.
        long[] timestamp = {1};
        CaptureParameters parameters = new CaptureParameters();
        CaptureConfigSource source = new CaptureConfigSource() {
            public Map getExtras() {
                return Map.of("tag", "t");
            }

            public CaptureParameters getParameters() {
                return parameters;
            }

            public boolean isRepeating() {
                return true;
            }

            public long getTimestampNanos() {
                return timestamp[0];
            }
        };
        CaptureResultInfo result = new CaptureResultInfo();
        CaptureFailureInfo failure = new CaptureFailureInfo();
        // After both runs seen holds request, result, request, failure, and the indices below rely
        // on that order. Kind 2 is given no CaptureRequests and still builds its request.
        new DispatchTask(new Recorder(), new CaptureRequests(), source, result, 1).run();
        // Changing the timestamp between the runs shows that the second request is built from the
        // source when it runs, not reused.
        timestamp[0] = 2;
        new DispatchTask(new Recorder(), null, source, failure, 2).run();
        CaptureRequestInfo completed = (CaptureRequestInfo) seen.get(0);
        assertSame(result, seen.get(1));
        assertSame(failure, seen.get(3));
        assertSame(parameters, completed.parameters);
        assertEquals(Map.of("tag", "t"), completed.extras);
        assertTrue(completed.repeating);
        assertEquals(1, completed.timestampNanos);
        assertEquals(2, ((CaptureRequestInfo) seen.get(2)).timestampNanos);
    }

    /**
     * Builds a NamedItem whose observer may be null.
     */
    private static NamedItem item(String name, ValueObserver observer) {
        return new NamedItem() {
            public String getName() {
                return name;
            }

            public ValueObserver getObserver() {
                return observer;
            }
        };
    }

    @Test
    public void kind3GivesTheValueToTheFirstMatchingObserver() {
        ValuePayload payload = new ValuePayload();
        ValueObserver rejecting = value -> {
            throw new IllegalArgumentException();
        };
        // "a" throws, "b" has no observer, "x" matches nothing and "c" appears twice, so the loop
        // probes each case in turn.
        ArrayList<NamedItem> items = new ArrayList<>(List.of(item("a", rejecting), item("b", null), item("c", seen::add), item("c", value -> seen.add("second"))));
        for (String name : new String[] {"a", "b", "x", "c"}) {
            new DispatchTask(items, payload, name, 3).run();
        }
        // Only the payload arrives, and only once. So neither the rejecting observer's exception
        // nor the null observer may escape run(), and the second "c" observer is never called.
        assertEquals(List.of(payload), seen);
    }

    @Test
    public void kind4StoresTheDecoratedEventOnlyForARegisteredBackendAndTellsTheCallback() {
        TransportScheduler scheduler = new TransportScheduler();
        // With InlineExecutor on the work queue, the asserts right after run() can see the stored
        // event.
        scheduler.workQueue.executor = new InlineExecutor();
        DecoratingBackend backend = new DecoratingBackend();
        backend.metadata = Map.of("sdk", "35");
        scheduler.backendRegistry.put("cct", backend);
        TransportContext context = new TransportContext();
        context.backendName = "cct";
        TransportContext unknown = new TransportContext();
        unknown.backendName = "none";
        TransportEvent event = new TransportEvent("payload", Map.of("id", "1"));
        // The same event goes once to a registered backend and once to an unregistered one.
        new DispatchTask(scheduler, context, new Recorder(), event).run();
        new DispatchTask(scheduler, unknown, new Recorder(), event).run();
        // Success reports a null error; the unknown backend reports its name in the message.
        assertEquals(List.of("scheduled", "Transport backend 'none' is not registered"), seen);
        TransportEvent stored = scheduler.eventStore.get(context).get(0);
        assertEquals("payload", stored.payload);
        // The stored copy merges the event's metadata with the backend's, so "sdk" is added and
        // "id" is kept.
        assertEquals(Map.of("id", "1", "sdk", "35"), stored.metadata);
        // Nothing is stored under a context whose backend is unknown.
        assertNull(scheduler.eventStore.get(unknown));
    }

    @Test
    public void kinds5And8RunOneRunnableByTheStateAtRunTime() {
        SessionController session = new SessionController();
        Runnable active = () -> seen.add("active");
        Runnable inactive = () -> seen.add("inactive");
        // isActive is set only after the task is built, so the active runnable running shows that
        // the state is read at run time.
        DispatchTask task = new DispatchTask(session, active, inactive, 5);
        session.isActive = true;
        task.run();
        // A fresh DeviceController picks the inactive runnable.
        new DispatchTask(new DeviceController(), active, inactive, 8).run();
        assertEquals(List.of("active", "inactive"), seen);
    }

    @Test
    public void kinds6And7ApplyTheRangeAndComplete() {
        // Any entry of the table will do; the same object must reach the target.
        DynamicRangeSpec range = DynamicRangeMappings.PROFILES.get(2L);
        SessionController session = new SessionController();
        session.target = seen::add;
        FutureCompleter applied = new FutureCompleter();
        // No kind is passed; a controller with a range and a completer selects this job.
        new DispatchTask(session, range, applied).run();
        // On success the completer holds null and the target has received the range.
        assertNull(applied.join());
        assertEquals(List.of(range), seen);
        DeviceController device = new DeviceController();
        device.target = value -> {
            throw new IllegalStateException("no");
        };
        FutureCompleter failed = new FutureCompleter();
        new DispatchTask(device, range, failed).run();
        // The message "no" reaches the completer, so the target's exception fails the future
        // instead of leaving run().
        failed.exceptionally(error -> seen.add(error.getMessage()));
        assertEquals(List.of(range, "no"), seen);
    }

    /**
     * run() only hands the load to the executor, so the asserts must wait. awaitTermination
     * returns true only once the executor is shut down, so the load must shut it down within ten
     * seconds.
     */
    private void loadEmojiFont(ThreadPoolExecutor executor) throws InterruptedException {
        EmojiConfigLoader loader = new EmojiConfigLoader();
        loader.context = RuntimeEnvironment.getApplication();
        new DispatchTask(loader, new Recorder(), executor, 9).run();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
    }

    @Test
    public void kind9WithoutAFontProviderFails() throws Exception {
        loadEmojiFont(new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
        // With no provider resolving the load intent, the callback gets this failure message.
        assertEquals(List.of("EmojiCompat font provider not available on this device."), seen);
    }

    @Test
    public void kind9LoadsTheFontFromTheSystemProvider() throws Exception {
        // The test's FontProvider serves these three bytes from a temporary file.
        FontProvider.font = File.createTempFile("emoji", ".ttf");
        Files.write(FontProvider.font.toPath(), new byte[] {1, 2, 3});
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "fonts.system";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        // The provider is flagged as a system app and registered for the load intent, so
        // resolution finds it at the "fonts.system" authority that is set up below.
        info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(EmojiConfigs.ACTION_LOAD_EMOJI_FONT), info);
        Robolectric.setupContentProvider(FontProvider.class, "fonts.system");
        loadEmojiFont(new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
        // The bytes the provider served reach onLoaded unchanged.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) seen.get(0));
    }

    @Test
    public void otherKindsHandTheEntryToItsHandler() {
        EntryTarget target = new EntryTarget() {
        };
        Map.Entry<String, String> entry = Map.entry("k", "v");
        // A kind without its own job, such as 42, passes the target and the entry to the handler,
        // in that order.
        new DispatchTask((EntryHandler) (t, e) -> seen.add(List.of(t, e)), target, entry, 42).run();
        assertEquals(List.of(List.of(target, entry)), seen);
    }
}

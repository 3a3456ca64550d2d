package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import fontprovider.FontProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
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
    private final List<Object> seen = new ArrayList<>();

    private ListResultRelay relay() {
        return new ListResultRelay(new ListCallback() {
            public void onResult(List list) {
                seen.add(list);
            }

            public void onError(Throwable error) {
                seen.add(error);
            }
        });
    }

    @Test
    public void kind0DeliversTheErrorOrTheList() {
        List<String> list = Arrays.asList("a");
        Exception error = new Exception();
        new DispatchTask(null, relay(), list, 0).run();
        new DispatchTask(error, relay(), list, 0).run();
        assertEquals(Arrays.asList(list, error), seen);
    }

    @Test
    public void kinds1And2RebuildTheRequestEachTime() {
        long[] timestamp = {1};
        CaptureParameters parameters = new CaptureParameters(Collections.emptyMap());
        CaptureConfigSource source = new CaptureConfigSource() {
            public Map getExtras() {
                return Collections.singletonMap("tag", "t");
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
        CaptureCallbackAdapter adapter = new CaptureCallbackAdapter() {
            public void onCaptureCompleted(CaptureRequestInfo request, CaptureResultInfo result) {
                seen.add(request);
                seen.add(result);
            }

            public void onCaptureFailed(CaptureRequestInfo request, CaptureFailureInfo failure) {
                seen.add(request);
                seen.add(failure);
            }
        };
        CaptureResultInfo result = new CaptureResultInfo(null);
        CaptureFailureInfo failure = new CaptureFailureInfo(null);
        new DispatchTask(adapter, new CaptureRequests(), source, result, 1).run();
        timestamp[0] = 2;
        new DispatchTask(adapter, new CaptureRequests(), source, failure, 2).run();
        CaptureRequestInfo completed = (CaptureRequestInfo) seen.get(0);
        CaptureRequestInfo failed = (CaptureRequestInfo) seen.get(2);
        assertSame(result, seen.get(1));
        assertSame(failure, seen.get(3));
        assertSame(parameters, completed.parameters);
        assertEquals("t", completed.extras.get("tag"));
        assertTrue(completed.repeating);
        assertEquals(1, completed.timestampNanos);
        assertEquals(2, failed.timestampNanos);
    }

    private NamedItem item(String name, ValueObserver observer) {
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
        ValuePayload payload = new ValuePayload("v");
        ValueObserver rejecting = value -> {
            throw new IllegalArgumentException();
        };
        ArrayList<NamedItem> items = new ArrayList<>(Arrays.asList(item("a", rejecting), item("b", null), item("c", seen::add), item("c", value -> seen.add("second"))));
        for (String name : new String[] {"a", "b", "x", "c"}) {
            new DispatchTask(items, payload, name, 3).run();
        }
        assertEquals(Collections.singletonList(payload), seen);
    }

    @Test
    public void kind4StoresTheDecoratedEventForARegisteredBackend() {
        TransportScheduler scheduler = new TransportScheduler(new InlineExecutor());
        scheduler.backendRegistry.put("cct", new DecoratingBackend(Collections.singletonMap("sdk", "35")));
        TransportContext context = new TransportContext("cct");
        TransportContext unknown = new TransportContext("none");
        TransportEvent event = new TransportEvent("payload", Collections.singletonMap("id", "1"));
        new DispatchTask(scheduler, context, null, event).run();
        new DispatchTask(scheduler, unknown, null, event).run();
        TransportEvent stored = scheduler.eventStore.get(context).get(0);
        assertEquals("payload", stored.payload);
        assertEquals(Map.of("id", "1", "sdk", "35"), stored.metadata);
        assertNull(scheduler.eventStore.get(unknown));
    }

    @Test
    public void kinds5And8RunOneRunnableByTheStateAtRunTime() {
        SessionController session = new SessionController(null);
        DeviceController device = new DeviceController(null);
        DispatchTask sessionTask = new DispatchTask(session, (Runnable) () -> seen.add("active"), (Runnable) () -> seen.add("inactive"), 5);
        DispatchTask deviceTask = new DispatchTask(device, (Runnable) () -> seen.add("active"), (Runnable) () -> seen.add("inactive"), 8);
        session.isActive = true;
        sessionTask.run();
        deviceTask.run();
        assertEquals(Arrays.asList("active", "inactive"), seen);
    }

    @Test
    public void kinds6And7ApplyTheRangeAndComplete() throws Exception {
        DynamicRangeSpec range = DynamicRangeMappings.PROFILES.get(2L);
        FutureCompleter applied = new FutureCompleter();
        new DispatchTask(new SessionController(seen::add), range, applied).run();
        assertNull(applied.get());
        assertEquals(Collections.singletonList(range), seen);
        IllegalStateException error = new IllegalStateException();
        FutureCompleter failed = new FutureCompleter();
        new DispatchTask(new DeviceController(value -> {
            throw error;
        }), range, failed).run();
        try {
            failed.get();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
        assertTrue(failed.isCompletedExceptionally());
    }

    private ThreadPoolExecutor executor() {
        return new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    private LoadCallback recorder() {
        return new LoadCallback() {
            public void onLoaded(byte[] font) {
                seen.add(font);
            }

            public void onFailed(Throwable error) {
                seen.add(error.getMessage());
            }
        };
    }

    @Test
    public void kind9WithoutAFontProviderFails() {
        ThreadPoolExecutor executor = executor();
        new DispatchTask(new EmojiConfigLoader(RuntimeEnvironment.getApplication()), recorder(), executor, 9).run();
        assertEquals(Collections.singletonList("EmojiCompat font provider not available on this device."), seen);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void kind9LoadsTheFontFromTheSystemProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File font = File.createTempFile("emoji", ".ttf");
        Files.write(font.toPath(), new byte[] {1, 2, 3});
        FontProvider.font = font;
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "fonts.system";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(EmojiConfigs.ACTION_LOAD_EMOJI_FONT), info);
        Robolectric.setupContentProvider(FontProvider.class, "fonts.system");
        ThreadPoolExecutor executor = executor();
        new DispatchTask(new EmojiConfigLoader(context), recorder(), executor, 9).run();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) seen.get(0));
    }

    @Test
    public void otherKindsHandTheEntryToItsHandler() {
        EntryTarget target = new EntryTarget() {
        };
        Map.Entry<String, String> entry = Map.entry("k", "v");
        new DispatchTask((EntryHandler) (t, e) -> seen.add(Arrays.asList(t, e)), target, entry, 42).run();
        assertEquals(Collections.singletonList(Arrays.asList(target, entry)), seen);
    }
}

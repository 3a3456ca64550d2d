/*
 * Plain JUnit checks, with no Android runtime, of several small types. FieldValueWriter fills an
 * object's fields from JSON through per-field bindings, and ProcessStateNotifier passes state
 * changes to AppInstance listeners. The remaining cases cover the proto encoders, RetryPolicy's
 * constants and its check, and SuspendingContinuation re-entering its operation.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SmallTypesTest {
    /**
     * count starts at 7 so a JSON null can be shown to leave it untouched, and CONSTANT is static
     * final so that writing it can be rejected.
     */
    public static class Target {
        static final String CONSTANT = "c";
        String name;
        int count = 7;
    }

    /**
     * The reader consumes a JSON null and returns null, reads count as an int and any other field
     * as a string, and wraps an IOException in JsonParseError; checkAccess goes straight to
     * FieldBinding.
     */
    private static FieldBinding binding(String field, boolean checkAccess) throws Exception {
        return new FieldBinding(Target.class.getDeclaredField(field), input -> {
            try {
                if (input.peek() == JsonToken.NULL) {
                    input.nextNull();
                    return null;
                }
                return field.equals("count") ? (Object) input.nextInt() : input.nextString();
            } catch (IOException e) {
                throw new JsonParseError(e);
            }
        }, checkAccess);
    }

    private static Target read(String json, FieldMap fields) throws Exception {
        InstanceFactory factory = new InstanceFactory();
        factory.type = Target.class;
        // A new JsonInput is made per call, so each read starts at the top of its string.
        return (Target) new FieldValueWriter(factory, fields).read(new JsonInput(new StringReader(json)));
    }

    @Test
    public void fieldValueWriterFillsKnownFields() throws Exception {
        FieldMap fields = new FieldMap();
        fields.put("name", binding("name", true));
        fields.put("count", binding("count", true));
        // "other" has no binding, so its whole array is skipped and count after it is still read,
        // giving "n 3".
        Target target = read("{\"name\": \"n\", \"other\": [1], \"count\": 3}", fields);
        assertEquals("n 3", target.name + " " + target.count);
        // A null leaves count at the 7 that a new instance starts with.
        assertEquals(7, read("{\"count\": null}", fields).count);
        fields.put("constant", binding("CONSTANT", false));
        // Binding a static final field succeeds; it fails only when a value is written, and the
        // message names the class by its binary name, then "#" and the field.
        JsonIoError error = assertThrows(JsonIoError.class, () -> read("{\"constant\": \"x\"}", fields));
        assertEquals("Cannot set value of 'static final' field 'unnamed.SmallTypesTest$Target#CONSTANT'", error.getMessage());
    }

    @Test
    public void processStateReachesAutoManagedInstancesOnly() {
        List<String> heard = new ArrayList<>();
        // Only instances with autoManaged set hear state changes.
        AppInstance managed = new AppInstance("managed", "1:1:android:a", null);
        managed.autoManaged.set(true);
        managed.backgroundStateListeners.add(inBackground -> {
            heard.add("managed " + inBackground);
            // An instance created during the notification must not be notified in this round, and
            // must not break the iteration.
            new AppInstance("created during the call", "1:2:android:b", null);
        });
        new AppInstance("unmanaged", "1:3:android:c", null).backgroundStateListeners.add(inBackground -> heard.add("unmanaged"));
        // Only the managed instance's listener runs, once, with true.
        new ProcessStateNotifier().onBackgroundStateChanged(true);
        assertEquals(List.of("managed true"), heard);
    }

    @Test
    public void protoEncodersLoadAndRejectValues() {
        // Both encoders cast the value, so a String fails with ClassCastException instead of being
        // encoded.
        assertThrows(ClassCastException.class, () -> ProtoEncoderA.INSTANCE.encode("value", null));
        assertThrows(ClassCastException.class, () -> ProtoEncoderB.INSTANCE.encode("value", null));
    }

    @Test
    public void retryPolicies() {
        assertEquals(500, RetryPolicy.DELAYED.delayMillis);
        assertTrue(RetryPolicy.NO_RETRY_SUCCESS.completeWithoutFailure);
        assertFalse(RetryPolicy.IMMEDIATE.shouldRetry);
        // The constructor rejects the combination of flags that the message names.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new RetryPolicy(true, 0, true));
        assertEquals("shouldRetry must be false when completeWithoutFailure is set to true", error.getMessage());
    }

    @Test
    public void suspendingContinuationReentersItsOperation() {
        List<Object> outcomes = new ArrayList<>();
        SuspendFrame caller = new SuspendFrame(null) {
            public Object continueWith(Object obj) {
                outcomes.add(obj);
                return SUSPENDED;
            }
        };
        // The operation joins the frame's label and result; resume("v") yields Integer.MIN_VALUE
        // and "v", so the frame arrives with the result set and with that label.
        SuspendingContinuation continuation = new SuspendingContinuation(frame -> frame.label + " " + frame.result, caller);
        continuation.resume("v");
        // The outcome reaches the caller's continueWith rather than being returned from resume.
        assertEquals(List.of(Integer.MIN_VALUE + " v"), outcomes);
    }
}

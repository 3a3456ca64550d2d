/*
 * Holds request settings keyed by platform CaptureRequest keys, with untyped values.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

/** The request settings of a capture. */
public final class CaptureParameters {
    public Map<CaptureRequest.Key<?>, Object> values;
}

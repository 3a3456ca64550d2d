/*
 * A mutable holder for the platform CaptureResult of a completed capture.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class CaptureResultInfo {
    public CaptureResult result;
}

/*
 * A mutable holder for the platform CaptureFailure of a failed capture.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureInfo {
    public CaptureFailure failure;
}

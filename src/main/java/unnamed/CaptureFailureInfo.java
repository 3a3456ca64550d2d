package unnamed;

import android.hardware.camera2.CaptureFailure;

/** The platform's report of a failed capture. */
public final class CaptureFailureInfo {
    public final CaptureFailure failure;

    public CaptureFailureInfo(CaptureFailure failure) {
        this.failure = failure;
    }
}

package unnamed;

import android.hardware.camera2.CaptureResult;

/** The platform's result of a completed capture. */
public final class CaptureResultInfo {
    public final CaptureResult result;

    public CaptureResultInfo(CaptureResult result) {
        this.result = result;
    }
}

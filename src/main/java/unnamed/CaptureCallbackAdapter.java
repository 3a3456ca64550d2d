package unnamed;

/** Told when a capture request completes or fails. */
public interface CaptureCallbackAdapter {
    void onCaptureCompleted(CaptureRequestInfo request, CaptureResultInfo result);

    void onCaptureFailed(CaptureRequestInfo request, CaptureFailureInfo failure);
}

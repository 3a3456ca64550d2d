/*
 * Receives each capture's outcome, a completed result or a failure, along with its request.
 */
package unnamed;

public interface CaptureCallbackAdapter {
    void onCaptureCompleted(CaptureRequestInfo request, CaptureResultInfo result);

    void onCaptureFailed(CaptureRequestInfo request, CaptureFailureInfo failure);
}

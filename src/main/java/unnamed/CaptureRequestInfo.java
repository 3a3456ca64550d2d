/*
 * A mutable snapshot of one capture request, built by CaptureRequests.toRequest.
 */
package unnamed;

import java.util.Map;

public final class CaptureRequestInfo {
    public CaptureParameters parameters;
    public Map extras;
    public boolean repeating;
    public long timestampNanos;
}

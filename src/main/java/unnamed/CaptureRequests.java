/*
 * Builds CaptureRequestInfo snapshots from a CaptureConfigSource.
 */
package unnamed;

import java.util.HashMap;

public final class CaptureRequests {
    /** A new request from the source's current values. */
    public static CaptureRequestInfo toRequest(CaptureConfigSource source) {
        CaptureRequestInfo request = new CaptureRequestInfo();
        request.parameters = source.getParameters();
        // Extras go into a new HashMap, so later puts or removals on the source's map don't reach
        // this request.
        request.extras = new HashMap(source.getExtras());
        request.repeating = source.isRepeating();
        request.timestampNanos = source.getTimestampNanos();
        return request;
    }
}

package unnamed;

import java.util.HashMap;

/** Builds capture requests from their sources. */
public final class CaptureRequests {
    /** A new request on every call, from the source's current values. */
    public static CaptureRequestInfo toRequest(CaptureConfigSource source) {
        return new CaptureRequestInfo(source.getParameters(), new HashMap(source.getExtras()), source.isRepeating(), source.getTimestampNanos());
    }
}

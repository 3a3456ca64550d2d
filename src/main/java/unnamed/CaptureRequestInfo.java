package unnamed;

import java.util.Map;

/** A capture request as built from its source. */
public final class CaptureRequestInfo {
    public final CaptureParameters parameters;
    public final Map extras;
    public final boolean repeating;
    public final long timestampNanos;

    public CaptureRequestInfo(CaptureParameters parameters, Map extras, boolean repeating, long timestampNanos) {
        this.parameters = parameters;
        this.extras = extras;
        this.repeating = repeating;
        this.timestampNanos = timestampNanos;
    }
}

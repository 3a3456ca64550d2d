/*
 * Describes one capture request: its extras, parameters, repeating flag and timestamp.
 */
package unnamed;

import java.util.Map;

public interface CaptureConfigSource extends RequestSource, MetadataProvider {
    Map getExtras();

    CaptureParameters getParameters();

    boolean isRepeating();

    long getTimestampNanos();
}

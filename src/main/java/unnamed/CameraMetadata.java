/*
 * A typed lookup of a camera characteristic by its platform key.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraMetadata {
    <T> T get(CameraCharacteristics.Key<T> key);
}

package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's static metadata. */
public interface CameraMetadata {
    <T> T get(CameraCharacteristics.Key<T> key);
}

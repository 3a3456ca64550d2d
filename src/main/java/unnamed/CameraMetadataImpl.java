/*
 * Answers CameraMetadata lookups by passing each key straight to the wrapped platform
 * CameraCharacteristics, so results, including null for a key the device does not report, are the
 * platform's.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraMetadataImpl implements CameraMetadata {
    public final CameraCharacteristics characteristics;

    public CameraMetadataImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return this.characteristics.get(key);
    }
}

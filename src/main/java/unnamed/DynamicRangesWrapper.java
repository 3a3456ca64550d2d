/*
 * Holds the platform DynamicRangeProfiles as given, with no conversion to DynamicRangeSpec values.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class DynamicRangesWrapper {
    public final DynamicRangeProfiles profiles;

    public DynamicRangesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}

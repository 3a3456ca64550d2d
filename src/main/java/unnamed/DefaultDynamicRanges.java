/*
 * A shared kind-10 handle holding a one-element set: the 8-bit standard range taken from
 * DynamicRangeMappings.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;

public final class DefaultDynamicRanges {
    /** The standard (SDR) range alone. */
    public static final SharedHandle INSTANCE = new SharedHandle(10, Collections.singleton(DynamicRangeMappings.PROFILES.get(DynamicRangeProfiles.STANDARD)));
}

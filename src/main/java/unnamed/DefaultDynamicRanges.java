package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;

/** The ranges of a camera that reports none: the standard (SDR) range alone. */
public final class DefaultDynamicRanges {
    public static final SharedHandle INSTANCE = new SharedHandle(10, Collections.singleton(DynamicRangeMappings.PROFILES.get(DynamicRangeProfiles.STANDARD)));
}

/*
 * Translates the platform's dynamic range profile constants into DynamicRangeSpec pairs of
 * encoding and bit depth; DefaultDynamicRanges takes its standard entry from here.
 */
package unnamed;

import static android.hardware.camera2.params.DynamicRangeProfiles.*;

import java.util.Map;

/**
 * Map.ofEntries makes PROFILES immutable, and get returns null for a profile that is not listed; a
 * duplicate key would fail class initialisation.
 */
public final class DynamicRangeMappings {
    // encodings: 1 standard, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby Vision
    private static final DynamicRangeSpec DOLBY_VISION_10_BIT = new DynamicRangeSpec(6, 10);
    /**
     * The same sharing for the four 8-bit profiles of encoding 6.
     */
    private static final DynamicRangeSpec DOLBY_VISION_8_BIT = new DynamicRangeSpec(6, 8);

    /** The platform's profile constants and the ranges they stand for. */
    public static final Map<Long, DynamicRangeSpec> PROFILES = Map.ofEntries(
            Map.entry(STANDARD, new DynamicRangeSpec(1, 8)),
            Map.entry(HLG10, new DynamicRangeSpec(3, 10)),
            Map.entry(HDR10, new DynamicRangeSpec(4, 10)),
            Map.entry(HDR10_PLUS, new DynamicRangeSpec(5, 10)),
            Map.entry(DOLBY_VISION_10B_HDR_REF, DOLBY_VISION_10_BIT),
            Map.entry(DOLBY_VISION_10B_HDR_REF_PO, DOLBY_VISION_10_BIT),
            Map.entry(DOLBY_VISION_10B_HDR_OEM, DOLBY_VISION_10_BIT),
            Map.entry(DOLBY_VISION_10B_HDR_OEM_PO, DOLBY_VISION_10_BIT),
            Map.entry(DOLBY_VISION_8B_HDR_REF, DOLBY_VISION_8_BIT),
            Map.entry(DOLBY_VISION_8B_HDR_REF_PO, DOLBY_VISION_8_BIT),
            Map.entry(DOLBY_VISION_8B_HDR_OEM, DOLBY_VISION_8_BIT),
            Map.entry(DOLBY_VISION_8B_HDR_OEM_PO, DOLBY_VISION_8_BIT));
}

/*
 * An immutable pair of an encoding code, as listed in DynamicRangeMappings, and a bit depth.
 */
package unnamed;

public final class DynamicRangeSpec {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}

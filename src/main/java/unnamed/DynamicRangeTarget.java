package unnamed;

/** What a controller applies a dynamic range to. */
public interface DynamicRangeTarget {
    void apply(DynamicRangeSpec range);
}

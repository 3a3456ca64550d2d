/*
 * Receives a dynamic range to apply; DeviceController and SessionController each hold one.
 */
package unnamed;

public interface DynamicRangeTarget {
    void apply(DynamicRangeSpec range);
}

/*
 * Holds an active flag, volatile so other threads see updates, and a dynamic-range target.
 */
package unnamed;

public final class DeviceController {
    public volatile boolean isActive;
    public DynamicRangeTarget target;
}

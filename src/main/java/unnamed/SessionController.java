/*
 * Same shape as DeviceController: a volatile active flag and a range target.
 */
package unnamed;

public final class SessionController {
    public volatile boolean isActive;
    public DynamicRangeTarget target;
}

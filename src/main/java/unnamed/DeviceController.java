package unnamed;

/** Controls a camera device. */
public final class DeviceController {
    public volatile boolean isActive;
    public final DynamicRangeTarget target;

    public DeviceController(DynamicRangeTarget target) {
        this.target = target;
    }
}

package unnamed;

/** Controls a capture session. */
public final class SessionController {
    public volatile boolean isActive;
    public final DynamicRangeTarget target;

    public SessionController(DynamicRangeTarget target) {
        this.target = target;
    }
}

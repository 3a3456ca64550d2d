package unnamed;

/** An operation that can suspend: it returns its outcome, or SuspendFrame.SUSPENDED. */
public interface SuspendingOperation {
    Object run(SuspendingContinuation continuation);
}

/*
 * Runs against a continuation and may finish now or suspend.
 */
package unnamed;

/** Returns its outcome, or SuspendFrame.SUSPENDED. */
public interface SuspendingOperation {
    Object run(SuspendingContinuation continuation);
}

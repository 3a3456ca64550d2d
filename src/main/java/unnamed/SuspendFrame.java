/*
 * Frames link upward through completion, each frame's resume handing its outcome to the frame that
 * waits for it.
 */
package unnamed;

/** A frame of a suspending operation, with the frame that waits for its outcome. */
public abstract class SuspendFrame {
    public static final Object SUSPENDED = new Object();

    public final SuspendFrame completion;

    public SuspendFrame(SuspendFrame completion) {
        this.completion = completion;
    }

    public abstract Object continueWith(Object obj);

    public void resume(Object value) {
        Object outcome = continueWith(value);
        // Compared by identity, so only the SUSPENDED object stops the climb; otherwise a frame
        // with a null completion throws.
        if (outcome != SUSPENDED) {
            this.completion.resume(outcome);
        }
    }
}

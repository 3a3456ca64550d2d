package unnamed;

/** One frame of a suspending operation, holding the frame that waits for its outcome. */
public abstract class SuspendFrame {
    /** What an operation returns when it suspended. */
    public static final Object SUSPENDED = new Object();

    public final SuspendFrame completion;

    public SuspendFrame(SuspendFrame completion) {
        this.completion = completion;
    }

    public abstract Object continueWith(Object obj);

    /** Continues with the value; unless the operation suspended, its outcome resumes the completion. */
    public void resume(Object value) {
        Object outcome = continueWith(value);
        if (outcome != SUSPENDED) {
            this.completion.resume(outcome);
        }
    }
}

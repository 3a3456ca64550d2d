package unnamed;

/** Completes a task's outcome, which a caller can wait on. */
public final class TaskCompletion extends FutureCompleter {
    public void setResult(Object value) {
        set(value);
    }
}

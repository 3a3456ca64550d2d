package unnamed;

/** A step that follows a finished task. */
public interface Continuation {
    Object then(PendingTask task) throws Exception;
}

/*
 * A step run after a PendingTask ends; it is given that task and may throw.
 */
package unnamed;

public interface Continuation {
    Object then(PendingTask task) throws Exception;
}

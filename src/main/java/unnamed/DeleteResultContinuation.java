/*
 * The final step of a token delete.
 */
package unnamed;

/** Ends the delete with no value once its answer is read. */
public final class DeleteResultContinuation implements Continuation {
    public DeleteResultContinuation(TokenRpc rpc, int kind) {
    }

    @Override
    public Object then(PendingTask task) throws Exception {
        // Rethrows the answer's failure, so an error still fails the delete.
        TaskWaiter.await(task);
        return PendingTask.of(null);
    }
}

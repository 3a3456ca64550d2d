package unnamed;

/** Ends the delete with no value once its answer is read. */
public final class DeleteResultContinuation implements Continuation {
    public final TokenRpc rpc;

    public DeleteResultContinuation(TokenRpc rpc, int kind) {
        this.rpc = rpc;
    }

    @Override
    public Object then(PendingTask task) throws Exception {
        TaskWaiter.await(task);
        return PendingTask.of(null);
    }
}

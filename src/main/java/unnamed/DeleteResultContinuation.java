package unnamed;

/** Ends the delete with no value once its answer is read. */
public final class DeleteResultContinuation implements Continuation {
    public final TokenRpc rpc;
    public final int kind;

    public DeleteResultContinuation(TokenRpc rpc, int kind) {
        this.rpc = rpc;
        this.kind = kind;
    }

    @Override
    public Object then(PendingTask task) throws Exception {
        TaskWaiter.await(task);
        return PendingTask.of(null);
    }
}

package unnamed;

/** Last step of the client's delete: a read answer ends it with no value. */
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

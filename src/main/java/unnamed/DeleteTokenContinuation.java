/*
 * Hands the delete's task to a ResponseHandler on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Reads the client's answer on the executor. */
public final class DeleteTokenContinuation implements Continuation {
    public final TokenRpc rpc;
    public final Executor executor;

    public DeleteTokenContinuation(TokenRpc rpc, Executor executor, int kind) {
        this.rpc = rpc;
        this.executor = executor;
    }

    @Override
    public Object then(PendingTask task) {
        // The result is itself a task; PendingTask.chain waits for such a result instead of
        // returning the task as a value.
        return task.then(this.executor, new ResponseHandler(this.rpc.legacyRpc));
    }
}

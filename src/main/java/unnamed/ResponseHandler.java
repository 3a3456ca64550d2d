package unnamed;

import android.os.Bundle;

import java.io.IOException;

/** Turns Google Play services' answer into success, or into an IOException with its "error". */
public final class ResponseHandler implements Continuation {
    public final LegacyRpc legacyRpc;

    public ResponseHandler(LegacyRpc legacyRpc) {
        this.legacyRpc = legacyRpc;
    }

    @Override
    public Object then(PendingTask task) throws Exception {
        Bundle answer = (Bundle) TaskWaiter.await(task);
        String error = answer.getString("error");
        if (error != null) {
            throw new IOException(error);
        }
        return answer;
    }
}

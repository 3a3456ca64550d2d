/*
 * A continuation that reads the answer Bundle from Play services.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;

/** An answer with an "error" becomes an IOException. */
public final class ResponseHandler implements Continuation {
    public ResponseHandler(LegacyRpc legacyRpc) {
    }

    @Override
    public Object then(PendingTask task) throws Exception {
        // await first rethrows the send's own failure, such as MISSING_INSTANCEID_SERVICE from
        // LegacyRpc.
        Bundle answer = (Bundle) TaskWaiter.await(task);
        if (answer.getString("error") != null) {
            throw new IOException(answer.getString("error"));
        }
        return answer;
    }
}

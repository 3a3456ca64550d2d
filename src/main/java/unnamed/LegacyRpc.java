/*
 * Issues requests through PlayServices on behalf of one AppInstance.
 */
package unnamed;

import android.os.Bundle;

import gms.PlayServices;

import java.io.IOException;

public final class LegacyRpc {
    public AppInstance app;

    /** Sends the request with the sender and the app's id; fails without Google Play services. */
    public PendingTask send(String senderId, Bundle request, boolean gmsAvailable) {
        if (!gmsAvailable) {
            // The failure is returned as an already-failed task, not thrown, so callers handle
            // both outcomes through the task.
            PendingTask failed = new PendingTask();
            failed.completeExceptionally(new IOException("MISSING_INSTANCEID_SERVICE"));
            return failed;
        }
        // Writes into the caller's Bundle, overwriting any existing sender or gmp_app_id.
        request.putString("sender", senderId);
        request.putString("gmp_app_id", this.app.applicationId);
        return PendingTask.of(PlayServices.send(request));
    }
}

package unnamed;

import android.os.Bundle;

import gms.PlayServices;

import java.io.IOException;

/** The legacy requests to Google Play services. */
public final class LegacyRpc {
    public final AppInstance app;

    public LegacyRpc(AppInstance app) {
        this.app = app;
    }

    /** Adds the sender and the app's id to the request and sends it; fails when Google Play services are absent. */
    public PendingTask send(String senderId, Bundle request, boolean gmsAvailable) {
        if (!gmsAvailable) {
            PendingTask failed = new PendingTask();
            failed.completeExceptionally(new IOException("MISSING_INSTANCEID_SERVICE"));
            return failed;
        }
        request.putString("sender", senderId);
        request.putString("gmp_app_id", this.app.applicationId);
        return PendingTask.of(PlayServices.send(request));
    }
}

package unnamed;

import gms.PlayServices;

/** Google Play services' client for token requests. */
public final class RpcClient implements ClientProvider {
    /** Google Play services' answer to deleting the app's token. */
    public PendingTask deleteToken() {
        return PendingTask.of(PlayServices.deleteToken());
    }
}

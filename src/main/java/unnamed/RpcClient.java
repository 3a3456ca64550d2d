/*
 * Calls PlayServices.deleteToken synchronously and returns its value as a completed task.
 */
package unnamed;

import gms.PlayServices;

public final class RpcClient implements ClientProvider {
    public PendingTask deleteToken() {
        return PendingTask.of(PlayServices.deleteToken());
    }
}

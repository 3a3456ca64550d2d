/*
 * Bundles the token RPC collaborators.
 */
package unnamed;

/** Token requests to Google Play services: the new client's and the legacy ones. */
public final class TokenRpc {
    public PackageMetadata metadata;
    public ClientProvider client;
    public LegacyRpc legacyRpc;

    /**
     * Any version code of zero or more counts; PackageMetadata returns -1 when Play services is
     * missing.
     */
    public boolean isGmsAvailable() {
        return this.metadata.getGmsVersionCode() >= 0;
    }
}

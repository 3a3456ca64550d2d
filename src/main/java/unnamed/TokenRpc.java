package unnamed;

/** Talks to Google Play services about tokens: the new client and the legacy requests. */
public final class TokenRpc {
    public final PackageMetadata metadata;
    public final ClientProvider client;
    public final LegacyRpc legacyRpc;

    public TokenRpc(PackageMetadata metadata, ClientProvider client, LegacyRpc legacyRpc) {
        this.metadata = metadata;
        this.client = client;
        this.legacyRpc = legacyRpc;
    }

    public boolean isGmsAvailable() {
        return this.metadata.getGmsVersionCode() >= 0;
    }
}

package unnamed;

/** The token that a deletion is about. */
public final class TokenHolder {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}

/*
 * Immutable value that holds a token string with its expiration and creation timestamps, and
 * provides value-based equals, hashCode and toString.
 */
package unnamed;

public final class InstallationTokenResult {

    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    public InstallationTokenResult(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationTokenResult) {
            InstallationTokenResult that = (InstallationTokenResult) o;
            // The token is dereferenced here and in hashCode, so both need it to be non-null; the
            // timestamps must match exactly.
            return this.token.equals(that.token)
                    && this.expirationTimestamp == that.expirationTimestamp
                    && this.creationTimestamp == that.creationTimestamp;
        }
        return false;
    }

    public int hashCode() {
        int h = 1;
        h *= 1_000_003;
        h ^= token.hashCode();
        h *= 1_000_003;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does.
        // For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
        h ^= (int) ((expirationTimestamp >>> 32) ^ expirationTimestamp);
        h *= 1_000_003;
        h ^= (int) ((creationTimestamp >>> 32) ^ creationTimestamp);
        return h;
    }

    public String toString() {
        // The printed labels are tokenExpirationTimestamp and tokenCreationTimestamp, not the
        // field names.
        return "InstallationTokenResult{"
                + "token=" + token + ", "
                + "tokenExpirationTimestamp=" + expirationTimestamp + ", "
                + "tokenCreationTimestamp=" + creationTimestamp
                + "}";
    }

}

/*
 * Immutable token value with its expiration timestamp and an integer response code, where 0 means
 * no code and 1 to 3 print as OK, BAD_CONFIG and AUTH_ERROR.
 */
package com.ua.selvirex.contacthdwidgets;

public final class TokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(
        int responseCode,
        String token,
        long expiration) {
        this.token = token;
        this.tokenExpirationTimestamp = expiration;
        this.responseCode = responseCode;
    }

    /**
     * Starts a builder with the expiration timestamp preset to 0.
     */
    public static TokenResultBuilder empty() {
        TokenResultBuilder builder = new TokenResultBuilder();
        builder.tokenExpirationTimestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof TokenResult) {
            TokenResult that = (TokenResult) o;
            // Tokens compare null-safely and timestamps exactly; a response code of 0 equals only
            // another 0, and other codes are compared through EnumOrdinals.areEqual.
            return (this.token == null ? that.token == null : this.token.equals(that.token))
                && this.tokenExpirationTimestamp == that.tokenExpirationTimestamp
                && (this.responseCode == 0
                    ? that.responseCode == 0
                    : EnumOrdinals.areEqual(this.responseCode, that.responseCode));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The running hash is XORed with each field and multiplied by 1000003 between fields. The
        // long timestamp is folded by XORing its high and low 32 bits, so 5 contributes 5, and a
        // code of 0 adds nothing, in line with equals.
        int hash = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (int) (tokenExpirationTimestamp >>> 32 ^ tokenExpirationTimestamp)) * 1000003;
        return hash ^ (responseCode != 0 ? EnumOrdinals.hashCodeOf(responseCode) : 0);
    }

    @Override
    public final String toString() {
        String responseCodeName;
        switch (responseCode) {
            case 1:
                responseCodeName = "OK";
                break;
            case 2:
                responseCodeName = "BAD_CONFIG";
                break;
            case 3:
                responseCodeName = "AUTH_ERROR";
                break;
            // Codes outside 1 to 3, including 0, print as the text null.
            default:
                responseCodeName = "null";
        }
        return "TokenResult{"
            + "token="
            + token
            + ", "
            + "tokenExpirationTimestamp="
            + tokenExpirationTimestamp
            + ", "
            + "responseCode="
            + responseCodeName
            + "}";
    }
}

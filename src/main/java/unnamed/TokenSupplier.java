package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** Supplies a signed-in session's credentials (kind 3: the access token and its secret). */
public final class TokenSupplier implements Function0 {
    public final String token;
    public final String secret;
    public final byte kind;

    public TokenSupplier(String token, String secret, byte kind) {
        this.token = token;
        this.secret = secret;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Pair(token, secret);
    }
}

package unnamed;

import java.util.Map;

/** A VK session read from the sign-in's answer (access_token and user_id required). */
public final class AuthSession {
    public final String accessToken;
    public final String secret;
    public final boolean httpsRequired;
    public final long created;
    public final int expiresIn;
    public final AuthUser user;
    public final String email;
    public final String phone;
    public final String phoneAccessKey;

    public AuthSession(Map<String, String> params) {
        String token = params.get("access_token");
        if (token == null) throw new IllegalArgumentException("no access_token");
        this.accessToken = token;
        this.secret = params.get("secret");
        this.httpsRequired = "1".equals(params.get("https_required"));
        String createdValue = params.get("created");
        this.created = createdValue != null ? Long.parseLong(createdValue) : System.currentTimeMillis();
        String expires = params.get("expires_in");
        this.expiresIn = expires != null ? Integer.parseInt(expires) : -1;
        this.user = new AuthUser(Long.parseLong(params.get("user_id")));
        this.email = params.get("email");
        this.phone = params.get("phone");
        this.phoneAccessKey = params.get("phone_access_key");
    }
}

package ru.ok.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Odnoklassniki SDK's API client: it holds the session the login page gave, and
 * request answers with StandIn.responses (method name to the JSON of OK's answer; by default an
 * empty answer).
 */
public final class Odnoklassniki {
    private static Odnoklassniki instance;
    public final String appId;
    public final String appKey;
    public String accessToken;
    public String sessionSecretKey;

    /** What the stand-in's OK "server" answers. */
    public static final class StandIn {
        public static String userId = "1";
        public static final Map<String, String> responses = new HashMap<>();

        private StandIn() {
        }
    }

    private Odnoklassniki(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public static synchronized Odnoklassniki createInstance(String appId, String appKey) {
        if (instance == null) instance = new Odnoklassniki(appId, appKey);
        return instance;
    }

    public static synchronized Odnoklassniki getInstance() {
        return instance;
    }

    public void setTokens(String accessToken, String sessionSecretKey) {
        this.accessToken = accessToken;
        this.sessionSecretKey = sessionSecretKey;
    }

    public boolean hasAccessToken() {
        return accessToken != null;
    }

    public void clearTokens() {
        accessToken = null;
        sessionSecretKey = null;
    }

    /** Calls an API method on this thread and returns OK's JSON answer. */
    public String request(String method, Map<String, String> params) {
        if (accessToken == null) throw new IllegalStateException("Odnoklassniki: not logged in");
        String answer = StandIn.responses.get(method);
        if (answer != null) return answer;
        return "users.getCurrentUser".equals(method) ? "{\"uid\":\"" + StandIn.userId + "\"}" : "[]";
    }
}

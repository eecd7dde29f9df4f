package ru.ok.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Odnoklassniki SDK's API client (ru.ok.android:ok-android-sdk, not served by the
 * package registry): the app's id and key, the tokens the sign-in gave (the app's code sets them),
 * and requests, which answer with StandIn.responses (method name to the JSON of OK's answer; by
 * default an empty answer). The last one made is getInstance().
 */
public class Odnoklassniki {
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

    protected Odnoklassniki(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
        synchronized (Odnoklassniki.class) {
            instance = this;
        }
    }

    public static synchronized Odnoklassniki getInstance() {
        return instance;
    }

    /** Calls an API method on this thread and returns OK's JSON answer. */
    public String request(String method, Map<String, String> params) {
        if (accessToken == null) throw new IllegalStateException("Odnoklassniki: not logged in");
        String answer = StandIn.responses.get(method);
        if (answer != null) return answer;
        return "users.getCurrentUser".equals(method) ? "{\"uid\":\"" + StandIn.userId + "\"}" : "[]";
    }
}

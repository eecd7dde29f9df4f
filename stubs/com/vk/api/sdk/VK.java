package com.vk.api.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.vk.api.sdk.requests.VKRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the VK SDK (com.vk:android-sdk-core, not served by the package registry), under the
 * names the app calls: the SDK's token storage (getPreferences: the app's sign-in code writes the
 * session there, access_token and user_id among it), the session (isLoggedIn, logout), and API
 * requests, which answer with StandIn.responses (method name to the JSON of VK's answer), by
 * default an empty list. The login page is ui.VKWebViewAuthActivity.
 */
public final class VK {
    private static final String PREFS = "vk_stand_in";
    private static Context appContext;

    private VK() {
    }

    /** What the stand-in's VK "server" answers. */
    public static final class StandIn {
        public static String userId = "1";
        public static final Map<String, String> responses = new HashMap<>();

        private StandIn() {
        }
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        if (appContext == null) throw new IllegalStateException("VK.initialize was not called");
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn() {
        return appContext != null && getPreferences().getString("access_token", null) != null;
    }

    public static void logout() {
        if (appContext != null) getPreferences().edit().clear().apply();
    }

    /** Runs a request on this thread; throws when VK answers with an error. */
    public static <T> T executeSync(VKRequest<T> request) throws Exception {
        if (!isLoggedIn()) throw new IllegalStateException("VK: not logged in");
        String answer = StandIn.responses.get(request.method);
        JSONObject json;
        try {
            json = new JSONObject(answer != null ? answer : "{\"response\":{\"count\":0,\"items\":[]}}");
        } catch (JSONException e) {
            throw new IllegalStateException("VK: bad answer for " + request.method, e);
        }
        if (json.has("error")) throw new IllegalStateException("VK: " + json.getJSONObject("error").optString("error_msg"));
        return request.parse(json);
    }
}

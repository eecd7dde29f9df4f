package com.vk.api.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.requests.VKRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the VK SDK (com.vk:android-sdk-core, not served by the package registry), under the
 * names the app calls: login opens VKStandInAuthActivity, which hands back a token for the user
 * StandIn.userId; the token is kept in the app's preferences (isLoggedIn, logout); API requests
 * answer with StandIn.responses (method name to the JSON of VK's answer), by default an empty list.
 */
public final class VK {
    public static final int AUTH_REQUEST_CODE = 282;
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

    private static SharedPreferences prefs() {
        if (appContext == null) throw new IllegalStateException("VK.initialize was not called");
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn() {
        return appContext != null && prefs().getString("access_token", null) != null;
    }

    public static void login(Activity activity, Collection<VKScope> scopes) {
        initialize(activity);
        activity.startActivityForResult(new Intent(activity, VKStandInAuthActivity.class), AUTH_REQUEST_CODE);
    }

    /** Takes the login screen's answer: true when it was one (the callback has been told). */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != AUTH_REQUEST_CODE) return false;
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode != Activity.RESULT_OK || token == null) {
            callback.onLoginFailed(resultCode == Activity.RESULT_CANCELED ? VKAuthCallback.AUTH_CANCELED : 0);
            return true;
        }
        VKAccessToken accessToken = new VKAccessToken(data.getStringExtra("user_id"), token);
        prefs().edit().putString("access_token", token).putString("user_id", accessToken.userId).apply();
        callback.onLogin(accessToken);
        return true;
    }

    public static void logout() {
        if (appContext != null) prefs().edit().clear().apply();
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

package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ok.android.sdk.OkAuthActivity;
import ru.ok.android.sdk.Odnoklassniki;

/**
 * Odnoklassniki through its SDK: the login page (request 22890), then friends.get and
 * users.getInfo for the names and photos.
 */
public final class OkNetwork implements SocialNetwork {
    public static final int AUTH_REQUEST_CODE = 22890;
    /** The app's registration with OK (its id and public key). */
    public static final String APP_ID = "";
    public static final String APP_KEY = "";

    private final Odnoklassniki api = Odnoklassniki.createInstance(APP_ID, APP_KEY);
    private Callback pending;

    @Override
    public boolean isLoggedIn() {
        return api.hasAccessToken();
    }

    @Override
    public void login(Activity activity, Callback callback) {
        pending = callback;
        Intent intent = new Intent(activity, OkAuthActivity.class);
        intent.putExtra("client_id", api.appId);
        intent.putExtra("application_key", api.appKey);
        intent.putExtra("redirect_uri", "okauth://ok" + api.appId);
        intent.putExtra("scopes", new String[]{"VALUABLE_ACCESS"});
        activity.startActivityForResult(intent, AUTH_REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != AUTH_REQUEST_CODE || pending == null) return false;
        Callback callback = pending;
        pending = null;
        String token = data == null ? null : data.getStringExtra("access_token");
        if (token == null) {
            callback.onError("Login error: " + (data == null ? "Canceled" : data.getStringExtra("error")));
            return true;
        }
        // Without a session secret the refresh token stands in for it.
        String secret = data.getStringExtra("session_secret_key");
        api.setTokens(token, secret != null ? secret : data.getStringExtra("refresh_token"));
        callback.onLoggedIn();
        return true;
    }

    @Override
    public List<SocialFriend> loadFriends() throws Exception {
        JSONArray uids = new JSONArray(api.request("friends.get", null));
        ArrayList<SocialFriend> friends = new ArrayList<>();
        if (uids.length() == 0) return friends;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < uids.length(); i++) {
            if (i > 0) ids.append(',');
            ids.append(uids.getString(i));
        }
        Map<String, String> params = new HashMap<>();
        params.put("uids", ids.toString());
        params.put("fields", "uid,first_name,last_name,pic50x50,pic128x128,pic190x190");
        JSONArray users = new JSONArray(api.request("users.getInfo", params));
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            String id = user.getString("uid");
            String name = (user.optString("first_name") + " " + user.optString("last_name")).trim();
            friends.add(new SocialFriend(id, ContactType.ODKL.getId(), name, "",
                    user.optString("pic50x50"), user.optString("pic128x128"), user.optString("pic190x190"),
                    "https://ok.ru/profile/" + id, "https://ok.ru/messages/" + id));
        }
        return friends;
    }
}

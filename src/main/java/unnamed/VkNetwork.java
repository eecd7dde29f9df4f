package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.requests.VKRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** VK through its SDK: the login page, then friends.get with the names, domains and photos. */
public final class VkNetwork implements SocialNetwork {
    private Callback pending;

    public VkNetwork(Context context) {
        VK.initialize(context);
    }

    @Override
    public boolean isLoggedIn() {
        return VK.isLoggedIn();
    }

    @Override
    public void login(Activity activity, Callback callback) {
        pending = callback;
        VK.login(activity, Collections.singletonList(VKScope.FRIENDS));
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = pending;
        return callback != null && VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLogin(VKAccessToken token) {
                pending = null;
                callback.onLoggedIn();
            }

            @Override
            public void onLoginFailed(int errorCode) {
                pending = null;
                callback.onError(errorCode == VKAuthCallback.AUTH_CANCELED ? "Canceled" : "VK login error " + errorCode);
            }
        });
    }

    @Override
    public List<SocialFriend> loadFriends() throws Exception {
        VKRequest<List<SocialFriend>> request = new VKRequest<List<SocialFriend>>("friends.get") {
            @Override
            public List<SocialFriend> parse(JSONObject json) throws Exception {
                JSONArray items = json.getJSONObject("response").optJSONArray("items");
                ArrayList<SocialFriend> friends = new ArrayList<>();
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    String id = String.valueOf(item.getLong("id"));
                    String name = (item.optString("first_name") + " " + item.optString("last_name")).trim();
                    friends.add(new SocialFriend(id, ContactType.VK.getId(), name, item.optString("domain"),
                            item.optString("photo_50"), item.optString("photo_100"), item.optString("photo_200"),
                            "https://vk.com/id" + id, "https://vk.com/im?sel=" + id));
                }
                return friends;
            }
        };
        request.addParam("order", "name").addParam("fields", "domain,photo_50,photo_100,photo_200");
        return VK.executeSync(request);
    }
}

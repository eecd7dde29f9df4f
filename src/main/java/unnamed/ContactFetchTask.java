package unnamed;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.requests.VKRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 9: reads the friends of a network when called (off the main thread): VK's friends.get with
 * names, domains and photos; Odnoklassniki's friends.get, then users.getInfo.
 */
public final class ContactFetchTask implements Callable {
    public final ContactType contactType;
    public final ContactDataSources dataSources;
    public final byte kind;

    public ContactFetchTask(ContactType contactType, ContactDataSources dataSources, byte kind) {
        this.contactType = contactType;
        this.dataSources = dataSources;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return contactType == ContactType.ODKL ? okFriends(dataSources.okSource.session) : vkFriends();
    }

    private static List<SocialFriend> vkFriends() throws Exception {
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

    private static List<SocialFriend> okFriends(OkSession session) throws Exception {
        JSONArray uids = new JSONArray(session.request("friends.get", null));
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
        JSONArray users = new JSONArray(session.request("users.getInfo", params));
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

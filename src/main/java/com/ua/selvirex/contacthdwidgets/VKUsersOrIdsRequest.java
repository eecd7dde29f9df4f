/*
 * Request whose parse step has two shapes chosen by mode: mode 0 reads response.items as a list of
 * integer ids, and every other mode reads response as an array of user objects turned into VkUser
 * values. The remaining constructor arguments pass straight to VKRequest.
 */
package com.ua.selvirex.contacthdwidgets;

import com.vk.api.sdk.requests.VKRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VKUsersOrIdsRequest extends VKRequest {
    /**
     * 0 selects the id-list parse; any other value selects the user-list parse.
     */
    public final int mode;

    public VKUsersOrIdsRequest(int requestType, String method, String tag, int mode, DefaultArgsMarker defaultArgsMarker) {
        super(method, tag, requestType, defaultArgsMarker);
        this.mode = mode;
    }

    @Override
    public final Object parse(JSONObject response) throws JSONException {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter("r", response);
                // Expects response to be an object that holds an items array; if either level is
                // missing, org.json throws JSONException, which parse passes on.
                JSONArray items = response.getJSONObject("response").getJSONArray("items");
                ArrayList ids = new ArrayList();
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    // getInt throws if an item can't be read as a number; for example, items [5,
                    // 7] yield the list [5, 7].
                    ids.add(Integer.valueOf(items.getInt(i)));
                }
                return ids;
            default:
                Intrinsics.checkNotNullParameter("r", response);
                // In this mode response itself must be an array of user objects.
                JSONArray users = response.getJSONArray("response");
                ArrayList userList = new ArrayList();
                int userCount = users.length();
                for (int index = 0; index < userCount; index++) {
                    ParcelCreator creator = VkUser.CREATOR;
                    JSONObject userJson = users.getJSONObject(index);
                    Intrinsics.checkNotNullExpressionValue("getJSONObject(...)", userJson);
                    creator.getClass();
                    // Every field is read with an opt call and a default, so a user object with
                    // missing keys still parses: id becomes 0, strings become empty and
                    // deactivated becomes false.
                    int id = userJson.optInt("id", 0);
                    String first_name = userJson.optString("first_name", "");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", first_name);
                    String last_name = userJson.optString("last_name", "");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", last_name);
                    String nickname = userJson.optString("nickname", "");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", nickname);
                    String photo_100 = userJson.optString("photo_100", "");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", photo_100);
                    String photo_200 = userJson.optString("photo_200", "");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", photo_200);
                    String photo_max_orig = userJson.optString("photo_max_orig", "");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", photo_max_orig);
                    boolean deactivated = userJson.optBoolean("deactivated", false);
                    userList.add(new VkUser(id, first_name, last_name, nickname, photo_100, photo_200, photo_max_orig, deactivated));

                }
                return userList;

        }
    }
}

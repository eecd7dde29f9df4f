package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import org.json.JSONObject;

/**
 * The friends picker's Odnoklassniki token check listener (kind 20): a valid token loads the
 * friends, an error ends the sign-in.
 */
public final class DialogHolder {
    public final OkAuthController controller;
    public final SelectSocialFriendsActivity activity;
    public final byte kind;

    public DialogHolder(OkAuthController controller, SelectSocialFriendsActivity activity, byte kind) {
        this.controller = controller;
        this.activity = activity;
        this.kind = kind;
    }

    public void onSuccess(JSONObject user) {
        activity.loadFriends();
    }

    public void onError(String error) {
        controller.accessToken = null;
        activity.showLoginError("Odnoklassniki: " + error);
    }
}

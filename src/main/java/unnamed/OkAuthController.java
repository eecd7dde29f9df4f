package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.zalranix.contactswidget.R;

/** The Odnoklassniki sign-in of the friends picker: the SDK session and the user's access token. */
public final class OkAuthController {
    public final OkSession session;
    public String accessToken;
    public SelectSocialFriendsActivity activity;

    public OkAuthController(Context context) {
        this.session = new OkSession(context, context.getString(R.string.ok_app_id), context.getString(R.string.ok_app_key));
    }
}

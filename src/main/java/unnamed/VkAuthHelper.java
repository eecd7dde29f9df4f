package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import java.util.Collection;
import java.util.EnumSet;

/** The VK sign-in of the friends picker: the scopes it asks for and where the profile is saved. */
public final class VkAuthHelper {
    public static final Collection<SocialScope> scopes = EnumSet.of(SocialScope.FRIENDS);
    public final PreferencesWrapper preferences;
    public SelectSocialFriendsActivity activity;

    public VkAuthHelper(Context context, PreferencesWrapper preferences) {
        this.preferences = preferences;
        Globals.initialize(context);
    }
}

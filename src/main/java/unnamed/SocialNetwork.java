package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;

import java.util.List;

/**
 * One network of the friends picker (VK, Odnoklassniki, Telegram): its sign-in and its friends.
 */
public interface SocialNetwork {
    /** The outcome of a sign-in. */
    interface Callback {
        void onLoggedIn();

        void onError(String message);
    }

    /** Signed in already: the friends can be loaded at once. */
    boolean isLoggedIn();

    /** Signs in for this screen; the outcome comes to the callback (through onActivityResult for a login page). */
    void login(Activity activity, Callback callback);

    /** Takes a login page's answer; false when the result is not one of this network's. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** The signed-in user's friends, read on this (background) thread. */
    List<SocialFriend> loadFriends() throws Exception;
}

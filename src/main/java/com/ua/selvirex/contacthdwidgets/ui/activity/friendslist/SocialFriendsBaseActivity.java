/*
 * Runs the shared flow for picking a friend from one social network. The network comes from the
 * "contact_type" intent extra, and loadFriends starts that network's login with an action code,
 * using this activity as the callback. Each login-success callback fetches friends only when the
 * action code is "get_friends_action". Loaded lists reach the subclass through onFriendsLoaded,
 * and every error callback here goes to onError7. A progress dialog is shown before login and
 * toggled through the main-thread handler, activity results are forwarded to the current network's
 * manager, and returnFriend ends the activity with the chosen friend.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.social.googleplus.GooglePlusManager;
import com.ua.selvirex.contacthdwidgets.social.instagram.InstagramManager;
import com.ua.selvirex.contacthdwidgets.social.linkedin.LinkedInManager;
import com.ua.selvirex.contacthdwidgets.social.odnoklassniki.OdnoklassnikiManager;
import com.ua.selvirex.contacthdwidgets.social.twitter.TwitterManager;
import com.ua.selvirex.contacthdwidgets.social.vk.VkManager;
import com.ua.selvirex.contacthdwidgets.ui.dialog.CircleProgressDialog;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;

import java.util.ArrayList;

/**
 * Implements the auth callbacks of all six network managers itself, so one instance is the
 * listener whichever network is chosen; subclasses supply the layout and decide what to do with a
 * loaded list or an error message.
 */
public abstract class SocialFriendsBaseActivity extends AppCompatActivity implements GooglePlusManager.GooglePlusAuthCallback, LinkedInManager.LinkedInAuthCallback, OdnoklassnikiManager.OdnoklassnikiUserCallback, OdnoklassnikiManager.OdnoklassnikiLoginCallback, VkManager.LoginListener, InstagramManager.InstagramAuthCallback, TwitterManager.TwitterAuthCallback {

    /**
     * Each manager is obtained through its getInstance; only googlePlusManager gets init(this), in
     * onCreate, while the others are used as obtained.
     */
    private GooglePlusManager googlePlusManager = GooglePlusManager.getInstance();
    private InstagramManager instagramManager = InstagramManager.getInstance();
    private OdnoklassnikiManager odnoklassnikiManager = OdnoklassnikiManager.getInstance();
    private TwitterManager twitterManager = TwitterManager.getInstance();
    private VkManager vkManager = VkManager.getInstance();
    private LinkedInManager linkedInManager = LinkedInManager.getInstance();

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; showing and hiding the progress dialog go through it and run in the order posted.
     */
    protected Handler handler = new Handler();

    /**
     * Set from the "contact_type" extra in onCreate; it chooses which manager receives
     * onActivityResult and is what subclasses pass to loadFriends. It stays null if getIntent
     * returns null.
     */
    public ContactType contactType;

    public abstract int getLayoutId();

    public abstract void onFriendsLoaded(ArrayList<SocialFriend> socialFriend);

    /**
     * Target of every error callback in this class, whatever the network; subclasses choose how to
     * report the message.
     */
    public abstract void onError7(String error);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the subclass's bound
        // views, so subclasses call super.onCreate before using those views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        if (getIntent() != null) {
            String stringType = getIntent().getStringExtra("contact_type");
            // The extra holds the name written with ContactType.toString, as createIntent does;
            // what fromName gives for a missing or unknown name is up to ContactType.
            contactType = ContactType.fromName(stringType);
        }

        // Google is set up here whichever network was chosen, since only it needs an init step
        // before sign-in.
        googlePlusManager.init(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are routed by the chosen network, not by request code, so only that network's
        // manager sees them; Instagram and Odnoklassniki results are not forwarded here.
        if (contactType == ContactType.google_plus) {
            googlePlusManager.onActivityResult(requestCode, resultCode, data);
        }

        if (contactType == ContactType.vk) {
            vkManager.onActivityResult(requestCode, resultCode, data);
        }

        if (contactType == ContactType.twitter) {
            twitterManager.onActivityResult(requestCode, resultCode, data);
        }

        if (contactType == ContactType.linkedin) {
            linkedInManager.onActivityResult2(requestCode, resultCode, data);
        }
    }

    /**
     * Starts the chosen network's login; actionCode travels with the login and comes back in the
     * success callback, where "get_friends_action" triggers the friend fetch. contactType must be
     * non-null, since switching on a null enum throws NullPointerException.
     */
    public void loadFriends(ContactType contactType, String actionCode) {
        if (AppUtils.isNetworkConnected(this)) {
            // Shown before the login call so it covers any login screen or request; subclasses
            // hide it in onFriendsLoaded and onError7, and onSocialDialogDismissed hides it too.
            showProgressDialog();

            switch (contactType) {
                case google_plus:
                    googlePlusManager.signIn(actionCode, this);
                    break;
                case vk:
                    vkManager.login(this, actionCode, this);
                    break;
                case instagram:
                    instagramManager.login(this, actionCode, this);
                    break;
                case odkl:
                    odnoklassnikiManager.login(actionCode, this);
                    break;
                case twitter:
                    twitterManager.login(this, actionCode, this);
                    break;
                case linkedin:
                    linkedInManager.login(this, actionCode, this);
                    break;
            }
        } else {
            // Without a connection only the toast appears: no dialog is shown and no login starts.
            AppUtils.showBottomToast(this, R.string.no_internet_connection);
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////Google///////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onGoogleSignIn(String actionCode, GoogleSignInAccount acct) {
        // Friends are fetched only for the action code passed to loadFriends as
        // "get_friends_action"; a sign-in with any other code stops here.
        if ("get_friends_action".equals(actionCode)) {
            googlePlusManager.getFriends(new GooglePlusManager.GooglePlusFriendsListener() {});
        }
    }

    @Override
    public void onGooglePlusError(String message) {
        onError7(message);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////Instagram/////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onInstagramAuth(String actionCode) {
        if ("get_friends_action".equals(actionCode)) {
            instagramManager.fetchFriends(new InstagramManager.InstagramFriendsCallback() {
                @Override
                public void onFriendsLoaded(ArrayList<SocialFriend> instagramFriends) {
                    // The qualified call is needed because inside the anonymous callback a plain
                    // onFriendsLoaded would resolve to the callback's own method and call itself.
                    SocialFriendsBaseActivity.this.onFriendsLoaded(instagramFriends);
                }

                @Override
                public void onError(String error) {
                    onError7(error);
                }
            });
        }
    }

    @Override
    public void onInstagramError(String message) {
        onError7(message);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////Odnoklassniki/////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onOdnoklassnikiToken(String token) {
        // The token is passed on to getCurrentUser with this activity as the user callback; the
        // friend fetch happens in onOdnoklassnikiAuth, not here.
        odnoklassnikiManager.getCurrentUser(token, this);
    }

    @Override
    public void onOdnoklassnikiAuth(String action, String token) {
        if ("get_friends_action".equals(action)) {
            // The token argument is not used; getFriends receives the activity and a listener that
            // handles only the success case.
            odnoklassnikiManager.getFriends(this, new OdnoklassnikiManager.OdnoklassnikiFriendsListener() {
                @Override
                public void onFriendsLoaded(ArrayList<SocialFriend> friends) {
                    SocialFriendsBaseActivity.this.onFriendsLoaded(friends);
                }
            });
        }
    }

    @Override
    public void onOdnoklassnikiError(String message) {
        onError7(message);
    }

    @Override
    public void onOdnoklassnikiLoginError(String message) {
        onError7(message);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////VK/////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onLoginSuccess2(String action) {
        if ("get_friends_action".equals(action)) {
            vkManager.loadFriends(new VkManager.FriendsListener() {
                @Override
                public void onFriendsLoaded(ArrayList<SocialFriend> friends) {
                    SocialFriendsBaseActivity.this.onFriendsLoaded(friends);
                }

                @Override
                public void onError2(String message) {
                    onError7(message);
                }
            });
        }
    }

    @Override
    public void onLoginError2(String error) {
        onError7(error);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////Twitter/////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onLoginSuccess(String action) {
        if ("get_friends_action".equals(action)) {
            twitterManager.getFriends(new TwitterManager.TwitterFriendsCallback() {
                @Override
                public void onFriendsLoaded(ArrayList<SocialFriend> twitterFriends) {
                    SocialFriendsBaseActivity.this.onFriendsLoaded(twitterFriends);
                }

                @Override
                public void onFriendsError(String error) {
                    onError7(error);
                }
            });
        }
    }

    @Override
    public void onLoginError(String message) {
        onError7(message);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////LinkedIn/////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onLinkedInAuth(String action) {
        if ("get_friends_action".equals(action)) {
            linkedInManager.getContactList(new LinkedInManager.LinkedInFriendsListener() {
                @Override
                public void onFriendsLoaded(ArrayList<SocialFriend> arrayList) {
                    SocialFriendsBaseActivity.this.onFriendsLoaded(arrayList);
                }

                @Override
                public void onError(String error) {
                    onError7(error);
                }
            });
        }
    }

    @Override
    public void onLinkedInError(String message) {
        onError7(message);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////Progress Dialog ///////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    public void showProgressDialog() {
        // Posted rather than called directly so the dialog is touched only on the main looper,
        // even when a manager callback arrives on another thread; a hide posted after a show runs
        // after it.
        handler.post(() -> CircleProgressDialog.show(SocialFriendsBaseActivity.this));
    }

    public void hideProgressDialog() {
        handler.post(() -> CircleProgressDialog.dismiss());
    }

    @Override
    public void onSocialDialogDismissed() {
        // This and onSocialRequestStarted are overrides from an implemented manager callback
        // interface and only drive the shared progress dialog.
        hideProgressDialog();
    }

    @Override
    public void onSocialRequestStarted() {
        showProgressDialog();
    }

    /**
     * Finishes with RESULT_OK and the friend under "selected_social_friend", the same key the
     * photo screen uses in its own result.
     */
    public void returnFriend(SocialFriend socialFriend) {
        Intent intent = new Intent();
        intent.putExtra("selected_social_friend", socialFriend);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

/*
 * Base screen that logs in to one of six social networks and hands the friends list it loads to a
 * subclass. The network is read from the launch intent, and loadSocialFriends starts the matching
 * manager's login with an action tag. Each manager reports back through a login callback here,
 * which fetches friends only when the tag is GET_FRIENDS_ACTION. Results and failures from every
 * network reach the same three abstract hooks. The chosen friend goes back to the caller through
 * setResultAndFinish.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.plus.model.people.Person;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.social.googlePlus.GooglePlusManager;
import com.ua.selvirex.contacthdwidgets.social.instagram.InstagramManager;
import com.ua.selvirex.contacthdwidgets.social.linkedin.LinkedinManager;
import com.ua.selvirex.contacthdwidgets.social.odnoklassniki.OdnoklassnikiManager;
import com.ua.selvirex.contacthdwidgets.social.twitter.FabricTwitterManager;
import com.ua.selvirex.contacthdwidgets.social.vkontakte.VkontakteManager;
import com.ua.selvirex.contacthdwidgets.ui.dialog.CircleProgressDialog;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;

import java.util.ArrayList;

public abstract class BaseSocialFriendsListActivity extends AppCompatActivity
        implements GooglePlusManager.OnGooglePlusLoginStatusListener, InstagramManager.OnInstagramLoginStatusListener,
        LinkedinManager.OnLinkedinLoginStatusListener, OdnoklassnikiManager.OnGetCurrentOdklUserListener,
        OdnoklassnikiManager.OnOdklLoginStatusListener, FabricTwitterManager.OnTwLoginStatusListener,
        VkontakteManager.OnVkLoginStatusListener {

    /**
     * Tag passed into every login and echoed back in the success callback; only this value makes a
     * success callback go on to fetch friends.
     */
    protected static final String GET_FRIENDS_ACTION = "get_friends_action";

    private GooglePlusManager googlePlusManager;
    private InstagramManager instagramManager;
    private OdnoklassnikiManager odnoklassnikiManager;
    private FabricTwitterManager fabricTwitterManager;
    private VkontakteManager vkontakteManager;
    private LinkedinManager linkedinManager;
    protected Handler handler;
    public ContactType contactType;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so runnables posted later run there.
     */
    public BaseSocialFriendsListActivity() {
        googlePlusManager = GooglePlusManager.getInstance();
        instagramManager = InstagramManager.getInstance();
        odnoklassnikiManager = OdnoklassnikiManager.getInstance();
        fabricTwitterManager = FabricTwitterManager.getInstance();
        vkontakteManager = VkontakteManager.getInstance();
        linkedinManager = LinkedinManager.getInstance();
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass layout must be set before ButterKnife.bind, or the views it looks up would
        // not exist yet.
        setContentView(getContentView());

        ButterKnife.bind(this);
        if (getIntent() != null) {
            // contactType also decides which manager receives onActivityResult, so it must match
            // the type later passed to loadSocialFriends.
            contactType = ContactType.getContactTypeByName(getIntent().getStringExtra("contact_type"));
        }

        // Google+ is set up on every launch, whatever contactType the intent names.
        googlePlusManager.onCreate(this);
    }

    public abstract int getContentView();

    public abstract void onGetSocialFriendsSuccess(ArrayList<SocialFriend> socialFriends);

    public abstract void onGetSocialFriendsFail(String result);

    public abstract void onGetSocialFriendsProgress(int queryCount);

    /**
     * When offline, only a toast is shown: no progress starts and no subclass hook is called. When
     * online, progress is shown before login. The contactType argument must not be null, because a
     * switch on a null enum throws NullPointerException.
     */
    public void loadSocialFriends(ContactType contactType, String action) {
        if (UIUtils.isOnline(this)) {
            startProgress();
            switch (contactType) {
                case google_plus:
                    googlePlusManager.login(action, this);
                    break;
                case vk:
                    vkontakteManager.login(this, action, this);
                    break;
                case instagram:
                    instagramManager.login(this, action, this);
                    break;
                case odkl:
                    odnoklassnikiManager.login(action, this);
                    break;
                case twitter:
                    fabricTwitterManager.login(this, action, this);
                    break;
                case linkedin:
                    linkedinManager.login(this, action, this);
                    break;
            }
        } else {
            UIUtils.showSimpleToast(this, R.string.no_internet_connection);
        }
    }

    @Override
    public void onGooglePlusLoginSuccess(String action, Person person) {
        // A login with any other action ends here without calling any subclass hook.
        if (GET_FRIENDS_ACTION.equals(action)) {
            googlePlusManager.getFriendsList(new GooglePlusManager.OnGetGooglePlusFriendsListListener() {
                @Override
                public void onGetGooglePlusFriendsListSuccess(String action, ArrayList<SocialFriend> socialFriends) {
                    onGetSocialFriendsSuccess(socialFriends);
                }

                @Override
                public void onGetGooglePlusFriendsListFail(String result) {
                    onGetSocialFriendsFail(result);
                }
            });
        }
    }

    @Override
    public void onGooglePlusLoginFail(String result) {
        onGetSocialFriendsFail(result);
    }

    /**
     * Cancelling the Google+ login reports nothing to the subclass, unlike the other failures.
     */
    @Override
    public void onGooglePlusLoginCanceled() {

    }

    /**
     * The progress dialog is hidden while the Instagram login form waits for the user, then shown
     * again once authorization begins.
     */
    @Override
    public void onInstagramLoginFormPrepared() {
        stopProgress();
    }

    @Override
    public void onInstagramStartAuthorizationProcess() {
        startProgress();
    }

    @Override
    public void onInstagramLoginSuccess(String action) {
        if (GET_FRIENDS_ACTION.equals(action)) {
            instagramManager.getFriendsListAsync(new InstagramManager.OnGetInstagramFriendsListListener() {
                @Override
                public void onGetInstagramFriendsListSuccess(ArrayList<SocialFriend> socialFriends) {
                    onGetSocialFriendsSuccess(socialFriends);
                }

                @Override
                public void onGetInstagramFriendsListFail(String result) {
                    onGetSocialFriendsFail(result);
                }
            });
        }
    }

    @Override
    public void onInstagramLoginFail(String result) {
        onGetSocialFriendsFail(result);
    }

    @Override
    public void onVkLoginSuccess(String action) {
        if (GET_FRIENDS_ACTION.equals(action)) {
            vkontakteManager.getFriendsList(new VkontakteManager.OnGetVkFriendsListListener() {
                @Override
                public void onGetVkFriendsListSuccess(ArrayList<SocialFriend> socialFriends) {
                    onGetSocialFriendsSuccess(socialFriends);
                }

                @Override
                public void onGetVkFriendsListFail(String result) {
                    onGetSocialFriendsFail(result);
                }
            });
        }
    }

    @Override
    public void onVkLoginFail(String result) {
        onGetSocialFriendsFail(result);
    }

    /**
     * Odnoklassniki needs one more step: the current user is loaded with the same action, and
     * friends are fetched only in onGetOdklUserSuccess.
     */
    @Override
    public void onOdklLoginSuccess(String action) {
        odnoklassnikiManager.getCurrentUser(action, this);
    }

    @Override
    public void onOdklLoginFail(String result) {
        onGetSocialFriendsFail(result);
    }

    /**
     * A cancelled Odnoklassniki login is reported as a failure, unlike a cancelled Google+ login.
     */
    @Override
    public void onOdklLoginCancel(String result) {
        onGetSocialFriendsFail(result);
    }

    @Override
    public void onGetOdklUserSuccess(String action, String currentUserJsonObjectString) {
        // The current user JSON is not used here; only the action decides whether friends are
        // loaded.
        if (GET_FRIENDS_ACTION.equals(action)) {
            odnoklassnikiManager.getFriendsList(this, new OdnoklassnikiManager.OnGetOdklFriendsListListener() {
                @Override
                public void onGetOdklFriendsListSuccess(ArrayList<SocialFriend> socialFriends) {
                    onGetSocialFriendsSuccess(socialFriends);
                }

                @Override
                public void onGetOdklFriendsListFail(String result) {
                    onGetSocialFriendsFail(result);
                }
            });
        }
    }

    @Override
    public void onGetOdklUserFail(String result) {
        onGetSocialFriendsFail(result);
    }

    @Override
    public void onTwLoginSucces(String action) {
        if (GET_FRIENDS_ACTION.equals(action)) {
            fabricTwitterManager.getFriendsList(new FabricTwitterManager.OnGetTwFriendsListListener() {
                @Override
                public void onGetTwFriendsListSucces(ArrayList<SocialFriend> socialFriends) {
                    onGetSocialFriendsSuccess(socialFriends);
                }

                @Override
                public void onGetTwFriendsListFail(String result) {
                    onGetSocialFriendsFail(result);
                }
            });
        }
    }

    @Override
    public void onTwLoginFail(String result) {
        onGetSocialFriendsFail(result);
    }

    @Override
    public void onLinkedinLoginSuccess(String action) {
        if (GET_FRIENDS_ACTION.equals(action)) {
            // LinkedIn returns a contact list, which is passed on as the same friends list the
            // other networks produce.
            linkedinManager.getContactList(new LinkedinManager.OnGetLinkedinFriendsListListener() {
                @Override
                public void onGetLinkedinContactListSuccess(ArrayList<SocialFriend> socialFriends) {
                    onGetSocialFriendsSuccess(socialFriends);
                }

                @Override
                public void onGetLinkedinFriendsListFail(String result) {
                    onGetSocialFriendsFail(result);
                }
            });
        }
    }

    @Override
    public void onLinkedinLoginFail(String result) {
        onGetSocialFriendsFail(result);
    }

    /**
     * Results are forwarded only for Google+, VK, Twitter and LinkedIn, chosen by the contactType
     * field from the intent. Instagram and Odnoklassniki results are not passed to any manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (contactType == ContactType.google_plus) {
            googlePlusManager.onActivityResult(requestCode, resultCode, data);
        } else if (contactType == ContactType.vk) {
            vkontakteManager.onActivityResult(requestCode, resultCode, data);
        } else if (contactType == ContactType.twitter) {
            fabricTwitterManager.onActivityResult(requestCode, resultCode, data);
        } else if (contactType == ContactType.linkedin) {
            linkedinManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posting to the handler lets network callbacks on other threads show or hide the dialog
     * safely on the main thread. Posted runnables run in order, so a start followed by a stop
     * leaves the dialog hidden.
     */
    public void startProgress() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                CircleProgressDialog.showProgressBar(BaseSocialFriendsListActivity.this);
            }
        });
    }

    public void stopProgress() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                CircleProgressDialog.hideProgressBar();
            }
        });
    }

    /**
     * The caller gets the friend under the "selected_social_friend" extra with RESULT_OK, and this
     * screen closes.
     */
    public void setResultAndFinish(SocialFriend socialFriend) {
        Intent intent = new Intent();
        intent.putExtra("selected_social_friend", socialFriend);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

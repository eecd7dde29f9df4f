/*
 * Wraps the Facebook SDK for logging a user in with the public_profile read permission and for
 * loading one Graph profile by nickname or id. Login clears any current session, registers a
 * callback on the shared CallbackManager and starts the SDK flow. The result only arrives after
 * the host activity passes its result to onActivityResult, and on success the token and user id
 * are stored in Preferences under the fb contact type. Friend loading fetches JSON on an AsyncTask
 * background thread, then parses it and reports back on the main thread, while activateApp and
 * deactivateApp pass straight through to the app events logger.
 */
package com.ua.selvirex.contacthdwidgets.social.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.json.GsonHolder;
import com.ua.selvirex.contacthdwidgets.utils.Logger;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FacebookManager {

    private static FacebookManager instance;
    private static String logTag = FacebookManager.class.getSimpleName();
    private Preferences prefs = Preferences.getInstance();
    private final List<String> readPermissions = Arrays.asList("public_profile");
    /**
     * Login registers its callback on this manager, so it must be the same one that
     * onActivityResult feeds.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    private OkHttpClient httpClient;

    private FacebookManager() {
        httpClient = new OkHttpClient();
    }

    /**
     * Created on the first call; later calls return the same object, so every caller shares its
     * CallbackManager and HTTP client.
     */
    public static FacebookManager getInstance() {
        if (instance == null) {
            instance = new FacebookManager();
        }
        return instance;
    }

    /**
     * Runs the request synchronously on the calling thread, so it must be called off the main
     * thread, as loadFriend does from doInBackground. Returns null when the response has no body;
     * the status code is not examined, so the body of an error response comes back as text too.
     */
    private String fetchBody(String urlString) throws IOException {
        final Request request = new Request.Builder()
                .url(urlString)
                .build();
        final Response response = httpClient.newCall(request).execute();
        final ResponseBody body = response.body();
        return body != null ? body.string() : null;
    }

    /**
     * The host activity must forward its result here, otherwise none of the login callbacks fire.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void login(Activity activity, String profileId, final LoginCallback callback) {
        if (!FacebookSdk.isInitialized()) {
            initSdk(App.getContext());
        }
        // Logging out first drops any current session, so the flow below starts without an
        // existing token.
        logOut2();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                // The fb token and Facebook user id go to Preferences, while the callback receives
                // the profileId that was passed to login.
                prefs.setAccessToken(ContactType.fb.toString(), accessToken.getToken());
                prefs.setProfileId(ContactType.fb.toString(), accessToken.getUserId());
                callback.onSuccess2(profileId);
            }

            @Override
            public void onCancel() {
                callback.onCancel2();
            }

            @Override
            public void onError(FacebookException e) {
                // Falls back to an empty string when the exception or its message is missing, so
                // onError5 never receives null.
                String errMsg = e == null || TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage();
                callback.onError5(errMsg);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, readPermissions);
    }

    public void initSdk(Context context) {
        FacebookSdk.sdkInitialize(context);
    }

    public void loadFriend(String nickOrId, FacebookManager.FriendCallback callback) {
        // Needs a current access token from a completed login, because the token is read here on
        // the calling thread.
        String friendUrl = "https://graph.facebook.com/" + nickOrId + "?access_token=" + AccessToken.getCurrentAccessToken().getToken();
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // Stays empty if the fetch throws, and fetchBody may also return null; both cases
                // end in the "Error get friend" branch.
                String body = "";
                try {
                    body = fetchBody(friendUrl);
                } catch (Exception e2) {
                    // the URL carries the access token, so only the nickname or id is logged
                    Logger.logDebug(logTag, "Error get friend by nickname or id " + nickOrId);
                }
                return body;
            }

            @Override
            protected void onPostExecute(String body) {
                if (!TextUtils.isEmpty(body)) {
                    try {
                        FacebookFriend friend = GsonHolder.getGson().fromJson(body, FacebookFriend.class);
                        // A parsed reply without an id is reported as "User not found" rather than
                        // passed on.
                        if (!TextUtils.isEmpty(friend.getId())) {
                            // The type parameter uses the enum constant's name, so square yields
                            // "/picture?type=square".
                            friend.setSquarePictureUrl("https://graph.facebook.com/" + friend.getId() + "/picture?type=" + PictureType.square);
                            friend.setLargePictureUrl("https://graph.facebook.com/" + friend.getId() + "/picture?type=" + PictureType.large);
                            callback.onFriendLoaded(friend);
                        } else {
                            callback.onError6("User not found");
                        }
                    } catch (Exception e) {
                        // A parse failure is reported with the exception's message.
                        callback.onError6(e.getMessage());
                    }
                } else {
                    callback.onError6("Error get friend");
                }
            }
        }.execute();
    }

    public void logOut2() {
        LoginManager.getInstance().logOut();
    }

    public void activateApp(Context context) {
        AppEventsLogger.activateApp(context);
    }

    public void deactivateApp(Context context) {
        AppEventsLogger.deactivateApp(context);
    }

    /**
     * Only square and large are used by loadFriend.
     */
    public enum PictureType {
        small("small"), normal("normal"), large("large"), square("square");

        private String value;

        PictureType(String value) {
            this.value = value;
        }
    }

    /**
     * Gson fills name and id from the Graph JSON, and loadFriend adds the two picture URLs
     * afterwards.
     */
    public class FacebookFriend {
        String name;
        String id;
        String squarePictureUrl;
        String largePictureUrl;

        public String getName() {
            return name;
        }

        public void setSquarePictureUrl(String squarePictureUrl) {
            this.squarePictureUrl = squarePictureUrl;
        }

        public String getId() {
            return id;
        }

        public void setLargePictureUrl(String largePictureUrl) {
            this.largePictureUrl = largePictureUrl;
        }
    }

    public interface FriendCallback {
        void onFriendLoaded(FacebookFriend friend);

        void onError6(String message);
    }

    /**
     * onSuccess2 gets the profileId given to login, not the Facebook user id.
     */
    public interface LoginCallback {
        void onSuccess2(String profileId);

        void onError5(String message);

        void onCancel2();
    }
}

/*
 * Receives TDLib results for a TelegramLoginManager and routes them by constructor id.
 * Authorization state updates drive the login dialog's state holder, track isLoggedIn, recreate
 * the client after it closes unless stopped, send SetTdlibParameters when asked, and on success
 * dismiss the dialog, notify the friends screen and request the own account once. User updates are
 * cached in the manager's users map, and the whole cached list, filtered by allowedIds when that
 * list is non-empty, is converted to SocialFriend items and passed to the dispatcher's
 * FriendsListener. Any other update is only printed.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Build;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

public final class TelegramUpdateHandler implements Client.ResultHandler {
    /**
     * Holds the state this handler reads and writes: loginDialog, client, users, allowedIds,
     * dispatcher, preferences and the isLoggedIn and stopped flags.
     */
    public final TelegramLoginManager loginManager;

    public TelegramUpdateHandler(TelegramLoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public final void onResult(TdApi.Object object) {
        Iterable iterable;
        List list;
        g31.p("tdObject", object);
        switch (object.getConstructor()) {
            // authorization state update
            case 1622347490:
                TelegramLoginManager telegramLoginManager = this.loginManager;
                TdApi.AuthorizationState authorizationState = ((TdApi.UpdateAuthorizationState) object).authorizationState;
                g31.o("authorizationState", authorizationState);
                // Each inner case acts on the manager and breaks, and the outer case then returns,
                // so an authorization update never reaches the user-update code.
                switch (authorizationState.getConstructor()) {
                    case 306402531:
                        // A missing loginDialog ends the handling with an exception; the phone,
                        // code, password and success states all need it.
                        AuthViewModel authViewModel = telegramLoginManager.loginDialog;
                        if (authViewModel == null) {
                            g31.Z("loginDialog");
                            throw null;
                        }
                        authViewModel.stateHolder.setState(AuthState.WAITING_PHONE);
                        break;
                    case 52643073:
                        TdApi.AuthenticationCodeInfo authenticationCodeInfo = ((TdApi.AuthorizationStateWaitCode) authorizationState).codeInfo;
                        AuthViewModel authViewModel2 = telegramLoginManager.loginDialog;
                        if (authViewModel2 == null) {
                            g31.Z("loginDialog");
                            throw null;
                        }
                        String str = authenticationCodeInfo.phoneNumber;
                        g31.o("phoneNumber", str);
                        // The phone number is posted to the dialog activity's UI thread before the
                        // state moves to WAITING_CODE; the posted runnable may run after setState
                        // returns.
                        authViewModel2.activity.runOnUiThread(new CenterTabRunnable(authViewModel2, 20, str));
                        authViewModel2.stateHolder.setState(AuthState.WAITING_CODE);
                        break;
                    case 112238030:
                        AuthViewModel authViewModel3 = telegramLoginManager.loginDialog;
                        if (authViewModel3 == null) {
                            g31.Z("loginDialog");
                            throw null;
                        }
                        authViewModel3.stateHolder.setState(AuthState.WAITING_PASSWORD);
                        break;
                    case 445855311:
                        // Only isLoggedIn changes here; the client reference is left as it is
                        // until a later state replaces it.
                        telegramLoginManager.isLoggedIn = false;
                        System.out.print("Closing");
                        break;
                    case 1526047584:
                        System.out.print("Closed");
                        // Recreate the client unless the manager was stopped
                        if (!telegramLoginManager.stopped) {
                            // With stopped true, the old client reference stays in place and no
                            // new client is created.
                            telegramLoginManager.client = Client.create(telegramLoginManager.updateHandler, null, null);
                            break;
                        }
                        break;
                    case 154449270:
                        telegramLoginManager.isLoggedIn = false;
                        System.out.print("Logging out");
                        break;
                    case -1834871737:
                        // The flag is set before the dialog is dismissed, so a null loginDialog
                        // still leaves isLoggedIn true.
                        telegramLoginManager.isLoggedIn = true;
                        AuthViewModel authViewModel4 = telegramLoginManager.loginDialog;
                        if (authViewModel4 == null) {
                            g31.Z("loginDialog");
                            throw null;
                        }
                        authViewModel4.dialog.dismiss();
                        SelectSocialFriendsActivity selectSocialFriendsActivity = telegramLoginManager.friendsActivity;
                        // friendsActivity is optional; without it the login still completes but no
                        // screen is told.
                        if (selectSocialFriendsActivity != null) {
                            Logger3 logger3 = Logger3.instance;
                            logger3.log("Telegram login success");
                            selectSocialFriendsActivity.onLoginSuccess();
                        }
                        PreferenceManager2 preferenceManager2 = telegramLoginManager.preferenceManager;
                        int id = ContactType.TELEGRAM.getId();
                        // Fetch the own account once if it is not stored yet
                        if (TextUtils.isEmpty(((ContactPreferences) preferenceManager2).getUserId(id))) {
                            Client client = telegramLoginManager.client;
                            // If client is null the GetMe request is skipped, and nothing here
                            // retries it.
                            if (client != null) {
                                client.send(new TdApi.GetMe(), telegramLoginManager.getMeHandler);
                                break;
                            }
                        }
                        break;
                    case 904720988:
                        // Built fresh each time this state arrives and sent through
                        // setParamsHandler, with the message database and secret chats turned off.
                        TdApi.SetTdlibParameters setTdlibParameters = new TdApi.SetTdlibParameters();
                        // The database directory comes from MessageFormatter.append, given the app
                        // files directory's absolute path and "/".
                        setTdlibParameters.databaseDirectory = MessageFormatter.append(telegramLoginManager.context.getFilesDir().getAbsolutePath(), "/");
                        setTdlibParameters.useMessageDatabase = false;
                        setTdlibParameters.useSecretChats = false;
                        setTdlibParameters.apiId = 0;
                        setTdlibParameters.apiHash = "YOUR_TELEGRAM_API_HASH";
                        setTdlibParameters.systemLanguageCode = "en";
                        setTdlibParameters.deviceModel = Build.MODEL;
                        setTdlibParameters.systemVersion = Build.VERSION.RELEASE;
                        setTdlibParameters.applicationVersion = "7.2.6";
                        Client client2 = telegramLoginManager.client;
                        if (client2 != null) {
                            client2.send(setTdlibParameters, telegramLoginManager.setParamsHandler);
                            break;
                        }
                        break;
                    default:
                        // Unhandled states are only logged, with the manager's tag, to standard
                        // error.
                        System.err.println("Unsupported authorization state: " + telegramLoginManager.tag + " " + authorizationState);
                        break;
                }
                return;
            // user update
            case 1183394041:
                TdApi.UpdateUser updateUser = (TdApi.UpdateUser) object;
                // put replaces any earlier entry with the same user id, so the map keeps the
                // latest user object for each id.
                this.loginManager.users.put(updateUser.user.id, updateUser.user);
                Iterable values = this.loginManager.users.values();
                // A non-empty allowedIds selects filtering, and an empty one sends every cached
                // user; for example allowedIds [5] with cached users 5 and 7 sends only user 5.
                if (!((Collection) this.loginManager.allowedIds).isEmpty()) {
                    iterable = values;
                } else {
                    iterable = null;
                }
                if (iterable != null) {
                    TelegramLoginManager telegramLoginManager2 = this.loginManager;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((List) telegramLoginManager2.allowedIds).contains(((TdApi.User) obj).id)) {
                            arrayList.add(obj);
                        }
                    }
                    list = arrayList;
                } else {
                    Collection values2 = this.loginManager.users.values();
                    g31.o("<get-values>(...)", values2);
                    list = es.k0(values2);
                }
                lf1 dispatcher = this.loginManager.dispatcher;
                // Each user update re-sends the full converted list, not just the changed user;
                // without a dispatcher the update is only cached.
                if (dispatcher != null) {
                    List convertTelegramUsersToFriends = SocialFriend.Companion.convertTelegramUsersToFriends(list);
                    g31.p("socialFriends", convertTelegramUsersToFriends);
                    ((FriendsListener) dispatcher.target).onFriendsLoaded(convertTelegramUsersToFriends);
                    return;
                }
                return;
            default:
                // Other updates are printed with print, which adds no line break between messages.
                System.out.print("Unsupported update:" + this.loginManager.tag + object);
                return;
        }
    }
}

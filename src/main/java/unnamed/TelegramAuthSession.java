package unnamed;

import android.content.Context;
import android.os.Build;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * The app's Telegram session (TDLib): it follows the authorization state (the library's parameters,
 * then the phone sign-in dialog, then ready: the friends picker loads the contacts) and reads the
 * contacts (GetContacts, then GetUser for each) for the contacts callback.
 */
public final class TelegramAuthSession implements TelegramSource {
    public final Context context;
    public SelectSocialFriendsActivity activity;
    public volatile Client client;
    public TelegramLoginController loginController;
    public volatile boolean loggedIn;
    public AuthManager contactsCallback;
    public final Client.ResultHandler updateHandler = this::onUpdate;
    public final Client.ResultHandler contactsHandler = this::onContacts;
    public final Client.ResultHandler authHandler = this::onAuthResult;

    public TelegramAuthSession(Context context) {
        this.context = context.getApplicationContext();
    }

    private void onUpdate(TdApi.Object update) {
        if (!(update instanceof TdApi.UpdateAuthorizationState)) return;
        TdApi.AuthorizationState state = ((TdApi.UpdateAuthorizationState) update).authorizationState;
        TelegramLoginController controller = loginController;
        if (state instanceof TdApi.AuthorizationStateWaitTdlibParameters) {
            TdApi.SetTdlibParameters parameters = new TdApi.SetTdlibParameters();
            parameters.databaseDirectory = context.getFilesDir().getAbsolutePath() + "/tdlib";
            parameters.useMessageDatabase = false;
            parameters.useSecretChats = false;
            parameters.apiId = 0;
            parameters.apiHash = "YOUR_TELEGRAM_API_HASH";
            parameters.systemLanguageCode = "en";
            parameters.deviceModel = Build.MODEL;
            parameters.systemVersion = Build.VERSION.RELEASE;
            parameters.applicationVersion = "1.0";
            client.send(parameters, authHandler);
        } else if (state instanceof TdApi.AuthorizationStateWaitPhoneNumber && controller != null) {
            controller.setState(LoginState.WAITING_PHONE);
        } else if (state instanceof TdApi.AuthorizationStateWaitCode && controller != null) {
            controller.setState(LoginState.WAITING_CODE);
        } else if (state instanceof TdApi.AuthorizationStateWaitPassword && controller != null) {
            controller.setState(LoginState.WAITING_PASSWORD);
        } else if (state instanceof TdApi.AuthorizationStateReady) {
            loggedIn = true;
            SelectSocialFriendsActivity screen = activity;
            if (controller != null) controller.close();
            if (screen != null) {
                screen.runOnUiThread(() -> {
                    AppLogger.logger.info("Telegram login success");
                    screen.loadFriends();
                });
            }
        } else {
            loggedIn = false;
        }
    }

    private void onAuthResult(TdApi.Object result) {
        if (result instanceof TdApi.Error && loginController != null) {
            loginController.onError(((TdApi.Error) result).message);
        }
    }

    private void onContacts(TdApi.Object result) {
        AuthManager callback = contactsCallback;
        if (result instanceof TdApi.Error) {
            callback.accept(new IllegalStateException("Telegram: " + ((TdApi.Error) result).message));
            return;
        }
        long[] ids = ((TdApi.Users) result).userIds;
        List<SocialFriend> friends = new ArrayList<>();
        if (ids.length == 0) {
            callback.accept(friends);
            return;
        }
        int[] answered = {0};
        for (long id : ids) {
            client.send(new TdApi.GetUser(id), user -> {
                synchronized (friends) {
                    if (user instanceof TdApi.User) friends.add(toFriend((TdApi.User) user));
                    if (++answered[0] == ids.length) callback.accept(new ArrayList<>(friends));
                }
            });
        }
    }

    private static SocialFriend toFriend(TdApi.User user) {
        String username = user.usernames != null && user.usernames.activeUsernames.length > 0 ? user.usernames.activeUsernames[0] : "";
        String name = (user.firstName + " " + user.lastName).trim();
        SocialFriend friend = new SocialFriend(String.valueOf(user.id), ContactType.TELEGRAM.getId(), name, username, "", "", "",
                username.isEmpty() ? "" : "https://t.me/" + username, "");
        friend.setPhoneNumber(user.phoneNumber);
        return friend;
    }
}

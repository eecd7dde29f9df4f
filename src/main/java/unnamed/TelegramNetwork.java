package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Telegram through TDLib: the client's session must be signed in (its authorization state ready);
 * the friends are the account's contacts (GetContacts, then GetUser for each).
 */
public final class TelegramNetwork implements SocialNetwork {
    private Client client;
    private volatile boolean ready;
    private Callback pending;

    @Override
    public boolean isLoggedIn() {
        return client != null && ready;
    }

    @Override
    public void login(Activity activity, Callback callback) {
        pending = callback;
        if (client == null) {
            client = Client.create(this::onUpdate, null, null);
            if (client == null) {
                pending = null;
                callback.onError("Telegram client unavailable");
                return;
            }
            client.send(new TdApi.SetLogVerbosityLevel(3), null);
        } else if (ready) {
            pending = null;
            callback.onLoggedIn();
        }
    }

    private void onUpdate(TdApi.Object update) {
        if (!(update instanceof TdApi.UpdateAuthorizationState)) return;
        Callback callback = pending;
        TdApi.AuthorizationState state = ((TdApi.UpdateAuthorizationState) update).authorizationState;
        if (state instanceof TdApi.AuthorizationStateReady) {
            ready = true;
            pending = null;
            if (callback != null) callback.onLoggedIn();
        } else if (callback != null) {
            // Signing in by phone number and code is not part of this screen.
            pending = null;
            callback.onError("Telegram: sign in to the Telegram session first");
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private TdApi.Object call(TdApi.Function query) throws Exception {
        CompletableFuture<TdApi.Object> answer = new CompletableFuture<>();
        client.send(query, answer::complete);
        TdApi.Object result = answer.get(30, TimeUnit.SECONDS);
        if (result instanceof TdApi.Error) throw new IllegalStateException("Telegram: " + ((TdApi.Error) result).message);
        return result;
    }

    @Override
    public List<SocialFriend> loadFriends() throws Exception {
        TdApi.Users contacts = (TdApi.Users) call(new TdApi.GetContacts());
        ArrayList<SocialFriend> friends = new ArrayList<>();
        for (long id : contacts.userIds) {
            TdApi.User user = (TdApi.User) call(new TdApi.GetUser(id));
            String username = user.usernames != null && user.usernames.activeUsernames.length > 0 ? user.usernames.activeUsernames[0] : "";
            String name = (user.firstName + " " + user.lastName).trim();
            SocialFriend friend = new SocialFriend(String.valueOf(user.id), ContactType.TELEGRAM.getId(), name, username, "", "", "",
                    username.isEmpty() ? "" : "https://t.me/" + username, "");
            friend.setPhoneNumber(user.phoneNumber);
            friends.add(friend);
        }
        return friends;
    }
}

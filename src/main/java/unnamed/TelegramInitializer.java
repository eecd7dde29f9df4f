package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

/** Kind 13: the Telegram sign-in dialog was cancelled before the sign-in ended: the friends picker closes. */
public final class TelegramInitializer implements Runnable {
    public final TelegramAuthSession session;
    public final SelectSocialFriendsActivity activity;
    public final byte kind;

    public TelegramInitializer(TelegramAuthSession session, SelectSocialFriendsActivity activity, byte kind) {
        this.session = session;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!session.loggedIn) {
            activity.setResult(0);
            activity.finish();
        }
    }
}

package unnamed;

import org.drinkless.tdlib.TdApi;

/** Sends what the sign-in dialog was given to TDLib, by kind: 0 the phone number, 1 the code, 2 the password. */
public final class TelegramCallback {
    public final TelegramAuthSession session;
    public final byte kind;

    public TelegramCallback(TelegramAuthSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    public void send(String text) {
        TdApi.Function query;
        if (kind == 0) {
            query = new TdApi.SetAuthenticationPhoneNumber(text, null);
        } else if (kind == 1) {
            query = new TdApi.CheckAuthenticationCode(text);
        } else {
            query = new TdApi.CheckAuthenticationPassword(text);
        }
        if (session.client != null) {
            session.client.send(query, session.authHandler);
        }
    }
}

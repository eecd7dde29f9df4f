package unnamed;

import android.content.Context;

/**
 * The phone sign-in dialog's state (PhoneLoginBinding): the stage, the error shown, and where the
 * phone number, the code and the password are sent.
 */
public class LoginViewModel {
    public final Context context;
    public final StateHolder state = new StateHolder(LoginState.INIT);
    public final StateHolder errorField = new StateHolder(null);
    public final TelegramCallback phoneSender;
    public final TelegramCallback codeSender;
    public final TelegramCallback passwordSender;
    public PhoneLoginBinding binding;

    public LoginViewModel(Context context, TelegramCallback phoneSender, TelegramCallback codeSender, TelegramCallback passwordSender) {
        this.context = context;
        this.phoneSender = phoneSender;
        this.codeSender = codeSender;
        this.passwordSender = passwordSender;
    }

    public void showError(String message) {
        errorField.binding_set(message);
    }
}

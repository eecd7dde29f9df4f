package unnamed;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.zalranix.contactswidget.R;

/**
 * Telegram's sign-in by phone number (then the code, and the password if the account has one) in
 * a dialog over the friends picker; TDLib's authorization state picks the stage. Cancelling the
 * dialog runs onCancel.
 */
public final class TelegramLoginController extends LoginViewModel {
    public final SelectSocialFriendsActivity activity;
    public final Runnable onCancel;
    public AlertDialog dialog;

    public TelegramLoginController(SelectSocialFriendsActivity activity, TelegramCallback phoneSender, TelegramCallback codeSender,
                                   TelegramCallback passwordSender, TelegramInitializer onCancel) {
        super(activity, phoneSender, codeSender, passwordSender);
        this.activity = activity;
        this.onCancel = onCancel;
    }

    /** The stage TDLib waits for: the dialog opens at the first one. */
    public void setState(LoginState loginState) {
        activity.runOnUiThread(() -> {
            if (dialog == null) {
                binding = (PhoneLoginBinding) BindingUtils.inflate(LayoutInflater.from(activity), R.layout.dialog_telegram_login, null, false);
                binding.viewModel = this;
                binding.invalidateAll();
                dialog = new AlertDialog.Builder(activity).setTitle(R.string.telegram).setView(binding.getRoot())
                        .setOnCancelListener(d -> onCancel.run()).create();
                dialog.show();
            }
            state.binding_set(loginState);
        });
    }

    /** A refused phone number, code or password: its stage again, with TDLib's message. */
    public void onError(String message) {
        activity.runOnUiThread(() -> {
            Object current = state.value;
            if (current == LoginState.SENDING_PHONE) state.binding_set(LoginState.WAITING_PHONE);
            if (current == LoginState.SENDING_CODE) state.binding_set(LoginState.WAITING_CODE);
            if (current == LoginState.SENDING_PASSWORD) state.binding_set(LoginState.WAITING_PASSWORD);
            showError(message);
        });
    }

    public void close() {
        activity.runOnUiThread(() -> {
            if (dialog != null) dialog.dismiss();
        });
    }
}

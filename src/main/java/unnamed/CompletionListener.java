package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;

/**
 * A merged listener class; kind picks the behaviour. Kind 18: the sign-in listener of the account
 * screen (target is the ProfileActivity).
 */
public final class CompletionListener {
    public final byte kind;
    public final Object target;

    public CompletionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A sign-in that failed before reaching the server: the progress goes; in login-only mode the
     * message is toasted and the screen closes, otherwise the sign-in section shows it.
     */
    public final void onFailure(String message) {
        ProfileActivity activity = (ProfileActivity) this.target;
        activity.getViewModel().showProgress.set(false);
        if (activity.getViewModel().isLoginOnly) {
            if (message != null) {
                ToastUtils.showToast(activity, message);
            }
            activity.finish();
            return;
        }
        activity.showError(activity.getBinding().loginBinding.statusText, message);
    }
}

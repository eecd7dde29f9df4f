package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The answers to a contact-action screen's permission request, by kind: 0 (granted) loads the
 * stored contact and shows the toast text the screen was started with; any other (denied) closes
 * the screen.
 */
public final class PermissionCallback implements Function0 {
    public final SelectContactActivity activity;
    public final byte kind;

    public PermissionCallback(SelectContactActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.getViewModel().loadContact();
            if (activity.getViewModel().toastText.length() > 0) {
                ToastUtils.showToast(activity, activity.getViewModel().toastText);
            }
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

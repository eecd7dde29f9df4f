package unnamed;

import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateSingleShortcutActivity;
import com.zalranix.contactswidget.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The single shortcut screen's observers, by kind: 0 the shortcut is made (the launcher gets it:
 * RESULT_OK with its intent), any other the shortcut failed (a toast; the result stays canceled).
 * Either way the screen closes.
 */
public final class SingleShortcutObserver implements Function1 {
    public final CreateSingleShortcutActivity activity;
    public final byte kind;

    public SingleShortcutObserver(CreateSingleShortcutActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            activity.setResult(-1, (Intent) value);
        } else {
            ToastUtils.showToast(activity, R.string.toast_application_not_found);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}

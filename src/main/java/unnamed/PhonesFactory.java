package unnamed;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The phone numbers screen's lambdas, by kind: 0 sets the screen's layout and gives its binding;
 * any other (the permissions were refused) says so.
 */
public final class PhonesFactory implements Function0 {
    public final PhonesActivity activity;
    public final byte kind;

    public PhonesFactory(PhonesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ActivityBinder.setContentView(activity, R.layout.activity_phones);
        }
        ToastUtils.showToast(activity, R.string.permission_not_available);
        return Unit.INSTANCE;
    }
}

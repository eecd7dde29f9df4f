package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.contact.EditViberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen's lambdas, by kind: 0 closes the screen with RESULT_OK once the contact is saved;
 * any other sets the screen's layout and gives its binding.
 */
public final class EditViberCallable implements Function0 {
    public final EditViberActivity activity;
    public final byte kind;

    public EditViberCallable(EditViberActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.finishWithResult();
            return Unit.INSTANCE;
        }
        return ActivityBinder.setContentView(activity, com.zalranix.contactswidget.R.layout.activity_edit_viber);
    }
}

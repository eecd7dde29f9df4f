package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen's lambdas, by kind: 1 closes the screen with RESULT_OK once the contact is saved;
 * any other sets the screen's layout and gives its binding.
 */
public final class EditTelegramTask implements Function0 {
    public final EditTelegramActivity activity;
    public final int kind;

    public EditTelegramTask(EditTelegramActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.finishWithResult();
            return Unit.INSTANCE;
        }
        return ActivityBinder.setContentView(activity, com.zalranix.contactswidget.R.layout.activity_edit_telegram);
    }
}

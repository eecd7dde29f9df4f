/*
 * Wraps one of two actions on the activity as a no-argument Kotlin function, chosen by the mode
 * byte.
 */
package unnamed;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditTwitterTask implements Function0 {
    public final byte mode;
    public final EditTwitterActivity activity;

    public EditTwitterTask(EditTwitterActivity editTwitterActivity, byte b) {
        this.mode = b;
        this.activity = editTwitterActivity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 inflates the edit layout as the activity's content view and returns its binding.
        // Every other mode value finishes the activity with a result and returns Unit.
        switch (this.mode) {
            case 0:
                EditTwitterActivity activity = this.activity;
                int i = EditTwitterActivity.DEFAULT_ACTION_ID;
                DataBindingBase contentView = ActivityBinder.setContentView(activity, R.layout.activity_edit_twitter);
                // The getClass() call only forces a NullPointerException if setContentView
                // returned null.
                contentView.getClass();
                return (EditTwitterBinding) contentView;
            default:
                int i2 = EditTwitterActivity.DEFAULT_ACTION_ID;
                this.activity.finishWithResult();
                return Unit.INSTANCE;
        }
    }
}

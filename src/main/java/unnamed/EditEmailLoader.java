/*
 * Deferred action for the email editing screen, chosen by the mode byte given at construction.
 * Mode 0 finishes the activity with its result and returns Unit; any other mode binds the
 * activity_edit_email layout as the activity's content and returns that binding.
 */
package unnamed;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.EditEmailBinding;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditEmailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditEmailLoader implements Function0 {
    public final EditEmailActivity activity;
    public final byte mode;

    public EditEmailLoader(EditEmailActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        EditEmailActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = EditEmailActivity.defaultValue;
                activity.finishWithResult();
                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = EditEmailActivity.defaultValue;
                // The generic binding returned by the binder is cast to EditEmailBinding, so this
                // layout must produce that binding type.
                DataBindingBase binding = ActivityBinder.bindContentView(activity, R.layout.activity_edit_email);
                return (EditEmailBinding) binding;
            }
        }
    }
}

/*
 * Wraps an EditSkypeActivity into a single no-argument callback whose behaviour is fixed by the
 * kind byte at construction; the activity is held by reference and used only when invoke runs.
 */
package unnamed;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSkypeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 binds the edit layout and returns its binding. Any other kind finishes the activity with
 * a result and returns Unit.
 */
public final class SkypeActivityAction implements Function0 {
    public final byte kind;
    public final EditSkypeActivity activity;

    public SkypeActivityAction(EditSkypeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            int defaultActionId = EditSkypeActivity.DEFAULT_ACTION_ID;
            EditSkypeActivity bindingActivity = this.activity;
            // Returns Unit because Function0 must return a value even when the action is only a
            // side effect.
            bindingActivity.finishWithResult();
            return Unit.INSTANCE;
        }
        int defaultActionId = EditSkypeActivity.DEFAULT_ACTION_ID;
        EditSkypeActivity bindingActivity = this.activity;
        // The binding is cast to EditSkypeBinding, so the layout must produce that binding type or
        // the cast throws ClassCastException.
        DataBindingBase binding = ActivityBinder.bindContentView(bindingActivity, R.layout.activity_edit_skype);
        return (EditSkypeBinding) binding;
    }
}

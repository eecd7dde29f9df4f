package unnamed;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSkypeActivity;

/**
 * Kind 0 binds the edit layout and returns its binding. Any other kind finishes the activity with
 * a result and returns NoResult.
 */
public final class SkypeActivityAction implements NameProvider {
    public final byte kind;
    public final EditSkypeActivity activity;

    public SkypeActivityAction(EditSkypeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        if (kind != 0) {
            int defaultActionId = EditSkypeActivity.DEFAULT_ACTION_ID;
            BindingActivity bindingActivity = this.activity;
            bindingActivity.finishWithResult();
            return NoResult.INSTANCE;
        }
        int defaultActionId = EditSkypeActivity.DEFAULT_ACTION_ID;
        BindingActivity bindingActivity = this.activity;
        DataBindingBase binding = ActivityBinder.bindContentView(bindingActivity, R.layout.activity_edit_skype);
        return (EditSkypeBinding) binding;
    }
}

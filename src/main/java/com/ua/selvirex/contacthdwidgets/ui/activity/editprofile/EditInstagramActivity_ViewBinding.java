/*
 * Binds EditInstagramActivity's radio group and nickname field by id and attaches a click listener
 * to the save button, after the base binding has run. The save button view is kept only so unbind
 * can detach its listener. unbind clears the activity fields, then this binding's own view, then
 * the base bindings; calling it twice throws IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.InstagramSaveClickListener;

public class EditInstagramActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {

    public EditInstagramActivity target;
    public View saveButtonView;

    public EditInstagramActivity_ViewBinding(EditInstagramActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super binds the base-class views first; a missing or mistyped view makes the findRequired
     * lookup fail, naming the quoted field or method.
     */
    public EditInstagramActivity_ViewBinding(final EditInstagramActivity target, View source) {
        super(target, source);
        this.target = target;
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id
                .actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
        target.nicknameEditText = Utils.findRequiredViewAsType(source, R.id
                .nicknameEditText, "field 'nicknameEditText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        saveButtonView = view;
        // The save listener holds both this binding and the target activity.
        view.setOnClickListener(new InstagramSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        EditInstagramActivity target = this.target;
        // Nulling target first makes any second unbind hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionRadioGroup = null;
        target.nicknameEditText = null;

        // The listener is removed before the reference is dropped, so a later click cannot call
        // into the released activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        super.unbind();
    }
}

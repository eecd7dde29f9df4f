/*
 * Binds EditNameActivity's toolbar and its first, last and middle name fields by id, with no click
 * handlers. It implements Unbinder directly, with no base binding, so unbind clears only these
 * four fields. A second unbind throws IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class EditNameActivity_ViewBinding implements Unbinder {
    public EditNameActivity target;

    public EditNameActivity_ViewBinding(EditNameActivity target) {
        // This overload searches the window decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the view is missing or is not of the
        // given type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'",
                EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'",
                EditText.class);
        target.middleNameEditText = Utils.findRequiredViewAsType(source, R.id.middleNameEditText, "field 'middleNameEditText'",
                EditText.class);
    }

    @Override
    public void unbind() {
        EditNameActivity target = this.target;
        // target is read and nulled before any field is cleared, so a repeated unbind is caught
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's fields are cleared; there are no listeners or base bindings to
        // release.
        target.toolbar = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.middleNameEditText = null;
    }
}

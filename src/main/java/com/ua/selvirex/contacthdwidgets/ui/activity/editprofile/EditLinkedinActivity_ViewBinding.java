/*
 * Binds EditLinkedinActivity's contact name label and action radio group by id and attaches click
 * listeners to the search and save buttons, after the base binding. The button views are kept so
 * unbind can detach their listeners. Teardown clears the activity's fields, then the listeners,
 * then the base bindings. A second unbind throws IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.LinkedinSaveClickListener;
import com.ua.selvirex.contacthdwidgets.LinkedinSearchClickListener;

public class EditLinkedinActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {

    public EditLinkedinActivity target;
    public View searchImageButtonView;
    public View saveButtonView;

    public EditLinkedinActivity_ViewBinding(EditLinkedinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditLinkedinActivity_ViewBinding(final EditLinkedinActivity target, View source) {
        // Base bindings come first; each findRequired lookup fails, naming the quoted field or
        // method, if its view is missing or of the wrong type.
        super(target, source);
        this.target = target;
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'",
                TextView.class);
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup,
                "field 'actionRadioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        searchImageButtonView = view;
        // The search listener holds both this binding and the target activity.
        view.setOnClickListener(new LinkedinSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        saveButtonView = view;
        view.setOnClickListener(new LinkedinSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        EditLinkedinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target up front turns any repeated unbind into the exception above.
        this.target = null;

        target.contactName = null;
        target.actionRadioGroup = null;

        // Listeners are removed before the references are dropped, so a late click cannot reach
        // the released activity.
        searchImageButtonView.setOnClickListener(null);
        searchImageButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        super.unbind();
    }
}

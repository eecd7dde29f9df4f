/*
 * Connects EditSkypeActivity's login field, radio group and two buttons to views in its layout,
 * and undoes this on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor lets the base binding run first, then fills the fields and attaches
 * click listeners to the search and save buttons. It keeps those buttons in viewSource1 and
 * viewSource2 so unbind can detach them. unbind works once per binding and clears these fields
 * before the base class clears its own.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SaveClickListener;
import com.ua.selvirex.contacthdwidgets.SearchContactClickListener;

public class EditSkypeActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
    public EditSkypeActivity target;

    public EditSkypeActivity_ViewBinding(EditSkypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditSkypeActivity_ViewBinding(EditSkypeActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing view, or one of another type, fails here with an exception naming the field
        // rather than leaving it null.
        target.skypeEditText = Utils.findRequiredViewAsType(source, R.id.skypeEditText, "field 'skypeEditText'", EditText.class);
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        viewSource1 = view;
        view.setOnClickListener(new SearchContactClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        viewSource2 = view;
        view.setOnClickListener(new SaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is cleared before anything else, so a second unbind sees null and throws.
        EditSkypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.skypeEditText = null;
        target.actionRadioGroup = null;


        // Listeners are removed before the references are dropped, so the buttons no longer point
        // at listeners built with this binding and the activity.
        viewSource1.setOnClickListener(null);

        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        super.unbind();
    }

    /**
     * The search and save buttons wired in the constructor, kept so unbind can reach them.
     */
    public View viewSource1;
    public View viewSource2;
}

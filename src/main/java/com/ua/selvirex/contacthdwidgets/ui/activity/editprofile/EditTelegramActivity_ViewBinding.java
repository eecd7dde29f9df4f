/*
 * Connects EditTelegramActivity's name label, radio group, both radio buttons and its search and
 * save buttons to views in the layout, and undoes this on unbind. The one-argument constructor
 * uses the window's decor view as the root to search. The two-argument constructor lets the base
 * binding run first, then fills the four fields and attaches click listeners. It keeps the two
 * buttons in viewSource1 and viewSource2 so unbind can detach them. unbind clears the activity's
 * fields, then the listeners, then lets the base class finish.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.EditTelegramSaveClickListener;
import com.ua.selvirex.contacthdwidgets.EditTelegramSearchClickListener;

public class EditTelegramActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
    public EditTelegramActivity target;

    public EditTelegramActivity_ViewBinding(EditTelegramActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditTelegramActivity_ViewBinding(EditTelegramActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing view, or one of another type, throws here with the quoted field name.
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
        target.actionButtonRadio0 = Utils.findRequiredViewAsType(source, R.id.actionButtonRadio0, "field 'actionButtonRadio0'", RadioButton.class);
        target.actionButtonRadio1 = Utils.findRequiredViewAsType(source, R.id.actionButtonRadio1, "field 'actionButtonRadio1'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
        viewSource1 = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new EditTelegramSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        viewSource2 = view;
        view.setOnClickListener(new EditTelegramSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw "Bindings already cleared."
        EditTelegramActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The radio button fields are nulled as well, since onActivityResult uses them directly.
        target.contactName = null;
        target.actionRadioGroup = null;
        target.actionButtonRadio0 = null;
        target.actionButtonRadio1 = null;


        // Listeners are detached before the button references are dropped.
        viewSource1.setOnClickListener(null);

        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        super.unbind();
    }

    /**
     * The search and save buttons, stored only for unbind.
     */
    public View viewSource1;
    public View viewSource2;
}

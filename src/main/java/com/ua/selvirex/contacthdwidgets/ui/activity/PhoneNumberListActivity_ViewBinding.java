/*
 * Binds PhoneNumberListActivity's list view and save-selection checkbox from the source view in
 * the constructor. unbind nulls them again and throws if it is called a second time.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class PhoneNumberListActivity_ViewBinding implements Unbinder {

    public PhoneNumberListActivity target;

    public PhoneNumberListActivity_ViewBinding(PhoneNumberListActivity target) {
        // With no source given, the decor view of the activity's window serves as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public PhoneNumberListActivity_ViewBinding(PhoneNumberListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if either id is missing or has the wrong view
        // type.
        target.numberListView = Utils.findRequiredViewAsType(source, R.id.numberListView, "field 'numberListView'", ListView.class);
        target.saveSelectionCheckBox = Utils.findRequiredViewAsType(source, R.id.saveSelectionCheckBox, "field 'saveSelectionCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PhoneNumberListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberListView = null;
        target.saveSelectionCheckBox = null;
    }
}

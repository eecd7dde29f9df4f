/*
 * ButterKnife-style binding for EmailListActivity. It looks up the list view and the checkbox,
 * writes them into the activity's fields, and nulls them again on a single allowed unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class EmailListActivity_ViewBinding implements Unbinder {
    public EmailListActivity target;

    public EmailListActivity_ViewBinding(EmailListActivity target) {
        // Without an explicit source, the views are found in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EmailListActivity_ViewBinding(EmailListActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type makes the lookup throw instead of leaving the field null.
        target.emailListView = Utils.findRequiredViewAsType(source, R.id.emailListView, "field 'emailListView'", ListView.class);
        target.saveSelectionCheckBox = Utils.findRequiredViewAsType(source, R.id.saveSelectionCheckBox, "field 'saveSelectionCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        EmailListActivity target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailListView = null;
        target.saveSelectionCheckBox = null;
    }
}

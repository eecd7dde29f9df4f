/*
 * Kotlin callback for the system-contacts import screen that shows a hint bubble with the
 * select-all text, anchored to the select-all check box.
 */
package com.ua.selvirex.contacthdwidgets;

import android.widget.CheckBox;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAllCheckBoxAction implements Function0 {

    public final boolean selectAll;
    public final SelectSystemContactsActivity activity;

    public SelectAllCheckBoxAction(boolean selectAll, SelectSystemContactsActivity activity) {
        this.selectAll = selectAll;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SelectSystemContactsActivity activity = this.activity;
        // The hint bubble is shown only when selectAll is false. Unit is returned either way.
        if (!selectAll) {
            String value = activity.getString(R.string.bubble_import_list_select_all);

            // The getClass calls throw NullPointerException if the string or the check box is
            // null, before the bubble is built.
            value.getClass();
            CheckBox checkBox = activity.getBinding().selectAllCheckBox;
            checkBox.getClass();

            GroupsDialogHelper.showBubble(activity, checkBox, value, null, 0x38);
        }
        return Unit.INSTANCE;
    }
}

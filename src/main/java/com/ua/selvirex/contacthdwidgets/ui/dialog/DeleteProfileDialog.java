/*
 * Builds a MaterialDialog from the delete-profile string resources and attaches only the caller's
 * one callback, so any deletion happens in that callback; the object keeps no state.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalranix.contactswidget.R;

public class DeleteProfileDialog {

    public DeleteProfileDialog(Activity activity, MaterialDialog.SingleButtonCallback onPositiveCallback) {
        new MaterialDialog.Builder(activity)
                .a(R.string.delete_profile_dialog_title)
                .b(R.string.delete_profile_dialog_text)
                .c(android.R.string.ok)
                .a(onPositiveCallback)
                .d(android.R.string.cancel)
                .c();

    }
}

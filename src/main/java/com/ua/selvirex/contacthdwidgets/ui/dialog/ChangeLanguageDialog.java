/*
 * Shows a confirmation dialog as soon as it is constructed, with OK and Cancel wired straight to
 * the caller's two callbacks; the object keeps no state of its own.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalranix.contactswidget.R;

public class ChangeLanguageDialog {

    public ChangeLanguageDialog(Activity activity,
            MaterialDialog.SingleButtonCallback onPositiveCallback,
            MaterialDialog.SingleButtonCallback onNegativeCallback) {

        // Because cancelable is false, back presses and taps outside cannot close the dialog, so
        // the two buttons are the only way out.
        new MaterialDialog.Builder(activity)
                .title(R.string.change_language_dialog_title)
                .content(R.string.change_language_dialog_text)
                .cancelable(false)
                .positiveText(android.R.string.ok)
                .onPositive(onPositiveCallback)
                .negativeText(android.R.string.cancel)
                .onNegative(onNegativeCallback)
                .show();
    }
}

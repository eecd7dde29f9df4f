/*
 * Shows a modal dialog about changing the language as soon as the constructor runs. The caller
 * supplies what happens on OK and on Cancel, and the object keeps no state of its own.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ua.selvirex.contacthdwidgets.R;

public class AcceptLanguageDialog {

    public AcceptLanguageDialog(Activity activity, MaterialDialog.SingleButtonCallback positiveCallback,
                                MaterialDialog.SingleButtonCallback negativeCallback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.change_language_dialog_title);
        builder.content(R.string.change_language_dialog_text);
        // With cancel turned off, back presses and taps outside do not close it, so it closes only
        // through one of the two buttons and their callbacks.
        builder.cancelable(false);
        builder.positiveText(android.R.string.ok);
        builder.onPositive(positiveCallback);
        builder.negativeText(android.R.string.cancel);
        builder.onNegative(negativeCallback);
        builder.show();
    }
}

/*
 * Builds a MaterialDialog from the save-shortcut string resources with only the caller's callback
 * attached, so any saving happens in that callback; the object keeps no state.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalranix.contactswidget.R;

public class SaveShortcutDialog {

    public SaveShortcutDialog(Activity activity, MaterialDialog.SingleButtonCallback onPositiveCallback) {
        new MaterialDialog.Builder(activity)
                .a(R.string.save_shortcut_dialog_title)
                .b(R.string.save_shortcut_dialog_text)
                .c(android.R.string.ok)
                .a(onPositiveCallback)
                .d(android.R.string.cancel)
                .c();
    }
}

/*
 * Builds a MaterialDialog whose text embeds the app name and attaches two callbacks that each
 * dismiss the dialog before acting. One callback sends the user to the device's developer
 * settings, falling back to the general settings screen. The other finishes the calling activity.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.utils.ContactIntentFactory;
import com.ua.selvirex.contacthdwidgets.utils.DeviceSettingsUtils;

public class DontKeepActivityDialog {

    public DontKeepActivityDialog(final Activity activity) {
        new MaterialDialog.Builder(activity)
                .a(R.string.dont_keep_activity_dialog_title)
                .a(R.string.dont_keep_activity_dialog_text, activity.getString(R.string.app_name))
                .a(false)
                .c(android.R.string.yes)
                .a((dialog, which) -> {
                    dialog.dismiss();
                    // The developer settings screen may have no handler on a device, so the intent
                    // is checked first and the general settings intent is launched instead.
                    Intent intent = DeviceSettingsUtils.createDevelopmentSettingsIntent();
                    if (ContactIntentFactory.isIntentHandled(activity, intent)) {
                        activity.startActivity(intent);
                    } else {
                        activity.startActivity(ContactIntentFactory.settingsIntent());
                    }
                })
                .d(android.R.string.no)
                .b((dialog, which) -> {
                    dialog.dismiss();
                    // This path ends the calling activity instead of leaving it open behind the
                    // closed dialog.
                    activity.finish();
                })
                .c();
    }
}

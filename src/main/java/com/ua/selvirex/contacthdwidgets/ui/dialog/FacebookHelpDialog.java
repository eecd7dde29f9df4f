/*
 * Inflates the Facebook help layout, forces its idLayout section visible, and hands the view to a
 * MaterialDialog builder; it keeps no state and returns nothing to the caller.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalranix.contactswidget.R;

public class FacebookHelpDialog {

    public FacebookHelpDialog(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // No parent is passed because the dialog attaches this view itself rather than adding it
        // to an existing view group.
        View view = inflater.inflate(R.layout.dialog_facebook_help, null);
        // Made visible in code regardless of how the layout file sets that view's visibility.
        view.findViewById(R.id.idLayout).setVisibility(View.VISIBLE);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.a(R.string.info);
        builder.a(view, false);
        builder.c(android.R.string.ok);
        builder.c();
    }
}

/*
 * Dialog click listener that forwards to one of two static handlers of VKConfirmationActivity,
 * chosen by the buttonType given at construction. Type 0 routes to b and any other value routes to
 * a. Each handler receives the activity, the dialog and the clicked button.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int buttonType;
    public final VKConfirmationActivity activity;

    public ConfirmationClickListener(VKConfirmationActivity activity, int buttonType) {
        this.buttonType = buttonType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonType) {
            case 0: {
                VKConfirmationActivity.b(activity, dialog, which);
                break;
            }
            default: {
                VKConfirmationActivity.a(activity, dialog, which);
                break;
            }
        }
    }
}

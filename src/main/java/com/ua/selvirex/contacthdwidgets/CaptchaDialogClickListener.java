/*
 * Dialog button listener that passes each click, with its dialog and button index, to one of two
 * static VKCaptchaActivity methods, picked by the type given at construction.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKCaptchaActivity;

public final class CaptchaDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final VKCaptchaActivity activity;

    public CaptchaDialogClickListener(VKCaptchaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only type 0 goes to b; every other value, not just 1, goes to a.
        switch (type) {
            case 0:
                VKCaptchaActivity.b(activity, dialog, which);
                break;
            default:
                VKCaptchaActivity.a(activity, dialog, which);
                break;
        }
    }
}

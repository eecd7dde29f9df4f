/*
 * Captures a context and a string so that run() can later pass both to either the captcha
 * activity's companion or the confirmation activity's companion.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.vk.api.sdk.ui.VKCaptchaActivity;
import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class ActivityLaunchTask implements Runnable {
    /**
     * A value of 0 picks the captcha companion; any other value picks the confirmation one.
     */
    public final int kind;
    public final Context context;
    public final String value;

    public ActivityLaunchTask(int i, Context context, String str) {
        this.kind = i;
        this.context = context;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((VKCaptchaActivity.Companion) null).a(this.context, this.value);
                return;
            default:
                ((VKConfirmationActivity.Companion) null).a(this.context, this.value);
                return;
        }
    }
}

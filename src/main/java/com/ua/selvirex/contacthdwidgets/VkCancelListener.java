/*
 * Dialog cancel listener that forwards the cancel to a VK SDK activity. Mode 0 casts the activity
 * to VKCaptchaActivity and calls its static d, and any other mode casts it to
 * VKConfirmationActivity and calls c. An activity of the wrong type throws ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKCaptchaActivity;
import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class VkCancelListener implements DialogInterface.OnCancelListener
{
    public final int mode;
    public final Activity activity;

    public VkCancelListener( Activity activity, int mode )
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCancel( final DialogInterface dialogInterface )
    {
        switch( this.mode )
        {
            case 0:
                VKCaptchaActivity.d( (VKCaptchaActivity) this.activity, dialogInterface );
                return;
            default:
                VKConfirmationActivity.c( (VKConfirmationActivity) this.activity, dialogInterface );
                return;
        }
    }
}

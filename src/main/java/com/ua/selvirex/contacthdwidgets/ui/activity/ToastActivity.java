/*
 * Shows the message passed under the toast_text extra as a toast and finishes at once in onCreate,
 * so the activity has no screen content of its own; an absent or empty message shows nothing.
 * createIntent passes that same key to IntentBuilder with the message.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ToastUtils;

public class ToastActivity extends Activity {

    public String message;

    public static Intent createIntent(Context context, String message) {
        return IntentBuilder.createIntent(context, ToastActivity.class, "toast_text", message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            message = getIntent().getStringExtra("toast_text");
        }

        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }

        finish();
    }
}

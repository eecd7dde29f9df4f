/*
 * Shows the string extra "toast_text" as a toast when it is non-null and non-empty, then calls
 * finish() straight away so the activity does not stay open.
 */
package com.ua.selvirex.contacthdwidgets.screens.base;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ToastUtils;

public final class ToastActivity extends Activity {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String toastText = getIntent().getStringExtra("toast_text");
        if (!(toastText == null || toastText.length() == 0)) {
            ToastUtils.showToast(this, toastText);
        }

        finish();
    }
}

/*
 * Activity with no layout that marks itself finished and hands its launching intent to
 * RedirectHelper.redirect.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ua.selvirex.contacthdwidgets.RedirectHelper;

public class RedirectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so the redirect below still runs with this activity
        // as its context.
        finish();
        RedirectHelper.redirect(this, getIntent());
    }
}

/*
 * Callback that opens one of two legal pages in the app's web view screen for the given activity.
 * invoke picks the page by pageIndex: 0 shows the privacy policy, and every other value shows the
 * terms of use. Each branch loads the localized title from string resources, builds the intent
 * through WebViewActivity.createIntent with the page's address, starts it and returns Unit.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.content.Intent;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.settings.web.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLegalPageAction implements Function0 {
    /**
     * Only 0 is special; negative or larger values fall through to the terms page.
     */
    public final int pageIndex;
    public final Activity activity;

    public OpenLegalPageAction(Activity activity, int pageIndex) {
        this.pageIndex = pageIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int page = this.pageIndex;
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (page) {
            case 0:
                Intrinsics.p("context", activity);
                String privacyTitle = activity.getString(R.string.privacy_policy);
                Intrinsics.o("getString(...)", privacyTitle);
                Intent privacyIntent = WebViewActivity.createIntent(activity, privacyTitle, "https://appvendor.example/contactswidget/about/privacy_policy.html");
                activity.startActivity(privacyIntent);
                return unit;
            default:
                Intrinsics.p("context", activity);
                String termsTitle = activity.getString(R.string.terms_of_use);
                Intrinsics.o("getString(...)", termsTitle);
                Intent termsIntent = WebViewActivity.createIntent(activity, termsTitle, "https://appvendor.example/contactswidget/about/terms_of_use.html");
                activity.startActivity(termsIntent);
                return unit;
        }
    }
}

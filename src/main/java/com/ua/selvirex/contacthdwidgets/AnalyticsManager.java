package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: screen views and events go to firebaseAnalytics; user properties through
 * setUserProperty.
 */
public final class AnalyticsManager {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsManager(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter("firebaseAnalytics", firebaseAnalytics);
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public final void setUserProperty(String name, String value) {
        firebaseAnalytics.setUserProperty(name, value);
    }

    /** Reports that a screen is shown. */
    public final void trackScreen(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    /** Reports a setting's new value as a user property. */
    public final void logSetting(String name, boolean value) {
        setUserProperty(name, String.valueOf(value));
    }
}

package com.ua.selvirex.contacthdwidgets;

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
}

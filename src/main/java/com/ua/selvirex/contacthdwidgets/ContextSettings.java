/*
 * Immutable holder pairing an Android Context with an AnalyticsManager, both stored as given.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

public final class ContextSettings {
    public final Context context;
    public final AnalyticsManager settings;

    public ContextSettings(Context context, AnalyticsManager settings) {
        this.context = context;
        this.settings = settings;
    }
}

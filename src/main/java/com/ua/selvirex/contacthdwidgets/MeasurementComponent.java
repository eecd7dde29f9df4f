package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

/**
 * Accessors for objects shared through this component.
 */
public interface MeasurementComponent {
    Analytics getAnalytics();

    CrashContext getPreferences();

    Context getContext();

    ReporterHolder getNavigation();

    UnsetMarker getUnsetMarker();
}

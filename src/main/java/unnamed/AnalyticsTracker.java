package unnamed;

import com.ua.selvirex.contacthdwidgets.AnalyticsManager;

/** The app's analytics (AnalyticsManager) as the contact screens' view model keeps it. */
public final class AnalyticsTracker {
    public final AnalyticsManager analytics;

    public AnalyticsTracker(AnalyticsManager analytics) {
        this.analytics = analytics;
    }
}

/*
 * Forwards activity pause and resume events from the application lifecycle callbacks to a
 * ForegroundTracker, and ignores every other callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives every pause and resume of any activity the observer is registered for, so it sees
     * them in the order the platform delivers them.
     */
    public final ForegroundTracker tracker;

    public ActivityLifecycleObserver(ForegroundTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Each pause is passed on with no information about which activity paused.
        this.tracker.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.tracker.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}

/*
 * Shared lifecycle source for the whole process. It counts resumed activities and reports to its
 * registry. On the first resume after a pause was reported, it sends ON_RESUME and clears
 * pauseSent. Otherwise it cancels the delayed-pause runnable still pending on the handler.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleOwnerProvider {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final com.ua.selvirex.contacthdwidgets.ViewActionRunnable delayedPauseRunnable = new com.ua.selvirex.contacthdwidgets.ViewActionRunnable(17, this);
    public final ArgHolder initializationRunnable = new ArgHolder(3, this);

    public final void activityResumed() {
        if (++resumedCount == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
                return;
            }
            // This path runs only while pauseSent is false, and the handler must be assigned by
            // then or checkNotNull throws.
            Handler handler = this.handler;
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(delayedPauseRunnable);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}

package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean pendingFirstResume = true;
    public boolean isPaused = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final TaskRunnable delayedPauseRunnable = new TaskRunnable(this, (byte) 19);
    public final InitializationRunnable initializationRunnable = new InitializationRunnable(this);

    /**
     * Only the step from zero to one resumed activity acts. The very first dispatches ON_RESUME;
     * later ones cancel the delayed pause instead.
     */
    public final void onActivityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (pendingFirstResume) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pendingFirstResume = false;
            } else {
                // handler must be non-null by the time the count again reaches one.
                Handler handler = this.handler;
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final DatabaseCallback getLifecycle() {
        return lifecycleRegistry;
    }
}

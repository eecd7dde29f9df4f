package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final TaskRunnable delayedPauseRunnable = new TaskRunnable(this, (byte) 19);
    public final InitializationRunnable initializationRunnable = new InitializationRunnable(this);

    /**
     * Only the step from zero to one resumed activity acts. Once a pause was sent (at the start, or
     * by the delayed pause, TaskRunnable case 19) it dispatches ON_RESUME; otherwise it cancels the
     * delayed pause instead.
     */
    public final void onActivityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (pauseSent) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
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

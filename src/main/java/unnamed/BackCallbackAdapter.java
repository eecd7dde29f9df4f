/*
 * Adapts the platform back-animation callback to a BackCallback, wrapping each platform BackEvent
 * in a BackGestureEvent. The start, progress and cancel events are forwarded only while the host's
 * activeCallback is non-null.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final CallbackOwner host;
    public final BackCallback callback;

    public BackCallbackAdapter(CallbackOwner host, BackCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    public final void onBackCancelled() {
        // Cancellation is dropped when the host has no active callback, as are start and progress
        // events.
        if (this.host.activeCallback != null) {
            this.callback.onBackCancelled();
        }
    }

    /**
     * The final back invocation is forwarded whatever the host's state.
     */
    public final void onBackInvoked() {
        this.callback.onBackInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.host.activeCallback != null) {
            this.callback.onBackProgressed(new BackGestureEvent(backEvent));
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.host.activeCallback != null) {
            this.callback.onBackStarted(new BackGestureEvent(backEvent));
        }
    }
}

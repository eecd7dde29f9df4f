package unnamed;

import android.content.res.Resources;

/**
 * Static helpers the app calls under one name; an instance is the VK SDK's token storage (its
 * preferences).
 */
public final class ActionDispatcher {
    public final Object preferences;

    public ActionDispatcher(Object preferences) {
        this.preferences = preferences;
    }

    /** The data-binding text adapter (BindingUtils.setText). */
    public static void setText(android.widget.TextView view, CharSequence text) {
        BindingUtils.setText(view, text);
    }

    public static void closeFinally(java.io.Closeable resource, Throwable failure) {
        closeSuppressed(resource, failure);
    }

    /** Closes a resource after a failure, the close's own failure added to it as suppressed. */
    public static void closeSuppressed(java.io.Closeable resource, Throwable failure) {
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }

    /**
     * Device pixels for a length in dp, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

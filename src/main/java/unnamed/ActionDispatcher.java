package unnamed;

import android.content.res.Resources;

/**
 * Static helpers the app calls under one name.
 */
public final class ActionDispatcher {
    private ActionDispatcher() {
    }

    /**
     * Device pixels for a length in dp, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

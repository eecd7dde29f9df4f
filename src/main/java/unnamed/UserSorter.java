package unnamed;

import android.view.View;

/**
 * The app's small view helpers (a bag of statics that its callers share).
 */
public final class UserSorter {
    private UserSorter() {
    }

    /**
     * The data-binding adapter for a visible flag: shown, or gone.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

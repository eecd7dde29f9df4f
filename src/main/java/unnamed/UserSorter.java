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

    /**
     * Keeps a screen's main layout clear of the navigation bar (the screens draw edge to edge).
     */
    public static void prepareLayout(View view) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
            return insets;
        });
    }
}

package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * androidx.core.view.MenuProvider (core 1.7, newer than the core these resources link with) under
 * the name the screens implement: BaseActivity.addMenuProvider hands its options menu calls here.
 */
public interface MenuCallbacks {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);

    default void onPrepareMenu(Menu menu) {
    }
}

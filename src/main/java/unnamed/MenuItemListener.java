package unnamed;

import android.view.MenuItem;

/**
 * Receives menu item selections and menu mode changes.
 */
public interface MenuItemListener {
    boolean onMenuItemSelected(OptionsMenu menu, MenuItem menuItem);

    void onMenuModeChanged(OptionsMenu menu);
}

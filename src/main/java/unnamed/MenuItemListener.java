/*
 * Callbacks from a MenuBuilder for item selection and menu mode changes.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;

public interface MenuItemListener {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem);

    void onMenuModeChanged(MenuBuilder menu);
}

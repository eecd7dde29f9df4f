/*
 * Declares the four callbacks of an appcompat action mode's life: creating its menu, preparing it,
 * handling an item click, and tearing it down.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionMode actionMode, Menu menu);

    boolean onPrepareActionMode(ActionMode actionMode, Menu menu);

    boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);

    void onDestroyActionMode(ActionMode actionMode);
}

/*
 * Ties a menu to the dialog that shows it. A tap on a dialog row runs the matching menu item, Menu
 * and Back key presses close the menu and the dialog, and other keys go to the menu's shortcuts.
 * Any dismissal reports the menu as closed. The three fields have no constructor and must all be
 * set before the dialog raises events.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public SubMenuBuilder menu;
    public DialogWrapper dialog;
    public AdapterHolder adapterHolder;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBuilder menuBuilder = this.menu;
        AdapterHolder adapterHolder = this.adapterHolder;
        // The adapter is built on the first click and kept in the holder, so later clicks resolve
        // rows against the same adapter.
        if (adapterHolder.adapter == null) {
            adapterHolder.adapter = new MenuAdapter(adapterHolder);
        }
        menuBuilder.performItemAction(adapterHolder.adapter.getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MenuBuilder menuBuilder = this.menu;
        this.adapterHolder.onMenuClosed(menuBuilder, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MenuBuilder menuBuilder = this.menu;
        // Key codes 82 and 4 are the Menu and Back keys; any other key is tried as a menu
        // shortcut.
        if (i != 82 && i != 4) {
            return menuBuilder.performShortcut(i, keyEvent, 0);
        }
        // On the first down press, with no repeats, the key is tracked on the decor view so that
        // the matching up event can be recognised.
        if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        keyDispatcherState.startTracking(keyEvent, this);
                        return true;
                    }
                }
            }
        } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
            Window window2 = this.dialog.getWindow();
            if (window2 != null) {
                View decorView2 = window2.getDecorView();
                if (decorView2 != null) {
                    KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                    if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                        menuBuilder.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        return menuBuilder.performShortcut(i, keyEvent, 0);
    }

    @Override // com.ua.selvirex.contacthdwidgets.MenuCallback
    public final boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        return false;
    }

    @Override // com.ua.selvirex.contacthdwidgets.MenuCallback
    public final void onMenuClosed(MenuBuilder menuBuilder, boolean z) {
        // Closing all menus, or closing this dialog's own menu, dismisses the dialog; a nested
        // submenu that closes alone leaves the dialog open.
        if (z || menuBuilder == this.menu) {
            DialogWrapper dialogWrapper2 = this.dialog;
            if (dialogWrapper2 != null) {
                dialogWrapper2.dismiss();
            }
        }
    }
}

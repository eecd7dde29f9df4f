/*
 * Callback interface with one no-argument method, onDismiss, for reporting a dismissal.
 */
package com.ua.selvirex.contacthdwidgets.ui.quickaction.listeners;

public interface OnDismissListener {
    public void onDismiss();
}

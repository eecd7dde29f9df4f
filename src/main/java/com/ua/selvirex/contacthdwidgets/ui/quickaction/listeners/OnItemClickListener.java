/*
 * Callback interface whose single method receives the int id of a clicked item.
 */
package com.ua.selvirex.contacthdwidgets.ui.quickaction.listeners;

public interface OnItemClickListener {
    public void onItemClick(int id);
}

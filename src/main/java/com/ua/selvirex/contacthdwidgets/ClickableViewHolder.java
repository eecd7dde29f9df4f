/*
 * Row holder over a click-action item binding: the binding's root becomes the item view, and taps
 * on it go to a ClickListener2 built from the adapter, the value 2 and this holder.
 */
package com.ua.selvirex.contacthdwidgets;

import unnamed.ViewStateItemBinding;

public final class ClickableViewHolder extends ItemHolder {
    public final ViewStateItemBinding item;

    public ClickableViewHolder(SettingsListAdapter settingsListAdapter, ViewStateItemBinding listItemClickActionBinding) {
        super(listItemClickActionBinding.root);
        this.item = listItemClickActionBinding;
        listItemClickActionBinding.root.setOnClickListener(new ClickListener2(settingsListAdapter, 2, this));
    }
}

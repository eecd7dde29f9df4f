/*
 * Holds one list row built from a SimCardViewHolder binding. The binding's root view serves as the
 * item view, and the constructor attaches a single click listener to it, built from the adapter,
 * the value 13 and this holder.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ItemViewHolder extends BaseViewHolder {
    public final SimCardViewHolder binding;

    public ItemViewHolder(SettingsListAdapter listAdapter, SimCardViewHolder binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new ClickListener2(listAdapter, 13, this));
    }
}

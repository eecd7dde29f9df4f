package com.ua.selvirex.contacthdwidgets;

import unnamed.ItemLabelBinding;

/** A SettingsListAdapter row (its binding); a tap hands the row's item to the adapter's callback. */
public final class AddressItemViewHolder extends ItemHolder {
    public final ItemLabelBinding binding;

    public AddressItemViewHolder(SettingsListAdapter adapter, ItemLabelBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new ClickListener2(adapter, 0, this));
    }
}

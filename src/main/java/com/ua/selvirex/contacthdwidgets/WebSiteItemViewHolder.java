package com.ua.selvirex.contacthdwidgets;

import unnamed.ListItemWebSiteBinding;

/** A SettingsListAdapter row (its binding); a tap hands the row's item to the adapter's callback. */
public final class WebSiteItemViewHolder extends ItemHolder {
    public final ListItemWebSiteBinding binding;

    public WebSiteItemViewHolder(SettingsListAdapter adapter, ListItemWebSiteBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new ClickListener2(adapter, 6, this));
    }
}

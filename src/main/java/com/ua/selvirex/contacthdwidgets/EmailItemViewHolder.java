package com.ua.selvirex.contacthdwidgets;

import unnamed.ContactItemBinding3;

/** A SettingsListAdapter row (its binding); a tap hands the row's item to the adapter's callback. */
public final class EmailItemViewHolder extends ItemHolder {
    public final ContactItemBinding3 binding;

    public EmailItemViewHolder(SettingsListAdapter adapter, ContactItemBinding3 binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new ClickListener2(adapter, 3, this));
    }
}

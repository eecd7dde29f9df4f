package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

/**
 * A row of the contact's screen: a tap on the row reports its contact type to the adapter's
 * onTypeClick, a tap on its settings button to onSettingsClick.
 */
public final class ContactTypeViewHolder extends BaseViewHolder {
    public final SimpleViewBindingBase binding;

    public ContactTypeViewHolder(ContactTypeAdapter adapter, SimpleViewBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.contentLayout.setOnClickListener(v -> adapter.onTypeClick.invoke(typeOf(adapter)));
        binding.actionIcon.setOnClickListener(v -> adapter.onSettingsClick.invoke(typeOf(adapter)));
    }

    private ContactType typeOf(ContactTypeAdapter adapter) {
        return (ContactType) adapter.editableTypes.get(getBindingAdapterPosition());
    }
}

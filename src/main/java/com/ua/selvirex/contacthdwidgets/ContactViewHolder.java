package com.ua.selvirex.contacthdwidgets;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;

import unnamed.ContactItemBinding;

/**
 * One row of the phone-contacts picker. A tap picks the contact, or with check boxes toggles it.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ContactItemBinding u;

    public ContactViewHolder(ContactSelectAdapter adapter, ContactItemBinding binding) {
        super(binding.getRoot());
        this.u = binding;
        binding.getRoot().setOnClickListener(v -> {
            SystemContact contact = binding.contact;
            if (contact == null) {
                return;
            }
            if (adapter.readOnly) {
                adapter.clickListener.invoke(contact);
                return;
            }
            if (!adapter.selectedKeys.remove(contact.getLookupKey())) {
                adapter.selectedKeys.add(contact.getLookupKey());
            }
            binding.checkBox.setChecked(adapter.selectedKeys.contains(contact.getLookupKey()));
            adapter.checkListener.invoke(contact);
        });
    }
}

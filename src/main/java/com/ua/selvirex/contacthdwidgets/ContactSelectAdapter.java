package com.ua.selvirex.contacthdwidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;

import java.util.ArrayList;
import java.util.List;

public final class ContactSelectAdapter extends com.ua.selvirex.contacthdwidgets.RecyclerAdapterBase {
    public final ContactsActivityLambda checkListener;
    public final ContactsActivityLambda clickListener;
    public List contacts;
    public final boolean readOnly;
    public final ArrayList selectedKeys;

    public ContactSelectAdapter(boolean z, ContactsActivityLambda contactsActivityLambda, ContactsActivityLambda contactsActivityLambda2) {
        readOnly = z;
        clickListener = contactsActivityLambda;
        checkListener = contactsActivityLambda2;
        contacts = uk0.k;
        selectedKeys = new ArrayList();
        k(true);
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(com.ua.selvirex.contacthdwidgets.BaseViewHolder baseViewHolder, int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
        SystemContact systemContact = (SystemContact) es.U(i, contacts);
        if (systemContact != null) {
            contactViewHolder.u.C = this;
            synchronized (contactViewHolder.u) {
                contactViewHolder.u.E |= 2;
            }
            contactViewHolder.u.c(13);
            contactViewHolder.u.m();
            ListItemSelectContactBinding selectContactBinding = contactViewHolder.u;
            selectContactBinding.D = systemContact;
            synchronized (selectContactBinding) {
                selectContactBinding.E |= 1;
            }
            selectContactBinding.c(7);
            selectContactBinding.m();
            if (!readOnly) {
                CompoundButton compoundButton = contactViewHolder.u.z;
                String lookupKey = systemContact.getLookupKey();
                g31.p("lookupKey", lookupKey);
                compoundButton.setChecked(selectedKeys.contains(lookupKey));
            }
        }
    }

    @Override
    public final com.ua.selvirex.contacthdwidgets.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = ListItemSelectContactBinding.F;
        ListItemSelectContactBinding binding = (ListItemSelectContactBinding) v20.c(from, R.layout.list_item_select_contact, viewGroup, false);
        g31.o("inflate(...)", binding);
        return new ContactViewHolder(this, binding);
    }
}

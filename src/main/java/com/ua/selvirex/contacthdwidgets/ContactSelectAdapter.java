/*
 * Each row is inflated from the select-contact layout and bound in onBindViewHolder. Binding gives
 * the row both the adapter, as its selection variable, and the contact, then sets the check box
 * from selectedKeys when not read-only. Callers replace the public contacts field and then call
 * refresh, because assigning the field does not notify the view.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ActivityBinder;
import unnamed.ContactItemBinding;

/**
 * The phone contacts of the picker. With readOnly a tap picks the contact (clickListener); otherwise
 * each row has a check box, and the keys of the checked contacts are kept in selectedKeys
 * (checkListener hears each change).
 */
public final class ContactSelectAdapter extends RecyclerView.Adapter<ContactViewHolder> {
    public final Function1 checkListener;
    public final Function1 clickListener;
    /**
     * Starts as an empty list and is replaced whole from outside. Rows change only after refresh.
     */
    public List contacts;
    public final boolean readOnly;
    /**
     * This class only reads the list. Whether a lookup key is in it decides each check box.
     */
    public final ArrayList selectedKeys;

    public ContactSelectAdapter(boolean z, Function1 contactsActivityLambda, Function1 contactsActivityLambda2) {
        readOnly = z;
        clickListener = contactsActivityLambda;
        checkListener = contactsActivityLambda2;
        contacts = CollectionsKt.emptyList();
        selectedKeys = new ArrayList();
        // The stable ids are the row positions (see getItemId), so an id names a slot, not a
        // contact. After the list changes, the same id can belong to a different contact.
        setHasStableIds(true);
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
    public final void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        // getOrNull gives null for a position past the end of the list. In that case the row is
        // left as it was instead of throwing.
        SystemContact systemContact = (SystemContact) CollectionsKt.getOrNull(contacts, i);
        if (systemContact != null) {
            // The adapter becomes the binding's selection variable, and flag 2 is marked dirty
            // under the binding's lock. Property 13 is then announced and a rebind requested.
            contactViewHolder.u.selection = this;
            synchronized (contactViewHolder.u) {
                contactViewHolder.u.dirtyFlags |= 2;
            }
            contactViewHolder.u.notifyPropertyChanged(13);
            contactViewHolder.u.requestRebind();
            ContactItemBinding selectContactBinding = contactViewHolder.u;
            // The contact is bound the same way, this time with dirty flag 1.
            selectContactBinding.contact = systemContact;
            synchronized (selectContactBinding) {
                selectContactBinding.dirtyFlags |= 1;
            }
            selectContactBinding.c(7);
            selectContactBinding.m();
            // In read-only mode the check box state is not set here.
            if (!readOnly) {
                CompoundButton compoundButton = contactViewHolder.u.checkBox;
                String lookupKey = systemContact.getLookupKey();
                // Throws if the contact's lookup key is null, so in pick mode every shown contact
                // needs a key.
                Intrinsics.checkNotNullParameter("lookupKey", lookupKey);
                // The test is a linear equals scan of the selected keys, run once per bind.
                compoundButton.setChecked(selectedKeys.contains(lookupKey));
            }
        }
    }

    @Override
    public final ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated without attaching it to the parent (false), and RecyclerView
        // attaches it later.
        ContactItemBinding binding = (ContactItemBinding) ActivityBinder.inflate(from, R.layout.list_item_select_contact, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", binding);
        return new ContactViewHolder(this, binding);
    }

    /** Redraws the rows (their check state follows the selected keys). */
    public final void refresh() {
        notifyDataSetChanged();
    }
}

package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.Observer;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;

/**
 * The LINE screen's observers, by kind: 0 binds the loaded contact; any other shows the contact's
 * display name.
 */
public final class LineObserverAction implements Observer {
    public final EditLineActivity activity;
    public final int kind;

    public LineObserverAction(EditLineActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ContactEditLineBinding binding = (ContactEditLineBinding) activity.binding$delegate.getValue();
        if (kind == 0) {
            binding.contact = (Contact) value;
            synchronized (binding) {
                binding.dirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(7);
            binding.requestRebind();
            return;
        }
        binding.nameText.setText((String) value);
    }
}

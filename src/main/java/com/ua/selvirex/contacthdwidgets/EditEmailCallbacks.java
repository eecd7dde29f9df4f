package com.ua.selvirex.contacthdwidgets;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditEmailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmailEntry;

/**
 * The e-mail screen's observers, by kind: 0 binds the loaded contact; any other fills the address
 * choice with the contact's e-mails and selects the stored one.
 */
public final class EditEmailCallbacks implements Observer {
    public final EditEmailActivity activity;
    public final int kind;

    public EditEmailCallbacks(EditEmailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        ActivityEditEmailBinding binding = (ActivityEditEmailBinding) activity.getBinding();
        if (kind == 0) {
            binding.contact = (Contact) obj;
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(7);
            binding.requestRebind();
            return;
        }
        ArrayList<String> addresses = new ArrayList<>();
        for (EmailEntry entry : (List<EmailEntry>) obj) {
            addresses.add(entry.address);
        }
        activity.emailAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, android.R.id.text1, addresses);
        activity.emailAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.typeSpinner.setAdapter(activity.emailAdapter);
        // The stored address stays selected; a new one starts at the first.
        int stored = addresses.indexOf(activity.getViewModel().contact.getEmail());
        binding.typeSpinner.setSelection(Math.max(stored, 0));
    }
}

package com.ua.selvirex.contacthdwidgets;

import android.widget.ArrayAdapter;
import androidx.lifecycle.Observer;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditAddressActivity;
import java.util.ArrayList;
import java.util.List;
import unnamed.AddressEntry;

/**
 * The screen's observers, by kind: 0 binds the loaded contact; any other fills the choice with the contact's postal addresses.
 */
public final class EditAddressCallbacks implements Observer {
    public final EditAddressActivity activity;
    public final int kind;

    public EditAddressCallbacks(EditAddressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        ActivityEditAddressBinding binding = activity.getBinding();
        if (kind == 0) {
            binding.contact = (Contact) obj;
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(7);
            binding.requestRebind();
            return;
        }
        ArrayList<String> values = new ArrayList<>();
        for (AddressEntry entry : (List<AddressEntry>) obj) {
            values.add(entry.address);
        }
        activity.addressAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, android.R.id.text1, values);
        activity.addressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.typeSpinner.setAdapter(activity.addressAdapter);
        // The stored value stays selected; a new one starts at the first.
        binding.typeSpinner.setSelection(Math.max(values.indexOf(activity.getViewModel().contact.getAddress()), 0));
    }
}

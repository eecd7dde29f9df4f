package com.ua.selvirex.contacthdwidgets;

import android.widget.ArrayAdapter;
import androidx.lifecycle.Observer;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSignalActivity;
import unnamed.EditSignalBindingImpl;
import java.util.ArrayList;
import java.util.List;
import unnamed.ItemClickAction;
import unnamed.PhoneEntry;

/**
 * The screen's observers, by kind: 0 binds the loaded contact; any other fills the phone number suggestions with the contact's numbers.
 */
public final class SignalObserverAction implements Observer {
    public final EditSignalActivity activity;
    public final int kind;

    public SignalObserverAction(EditSignalActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        EditSignalBindingImpl binding = activity.getBinding();
        if (kind == 0) {
            binding.contact = (Contact) obj;
            synchronized (binding) {
                binding.dirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(7);
            binding.requestRebind();
            return;
        }
        ArrayList<String> numbers = new ArrayList<>();
        for (PhoneEntry entry : (List<PhoneEntry>) obj) {
            numbers.add(entry.number);
        }
        activity.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, android.R.id.text1, numbers);
        binding.phoneNumbersSpinner.setAdapter(activity.adapter);
        binding.phoneNumbersSpinner.setOnItemClickListener(new ItemClickAction(activity, (byte) 10));
        // Passing false sets the text without filtering the suggestion dropdown.
        binding.phoneNumbersSpinner.setText(activity.getViewModel().contact.getPhoneNumber(), false);
    }
}

package com.ua.selvirex.contacthdwidgets;

import android.widget.ArrayAdapter;
import androidx.lifecycle.Observer;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;
import java.util.ArrayList;
import java.util.List;
import unnamed.ItemClickAction;
import unnamed.PhoneEntry;

/**
 * The screen's observers, by kind: 0 binds the loaded contact; any other fills the phone number suggestions with the contact's numbers.
 */
public final class EditGoogleMeetCallbacks implements Observer {
    public final EditGoogleMeetActivity activity;
    public final int kind;

    public EditGoogleMeetCallbacks(EditGoogleMeetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        ContactEditGoogleMeetBinding binding = (ContactEditGoogleMeetBinding) activity.getBinding();
        if (kind == 0) {
            binding.contact = (Contact) obj;
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(7);
            binding.requestRebind();
            return;
        }
        ArrayList<String> numbers = new ArrayList<>();
        for (PhoneEntry entry : (List<PhoneEntry>) obj) {
            numbers.add(entry.number);
        }
        activity.meetAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, android.R.id.text1, numbers);
        binding.autoCompleteView.setAdapter(activity.meetAdapter);
        binding.autoCompleteView.setOnItemClickListener(new ItemClickAction(activity, (byte) 8));
        // Passing false sets the text without filtering the suggestion dropdown.
        binding.autoCompleteView.setText(activity.getViewModel().contact.getPhoneNumber(), false);
    }
}

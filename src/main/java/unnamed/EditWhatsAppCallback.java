/*
 * Both branches write into the activity's binding. One stores the contact and schedules a rebind.
 * The other replaces the phone input's adapter, item click action and text each time a list
 * arrives.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The WhatsApp screen's observers, by mode: 0 binds the loaded contact; any other fills the phone
 * number suggestions with the contact's numbers.
 */
public final class EditWhatsAppCallback implements Observer {
    public final EditWhatsAppActivity activity;
    public final byte mode;

    public EditWhatsAppCallback(EditWhatsAppActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        byte mode = this.mode;
        EditWhatsAppActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Contact contact = (Contact) value;
                // The contact is stored first, then the 2 flag is set under the binding's lock,
                // then property 7 is announced and a rebind requested, so the rebind sees both the
                // new contact and a dirty flag.
                EditWhatsAppBinding binding = activity.getBinding();
                binding.contact = contact;
                synchronized (binding) {
                    binding.dirtyFlags |= 2L;
                }
                binding.notifyPropertyChanged(7);
                binding.requestRebind();
                return;
            }
            default: {
                Iterable phoneEntries = (List) value;
                // Capacity comes from the list's size, and the numbers keep the order of the
                // incoming entries.
                ArrayList phoneNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneEntries, 10));
                for (PhoneEntry phoneEntry : (Iterable<PhoneEntry>) phoneEntries) {
                    phoneNumbers.add(phoneEntry.number);
                }
                // A new adapter is kept on the activity and set on the input on every emission,
                // replacing the previous one.
                activity.phoneAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                        android.R.id.text1, phoneNumbers);
                activity.getBinding().phoneInput.setAdapter(activity.phoneAdapter);
                activity.getBinding().phoneInput.setOnItemClickListener(new ItemClickAction(activity, (byte) 7));
                // The text comes from the view model's contact, not from the list just received.
                activity.getBinding().phoneInput.setText(activity.getViewModel().contact.getPhoneNumber(), false);
                return;
            }
        }
    }
}

package unnamed;

import android.widget.ArrayAdapter;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;

import java.util.ArrayList;
import java.util.List;

public final class EditWhatsAppCallback implements Callback {
    public final EditWhatsAppActivity activity;
    public final byte mode;

    public EditWhatsAppCallback(EditWhatsAppActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 binds the loaded contact; any other mode fills the phone suggestions.
    @Override
    public final Object accept(Object obj) {
        byte mode = this.mode;
        EditWhatsAppActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Contact contact = (Contact) obj;
                EditWhatsAppBinding binding = activity.getBinding();
                binding.contact = contact;
                synchronized (binding) {
                    // The dirty bit is set under the binding's lock. Then property 7 is notified
                    // and a rebind is requested.
                    binding.dirtyFlags |= 2L;
                }
                binding.notifyPropertyChanged(7);
                binding.requestRebind();
                return UnitResult.INSTANCE;
            }
            default: {
                Iterable phoneEntries = (List) obj;
                // One number per entry, in entry order.
                ArrayList phoneNumbers = new ArrayList<>(CollectionExtKt.sizeOrDefault(phoneEntries, 10));
                for (PhoneEntry phoneEntry : (Iterable<PhoneEntry>) phoneEntries) {
                    phoneNumbers.add(phoneEntry.number);
                }
                // The adapter is kept on the activity, and the view reads it from there on the
                // next line.
                activity.phoneAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                        android.R.id.text1, phoneNumbers);
                activity.getBinding().phoneInput.setAdapter(activity.phoneAdapter);
                activity.getBinding().phoneInput.setOnItemClickListener(new ItemClickAction(activity, (byte) 7));
                // Passing false sets the text without filtering the suggestion dropdown.
                activity.getBinding().phoneInput.setText(activity.getViewModel().contact.getPhoneNumber(), false);
                return UnitResult.INSTANCE;
            }
        }
    }
}

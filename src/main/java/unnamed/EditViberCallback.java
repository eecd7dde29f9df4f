package unnamed;

import android.widget.ArrayAdapter;
import androidx.lifecycle.Observer;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditViberActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen's observers, by kind: 0 binds the loaded contact; any other fills the phone number suggestions with the contact's numbers.
 */
public final class EditViberCallback implements Observer {
    public final EditViberActivity activity;
    public final byte kind;

    public EditViberCallback(EditViberActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        EditViberBinding binding = activity.getBinding();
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
        binding.phoneInput.setAdapter(activity.adapter);
        binding.phoneInput.setOnItemClickListener(new ItemClickAction(activity, (byte) 12));
        // Passing false sets the text without filtering the suggestion dropdown.
        binding.phoneInput.setText(activity.getViewModel().contact.getPhoneNumber(), false);
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SimCardSelectedListener;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSmsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The SMS screen's observers, by kind: 0 binds the loaded contact, 1 fills the number suggestions,
 * any other lays out a SIM card choice for each of the contact's numbers.
 */
public final class EditSmsCallback implements Observer {
    public final EditSmsActivity activity;
    public final byte kind;

    public EditSmsCallback(EditSmsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        EditSmsActivity activity = this.activity;
        EditSmsBinding binding = activity.getBinding();
        switch (kind) {
            case 0: {
                binding.contact = (Contact) value;
                synchronized (binding) {
                    binding.dirtyFlags |= 2L;
                }
                binding.notifyPropertyChanged(7);
                binding.requestRebind();
                return;
            }
            case 1: {
                ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault((List) value, 10));
                for (PhoneEntry phoneEntry : (List<PhoneEntry>) value) {
                    numbers.add(phoneEntry.number);
                }
                activity.phoneAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, android.R.id.text1, numbers);
                binding.phoneInput.setAdapter(activity.phoneAdapter);
                binding.phoneInput.setOnItemClickListener(new ItemClickAction(activity, (byte) 11));
                // Passing false sets the text without filtering the suggestion dropdown.
                binding.phoneInput.setText(activity.getViewModel().contact.getPhoneNumber(), false);
                return;
            }
            default: {
                LinearLayout container = binding.simCardsContainer;
                container.removeAllViews();
                for (SimCardPhone simCardPhone : (List<SimCardPhone>) value) {
                    SimCardSpinnerBinding row = (SimCardSpinnerBinding) ActivityBinder.inflate(LayoutInflater.from(activity), R.layout.list_item_sim_card_settings, container, true);
                    row.setPhone(simCardPhone);
                    Spinner spinner = row.simCardSpinner;
                    // Position 0 asks each time; the SIM names follow in slot order.
                    ArrayList names = CollectionsKt.arrayListOf(activity.getString(R.string.ask_sim_card));
                    names.addAll(activity.getViewModel().getSimCardNames());
                    if (activity.contactAdapter == null) {
                        activity.contactAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, android.R.id.text1, names);
                    }
                    spinner.setAdapter(activity.contactAdapter);
                    // A SIM that is no longer there selects the "ask" entry.
                    spinner.setSelection(Math.max(names.indexOf(simCardPhone.getOperatorName()), 0));
                    spinner.setOnItemSelectedListener(new SimCardSelectedListener(simCardPhone, activity, 0));
                }
                return;
            }
        }
    }
}

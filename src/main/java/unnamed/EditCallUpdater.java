/*
 * Callback bound to an EditCallActivity whose kind byte chooses how an incoming value updates that
 * screen. Kind 0 puts a Contact into the activity's binding. Kind 1 turns a list of PhoneEntry
 * into a new adapter for phoneInput. Any other kind rebuilds one list_item_sim_card_settings row
 * with a spinner for each SimCardPhone. Each branch returns KotlinUnit.INSTANCE.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;

import java.util.ArrayList;
import java.util.List;

public final class EditCallUpdater implements Callback {
    public final byte kind;
    public final EditCallActivity activity;

    public EditCallUpdater(EditCallActivity editCallActivity, byte kind) {
        this.kind = kind;
        this.activity = editCallActivity;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        EditCallActivity editCallActivity = this.activity;
        switch (kind) {
            case 0:
                Contact contact = (Contact) value;
                EditCallBinding binding = editCallActivity.getBinding();
                binding.contact = contact;
                // Bit 2 of dirtyFlags is set while holding the binding's monitor; property 7 is
                // then notified, and executePendingBindings applies the change at once rather than
                // on the next frame.
                synchronized (binding) {
                    binding.dirtyFlags |= 2;
                }
                binding.notifyPropertyChanged(7);
                binding.executePendingBindings();
                return KotlinUnit.INSTANCE;
            case 1:
                List<PhoneEntry> list = (List) value;
                // One number is added per entry in list order, so adapter positions match
                // positions in the incoming list.
                ArrayList arrayList = new ArrayList(CollectionExtKt.collectionSizeOrDefault(list, 10));
                for (PhoneEntry phoneEntry : list) {
                    arrayList.add(phoneEntry.phoneNumber);
                }
                // Every call builds a fresh adapter, stores it in firstAdapter and attaches it,
                // then shows the number of the view model's selectedEntry.
                editCallActivity.firstAdapter = new ArrayAdapter(editCallActivity, android.R.layout.simple_spinner_item, android.R.id.text1, arrayList);
                editCallActivity.getBinding().phoneInput.setAdapter(editCallActivity.firstAdapter);
                editCallActivity.getBinding().phoneInput.setOnItemClickListener(new PhoneItemClickListener(editCallActivity, (byte) 1));
                editCallActivity.getBinding().phoneInput.setText(editCallActivity.getViewModel().selectedEntry.getPhoneNumber(), false);
                return KotlinUnit.INSTANCE;
            default:
                List<SimCardPhone> list2 = (List) value;
                // Old rows are removed first so that repeated calls do not stack duplicate rows.
                editCallActivity.getBinding().simCardPhoneLayout.removeAllViews();
                for (SimCardPhone simCardPhone : list2) {
                    // Inflated with attach set to true, so each row is appended to
                    // simCardPhoneLayout in list order.
                    SimCardSettingsItemBinding itemBinding = (SimCardSettingsItemBinding) BindingInflater.inflate(LayoutInflater.from(editCallActivity), R.layout.list_item_sim_card_settings, editCallActivity.getBinding().simCardPhoneLayout, true);
                    itemBinding.setPhone(simCardPhone);
                    Spinner spinner = itemBinding.simCardSpinner;
                    // The options start with the ask_sim_card string, followed by the view model's
                    // SIM card phones, so index 0 is the ask option.
                    List operatorNames = ErrorHandler.toMutableList(new String[]{editCallActivity.getString(R.string.ask_sim_card)});
                    operatorNames.addAll(editCallActivity.getViewModel().getSimCardPhones());
                    // The adapter is created only while secondAdapter is null, so every spinner,
                    // including those from later calls, shares the list built for the first phone;
                    // later lists serve only for the index search below.
                    if (editCallActivity.secondAdapter == null) {
                        editCallActivity.secondAdapter = new ArrayAdapter(editCallActivity, android.R.layout.simple_spinner_item, android.R.id.text1, operatorNames);
                    }
                    // Index of the phone's operator in the list, or -1 if it is missing
                    int size = operatorNames.size();
                    // Example: with options [ask, X, Y] and operator Y, matchIndex ends at 2; with
                    // an operator that is not listed, position reaches size and matchIndex becomes
                    // -1.
                    int matchIndex = 0;
                    int position = 0;
                    while (true) {
                        if (position >= size) {
                            matchIndex = -1;
                            break;
                        }
                        Object operatorName = operatorNames.get(position);
                        position++;
                        if (KotlinChecks.areEqual((String) operatorName, simCardPhone.getOperatorName())) {
                            break;
                        }
                        matchIndex++;
                    }
                    spinner.setAdapter(editCallActivity.secondAdapter);
                    Integer num = matchIndex;
                    if (matchIndex == -1) {
                        num = null;
                    }
                    // A -1 match becomes null and then 0, which selects the ask option.
                    spinner.setSelection(num != null ? num.intValue() : 0);
                    // Each spinner gets its own listener, tied to its SimCardPhone.
                    spinner.setOnItemSelectedListener(new SimCardSelectionListener(simCardPhone, editCallActivity, (byte) 0));
                }
                return KotlinUnit.INSTANCE;
        }
    }

}

/*
 * Observers for the call-editing screen that push each emitted value into its data binding and
 * widgets. One class serves three streams, chosen by the kind fixed at construction. Each branch
 * works through the activity's binding and view model, and some branches share the activity's
 * adapter fields.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import unnamed.ActivityBinder;
import unnamed.EditCallContactBinding;
import unnamed.PhoneEntry;
import unnamed.SimCardSpinnerBinding;

/**
 * The call screen's observers, by kind: 0 binds the loaded contact, 1 fills the number suggestions,
 * any other lays out a SIM card choice for each of the contact's numbers.
 */
public final class EditCallCallbacks implements Observer {
    public final int kind;
    public final EditCallActivity activity;

    public EditCallCallbacks(EditCallActivity editCallActivity, int kind) {
        this.kind = kind;
        this.activity = editCallActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                EditCallActivity editActivity = activity;
                Contact contact = (Contact) value;

                EditCallContactBinding localBinding = editActivity.getBinding();
                localBinding.contact = contact;
                // The dirty bit 0x2 is set under the binding's own monitor, so it is not lost
                // alongside other flag updates; only after that do the property notification and
                // rebind request follow.
                synchronized (localBinding) {
                    localBinding.dirtyFlags = localBinding.dirtyFlags | 0x2L;
                }

                localBinding.notifyPropertyChanged(7);
                localBinding.requestRebind();

                return;
            }
            case 1: {
                EditCallActivity editActivity = activity;
                List list = (List) value;

                Intrinsics.checkNotNull(list);
                Iterable<PhoneEntry> iterable = list;
                // Only the number strings are kept, in list order. The capacity is the list's
                // size, with 10 used only when the input is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PhoneEntry contactInfo : iterable) {
                    arrayList.add(contactInfo.number);
                }

                // Each emission builds a fresh adapter, replaces phoneAdapter, and installs it on
                // the number field together with a new click listener.
                editActivity.phoneAdapter = new ArrayAdapter<String>(editActivity, android.R.layout.simple_spinner_item, android.R.id.text1, arrayList);
                editActivity.getBinding().phoneNumbersSpinner.setAdapter(editActivity.phoneAdapter);
                editActivity.getBinding().phoneNumbersSpinner.setOnItemClickListener(new PhoneItemClickListener(editActivity, 1));
                AutoCompleteTextView autoCompleteTextView = editActivity.getBinding().phoneNumbersSpinner;
                // Once the suggestions are in place, the field shows the view-model contact's
                // current number; passing false to setText skips filtering, so setting the text
                // does not filter the suggestions.
                autoCompleteTextView.setText(editActivity.getViewModel().contact.getPhoneNumber(), false);

                return;
            }
            default: {
                EditCallActivity editActivity = activity;
                List<SimCardPhone> list = (List<SimCardPhone>) value;

                Intrinsics.checkNotNull(list);
                LinearLayout linearLayout = editActivity.getBinding().simCardPhoneLayout;
                // Old rows are cleared first so that a repeated emission rebuilds the SIM rows
                // instead of appending duplicates.
                linearLayout.removeAllViews();

                for (SimCardPhone simCardPhone : list) {
                    LayoutInflater inflater = LayoutInflater.from(editActivity);
                    LinearLayout container = editActivity.getBinding().simCardPhoneLayout;
                    SimCardSpinnerBinding inflate = (SimCardSpinnerBinding) ActivityBinder.inflate(inflater, R.layout.list_item_sim_card_settings, container, true);
                    Intrinsics.checkNotNullExpressionValue("inflate(...)", inflate);
                    inflate.setPhone(simCardPhone);
                    Spinner spinner = inflate.simCardSpinner;
                    Intrinsics.checkNotNullExpressionValue("simCardsSpinner", spinner);
                    // The ask_sim_card string always sits at position 0, followed by the view
                    // model's SIM card names, so every name is shifted one position down.
                    ArrayList arrayList = CollectionsKt.arrayListOf(editActivity.getString(R.string.ask_sim_card));
                    arrayList.addAll(editActivity.getViewModel().getSimCardNames());
                    // typeAdapter is created only once, from the first row's list, and is then
                    // shared by every later row and emission; later lists serve only for the
                    // position lookup below.
                    if (editActivity.typeAdapter == null) {
                        editActivity.typeAdapter = new ArrayAdapter<>(editActivity, android.R.layout.simple_spinner_item, android.R.id.text1, arrayList);
                    }

                    // Position of the phone's operator in the list, or -1 when absent
                    int size = arrayList.size();
                    int operatorPosition = 0;
                    int index = 0;
                    // Trace: with the list [ask, A, B] and operator B, ask and A fail to match and
                    // raise operatorPosition to 2, then B matches and the loop breaks with 2. If
                    // nothing matches, the loop runs off the end and yields -1.
                    while (true) {
                        if (index >= size) {
                            operatorPosition = -1;
                            break;
                        }
                        Object next = arrayList.get(index);
                        index++;
                        if (Intrinsics.areEqual((String) next, simCardPhone.getOperatorName())) {
                            break;
                        }
                        operatorPosition++;
                    }

                    spinner.setAdapter(editActivity.typeAdapter);
                    Integer numSelected = operatorPosition;
                    if (operatorPosition == -1) {
                        numSelected = null;
                    }
                    // A missing operator selects position 0, the ask entry.
                    spinner.setSelection(numSelected != null ? numSelected.intValue() : 0);
                    // Each row gets its own listener, bound to that row's SimCardPhone.
                    spinner.setOnItemSelectedListener(new SimCardSelectedListener(simCardPhone, editActivity, 0));
                }

                return;
            }
        }
    }
}

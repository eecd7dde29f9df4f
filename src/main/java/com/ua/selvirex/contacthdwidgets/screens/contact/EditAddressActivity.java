/*
 * Edits a contact button that targets an address. onCreate binds the activity and the view model
 * into the layout, calls showHelp, and observes the address streams through ObserverWrapper
 * variant 4. initContent writes the spinner's chosen address and the action picked in the radio
 * group into viewModel.contact. It then hands save a completion callback. Both steps use the same
 * lazily built binding.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.ActivityEditAddressBinding;
import com.ua.selvirex.contacthdwidgets.EditAddressActivityInitializer;
import com.ua.selvirex.contacthdwidgets.EditAddressCallbacks;


import unnamed.ContactWidgetViewModel;
import unnamed.SelectContactActivity;

/**
 * Editor for an address button of a contact. saveContact copies the spinner choice and the
 * selected action, then saves.
 */
public final class EditAddressActivity extends SelectContactActivity {

    public final SynchronizedLazy binding$delegate;
    public ArrayAdapter addressAdapter;

    public EditAddressActivity() {
        super();
        this.binding$delegate = new SynchronizedLazy(new EditAddressActivityInitializer(this, 0));
    }

    public final ActivityEditAddressBinding getBinding() {
        return (ActivityEditAddressBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditAddressBinding ba2 = (ActivityEditAddressBinding) getBinding();
        ba2.activity = this;
        // Dirty bit 4 with property 13 carries the activity, and bit 1 with property 26 carries
        // the view model; each is set under the binding's lock before requestRebind.
        synchronized (ba2) {
            ba2.mDirtyFlags |= 4L;
        }
        ba2.notifyPropertyChanged(13);
        ba2.requestRebind();

        final ActivityEditAddressBinding binding = (ActivityEditAddressBinding) getBinding();
        ContactWidgetViewModel object2 = getViewModel();
        binding.viewModel = object2;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(26);
        binding.requestRebind();

        showHelp();

        getViewModel().addressSubject
                .observe(this, new ObserverWrapper(
                        new EditAddressCallbacks(this, 0), 4));
        getViewModel().addressResultSubject
                .observe(this, new ObserverWrapper(
                        new EditAddressCallbacks(this, 1), 4));
    }

    @Override
    public final void initContent() {
        ArrayAdapter adapter = this.addressAdapter;
        if(adapter != null) {
            // getSelectedItemPosition gives -1 when nothing is chosen; the range check then skips
            // the update and keeps the contact's old address. It does the same for an index past
            // the end, e.g. 3 with three items.
            final int index = getBinding().typeSpinner.getSelectedItemPosition();
            if (index >= 0 && adapter.getCount() > index) {
                getViewModel().contact.setAddress((String) adapter.getItem(index));
            }
        }
        // Radio0 maps to 0, Radio1 to 1, Radio2 to 2; any other id, including -1 for no checked
        // button, falls through to 0.
        getViewModel().contact.setButtonActionId(getBinding().radioGroup.getCheckedRadioButtonId()
                != R.id.actionButtonRadio0 ? getBinding().radioGroup.getCheckedRadioButtonId()
                == R.id.actionButtonRadio1 ? 1 : getBinding().radioGroup.getCheckedRadioButtonId()
                == R.id.actionButtonRadio2 ? 2 : 0 : 0);
        getViewModel().save(new EditAddressActivityInitializer(this, 1));
    }

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}

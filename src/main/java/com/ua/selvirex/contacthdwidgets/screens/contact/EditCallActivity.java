/*
 * Edits a contact button that places a call. onCreate binds the activity and view model into the
 * layout, calls showHelp, and observes the address, email and contact-data streams through
 * ObserverWrapper variant 5. initContent reads only the action radio group and writes the chosen
 * action id into viewModel.contact. It then calls save with a completion callback; no spinner
 * value is copied here.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.EditCallActivityInitializer;
import com.ua.selvirex.contacthdwidgets.EditCallCallbacks;


import unnamed.ContactWidgetViewModel;
import unnamed.EditCallContactBinding;
import unnamed.SelectContactActivity;

/**
 * Editor for a call button of a contact. Only the selected action is copied in saveContact before
 * saving.
 */
public final class EditCallActivity extends SelectContactActivity {

    public final SynchronizedLazy binding$delegate;
    public ArrayAdapter typeAdapter;
    public ArrayAdapter phoneAdapter;

    public EditCallActivity() {
        this.binding$delegate = new SynchronizedLazy(new EditCallActivityInitializer(this, 0));
    }

    public final EditCallContactBinding getBinding() {
        return (EditCallContactBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditCallContactBinding binding = (EditCallContactBinding) getBinding();
        binding.activity = this;
        // Same binding steps as the other editors: bit 4 and property 13 for the activity, bit 1
        // and property 26 for the model, each followed by requestRebind.
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        final EditCallContactBinding binding2 = (EditCallContactBinding) getBinding();
        ContactWidgetViewModel contactViewModel = getViewModel();
        binding2.viewModel = contactViewModel;
        synchronized (binding2) {
            binding2.dirtyFlags |= 1L;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        showHelp();

        // All three observers share variant 5 and differ only in the EditCallCallbacks index, 0, 1
        // or 2.
        getViewModel().addressSubject
                .observe(this, new ObserverWrapper(
                        new EditCallCallbacks(this, 0), 5));
        getViewModel().emailSubject
                .observe(this, new ObserverWrapper(
                        new EditCallCallbacks(this, 1), 5));
        getViewModel().contactDataSubject
                .observe(this, new ObserverWrapper(
                        new EditCallCallbacks(this, 2), 5));


    }

    @Override
    public final void initContent() {
        // Five radio buttons map to 0 through 4 in order; an unknown id, or -1 from an empty
        // group, yields 0. E.g. with Radio3 checked, the first test passes, the next two fail, and
        // the Radio3 test gives 3.
        getViewModel().contact.setButtonActionId(getBinding().actionRadioGroup
                .getCheckedRadioButtonId() != R.id.actionButtonRadio0 ? getBinding()
                .actionRadioGroup.getCheckedRadioButtonId() == R.id.actionButtonRadio1 ? 1
                : getBinding().actionRadioGroup.getCheckedRadioButtonId()
                == R.id.actionButtonRadio2 ? 2 : getBinding().actionRadioGroup
                .getCheckedRadioButtonId() == R.id.actionButtonRadio3 ? 3
                : getBinding().actionRadioGroup.getCheckedRadioButtonId()
                == R.id.actionButtonRadio4 ? 4 : 0 : 0);
        getViewModel().save(new EditCallActivityInitializer(this, 1));
    }

    public static final int defaultValue;
    static {
        defaultValue = 0;
    }
}

/*
 * Edits the button action of a Signal contact. onCreate gives the binding this activity and the
 * shared view model, shows help, and then subscribes two observers to the view model's
 * addressSubject and emailSubject. initContent turns the checked radio button into an action id,
 * stores it on the contact and calls save with a callback.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.a30;
import com.ua.selvirex.contacthdwidgets.eh2;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.SignalClickListener;
import com.ua.selvirex.contacthdwidgets.SignalObserverAction;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;


import unnamed.ContactWidgetViewModel;
import unnamed.EditSignalBindingImpl;
import unnamed.SelectContactActivity;

/**
 * Editor that sets the button action from three radio buttons and saves. The contact and its
 * phone numbers are observed in onCreate.
 */
public final class EditSignalActivity extends SelectContactActivity {

    public ArrayAdapter adapter;
    /**
     * This field is read only through getBinding, which casts the delegate's value on each call.
     * Tag 0 builds the binding, and tag 1 of the same class is the save callback.
     */
    public final eh2 binding = a30.k(new SignalClickListener(this, 0));

    // Always 0; not read in this class.
    public static final int INIT_MARKER = 0;

    @Override
    public final void initContent() {
        Contact contact = getViewModel().contact;
        int checkedId = getBinding().rg.getCheckedRadioButtonId();

        int actionId;
        // The three buttons give 0, 1 and 2. With nothing checked, getCheckedRadioButtonId returns
        // -1, which falls to 0.
        if (checkedId == R.id.actionButtonRadio0) {
            actionId = 0;
        } else if (checkedId == R.id.actionButtonRadio1) {
            actionId = 1;
        } else if (checkedId == R.id.actionButtonRadio2) {
            actionId = 2;
        } else {
            actionId = 0;
        }
        contact.setButtonActionId(actionId);

        getViewModel().save(new SignalClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value from getBinding must be an EditSignalBindingImpl; otherwise this cast
        // throws ClassCastException during onCreate.
        EditSignalBindingImpl activityBinding = (EditSignalBindingImpl) getBinding();
        activityBinding.activity = this;
        synchronized (activityBinding) {
            activityBinding.dirtyFlags |= 4L;
        }
        activityBinding.c(13);
        activityBinding.m();

        EditSignalBindingImpl binding = getBinding();
        ContactWidgetViewModel viewModel = getViewModel();
        EditSignalBindingImpl binding2 = (EditSignalBindingImpl) binding;
        binding2.viewModel = viewModel;
        synchronized (binding2) {
            binding2.dirtyFlags |= 1L;
        }
        binding2.c(26);
        binding2.m();

        showHelp();

        // Both observers are registered after both binding fields are set, with this activity as
        // owner and the same wrapper argument 9. They differ only in the action tag, 0 and 1.
        getViewModel().addressSubject.d(this, new ObserverWrapper(new SignalObserverAction(this, 0), 9));
        getViewModel().emailSubject.d(this, new ObserverWrapper(new SignalObserverAction(this, 1), 9));
    }

    public final EditSignalBindingImpl getBinding() {
        return (EditSignalBindingImpl) binding.getValue();
    }
}

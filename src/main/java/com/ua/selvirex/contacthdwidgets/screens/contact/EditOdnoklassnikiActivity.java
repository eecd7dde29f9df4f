/*
 * Edits the button action of an Odnoklassniki contact. onCreate gives the binding this activity
 * and the shared view model, shows help, and sends each contact the view model publishes to
 * bindContact. initContent maps the checked radio button to an action id, stores it on the view
 * model's contact and calls save with a callback.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.a30;
import com.ua.selvirex.contacthdwidgets.eh2;
import com.ua.selvirex.contacthdwidgets.ActivityEditOdnoklassnikiBinding;
import com.ua.selvirex.contacthdwidgets.EditOdnoklassnikiActivityInitializer;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;


import unnamed.ContactWidgetViewModel;
import unnamed.SelectContactActivity;

public final class EditOdnoklassnikiActivity extends SelectContactActivity {

    public final eh2 binding$delegate;

    // Always 0; not read in this class.
    public static final int INIT_MARKER = 0;

    public EditOdnoklassnikiActivity() {
        // Tag 1 builds the binding. The same initializer class with tag 0 is the callback passed
        // to save in initContent.
        this.binding$delegate = a30.k(new EditOdnoklassnikiActivityInitializer(this, 1));
    }

    @Override
    public final void initContent() {
        Contact contact = getViewModel().contact;
        int checkedId = ((ActivityEditOdnoklassnikiBinding) this.binding$delegate.getValue()).actionButtons.getCheckedRadioButtonId();

        int actionId;
        // Buttons 0, 1 and 2 map to ids 0, 1 and 2. No selection (-1) or an unknown id falls back
        // to 0, the same as the first button.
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

        getViewModel().save(new EditOdnoklassnikiActivityInitializer(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This binding uses bit 4 for the activity and bit 1 for the view model. Each field is
        // assigned and its bit set before the two calls that follow it.
        ActivityEditOdnoklassnikiBinding activityBinding = (ActivityEditOdnoklassnikiBinding) this.binding$delegate.getValue();
        activityBinding.activity = this;
        synchronized (activityBinding) {
            activityBinding.dirtyFlags |= 4L;
        }
        activityBinding.c(13);
        activityBinding.m();

        ActivityEditOdnoklassnikiBinding binding = (ActivityEditOdnoklassnikiBinding) this.binding$delegate.getValue();
        ContactWidgetViewModel viewModel = getViewModel();
        ActivityEditOdnoklassnikiBinding binding2 = (ActivityEditOdnoklassnikiBinding) binding;
        binding2.viewModel = viewModel;
        synchronized (binding2) {
            binding2.dirtyFlags |= 1L;
        }
        binding2.c(26);
        binding2.m();

        showHelp();

        // Observation starts only after both binding fields are set, so the first contact
        // delivered reaches a binding that already holds the activity and the view model.
        getViewModel().contactData.observe(this, this::bindContact);
    }

    /**
     * A value that is not a Contact throws ClassCastException. Otherwise the contact is stored and
     * bit 2 is marked under the binding's lock, and notifyPropertyChanged and requestRebind make
     * the layout pick it up.
     */
    public final void bindContact(Object value) {
        EditOdnoklassnikiActivity odnoklassnikiActivity = this;
        Contact odnoklassnikiContact = (Contact) value;
        ActivityEditOdnoklassnikiBinding odnoklassnikiBinding = (ActivityEditOdnoklassnikiBinding) odnoklassnikiActivity.binding$delegate.getValue();
        odnoklassnikiBinding.contact = odnoklassnikiContact;
        synchronized (odnoklassnikiBinding) {
            odnoklassnikiBinding.dirtyFlags |= 2;
        }
        odnoklassnikiBinding.notifyPropertyChanged(7);
        odnoklassnikiBinding.requestRebind();
    }
}

package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActivityEditOdnoklassnikiBinding;
import com.ua.selvirex.contacthdwidgets.BaseContactEditActivity;
import com.ua.selvirex.contacthdwidgets.CallbackDispatcher2;
import com.ua.selvirex.contacthdwidgets.ContactViewModel;
import com.ua.selvirex.contacthdwidgets.EditOdnoklassnikiActivityInitializer;
import com.ua.selvirex.contacthdwidgets.FunctionAdapter;
import com.ua.selvirex.contacthdwidgets.OdnoklassnikiBinding;
import com.ua.selvirex.contacthdwidgets.a30;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.eh2;

/**
 * Editor that only sets the button action and saves. No text input is checked here.
 */
public final class EditOdnoklassnikiActivity extends BaseContactEditActivity {

    public final eh2 binding$delegate;

    // Always 0; not read in this class.
    public static final int INIT_MARKER = 0;

    public EditOdnoklassnikiActivity() {
        this.binding$delegate = a30.k(new EditOdnoklassnikiActivityInitializer(this, 1));
    }

    /**
     * Three radio buttons give action ids 0, 1 and 2. An unchecked group (-1) or an unknown id
     * falls back to 0 rather than leaving the old value.
     */
    @Override
    public final void initContent() {
        Contact contact = getViewModel().contact;
        int checkedId = ((OdnoklassnikiBinding) this.binding$delegate.getValue()).actionButtons.getCheckedRadioButtonId();

        int actionId;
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

        getViewModel().saveContact(new EditOdnoklassnikiActivityInitializer(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This binding uses bit 8 for the activity and bit 2 for the view model. Each field is
        // assigned and its bit set before the two calls that follow it.
        ActivityEditOdnoklassnikiBinding activityBinding = (ActivityEditOdnoklassnikiBinding) (OdnoklassnikiBinding) this.binding$delegate.getValue();
        activityBinding.activity = this;
        synchronized (activityBinding) {
            activityBinding.dirtyFlags |= 8L;
        }
        activityBinding.c(13);
        activityBinding.m();

        OdnoklassnikiBinding binding = (OdnoklassnikiBinding) this.binding$delegate.getValue();
        ContactViewModel viewModel = getViewModel();
        ActivityEditOdnoklassnikiBinding binding2 = (ActivityEditOdnoklassnikiBinding) binding;
        binding2.viewModel = viewModel;
        synchronized (binding2) {
            binding2.dirtyFlags |= 2L;
        }
        binding2.c(26);
        binding2.m();

        showHelp();

        getViewModel().addressSubject.d(this, new FunctionAdapter(new CallbackDispatcher2(12, this), 3));
    }
}

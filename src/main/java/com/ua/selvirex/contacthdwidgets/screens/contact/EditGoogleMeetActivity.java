/*
 * Edits a contact button that starts a Google Meet call. onCreate binds the activity and view
 * model into the layout, calls showHelp, and observes the address and email streams through
 * ObserverWrapper variant 7. initContent stores only the action choice from the radio group into
 * viewModel.contact before calling save with a completion callback. The binding is built by
 * initializer variant 1, and save gets variant 0.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.ContactEditGoogleMeetBinding;
import com.ua.selvirex.contacthdwidgets.EditGoogleMeetActivityInitializer;
import com.ua.selvirex.contacthdwidgets.EditGoogleMeetBinding;
import com.ua.selvirex.contacthdwidgets.EditGoogleMeetCallbacks;


import unnamed.ContactWidgetViewModel;
import unnamed.SelectContactActivity;

public final class EditGoogleMeetActivity extends SelectContactActivity {

    public final SynchronizedLazy binding$delegate;
    public ArrayAdapter meetAdapter;

    public EditGoogleMeetActivity() {
        this.binding$delegate = new SynchronizedLazy(new EditGoogleMeetActivityInitializer(this, 1));
    }
    public final EditGoogleMeetBinding getBinding() {
        return (EditGoogleMeetBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactEditGoogleMeetBinding binding = (ContactEditGoogleMeetBinding) getBinding();
        binding.activity = this;
        // Bit 4 with property 13 carries the activity, and bit 1 with property 26 the model; each
        // change is flagged under the binding's lock and followed by requestRebind.
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        final ContactEditGoogleMeetBinding binding2 = (ContactEditGoogleMeetBinding) getBinding();
        ContactWidgetViewModel contactViewModel = getViewModel();
        binding2.viewModel = contactViewModel;
        synchronized (binding2) {
            binding2.mDirtyFlags |= 1L;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        showHelp();

        getViewModel().addressSubject
                .observe(this, new ObserverWrapper(
                        new EditGoogleMeetCallbacks(this, 0), 7));
        getViewModel().emailSubject
                .observe(this, new ObserverWrapper(
                        new EditGoogleMeetCallbacks(this, 1), 7));
    }

    @Override
    public final void initContent() {
        // Radio1 gives 1 and Radio2 gives 2; Radio0, an empty group's -1 or any other id gives 0.
        // For Radio2, the first test passes, the Radio1 test fails, and the Radio2 test returns 2.
        getViewModel().contact.setButtonActionId(
                getBinding().radioGroup
                .getCheckedRadioButtonId() != R.id.actionButtonRadio0 ?
                getBinding().radioGroup.getCheckedRadioButtonId()
                        == R.id.actionButtonRadio1 ? 1
                        : getBinding().radioGroup.getCheckedRadioButtonId() == R.id.actionButtonRadio2
                        ? 2 : 0 : 0);
        getViewModel().save(new EditGoogleMeetActivityInitializer(this, 0));
    }

    public static final int defaultValue;
    static {
        defaultValue = 0;
    }
}

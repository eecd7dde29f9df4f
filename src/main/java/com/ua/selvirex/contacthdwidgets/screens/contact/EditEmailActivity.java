/*
 * Edits a contact button that sends email. onCreate binds the activity and the view model into the
 * layout, calls showHelp, and observes the address and email-result streams via ObserverWrapper
 * variant 6. initContent copies the spinner's selected email and the action radio choice into
 * viewModel.contact. It then calls save with an EditEmailLoader callback; the binding itself comes
 * from EditEmailLoader variant 1.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.ActivityEditEmailBinding;
import com.ua.selvirex.contacthdwidgets.EditEmailBinding;
import com.ua.selvirex.contacthdwidgets.EditEmailCallbacks;


import unnamed.ContactWidgetViewModel;
import unnamed.EditEmailLoader;
import unnamed.SelectContactActivity;

/**
 * Editor for an email button of a contact. saveContact copies the spinner choice and the selected
 * action, then saves.
 */
public final class EditEmailActivity extends SelectContactActivity {

    public final SynchronizedLazy binding$delegate;
    public ArrayAdapter emailAdapter;

    public EditEmailActivity() {
        this.binding$delegate = new SynchronizedLazy(new EditEmailLoader(this, (byte) 1));
    }

    public final EditEmailBinding getBinding() {
        return (EditEmailBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditEmailBinding binding = (ActivityEditEmailBinding) getBinding();
        binding.activity = this;
        // The activity goes in as bit 4 with property 13 and the model as bit 1 with property 26;
        // each bit is set under the binding's lock and followed by requestRebind.
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        final ActivityEditEmailBinding binding2 = (ActivityEditEmailBinding) getBinding();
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
                        new EditEmailCallbacks(this, 0), 6));
        getViewModel().emailResultSubject
                .observe(this, new ObserverWrapper(
                        new EditEmailCallbacks(this, 1), 6));
    }

    @Override
    public final void initContent() {
        ArrayAdapter adapter = this.emailAdapter;
        if(adapter != null) {
            // With no selection the position is -1 and the email stays unchanged; a position equal
            // to or above getCount, such as 2 for two entries, is skipped too.
            final int index = getBinding().typeSpinner.getSelectedItemPosition();
            if (index >= 0 && adapter.getCount() > index) {
                getViewModel().contact.setEmail((String) adapter.getItem(index));
            }
        }
        // Radio1 gives 1 and Radio2 gives 2; Radio0, no checked button (-1) or any other id gives
        // 0.
        getViewModel().contact.setButtonActionId(getBinding().radioGroup.getCheckedRadioButtonId()
                != R.id.actionButtonRadio0 ? getBinding().radioGroup.getCheckedRadioButtonId()
                == R.id.actionButtonRadio1 ? 1 : getBinding().radioGroup.getCheckedRadioButtonId()
                == R.id.actionButtonRadio2 ? 2 : 0 : 0);
        getViewModel().save(new EditEmailLoader(this, (byte) 0));
    }

    public static final int defaultValue;
    static {
        defaultValue = 0;
    }
}

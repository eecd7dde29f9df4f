/*
 * Edits the SMS entry of a contact. onCreate assigns activity and view model into the binding and
 * runs setupContent. It then passes contactData, optionsData and secondOptionsData to d, each as a
 * CallbackObserver with tag 10 around an EditSmsCallback whose byte is 0, 1 or 2. saveContact
 * turns the checked radio button into the button action id and calls save with an EditSmsTask of
 * byte 0; the binding holder is built around one with byte 1.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import unnamed.EditActivityBase;
import unnamed.gx2;
import unnamed.li1;
import unnamed.CallbackObserver;
import unnamed.EditSmsBinding;
import unnamed.EditSmsCallback;
import unnamed.EditSmsTask;

public final class EditSmsActivity extends EditActivityBase {

    public final gx2 bindingLazy;

    public static final int DEFAULT_ACTION_ID;

    public ArrayAdapter phoneAdapter;
    public ArrayAdapter contactAdapter;

    public EditSmsActivity() {
        super();
        EditSmsTask action = new EditSmsTask(this, (byte) 1);
        bindingLazy = new gx2(action);
    }

    @Override
    public final void saveContact() {

        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = getBinding().actionButtonGroup.getCheckedRadioButtonId();
        // This screen has four buttons. Radio1 to Radio3 give 1 to 3, and Radio0, no selection
        // (-1) or an unknown id give 0. For example, checking Radio3 stores 3.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1
                ? (radioId != R.id.actionButtonRadio2
                ? (radioId != R.id.actionButtonRadio3 ? DEFAULT_ACTION_ID : 3)
                : 2)
                : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        getViewModel().save(new EditSmsTask(this, (byte) 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditSmsBinding binding = getBinding();
        binding.activity = this;
        // In this binding, bit 0x4 pairs with activity and 0x1 with viewModel. The OR runs under
        // the binding's lock.
        synchronized (binding) {
            binding.dirtyFlags |= 0x4L;
        }
        binding.c(13);
        binding.k();

        EditSmsBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 0x1L;
        }
        binding2.c(26);
        binding2.k();

        setupContent();

        li1 liveData = getViewModel().contactData;
        EditSmsCallback callback = new EditSmsCallback(this, (byte) 0);
        // The byte passed to EditSmsCallback is the only difference between the three callbacks.
        // It pairs each one with its source: 0 for contactData, 1 for optionsData and 2 for
        // secondOptionsData.
        liveData.d(this, new CallbackObserver(callback, (byte) 10));

        li1 liveData2 = getViewModel().optionsData;
        EditSmsCallback callback2 = new EditSmsCallback(this, (byte) 1);
        liveData2.d(this, new CallbackObserver(callback2, (byte) 10));

        li1 liveData3 = getViewModel().secondOptionsData;
        EditSmsCallback callback3 = new EditSmsCallback(this, (byte) 2);
        liveData3.d(this, new CallbackObserver(callback3, (byte) 10));
    }

    /**
     * Every binding access in this class goes through here. It casts whatever
     * bindingLazy.getValue() returns to EditSmsBinding.
     */
    public final EditSmsBinding getBinding() {
        return (EditSmsBinding) bindingLazy.getValue();
    }

    static {
        DEFAULT_ACTION_ID = 0;
    }
}

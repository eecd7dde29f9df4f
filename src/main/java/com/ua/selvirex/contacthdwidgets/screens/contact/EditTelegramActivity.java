/*
 * Edits the Telegram entry of a contact. onCreate fills the binding's activity and view model
 * variables, runs setupContent, and passes contactData and optionsData to d, each as a
 * CallbackObserver with tag 11 around an EditTelegramCallback with byte 0 or 1. saveContact maps
 * the checked radio button to the contact's button action id and calls save with an
 * EditTelegramInitializer of argument 1; the binding holder uses argument 0.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.ua.selvirex.contacthdwidgets.EditTelegramInitializer;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import unnamed.EditActivityBase;
import unnamed.gx2;
import unnamed.li1;
import unnamed.CallbackObserver;
import unnamed.EditTelegramBinding;
import unnamed.EditTelegramCallback;

public final class EditTelegramActivity extends EditActivityBase {

    public final gx2 bindingLazy;

    public static final int DEFAULT_ACTION_ID;

    public ArrayAdapter adapter;

    public EditTelegramActivity() {
        super();
        EditTelegramInitializer action = new EditTelegramInitializer(this, 0);
        bindingLazy = new gx2(action);
    }

    @Override
    public final void saveContact() {

        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = getBinding().actionButtonGroup.getCheckedRadioButtonId();
        // There are four buttons. Radio1, Radio2 and Radio3 give 1, 2 and 3, and Radio0, no
        // selection or any other id give 0.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1
                ? (radioId != R.id.actionButtonRadio2
                ? (radioId != R.id.actionButtonRadio3 ? DEFAULT_ACTION_ID : 3)
                : 2)
                : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        getViewModel().save(new EditTelegramInitializer(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditTelegramBinding binding = getBinding();
        binding.activity = this;
        synchronized (binding) {
            // This binding has its own bit layout: activity sets 0x10 and viewModel sets 0x2, not
            // the 0x4 and 0x1 used by the other edit screens here. The values cannot be copied
            // between bindings.
            binding.dirtyFlags |= 0x10L;
        }
        binding.c(13);
        binding.k();

        EditTelegramBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 0x2L;
        }
        binding2.c(26);
        binding2.k();

        setupContent();

        li1 liveData = getViewModel().contactData;
        EditTelegramCallback callback = new EditTelegramCallback(this, (byte) 0);
        // Byte 0 pairs the callback with contactData and byte 1 with optionsData. Both share
        // observer tag 11.
        liveData.d(this, new CallbackObserver(callback, (byte) 11));

        li1 liveData2 = getViewModel().optionsData;
        EditTelegramCallback callback2 = new EditTelegramCallback(this, (byte) 1);
        liveData2.d(this, new CallbackObserver(callback2, (byte) 11));
    }

    /**
     * Every binding access in this class goes through here, casting bindingLazy.getValue() to
     * EditTelegramBinding.
     */
    public final EditTelegramBinding getBinding() {
        return (EditTelegramBinding) bindingLazy.getValue();
    }

    static {
        // The value is set in the static block, so it is not a compile-time constant; Radio0 and
        // the fallback both use it.
        DEFAULT_ACTION_ID = 0;
    }
}

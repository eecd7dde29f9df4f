/*
 * Edits the Viber entry of a contact. onCreate assigns activity and view model into the binding,
 * runs setupContent, and passes contactData and optionsData to d, each as a CallbackObserver with
 * tag 12 around an EditViberCallback with byte 0 or 1. saveContact turns the checked radio button
 * into the contact's button action id and calls save with an EditViberActivityLambda of argument
 * 0; the binding holder uses argument 1.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.ua.selvirex.contacthdwidgets.EditViberActivityLambda;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import unnamed.EditActivityBase;
import unnamed.gx2;
import unnamed.li1;
import unnamed.CallbackObserver;
import unnamed.EditViberBinding;
import unnamed.EditViberCallback;

public final class EditViberActivity extends EditActivityBase {

    public final gx2 bindingLazy;

    public static final int DEFAULT_ACTION_ID;

    public ArrayAdapter adapter;

    public EditViberActivity() {
        super();
        EditViberActivityLambda action = new EditViberActivityLambda(this, 1);
        bindingLazy = new gx2(action);
    }

    @Override
    public final void saveContact() {

        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = getBinding().actionButtonGroup.getCheckedRadioButtonId();
        // Five buttons give the widest range among these screens. Radio1 to Radio4 give 1 to 4,
        // and Radio0, no selection (-1) or any unknown id give 0. For example, Radio4 stores 4.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1
                ? (radioId != R.id.actionButtonRadio2
                ? (radioId != R.id.actionButtonRadio3
                ? (radioId != R.id.actionButtonRadio4 ? DEFAULT_ACTION_ID : 4)
                : 3)
                : 2)
                : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        getViewModel().save(new EditViberActivityLambda(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditViberBinding binding = getBinding();
        binding.activity = this;
        synchronized (binding) {
            // In this binding, 0x4 pairs with activity and 0x1 with viewModel. The OR runs under
            // the binding's lock.
            binding.dirtyFlags |= 0x4L;
        }
        binding.c(13);
        binding.k();

        EditViberBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 0x1L;
        }
        binding2.c(26);
        binding2.k();

        setupContent();

        li1 liveData = getViewModel().contactData;
        EditViberCallback callback = new EditViberCallback(this, (byte) 0);
        // Byte 0 pairs the callback with contactData and byte 1 with optionsData, both under
        // observer tag 12.
        liveData.d(this, new CallbackObserver(callback, (byte) 12));

        li1 liveData2 = getViewModel().optionsData;
        EditViberCallback callback2 = new EditViberCallback(this, (byte) 1);
        liveData2.d(this, new CallbackObserver(callback2, (byte) 12));
    }

    /**
     * Every binding access in this class goes through here, casting bindingLazy.getValue() to
     * EditViberBinding.
     */
    public final EditViberBinding getBinding() {
        return (EditViberBinding) bindingLazy.getValue();
    }

    static {
        // Set in the static block, so the field is not a compile-time constant. Radio0 and the
        // fallback share its value of 0.
        DEFAULT_ACTION_ID = 0;
    }
}

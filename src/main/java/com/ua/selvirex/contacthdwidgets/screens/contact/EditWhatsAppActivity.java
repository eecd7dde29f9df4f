/*
 * Edits the WhatsApp entry of a contact. onCreate assigns activity and view model into the
 * binding, runs setupContent, and passes contactData and optionsData to d, each as a
 * CallbackObserver with tag 14 around an EditWhatsAppCallback with byte 0 or 1. saveContact writes
 * only the button action id from the checked radio button before calling save with a
 * WhatsAppActivityAction of byte 0; the binding holder uses byte 1.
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
import unnamed.EditWhatsAppBinding;
import unnamed.EditWhatsAppCallback;
import unnamed.WhatsAppActivityAction;

public final class EditWhatsAppActivity extends EditActivityBase {

    public static final int DEFAULT_ACTION_ID;
    public ArrayAdapter phoneAdapter;
    public final gx2 bindingLazy;

    public EditWhatsAppActivity() {
        super();
        WhatsAppActivityAction whatsAppActivityAction = new WhatsAppActivityAction(this, (byte) 1);
        bindingLazy = new gx2(whatsAppActivityAction);
    }

    @Override
    public final void saveContact() {
        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = getBinding().actionButtonGroup.getCheckedRadioButtonId();
        // There are four buttons. Radio1 to Radio3 give 1 to 3, and Radio0, no selection (-1) or
        // any other id give 0. For example, Radio2 stores 2.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1
                ? (radioId != R.id.actionButtonRadio2
                ? (radioId != R.id.actionButtonRadio3 ? DEFAULT_ACTION_ID : 3)
                : 2)
                : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        // Apart from the action id, the saved contact carries whatever the view model already
        // holds.
        getViewModel().save(new WhatsAppActivityAction(this, (byte) 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditWhatsAppBinding binding = getBinding();
        binding.activity = this;
        // Bit 0x4 pairs with activity and 0x1 with viewModel in this binding. The OR runs under
        // the binding's lock.
        synchronized (binding) {
            binding.dirtyFlags |= 0x4L;
        }
        binding.c(13);
        binding.k();

        EditWhatsAppBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 0x1L;
        }
        binding2.c(26);
        binding2.k();

        setupContent();

        li1 liveData = getViewModel().contactData;
        EditWhatsAppCallback callback = new EditWhatsAppCallback(this, (byte) 0);
        // Byte 0 pairs the callback with contactData and byte 1 with optionsData, both under
        // observer tag 14.
        liveData.d(this, new CallbackObserver(callback, (byte) 14));

        li1 liveData2 = getViewModel().optionsData;
        EditWhatsAppCallback callback2 = new EditWhatsAppCallback(this, (byte) 1);
        liveData2.d(this, new CallbackObserver(callback2, (byte) 14));
    }

    /**
     * Every binding access in this class goes through here, casting bindingLazy.getValue() to
     * EditWhatsAppBinding.
     */
    public final EditWhatsAppBinding getBinding() {
        return (EditWhatsAppBinding) bindingLazy.getValue();
    }

    static {
        DEFAULT_ACTION_ID = 0;
    }
}

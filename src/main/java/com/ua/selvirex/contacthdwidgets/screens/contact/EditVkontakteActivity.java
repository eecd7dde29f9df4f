/*
 * Edits the VKontakte entry of a contact. onCreate puts the activity and view model into the
 * binding, runs setupContent, and registers bindContact so that each contactData value becomes the
 * binding's contact variable. saveContact only writes the button action id from the radio group
 * and then calls save with a VkontakteActivityAction of byte 0. The binding holder is built around
 * the same class with byte 1.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import unnamed.EditActivityBase;
import unnamed.gx2;
import unnamed.li1;
import unnamed.EditVkontakteBinding;
import unnamed.VkontakteActivityAction;

public final class EditVkontakteActivity extends EditActivityBase {

    public final gx2 bindingLazy;

    public static final int DEFAULT_ACTION_ID;

    public EditVkontakteActivity() {
        super();
        VkontakteActivityAction vkontakteActivityAction = new VkontakteActivityAction(this, (byte) 1);
        bindingLazy = new gx2(vkontakteActivityAction);
    }

    @Override
    public final void saveContact() {

        Contact contact = getViewModel().contact;
        gx2 bindingLazy = this.bindingLazy;

        // Map the checked radio button to the button action id
        int radioId = ((EditVkontakteBinding) bindingLazy.getValue()).actionButtonGroup.getCheckedRadioButtonId();
        // There are three buttons. Radio1 gives 1 and Radio2 gives 2, while Radio0, no selection
        // or any other id give 0.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1
                ? (radioId != R.id.actionButtonRadio2 ? DEFAULT_ACTION_ID : 2)
                : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        // Nothing but the action id is read from the screen before saving. Other contact fields
        // keep the values the view model already holds.
        getViewModel().save(new VkontakteActivityAction(this, (byte) 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditVkontakteBinding value = (EditVkontakteBinding) bindingLazy.getValue();
        value.activity = this;
        // Bit 0x4 pairs with activity, 0x1 with viewModel and 2 with contact. Each is OR-ed in
        // under the binding's lock.
        synchronized (value) {
            value.dirtyFlags |= 0x4L;
        }
        value.c(13);
        value.k();

        EditVkontakteBinding value2 = (EditVkontakteBinding) bindingLazy.getValue();
        value2.viewModel = getViewModel();
        synchronized (value2) {
            value2.dirtyFlags |= 0x1L;
        }
        value2.c(26);
        value2.k();

        setupContent();

        li1 d = getViewModel().contactData;
        // Registered only after both binding variables are assigned and setupContent has run.
        d.observe(this, this::bindContact);
    }

    public final void bindContact(Object obj) {
        EditVkontakteActivity activity = this;
        // The cast assumes contactData delivers Contact objects; anything else throws
        // ClassCastException.
        Contact contact = (Contact) obj;
        EditVkontakteBinding binding = (EditVkontakteBinding) activity.bindingLazy.getValue();
        binding.contact = contact;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(7);
        binding.requestRebind();
    }

    static {
        DEFAULT_ACTION_ID = 0;
    }
}

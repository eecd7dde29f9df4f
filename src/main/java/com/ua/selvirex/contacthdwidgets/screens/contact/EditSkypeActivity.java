/*
 * Edits the Skype entry of a contact. onCreate puts the activity and view model into the binding,
 * runs setupContent, and then registers bindContact so that each value from contactData becomes
 * the binding's contact variable. saveContact copies the login field into the contact's nickname
 * and the checked radio button into its button action id, then calls save. Every method reaches
 * EditSkypeBinding through binding$delegate.getValue() and a cast.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import unnamed.EditActivityBase;
import unnamed.gx2;
import unnamed.li1;
import unnamed.dv2;
import unnamed.EditSkypeBinding;
import unnamed.SkypeActivityAction;
import unnamed.ToastUtils;

public final class EditSkypeActivity extends EditActivityBase {

    /**
     * Built in the constructor around a SkypeActivityAction with byte 0. The save call uses the
     * same action class with byte 1.
     */
    public final gx2 binding$delegate;

    public static final int DEFAULT_ACTION_ID;

    public EditSkypeActivity() {
        super();
        SkypeActivityAction action = new SkypeActivityAction(this, (byte) 0);
        binding$delegate = new gx2(action);
    }

    @Override
    public final void saveContact() {
        gx2 binding$delegate = this.binding$delegate;

        String str = dv2.P0(String.valueOf(((EditSkypeBinding) binding$delegate.getValue()).loginInput.getText())).toString();
        // TextUtils.isEmpty is true for a zero-length string. An empty login shows a toast and
        // returns before the nickname, the action id or save are touched.
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(this, R.string.toast_enter_skype_login);
            return;
        }
        getViewModel().contact.setNickname(str);

        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = ((EditSkypeBinding) binding$delegate.getValue()).actionButtonGroup.getCheckedRadioButtonId();
        // Radio0, any unknown id, and the -1 that getCheckedRadioButtonId returns when nothing is
        // checked all give 0. Radio1 gives 1 and Radio2 gives 2.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1
                ? (radioId != R.id.actionButtonRadio2 ? DEFAULT_ACTION_ID : 2)
                : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        getViewModel().save(new SkypeActivityAction(this, (byte) 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditSkypeBinding value = (EditSkypeBinding) binding$delegate.getValue();
        value.activity = this;
        // The bit is OR-ed in while holding the binding's lock, so it cannot interleave with other
        // code that locks the same binding. In this binding 0x4 pairs with activity, 0x1 with
        // viewModel and 2 with contact.
        synchronized (value) {
            value.dirtyFlags |= 0x4L;
        }
        value.c(13);
        value.k();

        EditSkypeBinding value2 = (EditSkypeBinding) binding$delegate.getValue();
        value2.viewModel = getViewModel();
        synchronized (value2) {
            value2.dirtyFlags |= 0x1L;
        }
        value2.c(26);
        value2.k();

        setupContent();

        li1 d = getViewModel().contactData;
        // Observation is registered last, with the activity as first argument, after the binding
        // already holds activity and view model.
        d.observe(this, this::bindContact);
    }

    public final void bindContact(Object obj) {
        EditSkypeActivity activity = this;
        // The cast assumes contactData delivers Contact objects; anything else throws
        // ClassCastException here.
        Contact contact = (Contact) obj;
        EditSkypeBinding binding = (EditSkypeBinding) activity.binding$delegate.getValue();
        binding.contact = contact;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(7);
        binding.requestRebind();
    }

    static {
        // Assigned in the static block, so the field is not a compile-time constant. It serves
        // both as Radio0's value and as the fallback.
        DEFAULT_ACTION_ID = 0;
    }
}

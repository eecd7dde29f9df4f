/*
 * Edits the Twitter entry of a contact. onCreate puts the activity and view model into the
 * binding, runs setupContent, and registers bindContact so that each contactData value becomes the
 * binding's contact variable. saveContact derives a nickname from the input field and rejects it
 * if empty. Otherwise it resets the social id and photo URLs, writes nickname, name and profile
 * URL, sets the button action id from the radio group, and calls save with an EditTwitterTask of
 * byte 1.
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
import unnamed.EditTwitterBinding;
import unnamed.EditTwitterTask;
import unnamed.ToastUtils;

public final class EditTwitterActivity extends EditActivityBase {

    /**
     * Built around an EditTwitterTask with byte 0; every binding access in this class casts its
     * getValue() to EditTwitterBinding.
     */
    public final gx2 bindingLazy;

    public static final int DEFAULT_ACTION_ID;

    public EditTwitterActivity() {
        super();
        EditTwitterTask action = new EditTwitterTask(this, (byte) 0);
        bindingLazy = new gx2(action);
    }

    @Override
    public final void saveContact() {
        gx2 binding = this.bindingLazy;

        // The field text goes through dv2.P0 and then dv2.I0 with "@". The emptiness check below
        // runs on the second result.
        String input = dv2.P0(String.valueOf(((EditTwitterBinding) binding.getValue()).nicknameInput.getText())).toString();
        String nickname = dv2.I0(input, "@");
        // An empty nickname shows a toast and returns, so no contact field is changed and save is
        // not called.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show(this, R.string.toast_enter_nickname);
            return;
        }

        // The social id and all three photo URLs are cleared, so values from an earlier profile do
        // not stay beside the new nickname.
        getViewModel().contact.setSocialId("");
        getViewModel().contact.setSmallPhotoUrl("");
        getViewModel().contact.setMiddlePhotoUrl("");
        getViewModel().contact.setLargePhotoUrl("");
        getViewModel().contact.setNickname(nickname);
        // Name and nickname receive the same string, and the profile URL is a fixed prefix
        // followed by it. For a nickname of alice, the URL ends in /alice.
        getViewModel().contact.setName(nickname);
        getViewModel().contact.setProfileUrl("https://x.com/" + nickname);

        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = ((EditTwitterBinding) binding.getValue()).actionButtonGroup.getCheckedRadioButtonId();
        // Only two buttons exist here. Radio1 gives 1, while Radio0, no selection or any other id
        // give 0.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1 ? DEFAULT_ACTION_ID : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        getViewModel().save(new EditTwitterTask(this, (byte) 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditTwitterBinding value = (EditTwitterBinding) bindingLazy.getValue();
        value.activity = this;
        // Bit 0x4 pairs with activity, 0x1 with viewModel and 2 with contact. Each is set under
        // the binding's lock.
        synchronized (value) {
            value.dirtyFlags |= 0x4L;
        }
        value.c(13);
        value.k();

        EditTwitterBinding value2 = (EditTwitterBinding) bindingLazy.getValue();
        value2.viewModel = getViewModel();
        synchronized (value2) {
            value2.dirtyFlags |= 0x1L;
        }
        value2.c(26);
        value2.k();

        setupContent();

        li1 contactData = getViewModel().contactData;
        // bindContact is registered only after both binding variables are set and setupContent has
        // run.
        contactData.observe(this, this::bindContact);
    }

    public final void bindContact(Object value) {
        EditTwitterActivity activity = this;
        // The cast assumes contactData delivers Contact objects; any other value throws
        // ClassCastException.
        Contact contact = (Contact) value;
        EditTwitterBinding binding = (EditTwitterBinding) activity.bindingLazy.getValue();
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

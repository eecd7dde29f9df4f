/*
 * Edits a contact identified by an Instagram nickname. onCreate gives the binding this activity
 * and the shared view model, shows help, and then sends each contact the view model publishes to
 * bindContact. When the user saves, initContent reads the nickname and the checked action button.
 * It writes the nickname, the profile URL and the action id into the view model's contact object,
 * then calls the view model's save with a callback.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.a30;
import com.ua.selvirex.contacthdwidgets.eh2;
import com.ua.selvirex.contacthdwidgets.ActivityEditInstagramBinding;
import com.ua.selvirex.contacthdwidgets.EditInstagramInitializer;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import kotlin.text.StringsKt;

import unnamed.ContactWidgetViewModel;
import unnamed.SelectContactActivity;
import unnamed.ToastUtils;

/**
 * Editor for a contact given by a typed nickname. saveContact checks the input, writes it and the
 * chosen button action into the view model's contact, then saves.
 */
public final class EditInstagramActivity extends SelectContactActivity {

    public final eh2 binding$delegate = a30.k(new EditInstagramInitializer(this, 0));

    // Always 0; not read in this class.
    public static final int INIT_MARKER = 0;

    /**
     * If the trimmed text is empty, a toast is shown and the method returns before any
     * contact field changes, so nothing is saved.
     */
    @Override
    public final void initContent() {
        // The text is trimmed first, so input of only spaces becomes empty and is rejected below.
        // The stored nickname and URL also carry no leading or trailing whitespace.
        String instagramNick = StringsKt.trim(String.valueOf(((ActivityEditInstagramBinding) this.binding$delegate.getValue()).nicknameInput.getText())).toString();
        if (TextUtils.isEmpty(instagramNick)) {
            ToastUtils.showToast(this, R.string.toast_enter_nickname);
            return;
        }

        Contact contact = getViewModel().contact;
        contact.setNickname(instagramNick);
        contact.setProfileUrl("https://www.instagram.com/" + instagramNick);

        int checkedRadioButtonId = ((ActivityEditInstagramBinding) this.binding$delegate.getValue()).actionButtons.getCheckedRadioButtonId();
        int defaultAction = 0;
        // Only the second button yields 1. The first button, no selection (-1) or any other id
        // leaves 0. For example, Radio1 checked gives 1 and nothing checked gives 0.
        if (checkedRadioButtonId != R.id.actionButtonRadio0 && checkedRadioButtonId == R.id.actionButtonRadio1) {
            defaultAction = 1;
        }

        contact.setButtonActionId(defaultAction);

        getViewModel().save(new EditInstagramInitializer(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityEditInstagramBinding activityBinding = (ActivityEditInstagramBinding) this.binding$delegate.getValue();
        // The field is assigned and its dirty bit raised under a lock on the binding before c and
        // m run. The view model below goes through the same three steps.
        activityBinding.activity = this;
        synchronized (activityBinding) {
            activityBinding.dirtyFlags |= 4L;
        }
        activityBinding.c(13);
        activityBinding.m();

        ActivityEditInstagramBinding instagramBinding = (ActivityEditInstagramBinding) this.binding$delegate.getValue();
        ContactWidgetViewModel viewModel = getViewModel();
        ActivityEditInstagramBinding activityEditInstagramBinding = (ActivityEditInstagramBinding) instagramBinding;
        activityEditInstagramBinding.viewModel = viewModel;
        synchronized (activityEditInstagramBinding) {
            activityEditInstagramBinding.dirtyFlags |= 1L;
        }
        activityEditInstagramBinding.c(26);
        activityEditInstagramBinding.m();

        showHelp();

        getViewModel().contactData.observe(this, this::bindContact);
    }

    /**
     * Takes an Object so it can serve as the observer callback, and a value that is not a Contact
     * throws ClassCastException. The contact is stored and bit 2 is marked under the binding's
     * lock. The change is then announced and a rebind requested so the layout shows it.
     */
    public final void bindContact(Object value) {
        EditInstagramActivity instagramActivity = this;
        Contact instagramContact = (Contact) value;
        ActivityEditInstagramBinding instagramBinding = (ActivityEditInstagramBinding) instagramActivity.binding$delegate.getValue();
        instagramBinding.contact = instagramContact;
        synchronized (instagramBinding) {
            instagramBinding.dirtyFlags |= 2;
        }
        instagramBinding.notifyPropertyChanged(7);
        instagramBinding.requestRebind();
    }
}

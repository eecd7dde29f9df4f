/*
 * Edits a contact button that opens a Facebook profile by numeric id. onCreate binds the activity
 * and view model, calls showHelp, and routes every contactData value into bindContact, which
 * pushes it into the layout. initContent validates the typed id and shows a toast for an empty or
 * non-numeric value. Otherwise it stores the id as both social id and name, adds the chosen action
 * and saves.
 */
package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.EditFacebookActivityInitializer;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import kotlin.text.StringsKt;

import unnamed.ContactWidgetViewModel;
import unnamed.EditFacebookBinding;
import unnamed.SelectContactActivity;
import unnamed.ToastUtils;

public final class EditFacebookActivity extends SelectContactActivity {

    public final SynchronizedLazy binding$delegate;

    public EditFacebookActivity() {
        this.binding$delegate = new SynchronizedLazy(new EditFacebookActivityInitializer(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditFacebookBinding binding = (EditFacebookBinding) binding$delegate.getValue();
        binding.activity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        final EditFacebookBinding binding2 = (EditFacebookBinding) binding$delegate.getValue();
        ContactWidgetViewModel contactViewModel = getViewModel();
        binding2.viewModel = contactViewModel;
        synchronized (binding2) {
            binding2.dirtyFlags |= 1L;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        showHelp();

        // Only the contact is observed on this screen.
        getViewModel().contactData.observe(this, this::bindContact);
    }

    /**
     * Takes Object so it fits as the Observer in onCreate; a null value passes the cast and is
     * stored as a null contact, while a value of another type would throw ClassCastException.
     */
    public final void bindContact(Object value) {
        EditFacebookActivity facebookActivity = this;
        Contact facebookContact = (Contact) value;
        // Store the contact on the binding, set its dirty bit under the binding's lock, notify
        // property 7 and request a rebind.
        EditFacebookBinding facebookBinding = (EditFacebookBinding) facebookActivity.binding$delegate.getValue();
        facebookBinding.contact = facebookContact;
        synchronized (facebookBinding) {
            facebookBinding.dirtyFlags |= 2;
        }
        facebookBinding.notifyPropertyChanged(7);
        facebookBinding.requestRebind();
    }

    @Override
    public final void initContent() {
        // Trims surrounding whitespace first, so "  12345 " becomes "12345" and passes, while
        // input of only spaces becomes empty.
        final String value = StringsKt.trim(String.valueOf(
                ((EditFacebookBinding) binding$delegate.getValue()).socialIdEditText.getText())).toString();
        // The empty check must come first: TextUtils.isDigitsOnly returns true for an empty
        // string, so an empty id would otherwise pass as numeric.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToast(this, R.string.enter_nickname_or_id);
        } else if (!TextUtils.isDigitsOnly(value)) {
            ToastUtils.showToast(this, R.string.facebook_id_error);
        } else {
            getViewModel().contact.setSocialId(value);
            getViewModel().contact.setName(value);
            // Three action choices map to 0, 1 and 2; an unchecked group (-1) or an unknown id
            // gives 0. Save runs only on this valid path, so a rejected id leaves the contact
            // unsaved.
            getViewModel().contact.setButtonActionId(
                    ((EditFacebookBinding) binding$delegate.getValue()).actionRadioGroup
                    .getCheckedRadioButtonId() != R.id.actionButtonRadio0 ?
                    ((EditFacebookBinding) binding$delegate.getValue()).actionRadioGroup
                            .getCheckedRadioButtonId() == R.id.actionButtonRadio1
                            ? 1 : ((EditFacebookBinding) binding$delegate.getValue()).actionRadioGroup
                            .getCheckedRadioButtonId() == R.id.actionButtonRadio2 ?
                            2 : 0 : 0);
            getViewModel().save(new EditFacebookActivityInitializer(this, 1));
        }
    }

    public static final int defaultValue;
    static {
        defaultValue = 0;
    }
}

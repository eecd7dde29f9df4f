/*
 * Edits the web-site entry of a contact. onCreate fills the binding's activity and view model
 * variables, runs setupContent, and passes contactData and websiteResults to d, each as a
 * CallbackObserver with tag 13 around an EditWebSiteCallback with byte 0 or 1. saveContact copies
 * the spinner's selected adapter item into the contact's web site URL, sets the button action id
 * from the radio group, and calls save with a WebSiteActivityAction of byte 0.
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
import unnamed.EditWebSiteBinding;
import unnamed.EditWebSiteCallback;
import unnamed.WebSiteActivityAction;

public final class EditWebSiteActivity extends EditActivityBase {

    public static final int DEFAULT_ACTION_ID;
    /**
     * Source of the URL strings that saveContact reads by spinner position. While it is null,
     * saving leaves the URL unchanged.
     */
    public ArrayAdapter adapter;
    public final gx2 bindingLazy;

    public EditWebSiteActivity() {
        super();
        WebSiteActivityAction action = new WebSiteActivityAction(this, (byte) 1);
        bindingLazy = new gx2(action);
    }

    @Override
    public final void saveContact() {
        ArrayAdapter arrayAdapter = this.adapter;
        // Position must lie in [0, count). Spinner reports -1 when nothing is selected, and that
        // case is skipped. With 3 items, position 1 stores item 1 and position 3 is skipped; a
        // skipped or null-adapter case keeps the contact's existing URL.
        if (arrayAdapter != null) {
            int selectedItemPosition = getBinding().webSiteSpinner.getSelectedItemPosition();
            if (selectedItemPosition >= 0 && arrayAdapter.getCount() > selectedItemPosition) {
                // The cast assumes every adapter item is a String; any other type throws
                // ClassCastException.
                getViewModel().contact.setWebSiteUrl((String) arrayAdapter.getItem(selectedItemPosition));
            }
        }

        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = getBinding().actionButtonGroup.getCheckedRadioButtonId();
        // Radio1 gives 1 and Radio2 gives 2. Radio0, no selection or any other id give 0.
        int actionId = radioId != R.id.actionButtonRadio0
                ? (radioId != R.id.actionButtonRadio1
                ? (radioId != R.id.actionButtonRadio2 ? DEFAULT_ACTION_ID : 2)
                : 1)
                : DEFAULT_ACTION_ID;
        contact.setButtonActionId(actionId);

        getViewModel().save(new WebSiteActivityAction(this, (byte) 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditWebSiteBinding binding = getBinding();
        binding.activity = this;
        synchronized (binding) {
            // In this binding, 0x4 pairs with activity and 0x1 with viewModel, set under the
            // binding's lock.
            binding.dirtyFlags |= 0x4L;
        }
        binding.c(13);
        binding.k();

        EditWebSiteBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 0x1L;
        }
        binding2.c(26);
        binding2.k();

        setupContent();

        li1 liveData = getViewModel().contactData;
        EditWebSiteCallback callback = new EditWebSiteCallback(this, (byte) 0);
        // Byte 0 pairs the callback with contactData and byte 1 with websiteResults, both under
        // observer tag 13.
        liveData.d(this, new CallbackObserver(callback, (byte) 13));

        li1 liveData2 = getViewModel().websiteResults;
        EditWebSiteCallback callback2 = new EditWebSiteCallback(this, (byte) 1);
        liveData2.d(this, new CallbackObserver(callback2, (byte) 13));
    }

    /**
     * Every binding access in this class goes through here, casting bindingLazy.getValue() to
     * EditWebSiteBinding.
     */
    public final EditWebSiteBinding getBinding() {
        return (EditWebSiteBinding) bindingLazy.getValue();
    }

    static {
        DEFAULT_ACTION_ID = 0;
    }
}

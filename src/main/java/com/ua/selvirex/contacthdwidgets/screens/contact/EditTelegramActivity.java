package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.ua.selvirex.contacthdwidgets.EditTelegramInitializer;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SelectContactActivity;
import unnamed.EditTelegramBinding;
import unnamed.EditTelegramCallback;

/**
 * Screen for a contact's Telegram settings. Saving takes only the chosen button action.
 */
public final class EditTelegramActivity extends SelectContactActivity {

    public final Lazy bindingLazy;

    public static final int DEFAULT_ACTION_ID;

    public ArrayAdapter adapter;

    public EditTelegramActivity() {
        super();
        EditTelegramInitializer action = new EditTelegramInitializer(this, 0);
        bindingLazy = LazyKt.lazy(action);
    }

    @Override
    public final void saveContact() {

        // Map the checked radio button to the button action id
        Contact contact = getViewModel().contact;
        int radioId = getBinding().actionButtonGroup.getCheckedRadioButtonId();
        // Radio0, no selection (-1) and any unmatched id give 0. Radio1 to radio3 give 1 to 3.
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
            // This binding uses 0x10 for the activity and 0x2 for the view model, not the 0x4 and
            // 0x1 of most sibling screens. Each binding class has its own bits.
            binding.dirtyFlags |= 0x10L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        EditTelegramBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 0x2L;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        applyMaxWidth();

        LiveData liveData = getViewModel().contactData;
        EditTelegramCallback callback = new EditTelegramCallback(this, (byte) 0);
        liveData.observe(this, callback);

        LiveData liveData2 = getViewModel().optionsData;
        EditTelegramCallback callback2 = new EditTelegramCallback(this, (byte) 1);
        liveData2.observe(this, callback2);
    }

    public final EditTelegramBinding getBinding() {
        return (EditTelegramBinding) bindingLazy.getValue();
    }

    static {
        DEFAULT_ACTION_ID = 0;
    }
}

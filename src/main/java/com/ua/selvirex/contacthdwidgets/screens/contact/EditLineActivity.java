package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActivityNotFoundHandler;
import com.ua.selvirex.contacthdwidgets.BaseContactEditActivity;
import com.ua.selvirex.contacthdwidgets.ContactEditLineBinding;
import com.ua.selvirex.contacthdwidgets.ContactViewModel;
import com.ua.selvirex.contacthdwidgets.DataBindingBase;
import com.ua.selvirex.contacthdwidgets.EditLineLambda;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.LineObserverAction;
import com.ua.selvirex.contacthdwidgets.ObserverWrapper;
import com.ua.selvirex.contacthdwidgets.a30;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.eh2;

/**
 * Editor whose contact is filled by an external shortcut picker instead of typed text. Only the
 * button action is chosen on this screen.
 */
public final class EditLineActivity extends BaseContactEditActivity {

    public final eh2 binding$delegate;

    // Always 0; not read in this class.
    public static final int INIT_MARKER = 0;

    public EditLineActivity() {
        this.binding$delegate = a30.k(new EditLineLambda(this, 1));
    }

    /**
     * Radio 0 and radio 1 give actions 0 and 1. No selection (-1) or any other id falls back to 0.
     * The contact is saved after that.
     */
    @Override
    public final void initContent() {
        Contact contact = getViewModel().contact;
        int checkedId = ((DataBindingBase) this.binding$delegate.getValue()).actionButtons.getCheckedRadioButtonId();

        int actionId;
        if (checkedId == R.id.actionButtonRadio0) {
            actionId = 0;
        } else if (checkedId == R.id.actionButtonRadio1) {
            actionId = 1;
        } else {
            actionId = 0;
        }
        contact.setButtonActionId(actionId);

        getViewModel().saveContact(new EditLineLambda(this, 0));
    }

    /**
     * 305 must match the request code used in startContactPicker. If the social id is still null
     * or empty when the picker returns, the screen closes whatever the resultCode is. finish()
     * runs before super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 305 && TextUtils.isEmpty(getViewModel().contact.getSocialId())) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This binding uses bit 8 for the activity and bit 2 for the view model, not the 4/1 pair
        // used by several sibling screens.
        ContactEditLineBinding activityBinding = (ContactEditLineBinding) ((DataBindingBase) this.binding$delegate.getValue());
        activityBinding.activity = this;
        synchronized (activityBinding) {
            activityBinding.dirtyFlags |= 8L;
        }
        activityBinding.c(13);
        activityBinding.m();

        DataBindingBase valueBinding = (DataBindingBase) this.binding$delegate.getValue();
        ContactViewModel viewModel = getViewModel();
        ContactEditLineBinding binding = (ContactEditLineBinding) valueBinding;
        binding.viewModel = viewModel;
        synchronized (binding) {
            binding.dirtyFlags |= 2;
        }
        binding.c(26);
        binding.m();

        showHelp();

        getViewModel().addressSubject.d(this, new ObserverWrapper(new LineObserverAction(this, 0), 8));
        getViewModel().simSubject.d(this, new ObserverWrapper(new LineObserverAction(this, 1), 8));
    }

    /**
     * This launches one explicit component. Resolvability is checked first because
     * startActivityForResult throws ActivityNotFoundException when no app provides it. If the
     * component is missing, ActivityNotFoundHandler handles it and no result for 305 arrives.
     */
    @Override
    public final void startContactPicker() {
        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
        intent.setClassName("jp.naver.line.android", "jp.naver.line.android.app.CreateShortcuts");

        if (IntentUtils.isIntentResolvable(this, intent)) {
            startActivityForResult(intent, 305);
        } else {
            ActivityNotFoundHandler.handle(this);
        }
    }
}

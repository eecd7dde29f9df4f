package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.a30;
import com.ua.selvirex.contacthdwidgets.eh2;
import com.ua.selvirex.contacthdwidgets.ContactEditLineBinding;
import com.ua.selvirex.contacthdwidgets.EditLineLambda;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;


import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;
import unnamed.EditLineContactObserver;
import unnamed.SelectContactActivity;
import unnamed.ToastUtils;

/**
 * Editor whose contact is filled by an external shortcut picker instead of typed text. Only the
 * button action is chosen on this screen.
 */
public final class EditLineActivity extends SelectContactActivity {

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
        int checkedId = ((ContactEditLineBinding) this.binding$delegate.getValue()).actionRadioGroup.getCheckedRadioButtonId();

        int actionId;
        if (checkedId == R.id.actionButtonRadio0) {
            actionId = 0;
        } else if (checkedId == R.id.actionButtonRadio1) {
            actionId = 1;
        } else {
            actionId = 0;
        }
        contact.setButtonActionId(actionId);

        getViewModel().save(new EditLineLambda(this, 0));
    }

    /**
     * 305 must match the request code used in launchSelector. If the social id is still null
     * or empty when the picker returns, the screen closes whatever the resultCode is. finish()
     * runs before super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // LINE's shortcut picker answers with the chat's name and a shortcut intent whose
        // shortcutTargetId is the chat: that id is the action's social id.
        if (requestCode == 305 && resultCode == RESULT_OK && data != null) {
            Intent shortcut = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            String lineId = shortcut == null ? null : shortcut.getStringExtra("shortcutTargetId");
            if (!TextUtils.isEmpty(lineId)) {
                getViewModel().contact.setSocialId(lineId);
                getViewModel().contact.setName(data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
                getViewModel().contactData.setValue(getViewModel().contact);
                getViewModel().displayName.setValue(getViewModel().getDisplayName());
            }
        }
        if (requestCode == 305 && TextUtils.isEmpty(getViewModel().contact.getSocialId())) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This binding uses bit 4 for the activity and bit 1 for the view model.
        ContactEditLineBinding activityBinding = (ContactEditLineBinding) ((DataBindingBase) this.binding$delegate.getValue());
        activityBinding.activity = this;
        synchronized (activityBinding) {
            activityBinding.dirtyFlags |= 4L;
        }
        activityBinding.c(13);
        activityBinding.m();

        DataBindingBase valueBinding = (DataBindingBase) this.binding$delegate.getValue();
        ContactWidgetViewModel viewModel = getViewModel();
        ContactEditLineBinding binding = (ContactEditLineBinding) valueBinding;
        binding.viewModel = viewModel;
        synchronized (binding) {
            binding.dirtyFlags |= 1;
        }
        binding.c(26);
        binding.m();

        showHelp();

        getViewModel().contactData.observe(this, new EditLineContactObserver(this, (byte) 0));
        getViewModel().messengerSubject.observe(this, new EditLineContactObserver(this, (byte) 1));
    }

    /**
     * This launches one explicit component. Resolvability is checked first because
     * startActivityForResult throws ActivityNotFoundException when no app provides it. If the
     * component is missing, a toast says so and no result for 305 arrives.
     */
    @Override
    public final void launchSelector() {
        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
        intent.setClassName("jp.naver.line.android", "jp.naver.line.android.app.CreateShortcuts");

        if (ToastUtils.canHandleIntent(this, intent)) {
            startActivityForResult(intent, 305);
        } else {
            ToastUtils.showToast(this, R.string.toast_application_not_found);
        }
    }
}

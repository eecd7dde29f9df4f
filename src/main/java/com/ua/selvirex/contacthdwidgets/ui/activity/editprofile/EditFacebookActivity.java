/*
 * Lets the user attach a Facebook nickname or id to a contact and pick one of three actions.
 * onCreate starts a load with a Facebook load callback, but only when a userId is present.
 * bindContact copies a loaded ContactData into the text field and radio group. Saving trims and
 * validates the input, then writes it and the action index 0–2 into the shared contactData. It
 * then hands contactData to saveContactData with a Facebook save callback. createIntent builds the
 * intent that opens this screen for a given user id.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppDialog;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.FacebookContactCallback;
import com.ua.selvirex.contacthdwidgets.FacebookLoadCallback;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ToastUtils;

public class EditFacebookActivity extends BaseEditContactActivity {

    @BindView(R.id.nicknameOrIdEditText) public EditText nicknameOrIdEditText;
    @BindView(R.id.actionRadioGroup) public RadioGroup actionRadioGroup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_facebook;
    }

    @Override
    public String getScreenTag() {
        return EditFacebookActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a user id there is nothing stored to fetch, so the form starts empty.
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    @OnClick(R.id.infoImageButton)
    public void onInfoImageButtonClick() {
        // The help layout is inflated with a null root so the dialog can host it, and its idLayout
        // section is made visible for this screen.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_facebook_help, null);
        View viewId = view.findViewById(R.id.idLayout);
        viewId.setVisibility(View.VISIBLE);

        AppDialog.Builder builder = new AppDialog.Builder(this);
        builder.setTitle(R.string.info);
        builder.setCustomView(view, false);
        builder.setPositiveText(android.R.string.ok);
        builder.show();
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // Trimming makes input of only spaces count as empty, so it gets the nickname prompt
        // rather than the id error.
        String nickname = nicknameOrIdEditText.getText().toString().trim();
        if(TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(getApplicationContext(), R.string.enter_nickname_or_id);
            return;
        }
        // The format check is left to ToastUtils.isValidFacebookId; a failure stops the save
        // before contactData is touched.
        if (!ToastUtils.isValidFacebookId(nickname)) {
            ToastUtils.showToast(getApplicationContext(), R.string.facebook_id_error);
            return;
        }
        // The same text is stored as both account id and display name, so the contact is labelled
        // by exactly what was typed.
        contactData.accountId = nickname;
        contactData.displayName = nickname;

        // If none of the three buttons is checked, getCheckedRadioButtonId returns -1, which
        // matches no case, so the default 0 is kept.
        int actionType = 0;
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio0:
                actionType = 0;
                break;
            case R.id.actionButtonRadio1:
                actionType = 1;
                break;
            case R.id.actionButtonRadio2:
                actionType = 2;
                break;
        }
        contactData.actionType = actionType;

        // The event is logged before the save starts, so it is recorded whatever the save callback
        // later reports.
        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    /**
     * Replaces the working contactData with the loaded one and sets hasChanges, the flag later
     * passed to trackSaveEvent.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;

        nicknameOrIdEditText.setText(contactData.accountId);
        // The first action is the fallback for a null or unknown stored type; for example, a
        // stored 5 selects actionButtonRadio0.
        int radioButtonId = R.id.actionButtonRadio0;
        if (contactData.getActionType() != null) {
            switch (contactData.getActionType()) {
                case 0:
                    radioButtonId = R.id.actionButtonRadio0;
                    break;
                case 1:
                    radioButtonId = R.id.actionButtonRadio1;
                    break;
                case 2:
                    radioButtonId = R.id.actionButtonRadio2;
                    break;
            }
        }
        actionRadioGroup.check(radioButtonId);
    }

    public void loadContact() {
        loadContact(new FacebookLoadCallback(this));
    }

    public void saveContact(final ContactData contactData) {
        saveContactData(contactData, new FacebookContactCallback(this));
    }

    public static Intent createIntent(Context context, String userId) {
        // The user id travels under "user_id", and the contact type goes under "contact_type" as
        // the fb constant's string form.
        Intent intent = IntentBuilder.buildIntent(context, EditFacebookActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.fb.toString());
        return intent;
    }

}

/*
 * Edits an Instagram contact entry where the user types a nickname and picks one of two actions.
 * When a userId is present, onCreate starts a load with an Instagram load callback. bindContact
 * fills the nickname field and radio group from loaded data. Saving trims and checks the nickname
 * and derives the profile URL from it. It then stores the action index, logs the event and passes
 * contactData to saveContactData with an Instagram save callback.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.InstagramContactCallback;
import com.ua.selvirex.contacthdwidgets.InstagramLoadCallback;
import com.ua.selvirex.contacthdwidgets.ToastUtils;

public class EditInstagramActivity extends BaseEditContactActivity {

    /**
     * This tag is passed to trackSaveEvent and equals the simple class name that getScreenTag
     * returns.
     */
    public static final String TAG = "EditInstagramActivity";

    @BindView(R.id.nicknameEditText) public EditText nicknameEditText;
    @BindView(R.id.actionRadioGroup) public RadioGroup actionRadioGroup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_instagram;
    }

    @Override
    public String getScreenTag() {
        return EditInstagramActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        String nickname = nicknameEditText.getText().toString().trim();
        if(TextUtils.isEmpty(nickname)) {
            // Only emptiness is checked here; any non-blank text is accepted as a nickname.
            ToastUtils.showToast(this, R.string.toast_enter_nickname);
            return;
        }
        contactData.nickname = nickname;
        contactData.profileUrl = IntentBuilder.concat("https://www.instagram.com/", nickname);

        // Only two actions exist; an unchecked group returns -1, which matches no case and keeps
        // the default 0.
        int actionType = 0;
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio0:
                actionType = 0;
                break;
            case R.id.actionButtonRadio1:
                actionType = 1;
                break;
        }
        contactData.actionType = actionType;

        // The save is logged before saveContact starts, with hasChanges telling whether a stored
        // contact was loaded into this screen.
        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    /**
     * Makes the loaded contact the working copy, so the next save updates it, and sets hasChanges
     * for the save event.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;

        nicknameEditText.setText(contactData.nickname);
        // Stored types 0 and 1 select their button; any other value leaves the id at 0, which
        // names no button here.
        int radioButtonId = 0;
        switch (contactData.getActionType()) {
            case 0:
                radioButtonId = R.id.actionButtonRadio0;
                break;
            case 1:
                radioButtonId = R.id.actionButtonRadio1;
                break;
        }
        actionRadioGroup.check(radioButtonId);
    }

    public void loadContact() {
        loadContact(new InstagramLoadCallback(this));
    }

    public void saveContact(final ContactData contactData) {
        saveContactData(contactData, new InstagramContactCallback(this));
    }

    public static Intent createIntent(Context context, String userId) {
        // The user id goes under "user_id", and the contact type goes under "contact_type" as the
        // instagram constant's string form.
        Intent intent = IntentBuilder.buildIntent(context, EditInstagramActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.instagram.toString());
        return intent;
    }

}

/*
 * Lets the user set a Skype login and one of three actions for a contact, then saves them through
 * the base edit screen. createIntent starts the screen with a user id and the skype contact type,
 * and onCreate starts a load only when that id is present. bindContact puts a loaded ContactData
 * into the login field and radio group. The search button opens the friends list, and
 * onActivityResult copies the first picked entry into the field and into contactData. Saving
 * checks the login, turns the checked radio button back into an action number and hands
 * contactData to saveContactData.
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
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.LoadContactTask;
import com.ua.selvirex.contacthdwidgets.SaveContactListener;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;

public class EditSkypeActivity extends BaseEditContactActivity {

    @BindView(R.id.skypeEditText)
    public EditText skypeEditText;

    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * Callers pass the id of the entry to edit; a null or empty id makes onCreate skip loading.
     */
    public static Intent createIntent(Context context, String userId) {
        Intent intent = IntentBuilder.create(context, EditSkypeActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.skype.toString());
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_skype;
    }

    @Override
    public String getScreenTag() {
        return EditSkypeActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TextUtils.isEmpty treats null as empty, so both cases skip the load.
        if(!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    /**
     * Keeps the loaded contact as the object that later edits and the save work on, and sets
     * hasChanges, which onSaveButtonClick passes to trackSaveEvent.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;

        showMainLayout();

        skypeEditText.setText(contactData.login);

        // Action numbers 0, 1 and 2 select the three radio buttons; any other value leaves the id
        // at 0.
        int actionRadioButtonId = 0;
        switch (contactData.getAction()) {
            case 0:
                actionRadioButtonId = R.id.actionButtonRadio0;
                break;
            case 1:
                actionRadioButtonId = R.id.actionButtonRadio1;
                break;
            case 2:
                actionRadioButtonId = R.id.actionButtonRadio2;
                break;
        }
        actionRadioGroup.check(actionRadioButtonId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 304 is the request code used in onSearchImageButtonClick, so only friends-list results
        // are handled; a cancelled or empty result leaves the form unchanged.
        if (requestCode == 304) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> selectedContactIds = data.getStringArrayListExtra("selected_contact_ids");

                if (selectedContactIds == null || selectedContactIds.isEmpty()) {
                    return;
                }

                // Only the first selected id is used, even if several came back.
                String contactId = selectedContactIds.get(0);

                // If settingsManager has no entries for that friend, nothing changes. Otherwise
                // the first entry's value fills the login field, its contactId replaces the stored
                // one and the picked id becomes friendId.
                ArrayList<ContactUtils.ContactEntry> entries = settingsManager.getEntries(this, contactId);
                if (entries.size() > 0) {
                    skypeEditText.setText(entries.get(0).value);
                    contactData.friendId = contactId;
                    contactData.contactId = entries.get(0).contactId;
                }
            }
        }
    }


    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        Intent pickContactIntent = ContactFriendsListActivity.createIntent(this, ContactType.skype);
        startActivityForResult(pickContactIntent, 304);
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // The text is trimmed before the empty check, so input made only of spaces gets a toast
        // and nothing is saved.
        String login = skypeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(login)) {
            ToastUtils.show(EditSkypeActivity.this, R.string.toast_enter_skype_login);
            return;
        }
        contactData.login = login;

        // Reverse of the mapping in bindContact. getCheckedRadioButtonId returns -1 when nothing
        // is checked, and action then stays 0.
        int actionRadioButtonId = actionRadioGroup.getCheckedRadioButtonId();
        int action = 0;
        switch (actionRadioButtonId) {
            case R.id.actionButtonRadio0:
                action = 0;
                break;
            case R.id.actionButtonRadio1:
                action = 1;
                break;
            case R.id.actionButtonRadio2:
                action = 2;
                break;
        }

        contactData.action = action;
        // The save is tracked before it starts, using TAG and hasChanges inherited from the base
        // class.
        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    /**
     * Starts the base class load with a LoadContactTask built on this activity.
     */
    public void loadContact() {
        loadContact(new LoadContactTask(EditSkypeActivity.this));
    }

    /**
     * Passes contactData to the base save routine together with a SaveContactListener built on
     * this activity.
     */
    public void saveContact(final ContactData contactData) {
        saveContactData(contactData, new SaveContactListener(EditSkypeActivity.this));
    }

}

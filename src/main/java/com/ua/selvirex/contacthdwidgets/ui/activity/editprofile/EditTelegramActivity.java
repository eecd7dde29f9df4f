/*
 * Edits a Telegram shortcut for a contact, with a choice of two actions. onCreate hides the form
 * and starts a load when a user id is present, and bindContact shows a loaded contact's name and
 * action. The search button opens the friends list, and onActivityResult takes the first picked
 * contact. That contact's group data decides whether the second action is offered. Without a third
 * value, the second radio button is hidden, the first is checked and username is cleared. Saving
 * turns the checked button into 0 or 1 and passes contactData to the base save routine.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactGroupsLoader;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.LoadContactTaskTelegram;
import com.ua.selvirex.contacthdwidgets.SaveContactListenerTelegram;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;

public class EditTelegramActivity extends BaseEditContactActivity {

    @BindView(R.id.contactName)
    public TextView contactName;

    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * Kept as separate fields so onActivityResult can hide the second action and check the first.
     */
    @BindView(R.id.actionButtonRadio0)
    public RadioButton actionButtonRadio0;

    @BindView(R.id.actionButtonRadio1)
    public RadioButton actionButtonRadio1;

    public static Intent createIntent(Context context, String userId) {
        Intent intent = IntentBuilder.create(context, EditTelegramActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.telegram.toString());
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_telegram;
    }

    @Override
    public String getScreenTag() {
        return EditTelegramActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideMainLayout();

        if(!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    /**
     * Shows the name for the stored contactId and checks the radio button for the stored action.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;

        showMainLayout();

        contactName.setText(ContactUtils.getDisplayName(this, contactData.contactId));

        // Only actions 0 and 1 exist here; any other value leaves the id at 0.
        int actionRadioButtonId = 0;
        switch (contactData.getAction()) {
            case 0:
                actionRadioButtonId = R.id.actionButtonRadio0;
                break;
            case 1:
                actionRadioButtonId = R.id.actionButtonRadio1;
                break;
        }
        actionRadioGroup.check(actionRadioButtonId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result before the friends-list handling below.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 304) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> selectedContactIds = data.getStringArrayListExtra("selected_contact_ids");

                if (selectedContactIds != null && !selectedContactIds.isEmpty()) {
                    String contactId = selectedContactIds.get(0);
                    ContactUtils.ContactDetails contactDetails = settingsManager.getDetails(contactId);

                    contactName.setText(contactDetails.displayName);

                    contactData.friendId = contactId;
                    contactData.contactId = contactDetails.contactId;
                    contactData.displayName = contactDetails.displayName;

                    // Example: a group data array of length 3 puts its element at index 2 into
                    // username and shows the second action; a length of 2 or less hides that
                    // action.
                    String[] groupData = ContactGroupsLoader.getGroupData(EditTelegramActivity.this, contactId);

                    if (groupData.length > 2) {
                        actionButtonRadio1.setVisibility(View.VISIBLE);
                        String contactLink = groupData[2];
                        contactData.username = contactLink;
                    } else {
                        actionButtonRadio1.setVisibility(View.GONE);
                        actionButtonRadio0.setChecked(true);
                        contactData.username = null;
                    }

                    showMainLayout();
                }
            }

            //пользователь не выбрал контакт
            if (TextUtils.isEmpty(contactData.friendId)) {
                finish();
            }
        }
    }


    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        Intent pickContactIntent = ContactFriendsListActivity.createIntent(this, ContactType.telegram);
        startActivityForResult(pickContactIntent, 304);
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, and action then stays 0.
        int actionRadioButtonId = actionRadioGroup.getCheckedRadioButtonId();
        int action = 0;
        switch (actionRadioButtonId) {
            case R.id.actionButtonRadio0:
                action = 0;
                break;
            case R.id.actionButtonRadio1:
                action = 1;
                break;
        }

        contactData.action = action;
        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    /**
     * Starts the base class load with a Telegram-specific task built on this activity.
     */
    public void loadContact() {
        loadContact(new LoadContactTaskTelegram(EditTelegramActivity.this));
    }

    /**
     * Passes contactData to the base save routine with a Telegram-specific listener.
     */
    public void saveContact(final ContactData contactData) {
        saveContactData(contactData, new SaveContactListenerTelegram(EditTelegramActivity.this));
    }
}

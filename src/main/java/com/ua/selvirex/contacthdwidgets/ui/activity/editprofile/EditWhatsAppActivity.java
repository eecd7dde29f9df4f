/*
 * Edits a WhatsApp or WhatsApp Business entry tied to a phone contact; the two factory methods
 * differ only in the "contact_type" extra. The layout starts hidden. It is revealed by bindContact
 * after a load when userId is non-empty, or by a contact picked from the contacts list, which sets
 * the ids and rebuilds the phone number spinner. On save, the spinner's number and one of three
 * actions are written into contactData, which then goes to saveContactData with a
 * WhatsAppSaveListener.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ListUtils;
import com.ua.selvirex.contacthdwidgets.WhatsAppLoadListener;
import com.ua.selvirex.contacthdwidgets.WhatsAppSaveListener;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;

public class EditWhatsAppActivity extends BaseEditContactActivity {

    @BindView(R.id.contactName)
    public TextView contactName;
    @BindView(R.id.phoneNumbersSpinner)
    public Spinner phoneNumbersSpinner;
    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * Null when the contact has no numbers; the save reads the chosen number from this adapter.
     */
    public ArrayAdapter<String> phoneNumbersAdapter;

    public static Intent newIntent(Context context, String phoneNumberContactId) {
        Intent intent = IntentBuilder.build(context, EditWhatsAppActivity.class, "user_id", phoneNumberContactId);
        intent.putExtra("contact_type", ContactType.whatsapp.toString());
        return intent;
    }

    /**
     * Same as newIntent, but puts the string form of ContactType.whatsapp_business under
     * "contact_type".
     */
    public static Intent newBusinessIntent(Context context, String phoneNumberContactId) {
        Intent intent = IntentBuilder.build(context, EditWhatsAppActivity.class, "user_id", phoneNumberContactId);
        intent.putExtra("contact_type", ContactType.whatsapp_business.toString());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideMainLayout();

        // Without a userId nothing is fetched, and the layout stays hidden until a pick.
        if (!TextUtils.isEmpty(userId)) fetchUser();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_whatsapp;
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        // Forwards the inherited contactType rather than a fixed type, so the picker receives
        // whichever of the two types that field holds.
        startActivityForResult(
                ContactFriendsListActivity.newIntent(EditWhatsAppActivity.this, contactType),
                304
        );
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        int phoneNumbersSpinnerPosition = phoneNumbersSpinner.getSelectedItemPosition();
        // A position of -1, an index past the list or a null adapter keeps the current
        // phoneNumber. After picking a contact with no numbers, that stays the empty string.
        if (phoneNumbersAdapter != null && phoneNumbersSpinnerPosition >= 0 && phoneNumbersAdapter.getCount() > phoneNumbersSpinnerPosition) {
            contactData.phoneNumber = phoneNumbersAdapter.getItem(phoneNumbersSpinnerPosition);
        }

        int action = 0;
        // Radios two and three map to 1 and 2; the first radio, or none checked, saves 0.
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio1:
                action = 1;
                break;
            case R.id.actionButtonRadio2:
                action = 2;
                break;
        }
        contactData.action = action;

        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    public void fetchUser() {
        loadContact(new WhatsAppLoadListener(this));
    }

    public void saveContact(ContactData contactData) {
        saveContactData(contactData, new WhatsAppSaveListener(this));
    }

    /**
     * Public and not called in this class. The displayed name comes from phoneContactId, not from
     * contactData.name. Actions 0 to 2 check the three radios; any other value passes 0, which is
     * not one of the radio ids.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;
        showMainLayout();

        contactName.setText(ContactUtils.getContactName(this, contactData.phoneContactId));
        setupPhoneNumbers(contactData.phoneContactId, contactData.phoneNumber);
        int actionButtonRadioId = 0;
        switch (contactData.getAction()) {
            case 0:
                actionButtonRadioId = R.id.actionButtonRadio0;
                break;
            case 1:
                actionButtonRadioId = R.id.actionButtonRadio1;
                break;
            case 2:
                actionButtonRadioId = R.id.actionButtonRadio2;
                break;
        }
        actionRadioGroup.check(actionButtonRadioId);
    }

    /**
     * Fills the spinner with the contact's numbers and preselects the first entry that contains
     * userPhoneNumber. An empty number or no match selects entry 0. With no numbers, the spinner
     * and adapter are cleared.
     */
    public void setupPhoneNumbers(String phoneNumberContactId, String userPhoneNumber) {
        ArrayList<ContactUtils.ContactPhoto> contactDetailsList = settingsManager.getPhoneNumbers(this, phoneNumberContactId);
        if (contactDetailsList.size() > 0) {
            ArrayList<String> contactDetailsStringList = ListUtils.toStringList(contactDetailsList);
            phoneNumbersAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, contactDetailsStringList);
            int userPhoneNumberPosition = 0;
            if (!TextUtils.isEmpty(userPhoneNumber)) {
                for (int i = 0; i < contactDetailsStringList.size(); i++) {
                    // Matching is by substring: stored "1234" against ["9876", "+441234"] selects
                    // index 1. The first entry that contains the number wins, even when a later
                    // entry equals it exactly.
                    if (contactDetailsStringList.get(i).contains(userPhoneNumber)) {
                        userPhoneNumberPosition = i;
                        break;
                    }
                }
            }
            phoneNumbersSpinner.setAdapter(phoneNumbersAdapter);
            phoneNumbersSpinner.setSelection(userPhoneNumberPosition);
        } else {
            phoneNumbersAdapter = null;
            phoneNumbersSpinner.setAdapter(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the contacts picker
        if (requestCode == 304) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> selectedContactIds = data.getStringArrayListExtra("selected_contact_ids");
                if (selectedContactIds != null && !selectedContactIds.isEmpty()) {
                    String selectedContactId = selectedContactIds.get(0);
                    ContactUtils.ContactDetails selectedContact = settingsManager.getContactDetails(selectedContactId);

                    contactName.setText(selectedContact.name);
                    contactData.contactId = selectedContactId;
                    contactData.phoneContactId = selectedContact.phoneContactId;
                    // With the number cleared, setupPhoneNumbers preselects entry 0, which a save
                    // writes unless the user picks another.
                    contactData.phoneNumber = "";

                    setupPhoneNumbers(selectedContact.phoneContactId, "");
                    showMainLayout();
                }
            }
            // Checked after both branches. Only a screen that still has no phoneContactId, as
            // after a cancelled first pick, is closed.
            if (TextUtils.isEmpty(contactData.phoneContactId)) finish();
        }
    }

    @Override
    public String getScreenTag() {
        return EditWhatsAppActivity.class.getSimpleName();
    }

}

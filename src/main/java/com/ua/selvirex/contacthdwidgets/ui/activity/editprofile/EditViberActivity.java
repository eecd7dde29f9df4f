/*
 * Edits a Viber entry tied to a phone contact, showing the contact's name, a spinner of its phone
 * numbers and five action radios. Data arrives from a stored entry through bindContact when userId
 * is non-empty, or from the contacts picker result. A picker result sets the contact ids and
 * rebuilds the spinner. On save, the spinner's chosen number and the checked action are written
 * into the inherited contactData, which then goes to saveContactData with a ViberSaveListener.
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
import com.ua.selvirex.contacthdwidgets.ViberLoadListener;
import com.ua.selvirex.contacthdwidgets.ViberSaveListener;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;

public class EditViberActivity extends BaseEditContactActivity {


    @BindView(R.id.contactName)
    public TextView contactName;
    @BindView(R.id.phoneNumbersSpinner)
    public Spinner phoneNumbersSpinner;
    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;
    /**
     * The adapter currently on the spinner, or null when the contact has no numbers. The save
     * reads the chosen number from here.
     */
    public ArrayAdapter<String> phoneNumbersAdapter;

    /**
     * The id goes under "user_id" and the string form of ContactType.viber goes under
     * "contact_type".
     */
    public static Intent newIntent(Context context, String phoneNumberContactId) {
        Intent intent = IntentBuilder.build(context, EditViberActivity.class, "user_id", phoneNumberContactId);
        intent.putExtra("contact_type", ContactType.viber.toString());
        return intent;
    }

    /**
     * Public and not called inside this class. The name is looked up from phoneContactId rather
     * than taken from contactData.name. Actions 0 to 4 check the five radios in order; any other
     * value passes 0, which is not one of the radio ids.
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
            case 3:
                actionButtonRadioId = R.id.actionButtonRadio3;
                break;
            case 4:
                actionButtonRadioId = R.id.actionButtonRadio4;
                break;
        }
        actionRadioGroup.check(actionButtonRadioId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideMainLayout();

        // Without a userId no load starts, and the layout stays hidden until a contact is picked.
        if (!TextUtils.isEmpty(userId)) fetchUser();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_viber;
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        // The result returns to onActivityResult under request code 304.
        startActivityForResult(
                ContactFriendsListActivity.newIntent(EditViberActivity.this, ContactType.viber),
                304
        );
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        int phoneNumbersSpinnerPosition = phoneNumbersSpinner.getSelectedItemPosition();
        // getSelectedItemPosition gives -1 when nothing is selected, so the index is checked
        // against the adapter. With no adapter or a bad index, the previous phoneNumber is kept,
        // for example the empty string left after picking a contact with no numbers.
        if (phoneNumbersAdapter != null && phoneNumbersSpinnerPosition >= 0 && phoneNumbersAdapter.getCount() > phoneNumbersSpinnerPosition) {
            contactData.phoneNumber = phoneNumbersAdapter.getItem(phoneNumbersSpinnerPosition);
        }

        int action = 0;
        // Radios two to five map to 1 to 4; the first radio, or none checked, saves 0.
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio1:
                action = 1;
                break;
            case R.id.actionButtonRadio2:
                action = 2;
                break;
            case R.id.actionButtonRadio3:
                action = 3;
                break;
            case R.id.actionButtonRadio4:
                action = 4;
                break;
        }
        contactData.action = action;

        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    public void fetchUser() {
        loadContact(new ViberLoadListener(this));
    }

    public void saveContact(ContactData contactData) {
        saveContactData(contactData, new ViberSaveListener(this));
    }

    /**
     * Fills the spinner with the contact's numbers and preselects userPhoneNumber by exact string
     * match. An empty number or no match selects entry 0. With no numbers, the spinner and adapter
     * are cleared.
     */
    public void setupPhoneNumbers(String phoneNumberContactId, String userPhoneNumber) {
        ArrayList<ContactUtils.ContactPhoto> contactDetailsList = settingsManager.getPhoneNumbers(this, phoneNumberContactId);
        if (contactDetailsList.size() > 0) {
            ArrayList<String> contactDetailsStringList = ListUtils.toStringList(contactDetailsList);
            phoneNumbersAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, contactDetailsStringList);
            int userPhoneNumberPosition = 0;
            if (!TextUtils.isEmpty(userPhoneNumber)) {
                // Example: userPhoneNumber "555" with entries ["5551", "555"] selects index 1,
                // since the whole string must match.
                for (int i = 0; i < contactDetailsStringList.size(); i++) {
                    if (contactDetailsStringList.get(i).equals(userPhoneNumber)) {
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
                    // then writes unless the user picks another.
                    contactData.phoneNumber = "";

                    setupPhoneNumbers(selectedContact.phoneContactId, "");
                    showMainLayout();
                }
            }
            // Runs after both branches. It closes the screen only while contactId is still empty,
            // as after a cancelled first pick; a successful pick has just set it, unless the
            // picked id is itself empty.
            if (TextUtils.isEmpty(contactData.contactId)) finish();
        }
    }

    @Override
    public String getScreenTag() {
        return EditViberActivity.class.getSimpleName();
    }

}

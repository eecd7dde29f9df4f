/*
 * Lets the user tie a contact's phone number to a call action and, where the device allows it, to
 * a SIM card per number. A profile is loaded into the shared contactData field and shown through
 * bindProfile, or a contact is picked through a list screen started with request code 304 and read
 * back in onActivityResult. Both paths fill the name, the phone-number spinner and one SIM row per
 * number. On save, onSaveButtonClick reads the spinner, the SIM rows and the action radio group
 * back into contactData and hands it to saveProfile.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActionDialogs;
import com.ua.selvirex.contacthdwidgets.CallLoadListener;
import com.ua.selvirex.contacthdwidgets.CallSaveListener;
import com.ua.selvirex.contacthdwidgets.ContactContentObserver;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactItem;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ListUtils;
import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.ProfileInitListener;
import com.ua.selvirex.contacthdwidgets.SimCardManager;
import com.ua.selvirex.contacthdwidgets.SimCardState;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;
import java.util.LinkedList;

public class EditCallActivity extends BaseEditContactActivity
        implements ContactContentObserver.ContactObserverListener {

    @BindView(R.id.contactName)
    public TextView contactName;
    @BindView(R.id.phoneNumbersSpinner)
    public Spinner phoneNumbersSpinner;

    @BindView(R.id.simCardLayout)
    public LinearLayout simCardLayout;

    @BindView(R.id.simCardPhoneLayout)
    public LinearLayout simCardPhoneLayout;

    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * Holds the chosen contact's numbers in spinner order. It is null before any contact with
     * numbers is bound and is reset to null after a new pick, so save reads from it only when it
     * is set.
     */
    public ArrayAdapter<String> phoneNumbersAdapter;
    /**
     * Built by the first setupSimSpinner call and then shared by every SIM row spinner, since each
     * row lists the same choices.
     */
    public ArrayAdapter<String> simCardsAdapter;

    public SimCardManager simCardHelper = SimCardManager.getInstance();
    public ContactRepository simPhoneStorage = ContactRepository.getInstance();

    /**
     * The extras carry the profile id under "user_id" and the call type as text under
     * "contact_type".
     */
    public static Intent createIntent(Context context, String userId) {
        Intent intent = IntentBuilder.build(context, EditCallActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.call.toString());
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_call;
    }

    @Override
    public String getScreenTag() {
        return EditCallActivity.class.getSimpleName();
    }

    /**
     * Only request code 304, the one used by the search button, is handled, and resultCode is not
     * checked, so only the presence of data decides whether a pick is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 304) {
            if (data != null) {
                ArrayList<String> ids = data.getStringArrayListExtra("selected_contact_ids");
                if (ids != null && !ids.isEmpty()) {
                    // Only the first selected id is used, even when the picker returns several.
                    String id = ids.get(0);
                    ContactUtils.ContactDetails details = settingsManager.getContactDetails(id);
                    contactName.setText(details.displayName);
                    contactData.selectedContactId = id;
                    contactData.contactKey = details.contactKey;
                    contactData.accountType = details.accountType;
                    contactData.accountName = details.accountName;

                    // The old adapter and number are cleared before the spinner is rebuilt, so a
                    // contact with no numbers cannot save a number left over from the previous
                    // contact. The empty phoneNumber passed below makes the new spinner select
                    // position 0.
                    phoneNumbersAdapter = null;
                    phoneNumbersSpinner.setAdapter(null);
                    contactData.phoneNumber = "";
                    setupPhoneNumberSpinner(details.contactKey, "");
                    populateSimCardPhones(details.contactKey);

                    showMainLayout();
                }
            }
            // If no contact key is set after handling the result, for example when the picker
            // returns nothing and no contact was loaded before, the screen closes because there is
            // nothing to edit.
            if (TextUtils.isEmpty(contactData.contactKey)) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main layout stays hidden until bindProfile or a picker result calls showMainLayout.
        hideMainLayout();
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
        loadContact(new ProfileInitListener(this));
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        startActivityForResult(ContactFriendsListActivity.createIntent(this, ContactType.call), 304);
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // The bounds check covers a contact with no numbers, where the adapter is null. In that
        // case phoneNumber keeps its value, which a new pick has cleared.
        int spinnerPosition = phoneNumbersSpinner.getSelectedItemPosition();
        if (phoneNumbersAdapter != null && spinnerPosition >= 0
                && phoneNumbersAdapter.getCount() > spinnerPosition) {
            contactData.phoneNumber = phoneNumbersAdapter.getItem(spinnerPosition);
        }

        // SIM rows are written only on devices that report SIM support, the same check
        // populateSimCardPhones uses before building rows.
        if (simCardHelper.isSimSupported()) {
            saveSimCardPhones();
        }

        // A checked id that matches none of the four buttons, including no checked button, keeps
        // the default action 0.
        int action = 0;
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio0:
                action = 0;
                break;
            case R.id.actionButtonRadio1:
                action = 1;
                break;
            case R.id.actionButtonRadio2:
                action = 2;
                break;
            case R.id.actionButtonRadio3:
                action = 3;
                break;
        }
        contactData.action = action;
        trackSaveEvent(TAG, hasChanges, true);
        saveProfile(contactData);
    }

    /**
     * Walks the rows built by populateSimCardPhones. Each row's number is stored with the SIM
     * picked in its spinner, or as a plain number when no SIM is picked. A spinner without an
     * adapter reports position -1 and also falls back to the plain number.
     */
    public void saveSimCardPhones() {
        for (int i = 0; i < simCardPhoneLayout.getChildCount(); i++) {
            View child = simCardPhoneLayout.getChildAt(i);
            TextView phoneNumber = child.findViewById(R.id.phoneNumber);
            Spinner spinner = child.findViewById(R.id.simCardsSpinner);

            // Position 0 means "ask every time", 1 and 2 are the first and second SIM card
            ContactItem item = null;
            switch (spinner.getSelectedItemPosition()) {
                case 1:
                    item = new ContactItem(0, simCardHelper.getSim1Id(),
                            simCardHelper.getSim1Name(), simCardHelper.getSim1Slot());
                    break;
                case 2:
                    item = new ContactItem(1, simCardHelper.getSim2Id(),
                            simCardHelper.getSim2Name(), simCardHelper.getSim2Slot());
                    break;
            }
            // Rows whose number is blank after trimming are skipped and write nothing.
            String number = phoneNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(number)) {
                if (item != null) {
                    item.phoneNumber = number;
                    simPhoneStorage.save(item);
                } else {
                    simPhoneStorage.save(number);
                }
            }
        }
    }

    public void loadContact() {
        loadContact(new CallLoadListener(this));
    }

    /**
     * The friends refresh is scheduled before the save is started.
     */
    public void saveProfile(ContactData data) {
        refreshFriendsLater();
        saveContactData(data, new CallSaveListener(this));
    }

    /**
     * Called with a loaded profile. It sets hasChanges, shows the layout and preselects the stored
     * phone number, the SIM for each number and the stored action. An action type outside 0 to 3
     * leaves actionButton at 0, which is passed to check unchanged.
     */
    public void bindProfile(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;
        showMainLayout();
        contactName.setText(ContactUtils.getDisplayName(this, contactData.contactKey));
        setupPhoneNumberSpinner(contactData.contactKey, contactData.phoneNumber);
        populateSimCardPhones(contactData.contactKey);

        int actionButton = 0;
        switch (contactData.getActionType()) {
            case 0:
                actionButton = R.id.actionButtonRadio0;
                break;
            case 1:
                actionButton = R.id.actionButtonRadio1;
                break;
            case 2:
                actionButton = R.id.actionButtonRadio2;
                break;
            case 3:
                actionButton = R.id.actionButtonRadio3;
                break;
        }
        actionRadioGroup.check(actionButton);
    }

    /**
     * Lists the contact's numbers and selects the one equal to phoneNumber, or position 0 when
     * nothing matches or phoneNumber is empty. For example, numbers "111" and "222" with
     * phoneNumber "222" select position 1. With no numbers, the spinner and adapter are left as
     * they were.
     */
    public void setupPhoneNumberSpinner(String contactKey, String phoneNumber) {
        ArrayList<ContactUtils.ContactPhoto> numbers = settingsManager.getPhoneNumbers(this, contactKey);
        if (numbers.size() > 0) {
            ArrayList<String> phones = ListUtils.toList(numbers);

            int position = 0;
            if (!TextUtils.isEmpty(phoneNumber)) {
                for (int i = 0; i < phones.size(); i++) {
                    String contactPhoneNumber = phones.get(i);
                    if (contactPhoneNumber.equals(phoneNumber)) {
                        position = i;
                        break;
                    }
                }
            }

            phoneNumbersAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, android.R.id.text1, phones);
            phoneNumbersSpinner.setAdapter(phoneNumbersAdapter);
            phoneNumbersSpinner.setSelection(position);
        }
    }

    /**
     * Builds one row per phone number only when SIM support is reported and the SIM state is
     * ABLE_TO_SET. The old rows are removed first so that a repeated call does not add duplicates.
     * Each row preselects the SIM name stored for that number, or the ask option when none is
     * stored.
     */
    public void populateSimCardPhones(String contactKey) {
        SimCardState simCardState = SimCardState.of(dataManager.getSimState());
        if (simCardHelper.isSimSupported() && simCardState == SimCardState.ABLE_TO_SET) {
            simCardLayout.setVisibility(View.VISIBLE);
            simCardPhoneLayout.removeAllViews();
            ArrayList<ContactUtils.ContactPhoto> numbers = settingsManager.getPhoneNumbers(this, contactKey);
            if (numbers.size() > 0) {
                for (ContactUtils.ContactPhoto photo : numbers) {
                    ContactItem item = simPhoneStorage.getContactItem(photo.phoneNumber);
                    View child = LayoutInflater.from(this)
                            .inflate(R.layout.list_item_sim_card_settings, null);

                    TextView phone = child.findViewById(R.id.phoneNumber);
                    Spinner spinner = child.findViewById(R.id.simCardsSpinner);

                    phone.setText(photo.phoneNumber);
                    if (item != null) {
                        setupSimSpinner(spinner, item.simCardName);
                    } else {
                        setupSimSpinner(spinner, "");
                    }
                    simCardPhoneLayout.addView(child);
                }
            }
        }
    }

    /**
     * The list puts the ask option at index 0 and the SIM names after it, which matches the
     * positions 1 and 2 that saveSimCardPhones maps to the first and second SIM. If no names are
     * returned, the spinner gets no adapter.
     */
    public void setupSimSpinner(Spinner spinner, String simCardName) {
        String[] simCards = simCardHelper.getSimCardNames();

        if (simCards != null) {
            LinkedList<String> simCardsList = new LinkedList<>();
            simCardsList.add(getString(R.string.ask_sim_card));
            simCardsList.addAll(ListUtils.toList(simCards));

            if (simCardsAdapter == null) {
                simCardsAdapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, android.R.id.text1, simCardsList);
            }

            int position = 0;
            if (!TextUtils.isEmpty(simCardName)) {
                // Matches by display name. A stored name that is no longer listed falls back to
                // index 0, the ask option.
                for (int i = 0; i < simCardsList.size(); i++) {
                    String item = simCardsList.get(i);
                    if (item.equals(simCardName)) {
                        position = i;
                        break;
                    }
                }
            }
            spinner.setAdapter(simCardsAdapter);
            spinner.setSelection(position);
        }
    }

    /**
     * Without contact support or the contacts permission, the screen schedules a reload and
     * finishes with a result. Otherwise it shows a dialog that is given the contact observer.
     */
    @Override
    public void proceedWithSelection() {
        if (!dataManager.hasContactSupport() || !PermissionHelper.hasContactsPermission()) {
            reloadFriendsLater();
            finishWithResult();
        } else {
            ActionDialogs.showDialog(this, contactObserver, 2, null);
        }
    }
}

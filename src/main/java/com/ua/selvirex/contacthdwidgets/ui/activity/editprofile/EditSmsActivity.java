/*
 * Edits an SMS shortcut: which of a contact's phone numbers to use, which SIM card each of the
 * contact's numbers goes out on, and one of three actions. The form stays hidden until bindContact
 * fills it from a stored contact or onActivityResult fills it from a contact picked in the friends
 * list. Both paths call setupPhoneNumbers and fillSimCards for the same contact id. fillSimCards
 * builds one row per number in simCardPhoneLayout, and those rows hold the SIM choices until
 * onSaveButtonClick reads them back through saveSimCards. Saving then puts the chosen number and
 * action into contactData and passes it to the base save routine.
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
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactItem;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ListUtils;
import com.ua.selvirex.contacthdwidgets.LoadContactTaskSkype;
import com.ua.selvirex.contacthdwidgets.LoadContactTaskSms;
import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.SaveContactListenerSms;
import com.ua.selvirex.contacthdwidgets.SimCardManager;
import com.ua.selvirex.contacthdwidgets.SimCardState;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EditSmsActivity extends BaseEditContactActivity {

    @BindView(R.id.contactName)
    public TextView contactName;

    @BindView(R.id.simCardLayout)
    public LinearLayout simCardLayout;

    @BindView(R.id.simCardPhoneLayout)
    public LinearLayout simCardPhoneLayout;

    @BindView(R.id.phoneNumbersSpinner)
    public Spinner phoneNumbersSpinner;

    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * Obtained in the constructor. It reports whether SIM cards exist and gives their names, plus
     * the ids, names and numbers used for saved items.
     */
    public SimCardManager simCardManager;
    /**
     * Holds the numbers shown in phoneNumbersSpinner. It stays null until setupPhoneNumbers finds
     * at least one number, and onSaveButtonClick checks for that before reading it.
     */
    public ArrayAdapter<String> phoneNumberAdapter;
    /**
     * Created on the first setupSimSpinner call and then set on every SIM spinner, so all rows
     * share one adapter.
     */
    public ArrayAdapter<String> simCardAdapter;

    public static Intent createIntent(Context context, String userId) {
        Intent intent = IntentBuilder.create(context, EditSmsActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.sms.toString());
        return intent;
    }

    /**
     * The SIM manager and PermissionHelper are set up at construction, before onCreate and before
     * any method here uses them.
     */
    public EditSmsActivity() {
        simCardManager = SimCardManager.getInstance();
        PermissionHelper.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The form stays hidden until a contact is bound or picked.
        hideMainLayout();

        if(!TextUtils.isEmpty(userId)) {
            loadContact();
        }

        loadContact(new LoadContactTaskSkype(EditSmsActivity.this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_sms;
    }

    @Override
    public String getScreenTag() {
        return EditSmsActivity.class.getSimpleName();
    }

    /**
     * Shows the name for the stored contactId, preselects the stored phoneNumber in the number
     * spinner and builds SIM rows for the same contact.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;

        showMainLayout();

        contactName.setText(ContactUtils.getDisplayName(this, contactData.contactId));

        setupPhoneNumbers(contactData.contactId, contactData.phoneNumber);

        fillSimCards(contactData.contactId);

        // Same mapping as in onSaveButtonClick, in reverse; any other value leaves the id at 0.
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

    public void fillSimCards(String contactId) {
        // Rows are built only when SIM cards exist and the stored SIM state converts to
        // ABLE_TO_SET. Otherwise the layout's visibility and existing rows are left untouched.
        SimCardState simCardState = SimCardState.of(dataManager.getSimState());
        if (simCardManager.hasSimCards() && simCardState == SimCardState.ABLE_TO_SET) {
            simCardLayout.setVisibility(View.VISIBLE);
            // Old rows are removed first, so picking another contact does not stack its numbers
            // under the previous contact's.
            simCardPhoneLayout.removeAllViews();
            ArrayList<ContactUtils.ContactPhoto> sources = settingsManager.getPhotos(this, contactId);
            if (sources.size() > 0) {
                for (ContactUtils.ContactPhoto source : sources) {
                    // The saved SIM choice is looked up by the number itself. With no saved item,
                    // the spinner starts at position 0, the ask_sim_card entry.
                    ContactItem contactItem = contactRepository.getItem(source.phoneNumber);

                    // Inflated without a parent and attached by addView below. saveSimCards later
                    // finds the number and the spinner inside each row by these same ids.
                    View child = LayoutInflater.from(this).inflate(R.layout.list_item_sim_card_settings, null);
                    TextView phoneTextView = child.findViewById(R.id.phoneNumber);
                    Spinner simCardsSpinner = child.findViewById(R.id.simCardsSpinner);
                    phoneTextView.setText(source.phoneNumber);

                    if (contactItem != null) {
                        setupSimSpinner(simCardsSpinner, contactItem.simCardName);
                    } else {
                        setupSimSpinner(simCardsSpinner, "");
                    }

                    simCardPhoneLayout.addView(child);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code used in onSearchImageButtonClick.
        if (requestCode == 304) {

            //выбираем контакт из списка
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> selectedContactIds = data.getStringArrayListExtra("selected_contact_ids");

                // A pick replaces the contact, friend id, phone label and type. The number spinner
                // is rebuilt with an empty preferred number, so its first entry is selected.
                if (selectedContactIds != null && !selectedContactIds.isEmpty()) {
                    String contactId = selectedContactIds.get(0);
                    ContactUtils.ContactDetails contactDetails = settingsManager.getDetails(contactId);

                    contactName.setText(contactDetails.displayName);

                    contactData.friendId = contactId;
                    contactData.contactId = contactDetails.contactId;
                    contactData.phoneLabel = contactDetails.phoneLabel;
                    contactData.phoneType = contactDetails.phoneType;

                    //загружаем номера телефонов для выбранного контакта
                    setupPhoneNumbers(contactDetails.contactId, "");

                    fillSimCards(contactDetails.contactId);

                    showMainLayout();
                }
            }
            //пользователь не выбрал контакт
            if (TextUtils.isEmpty(contactData.contactId)) {
                finish();
            }
        }
    }

    /**
     * If SIM use is disabled or the permission is missing, the screen schedules a friends reload
     * and finishes with a result; otherwise it shows an ActionDialogs dialog with contactObserver.
     */
    public void checkSimPermission() {
        if (!dataManager.isSimEnabled() || !PermissionHelper.hasPermission()) {
            reloadFriendsLater();
            finishWithResult();
        } else {
            ActionDialogs.show(this, contactObserver, 4, null);
        }
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        Intent pickContactIntent = ContactFriendsListActivity.createIntent(this, ContactType.sms);
        startActivityForResult(pickContactIntent, 304);
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        //проверяем выбранный номер телефона
        int phoneNumberPosition = phoneNumbersSpinner.getSelectedItemPosition();
        // getSelectedItemPosition gives -1 when nothing is selected. The bounds check then keeps
        // the previous phoneNumber, as it also does when no adapter was ever built.
        if (phoneNumberAdapter != null && phoneNumberPosition >= 0 && phoneNumberAdapter.getCount() > phoneNumberPosition) {
            contactData.phoneNumber = phoneNumberAdapter.getItem(phoneNumberPosition);
        }

        //сохраняем выбранную сим-карту
        if (simCardManager.hasSimCards()) {
            // Writes one repository record per row built by fillSimCards; with no SIM cards,
            // nothing is written.
            saveSimCards(contactData.contactId);
        }

        // When no button is checked, action stays 0.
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
        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    public void loadContact() {
        loadContact(new LoadContactTaskSms(EditSmsActivity.this));
    }

    /**
     * Reads each row back. Spinner position 1 saves an item for SIM index 0, position 2 for SIM
     * index 1, and position 0, the ask entry, saves the number alone. Example: a row "+100" at
     * position 2 saves a ContactItem built from the second SIM's id, name and number, with
     * phoneNumber "+100".
     */
    public void saveSimCards(String contactId) {
        for (int i = 0; i < simCardPhoneLayout.getChildCount(); i++) {
            View child = simCardPhoneLayout.getChildAt(i);
            TextView phoneTextView = child.findViewById(R.id.phoneNumber);
            Spinner simCardsSpinner = child.findViewById(R.id.simCardsSpinner);

            String phoneNumber = phoneTextView.getText().toString().trim();

            // Rows whose number is blank after trimming are skipped.
            if (!TextUtils.isEmpty(phoneNumber)) {

                ContactItem item = null;

                switch (simCardsSpinner.getSelectedItemPosition()) {
                    case 1:
                        item = new ContactItem(0, simCardManager.getSim0Id(), simCardManager.getSim0Name(), simCardManager.getSim0Number());
                        item.phoneNumber = phoneNumber;
                        break;
                    case 2:
                        item = new ContactItem(1, simCardManager.getSim1Id(), simCardManager.getSim1Name(), simCardManager.getSim1Number());
                        item.phoneNumber = phoneNumber;
                        break;
                }

                if (item != null) {
                    //если выбрана определенная сим-карта
                    contactRepository.save(item);
                } else {
                    //если выбрана опция спрашивать каждый раз
                    contactRepository.save(phoneNumber);
                }
            }
        }
    }

    /**
     * Schedules a friends refresh, then starts the base save with an SMS-specific listener.
     */
    public void saveContact(final ContactData contactData) {
        refreshFriendsLater();
        saveContactData(contactData, new SaveContactListenerSms(EditSmsActivity.this));
    }

    /**
     * Builds the list as the ask_sim_card string followed by the SIM names, so positions 1 and 2
     * line up with the cases in saveSimCards, then selects the entry equal to simCardName.
     * Example: names [A, B] give [ask, A, B], and a saved name B selects position 2. An empty or
     * unmatched name selects 0. Later calls search their own fresh list, while the spinner shows
     * the shared adapter from the first call. Without SIM names, the spinner gets no adapter.
     */
    public void setupSimSpinner(Spinner simCardsSpinner, String simCardName) {
        String[] simNames = simCardManager.getSimNames();
        if (simNames != null) {
            //имена сим-карт
            List<String> simList = new LinkedList<>();
            simList.add(getString(R.string.ask_sim_card));
            simList.addAll(ListUtils.toList(simNames));

            if (simCardAdapter == null) {
                simCardAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, android.R.id.text1, simList);
            }
            simCardsSpinner.setAdapter(simCardAdapter);

            //выбираем сим-карту
            int simCardIndex = 0;
            if (!TextUtils.isEmpty(simCardName)) {
                //проверяем сохраненные данные
                for (int i = 0; i < simList.size(); i++) {
                    String cardName = simList.get(i);
                    if (cardName.equals(simCardName)) {
                        simCardIndex = i;
                        break;
                    }
                }
            }
            simCardsSpinner.setSelection(simCardIndex);
        }
    }

    /**
     * Preselects defaultNumber by exact string match and falls back to position 0. When the
     * contact has no numbers, the spinner and phoneNumberAdapter keep what they held before.
     */
    public void setupPhoneNumbers(String contactId, String defaultNumber) {
        ArrayList<ContactUtils.ContactPhoto> sources = settingsManager.getPhotos(this, contactId);
        if (sources.size() > 0) {
            List<String> phoneList = ListUtils.toList(sources);

            phoneNumberAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, phoneList);

            int phoneNumberIndex = 0;
            if (!TextUtils.isEmpty(defaultNumber)) {
                //проверяем сохраненные данные
                for (int i = 0; i < phoneList.size(); i++) {
                    String cardName = phoneList.get(i);
                    if (cardName.equals(defaultNumber)) {
                        phoneNumberIndex = i;
                        break;
                    }
                }
            }
            phoneNumbersSpinner.setAdapter(phoneNumberAdapter);
            phoneNumbersSpinner.setSelection(phoneNumberIndex);
        }
    }
}

/*
 * Edits an email profile in one of two modes. The mode depends on whether a contact has been
 * selected. With a contact, its name and a spinner of its addresses are shown. Without one, a text
 * field takes the address. A picker started with request code 304 fills the contact fields of
 * contactData and rebinds, and save takes the address from the spinner when it has a valid
 * selection and from the text field otherwise.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactContentObserver;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.EmailLoadListener;
import com.ua.selvirex.contacthdwidgets.EmailSaveListener;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ToastHelper;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;

public class EditEmailActivity extends BaseEditContactActivity
        implements ContactContentObserver.ContactObserverListener {

    @BindView(R.id.contactName)
    public TextView contactName;
    @BindView(R.id.emailEditText)
    public EditText emailEditText;
    @BindView(R.id.emailsSpinner)
    public Spinner emailsSpinner;

    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;
    @BindView(R.id.enterManuallyLayout)
    public LinearLayout enterManuallyLayout;
    @BindView(R.id.selectFromContactsLayout)
    public LinearLayout selectFromContactsLayout;

    /**
     * Null until a contact with at least one address is bound, and save falls back to the text
     * field while it is null.
     */
    public ArrayAdapter<String> emailsAdapter;

    public static Intent createIntent(Context context, String userId) {
        Intent intent = IntentBuilder.build(context, EditEmailActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.email.toString());
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_email;
    }

    @Override
    public String getScreenTag() {
        return EditEmailActivity.class.getSimpleName();
    }

    /**
     * A pick whose contact details cannot be found shows a toast and leaves contactData unchanged,
     * and the screen stays open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 304 && data != null) {
            ArrayList<String> ids = data.getStringArrayListExtra("selected_contact_ids");
            if (ids != null && !ids.isEmpty()) {
                String id = ids.get(0);
                ContactUtils.ContactDetails details = settingsManager.getContactDetails(id);

                if (details != null) {
                    contactData.selectedContactId = id;
                    contactData.contactKey = details.contactKey;
                    contactData.accountType = details.accountType;
                    contactData.accountName = details.accountName;
                    bindProfile(contactData);
                } else {
                    ToastHelper.showToast(this, R.string.profile_not_found);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        startActivityForResult(
                ContactFriendsListActivity.createIntent(this, ContactType.email), 304);
    }

    /**
     * The second search button opens the same picker with the same request code.
     */
    @OnClick(R.id.searchImageButton2)
    public void onSearchImageButton2Click() {
        onSearchImageButtonClick();
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // The typed text is used when there is no adapter, no selection (position -1), or a
        // position past the adapter's end. For example, with an adapter of 2 items and position 2,
        // the text field is used.
        int emailSpinnerPosition = emailsSpinner.getSelectedItemPosition();
        if (emailsAdapter == null
                || emailSpinnerPosition < 0
                || emailsAdapter.getCount() <= emailSpinnerPosition) {
            contactData.email = emailEditText.getText().toString().trim();
        } else {
            contactData.email = emailsAdapter.getItem(emailSpinnerPosition);
        }

        int actionCheckedButtonId = actionRadioGroup.getCheckedRadioButtonId();
        int action = 0;
        // Each action button maps back to its action. Any other checked id saves as 0.
        switch (actionCheckedButtonId) {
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

    public void loadContact() {
        loadContact(new EmailLoadListener(this));
    }

    /**
     * The friends refresh is scheduled before the save is started.
     */
    public void saveProfile(ContactData data) {
        refreshFriendsLater();
        saveContactData(data, new EmailSaveListener(this));
    }

    /**
     * A non-empty selectedContactId selects contact mode. In manual mode, only the text field is
     * filled and the action radio group is not set here.
     */
    public void bindProfile(ContactData contactData) {
        if (!TextUtils.isEmpty(contactData.selectedContactId)) {
            selectFromContactsLayout.setVisibility(View.VISIBLE);
            enterManuallyLayout.setVisibility(View.GONE);
            contactName.setText(ContactUtils.getDisplayName(this, contactData.contactKey));
            setupEmailSpinner(contactData.contactKey, contactData.email);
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
        } else {
            selectFromContactsLayout.setVisibility(View.GONE);
            enterManuallyLayout.setVisibility(View.VISIBLE);
            emailEditText.setText(contactData.email);
        }
    }

    /**
     * Lists the contact's addresses and selects the one equal to email, or position 0 when nothing
     * matches or email is empty. For example, addresses "a@x" and "b@x" with email "b@x" select
     * position 1. With no addresses, the adapter and spinner are left as they were.
     */
    public void setupEmailSpinner(String contactKey, String email) {
        ArrayList<ContactUtils.ContactEmail> emails = settingsManager.getEmails(this, contactKey);
        if (emails.size() > 0) {
            ArrayList<String> e = new ArrayList<>();
            for (ContactUtils.ContactEmail entry : emails) {
                e.add(entry.address);
            }

            int position = 0;
            if (!TextUtils.isEmpty(email)) {
                for (int i = 0; i < e.size(); i++) {
                    String contactPhoneNumber = e.get(i);
                    if (contactPhoneNumber.equals(email)) {
                        position = i;
                        break;
                    }
                }
            }

            emailsAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, android.R.id.text1, e);
            emailsSpinner.setAdapter(emailsAdapter);
            emailsSpinner.setSelection(position);
        }
    }

    /**
     * Always schedules a reload and finishes with a result, without the permission check or dialog
     * used on the call screen.
     */
    @Override
    public void proceedWithSelection() {
        reloadFriendsLater();
        finishWithResult();
    }
}

/*
 * Screen for editing a widget contact of the google_plus type, started through newIntent with a
 * user id. The main layout stays hidden until a stored record is displayed or a picked contact
 * fills the shared contact record. When no record exists for the id, the search flow starts. If a
 * network connection is present, search opens the contact friends list, and its result comes back
 * through onActivityResult, which fills the record from the contact details and a Google Plus
 * profile query. Saving resets the count to 0, stores the record and finishes with a refresh.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.callbacks.ActionCallback;
import com.ua.selvirex.contacthdwidgets.callbacks.ResultCallback;
import com.ua.selvirex.contacthdwidgets.db.table.ContactRecord;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;
import com.ua.selvirex.contacthdwidgets.utils.contacts.ContactInfoHelper;
import com.ua.selvirex.contacthdwidgets.utils.contacts.ContactQueries;

import java.util.ArrayList;

public class EditGooglePlusActivity extends BaseEditContactActivity {

    private static final String TAG = EditGooglePlusActivity.class.getSimpleName();

    @BindView(R.id.contactName) TextView contactName;
    @BindView(R.id.actionRadioGroup) RadioGroup actionRadioGroup;

    /**
     * The type travels as the enum constant's toString text, so anything reading contact_type must
     * compare against that string.
     */
    public static Intent newIntent(Context context, String userId) {
        Intent intent = new Intent(context, EditGooglePlusActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("contact_type", ContactType.google_plus.toString());
        return intent;
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_google_plus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hidden here; only displayContact or a successful pick in onActivityResult call
        // showMainLayout again.
        hideMainLayout();

        // With an empty user id nothing is loaded, so the screen waits for a contact to be picked.
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the superclass handling above.
        if (requestCode == 304) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> contactIDs = data.getStringArrayListExtra("selected_contact_ids");

                if (contactIDs != null && !contactIDs.isEmpty()) {
                    // Only the first selected id is used; any further ones are ignored.
                    String contactId = contactIDs.get(0);
                    ContactInfoHelper.ContactDetails details = contactInfoHelper.getContactDetails(contactId);
                    String[] result = ContactQueries.getGooglePlusProfile(this, contactId);

                    // The profile array is read by position: 0 becomes the last name and the shown
                    // name, 1 the first name, 2 the phone, 3 the subject and 4 the prefix, while
                    // the picked contact id becomes the sort name.
                    if (result.length > 1) {
                        String lastName = result[0];
                        String subject = result[1];
                        String location = result[2];
                        String relation = result[3];
                        String prefix = result[4];

                        contactName.setText(lastName);
                        contact.setLastName(lastName);
                        contact.setSortName(contactId);
                        contact.setAddress(details.getAddress());
                        contact.setFirstName(subject);
                        contact.setPhone(location);
                        contact.setSubject(relation);
                        contact.setPrefix(prefix);

                        showMainLayout();
                    }
                }
            } else {
                // A cancel or missing data with a record that has no first name means nothing was
                // ever picked, so the screen closes instead of showing an empty form.
                if (TextUtils.isEmpty(contact.getFirstName())) {
                    finish();
                }
            }
        }
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        boolean networkConnected = AppUtils.isNetworkConnected(this);
        if (networkConnected) {
            openContactFriendsList();
        } else {
            AppUtils.showBottomToast(this, R.string.no_internet_connection);
        }
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // Every checked id, including no selection at all, reaches this one branch, so the count
        // is always set to 0 before saving.
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio0:
            default:

                contact.setCount(0);

                showToast(TAG, contactLoaded, true);

                saveContact(contact);

                break;
        }

    }

    /**
     * A stored record is shown; when none exists, the search flow runs as if the button were
     * pressed, so the network check still applies.
     */
    public void loadContact() {
        loadContact(new ResultCallback<ContactRecord>() {
            @Override
            public void onResult(ContactRecord result) {
                displayContact(result);
            }

            @Override
            public void onEmpty() {
                onSearchImageButtonClick();
            }
        });
    }

    /**
     * finishWithRefresh runs only from the callback, that is after the store has reported
     * completion.
     */
    public void saveContact(ContactRecord contactRecord) {
        saveContact(contactRecord, new ActionCallback() {
            @Override
            public void invoke() {
                finishWithRefresh();

            }
        });
    }

    /**
     * Replaces the shared record, so later picks and saves modify this instance; contactLoaded is
     * what the save toast is given.
     */
    public void displayContact(ContactRecord contact) {
        this.contact = contact;
        this.contactLoaded = true;

        showMainLayout();

        contactName.setText(contact.getLastName());

        int id = 0;
        // Only a count of 0 maps to a radio button; any other count leaves id at 0.
        switch (contact.getCount()) {
            case 0:
                id = R.id.actionButtonRadio0;
                break;
            default:
                break;
        }

        actionRadioGroup.check(id);
    }


}

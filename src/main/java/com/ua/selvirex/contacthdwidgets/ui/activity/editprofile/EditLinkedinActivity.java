/*
 * Links a contact to a LinkedIn profile chosen from a list of the user's contacts, with two
 * actions. onCreate hides the form and loads a stored contact when a userId is present. The search
 * button opens the friends list only while a network is available. A result with request code 304
 * supplies selected contact ids; the first is used to fill contactData, including the profile URL,
 * and the form is shown. If no account id exists afterwards, the screen closes. Saving stores the
 * chosen action and calls saveContactData with a LinkedIn save callback.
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
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactGroupsLoader;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.LinkedinContactCallback;
import com.ua.selvirex.contacthdwidgets.LinkedinLoadCallback;
import com.ua.selvirex.contacthdwidgets.ToastUtils;

import java.util.ArrayList;

public class EditLinkedinActivity extends BaseEditContactActivity {

    /**
     * This tag is passed to trackSaveEvent and equals the simple class name from getScreenTag.
     */
    public static final String TAG = "EditLinkedinActivity";

    @BindView(R.id.actionRadioGroup) public RadioGroup actionRadioGroup;
    @BindView(R.id.contactName) public TextView contactName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_linkedin;
    }

    @Override
    public String getScreenTag() {
        return EditLinkedinActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form stays hidden until bindContact or a successful pick in onActivityResult shows
        // it.
        hideMainLayout();
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 304 are handled here; all others reach only the base
        // class.
        if (requestCode == 304) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final ArrayList<String> selectedIds = data.getStringArrayListExtra("selected_contact_ids");
                // Only the first id is used even when several are selected; a null or empty list
                // is treated like a cancel.
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    final String selectedId = selectedIds.get(0);

                    // The details are fetched before the LinkedIn lookup, but their lookupKey is
                    // copied only when that lookup succeeds.
                    ContactUtils.ContactDetails contactDetails = settingsManager.getContactDetails(selectedId);

                    // element 0 is the full name, element 1 the profile id
                    String[] linkedinInfo = ContactGroupsLoader.loadLinkedinInfo(this, selectedId);
                    // Fewer than two elements means no profile id was found, so nothing is copied
                    // and the form stays hidden.
                    if (linkedinInfo.length > 1) {
                        String fullName = linkedinInfo[0];
                        String profileId = linkedinInfo[1];

                        contactName.setText(fullName);
                        contactData.displayName = fullName;
                        contactData.contactId = selectedId;
                        contactData.lookupKey = contactDetails.lookupKey;
                        contactData.accountId = profileId;
                        contactData.profileUrl = IntentBuilder.concat("https://www.linkedin.com/profile/view?id=", profileId);
                        showMainLayout();
                    }
                }
            }
            // This runs for cancelled or unusable results too. Without any account id, whether
            // picked now or loaded earlier, the screen closes. A loaded contact stays open.
            if (TextUtils.isEmpty(contactData.accountId)) {
                finish();
            }
        }
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        // The network is checked before the list opens; when offline, only a toast is shown.
        if (ToastUtils.isNetworkAvailable(this)) {
            openContactFriendsList();
        } else {
            ToastUtils.showToast(getApplicationContext(), R.string.no_internet_connection);
        }
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // Two actions; an unchecked group returns -1, which matches no case and keeps the default
        // 0.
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

        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    /**
     * Makes the loaded contact the working copy, sets hasChanges for the save event, and shows the
     * form that onCreate hid.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;
        showMainLayout();

        contactName.setText(contactData.displayName);

        // Stored types 0 and 1 select their button; any other value leaves the id at 0.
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
        loadContact(new LinkedinLoadCallback(this));
    }

    public void saveContact(final ContactData contactData) {
        saveContactData(contactData, new LinkedinContactCallback(this));
    }

    public static Intent createIntent(Context context, String userId) {
        // The user id goes under "user_id", and the contact type goes under "contact_type" as the
        // linkedin constant's string form.
        Intent intent = IntentBuilder.buildIntent(context, EditLinkedinActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.linkedin.toString());
        return intent;
    }

}

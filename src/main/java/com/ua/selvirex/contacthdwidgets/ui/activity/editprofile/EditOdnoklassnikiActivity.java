/*
 * Lets the user link a contact to an Odnoklassniki friend and choose which of four actions its
 * button performs, then save it. On create the main layout stays hidden and, when a user id is
 * present, the stored profile is loaded through a callback that holds this activity. The search
 * button, when online, opens a friend list whose result comes back to onActivityResult and is
 * shown through showProfile. Saving reads the checked radio button into contactData.actionButtonId
 * before passing contactData to saveProfile, so contactData must already be set by showProfile.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.ProfileLoadCallback;
import com.ua.selvirex.contacthdwidgets.ProfileSaveCallback;

public class EditOdnoklassnikiActivity extends BaseEditContactActivity {

    public static final String TAG = "EditOdnoklassnikiActivity";

    @BindView(R.id.actionRadioGroup) public RadioGroup actionRadioGroup;
    @BindView(R.id.contactName) public TextView contactName;

    /**
     * The user id travels under "user_id" and the contact type under "contact_type", as the string
     * form of the odkl enum value.
     */
    public static Intent createIntent(final Context context, final String userId) {
        Intent intent = IntentBuilder.createIntent(context, EditOdnoklassnikiActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.odkl.toString());
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_odnoklassniki;
    }

    @Override
    public String getScreenTag() {
        return EditOdnoklassnikiActivity.class.getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 306 are handled here; all others stop after the super
        // call.
        if (requestCode == 306) {
            if ((resultCode == RESULT_OK) && data != null) {
                SocialFriend socialFriend = (SocialFriend) data.getSerializableExtra("selected_social_friend");
                showProfile(socialFriend);
                contactName.setText(contactData.contactName);
                showMainLayout();
            } else {
                // If the pick was cancelled or returned no data, the screen closes only when the
                // current contact has no photo URL. A contact that already has one stays open for
                // editing.
                if (TextUtils.isEmpty(contactData.userPhotoUrl)) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout stays hidden until showProfile reveals it. Without a user id, that happens
        // only after a friend is picked.
        hideMainLayout();
        if (!TextUtils.isEmpty(userId)) {
            fetchProfile();
        }
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        // Offline, the list is not opened and a toast is shown instead.
        if (ToastUtils.hasInternetConnection(this)) {
            openSocialFriendsList();
        } else {
            ToastUtils.showToast(getApplicationContext(), R.string.no_internet_connection);
        }
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {

        // If no radio button is checked, getCheckedRadioButtonId returns -1, no case matches, and
        // action 0 is saved.
        int selectedActionId = 0;
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio0:
                selectedActionId = 0;
                break;
            case R.id.actionButtonRadio1:
                selectedActionId = 1;
                break;
            case R.id.actionButtonRadio2:
                selectedActionId = 2;
                break;
            case R.id.actionButtonRadio3:
                selectedActionId = 3;
                break;
        }
        contactData.actionButtonId = selectedActionId;
        // hasChanges is true whenever showProfile has run, since it sets it on every call.
        trackSaveEvent(TAG, hasChanges, true);
        saveProfile(contactData);
    }

    public void showProfile(ContactData contactData) {
        this.contactData = contactData;
        // Every profile passed in, whether loaded or picked, marks the screen as changed.
        hasChanges = true;
        showMainLayout();
        contactName.setText(contactData.contactName);
        // Map the stored action to its radio button
        int radioBtnId = 0;
        switch (contactData.getActionButtonId()) {
            case 0:
                radioBtnId = R.id.actionButtonRadio0;
                break;
            case 1:
                radioBtnId = R.id.actionButtonRadio1;
                break;
            case 2:
                radioBtnId = R.id.actionButtonRadio2;
                break;
            case 3:
                radioBtnId = R.id.actionButtonRadio3;
                break;
        }
        // An action id outside 0–3 leaves radioBtnId at 0, which matches none of the four buttons.
        actionRadioGroup.check(radioBtnId);
    }

    public void fetchProfile() {
        // The callback keeps a reference to this activity so the loaded result can be applied to
        // it.
        loadContact(new ProfileLoadCallback(this));
    }

    public void saveProfile(ContactData contactData) {
        refreshFriendsLater();
        // The save callback also holds this activity, so the outcome is reported back to this
        // screen.
        saveContactData(contactData, new ProfileSaveCallback(this));
    }
}

/*
 * Edits a VK entry. The layout starts hidden and is filled either by bindContact after a load,
 * when userId is non-empty, or by a friend picked in the social friends list. On save, the checked
 * one of four actions is written into contactData before saveContactData runs with a
 * VkSaveListener. Loading uses a VkFetchListener, while onCreate also registers a VkLoadListener
 * through setResultCallback. openVkProfile either shows an action dialog or finishes with a
 * result, depending on whether dataManager reports a login.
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
import com.ua.selvirex.contacthdwidgets.ActionDialogs;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.VkFetchListener;
import com.ua.selvirex.contacthdwidgets.VkLoadListener;
import com.ua.selvirex.contacthdwidgets.VkSaveListener;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;

public class EditVkontakteActivity extends BaseEditContactActivity {

    @BindView(R.id.contactName)
    public TextView contactName;
    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * The id goes under "user_id" and the string form of ContactType.vk goes under "contact_type".
     */
    public static Intent newIntent(Context context, String userId) {
        Intent intent = IntentBuilder.build(context, EditVkontakteActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.vk.toString());
        return intent;
    }

    /**
     * Not called inside this class. When logged in, userId is passed in a bundle under "user_id"
     * to ActionDialogs.show, together with contactObserver and the code 7. Otherwise
     * reloadFriendsLater is called and the screen ends through finishWithResult.
     */
    public void openVkProfile() {
        if (dataManager.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", userId);
            ActionDialogs.show(EditVkontakteActivity.this, contactObserver, 7, bundle);
        } else {
            reloadFriendsLater();
            finishWithResult();
        }
    }

    /**
     * Called only from outside this class. Actions 0 to 3 check the four radios in order; any
     * other value passes 0, which is not one of the radio ids.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;
        showMainLayout();

        contactName.setText(contactData.name);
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
        }
        actionRadioGroup.check(actionButtonRadioId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideMainLayout();

        if (!TextUtils.isEmpty(userId)) fetchUser();
        // Registered on every create, whether or not userId started a fetch.
        setResultCallback(new VkLoadListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_vkontakte;
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        if (ToastUtils.isNetworkAvailable(EditVkontakteActivity.this)) openSocialFriendsList();
        else ToastUtils.showToast(getApplicationContext(), R.string.no_internet_connection);
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        int action = 0;
        // Radios two to four map to 1 to 3; the first radio, or none checked, saves 0.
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
        }
        contactData.action = action;

        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    public void fetchUser() {
        loadContact(new VkFetchListener(this));
    }

    public void saveContact(ContactData contactData) {
        refreshFriendsLater();
        saveContactData(contactData, new VkSaveListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the social friends picker
        if (requestCode == 306) {
            // A cancelled or empty result closes the screen only while socialId is still empty, so
            // a contact loaded earlier stays open.
            if (resultCode == RESULT_OK && data != null) {
                SocialFriend socialFriend = (SocialFriend) data.getSerializableExtra("selected_social_friend");
                fillContactData(socialFriend);
                contactName.setText(contactData.name);
                showMainLayout();
            } else if (TextUtils.isEmpty(contactData.socialId)) finish();
        }
    }

    @Override
    public String getScreenTag() {
        return EditVkontakteActivity.class.getSimpleName();
    }

}

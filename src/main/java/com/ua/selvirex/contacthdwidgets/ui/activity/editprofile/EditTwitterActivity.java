/*
 * Edits a twitter entry: the main layout starts hidden and is revealed either by bindContact after
 * a load or by a friend picked from the social friends list. onCreate starts the load only when
 * the inherited userId is non-empty. Both paths leave contactData filled. onSaveButtonClick writes
 * the checked action into contactData and passes it to saveContact.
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
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactLoadListener;
import com.ua.selvirex.contacthdwidgets.ContactSaveListener;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;

public class EditTwitterActivity extends BaseEditContactActivity {

    @BindView(R.id.contactName)
    public TextView contactName;
    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * The id goes under "user_id" and the string form of ContactType.twitter goes under
     * "contact_type".
     */
    public static Intent newIntent(Context context, String userId) {
        Intent intent = IntentBuilder.build(context, EditTwitterActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.twitter.toString());
        return intent;
    }

    /**
     * Public and not called inside this class. Action 0 checks the first radio and 1 checks the
     * second. Any other value leaves the id at 0, which is not one of the radio ids.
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
        }
        actionRadioGroup.check(actionButtonRadioId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only bindContact and a successful pick call showMainLayout. With an empty userId nothing
        // is fetched, so the layout stays hidden until a pick.
        hideMainLayout();

        if (!TextUtils.isEmpty(userId)) fetchUser();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_twitter;
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        if (ToastUtils.isNetworkAvailable(EditTwitterActivity.this)) openSocialFriendsList();
        else ToastUtils.showToast(getApplicationContext(), R.string.no_internet_connection);
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        int action = 0;
        // Only the second radio maps to 1. The first radio, or no selection
        // (getCheckedRadioButtonId gives -1), saves action 0.
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio1:
                action = 1;
                break;
        }
        contactData.action = action;

        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    public void fetchUser() {
        loadContact(new ContactLoadListener(this));
    }

    public void saveContact(ContactData contactData) {
        refreshFriendsLater();
        saveContactData(contactData, new ContactSaveListener(this));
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
        return EditTwitterActivity.class.getSimpleName();
    }

}

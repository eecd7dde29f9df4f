/*
 * Edits a couple-type profile whose only editable setting is the action radio group. A profile is
 * loaded only when a user id is given, and bindProfile copies it into contactData and checks the
 * matching radio button. Save writes the action back and passes contactData to saveProfile.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.CoupleLoadListener;
import com.ua.selvirex.contacthdwidgets.CoupleSaveListener;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;

public class EditCoupleActivity extends BaseEditContactActivity {

    public static final String TAG = EditCoupleActivity.class.getSimpleName();

    @BindView(R.id.actionRadioGroup)
    public RadioGroup actionRadioGroup;

    /**
     * Same extras as the other edit screens, with the type set to couple.
     */
    public static Intent createIntent(Context context, String userId) {
        Intent intent = IntentBuilder.build(context, EditCoupleActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.couple.toString());
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_couple;
    }

    @Override
    public String getScreenTag() {
        return EditCoupleActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // Only the first action button is mapped, so every checked id saves action 0.
        int actionCheckedButtonId = actionRadioGroup.getCheckedRadioButtonId();
        int action = 0;
        switch (actionCheckedButtonId) {
            case R.id.actionButtonRadio0:
                action = 0;
                break;
        }
        contactData.action = action;
        trackSaveEvent(TAG, hasChanges, true);
        saveProfile(contactData);
    }

    public void loadContact() {
        loadContact(new CoupleLoadListener(this));
    }

    /**
     * Unlike the call and email screens, this one schedules no friends refresh before saving.
     */
    public void saveProfile(ContactData data) {
        saveContactData(data, new CoupleSaveListener(this));
    }

    /**
     * Any action type other than 0 leaves actionButton at 0, which is passed to check unchanged.
     * This method does not call showMainLayout.
     */
    public void bindProfile(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;
        int actionButton = 0;
        switch (contactData.getActionType()) {
            case 0:
                actionButton = R.id.actionButtonRadio0;
                break;
        }
        actionRadioGroup.check(actionButton);
    }
}

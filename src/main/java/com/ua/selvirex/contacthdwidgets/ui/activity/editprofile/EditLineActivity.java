/*
 * Links a contact to a LINE chat chosen through LINE's own shortcut picker, with a single action.
 * The form stays hidden until a chat is picked or a stored contact is bound. The search button
 * launches the picker with request code 304. onActivityResult takes the shortcut name and target
 * id from the result, copies them into contactData and shows the form. If no account id is set
 * afterwards, the screen closes. Saving stores action 0 and passes contactData to saveContactData
 * with a LINE save callback.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.LineContactCallback;
import com.ua.selvirex.contacthdwidgets.LineLoadCallback;
import com.ua.selvirex.contacthdwidgets.ToastHelper;

public class EditLineActivity extends BaseEditContactActivity {

    @BindView(R.id.actionRadioGroup) public RadioGroup actionRadioGroup;
    @BindView(R.id.contactName) public TextView contactName;
    @BindView(R.id.actionButtonRadio0) public RadioButton actionButtonRadio0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_line;
    }

    @Override
    public String getScreenTag() {
        return EditLineActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form is hidden until either bindContact or a successful pick in onActivityResult
        // shows it again.
        hideMainLayout();
        if (!TextUtils.isEmpty(userId)) {
            loadContact();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 304 is the request code that onSearchImageButtonClick uses; all other results go only to
        // the base class.
        if (requestCode == 304) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringArrayListExtra("selected_contact_ids");

                // The result uses the standard shortcut format: a display name plus a nested
                // launch intent whose extras carry the chat target.
                String name = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
                Intent extra = (Intent) data.getExtras().getParcelable(Intent.EXTRA_SHORTCUT_INTENT);
                boolean b = extra != null;
                if (b) {
                    // Only a non-empty shortcutTargetId counts as a pick; without one the name is
                    // ignored and the form stays hidden.
                    String lineId = extra.getStringExtra("shortcutTargetId");
                    if (!TextUtils.isEmpty(lineId)) {
                        contactName.setText(name);
                        contactData.accountId = lineId;
                        contactData.displayName = name;
                        showMainLayout();
                    }
                }
            }
            // This also runs for cancelled or unusable results. A screen that never got an account
            // id, either from this pick or from a loaded contact, closes instead of staying blank.
            // A loaded contact stays open after a cancel.
            if (TextUtils.isEmpty(contactData.accountId)) {
                finish();
            }
        }
    }

    @OnClick(R.id.searchImageButton)
    public void onSearchImageButtonClick() {
        // LINE's shortcut picker returns the chosen chat's name and target id
        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
        intent.setClassName("jp.naver.line.android", "jp.naver.line.android.app.CreateShortcuts");
        // The picker is launched only when IntentUtils reports the explicit intent as available;
        // otherwise the user just sees a toast.
        if (IntentUtils.isIntentAvailable(this, intent)) {
            startActivityForResult(intent, 304);
        }
        else {
            ToastHelper.showToast(this, R.string.toast_application_not_found);
        }
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClick() {
        // With a single action, the index is 0 whichever button is checked or if none is.
        int actionType = 0;
        switch (actionRadioGroup.getCheckedRadioButtonId()) {
            case R.id.actionButtonRadio0:
                actionType = 0;
                break;
        }
        contactData.actionType = actionType;

        trackSaveEvent(TAG, hasChanges, true);
        saveContact(contactData);
    }

    /**
     * Makes the loaded contact the working copy and sets hasChanges. The form is shown here
     * because onCreate hid it.
     */
    public void bindContact(ContactData contactData) {
        this.contactData = contactData;
        hasChanges = true;
        showMainLayout();

        contactName.setText(contactData.displayName);

        // Only a stored type of 0 selects the button; any other value leaves the id at 0.
        int radioButtonId = 0;
        switch (contactData.getActionType()) {
            case 0:
                radioButtonId = R.id.actionButtonRadio0;
                break;
        }
        actionRadioGroup.check(radioButtonId);
    }

    public void loadContact() {
        loadContact(new LineLoadCallback(this));
    }

    public void saveContact(final ContactData contactData) {
        saveContactData(contactData, new LineContactCallback(this));
    }

    public static Intent createIntent(Context context, String userId) {
        // The user id goes under "user_id", and the contact type goes under "contact_type" as the
        // line constant's string form.
        Intent intent = IntentBuilder.buildIntent(context, EditLineActivity.class, "user_id", userId);
        intent.putExtra("contact_type", ContactType.line.toString());
        return intent;
    }

}

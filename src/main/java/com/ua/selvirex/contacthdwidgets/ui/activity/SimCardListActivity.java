/*
 * Shows a list of contact entries and, when one is tapped, places a call or opens an SMS for the
 * phone number passed in the launching intent, optionally saving that number onto the tapped item
 * first. onCreate reads the number and contact type from the extras, binds the views and requests
 * phone-state and call permissions through the shared PermissionHelper, and
 * onRequestPermissionsResult forwards the system's answer back to it. The list data lives in
 * contactList, assigned through the static setSimCards accessor, and onItemClick reads it by
 * position, so it must be set before any item is tapped. The activity finishes after each handled
 * tap.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.BroadcastUtils;
import com.ua.selvirex.contacthdwidgets.ContactItem;
import com.ua.selvirex.contacthdwidgets.ContactList;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.PermissionResultCallback;
import com.ua.selvirex.contacthdwidgets.SimCardManager;
import com.ua.selvirex.contacthdwidgets.ToastUtils;

public class SimCardListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Shared helper instance; onRequestPermissionsResult hands every permission result to the same
     * instance that issued the request in onCreate.
     */
    public static PermissionHelper permissionManager = PermissionHelper.getInstance();

    @BindView(R.id.simCardListView) public ListView simCardListView;
    @BindView(R.id.saveSelectionCheckBox) public CheckBox saveSelectionCheckBox;

    /**
     * Null until setSimCards assigns it; onItemClick indexes its items by list position.
     */
    public ContactList contactList;
    public SimCardManager simCardManager = SimCardManager.getInstance();
    public ContactRepository contactRepository = ContactRepository.getInstance();
    /**
     * Starts empty and stays non-null: onCreate turns a missing extra into an empty string and
     * trims a given one, e.g. " 0123 " becomes "0123", so the emptiness check in onItemClick sees
     * trimmed text.
     */
    public String phoneNumber = "";
    public ContactType contactType;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context; the type
     * travels as its enum name and onCreate turns it back with ContactType.fromName.
     */
    public static Intent createIntent(Context context, String phoneNumber, ContactType type) {
        Intent intent = new Intent(context, SimCardListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("contact_type", type.name());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_card_list);
        ButterKnife.bind(this);

        ToastUtils.showToast(this, AppConstants.SCREEN_MODE, 10);

        if (getIntent() != null) {
            contactType = ContactType.fromName(getIntent().getStringExtra("contact_type"));
            phoneNumber = getIntent().getStringExtra("phone_number");
            if (phoneNumber == null) {
                phoneNumber = "";
            } else {
                phoneNumber = phoneNumber.trim();
            }
        }

        simCardListView.setOnItemClickListener(this);

        permissionManager.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE},
                new PermissionResultCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContactItem item = contactList.items.get(position);
        if (item != null) {
            // The number is written onto the item only when the box is ticked and a non-empty
            // number arrived; the repository update is followed by the refresh broadcast.
            if (saveSelectionCheckBox.isChecked() && !TextUtils.isEmpty(phoneNumber)) {
                item.phoneNumber = phoneNumber;
                contactRepository.update(item);
                BroadcastUtils.send(this, new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH"));
            }
            Intent intent = null;
            // Ordinal 1 builds a call intent and ordinal 2 an SMS intent; any other ordinal leaves
            // intent null when it reaches the resolvability check.
            int ordinal = contactType.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    intent = IntentUtils.createSmsIntent(this, phoneNumber, item.contactId);
                }
            } else {
                intent = IntentUtils.createCallIntent(this, phoneNumber, item.contactId);
            }
            // If no app can handle the intent, ToastActivity shows the not-found message instead;
            // either way this screen then finishes.
            if (IntentUtils.isIntentResolvable(SimCardListActivity.this, intent)) {
                startActivity(intent);
            } else {
                startActivity(ToastActivity.createIntent(SimCardListActivity.this, getString(R.string.toast_application_not_found)));
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Static accessors let other classes reach the manager and the list; setSimCards returns the
     * same list it stored.
     */
    public static SimCardManager getSimCardManager(SimCardListActivity activity) {
        return activity.simCardManager;
    }

    public static ContactList getContactList(SimCardListActivity activity) {
        return activity.contactList;
    }

    public static ContactList setSimCards(SimCardListActivity activity, ContactList contacts) {
        activity.contactList = contacts;
        return contacts;
    }
}

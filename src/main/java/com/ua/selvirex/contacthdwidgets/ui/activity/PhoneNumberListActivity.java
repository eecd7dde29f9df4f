/*
 * Shows a list of a contact's phone numbers and, when one is tapped, launches a call or SMS intent
 * for it. onCreate reads the extras and fetches the contact's numbers through ContactUtils when a
 * usable lookup key is present; otherwise it uses the single phone_number extra. It then maps the
 * numbers to PhoneNumber items by contact type and hands them to PhoneNumberAdapter. onItemClick
 * reads the tapped item back from the adapter, may save the choice through ContactRepository,
 * finishes the activity and starts the intent. createIntent builds the extras that onCreate
 * expects.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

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
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.PhoneNumberAdapter;
import com.ua.selvirex.contacthdwidgets.BatteryOptimizationHelper;
import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.SaveSelectionCallback;
import com.ua.selvirex.contacthdwidgets.models.PhoneNumber;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.ContactUtils;

import java.util.ArrayList;

public class PhoneNumberListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Both helpers come from getInstance in the constructor, so they are ready before onCreate
     * runs.
     */
    public ContactRepository contactRepository;
    public ContactUtils phoneStore;

    @BindView(R.id.numberListView)
    public ListView numberListView;

    @BindView(R.id.saveSelectionCheckBox)
    public CheckBox saveSelectionCheckBox;

    public PhoneNumberAdapter phoneNumberAdapter;
    public ContactType contactType;

    /**
     * These defaults are overwritten in onCreate by getStringExtra, which returns null for an
     * extra that was not supplied.
     */
    public String userId = "";
    public String lookupKey = "";
    public String phoneNumber = "";

    public PhoneNumberListActivity() {
        contactRepository = ContactRepository.getInstance();
        phoneStore = ContactUtils.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number_list);
        // An enter animation of 0 means none, while R.anim.exit is played for the outgoing
        // activity.
        overridePendingTransition(0, R.anim.exit);
        // Binding must come after setContentView so that numberListView and saveSelectionCheckBox
        // resolve to the inflated views.
        ButterKnife.bind(this);
        ToastUtils.showWithOffset(this, AppConstants.TOAST_OFFSET, 10);

        /* Get widget options */
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("user_id");
            getIntent().getStringExtra("contact_id");
            lookupKey = getIntent().getStringExtra("lookup_key");
            contactType = ContactType.fromString(getIntent().getStringExtra("contact_type"));
            phoneNumber = getIntent().getStringExtra("phone_number");
        }

        numberListView.setOnItemClickListener(this);

        final boolean isPhone = contactType == ContactType.call || contactType == ContactType.sms;
        saveSelectionCheckBox.setVisibility(isPhone ? View.VISIBLE : View.GONE);

        /* Get contact phone numbers */
        ArrayList<PhoneNumber> phones = new ArrayList<>();
        ArrayList<ContactUtils.ContactPhoto> photos = new ArrayList<>();
        // A lookup key of "-1" counts as missing. In that case the phone_number extra, if
        // non-empty, becomes the single entry with type 0, an empty label and SIM slot 0. If both
        // are empty, the list stays empty.
        if (!TextUtils.isEmpty(lookupKey) && !"-1".equals(lookupKey)) {
            photos = phoneStore.getContactPhotos(this, lookupKey);
        } else if (!TextUtils.isEmpty(phoneNumber)) {
            phones.add(new PhoneNumber(phoneNumber, 0, "", 0));
        }

        /* Build the phone number list; contact types are matched by their ordinal */
        switch (contactType.ordinal()) {
            // The first two cases differ only in which helper chooses the SIM slot for each
            // number.
            case 1:
                for (ContactUtils.ContactPhoto contactPhoto : photos) {
                    int simSlot = BatteryOptimizationHelper.getCallSimSlot(this, contactPhoto.number);
                    phones.add(new PhoneNumber(contactPhoto.number, contactPhoto.type, contactPhoto.label, simSlot));
                }
                break;
            case 2:
                for (ContactUtils.ContactPhoto contactPhoto : photos) {
                    int simSlot = AppUtils.getSmsSimSlot(this, contactPhoto.number);
                    phones.add(new PhoneNumber(contactPhoto.number, contactPhoto.type, contactPhoto.label, simSlot));
                }
                break;
            // These ordinals keep the number, type and label but fix the SIM slot at 0.
            case 7:
            case 8:
            case 9:
            case 18:
                for (ContactUtils.ContactPhoto contactPhoto : photos) {
                    phones.add(new PhoneNumber(contactPhoto.number, contactPhoto.type, contactPhoto.label, 0));
                }
                break;
        }

        /* Create adapter */
        phoneNumberAdapter = new PhoneNumberAdapter(this, contactType, lookupKey, phones);
        numberListView.setAdapter(phoneNumberAdapter);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen. The type is
     * stored by name and read back in onCreate through ContactType.fromString.
     */
    public static Intent createIntent(Context context, String userId, String contactId, String lookupKey,
                                      String phoneNumber, ContactType type) {
        Intent intent = new Intent(context, PhoneNumberListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user_id", userId);
        intent.putExtra("contact_id", contactId);
        intent.putExtra("lookup_key", lookupKey);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("contact_type", type.name());
        return intent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's items directly, which assumes the list shows the items in
        // order with no header rows.
        PhoneNumber phone = phoneNumberAdapter.items.get(position);
        if (phone != null) {
            /* Remember the selected number */
            if (!TextUtils.isEmpty(userId) && saveSelectionCheckBox.isChecked()) {
                contactRepository.saveSelection(userId, contactType,
                        new SaveSelectionCallback(this, phone));
            }

            // finish() runs before the launch so that this picker leaves the back stack, and the
            // rest of the method still executes.
            finish();
            Intent messengerIntent;
            // Ordinals 1 and 9 build a call intent and 2 builds an SMS intent. Every other type
            // yields null and still goes through the resolvability check below.
            switch (contactType.ordinal()) {
                case 1:
                case 9:
                    messengerIntent = IntentUtils.createCallIntent(this, phone.getPhone());
                    break;
                case 2:
                    messengerIntent = IntentUtils.createSmsIntent(this, phone.getPhone());
                    break;
                default:
                    messengerIntent = null;
            }
            if (IntentUtils.isIntentResolvable(this, messengerIntent)) {
                startActivity(messengerIntent);
            } else {
                ToastUtils.show(this, R.string.toast_application_not_found);
            }
        }
    }
}

/*
 * Screen that lists the email addresses for one contact, found by its contact ID, and opens an
 * email app for the tapped address. If the contact has no addresses, the address passed in the
 * intent is shown as the only entry. When a user ID is present and the checkbox is ticked, the
 * choice is first saved on that user's email record. The activity finishes before the email intent
 * or the not-found toast screen is started.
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
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactDao;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.EmailAdapter;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.models.Email;

import java.util.ArrayList;

/**
 * This activity shows the list of email
 * addresses found for a contact.
 */
public class EmailListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public ContactRepository contactDataManager = ContactRepository.getInstance();
    public ContactUtils contactUtils = ContactUtils.getInstance();
    public EmailAdapter adapter;

    /**
     * These fields start empty, but onCreate replaces them with the intent extras, which are null
     * when absent.
     */
    public String userId = "";
    public String contactId = "";
    public String email = "";

    @BindView(R.id.emailListView)
    public ListView emailListView;

    @BindView(R.id.saveSelectionCheckBox)
    public CheckBox saveSelectionCheckBox;

    /**
     * Instantiates intent with different parameters
     *
     * @param context   The context
     * @param userId    The user id
     * @param contactId The contact id
     * @param email     The email address
     * @return The email list intent
     */
    public static Intent createIntent(Context context, String userId, String contactId, String email) {
        Intent intent = new Intent(context, EmailListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user_id", userId);
        intent.putExtra("contact_id", contactId);
        intent.putExtra("email", email);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_list);
        ButterKnife.bind(this);
        ToastUtils.prepareActivity(this, AppConstants.ACTIVITY_OPTIONS, 10);

        // Read the data passed in the intent
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("user_id");
            contactId = getIntent().getStringExtra("contact_id");
            email = getIntent().getStringExtra("email");
        }

        // Set listeners
        emailListView.setOnItemClickListener(this);

        // Get email addresses by contactId
        ArrayList<Email> emails = new ArrayList<>();

        // Each contact entry keeps its address, type and label. The fallback entry has empty type
        // and label.
        ArrayList<ContactUtils.EmailEntry> list = contactUtils.getEmails(this, contactId);
        if (list.size() > 0) {
            for (ContactUtils.EmailEntry item : list) {
                emails.add(new Email(item.address, item.type, item.label));
            }
        } else {
            emails.add(new Email(email, "", ""));
        }

        // Setup adapter
        adapter = new EmailAdapter(this, emails);

        // Set adapter for listView
        emailListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The item is read by list position from the adapter's backing list, so the list order and
        // the adapter must match.
        Email item = adapter.items.get(position);

        if (item != null) {
            // The choice is saved only when there is a user ID and the checkbox is ticked. It sets
            // the contact's email value and valueType 0 and then saves the record.
            if (!TextUtils.isEmpty(userId) && saveSelectionCheckBox.isChecked()) {
                ContactData contactData = ((ContactDao) contactDataManager.session.getContactDao())
                        .findContact(userId, ContactType.email);
                contactData.value = item.getEmail();
                contactData.valueType = 0;
                contactDataManager.saveContact(contactData);
            }
            // Finishing first means the list closes whatever the email app lookup finds.
            finish();

            Intent emailIntent = IntentUtils.createEmailIntent(item.getEmail(), "", "");
            if (!IntentUtils.isIntentAvailable(this, emailIntent)) {
                // With no email app, a ToastActivity shows the not-found message, since this
                // activity is already finishing.
                startActivity(ToastActivity.createIntent(this, getString(R.string.toast_application_not_found)));
            } else {
                startActivity(emailIntent);
            }
        }
    }
}

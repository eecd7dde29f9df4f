package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

/**
 * The SMS inbox as the last-SMS widget shows it: one user per received message, newest first,
 * with an SMS contact holding the message and a CALL contact holding the sender's number.
 */
public final class SmsRepository implements Callable {
    public final Context context;
    public final ContactManager contactManager;

    public SmsRepository(Context context, ContactManager contactManager) {
        this.context = context;
        this.contactManager = contactManager;
    }

    /**
     * The newest inbox message, read when subscribed: an incoming SMS announces itself before it
     * is in the inbox, so readers load it afresh.
     */
    public final Single observeSms() {
        return new CallableSingle(this, (byte) 1);
    }

    @Override
    public final Object call() {
        return loadRecentSms(1);
    }

    /**
     * At most count messages; none without SMS permission or for a count of 0 or less. A sender
     * found among the phone's contacts shows the contact's name and photo, others their number.
     */
    public final ArrayList loadRecentSms(int count) {
        ArrayList users = new ArrayList();
        if (count <= 0 || !PermissionChecks.hasSmsPermission(context)) {
            return users;
        }
        Cursor cursor = context.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI,
                new String[]{"address", "body", "date", "read"}, null, null, "date DESC");
        if (cursor == null) {
            return users;
        }
        try {
            while (users.size() < count && cursor.moveToNext()) {
                String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                // Number and date make a distinct id even for several messages of one sender.
                User user = new User(address + "/" + date, 0L, "");
                user.setName(address != null ? address : "");
                Contact sms = new Contact(ContactType.SMS, user.getId());
                sms.setPhoneNumber(address);
                sms.setLastMessageText(cursor.getString(cursor.getColumnIndexOrThrow("body")));
                sms.setLastMessageDate(date);
                // An unread message counts as one missed message.
                sms.setMissedCount(cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0 ? 0 : 1);
                Contact call = new Contact(ContactType.CALL, user.getId());
                call.setPhoneNumber(address);
                User contact = contactManager.findContactByPhone(address);
                if (contact != null) {
                    user.setName(contact.getName());
                    user.setSmallPhotoUri(contact.getSmallPhotoUri());
                    user.setBigPhotoUri(contact.getBigPhotoUri());
                    sms.setLookupKey(contact.getLookupKey());
                    call.setLookupKey(contact.getLookupKey());
                }
                Map<ContactType, Contact> contacts = new LinkedHashMap<>();
                contacts.put(ContactType.SMS, sms);
                contacts.put(ContactType.CALL, call);
                user.setContacts(contacts);
                users.add(user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }
}

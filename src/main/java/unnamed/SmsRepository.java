package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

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

    public SmsRepository(Context context) {
        this.context = context;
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
                if (address != null && address.length() > 0) {
                    findContact(user, address, sms, call);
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

    private void findContact(User user, String address, Contact sms, Contact call) {
        if (!PermissionChecks.hasContactPermission(context)) {
            return;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{"display_name", "lookup", "photo_thumb_uri", "photo_uri"}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                user.setName(cursor.getString(0));
                sms.setLookupKey(cursor.getString(1));
                call.setLookupKey(cursor.getString(1));
                user.setSmallPhotoUri(cursor.getString(2));
                user.setBigPhotoUri(cursor.getString(3));
            }
        } finally {
            cursor.close();
        }
    }
}

/*
 * Refreshes per-contact activity data kept in the local database: missed-call counts, unread SMS
 * counts with the latest SMS, and, for VK contacts, unread message counts, the latest message and
 * online status. Each updateAll method reads every stored contact of one type and runs the
 * matching per-contact update. The call and SMS updates gather figures over every number a contact
 * has and finish with a single database write. The VK updates write only from a VkontakteManager
 * listener callback, which may run after the method has returned.
 */
package com.ua.selvirex.contacthdwidgets.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.db.DatabaseWrapper;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.social.vkontakte.VkontakteManager;
import com.ua.selvirex.contacthdwidgets.utils.CallUtils;
import com.ua.selvirex.contacthdwidgets.utils.L;
import com.ua.selvirex.contacthdwidgets.utils.SmsUtils;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager;
import com.vk.sdk.api.model.VKApiMessage;
import com.vk.sdk.api.model.VKList;

import java.util.ArrayList;

public class UpdateDataHelper {

    private static final String TAG = UpdateDataHelper.class.getSimpleName();

    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static UpdateDataHelper instance = null;

    private DatabaseWrapper databaseWrapper;
    private ContactManager contactManager;

    private UpdateDataHelper() {
        databaseWrapper = DatabaseWrapper.getInstance();
        contactManager = ContactManager.getInstance();
    }

    public static UpdateDataHelper getInstance() {
        if (instance == null) {
            instance = new UpdateDataHelper();
        }
        return instance;
    }

    public void updateAllUserCallContact(Context context) {
        ArrayList<Contact> contactList = databaseWrapper.getContactsByType(ContactType.call);
        for (Contact contact: contactList) {
            updateMissingCallsCount(context, contact.getLookupKey());
        }
    }

    /**
     * Sums missed calls across all of the contact's numbers. For example, two numbers with 2 and 1
     * missed calls store a count of 3, and a contact with no numbers stores 0.
     */
    public void updateMissingCallsCount(Context context, String lookupKey) {
        ArrayList<ContactManager.Phone> phoneList = contactManager.getPhoneListByLookupKey(context, lookupKey);
        int count = 0;
        for (ContactManager.Phone phone: phoneList) {
            count += CallUtils.getMissedCallCount(context, phone.getNumber());
        }
        databaseWrapper.updateMissedCountByContactId(lookupKey, count, ContactType.call);
    }

    public void updateAllUserSmsContact(Context context) {
        ArrayList<Contact> contactList = databaseWrapper.getContactsByType(ContactType.sms);
        for (Contact contact: contactList) {
            updateLastSmsTextAndUnreadCount(context, contact.getLookupKey());
        }
    }

    public void updateLastSmsTextAndUnreadCount(Context context, String lookupKey) {
        ArrayList<ContactManager.Phone> phoneList = contactManager.getPhoneListByLookupKey(context, lookupKey);
        int unreadSmsCount = 0;
        String lastSmsText = "";
        long lastSmsDate = 0;
        String lastSmsNumber = "";
        String missedNumber = "";
        boolean severalThreadMissedSms = false;
        for (ContactManager.Phone phone: phoneList) {
            int tempUnreadCount = SmsUtils.getUnreadSmsCount(context, phone.getNumber());
            // When several numbers have unread messages, the last one in list order is kept as
            // missedNumber.
            if (tempUnreadCount > 0) {
                missedNumber = phone.getNumber();
            }
            // The flag is set once a second number with unread messages is met. For example,
            // numbers with 2 and 1 unread give a total of 3 and set the flag, while a single
            // number with 5 unread leaves it false.
            if (tempUnreadCount > 0 && unreadSmsCount > 0) {
                severalThreadMissedSms = true;
            }
            unreadSmsCount += tempUnreadCount;
            long tempLastSmsDate = SmsUtils.getLastSmsDate(context, phone.getNumber());
            // Strictly greater, so the newest SMS across numbers wins, and on a tie the earlier
            // number in the list keeps it. If no date exceeds 0, the date stays 0 and the text and
            // number stay empty.
            if (tempLastSmsDate > lastSmsDate) {
                lastSmsDate = tempLastSmsDate;
                lastSmsText = SmsUtils.getLastSmsText(context, phone.getNumber());
                lastSmsNumber = phone.getNumber();
            }
        }
        databaseWrapper.updateSmsData(lookupKey, unreadSmsCount, lastSmsText, lastSmsDate, severalThreadMissedSms, lastSmsNumber, missedNumber);
    }

    public void updateAllUserVkontakteMessageContact(Context context) {
        ArrayList<Contact> contactList = databaseWrapper.getContactsByType(ContactType.vk);
        for (Contact contact: contactList) {
            updateVkontakteMessage(contact.getUserId(), contact.getSocialId());
        }
    }

    /**
     * Nothing is requested for a null or empty friendId, because the history request and the later
     * database update are both keyed by it.
     */
    public void updateVkontakteMessage(String userId, final String friendId) {
        if (!TextUtils.isEmpty(friendId)) {
            VkontakteManager vkontakteManager = VkontakteManager.getInstance();
            vkontakteManager.getMessageHistory(friendId, 11, new VkontakteManager.OnGetVkMessagesListListener() {
                @Override
                public void onGetVkMessagesListSuccess(VKList<VKApiMessage> vkMessageList) {
                    if (vkMessageList != null) {
                        int missedCount = 0;
                        for (VKApiMessage message : vkMessageList) {
                            // Only incoming messages that are still unread are counted, so the
                            // user's own outgoing messages never add to missedCount.
                            if (!message.read_state && !message.out) {
                                missedCount++;
                            }
                        }
                        // The new Contact carries only the type, social id and message fields that
                        // this update sets, and it is written through updateContactBySocialId.
                        Contact contact = new Contact();
                        contact.setType(ContactType.vk.name());
                        contact.setSocialId(friendId);
                        contact.setMissedCount(missedCount);

                        if (vkMessageList.size() > 0) {
                            // Element 0 is taken as the latest message. An empty list stores "-"
                            // with date 0 instead.
                            VKApiMessage vkMessage = vkMessageList.get(0);
                            contact.setLastMessageText(vkMessage.body);
                            contact.setLastMessageDate(vkMessage.date);
                        } else {
                            contact.setLastMessageText("-");
                            contact.setLastMessageDate(0L);
                        }

                        databaseWrapper.updateContactBySocialId(contact);
                    }
                }

                @Override
                public void onGetVkMessagesListFail(String message) {
                    L.e(TAG, message);
                }
            });

        }
    }

    public void updateVkontakteOnlineStatus() {
        // Read before the request, so the callback updates exactly the VK contacts that were
        // stored at call time. Each of them gets a status, and any id found in neither list
        // becomes offline.
        final ArrayList<Contact> contactList = databaseWrapper.getContactsByType(ContactType.vk);
        VkontakteManager vkontakteManager = VkontakteManager.getInstance();
        vkontakteManager.getFriendsOnlineStatus(new VkontakteManager.OnGetVkFriendsOnlineStatusListener() {
            @Override
            public void onGetVkOnlineStatusSuccess(ArrayList<String> onlineFriendSocialIdList, ArrayList<String> onlineMobileFriendSocialIdList) {
                for (Contact vkContact: contactList) {
                    Contact updatedContact = new Contact();
                    updatedContact.setType(ContactType.vk.name());
                    updatedContact.setSocialId(vkContact.getSocialId());
                    if (onlineFriendSocialIdList.contains(vkContact.getSocialId())) {
                        updatedContact.setOnlineStatus("online");
                    } else if (onlineMobileFriendSocialIdList.contains(vkContact.getSocialId())){
                        updatedContact.setOnlineStatus("online_mobile");
                    } else {
                        updatedContact.setOnlineStatus("offline");
                    }
                    databaseWrapper.updateContactBySocialId(updatedContact);
                }
            }

            @Override
            public void onGetVkOnlineStatusFail(String message) {
            }
        });
    }

}

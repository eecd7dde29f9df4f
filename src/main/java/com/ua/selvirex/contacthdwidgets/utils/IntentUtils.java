/*
 * Builds the Android intents that the contact widgets start: small factories turn a profile id,
 * nickname, phone number or contact lookup key into a view, call, send or explicit-component
 * intent for the phone, SMS, mail or a messenger, and per-service button methods pick one of them
 * from a stored contact's button action id. Each button method ends by passing its choice through
 * isIntentAvailable and swaps in a ToastActivity intent when no exported activity can take it, a
 * null choice included. Calls and texts go through getDualCallIntent or getDualSmsIntent, which
 * use the shared DualSimManager and a stored per-number SIM choice to pick a slot or open a SIM
 * chooser. The two widget entry points at the end map a click action id or ContactType onto the
 * button methods, always with edit mode off.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.db.DatabaseWrapper;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.ui.activity.CallLogActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.EmailListActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.FlowerActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.PhoneNumberListActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.SimCardListActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.ToastActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditCallActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditCoupleActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditEmailActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditFacebookActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditGooglePlusActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditInstagramActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditLineActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditLinkedinActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditOdnoklassnikiActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditSkypeActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditSmsActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditTelegramActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditTwitterActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditViberActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditVkontakteActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditWhatsAppActivity;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

    /**
     * One DualSimManager instance, fetched when the class loads, serves every call and SMS
     * builder; it supplies whether the device has two SIMs, the phone account handle for a slot
     * and the extra name to store that handle under.
     */
    private static DualSimManager dualSimManager = DualSimManager.getInstance();


    /**
     * Opens the system screen where the user grants notification listener access; the action is
     * given as a raw string.
     */
    public static Intent getNotificationSettingsIntent() {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        return intent;
    }

    /**
     * Resolves through ContactManager the content URI of the contact data row that carries the
     * Telegram profile mime type for this lookup key, then views it with setPackage restricting
     * resolution to org.telegram.messenger, so no other app is offered the intent.
     */
    public static Intent getTelegramChatIntent(Context context, String lookupKey) {
        String mimeType = "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile";
        Uri uri = ContactManager.getInstance().getUriByLookupKeyAndMimeType(context, lookupKey, mimeType);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("org.telegram.messenger");
        intent.setData(uri);
        return intent;
    }

    public static Intent getTelegramChatWebIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("https://web.telegram.org/#/im?p=u" + profileId));
        return intent;
    }
    
    /**
     * Looks up the contact data row with the LinkedIn profile mime type for the lookup key and
     * views it in a new task; no package or component is set, so the system chooses the handler.
     */
    public static Intent getLinkedinProfileIntent(Context context, String lookupKey) {
        String mimeType = "vnd.android.cursor.item/vnd.com.linkedin.android.profile";
        Uri uri = ContactManager.getInstance().getUriByLookupKeyAndMimeType(context, lookupKey, mimeType);
        Intent linkedinIntent = new Intent(Intent.ACTION_VIEW);
        linkedinIntent.setType(mimeType);
        linkedinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        linkedinIntent.setData(uri);
        return linkedinIntent;
    }

    /**
     * Opens the stored profile URL exactly as given, so whatever scheme the contact's profile URL
     * holds decides which app handles it.
     */
    public static Intent getLinkedinProfileWebIntent(String profileUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(profileUrl));
        return intent;
    }

    public static Intent getFacebookIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("fb://profile/" + profileId));
        return intent;
    }

    public static Intent getFacebookChatIntent(Context context, String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("fb://messaging/" + profileId));
        return intent;
    }

    public static Intent getFacebookWebIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("https://www.facebook.com/" + profileId));
        return intent;
    }

    public static Intent getVkontakteProfileIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("vkontakte://profile/" + profileId));
        return intent;
    }

    public static Intent getVkontakteChatIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("vkontakte://vk.com/write" + profileId));
        return intent;
    }

    public static Intent getKateMobileProfileIntent(String profileId) {
        Intent easyvk_intent = new Intent(Intent.ACTION_VIEW);
        easyvk_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        easyvk_intent.setPackage("com.perm.kate");
        easyvk_intent.setData(Uri.parse("http://vk.com/id" + profileId));
        return easyvk_intent;
    }

    /**
     * Same package restriction as the profile variant above, pointing at the vk.com dialog URL
     * im?sel=<id>.
     */
    public static Intent getKateMobileChatIntent(String profileId) {
        Intent easyvk_intent = new Intent(Intent.ACTION_VIEW);
        easyvk_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        easyvk_intent.setPackage("com.perm.kate");
        easyvk_intent.setData(Uri.parse("http://vk.com/im?sel=" + profileId));
        return easyvk_intent;
    }

    /**
     * Unrestricted http profile link, opened by whatever handles vk.com links; used by button
     * action 3.
     */
    public static Intent getVkontakteWebIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("http://vk.com/id" + profileId));
        return intent;
    }

    /**
     * Browser dialog link with the same URL as the alternate client's chat intent but without a
     * package, so any handler may open it.
     */
    public static Intent getVkontakteWebChatIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("http://vk.com/im?sel=" + profileId));
        return intent;
    }

    /**
     * App deep link to a profile under the Odnoklassniki scheme and mobile host.
     */
    public static Intent getOdnoklassnikiProfileIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("odnoklassniki://m.odnoklassniki.ru/profile/" + profileId));
        return intent;
    }

    /**
     * App deep link whose query selects the userMsgs command with st.chatWith set to the id, so id
     * 7 ends in st.chatWith=7 and opens the chat with that user.
     */
    public static Intent getOdnoklassnikiChatIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("odnoklassniki://m.odnoklassniki.ru/dk?st.cmd=userMsgs&st.chatWith=" + profileId));
        return intent;
    }

    /**
     * Browser profile page used by button action 3, needing no installed client.
     */
    public static Intent getOdnoklassnikiWebIntent(String profileId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("http://www.odnoklassniki.ru/profile/" + profileId));
        return intent;
    }
    
    public static Intent getTwitterProfileIntent(String profileId) {
        Intent twittetIntent = new Intent(Intent.ACTION_VIEW);
        twittetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        twittetIntent.setData(Uri.parse("twitter://user?user_id=" + profileId));
        return twittetIntent;
    }

    /**
     * Web link built from a screen name rather than an id, since the site path takes a name; the
     * button method passes the contact's nickname here.
     */
    public static Intent getTwitterWebIntent(String profileName) {
        Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
        websiteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        websiteIntent.setData(Uri.parse("https://twitter.com/" + profileName));
        return websiteIntent;
    }
    
    /**
     * Builds a skype: URI with the call query; login alice gives skype:alice?call, and with
     * isVideoCall set the video flag is appended, giving skype:alice?call&video=true. The login is
     * inserted without encoding.
     */
    public static Intent getSkypeIntent(String skypeLogin, boolean isVideoCall) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String uri = "skype:" + skypeLogin + "?call";
        if (isVideoCall) {
            uri += "&video=true";
        }
        intent.setData(Uri.parse(uri));
        return intent;
    }

    /**
     * Same scheme with the chat query, so login alice gives skype:alice?chat.
     */
    public static Intent getSkypeChatIntent(String skypeLogin) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String uri = "skype:" + skypeLogin + "?chat";
        intent.setData(Uri.parse(uri));
        return intent;
    }

    /**
     * Walks the device accounts and takes the first whose type equals appName; when one is found
     * it returns the account sync settings intent with that Account under the account extra. The
     * result is null when appName is null or empty or when no account type matches, so callers
     * must check it before starting it.
     */
    public static Intent getSyncAppIntent(Context context, String appName) {
        Intent syncSettingsIntent = null;
        if (!TextUtils.isEmpty(appName)) {
            Account account = null;
            Account[] accounts = AccountManager.get(context).getAccounts();
            for (Account account1 : accounts) {
                if (appName.equals(account1.type)) {
                    account = account1;
                    break;
                }
            }
            if (account != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("account", account);
                syncSettingsIntent = new Intent("android.settings.ACCOUNT_SYNC_SETTINGS");
                syncSettingsIntent.putExtras(bundle);
            }
        }
        return syncSettingsIntent;
    }

    /**
     * Asks the PackageManager for the preferred activities matching a main/home filter and returns
     * true as soon as one belongs to packageName, false if none does or none are registered.
     * packageName must not be null, because equals is called on it.
     */
    public static boolean isAppByDefault(Context context, String packageName, String action, String category) {
        boolean isDefault = true;
        // Only the preferred home launcher is checked; action and category are not used.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MAIN);
        intentFilter.addCategory(Intent.CATEGORY_HOME);
        List<IntentFilter> filters = new ArrayList<>();
        filters.add(intentFilter);
        List<ComponentName> activities = new ArrayList<>();
        context.getPackageManager().getPreferredActivities(filters, activities, null);
        for (ComponentName componentName : activities) {
            if (packageName.equals(componentName.getPackageName())) {
                return isDefault;
            }
        }
        isDefault = false;
        return isDefault;
    }

    /**
     * Builds a direct call intent. For slot 0 or 1 it adds several slot extras that different
     * dialers read, plus the phone account handle when DualSimManager can produce one. The number
     * is then URL-encoded, and if no exported activity accepts the ACTION_CALL intent it is
     * replaced by ACTION_DIAL, which only pre-fills the dialer.
     */
    public static Intent getCallIntent(Context context, String phoneNumber, int sim) {
        Intent intent = new Intent(Intent.ACTION_CALL);

        if (!TextUtils.isEmpty(phoneNumber)) {

            // Only slots 0 and 1 get extras; -1 from the single-SIM path, or any other value,
            // leaves the intent without slot extras.
            if (sim == 0 || sim == 1) {
                intent.putExtra("simId", sim);
                intent.putExtra("simSlot", sim);
                intent.putExtra("com.android.phone.extra.slot", sim);
                intent.putExtra("com.android.phone.force.slot", true);

                // The handle is stored under the extra name DualSimManager reports and cast to
                // Parcelable; when the manager returns null only the generic slot extras above are
                // carried.
                Object phoneAccountHandlerObject = dualSimManager.getPhoneAccountHandleObjectBySlot(sim);
                if (phoneAccountHandlerObject != null) {
                    String extraName = dualSimManager.getPhoneAccountHandleName();
                    intent.putExtra(extraName, (Parcelable) phoneAccountHandlerObject);
                }
            }

            // URLEncoder turns a space into + and a literal + into %2B, so replacing + afterwards
            // rewrites only the spaces: "+1 555" becomes %2B1+555 and then %2B1%20555, keeping the
            // leading plus encoded in the tel URI. If encoding throws, the number stays as given.
            try {
                phoneNumber = URLEncoder.encode(phoneNumber, "UTF-8").replace("+", "%20");
            } catch (Exception e) {
                e.printStackTrace();
            }

            intent.setData(Uri.parse("tel:" + phoneNumber));
        }

        // Also reached with an empty number, in which case the ACTION_CALL intent carries no data
        // when it is checked. The ACTION_DIAL replacement is a new intent, so the slot extras are
        // not on it, and it reuses the already encoded number.
        if (!isIntentAvailable(context, intent)) {
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
        }

        // setFlags replaces all flags, and it runs after the fallback so that both the call and
        // the dial intent start in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * On a dual-SIM device, the SIM stored for this number in DatabaseWrapper is turned into a
     * slot by SimCardGeneralSettingsType; a slot gives a direct call, while null opens
     * SimCardListActivity so the user picks a SIM. Single-SIM devices pass slot -1, which makes
     * getCallIntent add no slot extras.
     */
    public static Intent getDualCallIntent(Context context, String phoneNumber) {
        Intent intent;

        if (dualSimManager.isDualSIM()) {
            SimCardPhone simCardPhone = DatabaseWrapper.getInstance().getSimCardPhone(phoneNumber);
            Integer simId = SimCardGeneralSettingsType.getSimCardSlotId(simCardPhone);
            if (simId != null) {
                intent = getCallIntent(context, phoneNumber, simId);
            } else {
                intent = SimCardListActivity.getActivityIntent(context, phoneNumber, ContactType.call);
            }
        } else {
            intent = getCallIntent(context, phoneNumber, -1);
        }
        return intent;
    }

    /**
     * Views the call log in a new task. For a non-empty number, spaces are removed and the rest
     * URL-encoded before it becomes tel data, so "+38 050" becomes +38050 and then %2B38050. If
     * encoding fails, the stripped but unencoded number is used instead.
     */
    public static Intent getCallLogIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("vnd.android.cursor.dir/calls");
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = phoneNumber.replace(" ","");
            try {
                intent.setData(Uri.parse("tel:" + URLEncoder.encode(phoneNumber, "UTF-8")));
            } catch (Exception e) {
                intent.setData(Uri.parse("tel:" + phoneNumber));
                e.printStackTrace();
            }
        }
        return intent;
    }

    /**
     * Builds an SMS compose intent with the same slot extras as getCallIntent for slot 0 or 1. The
     * number is reduced to the characters the pattern keeps and normally becomes smsto data. On a
     * Samsung device whose default SMS app launches from com.android.mms, it first tries to open
     * the existing conversation by thread id. With an empty number the intent has no data.
     */
    public static Intent getSmsIntent(Context context, String phoneNumber, int simId) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (simId == 0 || simId == 1) {
            intent.putExtra("simId", simId);
            intent.putExtra("simSlot", simId);
            intent.putExtra("com.android.phone.extra.slot", simId);
            intent.putExtra("com.android.phone.force.slot", true);

            Object phoneAccountHandlerObject = dualSimManager.getPhoneAccountHandleObjectBySlot(simId);
            if (phoneAccountHandlerObject != null) {
                String extraName = dualSimManager.getPhoneAccountHandleName();
                intent.putExtra(extraName, (Parcelable) phoneAccountHandlerObject);
            }
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            // The character class keeps digits and the characters |, +, # and *, dropping
            // everything else, so "+38 (050) 123-45" becomes +3805012345.
            phoneNumber = phoneNumber.replaceAll("[^0-9|\\+\\#\\*]", "");
            Intent defaultSmsAppIntent = getDefaultSmsApp(context);
            // The manufacturer test is a lower-cased substring match, and the default SMS app's
            // launch intent must name the com.android.mms package; any other device or SMS app
            // takes the plain smsto branch below.
            if (DeviceInfo.getDeviceManufacturer().toLowerCase().contains("samsung") &&
                    defaultSmsAppIntent != null && "com.android.mms".equals(defaultSmsAppIntent.getPackage())) {
                // The thread id comes from SmsUtils for the cleaned number. When one is found the
                // intent is replaced by a view of that conversation's content list; the
                // replacement is a new intent, so it carries neither the new-task flag nor the
                // slot extras.
                String threadId = SmsUtils.getSmsThreadId(context, phoneNumber);
                if (!TextUtils.isEmpty(threadId)) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("content://mms-sms/ui_message_contentlist/" + threadId));
                }
                // If the conversation view cannot be resolved, or no thread was found and the
                // original SENDTO intent, still without data, cannot be resolved, a fresh SENDTO
                // to smsto:<number> is used, again without the flag or slot extras.
                if (!isIntentAvailable(context, intent)) {
                    intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.fromParts("smsto", phoneNumber, null));
                }
            } else {
                intent.setData(Uri.fromParts("smsto", phoneNumber, null));
            }
        }
        return intent;
    }

    /**
     * Reads the package name of the default SMS app from the secure setting
     * sms_default_application and returns its launch intent, of which the caller only reads the
     * package. Any exception while reading or resolving is printed and yields null, which sends
     * getSmsIntent down the plain smsto branch.
     */
    private static Intent getDefaultSmsApp(Context context) {
        Intent result = null;
        try {
            String defaulSMSPackageName = Settings.Secure.getString(
                    context.getContentResolver(), "sms_default_application");
            PackageManager packageManager = context.getPackageManager();
            result = packageManager.getLaunchIntentForPackage(defaulSMSPackageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Mirrors getDualCallIntent for texts: a stored SIM slot gives a direct SMS intent, no stored
     * slot opens SimCardListActivity with the sms type, and single-SIM devices use slot -1 so that
     * no slot extras are added.
     */
    public static Intent getDualSmsIntent(Context context, String phoneNumber) {
        Intent intent;

        if (dualSimManager.isDualSIM()) {
            SimCardPhone simCardPhone = DatabaseWrapper.getInstance().getSimCardPhone(phoneNumber);
            Integer simId = SimCardGeneralSettingsType.getSimCardSlotId(simCardPhone);
            if (simId != null) {
                intent = getSmsIntent(context, phoneNumber, simId);
            } else {
                intent = SimCardListActivity.getActivityIntent(context, phoneNumber, ContactType.sms);
            }
        } else {
            intent = getSmsIntent(context, phoneNumber, -1);
        }
        return intent;
    }

    /**
     * Targets the messaging app's conversation list through the mms-sms directory type, in a new
     * task.
     */
    public static Intent getOpenAllSmsThreadsIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("content://mms-sms/"));
        intent.setType("vnd.android-dir/mms-sms");
        return intent;
    }

    /**
     * Builds the contacts lookup URI in the form CONTENT_LOOKUP_URI/<lookupKey>/<contactId>, which
     * lets the contacts app find the contact by its lookup key even if the row id has changed;
     * both parts are appended as text.
     */
    public static Intent getOpenContactIntent(Context context, String lookupKey, String contactId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey + "/" + contactId));
        return intent;
    }

    /**
     * Prefers a contact picker for the contact directory type and falls back to ACTION_GET_CONTENT
     * when no exported activity handles the pick; the Contacts content URI is then set as data on
     * whichever intent was chosen.
     */
    public static Intent getOpenContactListIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("vnd.android.cursor.dir/contact");
        if (!isIntentAvailable(context, intent)) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        return intent;
    }

    /**
     * Phone-number picker: the availability check runs on a bare ACTION_PICK with no data or type,
     * before the Phone content URI is set, so the fallback is decided by the action alone.
     */
    public static Intent getOpenContactListOnePhoneIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        if (!isIntentAvailable(context, intent)) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        return intent;
    }

    /**
     * Email-address picker built the same way as the phone picker, with the Email content URI set
     * after the fallback choice.
     */
    public static Intent getOpenContactListOneEmailIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        if (!isIntentAvailable(context, intent)) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.setData(ContactsContract.CommonDataKinds.Email.CONTENT_URI);
        return intent;
    }

    /**
     * Composes mail to one address: mailto data limits handlers to mail apps, EXTRA_EMAIL repeats
     * the address for apps that read the extra, and subject and body are added only when
     * non-empty, so the empty strings passed by the button method add neither.
     */
    public static Intent getEmailIntent(String emailAddress, String subject, String body) {
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setData(Uri.parse("mailto:" + emailAddress));
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        if (!TextUtils.isEmpty(subject)) {
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(body)) {
            i.putExtra(Intent.EXTRA_TEXT, body);
        }
        return i;
    }
    
    /**
     * Resolves the contact's WhatsApp profile data row and sends it to the app's ProfileActivity
     * by explicit class name, which bypasses intent-filter matching; if that activity is absent or
     * not exported, the button method's final check replaces the intent with the not-found toast.
     */
    public static Intent getWhatsAppMessageIntent(Context context, String lookupKey) {
        String mimeType = "vnd.android.cursor.item/vnd.com.whatsapp.profile";
        Uri uri = ContactManager.getInstance().getUriByLookupKeyAndMimeType(context, lookupKey, mimeType);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(mimeType);
        intent.setData(uri);
        intent.setClassName("com.whatsapp", "com.whatsapp.accountsync.ProfileActivity");
        return intent;
    }

    /**
     * Same as the message intent but with the voice-call mime type, so the data row resolved for
     * the lookup key is the contact's call entry, handled by the same explicit activity.
     */
    public static Intent getWhatsAppCallIntent(Context context, String lookupKey) {
        String mimeType = "vnd.android.cursor.item/vnd.com.whatsapp.voip.call";
        Uri uri = ContactManager.getInstance().getUriByLookupKeyAndMimeType(context, lookupKey, mimeType);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(mimeType);
        intent.setData(uri);
        intent.setClassName("com.whatsapp", "com.whatsapp.accountsync.ProfileActivity");
        return intent;
    }

    /**
     * Resolves the Viber message data row for the contact and targets WelcomeShareActivity with
     * the URI and mime type set together. When that component does not resolve to an exported
     * activity, the class is switched to SystemDialogActivityPublic without a second check here;
     * the button method's final availability check covers that case.
     */
    public static Intent getViberMessageIntent(Context context, String lookupKey) {
        String mimeType = "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message";
        Uri uri = ContactManager.getInstance().getUriByLookupKeyAndMimeType(context, lookupKey, mimeType);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeShareActivity");
        if (!isIntentAvailable(context, intent)) {
            intent.setClassName("com.viber.voip", "com.viber.voip.SystemDialogActivityPublic");
        }
        return intent;
    }

    /**
     * Opens Viber's WelcomeActivity with the phone number as tel data; Uri.encode escapes
     * characters such as + and spaces, so +1 555 becomes tel:%2B1%20555.
     */
    public static Intent getViberProfileIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber)));
        intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
        return intent;
    }

    /**
     * Same resolution and component fallback as the message intent, using the paid outgoing call
     * mime type.
     */
    public static Intent getViberPaidCallIntent(Context context, String lookupKey) {
        String mimeType = "vnd.android.cursor.item/vnd.com.viber.voip.viber_out_call_viber";
        Uri uri = ContactManager.getInstance().getUriByLookupKeyAndMimeType(context, lookupKey, mimeType);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeShareActivity");
        if (!isIntentAvailable(context, intent)) {
            intent.setClassName("com.viber.voip", "com.viber.voip.SystemDialogActivityPublic");
        }
        return intent;
    }

    /**
     * Same pattern again, using the mime type of the free Viber-to-Viber call.
     */
    public static Intent getViberFreeCallIntent(Context context, String lookupKey) {
        String mimeType = "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call";
        Uri uri = ContactManager.getInstance().getUriByLookupKeyAndMimeType(context, lookupKey, mimeType);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeShareActivity");
        if (!isIntentAvailable(context, intent)) {
            intent.setClassName("com.viber.voip", "com.viber.voip.SystemDialogActivityPublic");
        }

        return intent;
    }
    
    /**
     * Opens a LINE chat through the app's shortcut launcher component, passing the user id as the
     * shortcut target with the chatmid type and marked as launched from the OS.
     */
    public static Intent getLineMessageIntent(Context context, String userId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName("jp.naver.line.android",
                "jp.naver.line.android.activity.shortcut.ShortcutLauncherActivity");
        intent.putExtra("shortcutTargetId", userId);
        intent.putExtra("shortcutFromOS", true);
        intent.putExtra("shortcutType", "chatmid");
        return intent;
    }
    
    /**
     * Starts a LINE free call by explicit component, with the user id in the VOIP_MID extra; the
     * intent has no action.
     */
    public static Intent getLineFreeCallIntent(String userId) {
        Intent intent = new Intent();
        intent.setClassName("jp.naver.line.android", "jp.naver.line.android.freecall.FreeCallActivity");
        intent.putExtra("VOIP_MID", userId);
        return intent;
    }
    
    /**
     * A SEND intent restricted to the LINE package, carrying video-call type extras and the given
     * number as VOIP_MID; the two numeric flag values are ORed into the intent's flags as given.
     */
    public static Intent getLineFreeVideoCallIntent(String phoneNumber) {
        Intent videoCallIntent = new Intent("android.intent.action.SEND");
        videoCallIntent.setPackage("jp.naver.line.android");
        videoCallIntent.putExtra("VoipVideoType", 8);
        videoCallIntent.putExtra("VoipType", 0);
        videoCallIntent.putExtra("VOIP_MID", phoneNumber);
        videoCallIntent.addFlags(5242880);
        videoCallIntent.addFlags(276824064);
        return videoCallIntent;
    }

    /**
     * Both package and component are set; the explicit component decides the target activity,
     * which receives the chat URL with the hangout id as data.
     */
    public static Intent getHangoutChatIntent(String hangoutId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.google.android.talk");
        intent.setComponent(new ComponentName("com.google.android.talk", "com.google.android.apps.hangouts.phone.ConversationUrlHandlerActivity"));
        intent.setData(Uri.parse("https://hangouts.google.com/chat/" + hangoutId));
        return intent;
    }

    /**
     * Uses the public instagram.com/_u/<name> link but restricts it to the Instagram package, so
     * the app rather than a browser opens the profile; the web variant below drops the
     * restriction.
     */
    public static Intent getInstagramProfileIntent(String profileCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.instagram.android");
        intent.setData(Uri.parse("http://instagram.com/_u/" + profileCode));
        return intent;
    }

    /**
     * Plain browser profile page by nickname, used by button action 1.
     */
    public static Intent getInstagramProfileWebIntent(String profileCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("http://www.instagram.com/" + profileCode));
        return intent;
    }

    /**
     * Google+ posts page URL restricted to the Google+ app package, so only that app can open it.
     */
    public static Intent getGooglePlusNewsIntent(String googlePlusId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.google.android.apps.plus");
        intent.setData(Uri.parse("https://plus.google.com/" + googlePlusId + "/posts"));
        return intent;
    }

    public static Intent getIcqMessageIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.icq");
        intent.setType("text/plain");

        return intent;
    }

    /**
     * A SEND restricted to the com.tenthbit.juliet package with a text/plain type and no extras;
     * it carries nothing about the contact.
     */
    public static Intent getCoupleMessageIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.tenthbit.juliet");
        intent.setType("text/plain");

        return intent;
    }

    public static Intent getGooglePlayIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        return intent;
    }

    public static Intent getMarketIntent(String pageUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(pageUrl));
        return intent;
    }

    public static Intent getWebPageIntent(String pageUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(pageUrl));
        return intent;
    }

    /**
     * Builds a SEND intent; with a null image and empty text it carries neither a type nor any
     * extras.
     */
    public static Intent getShareIntent(String subject, String text, File image) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // When both an image and text are given, the image type stays and the text goes with it
        // as extras. The subject is only added together with non-empty text.
        if (image != null) {
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        }

        if (!TextUtils.isEmpty(text)) {
            if (image == null) {
                shareIntent.setType("text/plain");
            }
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        }

        return shareIntent;
    }

    /**
     * True only when a TelephonyManager exists and the SIM reports SIM_STATE_READY; an absent,
     * locked or not-ready SIM gives false.
     */
    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * The uri argument is a package name; getPackageInfo throws NameNotFoundException for a
     * package that is not installed, which maps to false.
     */
    public static boolean isClientInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Queries activities matching the intent with MATCH_DEFAULT_ONLY, so only handlers accepting
     * the default category count, and returns true if any of them is exported, since a
     * non-exported activity of another app cannot be started. A null intent, an empty match list
     * or any exception gives false. Every button method uses this as its last step.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        boolean result = false;
        if (intent != null) {
            try {
                final PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo info : list) {
                    if (info.activityInfo.exported) {
                        result = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result && intent != null;
    }

    /**
     * Chooses the call button's intent from the stored call contact. In edit mode, or with no call
     * contact, it opens EditCallActivity, adding a toast prompt only outside edit mode. Otherwise
     * action 0 calls, 1 opens the app's call log for the contact, 2 opens the call log when there
     * are missed calls and calls otherwise, 3 lets the user pick one of the contact's numbers, and
     * any other id calls.
     */
    public static Intent getCallButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.call, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0: // call
                        intent = IntentUtils.getDualCallIntent(context, contact.getPhoneNumber());
                        break;
                    case 1:
                        intent = CallLogActivity.getActivityIntent(context, user.getId(),
                                contact.getContactId(), contact.getLookupKey());
                        break;
                    case 2:
                        if (contact.getMissedCount() > 0) {
                            intent = CallLogActivity.getActivityIntent(context, user.getId(),
                                    contact.getContactId(), contact.getLookupKey());
                        } else {
                            intent = IntentUtils.getDualCallIntent(context, contact.getPhoneNumber());
                        }
                        break;
                    case 3: // choice call number
                        intent = PhoneNumberListActivity.getActivityIntent(context, user.getId(),
                                contact.getContactId(), contact.getLookupKey(), contact.getPhoneNumber(), ContactType.call);
                        break;
                    default:
                        intent = IntentUtils.getDualCallIntent(context, contact.getPhoneNumber());
                }
                // Every branch of the switch assigns an intent, so these extras are always added,
                // tagging even the call log and picker activities with the call type and the
                // contact's main number.
                intent.putExtra("contact_type", ContactType.call.name());
                intent.putExtra("phone_number", contact.getPhoneNumber());
            } else {
                intent = EditCallActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_choose_contact));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Missed messages take priority over the stored action: unread messages spread over several
     * threads open the number picker, otherwise the missed number is texted, or the last number
     * when no missed number is stored. Without missed messages, action 0 texts the last number or
     * falls back to the main number, 1 texts the main number, 2 opens the picker and others text
     * the main number.
     */
    public static Intent getSmsButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.sms, user.getContacts());
            if (contact != null && !isEditMode) {
                if (contact.getMissedCount() > 0) {
                    if (contact.getUnreadMessageInSeveralThread()) {
                        intent = PhoneNumberListActivity.getActivityIntent(context, user.getId(),
                                contact.getContactId(), contact.getLookupKey(), contact.getPhoneNumber(), ContactType.sms);
                    } else if (!TextUtils.isEmpty(contact.getMissedNumber())){
                        intent = IntentUtils.getDualSmsIntent(context, contact.getMissedNumber());
                    } else {
                        intent = IntentUtils.getDualSmsIntent(context, contact.getLastNumber());
                    }
                } else {
                    switch (contact.getButtonActionId()) {
                        case 0:
                            if (!TextUtils.isEmpty(contact.getLastNumber())) {
                                intent = IntentUtils.getDualSmsIntent(context, contact.getLastNumber());
                            } else {
                                intent = IntentUtils.getDualSmsIntent(context, contact.getPhoneNumber());
                            }
                            break;
                        case 1:
                            intent = IntentUtils.getDualSmsIntent(context, contact.getPhoneNumber());
                            break;
                        case 2:
                            intent = PhoneNumberListActivity.getActivityIntent(context, user.getId(),
                                    contact.getContactId(), contact.getLookupKey(), contact.getPhoneNumber(), ContactType.sms);
                            break;
                        default:
                            intent = IntentUtils.getDualSmsIntent(context, contact.getPhoneNumber());
                    }
                }
                // As with calls, each path assigns an intent, so the SMS type and the main number
                // are always attached, even when a different number is being texted.
                intent.putExtra("contact_type", ContactType.sms.name());
                intent.putExtra("phone_number", contact.getPhoneNumber());
            } else {
                intent = EditSmsActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_choose_contact));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * The Skype package is checked before the contact is read, so a missing client sends the user
     * to the store page even in edit mode. With the client present, actions 0, 1 and 2 open chat,
     * video call and voice call to the stored nickname; any other action id leaves the intent
     * null, which the final check turns into the not-found toast.
     */
    public static Intent getSkypeButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            if (isClientInstalled(context, ContactType.skype.getPackageName())) {
                Contact contact = Contact.getContactByType(ContactType.skype, user.getContacts());
                if (contact != null && !isEditMode) {
                    switch (contact.getButtonActionId()) {
                        case 0: // message
                            intent = IntentUtils.getSkypeChatIntent(contact.getNickname());
                            break;
                        case 1: // video
                            intent = IntentUtils.getSkypeIntent(contact.getNickname(), true);
                            break;
                        case 2: // call
                            intent = IntentUtils.getSkypeIntent(contact.getNickname(), false);
                            break;
                    }
                } else {
                    intent = EditSkypeActivity.getActivityIntent(context, user.getId());
                    if (!isEditMode) {
                        intent.putExtra("toast_text", context.getString(R.string.toast_enter_skype_login));
                    }
                }
            } else {
                intent = IntentUtils.getGooglePlayIntent(ContactType.skype.getPackageName());
            }
        }
        if (!IntentUtils.isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Each app action first checks for the Facebook client and opens its store page when it is
     * missing; action 2 opens chat when there are missed messages and the profile otherwise, and
     * action 3 uses the web page with no client check. An unknown action id leaves the intent null
     * and skips the extras.
     */
    public static Intent getFacebookButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.fb, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0:
                        if (isClientInstalled(context, ContactType.fb.getPackageName())) {
                            intent = IntentUtils.getFacebookChatIntent(context, contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.fb.getPackageName());
                        }
                        break;
                    case 1: // profile
                        if (isClientInstalled(context, ContactType.fb.getPackageName())) {
                            intent = IntentUtils.getFacebookIntent(contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.fb.getPackageName());
                        }
                        break;
                    case 2:
                        if (isClientInstalled(context, ContactType.fb.getPackageName())) {
                            if (contact.getMissedCount() > 0) {
                                intent = IntentUtils.getFacebookChatIntent(context, contact.getSocialId());
                            } else {
                                intent = IntentUtils.getFacebookIntent(contact.getSocialId());
                            }
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.fb.getPackageName());
                        }
                        break;
                    case 3:
                        intent = IntentUtils.getFacebookWebIntent(contact.getSocialId());
                        break;
                }
                // The extras identify the contact type, the widget user and the Facebook id for
                // whichever activity receives the intent; they are skipped when no action matched.
                if (intent != null) {
                    intent.putExtra("contact_type", ContactType.fb.toString());
                    intent.putExtra("user_id", user.getId());
                    intent.putExtra("facebook_id", contact.getSocialId());
                }
            } else {
                intent = EditFacebookActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_select_friend));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * The official VK package and com.vkcoffee.android are treated alike and use the vkontakte
     * scheme, com.perm.kate is tried next with its package-restricted vk.com links, and with none
     * installed the store page for the official package opens. Action 2 picks chat or profile by
     * the missed count in either client; action 3 is the web profile.
     */
    public static Intent getVkontakteButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.vk, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0: // message
                        if (isClientInstalled(context, ContactType.vk.getPackageName())
                                || isClientInstalled(context, "com.vkcoffee.android")) {
                            intent = IntentUtils.getVkontakteChatIntent(contact.getSocialId());
                        } else if (isClientInstalled(context, "com.perm.kate")){
                            intent = IntentUtils.getKateMobileChatIntent(contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.vk.getPackageName());
                        }
                        break;
                    case 1: // profile
                        if (isClientInstalled(context, ContactType.vk.getPackageName())
                                || isClientInstalled(context, "com.vkcoffee.android")) {
                            intent = IntentUtils.getVkontakteProfileIntent(contact.getSocialId());
                        } else if (isClientInstalled(context, "com.perm.kate")){
                            intent = IntentUtils.getKateMobileProfileIntent(contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.vk.getPackageName());
                        }
                        break;
                    case 2: // chat when there are missed messages, otherwise profile
                        if (isClientInstalled(context, ContactType.vk.getPackageName())
                                || isClientInstalled(context, "com.vkcoffee.android")) {
                            if (contact.getMissedCount() > 0) {
                                intent = IntentUtils.getVkontakteChatIntent(contact.getSocialId());
                            } else {
                                intent = IntentUtils.getVkontakteProfileIntent(contact.getSocialId());
                            }
                        } else if (isClientInstalled(context, "com.perm.kate")){
                            if (contact.getMissedCount() > 0) {
                                intent = IntentUtils.getKateMobileChatIntent(contact.getSocialId());
                            } else {
                                intent = IntentUtils.getKateMobileProfileIntent(contact.getSocialId());
                            }
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.vk.getPackageName());
                        }
                        break;
                    case 3: // web
                        intent = IntentUtils.getVkontakteWebIntent(contact.getSocialId());
                        break;
                }
                if (intent != null) {
                    intent.putExtra("contact_type", ContactType.vk.toString());
                    intent.putExtra("user_id", user.getId());
                    intent.putExtra("vkontakte_id", contact.getSocialId());
                }
            } else {
                intent = EditVkontakteActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_select_friend));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Same structure as the Facebook method with the Odnoklassniki package and links; it is the
     * only button method here that also passes the button action id as an extra.
     */
    public static Intent getOdnoklassnikiButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.odkl, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0:
                        if (isClientInstalled(context, ContactType.odkl.getPackageName())) {
                            intent = IntentUtils.getOdnoklassnikiChatIntent(contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.odkl.getPackageName());
                        }
                        break;
                    case 1: // profile
                        if (isClientInstalled(context, ContactType.odkl.getPackageName())) {
                            intent = IntentUtils.getOdnoklassnikiProfileIntent(contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.odkl.getPackageName());
                        }
                        break;
                    case 2:
                        if (isClientInstalled(context, ContactType.odkl.getPackageName())) {
                            if (contact.getMissedCount() > 0) {
                                intent = IntentUtils.getOdnoklassnikiChatIntent(contact.getSocialId());
                            } else {
                                intent = IntentUtils.getOdnoklassnikiProfileIntent(contact.getSocialId());
                            }
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.odkl.getPackageName());
                        }
                        break;
                    case 3:
                        intent = IntentUtils.getOdnoklassnikiWebIntent(contact.getSocialId());
                        break;
                }

                if (intent != null) {
                    intent.putExtra("contact_type", ContactType.odkl.toString());
                    intent.putExtra("user_id", user.getId());
                    intent.putExtra("odnoklassniki_id", contact.getSocialId());
                    intent.putExtra("button_action_id", contact.getButtonActionId());
                }
            } else {
                intent = EditOdnoklassnikiActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_select_friend));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Action 0 opens the app profile by numeric id when the client is installed, otherwise the
     * store page; action 1 opens the web profile by nickname. The twitter_id extra carries the
     * social id in both cases.
     */
    public static Intent getTwitterButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.twitter, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0:
                        if (isClientInstalled(context, ContactType.twitter.getPackageName())) {
                            intent = IntentUtils.getTwitterProfileIntent(contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.twitter.getPackageName());
                        }
                        break;
                    case 1: // web
                        intent = IntentUtils.getTwitterWebIntent(contact.getNickname());
                        break;
                }
                if (intent != null) {
                    intent.putExtra("contact_type", ContactType.twitter.toString());
                    intent.putExtra("user_id", user.getId());
                    intent.putExtra("twitter_id", contact.getSocialId());
                }
            } else {
                intent = EditTwitterActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_select_friend));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Action 0 composes mail with empty subject and body, 1 opens EmailListActivity for the
     * contact's addresses, and any other id composes; each path assigns an intent, so the email
     * and type extras are always added.
     */
    public static Intent getEmailButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.email, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0:
                        intent = getEmailIntent(contact.getEmail(), "", "");
                        break;
                    case 1: // all emails
                        intent = EmailListActivity.getActivityIntent(context, user.getId(),
                                contact.getContactId(), contact.getEmail());
                        break;
                    default:
                        intent = getEmailIntent(contact.getEmail(), "", "");
                }
                intent.putExtra("email", contact.getEmail());
                intent.putExtra("contact_type", ContactType.email.toString());
            } else {
                intent = EditEmailActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_enter_email));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * The client check comes first, as for Skype. Actions 0 and 1 resolve the contact's WhatsApp
     * message or call row by lookup key, 2 opens the number picker with no preselected number, and
     * other ids leave the intent null for the final toast. No tagging extras are added here.
     */
    public static Intent getWhatsAppButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            if (isClientInstalled(context, ContactType.whatsapp.getPackageName())) {
                Contact contact = Contact.getContactByType(ContactType.whatsapp, user.getContacts());
                if (contact != null && !isEditMode) {
                    switch (contact.getButtonActionId()) {
                        case 0: // message
                            intent = IntentUtils.getWhatsAppMessageIntent(context, contact.getLookupKey());
                            break;
                        case 1: // call
                            intent = IntentUtils.getWhatsAppCallIntent(context, contact.getLookupKey());
                            break;
                        case 2: // choice number
                            intent = PhoneNumberListActivity.getActivityIntent(context, user.getId(),
                                    contact.getContactId(), contact.getLookupKey(), null, ContactType.whatsapp);
                            break;
                    }
                } else {
                    intent = EditWhatsAppActivity.getActivityIntent(context, user.getId());
                    if (!isEditMode) {
                        intent.putExtra("toast_text", context.getString(R.string.toast_choose_contact));
                    }
                }
            } else {
                intent = IntentUtils.getGooglePlayIntent(ContactType.whatsapp.getPackageName());
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * With Viber installed, actions 0, 2 and 3 resolve data rows by lookup key for message, free
     * call and paid call, 1 opens the profile by the contact's main phone number, and 4 opens the
     * number picker without a preselected number.
     */
    public static Intent getViberButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            if (isClientInstalled(context, ContactType.viber.getPackageName())) {
                Contact contact = Contact.getContactByType(ContactType.viber, user.getContacts());
                if (contact != null && !isEditMode) {
                    switch (contact.getButtonActionId()) {
                        case 0: // message
                            intent = IntentUtils.getViberMessageIntent(context, contact.getLookupKey());
                            break;
                        case 1: // profile
                            intent = IntentUtils.getViberProfileIntent(contact.getPhoneNumber());
                            break;
                        case 2: // free call
                            intent = IntentUtils.getViberFreeCallIntent(context, contact.getLookupKey());
                            break;
                        case 3: // paid call
                            intent = IntentUtils.getViberPaidCallIntent(context, contact.getLookupKey());
                            break;
                        case 4: // choice number
                            intent = PhoneNumberListActivity.getActivityIntent(context, user.getId(),
                                    contact.getContactId(), contact.getLookupKey(), null, ContactType.viber);
                            break;
                    }
                } else {
                    intent = EditViberActivity.getActivityIntent(context, user.getId());
                    if (!isEditMode) {
                        intent.putExtra("toast_text", context.getString(R.string.toast_choose_contact));
                    }
                }
            } else {
                intent = IntentUtils.getGooglePlayIntent(ContactType.viber.getPackageName());
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Only action 0 exists: the posts page when the Google+ app is installed, otherwise its store
     * page; the intent gets no extras.
     */
    public static Intent getGooglePlusButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.google_plus, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0: // news
                        if (isClientInstalled(context, ContactType.google_plus.getPackageName())) {
                            intent = IntentUtils.getGooglePlusNewsIntent(contact.getSocialId());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.google_plus.getPackageName());
                        }
                        break;
                }
            } else {
                intent = EditGooglePlusActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_choose_google_plus));
                }
            }
        }
        if (!IntentUtils.isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * With the client installed only action 0 yields an intent, a plain send to the app that
     * carries nothing about the contact; the edit screen's prompt asks the user to attach the
     * account.
     */
    public static Intent getCoupleButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            if (isClientInstalled(context, ContactType.couple.getPackageName())) {
                Contact contact = Contact.getContactByType(ContactType.couple, user.getContacts());
                if (contact != null && !isEditMode) {
                    switch (contact.getButtonActionId()) {
                        case 0: // message
                            intent = IntentUtils.getCoupleMessageIntent();
                            break;
                    }
                } else {
                    intent = EditCoupleActivity.getActivityIntent(context, user.getId());
                    if (!isEditMode) {
                        intent.putExtra("toast_text", context.getString(R.string.toast_accept_attach_couple_account));
                    }
                }
            } else {
                intent = IntentUtils.getGooglePlayIntent(ContactType.couple.getPackageName());
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Action 0 resolves the LinkedIn profile row by lookup key when the client is installed,
     * otherwise the store page; action 1 opens the stored profile URL. The extras tag the type,
     * user and social id.
     */
    public static Intent getLinkedinButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.linkedin, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0:
                        if (isClientInstalled(context, ContactType.linkedin.getPackageName())) {
                            intent = IntentUtils.getLinkedinProfileIntent(context, contact.getLookupKey());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.linkedin.getPackageName());
                        }
                        break;
                    case 1: // web
                        intent = IntentUtils.getLinkedinProfileWebIntent(contact.getProfileUrl());
                        break;
                }

                if (intent != null) {
                    intent.putExtra("contact_type", ContactType.linkedin.toString());
                    intent.putExtra("user_id", user.getId());
                    intent.putExtra("linkedin_id", contact.getSocialId());
                }
            } else {
                intent = EditLinkedinActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_select_friend));
                }
            }
        }
        if (!IntentUtils.isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Both actions open the profile by nickname, in the app when it is installed or in a browser;
     * the instagram_id extra still carries the social id, not the nickname.
     */
    public static Intent getInstagramButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.instagram, user.getContacts());
            if (contact != null && !isEditMode) {
                switch (contact.getButtonActionId()) {
                    case 0:
                        if (isClientInstalled(context, ContactType.instagram.getPackageName())) {
                            intent = IntentUtils.getInstagramProfileIntent(contact.getNickname());
                        } else {
                            intent = IntentUtils.getGooglePlayIntent(ContactType.instagram.getPackageName());
                        }
                        break;
                    case 1: // web
                        intent = IntentUtils.getInstagramProfileWebIntent(contact.getNickname());
                        break;
                }
                if (intent != null) {
                    intent.putExtra("contact_type", ContactType.instagram.toString());
                    intent.putExtra("user_id", user.getId());
                    intent.putExtra("instagram_id", contact.getSocialId());
                }
            } else {
                intent = EditInstagramActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_enter_nickname));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Action 0 opens the chat through the contact's Telegram data row, action 1 the web client by
     * social id; because the client check comes first, the web action is only reachable with the
     * app installed.
     */
    public static Intent getTelegramButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            if (isClientInstalled(context, ContactType.telegram.getPackageName())) {
                Contact contact = Contact.getContactByType(ContactType.telegram, user.getContacts());
                if (contact != null && !isEditMode) {
                    switch (contact.getButtonActionId()) {
                        case 0: // telegram message
                            intent = IntentUtils.getTelegramChatIntent(context, contact.getLookupKey());
                            break;
                        case 1: // telegram web
                            intent = IntentUtils.getTelegramChatWebIntent(contact.getSocialId());
                            break;
                    }
                } else {
                    intent = EditTelegramActivity.getActivityIntent(context, user.getId());
                    if (!isEditMode) {
                        intent.putExtra("toast_text", context.getString(R.string.toast_choose_contact));
                    }
                }
            } else {
                intent = IntentUtils.getGooglePlayIntent(ContactType.telegram.getPackageName());
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Only action 0 is handled, opening the LINE chat for the social id through the shortcut
     * launcher.
     */
    public static Intent getLineButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            if (isClientInstalled(context, ContactType.line.getPackageName())) {
                Contact contact = Contact.getContactByType(ContactType.line, user.getContacts());
                if (contact != null && !isEditMode) {
                    switch (contact.getButtonActionId()) {
                        case 0:
                            intent = IntentUtils.getLineMessageIntent(context, contact.getSocialId());
                            break;
                    }
                } else {
                    intent = EditLineActivity.getActivityIntent(context, user.getId());
                    if (!isEditMode) {
                        intent.putExtra("toast_text", context.getString(R.string.toast_choose_contact));
                    }
                }
            } else {
                intent = IntentUtils.getGooglePlayIntent(ContactType.line.getPackageName());
            }
        }

        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Uses the call contact rather than a separate one and opens the number list in the combined
     * call-and-SMS mode; the button action id is not consulted.
     */
    public static Intent getCallSmsButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.call, user.getContacts());
            if (contact != null && !isEditMode) {
                intent = PhoneNumberListActivity.getActivityIntent(context, user.getId(),
                        contact.getContactId(), contact.getLookupKey(), contact.getPhoneNumber(), ContactType.call_sms_list);
            } else {
                intent = EditCallActivity.getActivityIntent(context, user.getId());
                if (!isEditMode) {
                    intent.putExtra("toast_text", context.getString(R.string.toast_choose_contact));
                }
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Edit mode is not consulted and there is no edit screen: a stored contact-card contact opens
     * in the contacts app by lookup key and id, and with no such contact the null intent becomes
     * the not-found toast.
     */
    public static Intent getContactCardButtonActionIntent(Context context, User user, boolean isEditMode) {
        Intent intent = null;
        if (user != null) {
            Contact contact = Contact.getContactByType(ContactType.contact_card, user.getContacts());
            if (contact != null) {
                intent = getOpenContactIntent(context, contact.getLookupKey(), contact.getContactId());
            }
        }
        if (!isIntentAvailable(context, intent)) {
            intent = ToastActivity.getActivityIntent(context, context.getString(R.string.toast_application_not_found));
        }
        return intent;
    }

    /**
     * Maps a stored click action id to a ContactType and delegates to that type's button method
     * with edit mode off. The none type and any type without a case open FlowerActivity for the
     * widget's system id. The user must not be null on the FlowerActivity paths, since its id is
     * read directly there.
     */
    public static Intent getWidgetClickActionIntent(Context context, final User user, final Widget widget, int widgetClickActionId) {
        Intent intent;
        if (widget != null) {
            int widgetId = widget.getSystemId();
            ContactType contactType = ContactType.getContactTypeById(widgetClickActionId);
            switch (contactType) {
                case none: // DOES NOT HAVE click action
                    intent = FlowerActivity.getActivityIntent(context, widgetId, user.getId());
                    break;
                case call:
                    intent = IntentUtils.getCallButtonActionIntent(context, user, false);
                    break;
                case sms:
                    intent = IntentUtils.getSmsButtonActionIntent(context, user, false);
                    break;
                case email:
                    intent = IntentUtils.getEmailButtonActionIntent(context, user, false);
                    break;
                case skype:
                    intent = IntentUtils.getSkypeButtonActionIntent(context, user, false);
                    break;
                case fb:
                    intent = IntentUtils.getFacebookButtonActionIntent(context, user, false);
                    break;
                case vk:
                    intent = IntentUtils.getVkontakteButtonActionIntent(context, user, false);
                    break;
                case whatsapp:
                    intent = IntentUtils.getWhatsAppButtonActionIntent(context, user, false);
                    break;
                case viber:
                    intent = IntentUtils.getViberButtonActionIntent(context, user, false);
                    break;
                case google_plus:
                    intent = IntentUtils.getGooglePlusButtonActionIntent(context, user, false);
                    break;
                case call_sms_list:
                    intent = IntentUtils.getCallSmsButtonActionIntent(context, user, false);
                    break;
                case couple:
                    intent = IntentUtils.getCoupleButtonActionIntent(context, user, false);
                    break;
                case twitter:
                    intent = IntentUtils.getTwitterButtonActionIntent(context, user, false);
                    break;
                case odkl:
                    intent = IntentUtils.getOdnoklassnikiButtonActionIntent(context, user, false);
                    break;
                case instagram:
                    intent = IntentUtils.getInstagramButtonActionIntent(context, user, false);
                    break;
                case telegram:
                    intent = IntentUtils.getTelegramButtonActionIntent(context, user, false);
                    break;
                case linkedin:
                    intent = IntentUtils.getLinkedinButtonActionIntent(context, user, false);
                    break;
                case line:
                    intent = IntentUtils.getLineButtonActionIntent(context, user, false);
                    break;
                case contact_card:
                    intent = IntentUtils.getContactCardButtonActionIntent(context, user, false);
                    break;
                default: // DOES NOT HAVE click action
                    intent = FlowerActivity.getActivityIntent(context, widgetId, user.getId());
                    break;
            }
        } else {
            // Without a widget there is no system id, so FlowerActivity receives widget id 0.
            intent = FlowerActivity.getActivityIntent(context, 0, user.getId());
        }

        return intent;
    }

    /**
     * Same dispatch as getWidgetClickActionIntent, but the ContactType and widget id come straight
     * from the caller; contactType must not be null, since a switch on a null enum throws
     * NullPointerException.
     */
    public static Intent getWidgetButtonClickIntent(Context context, User user, int widgetId, ContactType contactType) {
        Intent intent;
        switch (contactType) {
            case none: // DOES NOT HAVE click action
                intent = FlowerActivity.getActivityIntent(context, widgetId, user.getId());
                break;
            case call:
                intent = IntentUtils.getCallButtonActionIntent(context, user, false);
                break;
            case sms:
                intent = IntentUtils.getSmsButtonActionIntent(context, user, false);
                break;
            case email:
                intent = IntentUtils.getEmailButtonActionIntent(context, user, false);
                break;
            case skype:
                intent = IntentUtils.getSkypeButtonActionIntent(context, user, false);
                break;
            case fb:
                intent = IntentUtils.getFacebookButtonActionIntent(context, user, false);
                break;
            case vk:
                intent = IntentUtils.getVkontakteButtonActionIntent(context, user, false);
                break;
            case whatsapp:
                intent = IntentUtils.getWhatsAppButtonActionIntent(context, user, false);
                break;
            case viber:
                intent = IntentUtils.getViberButtonActionIntent(context, user, false);
                break;
            case google_plus:
                intent = IntentUtils.getGooglePlusButtonActionIntent(context, user, false);
                break;
            case call_sms_list:
                intent = IntentUtils.getCallSmsButtonActionIntent(context, user, false);
                break;
            case couple:
                intent = IntentUtils.getCoupleButtonActionIntent(context, user, false);
                break;
            case twitter:
                intent = IntentUtils.getTwitterButtonActionIntent(context, user, false);
                break;
            case odkl:
                intent = IntentUtils.getOdnoklassnikiButtonActionIntent(context, user, false);
                break;
            case instagram:
                intent = IntentUtils.getInstagramButtonActionIntent(context, user, false);
                break;
            case telegram:
                intent = IntentUtils.getTelegramButtonActionIntent(context, user, false);
                break;
            case linkedin:
                intent = IntentUtils.getLinkedinButtonActionIntent(context, user, false);
                break;
            case line:
                intent = IntentUtils.getLineButtonActionIntent(context, user, false);
                break;
            case contact_card:
                intent = IntentUtils.getContactCardButtonActionIntent(context, user, false);
                break;
            default: // DOES NOT HAVE click action
                intent = FlowerActivity.getActivityIntent(context, widgetId, user.getId());
                break;
        }
        return intent;
    }
}

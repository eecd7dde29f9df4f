/*
 * Base activity for the screens that edit one widget contact, driven by the view model's
 * contactType. onCreate asks for permissions for the system-contact types, adding phone
 * permissions for CALL and SMS, or for any other type loads the contact at once, then routes each
 * view-model outcome to onOutcome. launchSelector opens a system-contact picker (request 304) or,
 * when online, a social-friend picker (307); onActivityResult copies the chosen person into the
 * view model's contact, republishes contactData and displayName, and finishes the screen when no
 * lookup key or social id is left. The activity keeps no state of its own beyond viewModelLazy.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.ContactsContract;
import android.net.Uri;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.WindowUtils;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class SelectContactActivity extends BaseActivity {


    /**
     * Shows the edit-contact menu in a popup anchored at v.
     */
    public final void showContextMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_edit_contact, popupMenu.getMenu());
        // The menu's one item, "add new contact", opens the picker again.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.add_new_contact) {
                launchSelector();
                // Returning true marks the click as handled; any other item returns false and is
                // left to default handling.
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

    public final ViewModelLazy viewModelLazy;

    /**
     * Builds the holder with three ViewModelLazyLambda producers on this activity, told apart by
     * tags 0, 1 and 2; the store producer (1) is passed before the factory producer (0).
     */
    public SelectContactActivity() {
        ViewModelLazyLambda factoryProducer = new ViewModelLazyLambda(this, (byte) 0);
        ViewModelLazyLambda storeProducer = new ViewModelLazyLambda(this, (byte) 1);
        this.viewModelLazy = new ViewModelLazy(ReflectionSupport.kotlinClass(ContactWidgetViewModel.class), storeProducer, factoryProducer, new ViewModelLazyLambda(this, (byte) 2));
    }

    public final ContactWidgetViewModel getViewModel() {
        return (ContactWidgetViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Caps the content at the screens' width of 380dp.
     */
    public final void applyMaxWidth() {
        WindowUtils.updateActivityForegroundLayout(this, 380, 10);
    }

    /** Save: the screen copies its choices into the contact and saves it (initContent on some screens). */
    public void saveContact() {
        initContent();
    }

    /**
     * Empty here; subclasses override it to supply what saveContact runs.
     */
    public void initContent() {
    }

    /** Caps the content at the screens' width of 380dp (applyMaxWidth). */
    public final void showHelp() {
        applyMaxWidth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contact type decides both the permission set below and which picker launchSelector
        // opens.
        ContactType contactType = this.getViewModel().contactType;
        // Starts from the base set; the switch may extend it, or set it to null to skip the
        // permission request.
        String[] mFastPermissions = PermissionHelper.basePermissions;
        switch (contactType) {
            case CALL:
            case SMS: {
                // Concatenates base then phone permissions in order; for example 2 base and 3
                // phone entries give a 5-entry array.
                ArraySpreadBuilder spreadBuilder = new ArraySpreadBuilder();
                spreadBuilder.addSpread(mFastPermissions);
                spreadBuilder.addSpread(PermissionHelper.phonePermissions);
                ArrayList list = spreadBuilder.list;
                mFastPermissions = (String[]) list.toArray(new String[list.size()]);
                break;
            }
            case EMAIL:
            case WEB_SITE:
            case ADDRESS:
            case WHATSAPP:
            case WHATSAPP_BUSINESS:
            case VIBER:
            case SIGNAL:
            case SKYPE:
            case GOOGLE_MEET:
                break;
            default:
                // Any type not listed above, such as VK, ODKL, TELEGRAM or LINE, gets no
                // permission request; the contact is loaded right away instead.
                mFastPermissions = null;
                break;
        }
        if (mFastPermissions != null) {
            // The two PermissionCallback objects, tagged 0 and 1, receive the helper's result; the
            // permissions go in as a fresh copy made by Arrays.copyOf, so the static arrays are
            // not handed out.
            PermissionHelper.requestPermissions(this, new PermissionCallback(this, (byte) 0), new PermissionCallback(this, (byte) 1), Arrays.copyOf(mFastPermissions, mFastPermissions.length));
        } else {
            this.getViewModel().loadContact();
            // Shows the view model's toastText only when it is non-empty after loading.
            if (this.getViewModel().toastText.length() > 0) {
                ToastUtils.showText(this, this.getViewModel().toastText);
            }
        }
        // Registered on every create, after the permission request or load, with this activity as
        // owner, so later outcomes reach onOutcome.
        this.getViewModel().messengerSubject.observe(this, this::onOutcome);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 304 is the system-contact picker started by launchSelector; -1 is RESULT_OK, and
            // cancelled or data-less results skip straight to the lookup-key check.
            case 304: {
                if (resultCode == -1 && data != null) {
                    Serializable serializable = data.getSerializableExtra("system_contact");
                    // getClass() throws NullPointerException when the extra is missing, so an OK
                    // result without a contact fails here rather than later.
                    serializable.getClass();
                    final SystemContact contact = (SystemContact) serializable;
                    this.getViewModel().contact.setContactId(contact.getContactId());
                    this.getViewModel().contact.setLookupKey(contact.getLookupKey());
                    this.getViewModel().contact.setName(contact.getName());
                    this.getViewModel().contact.setLargePhotoUri(contact.getPhotoUri());
                    this.getViewModel().contact.setThumbnailPhotoUri(contact.getThumbnailPhotoUri());
                    // For CALL, SMS, GOOGLE_MEET, VIBER, SIGNAL, WHATSAPP and WHATSAPP_BUSINESS
                    // the else branch takes the first phone; EMAIL takes the first email, SKYPE
                    // the nickname, and the rest keep only the fields copied above.
                    if (this.getViewModel().contactType != ContactType.CALL && this.getViewModel().contactType != ContactType.SMS && this.getViewModel().contactType != ContactType.GOOGLE_MEET && this.getViewModel().contactType != ContactType.VIBER && this.getViewModel().contactType != ContactType.SIGNAL && this.getViewModel().contactType != ContactType.WHATSAPP && this.getViewModel().contactType != ContactType.WHATSAPP_BUSINESS) {
                        if (this.getViewModel().contactType == ContactType.EMAIL) {
                            ContactManager h = this.getViewModel().contactManager;
                            String lookupKey = contact.getLookupKey();
                            h.getClass();
                            lookupKey.getClass();
                            // The lookup key is mapped to a contact id first; a null id yields an
                            // empty list, so no email is set.
                            Long lookupId = h.getContactIdByLookup(lookupKey);
                            List emailEntries = lookupId == null ? EmptyList.INSTANCE : h.getEmails(lookupId);
                            if (!emailEntries.isEmpty()) {
                                this.getViewModel().contact.setEmail(((EmailEntry) emailEntries.get(0)).address);
                            }
                        } else if (this.getViewModel().contactType == ContactType.SKYPE) {
                            // The picker's additionalData becomes the nickname.
                            this.getViewModel().contact.setNickname(contact.getAdditionalData());
                        }
                    } else {
                        final List phones = this.getViewModel().contactManager.getPhonesForLookup(contact.getLookupKey());
                        if (!phones.isEmpty()) {
                            // First phone number only; an empty list leaves the previous number in
                            // place.
                            this.getViewModel().contact.setPhoneNumber(((PhoneEntry) phones.get(0)).number);
                        }
                    }
                    // Republishes the updated contact and its display name, then runs the five
                    // resolve and load steps on it in this order.
                    this.getViewModel().contactData.setValue(this.getViewModel().contact);
                    this.getViewModel().displayName.setValue(this.getViewModel().getDisplayName());
                    this.getViewModel().resolvePhoneLookup();
                    this.getViewModel().loadSimCardPhones();
                    this.getViewModel().resolveEmail();
                    this.getViewModel().resolveWebSite();
                    this.getViewModel().resolveAddress();
                }
                // Runs for every result, including cancel: if the contact still has no lookup key,
                // as when nothing was ever picked, the screen finishes; a contact that already had
                // a key stays open after a cancel.
                final String lookupKey2 = this.getViewModel().contact.getLookupKey();
                if (lookupKey2 == null || lookupKey2.length() == 0) {
                    this.finish();
                    break;
                }
                break;
            }
            // 307 is the social-friend picker; its result fills the social fields and the phone
            // number.
            case 307: {
                if (resultCode == -1 && data != null) {
                    Serializable serializable = data.getSerializableExtra("social_friend");
                    serializable.getClass();
                    final SocialFriend friend = (SocialFriend) serializable;
                    String lookupKey = null;
                    this.getViewModel().contact.setSocialId(friend.getId());
                    this.getViewModel().contact.setName(friend.getName());
                    this.getViewModel().contact.setNickname(friend.getNickname());
                    this.getViewModel().contact.setSmallPhotoUrl(friend.getSmallPhotoUrl());
                    this.getViewModel().contact.setMiddlePhotoUrl(friend.getMiddlePhotoUrl());
                    this.getViewModel().contact.setLargePhotoUrl(friend.getLargePhotoUrl());
                    this.getViewModel().contact.setProfileUrl(friend.getProfileUrl());
                    this.getViewModel().contact.setChatUrl(friend.getChatUrl());
                    this.getViewModel().contact.setPhoneNumber(friend.getPhoneNumber());
                    final String phoneNumber = friend.getPhoneNumber();
                    // A friend without a phone gets its lookup key cleared, so the contact is no
                    // longer tied to a device contact from an earlier pick.
                    if (phoneNumber == null || phoneNumber.length() == 0) {
                        this.getViewModel().contact.setLookupKey(null);
                    }
                    else {
                        final Contact contact2 = this.getViewModel().contact;
                        final ContactManager h2 = this.getViewModel().contactManager;
                        h2.getClass();
                        if (phoneNumber.length() > 0) {
                            final ContentResolver contentResolver = h2.context.getContentResolver();
                            contentResolver.getClass();
                            // PhoneLookup.CONTENT_FILTER_URI matches device contacts by number;
                            // Uri.encode escapes the number, e.g. +15550100 becomes %2B15550100.
                            final Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
                            uri.getClass();
                            // Asks only for the lookup column, sorted ascending on it.
                            final Cursor cursor = CursorUtil.queryWithDefaults(contentResolver, uri, new String[] { "lookup" }, null, null, new String[] { "lookup" }, new String[] { "ASC" }, 1, 12);
                            // A null cursor leaves lookupKey null, so the contact's key ends up
                            // cleared.
                            if (cursor != null) {
                                try {
                                    lookupKey = CursorExtKt.getColumnString(cursor, "lookup");
                                }
                                catch (Throwable t) {
                                    // On failure the cursor is closed together with the thrown
                                    // error, which is then rethrown; on success the cursor is
                                    // closed below.
                                    ActionDispatcher.closeFinally(cursor, t);
                                    throw sneakyThrow(t);
                                }
                                cursor.close();
                            }
                        }
                        contact2.setLookupKey(lookupKey);
                    }
                    this.getViewModel().contactData.setValue(this.getViewModel().contact);
                    this.getViewModel().displayName.setValue(this.getViewModel().getDisplayName());
                    this.getViewModel().resolvePhoneLookup();
                }
                // As in the 304 case, this runs even on cancel: with no social id set the screen
                // finishes.
                if (TextUtils.isEmpty((CharSequence) this.getViewModel().contact.getSocialId())) {
                    this.finish();
                    break;
                }
                break;
            }
            default: {
                // Any other request code: on OK it republishes the current contact and display
                // name without changing them.
                if (resultCode == -1 && data != null) {
                    this.getViewModel().contactData.setValue(this.getViewModel().contact);
                    this.getViewModel().displayName.setValue(this.getViewModel().getDisplayName());
                }
                break;
            }
        }
    }

    /**
     * Picks the picker by contact type; the request code sent decides which branch of
     * onActivityResult handles the answer.
     */
    public void launchSelector() {
        final ContactType contactType = this.getViewModel().contactType;
        switch (contactType) {
            case CALL:
            case SMS:
            case EMAIL:
            case WEB_SITE:
            case ADDRESS:
            case WHATSAPP:
            case WHATSAPP_BUSINESS:
            case VIBER:
            case SIGNAL:
            case SKYPE:
            case GOOGLE_MEET: {
                final ContactType selectedContactType = this.getViewModel().contactType;
                final Intent intent = new Intent(this, SelectSystemContactsActivity.class);
                intent.putExtra("exclude_contact_ids", (long[]) null);
                if (selectedContactType != null) {
                    intent.putExtra("contact_type_id", selectedContactType.getId());
                }
                this.startActivityForResult(intent, 304);
                break;
            }
            case VK:
            case ODKL:
            case TELEGRAM: {
                // Social pickers are started only when ToastUtils reports a network; otherwise a
                // no-internet toast is shown.
                if (ToastUtils.isNetworkAvailable(this)) {
                    final ContactType selectedContactType = this.getViewModel().contactType;
                    final Intent intent = new Intent(this, SelectSocialFriendsActivity.class);
                    intent.putExtra("contact_type_id", selectedContactType.getId());
                    intent.putExtra("photo_only", false);
                    this.startActivityForResult(intent, 307);
                    break;
                }
                else {
                    ToastUtils.showToast(this, R.string.no_internet_connection);
                    break;
                }
            }
            case LINE: {
                // LINE has no picker here; a subclass for LINE must override launchSelector, or
                // this throws an unchecked Exception.
                throw sneakyThrow(new Exception("Function should be overridden"));
            }
            default:
                break;
        }
    }

    /**
     * What the view model asks for: finish, show a message, or open the picker (a new action).
     */
    public final void onOutcome(Object obj) {
        SelectContactActivity activity = this;
        // The emitted object is an ErrorResult whose value is the Outcome; a null value is
        // ignored.
        Outcome outcome = (Outcome) ((ErrorResult) obj).getValue();
        if (outcome != null) {
            if (outcome.equals(OutcomeConstants.FINISH)) {
                activity.finish();
            } else if (outcome instanceof MessageOutcome) {
                String message = ((MessageOutcome) outcome).message;
                // The toast is posted with runOnUiThread, so it runs on the main thread whatever
                // thread called onOutcome.
                activity.runOnUiThread(() -> ToastUtils.showToast(activity, message));
            } else if (!outcome.equals(OutcomeConstants.IDLE)) {
                if (!outcome.equals(OutcomeConstants.SELECT)) {
                    // An outcome other than FINISH, a message, IDLE or SELECT is a fault.
                    throw new NoWhenBranchMatchedException();
                }
                activity.launchSelector();
            }
        }
    }

    public final void finishWithResult() {
        // -1 is RESULT_OK, so the calling activity sees success.
        this.setResult(-1);
        this.finish();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions leave undeclared; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

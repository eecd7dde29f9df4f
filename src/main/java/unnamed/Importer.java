/*
 * Runs one of 29 numbered callback bodies, or a fallback, when i is invoked with a single
 * argument; the byte stored in kind picks the body and target supplies the object it works on. The
 * constructors fix both values up front: the ErrorHandler constructor stores code 23, the
 * ContactType constructor stores code 5 with the type as target, and the general constructor
 * accepts any code. The branches forward Intents, query the Contact table, push a Contact into an
 * edit screen's binding, react to download or redirect errors and update progress state. Any
 * throwable from a branch leaves i through rethrow, unchanged and unchecked.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditFacebookActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditInstagramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSkypeActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditVkontakteActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared one-argument callback; {@link #kind} selects which body runs on {@link #target}.
 */
public final class Importer implements dz0 {
    /**
     * Codes 0 to 28 have their own case in i; any other byte value, negative ones included, falls
     * to the default branch.
     */
    public final byte kind;
    /**
     * The object a branch casts and acts on; its runtime type must match what the branch for kind
     * expects, or the cast in i throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores code 23, whose branch ignores i's argument and calls handle(null) on this handler.
     */
    public Importer(ErrorHandler handler, HandlerContext context) {
        kind = 23;
        this.target = handler;
    }

    /**
     * Stores code 5 with only the type as target; the branch for code 5 prepares its query from
     * i's argument, not from a stored object.
     */
    public Importer(ContactDao dao, ContactType type) {
        kind = 5;
        this.target = type;
    }

    /**
     * The caller must pair b with a target of the type that branch casts to, since nothing here
     * checks the pairing.
     */
    public Importer(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final Object i(Object obj) {
        // Every branch runs inside this try so any throwable, checked or not, goes through
        // rethrow.
        try {
            switch (kind) {
                case 0:
                    // Compares by reference, so an element that is the very collection being
                    // printed shows as "(this Collection)" instead of recursing into itself; any
                    // other element, null included, goes through String.valueOf.
                    return obj == (q) this.target ? "(this Collection)" : String.valueOf(obj);
                case 1: {
                    // Handles a failed APK download: logs an apk_event with action download_error
                    // and the version name, then deletes the download file. A null lastAppVersion
                    // or filePath ends in throw null, which raises NullPointerException; a null
                    // version stops the branch before anything is logged.
                    ApkDownloadTask task = (ApkDownloadTask) this.target;
                    AnalyticsTracker analyticsTracker = task.analyticsTracker;
                    VersionInfo versionInfo = task.lastAppVersion;
                    if (versionInfo == null) {
                        q91.I("lastAppVersion");
                        throw null;
                    }
                    String versionName = versionInfo.getVersionName();
                    FirebaseAnalytics firebaseAnalytics = analyticsTracker.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "download_error");
                    bundle.putString("version_name", versionName);
                    firebaseAnalytics.a(bundle, "apk_event");
                    File file = task.filePath;
                    if (file == null) {
                        q91.I("filePath");
                        throw null;
                    }
                    file.delete();
                    return x53.a;
                }
                case 2: {
                    // Cases 2 and 7 run the same body; like cases 8, 9 and 10 they ignore i's
                    // argument and make one call on the target.
                    SwitchCallable dismisser = (SwitchCallable) this.target;
                    dismisser.call();
                    return x53.a;
                }
                case 3: {
                    // The outcome inside the result picks the action: null or IDLE does nothing,
                    // FINISH closes the activity, a MessageOutcome posts its message, SELECT opens
                    // the selector. Any other outcome makes the branch return null after u51.b()
                    // instead of x53.a.
                    SelectContactActivity activity = (SelectContactActivity) this.target;
                    Outcome outcome = (Outcome) ((ErrorResult) obj).getValue();
                    if (outcome != null) {
                        if (outcome.equals(OutcomeConstants.FINISH)) {
                            activity.finish();
                        } else if (outcome instanceof MessageOutcome) {
                            String message = ((MessageOutcome) outcome).message;
                            // runOnUiThread queues the message display on the activity's main
                            // thread, whatever thread called i.
                            activity.runOnUiThread(new MessageRunnable(activity, message, (byte) 0));
                        } else if (!outcome.equals(OutcomeConstants.IDLE)) {
                            if (!outcome.equals(OutcomeConstants.SELECT)) {
                                u51.b();
                                return null;
                            }
                            activity.launchSelector();
                        }
                    }
                    return x53.a;
                }
                case 4: {
                    // Cases 4, 18, 24 and 25 pass the Intent argument straight to the target's
                    // handleIntent.
                    IntentHandler handler = (IntentHandler) this.target;
                    Intent intent = (Intent) obj;
                    handler.handleIntent(intent);
                    return x53.a;
                }
                case 5: {
                    ContactType contactType = (ContactType) this.target;
                    // The query gets its statement from the argument and binds the type id to the
                    // first placeholder, since SQLite parameter indexes start at 1.
                    vw2 stmt = ((ow2) obj).a("SELECT * FROM Contact WHERE type = ?");
                    ArrayList<Contact> contacts;
                    try {
                        stmt.u(1, contactType.getId());
                        // Each column index is looked up by name once, before the row loop, so the
                        // loop reads every row by index.
                        int columnIndexOfType = n10.j(stmt, "type");
                        int columnIndexOfUserId = n10.j(stmt, "userId");
                        int columnIndexOfId = n10.j(stmt, "id");
                        int columnIndexOfSocialId = n10.j(stmt, "socialId");
                        int columnIndexOfName = n10.j(stmt, "name");
                        int columnIndexOfNickname = n10.j(stmt, "nickname");
                        int columnIndexOfProfileUrl = n10.j(stmt, "profileUrl");
                        int columnIndexOfChatUrl = n10.j(stmt, "chatUrl");
                        int columnIndexOfSmallPhotoUrl = n10.j(stmt, "smallPhotoUrl");
                        int columnIndexOfMiddlePhotoUrl = n10.j(stmt, "middlePhotoUrl");
                        int columnIndexOfLargePhotoUrl = n10.j(stmt, "largePhotoUrl");
                        int columnIndexOfEmail = n10.j(stmt, "email");
                        int columnIndexOfWebSiteUrl = n10.j(stmt, "webSiteUrl");
                        int columnIndexOfContactId = n10.j(stmt, "contactId");
                        int columnIndexOfLookupKey = n10.j(stmt, "lookupKey");
                        int columnIndexOfPhoneNumber = n10.j(stmt, "phoneNumber");
                        int columnIndexOfAddress = n10.j(stmt, "address");
                        int columnIndexOfThumbnailPhotoUri = n10.j(stmt, "thumbnailPhotoUri");
                        int columnIndexOfLargePhotoUri = n10.j(stmt, "largePhotoUri");
                        int columnIndexOfButtonActionId = n10.j(stmt, "buttonActionId");
                        int columnIndexOfTextFieldActionId = n10.j(stmt, "textFieldActionId");
                        int columnIndexOfMissedCount = n10.j(stmt, "missedCount");
                        int columnIndexOfMissedNumber = n10.j(stmt, "missedNumber");
                        int columnIndexOfLastMessageText = n10.j(stmt, "lastMessageText");
                        int columnIndexOfLastMessageDate = n10.j(stmt, "lastMessageDate");
                        int columnIndexOfLastNumber = n10.j(stmt, "lastNumber");
                        int columnIndexOfUnreadMessageInSeveralThread = n10.j(stmt, "unreadMessageInSeveralThread");
                        int columnIndexOfOnlineStatus = n10.j(stmt, "onlineStatus");
                        int columnIndexOfCallType = n10.j(stmt, "callType");
                        // If no row matches the type, the loop never runs and an empty list is
                        // returned; rows are added in the order the statement yields them.
                        contacts = new ArrayList<>();
                        while (stmt.n()) {
                            // The stored type integer is turned back into a ContactType, and with
                            // userId it is required by the Contact constructor; the remaining
                            // fields are set afterwards.
                            ContactType type = ContactTypeConverter.fromInt((int) stmt.getLong(columnIndexOfType));
                            String userId = stmt.i(columnIndexOfUserId);
                            Contact contact = new Contact(type, userId);
                            contact.setId(stmt.i(columnIndexOfId));
                            contact.setSocialId(stmt.isNull(columnIndexOfSocialId) ? null : stmt.i(columnIndexOfSocialId));
                            contact.setName(stmt.isNull(columnIndexOfName) ? null : stmt.i(columnIndexOfName));
                            contact.setNickname(stmt.isNull(columnIndexOfNickname) ? null : stmt.i(columnIndexOfNickname));
                            contact.setProfileUrl(stmt.isNull(columnIndexOfProfileUrl) ? null : stmt.i(columnIndexOfProfileUrl));
                            contact.setChatUrl(stmt.isNull(columnIndexOfChatUrl) ? null : stmt.i(columnIndexOfChatUrl));
                            contact.setSmallPhotoUrl(stmt.i(columnIndexOfSmallPhotoUrl));
                            contact.setMiddlePhotoUrl(stmt.i(columnIndexOfMiddlePhotoUrl));
                            contact.setLargePhotoUrl(stmt.i(columnIndexOfLargePhotoUrl));
                            contact.setEmail(stmt.isNull(columnIndexOfEmail) ? null : stmt.i(columnIndexOfEmail));
                            contact.setWebSiteUrl(stmt.isNull(columnIndexOfWebSiteUrl) ? null : stmt.i(columnIndexOfWebSiteUrl));
                            // A NULL contactId stays null rather than becoming 0, so absence and
                            // zero remain distinct.
                            contact.setContactId(stmt.isNull(columnIndexOfContactId) ? null : Long.valueOf(stmt.getLong(columnIndexOfContactId)));
                            contact.setLookupKey(stmt.isNull(columnIndexOfLookupKey) ? null : stmt.i(columnIndexOfLookupKey));
                            contact.setPhoneNumber(stmt.isNull(columnIndexOfPhoneNumber) ? null : stmt.i(columnIndexOfPhoneNumber));
                            contact.setAddress(stmt.isNull(columnIndexOfAddress) ? null : stmt.i(columnIndexOfAddress));
                            contact.setThumbnailPhotoUri(stmt.isNull(columnIndexOfThumbnailPhotoUri) ? null : stmt.i(columnIndexOfThumbnailPhotoUri));
                            contact.setLargePhotoUri(stmt.isNull(columnIndexOfLargePhotoUri) ? null : stmt.i(columnIndexOfLargePhotoUri));
                            contact.setButtonActionId((int) stmt.getLong(columnIndexOfButtonActionId));
                            // Integer columns come back as long and are narrowed with an int cast;
                            // a NULL textFieldActionId or callType stays null.
                            contact.setTextFieldActionId(stmt.isNull(columnIndexOfTextFieldActionId) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOfTextFieldActionId)));
                            contact.setMissedCount((int) stmt.getLong(columnIndexOfMissedCount));
                            contact.setMissedNumber(stmt.isNull(columnIndexOfMissedNumber) ? null : stmt.i(columnIndexOfMissedNumber));
                            contact.setLastMessageText(stmt.isNull(columnIndexOfLastMessageText) ? null : stmt.i(columnIndexOfLastMessageText));
                            contact.setLastMessageDate(stmt.getLong(columnIndexOfLastMessageDate));
                            contact.setLastNumber(stmt.isNull(columnIndexOfLastNumber) ? null : stmt.i(columnIndexOfLastNumber));
                            // The flag is stored as a number; any nonzero value becomes true, for
                            // example 2 gives true and 0 gives false.
                            contact.setUnreadMessageInSeveralThread((int) stmt.getLong(columnIndexOfUnreadMessageInSeveralThread) != 0);
                            contact.setOnlineStatus(stmt.isNull(columnIndexOfOnlineStatus) ? null : stmt.i(columnIndexOfOnlineStatus));
                            contact.setCallType(stmt.isNull(columnIndexOfCallType) ? null : Integer.valueOf((int) stmt.getLong(columnIndexOfCallType)));
                            contacts.add(contact);
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column read or
                        // setter throws partway through the rows.
                        stmt.close();
                    }
                    return contacts;
                }
                case 6: {
                    ContactProcessor processor = (ContactProcessor) this.target;
                    List<? extends SystemContact> contacts = (List) obj;
                    // Collects the lookup key of every system contact in list order, keeping
                    // duplicates and nulls. The keys are not used here: they go with the processor
                    // into a LookupKeysTask built with code 6, and the SingleWrapper around that
                    // task is the return value.
                    ArrayList<String> keys = new ArrayList<>(ot.c0(contacts, 10));
                    for (SystemContact systemContact : contacts) {
                        keys.add(systemContact.getLookupKey());
                    }
                    return new SingleWrapper(new LookupKeysTask(keys, processor, (byte) 6), (byte) 0);
                }
                case 7: {
                    SwitchCallable dismisser = (SwitchCallable) this.target;
                    dismisser.call();
                    return x53.a;
                }
                case 8: {
                    Dismisser dismisser = (Dismisser) this.target;
                    dismisser.dismiss();
                    return x53.a;
                }
                case 9: {
                    Closer closer = (Closer) this.target;
                    closer.close();
                    return x53.a;
                }
                case 10: {
                    Finisher finisher = (Finisher) this.target;
                    finisher.finish();
                    return x53.a;
                }
                case 11: {
                    // Cases 11 to 16 share this pattern: store the contact on the screen's
                    // binding, set that binding's dirty bit for it, then call c(7) and k(). The
                    // bit is 2 for the Facebook, Instagram, Skype and Twitter bindings and 4 for
                    // Odnoklassniki and Vkontakte.
                    EditFacebookActivity activity = (EditFacebookActivity) this.target;
                    Contact contact = (Contact) obj;
                    EditFacebookBinding binding = (EditFacebookBinding) activity.bindingDelegate.getValue();
                    binding.contact = contact;
                    // mark the contact binding dirty, then notify and rebind
                    synchronized (binding) {
                        binding.dirtyFlags |= 2L;
                    }
                    binding.c(7);
                    binding.k();
                    return x53.a;
                }
                case 12: {
                    EditInstagramActivity activity = (EditInstagramActivity) this.target;
                    Contact contact = (Contact) obj;
                    InstagramBinding binding = (InstagramBinding) activity.bindingDelegate.getValue();
                    binding.contact = contact;
                    synchronized (binding) {
                        binding.dirtyFlags |= 2L;
                    }
                    binding.c(7);
                    binding.k();
                    return x53.a;
                }
                case 13: {
                    // Same steps as the Facebook case, but this binding keeps its contact change
                    // in dirty bit 4.
                    EditOdnoklassnikiActivity activity = (EditOdnoklassnikiActivity) this.target;
                    Contact contact = (Contact) obj;
                    OdnoklassnikiBinding binding = (OdnoklassnikiBinding) activity.bindingDelegate.getValue();
                    binding.contact = contact;
                    synchronized (binding) {
                        binding.dirtyFlags |= 4L;
                    }
                    binding.c(7);
                    binding.k();
                    return x53.a;
                }
                case 14: {
                    // Here the binding is read from the activity's binding field instead of a
                    // bindingDelegate or bindingLazy.
                    EditSkypeActivity activity = (EditSkypeActivity) this.target;
                    Contact contact = (Contact) obj;
                    SkypeBinding binding = (SkypeBinding) activity.binding.getValue();
                    binding.contact = contact;
                    synchronized (binding) {
                        binding.dirtyFlags |= 2L;
                    }
                    binding.c(7);
                    binding.k();
                    return x53.a;
                }
                case 15: {
                    EditTwitterActivity activity = (EditTwitterActivity) this.target;
                    Contact contact = (Contact) obj;
                    TwitterBinding binding = (TwitterBinding) activity.bindingLazy.getValue();
                    binding.contact = contact;
                    synchronized (binding) {
                        binding.dirtyFlags |= 2L;
                    }
                    binding.c(7);
                    binding.k();
                    return x53.a;
                }
                case 16: {
                    EditVkontakteActivity activity = (EditVkontakteActivity) this.target;
                    Contact contact = (Contact) obj;
                    VkontakteBinding binding = (VkontakteBinding) activity.bindingLazy.getValue();
                    binding.contact = contact;
                    synchronized (binding) {
                        binding.dirtyFlags |= 4L;
                    }
                    binding.c(7);
                    binding.k();
                    return x53.a;
                }
                case 17: {
                    // Logs the corruption at warning level under the FirebaseSessions tag with the
                    // exception attached, then returns a new cm2 built from dataStore.u.a(null)
                    // with two null fields.
                    dm2 dataStore = (dm2) this.target;
                    o00 exception = (o00) obj;
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                    return new cm2(dataStore.u.a(null), null, null);
                }
                case 18: {
                    IntentReceiver receiver = (IntentReceiver) this.target;
                    Intent intent = (Intent) obj;
                    receiver.handleIntent(intent);
                    return x53.a;
                }
                case 19: {
                    // Only builds the TransformTask from the source and the entry, using code 0;
                    // nothing here runs it.
                    TransformSource source = (TransformSource) this.target;
                    TransformEntry entry = (TransformEntry) obj;
                    return new TransformTask(source, entry, (byte) 0);
                }
                case 20: {
                    // The name is stored before its dirty bit 4 is set and c(17) and k() are
                    // called, so that step sees the new name; the progress bar is set directly
                    // afterwards.
                    ProgressHolder holder = (ProgressHolder) this.target;
                    ImportState newState = (ImportState) obj;
                    holder.name = newState.name;
                    synchronized (holder) {
                        holder.dirtyFlags |= 4L;
                    }
                    holder.c(17);
                    holder.k();
                    holder.progressBar.setProgress(newState.progress);
                    return x53.a;
                }
                case 21: {
                    ProfileStateConsumer consumer = (ProfileStateConsumer) this.target;
                    Widget widget = (Widget) obj;
                    consumer.accept(widget);
                    return x53.a;
                }
                case 22:
                    // The argument is passed as an Integer without unboxing, so a null argument
                    // reaches map unchanged.
                    return ((IntegerMapper) this.target).map((Integer) obj);
                case 23: {
                    ErrorHandler handler = (ErrorHandler) this.target;
                    // The argument of i is ignored; the handler always receives null.
                    handler.handle(null);
                    return x53.a;
                }
                case 24: {
                    IntentTarget intentTarget = (IntentTarget) this.target;
                    Intent intent = (Intent) obj;
                    intentTarget.handleIntent(intent);
                    return x53.a;
                }
                case 25: {
                    IntentTarget intentTarget = (IntentTarget) this.target;
                    Intent intent = (Intent) obj;
                    intentTarget.handleIntent(intent);
                    return x53.a;
                }
                case 26: {
                    ml2 descriptor = (ml2) this.target;
                    // Unboxing the argument throws NullPointerException when it is null. The
                    // result has the form "<e(i)>: <b() of j(i)>", so index 3 gives e(3), a colon
                    // and a space, then j(3).b().
                    int intValue = (Integer) obj;
                    return descriptor.e(intValue) + ": " + descriptor.j(intValue).b();
                }
                case 27: {
                    CompletionCallback callback = (CompletionCallback) this.target;
                    Throwable error = (Throwable) obj;
                    // The error is logged whether or not a callback was supplied; a null callback
                    // is allowed here and simply skipped.
                    AppLogger.logger.error(error, "RedirectUtils startRedirectActivity. User not exist");
                    if (callback != null) {
                        callback.call();
                    }
                    return x53.a;
                }
                case 28: {
                    ImportStateHolder holder = (ImportStateHolder) this.target;
                    ImportStatus newState = (ImportStatus) obj;
                    // Only replaces the holder's state; no listener or binding is notified.
                    holder.state = newState;
                    return x53.a;
                }
                default: {
                    // Reached for every kind outside 0 to 28, such as 29 or -1; the argument is
                    // ignored and the target must be a CompletionCallback.
                    CompletionCallback callback = (CompletionCallback) this.target;
                    callback.call();
                    return x53.a;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally; writing throw here only tells the compiler this path
            // ends, and the original throwable reaches the caller with its own type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is without being wrapped.
        throw (T) thrown;
    }
}

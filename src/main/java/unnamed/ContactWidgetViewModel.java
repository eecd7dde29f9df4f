package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.ContactLookupCallable;
import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.DualSimManager;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * View model of a single contact: loads the contact and its phones, e-mails, web sites and addresses,
 * and saves it together with the SIM card chosen for each phone number.
 */
public final class ContactWidgetViewModel extends ViewModelBase {
    /**
     * Nothing here is assigned after construction except contact, simCardPhones and isSimReady.
     */
    /** The Contact table (the stored actions) and the SimCardPhone table (a SIM chosen per number). */
    public final ContactRepository2 contactDao;
    public final SimCardDao simCardDao;
    public final SharedPreferenceManager preferences;
    public final DualSimManager simManager;
    public final ContactManager contactTextResolver;
    public final String toastText;
    public final String userId;

    public final ContactType contactType;
    public Contact contact;
    /**
     * Stays null until set; save then stores only the contact, and updateSimCardPhone fails
     * through throwUninitializedProperty.
     */
    public ArrayList simCardPhones;
    public boolean isSimReady;

    /** The stored contact, its phone numbers, and its numbers with their SIM choice. */
    public final MutableLiveData contactData;
    public final MutableLiveData optionsData;
    public final MutableLiveData secondOptionsData;
    public final MutableLiveData emailResults;
    public final MutableLiveData websiteResults;
    public final MutableLiveData addressResults;
    /** One-shot events (ErrorResult of an Outcome) for the screen: open the picker, show a message. */
    public final MutableLiveData messengerSubject;
    public final MutableLiveData displayName;

    public ContactWidgetViewModel(SavedStateHandle state, ContactRepository2 contactDao, SimCardDao simCardDao, SharedPreferenceManager preferences, DualSimManager simManager, ContactManager contactTextResolver) {
        this.contactDao = contactDao;
        this.simCardDao = simCardDao;
        this.preferences = preferences;
        this.simManager = simManager;
        this.contactTextResolver = contactTextResolver;

        this.contactData = new MutableLiveData();
        this.optionsData = new MutableLiveData();
        this.secondOptionsData = new MutableLiveData();
        this.emailResults = new MutableLiveData();
        this.websiteResults = new MutableLiveData();
        this.addressResults = new MutableLiveData();
        this.messengerSubject = new MutableLiveData();
        this.displayName = new MutableLiveData();

        // A missing user id or toast text becomes an empty string, so userId and toastText are
        // never null.
        String id = (String) state.get("user_id");
        this.userId = id != null ? id : "";

        this.contactType = ContactType.Companion.getTypeById((Integer) state.get("contact_type_id"));

        String text = (String) state.get("toast_text");
        this.toastText = text != null ? text : "";

        // Every view model starts with a new Contact built from the type and user id, carrying a
        // random UUID.
        Contact c = new Contact(this.contactType, this.userId);
        c.setRandomUuid();
        this.contact = c;
    }

    /**
     * Runs the work on the io scheduler and hands its result (callback kind onSuccess) or its
     * error (kind onError) to ViewModelCallback on the main thread.
     */
    private void run(Single single, int onSuccess, int onError) {
        ViewModelCallback success = new ViewModelCallback(this, (byte) onSuccess);
        ViewModelCallback failure = new ViewModelCallback(this, (byte) onError);
        disposables.add(single.subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(success::invoke, failure::invoke));
    }

    /**
     * Loads the action stored for this user and type (kind 2 shows it); with none stored (Room's
     * single finds no row) kind 3 asks the screen to open its picker.
     */
    public void loadContact() {
        Single single = MapUtils.createSingle(contactDao.database, false, new ContactLoader(contactDao, userId, contactType, (byte) 1));
        run(single, 2, 3);
    }

    public String getDisplayName() {
        // The cases match ContactType ordinals, so reordering the enum constants changes which
        // types take the resolver branch.
        int ordinal = this.contactType.ordinal();
        switch (ordinal) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 11:
                // These types get their name from the resolver by lookup key and contact id; all
                // others return the stored name.
                String key = this.contact.getLookupKey();
                Long cid = this.contact.getContactId();
                return this.contactTextResolver.getDisplayName(key, cid);
            default:
                String name = this.contact.getName();
                return name;
        }
    }

    public void resolvePhoneLookup() {
        String key = this.contact.getLookupKey();
        ContactType type = this.contactType;
        // Runs only for these eight phone-based types with a non-empty lookup key; otherwise
        // nothing is loaded or emitted.
        if ((type == ContactType.CALL || type == ContactType.SMS || type == ContactType.GOOGLE_MEET || type == ContactType.VIBER || type == ContactType.SIGNAL || type == ContactType.WHATSAPP || type == ContactType.WHATSAPP_BUSINESS || type == ContactType.TELEGRAM) &&
                key != null && key.length() != 0) {
            run(new CallableSingle(new ContactLookupCallable(this.contactTextResolver, key, 0), (byte) 1), 7, 8);
        }
    }

    /**
     * For a call or SMS action on a dual-SIM phone (the SIM chosen per contact): the contact's
     * numbers, each with the SIM stored for it (slot -1 when none), kept up to date as the table
     * changes (kind 0; kind 9 on error).
     */
    public void loadSimCardPhones() {
        if (!shouldShowSimPicker()) return;
        String key = this.contact.getLookupKey();
        ContactType type = this.contactType;
        if ((type != ContactType.CALL && type != ContactType.SMS) || key == null || key.length() == 0) return;
        List<PhoneEntry> phones = contactTextResolver.getPhoneEntriesByLookupKey(key);
        ArrayList numbers = new ArrayList();
        for (PhoneEntry phone : phones) {
            numbers.add(phone.number);
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM SimCardPhone WHERE phoneNumber IN (");
        for (int n = 0; n < numbers.size(); n++) {
            sql.append(n == 0 ? "?" : ",?");
        }
        sql.append(")");
        Flowable rows = MapUtils.createFlowable(simCardDao.database, false, new String[]{"SimCardPhone"}, new WidgetDatabaseQuery(sql.toString(), numbers, (byte) 0));
        ViewModelCallback success = new ViewModelCallback(this, (byte) 0);
        ViewModelCallback failure = new ViewModelCallback(this, (byte) 9);
        disposables.add(rows.map(stored -> withSimCards(phones, (List) stored))
                .subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(success::invoke, failure::invoke));
    }

    /** Each number with the SIM stored for it, or a new entry with slot -1. */
    private static List withSimCards(List<PhoneEntry> phones, List stored) {
        Map<String, SimCardPhone> byNumber = new HashMap<>();
        for (Object row : stored) {
            SimCardPhone card = (SimCardPhone) row;
            byNumber.put(card.getPhoneNumber(), card);
        }
        ArrayList result = new ArrayList();
        for (PhoneEntry phone : phones) {
            SimCardPhone card = byNumber.get(phone.number);
            if (card == null) {
                card = new SimCardPhone(phone.number);
            }
            result.add(card);
        }
        return result;
    }

    /**
     * The contact is always saved; SIM assignments are added only when simCardPhones has been set.
     */
    public void save(Function0 onSaved) {
        Contact saved = this.contact;
        ArrayList<Action> work = new ArrayList<>();
        work.add(() -> contactDao.insertAdapter.insert(saved));
        ArrayList sim = this.simCardPhones;
        if (sim != null) {
            // Numbers with a chosen SIM slot are stored, numbers reset to -1 are removed; a slot
            // below -1 is neither stored nor removed.
            ArrayList chosen = new ArrayList();
            ArrayList cleared = new ArrayList();
            for (Object item : sim) {
                SimCardPhone phone = (SimCardPhone) item;
                if (phone.getSlotId() >= 0) {
                    chosen.add(phone);
                } else if (phone.getSlotId() == -1) {
                    cleared.add(phone.getPhoneNumber());
                }
            }
            // An empty batch never reaches the DAO.
            if (!chosen.isEmpty()) {
                work.add(() -> simCardDao.insertAdapter.insertAll(chosen));
            }
            if (!cleared.isEmpty()) {
                StringBuilder sql = new StringBuilder("DELETE FROM SimCardPhone WHERE phoneNumber IN (");
                for (int n = 0; n < cleared.size(); n++) {
                    sql.append(n == 0 ? "?" : ",?");
                }
                sql.append(")");
                String delete = sql.toString();
                work.add(() -> DBUtil.performBlocking(simCardDao.database, false, true, new WidgetDatabaseQuery(delete, cleared, (byte) 1)));
            }
        }
        ArrayList<Completable> steps = new ArrayList<>();
        for (Action action : work) {
            steps.add(Completable.fromAction(action));
        }
        ViewModelCallback failure = new ViewModelCallback(this, (byte) 4);
        // Saved: the screen's onSaved runs (it closes with RESULT_OK); kind 4 shows a failure.
        disposables.add(Completable.concat(steps).subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(onSaved::invoke, failure::invoke));
    }

    public void resolveAddress() {
        // Applies only to ADDRESS contacts.
        if (this.contactType == ContactType.ADDRESS) {
            String key = this.contact.getLookupKey();
            String address = this.contact.getAddress();
            // Without a lookup key, the stored address is emitted as a single entry; a null or
            // empty address emits nothing.
            if (key == null || key.length() == 0) {
                if (address == null || address.length() == 0) return;
                this.contactTextResolver.getClass();
                AddressEntry rawInput = new AddressEntry(address, "");
                List results = CollectionsKt.listOf(rawInput);
                this.addressResults.setValue(results);
            } else {
                // With a lookup key, the addresses are looked up asynchronously instead.
                run(new CallableSingle(new ContactLookupCallable(this.contactTextResolver, key, 4), (byte) 1), 5, 6);
            }
        }
    }

    public void resolveEmail() {
        // Applies only to EMAIL contacts.
        if (this.contactType == ContactType.EMAIL) {
            String key = this.contact.getLookupKey();
            String email = this.contact.getEmail();
            // Without a lookup key, the stored e-mail is emitted as a single entry; a null or
            // empty e-mail emits nothing.
            if (key == null || key.length() == 0) {
                if (email == null || email.length() == 0) return;
                ContactManager tr = this.contactTextResolver;
                List results = CollectionsKt.listOf(ContactManager.toEmailEntry(tr, email));
                this.emailResults.setValue(results);
            } else {
                run(new CallableSingle(new ContactLookupCallable(this.contactTextResolver, key, 1), (byte) 1), 12, 1);
            }
        }
    }

    public void resolveWebSite() {
        // Applies only to WEB_SITE contacts.
        if (this.contactType == ContactType.WEB_SITE) {
            String key = this.contact.getLookupKey();
            String url = this.contact.getWebSiteUrl();
            // Without a lookup key, the stored URL is emitted as a single entry; a null or empty
            // URL emits nothing.
            if (key == null || key.length() == 0) {
                if (url == null || url.length() == 0) return;
                ContactManager tr = this.contactTextResolver;
                List results = CollectionsKt.listOf(ContactManager.toWebsiteEntry(tr, url));
                this.websiteResults.setValue(results);
            } else {
                run(new CallableSingle(new ContactLookupCallable(this.contactTextResolver, key, 3), (byte) 1), 10, 11);
            }
        }
    }

    /**
     * The number must already be in simCardPhones; otherwise index stays -1 and ArrayList.set
     * throws IndexOutOfBoundsException.
     */
    public void updateSimCardPhone(SimCardPhone simCardPhone) {
        simCardPhone.getClass();
        ArrayList phones = this.simCardPhones;
        if (phones == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simCardPhones");
            return;
        }
        // Index of the first phone with the same number, -1 if there is none
        int size = phones.size();
        // index grows only on a miss, so a match at position 2 gives index 2, and only the first
        // match is replaced.
        int index = 0;
        int position = 0;
        while (true) {
            if (position >= size) {
                index = -1;
                break;
            }
            Object item = phones.get(position);
            position++;
            SimCardPhone p = (SimCardPhone) item;
            if (Intrinsics.areEqual(p.getPhoneNumber(), simCardPhone.getPhoneNumber())) {
                break;
            }
            index++;
        }
        // The field is checked again before writing, with the same failure if it is null.
        ArrayList phones2 = this.simCardPhones;
        if (phones2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simCardPhones");
            return;
        }
        phones2.set(index, simCardPhone);
    }

    /**
     * Returns an empty list when the helper is unavailable or there are no active subscriptions.
     */
    public List getSimCardNames() {
        DualSimManager sm = this.simManager;
        boolean available = sm.isAvailable();
        if (available) {
            SubscriptionManager subs = (SubscriptionManager) sm.subscriptionManager.getValue();
            List activeSubscriptionInfoList = subs.getActiveSubscriptionInfoList();
            if (activeSubscriptionInfoList != null) {
                // In slot order.
                Iterable filtered = CollectionsKt.sortedWith((Iterable<SubscriptionInfo>) activeSubscriptionInfoList, (a, b) -> Integer.compare(a.getSimSlotIndex(), b.getSimSlotIndex()));
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                Iterator it = filtered.iterator();
                while (it.hasNext()) {
                    SubscriptionInfo info = (SubscriptionInfo) it.next();
                    String slotName = sm.getSimSlotName(info.getSimSlotIndex());
                    // A null or blank slot name falls back to a label built from "SIM " and the
                    // 1-based slot number, so slot index 0 gives 1.
                    if (slotName == null || StringsKt.isBlank(slotName)) {
                        int simSlotIndex = info.getSimSlotIndex() + 1;
                        slotName = "SIM " + simSlotIndex;
                    }
                    mapped.add(slotName);
                }
                return mapped;
            }
        }
        return CollectionsKt.emptyList();
    }

    public boolean shouldShowSimPicker() {
        SharedPreferenceManager ps = this.preferences;
        String key = ps.simCardGeneralSettingsIdKey;
        // The mode is stored as a numeric string with "3" as the default; a non-numeric value
        // makes parseInt throw NumberFormatException.
        String defaultValue = String.valueOf(3);
        key.getClass();
        String raw = ps.preferences.getString(key, defaultValue);
        SimCardGeneralSettingsType mode;
        SimCardGeneralSettingsType able = SimCardGeneralSettingsType.ABLE_TO_SET;
        // A null stored value falls back to ABLE_TO_SET.
        if (raw != null) {
            int v = Integer.parseInt(raw);
            mode = SimCardGeneralSettingsType.Companion.getTypeById(v);
        } else {
            mode = able;
        }
        SimCardGeneralSettingsType result = mode;
        // True only when slot 1 is available and the mode is ABLE_TO_SET.
        boolean available = this.simManager.isSlotAvailable(1);
        return available && result == able;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged; the return type
        // lets callers write "throw".
        throw (T) t;
    }
}

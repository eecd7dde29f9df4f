/*
 * Holds the state of one contact being edited for a widget: the contact itself, its type and user
 * id from the saved state, and the SIM slot choices for its phone numbers. Each load method builds
 * an RxJava Single or Flowable that subscribes on SchedulerHolder.io, hands its results and the
 * main-thread scheduler to ViewModelCallback handlers, and adds the subscription to the inherited
 * disposables. The resolve methods either query the contacts by lookup key or, when there is none,
 * wrap the contact's stored value in a one-element list and emit it straight to the matching
 * subject. save writes the contact and, when simCardPhones is set, stores or deletes SIM choices
 * in one combined Completable.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of a single contact: loads the contact and its phones, e-mails, web sites and addresses,
 * and saves it together with the SIM card chosen for each phone number.
 */
public final class ContactWidgetViewModel extends ViewModelBase {
    public final ContactRepository contactRepository;
    public final DataSourceHolder simCardRepository;
    public final PreferencesWrapper preferences;
    public final AnalyticsTracker eventTracker;
    public final SimSlotHelper simManager;
    public final ContactManager contactTextResolver;
    /** The phone contacts reader, as the contact screens' base reads it. */
    public final ContactManager contactManager;
    public final SchedulerProvider schedulers;
    public final String toastText;
    public final String userId;

    public final ContactType contactType;
    /**
     * Public and mutable; the constructor sets it to a new contact of contactType for userId with
     * a random UUID, so it is not null after construction.
     */
    public Contact contact;
    /**
     * Null until assigned; save skips all SIM work when it is null, while updateSimCardPhone
     * throws the uninitialized-property exception from Intrinsics instead.
     */
    public ArrayList simCardPhones;
    public boolean isSimReady;

    /**
     * Seven ContactSubject instances and one StringSubject are created; the public names further
     * down are aliases that share these objects rather than new subjects.
     */
    public final ContactSubject callSubject;
    public final ContactSubject smsSubject;
    public final ContactSubject viberSubject;
    public final ContactSubject emailResults;
    public final ContactSubject websiteResults;
    public final ContactSubject addressResults;
    public final ContactSubject messengerSubject;
    public final StringSubject phoneNumbers;
    /** The screens observe the subjects under these names: the contact, its options, its SIM choices, its name. */
    public final ContactSubject contactData;
    public final ContactSubject optionsData;
    public final ContactSubject secondOptionsData;
    public final StringSubject displayName;
    /** The subjects under the names the contact-action screens observe them by. */
    public final ContactSubject addressSubject;
    public final ContactSubject addressResultSubject;
    public final ContactSubject emailSubject;
    public final ContactSubject emailResultSubject;
    public final ContactSubject contactDataSubject;

    /**
     * Reads user_id, contact_type_id and toast_text from the saved state and stores every
     * dependency passed in.
     */
    public ContactWidgetViewModel(StateHandle state, ContactRepository contactRepository, DataSourceHolder simCardRepository, PreferencesWrapper preferences, AnalyticsTracker eventTracker, SimSlotHelper simManager, ContactManager contactTextResolver, SchedulerProvider schedulers) {
        this.contactRepository = contactRepository;
        this.simCardRepository = simCardRepository;
        this.preferences = preferences;
        this.eventTracker = eventTracker;
        this.simManager = simManager;
        this.contactTextResolver = contactTextResolver;
        // contactManager is the same object as contactTextResolver, not a second instance.
        this.contactManager = contactTextResolver;
        this.schedulers = schedulers;

        this.callSubject = new ContactSubject();
        this.smsSubject = new ContactSubject();
        this.viberSubject = new ContactSubject();
        this.emailResults = new ContactSubject();
        this.websiteResults = new ContactSubject();
        this.addressResults = new ContactSubject();
        this.messengerSubject = new ContactSubject();
        this.phoneNumbers = new StringSubject();
        // Aliasing: contactData and addressSubject are callSubject, optionsData and emailSubject
        // are smsSubject, secondOptionsData and contactDataSubject are viberSubject, and
        // displayName is phoneNumbers. An emit under any name reaches observers of all its
        // aliases, so splitting one alias off changes what other screens receive.
        this.contactData = this.callSubject;
        this.optionsData = this.smsSubject;
        this.secondOptionsData = this.viberSubject;
        this.addressSubject = this.contactData;
        this.addressResultSubject = this.addressResults;
        this.emailSubject = this.optionsData;
        this.emailResultSubject = this.emailResults;
        this.contactDataSubject = this.secondOptionsData;
        this.displayName = this.phoneNumbers;

        // A missing user_id becomes an empty string, which still passes the getClass null check in
        // loadContact.
        String id = (String) state.get("user_id");
        this.userId = id != null ? id : "";

        this.contactType = ContactType.Companion.fromId((Integer) state.get("contact_type_id"));

        String text = (String) state.get("toast_text");
        this.toastText = text != null ? text : "";

        // The working contact exists from construction, so methods that read its fields work
        // before any load has finished.
        Contact c = new Contact(this.contactType, this.userId);
        c.setRandomUuid();
        this.contact = c;
    }

    public void loadContact() {
        ContactRepository repo = this.contactRepository;

        // getClass() on the repository, id and type acts as a null check: it throws
        // NullPointerException before any query is built.
        repo.getClass();
        String id = this.userId;
        id.getClass();
        ContactType type = this.contactType;
        type.getClass();

        final ContactDataSource dataSource = repo.dataSource;
        dataSource.getClass();
        final ContactRepository2 dao = dataSource.repository;

        // The query does not run here; it runs only when the Single is subscribed below, on
        // SchedulerHolder.io.
        final Single e = MapUtils.createSingle(dao.database, false, new ContactLoader(dao, id, type, (byte) 1));

        Single e2 = e.subscribeOn(SchedulerHolder.io);
        WorkScheduler s = UiSchedulers.mainThread();

        // Two ViewModelCallback handlers with different byte codes are wrapped in ErrorConsumers
        // and given to CallbackObserver, which is also the disposable kept at the end.
        ViewModelCallback mapTotal = new ViewModelCallback(this, (byte) 2);
        ErrorConsumer onTotal = new ErrorConsumer(mapTotal, (byte) 23);
        ViewModelCallback mapError = new ViewModelCallback(this, (byte) 3);
        ErrorConsumer onError = new ErrorConsumer(mapError, (byte) 24);
        CallbackObserver disposable = new CallbackObserver(onTotal, onError, (byte) 2);
        ObserverWrapper observer = new ObserverWrapper(disposable, s);
        // A NullPointerException from subscribe is rethrown unchanged; any other throwable is
        // wrapped by MapProviderFactory.wrapFailure with the message "subscribeActual failed" and
        // thrown.
        try {
            e2.subscribe(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            throw MapProviderFactory.wrapFailure(t, "subscribeActual failed", t);
        }
        // Added after subscribing, so this query is held with the view model's other
        // subscriptions.
        this.disposables.add(disposable);
    }

    public String getDisplayName() {
        // Types with ordinal 2, 3, 5, 6, 7 or 11 take the name live from the phone contacts by
        // lookup key and contact id; every other type returns the name stored on the contact.
        int ordinal = this.contactType.ordinal();
        switch (ordinal) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 11:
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
        // Runs only for the eight phone-based types listed and only when the lookup key is
        // non-empty; otherwise the method returns without any emission.
        if ((type == ContactType.CALL || type == ContactType.SMS || type == ContactType.GOOGLE_MEET || type == ContactType.VIBER || type == ContactType.SIGNAL || type == ContactType.WHATSAPP || type == ContactType.WHATSAPP_BUSINESS || type == ContactType.TELEGRAM) &&
                key != null && key.length() != 0) {
            ContactRepository repo = this.contactRepository;

            repo.getClass();
            // The byte given to LookupCallable differs per caller on the same repository and key:
            // 0 here, 4 for addresses, 1 for e-mails, 3 for web sites.
            LookupCallable callable = new LookupCallable(repo, key, (byte) 0);
            Single e = new LookupObservable(callable, (byte) 1);
            Single e2 = e.subscribeOn(SchedulerHolder.io);
            WorkScheduler s = UiSchedulers.mainThread();

            ViewModelCallback mapTotal = new ViewModelCallback(this, (byte) 7);
            ErrorConsumer onTotal = new ErrorConsumer(mapTotal, (byte) 29);
            ViewModelCallback mapError = new ViewModelCallback(this, (byte) 8);
            // Unlike loadContact, the error side here goes through a CallbackDispatcher rather
            // than an ErrorConsumer.
            CallbackDispatcher onError = new CallbackDispatcher(mapError, (byte) 0);
            CallbackObserver disposable = new CallbackObserver(onTotal, onError, (byte) 2);
            ObserverWrapper observer = new ObserverWrapper(disposable, s);
            try {
                e2.subscribe(observer);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable t) {
                throw MapProviderFactory.wrapFailure(t, "subscribeActual failed", t);
            }
            this.disposables.add(disposable);
        }
    }

    public void loadSimCardPhones() {
        // Three gates: the SIM picker must be enabled, the type must be CALL or SMS, and the
        // lookup key non-empty; failing any of them leaves simCardPhones untouched.
        boolean show = this.shouldShowSimPicker();
        if (show) {
            String key = this.contact.getLookupKey();
            ContactType type = this.contactType;
            if ((type == ContactType.CALL || type == ContactType.SMS) && key != null && key.length() != 0) {
                DataSourceHolder source = this.simCardRepository;
                source.getClass();
                // The contact's phones are read and iterated on the calling thread, before the Rx
                // chain starts; only the SimCardPhone query runs on SchedulerHolder.io.
                Iterable phones = source.contactManager.getPhonesForLookup(key);
                SimCardDaoHolder dao = source.daoHolder;
                ArrayList numbers = new ArrayList(CollectionExtKt.collectionSizeOrDefault(phones, 10));
                Iterator it = phones.iterator();
                while (it.hasNext()) {
                    PhoneEntry p = (PhoneEntry) it.next();
                    numbers.add(p.number);
                }
                SimCardDao dao2 = dao.dao;
                // Builds an IN clause with one placeholder per number; for two phones the query
                // gets two placeholders and the two-number list is passed with it to
                // WidgetDatabaseQuery.
                StringBuilder sb = new StringBuilder("SELECT * FROM SimCardPhone WHERE phoneNumber IN (");
                PlaceholderBuilder.appendPlaceholders(numbers.size(), sb);
                String query = sb.append(")").toString();
                Flowable o1 = MapUtils.createFlowable(dao2.database, false, new String[]{"SimCardPhone"}, new WidgetDatabaseQuery(query, numbers, (byte) 0));
                // The mapping step receives the contact's full phone list in addition to the
                // stored rows.
                PhoneNumberSource ps = new PhoneNumberSource(phones, (byte) 2);
                Mapper m = new Mapper(ps, (byte) 24);
                MappedObservable o2 = new MappedObservable(o1, m, (byte) 1);
                // This chain switches to the main thread with observeOn, and ResultObserver is
                // both the subscriber and the disposable kept in disposables.
                Flowable o4 = o2.subscribeOn(SchedulerHolder.io).observeOn(UiSchedulers.mainThread());

                ViewModelCallback mapTotal = new ViewModelCallback(this, (byte) 0);
                ErrorConsumer onTotal = new ErrorConsumer(mapTotal, (byte) 26);
                ViewModelCallback mapError = new ViewModelCallback(this, (byte) 9);
                CallbackDispatcher onError = new CallbackDispatcher(mapError, (byte) 1);
                ResultObserver observer = new ResultObserver(onTotal, onError);
                o4.subscribe(observer);
                this.disposables.add(observer);
            }
        }
    }

    /**
     * fallbackChain is handed only to SaveConsumer; the method itself neither calls it nor checks
     * it.
     */
    public void save(kotlin.jvm.functions.Function0 fallbackChain) {
        try {
            Contact c = this.contact;
            ContactRepository repo = this.contactRepository;
            repo.getClass();
            c.getClass();
            ContactDataSource save = repo.dataSource;
            save.getClass();
            // The contact save is always the first source; the SIM insert and delete are merged
            // onto it only when they have something to write.
            DaoAction saveContact = new DaoAction(save, c, (byte) 2);
            SourceWrapper actualSave = new SourceWrapper(saveContact, (byte) 0);
            CompletableTask total = actualSave;

            ArrayList sim = this.simCardPhones;
            if (sim != null) {
                // Phones with a chosen SIM slot are stored, phones reset to -1 are removed
                ArrayList filtered = new ArrayList();
                // Example: slots 0, -1 and 1 for three numbers give two rows to insert and one
                // number to delete; a slot below -1 lands in neither list and is left as it is.
                for (Object item : sim) {
                    SimCardPhone phone = (SimCardPhone) item;
                    if (phone.getSlotId() >= 0) {
                        filtered.add(item);
                    }
                }
                ArrayList sim2 = this.simCardPhones;
                if (sim2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("simCardPhones");
                    return;
                }
                ArrayList nonSim = new ArrayList();
                for (Object item : sim2) {
                    SimCardPhone phone = (SimCardPhone) item;
                    if (phone.getSlotId() == -1) {
                        nonSim.add(phone);
                    }
                }
                // Deletion goes by phone number, so only the numbers of the cleared phones are
                // kept.
                ArrayList nonSim2 = new ArrayList(CollectionExtKt.collectionSizeOrDefault(nonSim, 10));
                for (Object p : nonSim) {
                    nonSim2.add(((SimCardPhone) p).getPhoneNumber());
                }
                boolean filteredEmpty = filtered.isEmpty();
                DataSourceHolder source = this.simCardRepository;
                // Empty lists add no source, so a save with no SIM changes runs only the contact
                // save.
                if (!filteredEmpty) {
                    source.getClass();
                    SimCardDaoHolder dao = source.daoHolder;
                    DaoAction insertAll = new DaoAction(dao, filtered, (byte) 6);
                    SourceWrapper insert = new SourceWrapper(insertAll, (byte) 0);
                    // Each merge wraps the previous total, so the final Completable covers the
                    // contact save plus up to two SIM operations.
                    MergeSource merged = new MergeSource(total, insert, (byte) 0);
                    total = merged;
                }
                if (!nonSim2.isEmpty()) {
                    source.getClass();
                    SimCardDaoHolder dao2 = source.daoHolder;
                    DaoAction deleteAll = new DaoAction(dao2, nonSim2, (byte) 8);
                    SourceWrapper deleteWrapper = new SourceWrapper(deleteAll, (byte) 0);
                    MergeSource merged2 = new MergeSource(total, deleteWrapper, (byte) 0);
                    total = merged2;
                }
            }
            // Nothing has run yet: the whole chain starts on SchedulerHolder.io when it is
            // subscribed below.
            Completable finalSource = total.subscribeOn(SchedulerHolder.io);
            WorkScheduler main = UiSchedulers.mainThread();

            SaveConsumer saveConsumer = new SaveConsumer(this, fallbackChain, (byte) 8);
            ViewModelCallback mapError = new ViewModelCallback(this, (byte) 4);
            ErrorConsumer onError = new ErrorConsumer(mapError, (byte) 25);
            // Unlike the loaders, CallbackObserver gets byte 0 here, with the ErrorConsumer first
            // and SaveConsumer second.
            CallbackObserver disposable = new CallbackObserver(onError, saveConsumer, (byte) 0);
            SubscriberWrapper finalObserver = new SubscriberWrapper(disposable, main);
            try {
                finalSource.subscribe(finalObserver);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable t) {
                // A failure other than NullPointerException is shown through ToastUtils and
                // reported through ErrorHandler, then leaves as the cause of a
                // NullPointerException.
                ToastUtils.showError(t);
                ErrorHandler.report(t);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(t);
                throw wrapped;
            }
            this.disposables.add(disposable);
        } catch (Throwable t) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so save
            // declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    public void resolveAddress() {
        // Does nothing for types other than ADDRESS, or when both the lookup key and the stored
        // address are empty.
        if (this.contactType == ContactType.ADDRESS) {
            String key = this.contact.getLookupKey();
            String address = this.contact.getAddress();
            if (key == null || key.length() == 0) {
                if (address == null || address.length() == 0) return;
                this.contactTextResolver.getClass();
                // Without a lookup key the stored address is wrapped in one AddressEntry and
                // passed to addressResults.emit on the calling thread, with no database access.
                AddressEntry rawInput = new AddressEntry();
                rawInput.address = address;
                List results = ErrorHandler.listOf(rawInput);
                this.addressResults.emit(results);
            } else {
                // With a lookup key the addresses come from the repository on SchedulerHolder.io,
                // and the stored address is not used.
                ContactRepository repo = this.contactRepository;

                repo.getClass();
                LookupCallable callable = new LookupCallable(repo, key, (byte) 4);
                Single obs = new LookupObservable(callable, (byte) 1);
                Single sub = obs.subscribeOn(SchedulerHolder.io);
                WorkScheduler main = UiSchedulers.mainThread();

                ViewModelCallback mapSuccess = new ViewModelCallback(this, (byte) 5);
                ErrorConsumer onSuccess = new ErrorConsumer(mapSuccess, (byte) 27);
                ViewModelCallback mapFailure = new ViewModelCallback(this, (byte) 6);
                ErrorConsumer onFailure = new ErrorConsumer(mapFailure, (byte) 28);
                CallbackObserver d = new CallbackObserver(onSuccess, onFailure, (byte) 2);
                ObserverWrapper wrapper = new ObserverWrapper(d, main);
                try {
                    sub.subscribe(wrapper);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    throw MapProviderFactory.wrapFailure(t, "subscribeActual failed", t);
                }
                this.disposables.add(d);
            }
        }
    }

    public void resolveEmail() {
        // Same shape as resolveAddress: types other than EMAIL, or an empty key together with an
        // empty e-mail, do nothing.
        if (this.contactType == ContactType.EMAIL) {
            String key = this.contact.getLookupKey();
            String email = this.contact.getEmail();
            if (key == null || key.length() == 0) {
                if (email == null || email.length() == 0) return;
                ContactManager tr = this.contactTextResolver;
                // The stored e-mail becomes one entry through ContactManager.toEmailEntry and is
                // emitted at once to emailResults, which emailResultSubject also names.
                List results = ErrorHandler.listOf(ContactManager.toEmailEntry(tr, email));
                this.emailResults.emit(results);
            } else {
                ContactRepository repo = this.contactRepository;

                repo.getClass();
                LookupCallable callable = new LookupCallable(repo, key, (byte) 1);
                Single obs = new LookupObservable(callable, (byte) 1);
                Single sub = obs.subscribeOn(SchedulerHolder.io);
                WorkScheduler main = UiSchedulers.mainThread();

                // Here the success side uses a CallbackDispatcher and the failure side an
                // ErrorConsumer.
                ViewModelCallback mapSuccess = new ViewModelCallback(this, (byte) 12);
                CallbackDispatcher onSuccess = new CallbackDispatcher(mapSuccess, (byte) 4);
                ViewModelCallback mapFailure = new ViewModelCallback(this, (byte) 1);
                ErrorConsumer onFailure = new ErrorConsumer(mapFailure, (byte) 22);
                CallbackObserver d = new CallbackObserver(onSuccess, onFailure, (byte) 2);
                ObserverWrapper wrapper = new ObserverWrapper(d, main);
                try {
                    sub.subscribe(wrapper);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    throw MapProviderFactory.wrapFailure(t, "subscribeActual failed", t);
                }
                this.disposables.add(d);
            }
        }
    }

    public void resolveWebSite() {
        // Same shape for WEB_SITE, with both sides of the lookup going through CallbackDispatcher.
        if (this.contactType == ContactType.WEB_SITE) {
            String key = this.contact.getLookupKey();
            String url = this.contact.getWebSiteUrl();
            if (key == null || key.length() == 0) {
                if (url == null || url.length() == 0) return;
                ContactManager tr = this.contactTextResolver;
                // Without a lookup key the stored URL becomes one entry through
                // ContactManager.toWebsiteEntry and is emitted to websiteResults.
                List results = ErrorHandler.listOf(ContactManager.toWebsiteEntry(tr, url));
                this.websiteResults.emit(results);
            } else {
                ContactRepository repo = this.contactRepository;

                repo.getClass();
                LookupCallable callable = new LookupCallable(repo, key, (byte) 3);
                Single obs = new LookupObservable(callable, (byte) 1);
                Single sub = obs.subscribeOn(SchedulerHolder.io);
                WorkScheduler main = UiSchedulers.mainThread();

                ViewModelCallback mapSuccess = new ViewModelCallback(this, (byte) 10);
                CallbackDispatcher onSuccess = new CallbackDispatcher(mapSuccess, (byte) 2);
                ViewModelCallback mapFailure = new ViewModelCallback(this, (byte) 11);
                CallbackDispatcher onFailure = new CallbackDispatcher(mapFailure, (byte) 3);
                CallbackObserver d = new CallbackObserver(onSuccess, onFailure, (byte) 2);
                ObserverWrapper wrapper = new ObserverWrapper(d, main);
                try {
                    sub.subscribe(wrapper);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    throw MapProviderFactory.wrapFailure(t, "subscribeActual failed", t);
                }
                this.disposables.add(d);
            }
        }
    }

    /**
     * Replaces the first entry whose phone number equals the given one; the caller must pass a
     * number already in simCardPhones, since no match leaves index at -1 and ArrayList.set then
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
            // Intrinsics.areEqual is null-safe, so two null numbers count as a match.
            if (Intrinsics.areEqual(p.getPhoneNumber(), simCardPhone.getPhoneNumber())) {
                break;
            }
            // Example: with numbers A, B, C and a phone for B, the loop breaks with index 1 and
            // position 2, so the entry at index 1 is replaced.
            index++;
        }
        ArrayList phones2 = this.simCardPhones;
        if (phones2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simCardPhones");
            return;
        }
        phones2.set(index, simCardPhone);
    }

    public List getSimCardNames() {
        SimSlotHelper sm = this.simManager;
        // Returns an empty list when the SIM helper reports unavailable or the active subscription
        // list is null.
        boolean available = sm.isAvailable();
        if (available) {
            SubscriptionManager subs = (SubscriptionManager) sm.subscriptionManager.getValue();
            List activeSubscriptionInfoList = subs.getActiveSubscriptionInfoList();
            if (activeSubscriptionInfoList != null) {
                // Subscriptions are first filtered by a Converter with byte 7; the names follow
                // the order of the remaining list.
                Iterable filtered = CollectionHelpers.filter(activeSubscriptionInfoList, new Converter((byte) 7));
                ArrayList mapped = new ArrayList(CollectionExtKt.collectionSizeOrDefault(filtered, 10));
                Iterator it = filtered.iterator();
                while (it.hasNext()) {
                    SubscriptionInfo info = (SubscriptionInfo) it.next();
                    String slotName = sm.getSimSlotName(info.getSimSlotIndex());
                    // A null or blank slot name falls back to a label built from "SIM " and the
                    // one-based slot index, so slot index 0 gives number 1.
                    if (slotName == null || CharSequenceUtilsKt.isBlank(slotName)) {
                        int simSlotIndex = info.getSimSlotIndex() + 1;
                        slotName = StringFormat.format(simSlotIndex, "SIM ");
                    }
                    mapped.add(slotName);
                }
                return mapped;
            }
        }
        return EmptyLists.EMPTY_LIST;
    }

    public boolean shouldShowSimPicker() {
        PreferencesWrapper ps = this.preferences;
        String key = ps.simSelectionModeKey;
        // The mode is stored as a string; when the key is absent the default "3" is parsed, and a
        // non-numeric stored value makes Integer.parseInt throw NumberFormatException.
        String defaultValue = String.valueOf(3);
        key.getClass();
        String raw = ps.sharedPreferences.getString(key, defaultValue);
        SimSelectionMode mode;
        SimSelectionMode able = SimSelectionMode.ABLE_TO_SET;
        if (raw != null) {
            int v = Integer.parseInt(raw);
            SimChoiceCompanion companion = SimSelectionMode.companion;
            companion.getClass();
            SimSelectionMode resolved = SimChoiceCompanion.fromValue(v);
            mode = resolved;
        } else {
            SimChoiceCompanion companion2 = SimSelectionMode.companion;
            companion2.getClass();
            SimSelectionMode value = able;
            mode = value;
        }
        // The mode goes through its byte value and fromValue a second time, and the result is
        // compared with ABLE_TO_SET by identity.
        byte b = mode.value;
        SimChoiceCompanion companion3 = SimSelectionMode.companion;
        companion3.getClass();
        SimSelectionMode result = SimChoiceCompanion.fromValue(b);
        // The picker shows only when slot 1 is available on the SIM helper and the mode resolves
        // to ABLE_TO_SET.
        boolean available = this.simManager.isSlotAvailable(1);
        return available && result == able;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // throwable; the erased cast does no check, so the original throwable propagates
        // unchanged, and the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) t;
    }
}

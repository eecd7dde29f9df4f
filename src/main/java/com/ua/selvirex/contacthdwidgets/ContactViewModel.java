/*
 * Holds one contact being set up for a widget and loads its details according to its ContactType.
 * The constructor reads the user id, the type and the toast text from saved state and creates a
 * new Contact with a random UUID. Each load method either emits a locally built one-item list to a
 * subject, or runs a repository query on LazyHolders.lazyThird and delivers the outcome on the
 * main thread to ContactLoadHandler callbacks. Every such subscription is added to disposables.
 * simCardPhones must be assigned before updateSimCardPhone is called, and saveContact writes the
 * contact and any SIM rows as one chained task.
 */
package com.ua.selvirex.contacthdwidgets;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;

import java.util.ArrayList;
import java.util.List;

public final class ContactViewModel extends BaseViewModel {
    public final ContactRepository contactRepository;

    public final SimCardPhoneRepository simCardPhoneRepository;

    public final PreferenceManager2 preferenceManager;

    public final AnalyticsManager analyticsManager;

    public final DualSimManager dualSimManager;

    public final ContactDataSource contactManager;

    public final BroadcastUtils broadcastUtils;

    public final DataSubject addressSubject;

    public final DataSubject emailSubject;

    public final DataSubject contactDataSubject;

    public final DataSubject emailResultSubject;

    public final DataSubject webSiteSubject;

    public final DataSubject addressResultSubject;
    public final DataSubject simSubject;
    public final ContactListSubject simNamesSubject;
    /**
     * Never null, because a missing saved-state value becomes the empty string; toastText follows
     * the same rule.
     */
    public final String userId;
    public final ContactType contactType;
    public final String toastText;
    /**
     * Starts as a new Contact of contactType for userId, and every load and save method reads
     * whichever instance is assigned when it runs.
     */
    public Contact contact;
    /**
     * Stays null until assigned: updateSimCardPhone then throws through throwUninitialized, while
     * saveContact skips the SIM writes.
     */
    public ArrayList simCardPhones;

    public boolean simCardsLoaded;


    public ContactViewModel(SavedStateArgs savedStateHandle, ContactRepository contactRepository, SimCardPhoneRepository simCardPhoneRepository, PreferenceManager2 preferenceManager2, AnalyticsManager analyticsManager, DualSimManager dualSimManager, ContactDataSource contactDataSource, BroadcastUtils broadcastUtils) {
        // Each dependency goes through checkParameter under its parameter name before it is
        // stored.
        RuntimeChecks.checkParameter("contactRepository", contactRepository);
        RuntimeChecks.checkParameter("simCardPhoneRepository", simCardPhoneRepository);
        RuntimeChecks.checkParameter("preferenceManager", preferenceManager2);
        RuntimeChecks.checkParameter("analyticsManager", analyticsManager);
        RuntimeChecks.checkParameter("dualSimManager", dualSimManager);
        RuntimeChecks.checkParameter("contactManager", contactDataSource);
        RuntimeChecks.checkParameter("broadcastUtils", broadcastUtils);
        this.contactRepository = contactRepository;
        this.simCardPhoneRepository = simCardPhoneRepository;
        this.preferenceManager = preferenceManager2;
        this.analyticsManager = analyticsManager;
        this.dualSimManager = dualSimManager;
        this.contactManager = contactDataSource;
        this.broadcastUtils = broadcastUtils;
        this.addressSubject = new DataSubject();
        this.emailSubject = new DataSubject();
        this.contactDataSubject = new DataSubject();
        this.emailResultSubject = new DataSubject();
        this.webSiteSubject = new DataSubject();
        this.addressResultSubject = new DataSubject();
        this.simSubject = new DataSubject();
        this.simNamesSubject = new ContactListSubject();
        String str = (String) savedStateHandle.get("user_id");
        this.userId = str == null ? "" : str;
        // The type id may be absent from saved state; whatever getTypeById returns fixes the
        // branches that every load method takes.
        this.contactType = ContactType.Companion.getTypeById((Integer) savedStateHandle.get("contact_type_id"));
        String str2 = (String) savedStateHandle.get("toast_text");
        this.toastText = str2 == null ? "" : str2;
        // The contact gets a random UUID at once, so each view model instance starts with its own
        // UUID.
        Contact contact = new Contact(this.contactType, this.userId);
        this.contact = contact;
        contact.setRandomUuid();
    }

    public final void loadAddressContact() {
        // Does nothing unless the type is ADDRESS.
        if (this.contactType == ContactType.ADDRESS) {
            String lookupKey = this.contact.getLookupKey();
            String address = this.contact.getAddress();
            // Null and empty lookup keys are treated alike. A non-empty stored address is then
            // emitted as a single AddressRow, and with neither a key nor an address nothing is
            // emitted.
            if (lookupKey == null || lookupKey.length() == 0) {
                if (address != null && address.length() != 0) {
                    List list = DbUtil.listOf(new AddressRow(address));
                    this.addressResultSubject.emit(list);
                    return;
                }
                return;
            }
            ContactRepositoryImpl repository = (ContactRepositoryImpl) this.contactRepository;
            repository.getClass();
            // The lookup runs on LazyHolders.lazyThird with mode 4, and SchedulingObserver hands
            // the result to handlers 5 and 6 on the main thread.
            SingleTask single = new CallableSingle(1, new ContactLookupCallable(repository, lookupKey, 4)).runOnScheduler(LazyHolders.lazyThird);
            TaskScheduler scheduler = MainThread.scheduler();
            CallbackObserver observer = new CallbackObserver(new HandlerConsumer(29, new ContactLoadHandler(this, 5)), 2, new ConsumerWrapper(0, new ContactLoadHandler(this, 6)));
            // A NullPointerException from subscribing propagates unchanged; any other throwable is
            // wrapped by Helpers.wrapError with the message "subscribeActual failed".
            try {
                single.subscribeSingle(new SchedulingObserver(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw Helpers.wrapError(e, "subscribeActual failed", e);
            }
            // Keeping the observer in disposables ties its lifetime to the view model's other
            // subscriptions.
            this.disposables.add(observer);
        }
    }

    /**
     * Queries every stored contact for this userId and contactType, whether or not the current
     * contact has a lookup key.
     */
    public final void loadContactsByType() {
        ContactRepositoryImpl repository = (ContactRepositoryImpl) this.contactRepository;
        repository.getClass();
        String userId = this.userId;
        ContactType contactType = this.contactType;
        ContactDao contactDao = repository.contactDao;
        AppDatabase database = contactDao.database;
        SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM Contact WHERE userId = ? AND type = ?");
        // Placeholders are 1-based: index 1 takes userId and index 2 the numeric id of
        // contactType, which matches the argument count of 2 passed to acquire.
        query.bindString(1, userId);
        query.bindLong(2, contactType.getId());
        SingleTask single = QueryStreams.single(new QueryCallable(database, query, 1)).runOnScheduler(LazyHolders.lazyThird);
        TaskScheduler scheduler = MainThread.scheduler();
        // After the query runs on LazyHolders.lazyThird, its rows reach handlers 2 and 3 on the
        // main thread.
        CallbackObserver observer = new CallbackObserver(new HandlerConsumer(25, new ContactLoadHandler(this, 2)), 2, new HandlerConsumer(26, new ContactLoadHandler(this, 3)));
        try {
            single.subscribeSingle(new SchedulingObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw Helpers.wrapError(e, "subscribeActual failed", e);
        }
        this.disposables.add(observer);
    }

    public final void loadEmailContact() {
        // Follows the same steps as loadAddressContact, for EMAIL. Without a lookup key, a
        // non-empty stored email is wrapped by ContactDataSource.newEmailEntry and emitted to
        // emailResultSubject. With a key, lookup mode 1 feeds handlers 12 and 1.
        if (this.contactType == ContactType.EMAIL) {
            String lookupKey = this.contact.getLookupKey();
            String email = this.contact.getEmail();
            if (lookupKey == null || lookupKey.length() == 0) {
                if (email == null || email.length() == 0) {
                    return;
                }
                List list = DbUtil.listOf(ContactDataSource.newEmailEntry(this.contactManager, email));
                this.emailResultSubject.emit(list);
                return;
            }
            ContactRepositoryImpl repository = (ContactRepositoryImpl) this.contactRepository;
            repository.getClass();
            SingleTask single = new CallableSingle(1, new ContactLookupCallable(repository, lookupKey, 1)).runOnScheduler(LazyHolders.lazyThird);
            TaskScheduler scheduler = MainThread.scheduler();
            CallbackObserver observer = new CallbackObserver(new ConsumerWrapper(6, new ContactLoadHandler(this, 12)), 2, new HandlerConsumer(24, new ContactLoadHandler(this, 1)));
            try {
                single.subscribeSingle(new SchedulingObserver(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw Helpers.wrapError(e, "subscribeActual failed", e);
            }
            this.disposables.add(observer);
        }
    }

    public final String getDisplayName() {
        // The switch is on ordinal position, so reordering ContactType constants changes which
        // types go through contactManager. Ordinals 2, 3, 5, 6, 7 and 11 resolve the name from the
        // lookup key and contact id; all others use the name stored on the contact.
        switch (this.contactType.ordinal()) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 11:
                String lookupKey = this.contact.getLookupKey();
                Long contactId = this.contact.getContactId();
                return this.contactManager.getDisplayName(lookupKey, contactId);

            default:
                return this.contact.getName();
        }
    }

    public final void loadContactData() {
        String lookupKey = this.contact.getLookupKey();
        ContactType contactType = ContactType.CALL;
        // Lookup mode 0 runs only for the eight listed types and only with a non-empty lookup key.
        // Any other type, or a missing key, returns without emitting anything.
        if ((this.contactType == contactType || this.contactType == ContactType.SMS || this.contactType == ContactType.GOOGLE_MEET || this.contactType == ContactType.VIBER || this.contactType == ContactType.SIGNAL || this.contactType == ContactType.WHATSAPP || this.contactType == ContactType.WHATSAPP_BUSINESS || this.contactType == ContactType.TELEGRAM) && !(lookupKey == null || lookupKey.length() == 0)) {
            ContactRepositoryImpl repository = (ContactRepositoryImpl) this.contactRepository;
            repository.getClass();
            SingleTask single = new CallableSingle(1, new ContactLookupCallable(repository, lookupKey, 0)).runOnScheduler(LazyHolders.lazyThird);
            TaskScheduler scheduler = MainThread.scheduler();
            CallbackObserver observer = new CallbackObserver(new ConsumerWrapper(1, new ContactLoadHandler(this, 7)), 2, new ConsumerWrapper(2, new ContactLoadHandler(this, 8)));
            try {
                single.subscribeSingle(new SchedulingObserver(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw Helpers.wrapError(e, "subscribeActual failed", e);
            }
            this.disposables.add(observer);
        }
    }

    /**
     * Returns EmptyItems.INSTANCE when dual SIM is unsupported or the platform returns no active
     * subscription list.
     */
    public final List getSimSlotNames() {
        DualSimManager dualSimManager = this.dualSimManager;
        if (dualSimManager.isDualSimSupported()) {
            List<SubscriptionInfo> activeSubscriptionInfoList = ((SubscriptionManager) dualSimManager.subscriptionManager.getValue())
                    .getActiveSubscriptionInfoList();
            if (activeSubscriptionInfoList != null) {
                // Subscriptions are ordered by SortComparator(5) before naming, so the returned
                // names follow that order rather than the platform's.
                Iterable sortedInfos = ListUtils.sortedWith(activeSubscriptionInfoList, new SortComparator(5));
                ArrayList names = new ArrayList<>(DbUtil.sizeOrDefault(sortedInfos, 10));
                for (SubscriptionInfo info : (Iterable<SubscriptionInfo>) sortedInfos) {
                    String name = dualSimManager.getSimName(info.getSimSlotIndex());
                    // A null or blank stored name falls back to a label built from "SIM " and the
                    // one-based slot number; for example, slot index 0 gives a label built from 1.
                    if (name == null || StringChecks.isBlank(name)) {
                        name = TextJoin.prefixed(info.getSimSlotIndex() + 1, "SIM ");
                    }
                    names.add(name);
                }
                return names;
            }
        }
        return EmptyItems.INSTANCE;
    }

    public final void loadSimCardPhones() {
        // Nothing loads unless SIM choice is enabled in settings and the contact is a CALL or SMS
        // with a lookup key.
        if (isSimCardSelectable()) {
            String lookupKey = this.contact.getLookupKey();
            if ((this.contactType == ContactType.CALL || this.contactType == ContactType.SMS) && lookupKey != null && lookupKey.length() != 0) {
                SimCardPhoneRepository simCardPhoneRepository = this.simCardPhoneRepository;
                simCardPhoneRepository.getClass();
                // findPhones runs on the calling thread; only the SimCardPhone query below moves
                // to LazyHolders.lazyThird.
                Iterable contactInfos = simCardPhoneRepository.phoneSource.findPhones(lookupKey);
                SimCardPhoneDao simCardPhoneDao = simCardPhoneRepository.simCardPhoneDao;

                ArrayList arrayList = new ArrayList(DbUtil.sizeOrDefault(contactInfos, 10));
                for (ContactInfo contactInfo : (Iterable<ContactInfo>) contactInfos) {
                    arrayList.add(contactInfo.phoneNumber);
                }
                SimCardPhoneQueries queries = simCardPhoneDao.queries;
                StringBuilder builder = Helpers.newBuilder("SELECT * FROM SimCardPhone WHERE phoneNumber IN (");
                int size = arrayList.size();
                // One placeholder is appended per phone number, and the same count is passed to
                // acquire. For example, three numbers give three placeholders, which the loop
                // below binds at indices 1, 2 and 3.
                QueryText.appendPlaceholders(size, builder);
                SqlQuery query = SqlQuery.acquire(size, builder.append(")").toString());
                int count = arrayList.size();
                int position = 0;
                int argIndex = 1;
                while (position < count) {
                    Object phoneNumber = arrayList.get(position);
                    position++;
                    query.bindString(argIndex, (String) phoneNumber);
                    argIndex++;
                }
                // The stream is registered against the SimCardPhone table name. Its results pass
                // through mapper 28, which is also given contactInfos.
                StreamOperator source = QueryStreams.stream(queries.database, false, new String[]{"SimCardPhone"}, new SimCardPhoneQueryCallable(queries, 0, query));
                CapturingFunction mapper = new CapturingFunction(28, contactInfos);
                StreamTask stream = new StreamOperator(source, new FunctionAdapter(24, mapper), 2).streamOn(LazyHolders.lazyThird).deliverOn(MainThread.scheduler());
                // Mapped results and failures go to handlers 0 and 9 on the main thread.
                StreamSubscriber subscriber = new StreamSubscriber(new HandlerConsumer(28, new ContactLoadHandler(this, 0)), new ConsumerWrapper(3, new ContactLoadHandler(this, 9)));
                stream.subscribe(subscriber);
                this.disposables.add(subscriber);
            }
        }
    }

    public final void loadWebSiteContact() {
        // Follows the same steps for WEB_SITE. Without a key, a non-empty stored URL becomes one
        // newWebsiteEntry emitted to webSiteSubject; with a key, lookup mode 3 feeds handlers 10
        // and 11.
        if (this.contactType == ContactType.WEB_SITE) {
            String lookupKey = this.contact.getLookupKey();
            String webSiteUrl = this.contact.getWebSiteUrl();
            if (lookupKey == null || lookupKey.length() == 0) {
                if (webSiteUrl == null || webSiteUrl.length() == 0) {
                    return;
                }
                List list = DbUtil.listOf(ContactDataSource.newWebsiteEntry(this.contactManager, webSiteUrl));
                this.webSiteSubject.emit(list);
                return;
            }
            ContactRepositoryImpl repository = (ContactRepositoryImpl) this.contactRepository;
            repository.getClass();
            SingleTask single = new CallableSingle(1, new ContactLookupCallable(repository, lookupKey, 3)).runOnScheduler(LazyHolders.lazyThird);
            TaskScheduler scheduler = MainThread.scheduler();
            CallbackObserver observer = new CallbackObserver(new ConsumerWrapper(4, new ContactLoadHandler(this, 10)), 2, new ConsumerWrapper(5, new ContactLoadHandler(this, 11)));
            try {
                single.subscribeSingle(new SchedulingObserver(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw Helpers.wrapError(e, "subscribeActual failed", e);
            }
            this.disposables.add(observer);
        }
    }

    /**
     * The contact write is always the first task, and any SIM tasks are chained after it in a
     * fixed order.
     */
    public final void saveContact(SaveCallback callback) {
        Contact contact = this.contact;
        ContactRepositoryImpl repository = (ContactRepositoryImpl) this.contactRepository;
        repository.getClass();
        ContactDao contactDao = repository.contactDao;
        CompletableTask completable = new ActionCompletable(0, new TaskCallable(contactDao, 2, contact));
        // When simCardPhones is null, only the contact is written.
        ArrayList arrayList = this.simCardPhones;
        if (arrayList != null) {
            ArrayList arrayList2 = new ArrayList();
            // Entries are split by slot. Rows with slotId >= 0 go to the DAO whole (task 6), while
            // rows with slotId exactly -1 contribute only their phone numbers (task 8). Slots
            // below -1 fall in neither group; for example, slots 0, -1 and 1 yield two rows for
            // task 6 and one number for task 8.
            for (Object obj : arrayList) {
                SimCardPhone simCardPhone = (SimCardPhone) obj;
                if (simCardPhone.getSlotId() >= 0) {
                    arrayList2.add(obj);
                }
            }
            ArrayList arrayList3 = this.simCardPhones;
            if (arrayList3 == null) {
                RuntimeChecks.throwUninitialized("simCardPhones");
                throw null;
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : arrayList3) {
                SimCardPhone simCardPhone2 = (SimCardPhone) obj2;
                if (simCardPhone2.getSlotId() == -1) {
                    arrayList4.add(obj2);
                }
            }
            ArrayList arrayList5 = new ArrayList(DbUtil.sizeOrDefault(arrayList4, 10));
            for (Object obj3 : arrayList4) {
                arrayList5.add(((SimCardPhone) obj3).getPhoneNumber());
            }
            // Each DAO step is chained only when its list is non-empty, so an empty group adds no
            // work.
            if (!arrayList2.isEmpty()) {
                SimCardPhoneRepository simCardPhoneRepository = this.simCardPhoneRepository;
                simCardPhoneRepository.getClass();
                completable = new ChainedCompletable(completable, new ActionCompletable(0, new TaskCallable(simCardPhoneRepository.simCardPhoneDao, 6, arrayList2)), 0);
            }
            if (!arrayList5.isEmpty()) {
                SimCardPhoneRepository simCardPhoneRepository2 = this.simCardPhoneRepository;
                simCardPhoneRepository2.getClass();
                completable = new ChainedCompletable(completable, new ActionCompletable(0, new TaskCallable(simCardPhoneRepository2.simCardPhoneDao, 8, arrayList5)), 0);
            }
        }
        // The whole chain runs on LazyHolders.lazyThird. On the main thread, completion reaches
        // callback through Function0Wrapper and errors reach handler 4.
        CompletableTask scheduled = completable.completeOn(LazyHolders.lazyThird);
        TaskScheduler scheduler = MainThread.scheduler();
        Function0Wrapper onComplete = new Function0Wrapper(this, callback, 2);
        CallbackObserver observer = new CallbackObserver(new HandlerConsumer(27, new ContactLoadHandler(this, 4)), 0, onComplete);
        try {
            scheduled.subscribeCompletable(new CompletableSchedulingObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Failures other than NullPointerException are checked for fatal errors and reported
            // to ErrorHooks.onError. They are then rethrown as a NullPointerException whose cause
            // is the original throwable.
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        this.disposables.add(observer);
    }

    public final boolean isSimCardSelectable() {
        SimCardGeneralSettingsType settingsType = ((ContactPreferences) this.preferenceManager).getSimCardSettingsType();
        // The stored setting is resolved again from its id, so it matches ABLE_TO_SET only when
        // that id maps back to that constant.
        SimCardGeneralSettingsType typeById = SimCardGeneralSettingsType.Companion.getTypeById(settingsType.getId());
        // Both conditions are needed: slot index 1 must be ready and the setting must be
        // ABLE_TO_SET; either one alone gives false.
        return this.dualSimManager.isSimSlotReady(1) && typeById == SimCardGeneralSettingsType.ABLE_TO_SET;
    }

    public final void updateSimCardPhone(SimCardPhone simCardPhone) {
        RuntimeChecks.checkParameter("simCardPhone", simCardPhone);
        ArrayList arrayList = this.simCardPhones;
        if (arrayList == null) {
            RuntimeChecks.throwUninitialized("simCardPhones");
            throw null;
        }
        // The scan finds the first entry whose phone number equals the given one, and that entry
        // is replaced in place, keeping list order.
        int index = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            if (RuntimeChecks.areEqual(((SimCardPhone) arrayList.get(i)).getPhoneNumber(), simCardPhone.getPhoneNumber())) {
                index = i;
                break;
            }
        }
        ArrayList arrayList2 = this.simCardPhones;
        if (arrayList2 == null) {
            RuntimeChecks.throwUninitialized("simCardPhones");
            throw null;
        }
        // If no number matched, index is still -1 and ArrayList.set throws
        // IndexOutOfBoundsException, so the number must already be in the list.
        arrayList2.set(index, simCardPhone);
    }
}

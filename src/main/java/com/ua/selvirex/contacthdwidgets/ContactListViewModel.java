/*
 * View model for a contact-picking screen. The constructor reads the contact type and the excluded
 * contact IDs from the screen arguments. The load methods build a repository query, run it on the
 * background scheduler and deliver the result on the main scheduler to ContactListAction handlers,
 * whose codes pick the success or error path; each subscription is added to disposables.
 * getFilteredContacts derives the visible list from allContacts, the search query and the
 * exclusions without changing allContacts.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactListViewModel extends BaseViewModel {

    public final ContactRepository contactRepository;

    public final PreferenceManager2 preferenceManager;

    public final StringResources resourceManager;

    public final LiveValue _contactsLiveData = new LiveValue();

    public final LiveValue _progressLiveData = new LiveValue();

    public final LiveValue _noContactsLiveData = new LiveValue();

    public final ContactListSubject selectedContacts = new ContactListSubject();

    public final ContactType contactType;

    public final long[] excludedContactIds;

    /**
     * Holds -1 until loadContactsById records an ID.
     */
    public long selectedContactId = -1;

    /**
     * An empty query turns off name filtering in getFilteredContacts.
     */
    public String searchQuery = "";

    public final ResultHolder resultHolder = new ResultHolder();

    /**
     * Both lists start as the shared empty list, so filtering before any load returns an empty
     * result.
     */
    public List allContacts = EmptyListHolder.INSTANCE;

    public List contacts = EmptyListHolder.INSTANCE;

    public ContactListViewModel(ScreenArgs savedStateHandle, ContactRepository contactRepository, PreferenceManager2 preferenceManager,
                                ContactDataSource contactManager, StringResources resourceManager) {
        Checks.requireParam("contactRepository", contactRepository);
        Checks.requireParam("preferenceManager", preferenceManager);
        Checks.requireParam("contactManager", contactManager);
        Checks.requireParam("resourceManager", resourceManager);

        this.contactRepository = contactRepository;
        this.preferenceManager = preferenceManager;
        this.resourceManager = resourceManager;

        Integer contactTypeId = (Integer) savedStateHandle.get("contact_type_id");
        this.contactType = ContactType.Companion.getTypeById(contactTypeId);

        long[] excludeContactIds = (long[]) savedStateHandle.get("exclude_contact_ids");
        // A missing exclusion array becomes an empty one, so filtering then keeps every contact.
        this.excludedContactIds = excludeContactIds == null ? new long[0] : excludeContactIds;
    }

    public final void loadContactsById(long id) {
        // The ID is recorded before the query starts, so it is already set when the result
        // handlers run.
        selectedContactId = id;
        ContactRepositoryImpl repository = (ContactRepositoryImpl) contactRepository;
        repository.getClass();
        ContactByIdQuery contactQuery = new ContactByIdQuery(repository, id);
        CallableSingle single = new CallableSingle(1, contactQuery);
        // The query runs on the background scheduler; the ConsumerSubscriber below delivers its
        // outcome through the main scheduler.
        BaseSingle source = single.subscribeOn(SchedulerHolder.background);
        TaskScheduler scheduler = MainSchedulers.main();
        // Handler codes 3 (success) and 4 (error) are specific to this load; the other loads use
        // their own pairs.
        ContactListAction onSuccess = new ContactListAction(this, 3);
        ErrorConsumer successConsumer = new ErrorConsumer(21, onSuccess);
        ContactListAction onError = new ContactListAction(this, 4);
        ErrorConsumer errorConsumer = new ErrorConsumer(22, onError);
        ActionConsumer action = new ActionConsumer(successConsumer, 2, errorConsumer);
        try {
            ConsumerSubscriber actionSubscriber = new ConsumerSubscriber(action, scheduler);
            source.subscribe(actionSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw MessageFormatter.wrapFailure(e, "subscribeActual failed", e);
        }
        // Each started load is tracked in disposables together with the view model's other
        // subscriptions.
        disposables.add(action);
    }

    public final void loadContactsByType() {
        ContactRepositoryImpl repository = (ContactRepositoryImpl) contactRepository;
        repository.getClass();
        ContactType contactType = this.contactType;
        // The contact type must be non-null; a null one fails here before any query starts.
        Checks.requireParam("contactType", contactType);
        TaskCallable callable = new TaskCallable(repository, 4, contactType);
        CallableSingle single = new CallableSingle(1, callable);
        BaseSingle source = single.subscribeOn(SchedulerHolder.background);
        TaskScheduler scheduler = MainSchedulers.main();
        ContactListAction onSuccess = new ContactListAction(this, 5);
        ErrorConsumer successConsumer = new ErrorConsumer(23, onSuccess);
        ContactListAction onError = new ContactListAction(this, 1);
        ErrorConsumer errorConsumer = new ErrorConsumer(18, onError);
        ActionConsumer action = new ActionConsumer(successConsumer, 2, errorConsumer);
        try {
            ConsumerSubscriber actionSubscriber = new ConsumerSubscriber(action, scheduler);
            source.subscribe(actionSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw MessageFormatter.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(action);
    }

    public final ArrayList getFilteredContacts() {
        Iterable iterable;
        // Two passes: first keep contacts whose name contains the query (skipped when the query is
        // empty), then drop those whose ID is in the exclusions.
        if (searchQuery.length() == 0) {
            iterable = allContacts;
        } else {
            Iterable source = allContacts;
            Collection matching = new ArrayList();
            for (Object element : source) {
                SystemContact contact = (SystemContact) element;
                if (StringSplitter.contains(contact.getName(), searchQuery, true)) {
                    matching.add(element);
                }
            }
            iterable = (List) matching;
        }

        Collection result = new ArrayList();
        // Exclusion uses a linear search of the ID array. For example, exclusions {5, 9} and
        // contact IDs 3, 5, 7 give 3 and 7, in their original order.
        for (Object element : iterable) {
            SystemContact contact = (SystemContact) element;
            long contactId = contact.getContactId();
            long[] excluded = excludedContactIds;
            Checks.requireParam("<this>", excluded);
            int index = -1;
            for (int i = 0; i < excluded.length; i++) {
                if (contactId == excluded[i]) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                result.add(element);
            }
        }
        // A new list is built on every call.
        return (ArrayList) result;
    }

    public final void loadContacts() {
        // Type NONE loads every contact through RepositoryCallable; any other type goes through
        // loadContactsByType.
        if (this.contactType == ContactType.NONE) {
            ContactRepositoryImpl repository = (ContactRepositoryImpl) this.contactRepository;
            repository.getClass();
            RepositoryCallable callable = new RepositoryCallable(1, repository);
            CallableSingle single = new CallableSingle(1, callable);
            BaseSingle source = single.subscribeOn(SchedulerHolder.background);
            TaskScheduler scheduler = MainSchedulers.main();
            ContactListAction onSuccess = new ContactListAction(this, 0);
            ErrorConsumer successConsumer = new ErrorConsumer(19, onSuccess);
            ContactListAction onError = new ContactListAction(this, 2);
            ErrorConsumer errorConsumer = new ErrorConsumer(20, onError);
            ActionConsumer action = new ActionConsumer(successConsumer, 2, errorConsumer);
            try {
                ConsumerSubscriber actionSubscriber = new ConsumerSubscriber(action, scheduler);
                source.subscribe(actionSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw MessageFormatter.wrapFailure(e, "subscribeActual failed", e);
            }
            disposables.add(action);
            return;
        }

        loadContactsByType();
    }
}

/*
 * Prepares state for a contact detail screen. It reads the user id, lookup key, url and widget id
 * from the saved state, then loads the contact for that lookup key. The load runs on a background
 * scheduler, and its success or error goes to one of two ViewModelCallback variants bound to this
 * view model. Loading starts in the constructor, so the callbacks can run any time after
 * construction. The subscription is added to the inherited disposables. contactState, eventState
 * and contactList are new holders created for each instance.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ContactDetailViewModel2 extends BaseViewModel {
    public boolean handled;
    public final ContactDataSource contactManager;
    public final IntentManager intentManager;
    public final BroadcastUtils broadcastUtils;
    public final WidgetClickActionRepository widgetClickActionRepository;
    public final LiveDataHolder contactState;
    public final LiveDataHolder eventState;
    public final ContactListSubject contactList;
    public final String userId;
    public final String url;
    public final Integer appWidgetId;

    public ContactDetailViewModel2(SavedStateHandle savedStateHandle, ContactRepository contactRepository, ContactDataSource contactDataSource, IntentManager intentManager, BroadcastUtils broadcastUtils, PreferenceManager2 preferenceManager2, WidgetClickActionRepository widgetClickActionRepository) {
        this.contactManager = contactDataSource;
        this.intentManager = intentManager;
        this.broadcastUtils = broadcastUtils;
        this.widgetClickActionRepository = widgetClickActionRepository;
        this.contactState = new LiveDataHolder();
        this.eventState = new LiveDataHolder();
        this.contactList = new ContactListSubject();
        String str = (String) savedStateHandle.get("user_id");
        // A missing user_id becomes an empty string, so userId is never null.
        this.userId = str == null ? "" : str;
        Long contactId = (Long) savedStateHandle.get("contact_id");
        String str2 = (String) savedStateHandle.get("lookup_key");
        // The lookup key gets the same empty-string default and is used only to build the load
        // task below.
        String lookupKey = str2 == null ? "" : str2;
        String str3 = (String) savedStateHandle.get("url");
        // url also falls back to an empty string when absent.
        this.url = str3 != null ? str3 : "";
        // appWidgetId has no default and stays null when the saved state lacks it.
        this.appWidgetId = (Integer) savedStateHandle.get("appWidgetId");
        // The cast requires the injected repository to be ContactRepositoryImpl; any other
        // implementation throws ClassCastException here, during construction.
        ContactRepositoryImpl contactRepositoryImpl = (ContactRepositoryImpl) contactRepository;
        ContactRepositoryTask task = new ContactRepositoryTask(contactRepositoryImpl, lookupKey, 3);
        // The task is wrapped as a single-value source whose work is subscribed on the BACKGROUND
        // scheduler.
        ObservableMap source = new CallableSingle(1, task).subscribeOn(LazyHolders.BACKGROUND);
        Scheduler scheduler = SchedulerFactory.get();
        // Results are then delivered through the scheduler returned by SchedulerFactory.get().
        FlowResult observed = new ObservableMap(source, scheduler, 3);
        // Variant 0 handles a loaded result and variant 1 handles an error; both callbacks hold
        // this view model.
        ViewModelCallback onSuccess = new ViewModelCallback(this, 0);
        CallbackConsumer successConsumer = new CallbackConsumer(17, onSuccess);
        ViewModelCallback onError = new ViewModelCallback(this, 1);
        ActionConsumer subscription = observed.subscribe(successConsumer, new CallbackConsumer(18, onError));
        this.disposables.add(subscription);
    }
}

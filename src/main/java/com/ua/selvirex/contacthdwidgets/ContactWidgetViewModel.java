/*
 * Holds the state for a contact widget screen: it reads the widget's arguments from saved state
 * and, during construction, starts an asynchronous contact lookup whose outcome is routed back
 * into this model. The lookup is a callable wrapped in an observable, subscribed on a scheduler
 * held by LazyHolders and wrapped again with the default scheduler. Two indexed callbacks on this
 * model receive the results. The resulting subscription joins the inherited composite, so it
 * shares the model's lifetime.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ContactWidgetViewModel extends BaseViewModel {
    public final ContactDataSource contactManager;
    public final IntentManager intentManager;
    public final BroadcastUtils broadcastUtils;
    public final WidgetClickActionRepository widgetClickActionRepository;
    public final LiveValue userSubject;
    public final LiveValue actionSubject;
    public final ContactListSubject disposables;
    public boolean loaded;
    public final String userId;
    public final String address;
    public final Integer appWidgetId;

    public ContactWidgetViewModel(
            SavedArguments savedStateHandle,
            ContactRepository contactRepository,
            ContactDataSource contactManager,
            IntentManager intentManager,
            BroadcastUtils broadcastUtils,
            PreferenceManager2 preferenceManager,
            WidgetClickActionRepository widgetClickActionRepository
    ) {
        super();
        // Only the six injected collaborators are checked here; the saved-state handle is read
        // directly below.
        NullChecks.requireParameter("contactRepository", contactRepository);
        NullChecks.requireParameter("contactManager", contactManager);
        NullChecks.requireParameter("intentManager", intentManager);
        NullChecks.requireParameter("broadcastUtils", broadcastUtils);
        NullChecks.requireParameter("preferenceManager", preferenceManager);
        NullChecks.requireParameter("widgetClickActionRepository", widgetClickActionRepository);
        this.contactManager = contactManager;
        this.intentManager = intentManager;
        this.broadcastUtils = broadcastUtils;
        this.widgetClickActionRepository = widgetClickActionRepository;
        this.userSubject = new LiveValue();
        this.actionSubject = new LiveValue();
        this.disposables = new ContactListSubject();
        // A missing string argument becomes an empty string so later code never sees null;
        // appWidgetId alone can stay null.
        String userIdValue = (String) savedStateHandle.get("user_id");
        this.userId = userIdValue == null ? "" : userIdValue;
        String lookupKeyValue = (String) savedStateHandle.get("lookup_key");
        // The lookup key is used only to build the lookup below and is not kept as a field.
        String lookupKey = lookupKeyValue == null ? "" : lookupKeyValue;
        String addressValue = (String) savedStateHandle.get("address");
        this.address = addressValue == null ? "" : addressValue;
        this.appWidgetId = (Integer) savedStateHandle.get("appWidgetId");
        // The cast requires the injected repository to be the concrete implementation; any other
        // ContactRepository fails here with a ClassCastException.
        ContactRepositoryImpl repositoryImpl = (ContactRepositoryImpl) contactRepository;
        ContactLookupCallable lookupCallable = new ContactLookupCallable(repositoryImpl, lookupKey, 4);
        ScheduledObservable observable = new CallableObservable(1, lookupCallable).subscribeOn(LazyHolders.lazyThird);
        TaskScheduler scheduler = SchedulerProvider.defaultScheduler();
        FlowResult result = new ScheduledObservable(observable, scheduler, 3);
        // Both callbacks point back at this model and differ only by index: index 0 is wrapped as
        // the first consumer passed to subscribe and index 1 as the second.
        SuggestionsCallback callback = new SuggestionsCallback(this, 0);
        ConsumerAdapter handler = new ConsumerAdapter(0, callback);
        SuggestionsCallback callback1 = new SuggestionsCallback(this, 1);
        ActionConsumer subscription = result.subscribe(handler, new ConsumerAdapter(1, callback1));
        // Registering the subscription ties it to the model's disposable set, so the lookup is
        // cancelled when that set is cleared.
        this.compositeDisposable.add(subscription);
    }
}

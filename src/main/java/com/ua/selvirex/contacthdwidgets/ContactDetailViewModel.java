package com.ua.selvirex.contacthdwidgets;

public final class ContactDetailViewModel extends ViewModelBase {
    public final ContactRepository contactRepository;
    public final ContactNavigator intentRepository;
    public final ContactDataSource contactManager;
    public final ValueHolder contactState;
    public final ValueHolder loadState;
    public final EventHolder events;
    public final long contactId;
    public final String lookupKey;

    /**
     * A missing contact_id becomes 0 and a missing lookup_key an empty string, so both fields are
     * always set.
     */
    public ContactDetailViewModel(SavedArguments savedArguments, ContactRepository contactRepository2, ContactNavigator contactNavigator, ContactDataSource contactDataSource, PreferenceManager2 preferenceManager2) {
        long j;
        String str;
        Checks.checkParam("contactRepository", contactRepository2);
        Checks.checkParam("intentRepository", contactNavigator);
        Checks.checkParam("contactManager", contactDataSource);
        Checks.checkParam("preferenceManager", preferenceManager2);
        this.contactRepository = contactRepository2;
        this.intentRepository = contactNavigator;
        this.contactManager = contactDataSource;
        this.contactState = new ValueHolder();
        this.loadState = new ValueHolder();
        this.events = new EventHolder();
        String str2 = (String) savedArguments.get("user_id");
        Long l = (Long) savedArguments.get("contact_id");
        if (l != null) {
            j = l.longValue();
        } else {
            j = 0;
        }
        this.contactId = j;
        String str3 = (String) savedArguments.get("lookup_key");
        if (str3 == null) {
            str = "";
        } else {
            str = str3;
        }
        this.lookupKey = str;
    }

    public final void loadContact() {
        ContactRepositoryImpl contactRepositoryImpl = (ContactRepositoryImpl) this.contactRepository;
        contactRepositoryImpl.getClass();
        String str = this.lookupKey;
        // lookupKey is never null here because the constructor replaces a missing value.
        Checks.checkParam("lookupKey", str);
        ContactLookupCallable contactLookupCallable = new ContactLookupCallable(contactRepositoryImpl, str, 2);
        // The lookup runs on the io scheduler, and both result callbacks are delivered on the main
        // thread.
        FlowResult subscribeOn = new CallableSingle(1, contactLookupCallable).subscribeOn(BackgroundSchedulers.io);
        TaskScheduler mainThread = MainThreadSchedulers.mainThread();
        ConsumerWrapper consumerWrapper = new ConsumerWrapper(9, new ActionHandler(this, 0));
        ConsumerWrapper consumerWrapper2 = new ConsumerWrapper(10, new ActionHandler(this, 1));
        ContactLiveData contactLiveData = new ContactLiveData(consumerWrapper, 2, consumerWrapper2);
        // NullPointerException is rethrown as is. Any other failure during subscription is wrapped
        // with the "subscribeActual failed" message.
        try {
            subscribeOn.subscribe(new ConsumerSubscriber(contactLiveData, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw StringUtils.wrapException(th, "subscribeActual failed", th);
        }
        // Registering with compositeDisposable ties the subscription to this view model's
        // disposables.
        this.compositeDisposable.add(contactLiveData);
    }
}

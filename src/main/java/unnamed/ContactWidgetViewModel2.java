package unnamed;

public final class ContactWidgetViewModel2 extends ViewModelBase {
    public boolean finished;
    public final ContactManager contactManager;
    public final ContactIntents contactIntents;
    public final DataProvider dataProvider;
    public final WidgetActionFactory widgetActionFactory;
    public final LiveValue contactData;
    public final LiveValue itemsData;
    public final EventStream events;
    public final String userId;
    public final String url;
    public final Integer appWidgetId;

    public ContactWidgetViewModel2(SavedStateValues savedState, ContactRepository repository, ContactManager contactManager, ContactIntents contactIntents, DataProvider dataProvider, PreferencesWrapper preferencesWrapper, WidgetActionFactory widgetActionFactory) {
        this.contactManager = contactManager;
        this.contactIntents = contactIntents;
        this.dataProvider = dataProvider;
        this.widgetActionFactory = widgetActionFactory;
        this.contactData = new LiveValue();
        this.itemsData = new LiveValue();
        this.events = new EventStream();
        String user = (String) savedState.get("user_id");
        // Missing saved values fall back to empty strings, so userId, url and lookupKey are never
        // null. appWidgetId may be null.
        this.userId = user == null ? "" : user;
        Long contactId = (Long) savedState.get("contact_id");
        String lookup = (String) savedState.get("lookup_key");
        String lookupKey = lookup == null ? "" : lookup;
        String link = (String) savedState.get("url");
        this.url = link != null ? link : "";
        this.appWidgetId = (Integer) savedState.get("appWidgetId");
        // The lookup runs on the io scheduler, and both outcomes are delivered on the main thread.
        ContactLookupCall call = new ContactLookupCall(repository, lookupKey, (byte) 3);
        AsyncSingle single = new CallableSingle(call, (byte) 1).subscribeOn(WorkSchedulers.io);
        TaskScheduler mainScheduler = MainThreadSchedulers.mainThread();
        // Handler 0 is bound to success and handler 1 to error.
        ViewModelResultHandler successHandler = new ViewModelResultHandler(this, (byte) 0);
        ResultConsumer onSuccess = new ResultConsumer(successHandler, (byte) 18);
        ViewModelResultHandler errorHandler = new ViewModelResultHandler(this, (byte) 1);
        ResultConsumer onError = new ResultConsumer(errorHandler, (byte) 19);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError, (byte) 2);
        // A NullPointerException passes through unchanged. Any other Throwable is wrapped in one,
        // so subscribe failures surface as a NullPointerException.
        try {
            single.subscribeActual(new ObserveOnObserver(observer, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.newNullPointer(e, "subscribeActual failed", e);
        }
        // The observer is kept in disposables so it can be disposed with the view model's other
        // subscriptions.
        disposables.add(observer);
    }
}

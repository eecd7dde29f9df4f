/*
 * A view model that keeps six injected services and three stream objects. At construction it
 * starts one background load, whose subscription is tied to the model's disposables.
 */
package unnamed;

public final class ReactiveViewModel extends ViewModelBase {
    public final WidgetRepository repository;
    public final PreferencesWrapper settingsStore;
    public final PreferencesHolder preferences;
    public final ResourceProvider resourceProvider;
    public final SchedulerHolder schedulerHolder;
    public final AnalyticsTracker analytics;
    public final StreamSubject firstStream;
    public final StreamSubject secondStream;
    public final StreamCombiner combinedStream;

    public ReactiveViewModel(WidgetRepository repository, PreferencesWrapper settingsStore, PreferencesHolder preferences, ResourceProvider resourceProvider, SchedulerHolder schedulerHolder, AnalyticsTracker analytics) {
        super();
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        repository.getClass();
        settingsStore.getClass();
        preferences.getClass();
        resourceProvider.getClass();
        schedulerHolder.getClass();
        analytics.getClass();
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.resourceProvider = resourceProvider;
        this.schedulerHolder = schedulerHolder;
        this.analytics = analytics;
        this.firstStream = new StreamSubject();
        this.secondStream = new StreamSubject();
        this.combinedStream = new StreamCombiner();
        // The chain pairs a WidgetDataProvider, run on the background scheduler, with a
        // CallbackDispatcher around an ApkDownloadCallback bound to this model. Subscribing here
        // starts it at once, and adding the subscription to disposables lets the base class
        // release it.
        Subscription disposable = (new ChainedLoader(new ChainedSource(
                new WidgetDataProvider(1, (byte) 2).runOn(AppSchedulers.background),
                new CallbackDispatcher(new ApkDownloadCallback(this, (byte) 2), (byte) 24), (byte) 2), (byte) 1)).subscribe();
        this.disposables.add(disposable);
    }
}

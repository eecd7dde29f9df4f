/*
 * Sets up state for configuring one app widget: reads appWidgetId from the saved state, creates
 * two lazy providers and three live values bound to this model, and immediately starts loading the
 * widget's stored configuration. The load runs on a background scheduler and its success or error
 * is delivered on the main thread to actions bound to this model, with the observer added to the
 * inherited disposables.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

public final class WidgetConfigViewModel extends ViewModelBase
{
    public final WidgetRepository widgetRepository;
    public final PreferencesWrapper contactRepository;
    public final WidgetEditorState settingsStore;
    public final PermissionsManager permissionsManager;
    public final LazyProvider widgetState;
    public final LazyProvider contactsState;
    public final LiveValue widgetSignals;
    public final LiveValue contactSignals;
    public final LiveValue deleteSignals;
    public Widget widget;
    public final int appWidgetId;
    
    public WidgetConfigViewModel(final StateHandle stateHandle, final StoreOwner storeOwner, final WidgetRepository widgetRepository, final PreferencesWrapper contactRepository, final WidgetEditorState settingsStore, final PermissionsManager permissionsManager) {
        this.widgetRepository = widgetRepository;
        this.contactRepository = contactRepository;
        this.settingsStore = settingsStore;
        this.permissionsManager = permissionsManager;
        this.contactsState = new LazyProvider(new WidgetConfigLazyValue(this, (byte)0));
        this.widgetState = new LazyProvider(new WidgetConfigLazyValue(this, (byte)1));
        this.widgetSignals = new LiveValue();
        this.contactSignals = new LiveValue();
        this.deleteSignals = new LiveValue();
        final Integer n = (Integer)stateHandle.get("appWidgetId");
        // A missing appWidgetId in the state handle falls back to 0, and that id is what the load
        // below requests.
        this.appWidgetId = ((n != null) ? n : 0);

        // Load the widget config in the background and deliver the result on the main thread
        final ReactiveSource source = storeOwner.store.load(this.appWidgetId, 0, true).runOn(SchedulerHolder.background);
        final TaskScheduler mainScheduler = MainThreadSchedulers.main();
        final ActionAdapter onSuccess = new ActionAdapter(new WidgetConfigAction(this, (byte)2), (byte)28);
        final ActionAdapter onError = new ActionAdapter(new WidgetConfigAction(this, (byte)3), (byte)29);
        final CallbackObserver observer = new CallbackObserver(onSuccess, onError, (byte)2);
        try {
            source.subscribe(new SchedulingObserver(observer, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorWrapper.wrap(e, "subscribeActual failed", e);
        }
        // Added only after subscribing succeeds, so a subscribe failure leaves nothing registered.
        disposables.add(observer);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * View model for the widget editor. It reads its arguments from saved state, loads widget and
 * contact data, and saves edits.
 */
public final class WidgetEditorViewModel extends ViewModelBase implements WidgetUpdateListener {
    public boolean isHandled;
    public final WidgetRepository repository;
    public final PreviewRepository stateHolder;
    public final ResourceProvider resourceProvider;
    public final WidgetViewBinder widgetDataSource;
    public final PreferencesHolder preferences;
    public final PreferencesWrapper intentArgs;
    public final ImageFileCreator settingsStore;
    public final ThemeProvider themeProvider;
    public final WidgetStore widgetDao;
    public final WidgetPinner contactLoader;
    public final AnalyticsTracker analytics;
    public final PermissionChecker permissionChecker;
    public final ContactPhotoLoader clock;
    public final AppEnvironment appContext;
    public final EditorEventListener navigator;
    public final TimeFormatter logger;
    public final ListenerRegistry listenerRegistry;
    public final EventChannel previewState;
    public final EventChannel loadingState;
    public final EventChannel errorState;
    public final EventChannel saveState;
    public final boolean isMiuiDevice;
    public final int widgetId;
    public final EditorMode editorMode;
    public final WidgetType widgetType;
    public final ValueHolder canEdit;
    public final ValueHolder canDelete;
    public final ValueHolder canPreview;
    public final ValueHolder canAddShortcut;
    public List userList;
    public ArrayList pendingUsers;
    public long lastOpenedTime;
    public boolean isPremium;

    public WidgetEditorViewModel(SavedArguments savedStateHandle, WidgetRepository repository,
            PreviewRepository stateHolder, ResourceProvider resourceProvider, WidgetViewBinder dataBinder,
            PreferencesHolder themePrefs, PreferencesWrapper editorPrefs, ImageFileCreator imageManager,
            ThemeProvider themeProvider, WidgetStore widgetDao, WidgetPinner contactLoader,
            AnalyticsTracker analytics, PermissionChecker permissionChecker, ContactPhotoLoader clock,
            AppEnvironment appContext, EditorEventListener eventListener, TimeFormatter timeFormatter,
            ListenerRegistry authHandler) {
        // Each getClass() call throws NullPointerException on a null dependency, so every argument
        // must be non-null. These checks run before super().
        repository.getClass();
        stateHolder.getClass();
        resourceProvider.getClass();
        dataBinder.getClass();
        themePrefs.getClass();
        editorPrefs.getClass();
        SharedPreferences prefs = editorPrefs.prefs;
        String lastOpenedKey = editorPrefs.lastOpenedKey;
        imageManager.getClass();
        themeProvider.getClass();
        widgetDao.getClass();
        contactLoader.getClass();
        analytics.getClass();
        permissionChecker.getClass();
        clock.getClass();
        appContext.getClass();
        eventListener.getClass();
        timeFormatter.getClass();
        authHandler.getClass();
        super();
        this.repository = repository;
        this.stateHolder = stateHolder;
        this.resourceProvider = resourceProvider;
        this.widgetDataSource = dataBinder;
        this.preferences = themePrefs;
        this.intentArgs = editorPrefs;
        this.settingsStore = imageManager;
        this.themeProvider = themeProvider;
        this.widgetDao = widgetDao;
        this.contactLoader = contactLoader;
        this.analytics = analytics;
        this.permissionChecker = permissionChecker;
        this.clock = clock;
        this.appContext = appContext;
        this.navigator = eventListener;
        this.logger = timeFormatter;
        this.listenerRegistry = authHandler;
        this.previewState = new EventChannel();
        this.loadingState = new EventChannel();
        this.errorState = new EventChannel();
        this.saveState = new EventChannel();
        this.isMiuiDevice = LayoutResolver.isMiui();
        ArgumentMap arguments = savedStateHandle.store;
        arguments.getClass();
        Integer widgetIdArg;
        // A missing "widgetId" falls back to 0. A key that is present but holds null throws
        // instead.
        if (((LinkedHashMap) arguments.entries).containsKey("widgetId")) {
            widgetIdArg = (Integer) savedStateHandle.get("widgetId");
            if (widgetIdArg == null) {
                ArgumentErrors.raise("Argument \"widgetId\" of type integer does not support null values");
                throw null;
            }
        } else {
            widgetIdArg = 0;
        }
        WidgetType widgetTypeArg;
        if (((LinkedHashMap) arguments.entries).containsKey("widgetType")) {
            // Enums are Serializable, so this check passes for WidgetType. It only rejects types
            // that cannot be kept in saved state.
            if (!Parcelable.class.isAssignableFrom(WidgetType.class)
                    && !Serializable.class.isAssignableFrom(WidgetType.class)) {
                String message = WidgetType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message);
            }
            widgetTypeArg = (WidgetType) savedStateHandle.get("widgetType");
            if (widgetTypeArg == null) {
                ArgumentErrors.raise("Argument \"widgetType\" is marked as non-null but was passed a null value");
                throw null;
            }
        } else {
            // Without a saved "widgetType" the editor opens as SINGLE_1X1.
            widgetTypeArg = WidgetType.SINGLE_1X1;
        }
        EditorMode editorModeArg;
        if (((LinkedHashMap) arguments.entries).containsKey("editorMode")) {
            if (!Parcelable.class.isAssignableFrom(EditorMode.class)
                    && !Serializable.class.isAssignableFrom(EditorMode.class)) {
                String message = EditorMode.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message);
            }
            editorModeArg = (EditorMode) savedStateHandle.get("editorMode");
            if (editorModeArg == null) {
                ArgumentErrors.raise("Argument \"editorMode\" is marked as non-null but was passed a null value");
                throw null;
            }
        } else {
            // Without a saved "editorMode" the editor opens in ACTIVE mode.
            editorModeArg = EditorMode.ACTIVE;
        }
        int widgetIdValue = widgetIdArg;
        new EditorArgs(widgetIdValue, widgetTypeArg, editorModeArg);
        this.widgetId = widgetIdValue;
        this.editorMode = editorModeArg;
        this.widgetType = widgetTypeArg;
        this.canEdit = new ValueHolder(Boolean.TRUE);
        this.canDelete = new ValueHolder(Boolean.FALSE);
        this.canPreview = new ValueHolder(Boolean.TRUE);
        Context context = appContext.context;
        // canAddShortcut is true only when this permission-editor intent resolves on the device
        // and the permission is not yet granted.
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_package_uid", android.os.Process.myUid());
        intent.putExtra("extra_pkgname", "com.example.widgets");
        intent.putExtra("extra_package_name", "com.example.widgets");
        this.canAddShortcut = new ValueHolder(Boolean.valueOf(
                ToastUtils.canResolve(context, intent) && !appContext.isPermissionGranted()));
        this.userList = EmptyLists.INSTANCE;
        this.pendingUsers = new ArrayList();
        // A stored value of 0 means no first-open time has been saved yet.
        long lastOpened = this.lastOpenedTime = prefs.getLong(lastOpenedKey, 0L);
        this.isPremium = themePrefs.isPremium();
        // Sync runs on the io scheduler and delivers on main. Adding the subscription to
        // disposables ties it to this view model's lifetime.
        CompletableOperator syncStream = repository.syncData().subscribeOn(SchedulerHolder.io);
        TaskScheduler scheduler = UiSchedulers.main();
        Cancelable subscription = new CompletableOperator(syncStream, scheduler, (byte) 1).subscribe();
        this.disposables.add(subscription);
        // This registration is undone in onCleared. Dropping either side leaves the listener in
        // the registry.
        authHandler.register(this);
        // Only the first run stores a time, so later launches keep the original first-open time.
        if (lastOpened == 0L) {
            long now = this.lastOpenedTime = Calendar.getInstance().getTimeInMillis();
            prefs.edit()
                    .putLong(lastOpenedKey, now)
                    .apply();
        }
    }

    @Override
    public final void loadWidgets() {
        CoroutineLauncher.launch(CompletableStream.scopeOf(this), null, new CoroutineTask(this, null, (byte) 5), 3);
    }

    @Override
    public final void onCleared() {
        // Unregister before super.onCleared so the registry no longer holds the cleared view
        // model.
        ListenerRegistry registry = this.listenerRegistry;
        registry.getClass();
        registry.listeners.remove(this);
        super.onCleared();
    }

    /**
     * Loads preview data: contacts plus recent calls and messages, combined off the main thread
     * and delivered on main.
     */
    public final void loadPreview() {
        this.canEdit.setValue(Boolean.TRUE);
        PreviewRepository previewRepository = this.stateHolder;
        ContactDataSource source = previewRepository.contactSource;
        EditorMode editorMode = this.editorMode;
        editorMode.getClass();
        WidgetType type = this.widgetType;
        type.getClass();
        ConcurrentHashMap cache = WidgetCache.map;
        int limit;
        // Premium users get up to 30 recent items; everyone else gets 5.
        if (previewRepository.premiumState.isPremium()) {
            limit = 30;
        } else {
            limit = 5;
        }
        // Recent calls and messages are only loaded where the widget shows them
        if (editorMode != EditorMode.ACTIVE && type != WidgetType.LAST_CALL_LIST
                && type != WidgetType.LAST_SMS_LIST) {
            limit = 0;
        }
        MappedStream contacts = source.observeContacts();
        // Query kind 0 reads calls and kind 1 reads messages. With limit 0 both streams are still
        // built and still take part in the combine.
        DataStream calls = new WidgetDataProvider(new RecentItemsQuery(source, limit, (byte) 0), (byte) 1).toStream();
        DataStream messages = new WidgetDataProvider(new RecentItemsQuery(source, limit, (byte) 1), (byte) 1)
                .toStream();
        TaggedDelegate combiner = new TaggedDelegate(new DataMapper(new PreviewDataBuilder(), (byte) 5), (byte) 11);
        DataStream stream = DataStream.combineAll(StreamDefaults.DEFAULT, combiner, contacts, calls, messages)
                .subscribeOn(SchedulerHolder.io)
                .observeOn(UiSchedulers.main());
        StreamSubscriber subscriber = new StreamSubscriber(
                new ActionConsumer(new EditorCallback(this, (byte) 4), (byte) 4),
                new DataMapper(new EditorCallback(this, (byte) 5), (byte) 26));
        stream.subscribe(subscriber);
        // The subscriber joins disposables so it is disposed when the view model is cleared.
        this.disposables.add(subscriber);
    }

    /**
     * Builds the data stream for the current editor mode and hands results to EditorCallback kinds
     * 0 and 1 on the main thread.
     */
    public final void loadWidgetData() {
        this.canEdit.setValue(Boolean.TRUE);
        WidgetRepository widgetRepository = this.repository;
        ContactDataSource source = widgetRepository.contactSource;
        EditorMode editorMode = this.editorMode;
        editorMode.getClass();
        WidgetType type = this.widgetType;
        type.getClass();
        ConcurrentHashMap cache = WidgetCache.map;
        int limit;
        if (widgetRepository.premiumState.isPremium()) {
            limit = 30;
        } else {
            limit = 5;
        }
        DataStream stream;
        switch (editorMode) {
            case ACTIVE: {
                WidgetPinner pinner = widgetRepository.pinner;
                // ACTIVE mode collects the ids of every placed widget plus the stored system ids.
                // The query below matches rows by these ids.
                ArrayList ids = WidgetPinner.getPinnedIds(pinner.host, pinner.providers);
                ids.addAll(((WidgetStoreImpl) widgetRepository.widgetStore).getSystemIds());
                WidgetQueries queries = widgetRepository.localSource.queries;
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT * FROM Widget WHERE systemId IN (");
                // One placeholder is appended per id, so the bound ids and the placeholder count
                // always match; 3 ids give three placeholders.
                PlaceholderBuilder.appendPlaceholders(ids.size(), builder);
                String sql = builder.append(")").toString();
                QueryStream widgets = MapUtils.observeQuery(queries.db, true,
                        new String[]{"WidgetClickAction", "Widget"},
                        new EventHandler(queries, sql, ids, (byte) 8));
                DataMapper widgetMapper = new DataMapper(new ListMapper((byte) 16), (byte) 21);
                MappedStream widgetStream = new MappedStream(widgets, widgetMapper, (byte) 1);
                MappedStream contacts = source.observeContacts();
                DataStream calls = new WidgetDataProvider(new RecentItemsQuery(source, limit, (byte) 0), (byte) 1)
                        .toStream();
                DataStream messages = new WidgetDataProvider(new RecentItemsQuery(source, limit, (byte) 1), (byte) 1)
                        .toStream();
                ArrayCombiner combiner = new ArrayCombiner(new ActionConsumer(new WidgetDataBuilder(), (byte) 9));
                stream = DataStream.combineAll(StreamDefaults.DEFAULT, combiner, widgetStream, contacts, calls,
                        messages);
                break;
            }
            case DEFAULT: {
                // This switch branches on the enum ordinal, so reordering the WidgetType constants
                // changes which types reach the calls and messages branches.
                int ordinal = type.ordinal();
                int id = this.widgetId;
                switch (ordinal) {
                    // This ordinal pairs the widget with recent calls only.
                    case 12: {
                        DataStream widget = widgetRepository.observeWidget(id, type);
                        DataStream calls = new WidgetDataProvider(
                                new RecentItemsQuery(source, limit, (byte) 0),
                                (byte) 1).toStream();
                        stream = DataStream.combine(widget, calls,
                                new ActionConsumer(new ResultMerger((byte) 10), (byte) 14));
                        break;
                    }
                    // This ordinal pairs the widget with recent messages only.
                    case 11: {
                        DataStream widget = widgetRepository.observeWidget(id, type);
                        DataStream messages = new WidgetDataProvider(
                                new RecentItemsQuery(source, limit, (byte) 1),
                                (byte) 1).toStream();
                        stream = DataStream.combine(widget, messages,
                                new ActionConsumer(new ResultMerger((byte) 11), (byte) 7));
                        break;
                    }
                    // All other types pair the widget with the contact list.
                    default: {
                        DataStream widget = widgetRepository.observeWidget(id, type);
                        MappedStream contacts = source.observeContacts();
                        stream = DataStream.combine(widget, contacts,
                                new ActionConsumer(new ResultMerger((byte) 9), (byte) 8));
                        break;
                    }
                }
                break;
            }
            default:
                // Any other mode is treated as unreachable, and nothing is subscribed.
                CrashReportUploader.unreachable();
                return;
        }
        DataStream scheduled = stream
                .subscribeOn(SchedulerHolder.io)
                .observeOn(UiSchedulers.main());
        StreamSubscriber subscriber = new StreamSubscriber(
                new DataMapper(new EditorCallback(this, (byte) 0), (byte) 27),
                new DataMapper(new EditorCallback(this, (byte) 1), (byte) 28));
        scheduled.subscribe(subscriber);
        this.disposables.add(subscriber);
    }

    /**
     * Saves the widget on the io scheduler, then runs WidgetSavedAction with the callback on main.
     * Any throwable reaches the caller unchecked.
     */
    public final void saveWidget(Widget widget, NameProvider callback) {
        try {
            // Clear the template flag before saving so the saved copy is not marked as a template.
            widget.setTemplate(false);
            WidgetRepository widgetRepository = this.repository;
            widgetRepository.getClass();
            RepositoryTask task = new RepositoryTask(widget, widgetRepository, (byte) 15);
            ActionCompletable action = new ActionCompletable(task, (byte) 0);
            WidgetSaveStep step = new WidgetSaveStep(widget, widgetRepository, (byte) 0);
            CompletableStream saveStream = new CompletableOperator(action, step, (byte) 2)
                    .subscribeOn(SchedulerHolder.io);
            TaskScheduler scheduler = UiSchedulers.main();
            ActionObserver disposable = new ActionObserver(new WidgetSavedAction(this, widget, callback, (byte) 14));
            try {
                saveStream.subscribe(new SchedulingObserver(disposable, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown here, before any reporting.
                ToastUtils.throwIfFatal(e);
                ErrorPlugins.onError(e);
                Throwable wrapped = new NullPointerException(
                        "Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
            // The disposable is added only after subscribe succeeds, so a failed subscribe leaves
            // nothing to dispose.
            this.disposables.add(disposable);
        } catch (Throwable th) {
            // Rethrows the original throwable as it is, without wrapping, even when it is checked.
            throw sneakyThrow(th);
        }
    }

    /**
     * Saves only in ACTIVE mode. In other modes the call does nothing beyond the null check on the
     * widget.
     */
    public final void saveIfActive(Widget widget) {
        widget.getClass();
        if (editorMode == EditorMode.ACTIVE) {
            saveWidget(widget, new SaveResultHandler(this, widget, (byte) 16));
        }
    }

    /**
     * Only shortcut widgets are reordered. Their user ids are sorted against userList, which
     * starts empty, and the widget is written straight to the widget store.
     */
    public final void sortUsersAndSave(Widget widget) {
        if (widget.isShortcut()) {
            widget.setUsers(UserSorter.sortedUserIds(widget.getUserIdsList(), this.userList, widget.getSortType()));
            ((WidgetStoreImpl) this.widgetDao).update(widget);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Backs the widget editor screen. The constructor reads widgetId, widgetType and editorMode from
 * saved arguments and seeds the loading, error and enabled flags. It also checks whether the MIUI
 * permission editor can be opened, stores a first-launch time, subscribes to template updates and
 * registers as a billing listener. loadWidgetList and loadWidgets combine several database flows
 * on LazyHolders.io and send results and errors to ObservableAction callbacks. Both add their
 * subscriptions to disposables. saveWidget clears the template flag, inserts through the
 * repository and then runs a caller block; refreshWidget saves only in ACTIVE mode.
 */
package com.ua.selvirex.contacthdwidgets;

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

import kotlin.NoWhenBranchMatchedException;

public final class WidgetEditorViewModel extends BaseViewModel implements BillingListener {
    public final AnalyticsManager analyticsManager;
    public final BillingSource billingManager;
    public final BitmapCache2 photoCacheManager;
    public final UserRepository userRepository;
    public final SmsRepository smsRepository;
    public final WidgetRepository widgetRepository;
    public final WidgetViewBuilder widgetViewBuilder;
    /**
     * Read-only after construction: defaults to ACTIVE when the argument is absent, and picks
     * which branch loadWidgets and loadWidgetList take.
     */
    public final EditorMode editorMode;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState selectionState;
    public final MutableState resultState;
    public final PremiumStatus profileManager;
    public final AccountStore preferenceManager;
    public final PhotoFileWriter fileManager;
    public final ShortcutProvider shortcutManager;
    public final WidgetPinner widgetManager;
    /**
     * Milliseconds from Calendar. It is read from SharedPreferences, and the constructor replaces
     * it with the current time when the stored value is 0.
     */
    public long firstLaunchTime;
    public final MiUiManager miUiManager;

    public boolean isLoading;
    /**
     * Users consulted by updateShortcutUsers when reordering a shortcut's user ids; initialised in
     * the constructor to uk0.k.
     */
    public List userList;
    public ArrayList pendingItems;
    public final ResultCallbackHolder selectImageManager;
    /**
     * Snapshot of the premium status, taken once in the constructor.
     */
    public boolean isProfileActive;
    public final ContactListSubject loadingFlag;
    public final ContactListSubject errorFlag;
    public final ContactListSubject enabledFlag;
    public final ContactListSubject hasMiuiPermission;
    public final GooglePlayReviewManager googlePlayReviewManager;
    public final PaletteManager paletteManager;
    /**
     * Defaults to 0 when the saved arguments have no widgetId.
     */
    public final int widgetId;
    /**
     * Defaults to SINGLE_1X1 when absent. In DEFAULT mode its ordinal chooses the loadWidgets
     * branch; in loadWidgetList it decides whether a non-ACTIVE load keeps its size.
     */
    public final WidgetType widgetType;
    /**
     * Fixed once at construction from Implementation.isSupportedPlatform.
     */
    public final boolean isSupported;
    public final BroadcastUtils broadcastUtils;

    public WidgetEditorViewModel(s42 savedStateHandle, WidgetRepository widgetRepository,
                                 UserRepository userRepository, SmsRepository smsRepository,
                                 WidgetViewBuilder widgetViewBuilder, PremiumStatus profileManager,
                                 AccountStore préferenceManager, ResultCallbackHolder selectImageManager,
                                 PhotoFileWriter fileManager, ShortcutProvider shortcutManager,
                                 WidgetPinner widgetManager, AnalyticsManager analyticsManager,
                                 BroadcastUtils broadcastUtils, BitmapCache2 photoCacheManager,
                                 MiUiManager miUiManager, GooglePlayReviewManager googlePlayReviewManager,
                                 PaletteManager paletteManager, BillingSource billingManager) {
        // Every dependency is null-checked before any field is set or the billing listener is
        // added. A failing check therefore leaves no registration behind.
        Checks.checkNotNullParameter("widgetRepository", widgetRepository);
        Checks.checkNotNullParameter("userRepository", userRepository);
        Checks.checkNotNullParameter("smsRepository", smsRepository);
        Checks.checkNotNullParameter("widgetViewBuilder", widgetViewBuilder);
        Checks.checkNotNullParameter("profileManager", profileManager);
        Checks.checkNotNullParameter("preferenceManager", préferenceManager);
        Checks.checkNotNullParameter("selectImageManager", selectImageManager);
        Checks.checkNotNullParameter("fileManager", fileManager);
        Checks.checkNotNullParameter("shortcutManager", shortcutManager);
        Checks.checkNotNullParameter("widgetManager", widgetManager);
        Checks.checkNotNullParameter("analyticsManager", analyticsManager);
        Checks.checkNotNullParameter("broadcastUtils", broadcastUtils);
        Checks.checkNotNullParameter("photoCacheManager", photoCacheManager);
        Checks.checkNotNullParameter("miUiManager", miUiManager);
        Checks.checkNotNullParameter("googlePlayReviewManager", googlePlayReviewManager);
        Checks.checkNotNullParameter("paletteManager", paletteManager);
        Checks.checkNotNullParameter("billingManager", billingManager);
        this.widgetRepository = widgetRepository;
        this.userRepository = userRepository;
        this.smsRepository = smsRepository;
        this.widgetViewBuilder = widgetViewBuilder;
        this.profileManager = profileManager;
        this.preferenceManager = préferenceManager;
        this.selectImageManager = selectImageManager;
        this.fileManager = fileManager;
        this.shortcutManager = shortcutManager;
        this.widgetManager = widgetManager;
        this.analyticsManager = analyticsManager;
        this.broadcastUtils = broadcastUtils;
        this.photoCacheManager = photoCacheManager;
        this.miUiManager = miUiManager;
        this.googlePlayReviewManager = googlePlayReviewManager;
        this.paletteManager = paletteManager;
        this.billingManager = billingManager;
        this.loadingState = new MutableState();
        this.errorState = new MutableState();
        this.selectionState = new MutableState();
        this.resultState = new MutableState();
        this.isSupported = Implementation.isSupportedPlatform();
        ms viewModelLazy = savedStateHandle.a;
        LinkedHashMap linkedHashMap = (LinkedHashMap) viewModelLazy.l;
        Integer integer;
        // An absent key gives widgetId 0. A key that is present but null is rejected with
        // IllegalArgumentException.
        if (linkedHashMap.containsKey("widgetId")) {
            integer = (Integer) savedStateHandle.a("widgetId");
            if (integer == null) {
                throw new IllegalArgumentException(
                        "Argument \"widgetId\" of type integer does not support null values");
            }
        } else {
            integer = 0;
        }
        LinkedHashMap linkedHashMap0 = (LinkedHashMap) viewModelLazy.l;
        WidgetType widgetType = WidgetType.SINGLE_1X1;
        WidgetType widgetType0 = widgetType;
        if (linkedHashMap0.containsKey("widgetType")) {
            // Guards against a type that cannot be held in saved state. An enum passes because
            // Java enums implement Serializable, so for WidgetType only the null check below can
            // throw.
            if (!Parcelable.class.isAssignableFrom(WidgetType.class) && !Serializable.class.isAssignableFrom(WidgetType.class)) {
                String name = WidgetType.class.getName();
                throw new UnsupportedOperationException(
                        name + " must implement Parcelable or Serializable or must be an Enum.");
            }
            WidgetType widgetType1 = (WidgetType) savedStateHandle.a("widgetType");
            if (widgetType1 == null) {
                throw new IllegalArgumentException(
                        "Argument \"widgetType\" is marked as non-null but was passed a null value");
            }
            widgetType0 = widgetType1;
        }
        LinkedHashMap linkedHashMap1 = (LinkedHashMap) viewModelLazy.l;
        EditorMode editorMode = EditorMode.ACTIVE;
        if (linkedHashMap1.containsKey("editorMode")) {
            // EditorMode is switched on as an enum in loadWidgets, so this Serializable test
            // passes and only a null value throws.
            if (Parcelable.class.isAssignableFrom(EditorMode.class) || Serializable.class.isAssignableFrom(EditorMode.class)) {
                EditorMode editorMode0 = (EditorMode) savedStateHandle.a("editorMode");
                if (editorMode0 == null) {
                    throw new IllegalArgumentException(
                            "Argument \"editorMode\" is marked as non-null but was passed a null value");
                }
                editorMode = editorMode0;
            } else {
                String name1 = EditorMode.class.getName();
                throw new UnsupportedOperationException(
                        name1 + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        int i0 = integer;
        new WidgetEditorFragmentArgs(i0, widgetType0, editorMode);
        this.widgetId = i0;
        this.editorMode = editorMode;
        this.widgetType = widgetType0;
        // Flags start as loading true, error false and enabled true. loadWidgetList and
        // loadWidgets set loading back to true at each start.
        this.loadingFlag = new ContactListSubject(Boolean.TRUE);
        this.errorFlag = new ContactListSubject(Boolean.FALSE);
        this.enabledFlag = new ContactListSubject(Boolean.TRUE);
        Context context = miUiManager.context;
        // Builds the MIUI app-permission editor intent for this process uid and this app's package
        // name. The flag is true only when some activity resolves the intent and
        // miUiManager.isRestricted returns false.
        Intent intent0 = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent0.putExtra("extra_package_uid", android.os.Process.myUid());
        intent0.putExtra("extra_pkgname", "com.zalranix.contactswidget");
        intent0.putExtra("extra_package_name", "com.zalranix.contactswidget");
        this.hasMiuiPermission = new ContactListSubject(
                IntentUtils.isResolvable(context, intent0) && !miUiManager.isRestricted());
        this.userList = uk0.k;
        this.pendingItems = new ArrayList<>();
        ContactPreferences préferences = (ContactPreferences) préferenceManager;
        SharedPreferences sharedPreferences = préferences.sharedPreferences;
        String firstLaunchKey = préferences.FIRST_LAUNCH_TIME_KEY;
        Checks.checkNotNullParameter("key", firstLaunchKey);
        // A stored value of 0 is treated as "never launched", which the check at the end of the
        // constructor relies on.
        this.firstLaunchTime = sharedPreferences.getLong(firstLaunchKey, 0L);
        this.isProfileActive = profileManager.status.isActive();
        // Template updates are subscribed on LazyHolders.io and observed via i8.a(). The resulting
        // subscription is added to disposables.
        vs templatesFlow = ((WidgetTemplateRepository) widgetRepository).getTemplatesFlow().s(LazyHolders.io);
        b01 mainThread = i8.a();
        SubscriptionHandle subscription = new vs(templatesFlow, mainThread, 1).p();
        this.disposables.add(subscription);
        ((BillingManager) billingManager).addListener(this);
        // On the first run the current time is stored, so later launches read a non-zero value.
        // apply writes asynchronously, and the field is updated first so this instance sees the
        // value at once.
        if (this.firstLaunchTime == 0) {
            Calendar calendar = Calendar.getInstance();
            long timeInMillis = calendar.getTimeInMillis();
            this.firstLaunchTime = timeInMillis;
            Checks.checkNotNullParameter("key", firstLaunchKey);
            sharedPreferences.edit().putLong(firstLaunchKey, timeInMillis).apply();
        }
    }

    @Override
    public final void startLoading() {
        // Starts LoadWidgetsBlock from this view model's scope via IntentUtils.launch.
        IntentUtils.launch(WidgetUtils2.getViewModelScope(this), null, new LoadWidgetsBlock(this, null, 4), 3);
    }

    @Override
    public final void onCleared() {
        ((BillingManager) billingManager).listeners.remove(this);
        super.onCleared();
    }

    public final boolean isWidgetAdded(int widgetId) {
        // Delegates the check to the ContactPreferences implementation behind preferenceManager.
        return ((ContactPreferences) preferenceManager).isWidgetAdded(widgetId);
    }

    public final void loadWidgetList() {
        loadingFlag.setValue(Boolean.TRUE);
        UserRepository userRepository = this.userRepository;
        UserDaoImpl userDaoImpl = userRepository.userDao;
        EditorMode editorMode = this.editorMode;
        Checks.checkNotNullParameter("editorMode", editorMode);
        WidgetType widgetType = this.widgetType;
        Checks.checkNotNullParameter("widgetType", widgetType);
        ConcurrentHashMap concurrentHashMap = CountCache.counts;
        // The size given to both indexed loads is 5 without an active premium status and 30 with
        // one.
        boolean premiumActive = userRepository.premiumStatus.status.isActive();
        int i = !premiumActive ? 5 : 30;
        // Outside ACTIVE mode, the size drops to 0 unless the type is a last-call or last-SMS
        // list. For example, DEFAULT mode with SINGLE_1X1 passes 0.
        if (editorMode != EditorMode.ACTIVE && widgetType != WidgetType.LAST_CALL_LIST && widgetType != WidgetType.LAST_SMS_LIST) {
            i = 0;
        }
        UserFlow lastCall = userDaoImpl.getUsers();
        // The two IndexedLoadTasks differ only in their third argument, 0 and 1. Each is wrapped
        // through CallableSource into a flow.
        IndexedLoadTask removedList = new IndexedLoadTask(userDaoImpl, i, 0);
        WidgetFlow addedList = new CallableSource(1, removedList).asFlow();
        IndexedLoadTask removedList0 = new IndexedLoadTask(userDaoImpl, i, 1);
        WidgetFlow sms = new CallableSource(1, removedList0).asFlow();
        UserListsMerger merger = new UserListsMerger();
        ErrorHandler errorHandler0 = new ErrorHandler(4, merger);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(errorHandler0);
        // Zips the users flow and both indexed flows through UserListsMerger. The work runs on
        // LazyHolders.io and is observed via i8.a().
        WidgetFlow observeOn = WidgetFlow.zipAll(SafeSubscribeBase.INSTANCE, multiTypeHolder, lastCall, addedList, sms)
                .subscribeOn(LazyHolders.io).observeOn(i8.a());
        ObservableAction triple = new ObservableAction(this, 4);
        ConsumerMapper contactsUpdate = new ConsumerMapper(2, triple);
        ObservableAction dismissError = new ObservableAction(this, 5);
        ErrorHandler errorConsumer = new ErrorHandler(25, dismissError);
        // Successful results go to ObservableAction kind 4 and errors to kind 5. The observer
        // joins disposables only after subscribe returns.
        CallbackObserver subscribeNotNull = new CallbackObserver(contactsUpdate, errorConsumer);
        observeOn.subscribe(subscribeNotNull);
        disposables.add(subscribeNotNull);
    }

    public final void loadWidgets() {
        loadingFlag.setValue(Boolean.TRUE);
        WidgetTemplateRepository repository = (WidgetTemplateRepository) widgetRepository;
        UserDaoImpl userDaoImpl = repository.userDao;
        EditorMode editorMode = this.editorMode;
        Checks.checkNotNullParameter("editorMode", editorMode);
        WidgetType widgetType0 = this.widgetType;
        Checks.checkNotNullParameter("widgetType", widgetType0);
        ConcurrentHashMap concurrentHashMap = CountCache.counts;
        // Same 5-or-30 size rule as loadWidgetList, but keyed on the repository's syncService
        // status.
        int i1 = !repository.syncService.status.isActive() ? 5 : 30;

        WidgetFlow contacts;
        switch (editorMode) {
            // ACTIVE mode gathers the ids of widgets placed through AppWidgetManager plus the
            // shortcut ids, then loads the Widget rows whose systemId is in that set.
            case ACTIVE: {
                WidgetPinner systemIdProvider = repository.systemIdProvider;
                ArrayList systemIds = WidgetPinner.getWidgetIds(systemIdProvider.context, systemIdProvider.appWidgetManager);

                ShortcutProvider shortcutSource = repository.widgetIdsSource;
                systemIds.addAll(((WidgetShortcutFactory) shortcutSource).getShortcutIds());

                WidgetDao widgetDao = repository.widgetSource.widgetDao;

                // Writes one placeholder per id inside the IN clause. With no ids the clause holds
                // no placeholders and nothing is bound.
                StringBuilder sqlQueryBuilder = StringUtils.builderOf("SELECT * FROM Widget WHERE systemId IN (");

                int size = systemIds.size();
                SqlPlaceholders.appendPlaceholders(size, sqlQueryBuilder);
                sqlQueryBuilder.append(")");
                String query = sqlQueryBuilder.toString();

                RoomQuery room = RoomQuery.acquire(size, query);
                int count = systemIds.size();
                int p = 1;
                int index = 0;
                // Binds ids at 1-based positions in list order, so three ids fill positions 1 to
                // 3. Each element must be an Integer, or the cast throws ClassCastException.
                while (index < count) {
                    Object o = systemIds.get(index);
                    index++;
                    room.bindLong(p, ((Integer) o).intValue());
                    p++;
                }

                WidgetQueryCallable widgetQueryCallable = new WidgetQueryCallable(widgetDao, room, 6);
                // Builds the widget flow over the WidgetClickAction and Widget tables through
                // widgetQueryCallable, then maps each result with ContactMapper kind 29.
                UserFlow widgets = ActivityNotFoundHandler.createFlow(widgetDao.database, true, new String[]{"WidgetClickAction", "Widget"}, widgetQueryCallable);

                ContactMapper mapper = new ContactMapper(29);
                ErrorHandler mapperHandler = new ErrorHandler(20, mapper);
                UserFlow mappedWidgets = new UserFlow(widgets, mapperHandler, 2);

                UserFlow lastCall = userDaoImpl.getUsers();

                IndexedLoadTask smsTask = new IndexedLoadTask(userDaoImpl, i1, 0);
                WidgetFlow sms = new CallableSource(1, smsTask).asFlow();

                IndexedLoadTask removedTask = new IndexedLoadTask(userDaoImpl, i1, 1);
                WidgetFlow removed = new CallableSource(1, removedTask).asFlow();

                PlaceholderImpl triple = new PlaceholderImpl();
                ConsumerMapper contactsUpdate = new ConsumerMapper(7, triple);
                ActionHolder2 combiner = new ActionHolder2(25, contactsUpdate);
                // Combines four sources: the mapped widgets, all users, and both indexed loads,
                // through the PlaceholderImpl-backed combiner.
                contacts = WidgetFlow.zipAll(SafeSubscribeBase.INSTANCE, combiner, mappedWidgets, lastCall, sms, removed);
                break;
            }
            case DEFAULT:
                // Branches on the WidgetType ordinal. Reordering the enum constants changes which
                // types take branches 11 and 12.
                switch (widgetType0.ordinal()) {
                    case 11: {
                        // Ordinal 11 pairs the widget flow with the index-1 load and merges them
                        // through RowMapper kind 11.
                        WidgetFlow calls = repository.getWidgetFlow(this.widgetId, widgetType0);

                        IndexedLoadTask smsTask = new IndexedLoadTask(userDaoImpl, i1, 1);
                        WidgetFlow sms = new CallableSource(1, smsTask).asFlow();

                        RowMapper rs0 = new RowMapper(11);
                        ConsumerMapper contactsUpdate0 = new ConsumerMapper(5, rs0);

                        contacts = WidgetFlow.zip(calls, sms, contactsUpdate0);
                        break;
                    }
                    case 12: {
                        // Ordinal 12 pairs the widget flow with the index-0 load and merges them
                        // through RowMapper kind 10.
                        WidgetFlow sms0 = repository.getWidgetFlow(this.widgetId, widgetType0);

                        IndexedLoadTask removedTask = new IndexedLoadTask(userDaoImpl, i1, 0);
                        WidgetFlow removed = new CallableSource(1, removedTask).asFlow();

                        RowMapper rs = new RowMapper(10);
                        ConsumerMapper contactsUpdate = new ConsumerMapper(12, rs);

                        contacts = WidgetFlow.zip(sms0, removed, contactsUpdate);
                        break;
                    }
                    default: {
                        // Every other type pairs the widget flow with all users and merges them
                        // through RowMapper kind 9.
                        WidgetFlow widget = repository.getWidgetFlow(this.widgetId, widgetType0);

                        UserFlow contactTask = userDaoImpl.getUsers();
                        RowMapper integer0 = new RowMapper(9);
                        ConsumerMapper consumer0 = new ConsumerMapper(6, integer0);
                        contacts = WidgetFlow.zip(widget, contactTask, consumer0);
                        break;
                    }
                }
                break;
            default:
                // Any EditorMode other than ACTIVE and DEFAULT throws here.
                throw new NoWhenBranchMatchedException();
        }

        // Every branch runs on LazyHolders.io and is observed via i8.a().
        WidgetFlow source = contacts.subscribeOn(LazyHolders.io).observeOn(i8.a());

        ObservableAction widgetUpdate = new ObservableAction(this, 0);
        ErrorHandler error0 = new ErrorHandler(26, widgetUpdate);

        ObservableAction errorUpdate = new ObservableAction(this, 1);
        ErrorHandler error1 = new ErrorHandler(27, errorUpdate);

        // Results reach ObservableAction kind 0 and errors reach kind 1. The observer is added to
        // disposables after subscribe.
        CallbackObserver subscribeNotNull = new CallbackObserver(error0, error1);
        source.subscribe(subscribeNotNull);
        disposables.add(subscribeNotNull);
    }

    public final void saveWidget(Widget widget, fw0 block) {
        // Clears the template flag before saving, so the saved row is stored as a non-template
        // widget.
        widget.setTemplate(false);

        WidgetTemplateRepository repository = (WidgetTemplateRepository) widgetRepository;

        // TaskCallable kind 15 and the UnauthorizedAddAction insert are chained through vs and run
        // on LazyHolders.io.
        TaskCallable calculateRequest = new TaskCallable(widget, 15, repository);
        FlowWrapper widgetWithWidgetTemplate = new FlowWrapper(0, calculateRequest);
        UnauthorizedAddAction insertTask = new UnauthorizedAddAction(widget, repository, 0);
        WidgetUtils2 sourceWidget = new vs(widgetWithWidgetTemplate, insertTask, 2)
                .s(LazyHolders.io);

        b01 mainThread = i8.a();
        // WidgetAnalyticsTask receives this model, the widget and the caller's block. It is
        // wrapped in the ActionConsumer that is later added to disposables.
        WidgetAnalyticsTask widgetSave = new WidgetAnalyticsTask(this, widget, block, 1);
        ActionConsumer widgetSaved = new ActionConsumer(widgetSave);

        // A NullPointerException passes through unchanged. Any other throwable is checked with
        // throwIfFatal, reported, and rethrown as a NullPointerException whose cause is the
        // original error.
        try {
            sourceWidget.subscribe(new CompletableSwitchObserver(widgetSaved, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorReporter.report(e);
            NullPointerException exception = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            exception.initCause(e);
            throw exception;
        }

        disposables.add(widgetSaved);
    }

    public final void refreshWidget(Widget widget) {
        Checks.checkNotNullParameter("widget", widget);
        // Saves only in ACTIVE mode; in any other mode the call does nothing.
        if (editorMode == EditorMode.ACTIVE) {
            // DispatchedAction kind 12 with the widget is passed as the block to run after the
            // save completes.
            saveWidget(widget, new DispatchedAction(this, 12, widget));
        }
    }

    public final void updateShortcutUsers(Widget widget) {
        // Non-shortcut widgets are left untouched. A shortcut has its user ids reordered against
        // userList by its sort type, and is then passed to updateShortcut.
        if (widget.isShortcut()) {
            widget.setUsers(DbUtil.sortUsers(widget.getUserIdsList(), userList, widget.getSortType()));
            ((WidgetShortcutFactory) shortcutManager).updateShortcut(widget);
        }
    }
}

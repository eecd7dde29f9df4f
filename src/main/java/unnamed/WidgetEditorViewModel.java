package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import androidx.room.util.DBUtil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import com.ua.selvirex.contacthdwidgets.BaseViewModel;

import com.ua.selvirex.contacthdwidgets.LocaleContextWrapper;
import com.ua.selvirex.contacthdwidgets.PhotoFileWriter;
import com.ua.selvirex.contacthdwidgets.PremiumStatus;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.EditorUsers;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetsWithUsers;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;

/**
 * The widget editor's view model (the Java generation the fragment is written against).
 *
 * Arguments (saved state, the nav graph's): widgetId (0 when absent), widgetType (SINGLE_1X1 when
 * absent), editorMode (ACTIVE when absent). DEFAULT mode configures the widget of widgetId: the
 * preview shows the saved widget when it has a row, otherwise the presets of its type (each with
 * widgetId as system id). Saving stores the widget (isTemplate false) and asks the widget's
 * provider to redraw it.
 *
 * States: previewState (List of Widget), loadingState (Boolean), saveState (the saved Widget),
 * errorState (Throwable). All database work runs on the io scheduler and answers on main.
 */
public final class WidgetEditorViewModel extends BaseViewModel {
    public final Context context;
    public final WidgetRepository widgetRepository;
    public final WidgetRepository repository;
    public final PremiumStatus premiumStatus;
    public final SharedPreferenceManager settings;
    public final WidgetPinner widgetPinner;
    public final ContactPhotoLoader photoLoader;
    public final BroadcastUtils widgetRefresher;
    /** Draws the previews (the same renderer the home-screen widgets use). */
    public final WidgetViewBinder widgetDataSource;
    /** The premium status and the editor's preferences (random colours). */
    public final PreferencesHolder preferences;
    /** Makes a Material You design from the wallpaper. */
    public final MaterialYouGenerator materialYouGenerator;
    /** The editor's tips, each shown once. */
    public final TipsPreferences tips;
    /** Rebuilds the stored users from their phone contacts (once the contacts permission is granted). */
    public final ContactsSync contactsSync;
    /** Writes pictures into the app's files (the folder images cropped there). */
    public final PhotoFileWriter themeProvider;
    /** The image pick (requests 101-104): the picked picture's temp file and the editor waiting for it. */
    public final ImageFileCreator imageFileCreator;

    public final int widgetId;
    public final WidgetType widgetType;
    public final EditorMode editorMode;

    public final MutableLiveData<WidgetsWithUsers> previewState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Widget> saveState = new MutableLiveData<>();
    public final MutableLiveData<Throwable> errorState = new MutableLiveData<>();
    /** The stored contacts, reloaded by loadPreview (EditorUsers). */
    public final MutableLiveData<EditorUsers> usersState = new MutableLiveData<>();
    /** True while the editor's data or a picked image loads (the screen's logo shows meanwhile). */
    public final ObservableValue<Boolean> canEdit = new ObservableValue<>(Boolean.TRUE);
    /** Whether the contacts permission is still missing (the screen's permission banner). */
    public final ObservableValue<Boolean> permissionRequired = new ObservableValue<>(Boolean.FALSE);
    /** canEdit, under the name the crop's answer clears it by. */
    public final ObservableValue<Boolean> cropInProgress = canEdit;
    /** Whether the shown widget has a row (the delete item). */
    public final MutableLiveData<Boolean> canDelete = new MutableLiveData<>(Boolean.FALSE);

    /** True once the widget of widgetId was found saved: the editor edits it instead of a preset. */
    public boolean isEditing;
    /** Set once the first-launch flow (tips, dialogs) has run. */
    public boolean isHandled;
    /** When the editor was first opened (the main screen's first-launch paywall reads it). */
    public long lastOpenedTime;

    public WidgetEditorViewModel(SavedStateHandle handle, Context context, WidgetRepository widgetRepository,
            PremiumStatus premiumStatus, SharedPreferenceManager settings, WidgetPinner widgetPinner,
            ContactPhotoLoader photoLoader, LocaleContextWrapper strings) {
        this.context = context;
        this.widgetRepository = widgetRepository;
        this.repository = widgetRepository;
        this.premiumStatus = premiumStatus;
        this.settings = settings;
        this.widgetPinner = widgetPinner;
        this.photoLoader = photoLoader;
        this.widgetRefresher = new BroadcastUtils(context, widgetPinner);
        this.preferences = new PreferencesHolder(premiumStatus, settings);
        this.themeProvider = new PhotoFileWriter(context);
        this.imageFileCreator = new ImageFileCreator(context, themeProvider);
        this.materialYouGenerator = new MaterialYouGenerator(context);
        this.tips = new TipsPreferences(context);
        this.contactsSync = new ContactsSync(widgetRepository.widgetUserRepository,
                new ContactSyncer(context, new com.ua.selvirex.contacthdwidgets.ContactManager(context, strings)));
        this.widgetDataSource = new WidgetViewBinder(context,
                new WidgetImageRenderer(context, photoLoader, settings, strings), photoLoader);
        PreferencesWrapper editorPrefs = new PreferencesWrapper(settings);
        SharedPreferences prefs = editorPrefs.prefs;
        String lastOpenedKey = editorPrefs.lastOpenedKey;
        SavedArguments savedStateHandle = new SavedArguments(handle);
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
        // A stored value of 0 means no first-open time has been saved yet.
        long lastOpened = this.lastOpenedTime = prefs.getLong(lastOpenedKey, 0L);
        // Sync runs on the io scheduler and delivers on main. Adding the subscription to
        // disposables ties it to this view model's lifetime.
        Completable syncStream = repository.syncData().subscribeOn(SchedulerHolder.io);
        TaskScheduler scheduler = UiSchedulers.main();
        Disposable subscription = new CompletableOperator(syncStream, scheduler, (byte) 1).subscribe();
        this.disposables.add(subscription);
        // Only the first run stores a time, so later launches keep the original first-open time.
        if (lastOpened == 0L) {
            long now = this.lastOpenedTime = Calendar.getInstance().getTimeInMillis();
            prefs.edit()
                    .putLong(lastOpenedKey, now)
                    .apply();
        }
    }

    /** A failed load or save: logged, and shown by the screen (errorState). */
    private void onError(Throwable error) {
        android.util.Log.w("WidgetEditor", "editor task failed", error);
        errorState.setValue(error);
    }

    public boolean isPremium() {
        return premiumStatus.isPremium();
    }

    /** The random design also draws colours (the settings' switch; on unless turned off). */
    public boolean isRandomColorsEnabled() {
        return settings.getBoolean("random_colors", true);
    }

    /**
     * Loads what the editor shows: in DEFAULT mode the saved widget of widgetId, or the presets
     * of the type when it has none; in ACTIVE mode the saved widgets of the placed widgets.
     */
    public final void loadWidgetData() {
        loadingState.setValue(Boolean.TRUE);
        canEdit.set(Boolean.TRUE);
        Single<WidgetsWithUsers> load = Single.fromCallable(() -> {
            List<Widget> widgets = readWidgets();
            List<User> users = readUsers();
            return new WidgetsWithUsers(widgets, users, users, users);
        });
        disposables.add(load.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(widgets -> {
                    loadingState.setValue(Boolean.FALSE);
                    canEdit.set(Boolean.FALSE);
                    canDelete.setValue(isEditing);
                    previewState.setValue(widgets);
                }, error -> {
                    loadingState.setValue(Boolean.FALSE);
                    canEdit.set(Boolean.FALSE);
                    onError(error);
                }));
    }

    /**
     * Reloads the contacts the previews draw (a contact was added, edited or synced): the widgets
     * being edited stay as they are.
     */
    public final void loadPreview() {
        Single<EditorUsers> load = Single.fromCallable(() -> {
            List<User> users = readUsers();
            return new EditorUsers(users, users, users);
        });
        disposables.add(load.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usersState::setValue, this::onError));
    }

    @SuppressWarnings("unchecked")
    private List<Widget> readWidgets() {
        WidgetDao dao = widgetRepository.dao;
        if (editorMode == EditorMode.ACTIVE) {
            ArrayList<Integer> ids = new ArrayList<>();
            android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
            for (android.appwidget.AppWidgetProviderInfo info : manager.getInstalledProviders()) {
                if (context.getPackageName().equals(info.provider.getPackageName())) {
                    for (int placed : manager.getAppWidgetIds(info.provider)) {
                        ids.add(placed);
                    }
                }
            }
            if (ids.isEmpty()) {
                return Collections.emptyList();
            }
            List<Widget> widgets = new ArrayList<>();
            for (Object row : dao.findBySystemIds(ids)) {
                Widget widget = (Widget) row;
                widgets.add(loadFull(widget.getSystemId(), widget));
            }
            return widgets;
        }
        Widget saved = findSaved(widgetId);
        if (saved != null) {
            isEditing = true;
            return Collections.singletonList(saved);
        }
        isEditing = false;
        List<Widget> presets = new ArrayList<>();
        for (Object preset : WidgetUserRepository.createWidgets(widgetType)) {
            Widget widget = (Widget) preset;
            widget.setSystemId(widgetId);
            presets.add(widget);
        }
        return presets;
    }

    /** Every stored contact of the app, by name (the previews look their users up here). */
    @SuppressWarnings("unchecked")
    private List<User> readUsers() {
        WidgetDao dao = widgetRepository.dao;
        return (List<User>) DBUtil.performBlocking(dao.db, true, false,
                new DatabaseCallback5("SELECT * FROM User ORDER BY name ASC", Collections.emptyList(), 0, 0));
    }

    private Widget findSaved(int systemId) {
        if (systemId == 0) {
            return null;
        }
        try {
            return (Widget) widgetRepository.widgetUserRepository.loadWidget(systemId, Integer.MAX_VALUE, true).blockingGet();
        } catch (java.util.NoSuchElementException e) {
            return null;
        }
    }

    private Widget loadFull(int systemId, Widget fallback) {
        Widget full = findSaved(systemId);
        return full != null ? full : fallback;
    }

    /**
     * Stores the widget (no longer a template) and redraws it on the home screen; then runs the
     * callback and publishes saveState on main. Errors go to errorState.
     */
    public void saveWidget(Widget widget, Function0<?> callback) {
        widget.setTemplate(false);
        Completable save = Completable.fromAction(() -> widgetRepository.widgetUserRepository.insertWidget(widget));
        disposables.add(save.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    isEditing = true;
                    canDelete.setValue(Boolean.TRUE);
                    widgetRefresher.updateWidget(widget.getSystemId());
                    if (callback != null) {
                        callback.invoke();
                    }
                    saveState.setValue(widget);
                }, this::onError));
    }

    /** A change made in the panel: stored at once in ACTIVE mode (DEFAULT mode saves on the save button). */
    public final void saveIfActive(Widget widget) {
        widget.getClass();
        if (editorMode == EditorMode.ACTIVE) {
            saveWidget(widget, null);
        }
    }

    public void updateWidget(Widget widget) {
        saveIfActive(widget);
    }

    /** Removes the widget's row and its click actions, then redraws the widget. */
    public void deleteWidget(Widget widget) {
        int systemId = widget.getSystemId();
        Completable delete = Completable.fromAction(() -> {
            androidx.sqlite.db.SupportSQLiteDatabase db = widgetRepository.dao.db.getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM WidgetClickAction WHERE widgetId = ?", new Object[]{systemId});
            db.execSQL("DELETE FROM Widget WHERE systemId = ?", new Object[]{systemId});
        });
        disposables.add(delete.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    canDelete.setValue(Boolean.FALSE);
                    widgetRefresher.updateWidget(systemId);
                    loadWidgetData();
                }, this::onError));
    }

    /** Stores a copy of the design as a template (the panel's "save as template"). */
    public void saveTemplate(Widget template, Function0<?> callback) {
        template.setTemplate(true);
        Completable save = Completable.fromAction(() -> widgetRepository.widgetUserRepository.insertWidget(template));
        disposables.add(save.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (callback != null) {
                        callback.invoke();
                    }
                }, this::onError));
    }

    /** Removes the stored templates of one widget kind (number and type). */
    public void deleteTemplates(int widgetNumber, WidgetType type, Function0<?> callback) {
        Completable delete = Completable.fromAction(() -> widgetRepository.dao.db.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM Widget WHERE isTemplate = 1 AND widgetNumber = ? AND typeId = ?",
                        new Object[]{widgetNumber, type.getId()}));
        disposables.add(delete.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (callback != null) {
                        callback.invoke();
                    }
                }, this::onError));
    }

}

package unnamed;

import android.content.SharedPreferences;

import com.ua.selvirex.contacthdwidgets.PrefsStore;
import com.ua.selvirex.contacthdwidgets.ProfileRepository;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class ProfileViewModel extends ViewModelBase {
    public final ShortcutHelper backupManager;
    public final WidgetViewBinder billingHelper;
    public final ProfileAnalytics analytics;
    public final StateHolder backupState;
    public final boolean isLoginOnly;
    public final StateHolder loadingState;
    public final ResourceProvider sessionManager;
    public final ProfileSource profileSource;
    public final StateHolder restoreState;
    public final StateHolder savingState;
    public final EventHolder statusEvents;
    public final WidgetLoader authHelper;
    public final EventHolder messageEvents;
    public final StateHolder deletingState;
    public final WidgetPinner errorReporter;
    public final ProfileRepository repository;
    public List widgets;
    public final WidgetDao widgetDao;

    public ProfileViewModel(StateHandle stateHandle, ProfileRepository repository, ProfileSource profileSource, WidgetLoader authHelper, WidgetViewBinder billingHelper, ProfileAnalytics analytics, WidgetPinner errorReporter, WidgetDao widgetDao, ResourceProvider sessionManager, ShortcutHelper backupManager) {
        super();
        repository.getClass();
        profileSource.getClass();
        authHelper.getClass();
        billingHelper.getClass();
        analytics.getClass();
        errorReporter.getClass();
        widgetDao.getClass();
        sessionManager.getClass();
        backupManager.getClass();
        this.repository = repository;
        this.profileSource = profileSource;
        this.authHelper = authHelper;
        this.billingHelper = billingHelper;
        this.analytics = analytics;
        this.errorReporter = errorReporter;
        this.widgetDao = widgetDao;
        this.sessionManager = sessionManager;
        this.backupManager = backupManager;
        Boolean bool = (Boolean) stateHandle.get("login_only");
        this.isLoginOnly = bool != null ? bool.booleanValue() : false;
        this.loadingState = new StateHolder();
        this.savingState = new StateHolder();
        this.deletingState = new StateHolder();
        this.backupState = new StateHolder();
        this.restoreState = new StateHolder();
        this.statusEvents = new EventHolder();
        this.messageEvents = new EventHolder();
        this.widgets = EmptyLists.list;
        loadProfile();
        if (repository.hasAuthToken()) {
            this.messageEvents.post(Boolean.TRUE);
            launch(new ViewStateFetcher(this, null, (byte) 1), new ProfileCallback(this, (byte) 7));
        }
    }

    public final void onWidgetSaved(Widget widget) {
        this.messageEvents.post(Boolean.TRUE);
        launch(new SuspendWorker(this, widget, null, (byte) 14), new ProfileCallback(this, (byte) 9));
    }

    public final void loadProfile() {
        ProfileRepository repository = this.repository;
        repository.getClass();
        ProfileStatus profileStatus = new ProfileStatus();
        profileStatus.plan = PlanType.FREE;
        String lastBackup = "";
        profileStatus.lastBackup = "";
        profileStatus.loggedIn = repository.hasAuthToken();
        PrefsStore preferencesManager = repository.getPrefs();
        SharedPreferences preferences = preferencesManager.preferences;
        int intValue = preferences.getInt(preferencesManager.invitedUsersCountKey, 0);
        profileStatus.widgetCount = intValue;
        boolean booleanValue = preferences.getBoolean(preferencesManager.hasPromoCodeKey, false);
        profileStatus.autoBackup = booleanValue;
        profileStatus.plan = preferencesManager.isPremium() ? PlanType.FULL : PlanType.FREE;
        long j = preferences.getLong(preferencesManager.backupDateKey, 0L);
        if (j != 0L) {
            Date date = new Date(j);
            String dateText = DateFormat.getDateInstance(3).format(date);
            lastBackup = MapProviderFactory.join(DateFormat.getTimeInstance(3).format(date), " ", dateText);
        }
        profileStatus.lastBackup = lastBackup;
        this.statusEvents.post(profileStatus);
    }
}

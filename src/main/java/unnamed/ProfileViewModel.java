/*
 * Wires the account screen's collaborators together and builds its first state while it is
 * constructed. It reads the login_only flag from the saved state and creates every LiveData empty.
 * It then publishes a profile snapshot taken from stored preferences through loadProfile, and
 * starts a user sync through ProfileRequestsKt only when the repository already holds an auth
 * token. onWidgetSaved passes a pinned widget on to ProfileRequestsKt.saveWidget.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.BackupManager;
import com.ua.selvirex.contacthdwidgets.BillingManager;
import com.ua.selvirex.contacthdwidgets.GoogleSignInHelper;
import com.ua.selvirex.contacthdwidgets.PrefsStore;
import com.ua.selvirex.contacthdwidgets.ProfileRepository;
import com.ua.selvirex.contacthdwidgets.WidgetShortcutFactory;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.zalranix.profile.enums.VersionType;
import com.zalranix.profile.models.ProfileScreenConfig;
import com.zalranix.profile.models.Resource;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The account screen's view model: the profile (userStatus), the progress of a server call
 * (showProgress) and the outcome of each call, as a Resource the screen observes: sign-in and sync
 * (loadingState), account removal (savingState), a new backup (deletingState), restored widgets
 * (backupState) and the promo code (restoreState).
 */
public final class ProfileViewModel extends ViewModelBase {
    public final GoogleSignInHelper googleSignInHelper;
    public final WidgetImageRenderer billingHelper;
    public final BroadcastUtils analytics;
    public final MutableLiveData<Resource<List<Widget>>> backupState;
    /**
     * This is true only when the saved state holds login_only as TRUE.
     */
    public final boolean isLoginOnly;
    public final MutableLiveData<Resource<Object>> loadingState;
    public final BillingManager sessionManager;
    public final WidgetRepository profileSource;
    public final MutableLiveData<Resource<Object>> restoreState;
    public final MutableLiveData<Resource<Object>> savingState;
    public final ObservableValue<ProfileScreenConfig> userStatus;
    public final BackupManager backupManager;
    public final ObservableValue<Boolean> showProgress;
    public final boolean loading;
    public final MutableLiveData<Resource<Object>> deletingState;
    public final WidgetPinner errorReporter;
    public final ProfileRepository repository;
    /**
     * The field is not final and starts as Collections.emptyList(), which rejects add and remove.
     * It must therefore be replaced, not changed in place.
     */
    public List<Widget> widgets;
    public final WidgetShortcutFactory widgetDao;

    public ProfileViewModel(SavedStateHandle stateHandle, ProfileRepository repository, WidgetRepository profileSource, BackupManager backupManager, WidgetImageRenderer billingHelper, BroadcastUtils analytics, WidgetPinner errorReporter, WidgetShortcutFactory widgetDao, BillingManager sessionManager, GoogleSignInHelper googleSignInHelper) {
        super();
        // These null checks throw before any field is assigned.
        repository.getClass();
        profileSource.getClass();
        backupManager.getClass();
        billingHelper.getClass();
        analytics.getClass();
        errorReporter.getClass();
        widgetDao.getClass();
        sessionManager.getClass();
        googleSignInHelper.getClass();
        this.repository = repository;
        this.profileSource = profileSource;
        this.backupManager = backupManager;
        this.billingHelper = billingHelper;
        this.analytics = analytics;
        this.errorReporter = errorReporter;
        this.widgetDao = widgetDao;
        this.sessionManager = sessionManager;
        this.googleSignInHelper = googleSignInHelper;
        // A missing key or a null value gives false.
        Boolean bool = (Boolean) stateHandle.get("login_only");
        this.isLoginOnly = bool != null ? bool.booleanValue() : false;
        // Each LiveData starts with no value, so observers receive nothing until a Resource is
        // posted.
        this.loadingState = new MutableLiveData<>();
        this.savingState = new MutableLiveData<>();
        this.deletingState = new MutableLiveData<>();
        this.backupState = new MutableLiveData<>();
        this.restoreState = new MutableLiveData<>();
        this.userStatus = new ObservableValue<>();
        this.showProgress = new ObservableValue<>();
        this.loading = false;
        this.widgets = Collections.emptyList();
        // This must run after userStatus is created, because loadProfile sets it. Calling it
        // earlier would throw NullPointerException.
        loadProfile();
        if (repository.hasAuthToken()) {
            ProfileRequestsKt.syncUser(this);
        }
    }

    public final void onWidgetSaved(Widget widget) {
        ProfileRequestsKt.saveWidget(this, widget);
    }

    public final void loadProfile() {
        ProfileRepository repository = this.repository;
        repository.getClass();
        ProfileScreenConfig profileStatus = new ProfileScreenConfig();
        profileStatus.setVersionType(VersionType.FREE);
        // The value stays "" when no backup date is stored.
        String lastBackup = "";
        profileStatus.setBackupDate("");
        profileStatus.setLoggedIn(repository.hasAuthToken());
        PrefsStore preferencesManager = repository.getPrefs();
        SharedPreferences preferences = preferencesManager.preferences;
        // A missing key reads as 0 invited friends and no promo code.
        int intValue = preferences.getInt(preferencesManager.invitedUsersCountKey, 0);
        profileStatus.setInvitedFriends(intValue);
        boolean booleanValue = preferences.getBoolean(preferencesManager.hasPromoCodeKey, false);
        profileStatus.setHasPromoCode(booleanValue);
        // This overwrites the FREE set earlier with the value from isPremium.
        profileStatus.setVersionType(preferencesManager.isPremium() ? VersionType.FULL : VersionType.FREE);
        // A stored 0 means there has been no backup. Any other value is shown as the time, a
        // space, then the date, both in the default locale's SHORT style (3).
        long j = preferences.getLong(preferencesManager.backupDateKey, 0L);
        if (j != 0L) {
            Date date = new Date(j);
            String dateText = DateFormat.getDateInstance(3).format(date);
            lastBackup = DateFormat.getTimeInstance(3).format(date) + " " + dateText;
        }
        profileStatus.setBackupDate(lastBackup);
        // A new config object replaces the old one, so observers get a fresh snapshot on each
        // call.
        this.userStatus.set(profileStatus);
    }
}

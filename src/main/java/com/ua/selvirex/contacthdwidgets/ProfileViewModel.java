/*
 * Holds the profile screen's state: updateProfileConfig builds a ProfileScreenConfig from the
 * repository's auth token and SharedPreferences values and emits it through profileConfig, while
 * LiveEvents for sign-in, sign-out, backup, restore and errors sit alongside. The constructor
 * stores its collaborators, reads login_only from the saved state, creates the events and
 * subjects, and emits a first config. When an auth token exists it also sets loading to true and
 * launches SyncUserCoroutine together with a ViewModelCallback. updateProfileConfig is public, so
 * it can be called again to emit a config rebuilt from the current stored values.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.SharedPreferences;

import com.zalranix.profile.models.ProfileScreenConfig;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class ProfileViewModel extends BaseViewModel {
    public final BackupManager backupRepository;
    public final ShortcutProvider dynamicShortcutManager;
    public final ErrorParser errorParser;
    public final ContactListSubject loading;
    public final boolean loginOnly;
    public final PhotoCacheManager photoCacheManager;
    public final ProfileRepository profileRepository;

    /**
     * Starts as EmptyItems.INSTANCE and is not final, so it can be replaced later.
     */
    public List profileItems;
    public final WidgetRepository widgetRepository;
    public final WidgetRenderer widgetViewBuilder;
    public final WidgetPinner widgetManager;
    public final GoogleSignInHelper signInManager;
    public final LiveEvent signInEvent;
    public final LiveEvent signOutEvent;
    public final LiveEvent backupEvent;
    public final LiveEvent restoreEvent;
    public final LiveEvent errorEvent;
    public final ContactListSubject profileConfig;

    public ProfileViewModel(StateHandle savedStateHandle, ProfileRepository profileRepository, WidgetRepository widgetRepository, BackupManager backupManager, WidgetRenderer widgetViewBuilder, PhotoCacheManager photoCacheManager, WidgetPinner widgetManager, ShortcutProvider dynamicShortcutManager, ErrorParser errorParser, GoogleSignInHelper signInManager) {

        RuntimeChecks.checkParam("profileRepository", profileRepository);
        RuntimeChecks.checkParam("widgetRepository", widgetRepository);
        RuntimeChecks.checkParam("backupRepository", backupManager);
        RuntimeChecks.checkParam("widgetViewBuilder", widgetViewBuilder);
        RuntimeChecks.checkParam("photoCacheManager", photoCacheManager);
        RuntimeChecks.checkParam("widgetManager", widgetManager);
        RuntimeChecks.checkParam("dynamicShortcutManager", dynamicShortcutManager);
        RuntimeChecks.checkParam("errorParser", errorParser);
        RuntimeChecks.checkParam("signInManager", signInManager);
        this.profileRepository = profileRepository;
        this.widgetRepository = widgetRepository;
        this.backupRepository = backupManager;
        this.widgetViewBuilder = widgetViewBuilder;
        this.photoCacheManager = photoCacheManager;
        this.widgetManager = widgetManager;
        this.dynamicShortcutManager = dynamicShortcutManager;
        this.errorParser = errorParser;
        this.signInManager = signInManager;
        Boolean bool = (Boolean) savedStateHandle.get("login_only");
        // A missing login_only entry counts as false.
        this.loginOnly = bool != null ? bool.booleanValue() : false;
        this.signInEvent = new LiveEvent();
        this.signOutEvent = new LiveEvent();
        this.backupEvent = new LiveEvent();
        this.restoreEvent = new LiveEvent();
        this.errorEvent = new LiveEvent();
        this.profileConfig = new ContactListSubject();
        this.loading = new ContactListSubject();
        this.profileItems = EmptyItems.INSTANCE;
        // Must come after profileConfig is created, because updateProfileConfig emits into it;
        // calling it earlier would hit a null field.
        updateProfileConfig();
        if (profileRepository.hasAuthToken()) {
            // loading is set to true only when a token exists, and before the sync coroutine is
            // launched.
            this.loading.emit(Boolean.TRUE);
            launch(new SyncUserCoroutine(this, null), new ViewModelCallback(this, 7));
        }
    }

    public final void updateProfileConfig() {
        ProfileRepository repository = this.profileRepository;
        // A new config is built from scratch on each call rather than patching the previous one.
        ProfileScreenConfig profileScreenConfig = new ProfileScreenConfig();
        profileScreenConfig.setLoggedIn(repository.hasAuthToken());
        PrefsStore prefsStore = repository.prefs;
        String invitedKey = prefsStore.invitedFriendsKey;
        RuntimeChecks.checkParam("key", invitedKey);
        SharedPreferences preferences = prefsStore.preferences;
        // Missing keys fall back to 0 invited friends and no promo code.
        profileScreenConfig.setInvitedFriends(preferences.getInt(invitedKey, 0));
        String promoKey = prefsStore.promoCodeKey;
        RuntimeChecks.checkParam("key", promoKey);
        profileScreenConfig.setHasPromoCode(preferences.getBoolean(promoKey, false));
        String fullVersionKey = prefsStore.fullVersionKey;
        RuntimeChecks.checkParam("key", fullVersionKey);
        VersionType versionType;
        // Full version when unlocked, a promo code was used, or at least 10 friends were invited
        if (!preferences.getBoolean(fullVersionKey, false)) {
            RuntimeChecks.checkParam("key", promoKey);
            if (!preferences.getBoolean(promoKey, false)) {
                RuntimeChecks.checkParam("key", invitedKey);
                // The threshold is inclusive: with no unlock flag and no promo code, 9 invited
                // friends give FREE and 10 give FULL.
                if (preferences.getInt(invitedKey, 0) < 10) {
                    versionType = VersionType.FREE;
                } else {
                    versionType = VersionType.FULL;
                }
            } else {
                versionType = VersionType.FULL;
            }
        } else {
            versionType = VersionType.FULL;
        }
        profileScreenConfig.setVersionType(versionType);
        String backupKey = prefsStore.backupDateKey;
        RuntimeChecks.checkParam("key", backupKey);
        long backupTime = preferences.getLong(backupKey, 0L);
        String backupDate;
        // 0, the default for a missing key, means no backup date is stored and gives an empty
        // string.
        if (backupTime == 0L) {
            backupDate = "";
        } else {
            Date date = new Date(backupTime);
            // Style 3 is DateFormat.SHORT; the text is the short time, a space, then the short
            // date, both in the default locale.
            String formattedDate = DateFormat.getDateInstance(3).format(date);
            backupDate = StringConcat.concat(DateFormat.getTimeInstance(3).format(date), " ", formattedDate);
        }
        profileScreenConfig.setBackupDate(backupDate);
        // Each call emits a new config object into profileConfig.
        this.profileConfig.emit(profileScreenConfig);
    }
}

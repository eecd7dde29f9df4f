/*
 * Builds one new object on each get call, with the kind chosen by caseId and both constructor
 * inputs pulled from the two d72 fields at that moment. Values 0 to 19 have their own branch, and
 * any other value falls to the default. Case 0 is the heavy one: it fills a PreferencesWrapper
 * with key names from string resources and opens the app's private SharedPreferences. Until a
 * merged flag is set, it also copies non-default values from the default SharedPreferences.
 * Because each call creates a new object, ScopedProvider.of can wrap an instance to cache the
 * first result.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.Map;

public final class SwitchProvider implements cq0 {
    /**
     * Branch selector for get. It is stored as a byte, which holds every label used here (0 to
     * 19), and an unmatched value selects the ViewModelFactory default rather than failing.
     */
    public final byte caseId;
    /**
     * Neither dependency is touched at construction. Each get call asks both for their value and
     * casts it to the type the chosen case needs, so wiring a dependency to the wrong caseId shows
     * up only as a ClassCastException at that point.
     */
    public final d72 firstDependency;
    public final d72 secondDependency;

    /**
     * Arguments come dependencies first and caseId last, unlike the field order.
     */
    public SwitchProvider(d72 firstDependency, d72 secondDependency, byte caseId) {
        this.caseId = caseId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                // Each getClass call on a freshly cast value or resource string is there only to
                // throw NullPointerException at once if it is null, instead of passing null into a
                // constructor or field.
                Context context = (Context) this.firstDependency.get();
                DataMapper dataMapper = (DataMapper) this.secondDependency.get();
                context.getClass();
                dataMapper.getClass();
                // All key names are resolved from string resources before the store is opened, so
                // the copy below can write under the stored key names.
                PreferencesWrapper preferencesWrapper = new PreferencesWrapper();
                String languageCodeKey = context.getString(R.string.languageCodeKey);
                languageCodeKey.getClass();
                preferencesWrapper.languageCodeKey = languageCodeKey;
                String numberStartMainActivityKey = context.getString(R.string.numberStartMainActivityKey);
                numberStartMainActivityKey.getClass();
                preferencesWrapper.numberStartMainActivityKey = numberStartMainActivityKey;
                String useVibrationKey = context.getString(R.string.useVibrationKey);
                useVibrationKey.getClass();
                preferencesWrapper.useVibrationKey = useVibrationKey;
                String useFlowerAnimationKey = context.getString(R.string.useFlowerAnimationKey);
                useFlowerAnimationKey.getClass();
                preferencesWrapper.useFlowerAnimationKey = useFlowerAnimationKey;
                String useFolderAnimationKey = context.getString(R.string.useFolderAnimationKey);
                useFolderAnimationKey.getClass();
                preferencesWrapper.useFolderAnimationKey = useFolderAnimationKey;
                String isFirstOpenUserListKey = context.getString(R.string.isFirstOpenUserListKey);
                isFirstOpenUserListKey.getClass();
                preferencesWrapper.isFirstOpenUserListKey = isFirstOpenUserListKey;
                String isSharedKey = context.getString(R.string.isSharedKey);
                isSharedKey.getClass();
                preferencesWrapper.isSharedKey = isSharedKey;
                String simCardGeneralSettingsIdKey = context.getString(R.string.simCardGeneralSettingsIdKey);
                simCardGeneralSettingsIdKey.getClass();
                preferencesWrapper.simCardGeneralSettingsIdKey = simCardGeneralSettingsIdKey;
                String vkBadgesEnabledKey = context.getString(R.string.vkBadgesEnabledKey);
                vkBadgesEnabledKey.getClass();
                preferencesWrapper.vkBadgesEnabledKey = vkBadgesEnabledKey;
                String callBadgesEnabledKey = context.getString(R.string.callBadgesEnabledKey);
                callBadgesEnabledKey.getClass();
                preferencesWrapper.callBadgesEnabledKey = callBadgesEnabledKey;
                String smsBadgesEnabledKey = context.getString(R.string.smsBadgesEnabledKey);
                smsBadgesEnabledKey.getClass();
                preferencesWrapper.smsBadgesEnabledKey = smsBadgesEnabledKey;
                String profileIdKey = context.getString(R.string.profileIdKey);
                profileIdKey.getClass();
                preferencesWrapper.profileIdKey = profileIdKey;
                String profileNameKey = context.getString(R.string.profileNameKey);
                profileNameKey.getClass();
                preferencesWrapper.profileNameKey = profileNameKey;
                String profileTokenKey = context.getString(R.string.profileTokenKey);
                profileTokenKey.getClass();
                preferencesWrapper.profileTokenKey = profileTokenKey;
                String profileTokenSecretKey = context.getString(R.string.profileTokenSecretKey);
                profileTokenSecretKey.getClass();
                preferencesWrapper.profileTokenSecretKey = profileTokenSecretKey;
                String reviewAskedKey = context.getString(R.string.reviewAskedKey);
                reviewAskedKey.getClass();
                preferencesWrapper.reviewAskedKey = reviewAskedKey;
                String firstRunDateKey = context.getString(R.string.firstRunDateKey);
                firstRunDateKey.getClass();
                preferencesWrapper.firstRunDateKey = firstRunDateKey;
                String saleAskedKey = context.getString(R.string.saleAskedKey);
                saleAskedKey.getClass();
                preferencesWrapper.saleAskedKey = saleAskedKey;
                context.getString(R.string.currentBlackFridayAskedKey).getClass();
                context.getString(R.string.currentHalloweenAskedKey).getClass();
                context.getString(R.string.currentNewYearAskedKey).getClass();
                context.getString(R.string.batteryOptimizationDialogShownKey).getClass();
                String isNewVersionUpdateAskedKey = context.getString(R.string.isNewVersionUpdateAskedKey);
                isNewVersionUpdateAskedKey.getClass();
                preferencesWrapper.isNewVersionUpdateAskedKey = isNewVersionUpdateAskedKey;
                String isFirstBubbleViewKey = context.getString(R.string.isFirstBubbleViewKey);
                isFirstBubbleViewKey.getClass();
                preferencesWrapper.isFirstBubbleViewKey = isFirstBubbleViewKey;
                // Kept only as a local: it names the flag that marks the copy as done, read before
                // the copy and written after it.
                String oldPrefMergedKey = context.getString(R.string.oldPrefMergedKey);
                oldPrefMergedKey.getClass();
                String str = "This (" + preferencesWrapper + ") is a singleton";
                System.out.println((Object) str);
                // Mode 0 is Context.MODE_PRIVATE, so this file belongs to the app alone.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.contactswidget_preferences", 0);
                sharedPreferences.getClass();
                // The wrapper's store is assigned here, before any getBoolean or put call on the
                // wrapper further down.
                preferencesWrapper.preferences = sharedPreferences;
                // One-time migration of the values kept in the default preferences.
                if (!preferencesWrapper.getBoolean(oldPrefMergedKey, false)) {
                    // Values are read from the default SharedPreferences under fixed snake_case
                    // names and written to the new store under the resource-defined keys.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // An absent string reads as the empty default, and null or empty values are
                    // not copied, so the new store keeps whatever it has.
                    String languageCode = defaultSharedPreferences.getString("language_code", "");
                    if (!(languageCode == null || languageCode.length() == 0)) {
                        preferencesWrapper.putString(languageCodeKey, languageCode);
                    }
                    // Only a positive count is copied: for example, 5 becomes 5 under
                    // numberStartMainActivityKey, while 0 or a missing entry copies nothing. This
                    // value is written through the editor directly.
                    int startCount = defaultSharedPreferences.getInt("number_start_main_activity", 0);
                    if (startCount > 0) {
                        sharedPreferences.edit().putInt(numberStartMainActivityKey, startCount).apply();
                    }
                    // For each flag, only a value that differs from the default used in this read
                    // is copied. use_vibration defaults to true, so only false is written; shared
                    // defaults to false, so only true is written.
                    boolean useVibration = defaultSharedPreferences.getBoolean("use_vibration", true);
                    if (!useVibration) {
                        preferencesWrapper.putBoolean(useVibrationKey, useVibration);
                    }
                    boolean useProfileAnimation = defaultSharedPreferences.getBoolean("use_profile_animation", true);
                    if (!useProfileAnimation) {
                        preferencesWrapper.putBoolean(useFlowerAnimationKey, useProfileAnimation);
                    }
                    boolean useFolderAnimation = defaultSharedPreferences.getBoolean("use_folder_animation", true);
                    if (!useFolderAnimation) {
                        preferencesWrapper.putBoolean(useFolderAnimationKey, useFolderAnimation);
                    }
                    boolean firstOpenProfileList = defaultSharedPreferences.getBoolean("first_open_profile_list", true);
                    if (!firstOpenProfileList) {
                        preferencesWrapper.putBoolean(isFirstOpenUserListKey, firstOpenProfileList);
                    }
                    boolean shared = defaultSharedPreferences.getBoolean("shared", false);
                    if (shared) {
                        preferencesWrapper.putBoolean(isSharedKey, shared);
                    }
                    // Unlike the other settings, the SIM choice is always written: the stored id,
                    // 3 when absent, goes through SimChoiceCompanion.fromId, and that result's id
                    // is stored as a string.
                    int simCardId = defaultSharedPreferences.getInt("sim_card_general_settings_id", 3);
                    SimChoice.Companion.getClass();
                    preferencesWrapper.putString(simCardGeneralSettingsIdKey, String.valueOf(SimChoiceCompanion.fromId(simCardId).id));
                    // The three badge flags default to false in this read, so each is copied only
                    // when it was switched on.
                    boolean vkEnabled = defaultSharedPreferences.getBoolean("is_vk_enabled", false);
                    if (vkEnabled) {
                        preferencesWrapper.putBoolean(vkBadgesEnabledKey, vkEnabled);
                    }
                    boolean callBadgesEnabled = defaultSharedPreferences.getBoolean("is_call_badges_enabled", false);
                    if (callBadgesEnabled) {
                        preferencesWrapper.putBoolean(callBadgesEnabledKey, callBadgesEnabled);
                    }
                    boolean smsBadgesEnabled = defaultSharedPreferences.getBoolean("is_sms_badges_enabled", false);
                    if (smsBadgesEnabled) {
                        preferencesWrapper.putBoolean(smsBadgesEnabledKey, smsBadgesEnabled);
                    }
                    // Per-type source keys append the ContactType's string form, e.g. profile_id_
                    // plus that form. The new values are stored by the type's getId through the
                    // wrapper's per-profile put methods, and empty entries are skipped.
                    for (ContactType contactType : ContactType.values()) {
                        String profileId = defaultSharedPreferences.getString("profile_id_" + contactType, "");
                        if (!(profileId == null || profileId.length() == 0)) {
                            preferencesWrapper.putProfileId(contactType.getId(), profileId);
                        }
                        String profileName = defaultSharedPreferences.getString("profile_name_" + contactType, "");
                        if (!(profileName == null || profileName.length() == 0)) {
                            preferencesWrapper.putProfileName(contactType.getId(), profileName);
                        }
                        String accessToken = defaultSharedPreferences.getString("access_token_" + contactType, "");
                        if (!(accessToken == null || accessToken.length() == 0)) {
                            preferencesWrapper.putProfileToken(contactType.getId(), accessToken);
                        }
                        String accessTokenSecret = defaultSharedPreferences.getString("access_token_secret_" + contactType, "");
                        if (!(accessTokenSecret == null || accessTokenSecret.length() == 0)) {
                            // The new key for this value is assembled inline as
                            // profileTokenSecretKey, an underscore and the type id.
                            preferencesWrapper.putString(preferencesWrapper.profileTokenSecretKey + "_" + contactType.getId(), accessTokenSecret);
                        }
                    }
                    // Bubble indices 1 to 10 inclusive are checked, and only false flags are
                    // copied. For example, a false is_first_bubble_view_3 becomes
                    // isFirstBubbleViewKey plus "_3", set to false.
                    for (int bubble = 1; bubble < 11; bubble++) {
                        boolean firstBubbleView = defaultSharedPreferences.getBoolean("is_first_bubble_view_" + bubble, true);
                        if (!firstBubbleView) {
                            preferencesWrapper.putBoolean(preferencesWrapper.isFirstBubbleViewKey + "_" + bubble, firstBubbleView);
                        }
                    }
                    // Set last, so if anything above throws, the flag stays unset and the whole
                    // copy runs again on the next build; entries already copied are simply written
                    // again.
                    preferencesWrapper.putBoolean(oldPrefMergedKey, true);
                }
                // Returned whether or not the copy ran.
                return preferencesWrapper;
            }
            case 1:
                // Cases 1, 10, 11, 12 and 19 and the default hand dependency values straight to
                // the constructor, without the getClass null checks the other cases do first.
                return new ContactPresenter((ContactLoader) this.firstDependency.get(), (ContactEventHub) this.secondDependency.get());
            case 2: {
                ContactDao contactDao = (ContactDao) this.firstDependency.get();
                // ContactRepository is built from a ContactDao and the ContactManager type that
                // case 4 makes.
                ContactManager contactManager = (ContactManager) this.secondDependency.get();
                contactDao.getClass();
                contactManager.getClass();
                return new ContactRepository(contactDao, contactManager);
            }
            case 3: {
                // ProfilePhotoManager here and ImageFileCreator in case 10 both take a
                // FileStorage, each paired with a different second input.
                FileStorage fileStorage = (FileStorage) this.firstDependency.get();
                ContactManager contactManager = (ContactManager) this.secondDependency.get();
                fileStorage.getClass();
                contactManager.getClass();
                return new ProfilePhotoManager(fileStorage, contactManager);
            }
            case 4: {
                Context context = (Context) this.firstDependency.get();
                StringResolver stringResolver = (StringResolver) this.secondDependency.get();
                context.getClass();
                stringResolver.getClass();
                // ContactManager depends on a StringResolver, which case 16 makes. ContactManager
                // is in turn the second dependency expected by cases 2, 3, 14, 15 and 17.
                return new ContactManager(context, stringResolver);
            }
            case 5: {
                Context context = (Context) this.firstDependency.get();
                AppInfo appInfo = (AppInfo) this.secondDependency.get();
                context.getClass();
                appInfo.getClass();
                return new NotificationPublisher(context, appInfo);
            }
            case 6: {
                // The first dependency must be a PreferencesWrapper, the type case 0 builds, yet
                // SettingsRepository receives the mapper first and the wrapper second.
                PreferencesWrapper preferencesWrapper = (PreferencesWrapper) this.firstDependency.get();
                DataMapper dataMapper = (DataMapper) this.secondDependency.get();
                preferencesWrapper.getClass();
                dataMapper.getClass();
                return new SettingsRepository(dataMapper, preferencesWrapper);
            }
            case 7: {
                Context context = (Context) this.firstDependency.get();
                PermissionChecker permissionChecker = (PermissionChecker) this.secondDependency.get();
                context.getClass();
                permissionChecker.getClass();
                return new SimCardManager(context, permissionChecker);
            }
            case 8: {
                Context context = (Context) this.firstDependency.get();
                DataMapper dataMapper = (DataMapper) this.secondDependency.get();
                context.getClass();
                dataMapper.getClass();
                return new BackupManager(context, dataMapper);
            }
            case 9: {
                WidgetDao widgetDao = (WidgetDao) this.firstDependency.get();
                ContactRepository contactRepository = (ContactRepository) this.secondDependency.get();
                widgetDao.getClass();
                contactRepository.getClass();
                // WidgetActionFactory needs the ContactRepository type that case 2 produces.
                return new WidgetActionFactory(widgetDao, contactRepository);
            }
            case 10:
                return new ImageFileCreator((Context) this.firstDependency.get(), (FileStorage) this.secondDependency.get());
            case 11:
                // Cases 11, 12 and 19 share one shape: a Context first, and second a
                // PreferencesWrapper, the type case 0 returns.
                return new ReviewPrompter((Context) this.firstDependency.get(), (PreferencesWrapper) this.secondDependency.get());
            case 12:
                return new SalePrompter((Context) this.firstDependency.get(), (PreferencesWrapper) this.secondDependency.get());
            case 13: {
                Context context = (Context) this.firstDependency.get();
                WidgetPinner widgetPinner = (WidgetPinner) this.secondDependency.get();
                context.getClass();
                widgetPinner.getClass();
                // WidgetUpdater takes the WidgetPinner type that case 18 builds from a Context and
                // an AppWidgetManager.
                return new WidgetUpdater(context, widgetPinner);
            }
            case 14: {
                Context context = (Context) this.firstDependency.get();
                ContactManager contactManager = (ContactManager) this.secondDependency.get();
                context.getClass();
                contactManager.getClass();
                return new CallReader(context, contactManager);
            }
            case 15: {
                Context context = (Context) this.firstDependency.get();
                ContactManager contactManager = (ContactManager) this.secondDependency.get();
                context.getClass();
                contactManager.getClass();
                return new ContactSyncer(context, contactManager);
            }
            case 16: {
                Context context = (Context) this.firstDependency.get();
                PreferencesWrapper preferencesWrapper = (PreferencesWrapper) this.secondDependency.get();
                context.getClass();
                preferencesWrapper.getClass();
                return new StringResolver(context, preferencesWrapper);
            }
            case 17: {
                Context context = (Context) this.firstDependency.get();
                ContactManager contactManager = (ContactManager) this.secondDependency.get();
                context.getClass();
                contactManager.getClass();
                return new MessageReader(context, contactManager);
            }
            case 18: {
                Context context = (Context) this.firstDependency.get();
                AppWidgetManager appWidgetManager = (AppWidgetManager) this.secondDependency.get();
                context.getClass();
                appWidgetManager.getClass();
                return new WidgetPinner(context, appWidgetManager);
            }
            case 19:
                return new UpdatePrompter((Context) this.firstDependency.get(), (PreferencesWrapper) this.secondDependency.get());
            default:
                // The default casts both fields to cq0 rather than using the d72 interface, so
                // both must be cq0 instances whose get returns a Map. Any other caseId, including
                // negative bytes, lands here.
                return new ViewModelFactory((Map) ((cq0) this.firstDependency).get(), (Map) ((cq0) this.secondDependency).get());
        }
    }

    /**
     * owner is accepted but not stored; the result is the same as with the three-argument
     * constructor.
     */
    public SwitchProvider(Object owner, d72 firstDependency, d72 secondDependency, byte caseId) {
        this.caseId = caseId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }
}

/*
 * Builds one app dependency on each get() call, choosing what to build by the id fixed at
 * construction. Each branch reads its two inputs from the two providers and passes them to a
 * constructor; most branches check both inputs with NullChecks first. Id 0 instead assembles a
 * SharedPreferenceManager: it fills the manager's key fields from string resources and copies
 * values out of the older default preference file until a merged flag is stored. Nothing is cached
 * here, so repeated get() calls return new instances. Any id without a case ends in
 * IllegalArgumentException.
 */
package com.ua.selvirex.contacthdwidgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalranix.contactswidget.R;
import com.zalranix.profile.models.ProfileConfig;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;
import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager;

import java.util.Map;

import unnamed.BroadcastUtils;
import unnamed.ContactSyncer;
import unnamed.WidgetPinner;

public final class SwitchingProvider implements ValueProvider {
    /**
     * Chooses the branch of get(). Any value other than 0, 4 to 8, 14 to 17 and 19 makes get()
     * throw IllegalArgumentException naming the id.
     */
    public final int id;
    /**
     * Supplies the first input of the chosen branch. That is the Context in most branches, the
     * assisted-factory map for id 4 and the preference manager for id 7.
     */
    public final ContextProvider firstProvider;
    /**
     * Supplies the second input, for example the JSON converter for ids 0 and 7, the
     * ContactManager for ids 15 and 16, or the AppWidgetManager for id 19.
     */
    public final ContextProvider secondProvider;

    public SwitchingProvider(ContextProvider contextProvider, ContextProvider contextProvider2, int id) {
        this.id = id;
        this.firstProvider = contextProvider;
        this.secondProvider = contextProvider2;
    }

    /**
     * Each branch reads the first provider and then the second, once per call, before checking
     * either value. Ids outside the cases fall out of the switch to the exception that follows it.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    Context context = (Context) firstProvider.get();
                    JsonConverter gson = (JsonConverter) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("gson", gson);
                    // Starts from an empty manager. Every key field must be set before the
                    // migration below, because the migration reads some of them back from the
                    // manager, such as profileTokenSecretKey and isFirstBubbleViewKey.
                    SharedPreferenceManager manager = new SharedPreferenceManager();
                    // Key names come from string resources, so the stored keys are whatever the
                    // resources define. Each result is passed to requireValue before it is
                    // assigned.
                    String languageCodeKey = context.getString(R.string.languageCodeKey);
                    NullChecks.requireValue("getString(...)", languageCodeKey);
                    manager.languageCodeKey = languageCodeKey;
                    String numberStartMainActivityKey = context.getString(R.string.numberStartMainActivityKey);
                    NullChecks.requireValue("getString(...)", numberStartMainActivityKey);
                    manager.numberStartMainActivityKey = numberStartMainActivityKey;
                    String useVibrationKey = context.getString(R.string.useVibrationKey);
                    NullChecks.requireValue("getString(...)", useVibrationKey);
                    manager.useVibrationKey = useVibrationKey;
                    String useFlowerAnimationKey = context.getString(R.string.useFlowerAnimationKey);
                    NullChecks.requireValue("getString(...)", useFlowerAnimationKey);
                    manager.useFlowerAnimationKey = useFlowerAnimationKey;
                    String useFolderAnimationKey = context.getString(R.string.useFolderAnimationKey);
                    NullChecks.requireValue("getString(...)", useFolderAnimationKey);
                    manager.useFolderAnimationKey = useFolderAnimationKey;
                    String isFirstOpenUserListKey = context.getString(R.string.isFirstOpenUserListKey);
                    NullChecks.requireValue("getString(...)", isFirstOpenUserListKey);
                    manager.isFirstOpenUserListKey = isFirstOpenUserListKey;
                    String isSharedKey = context.getString(R.string.isSharedKey);
                    NullChecks.requireValue("getString(...)", isSharedKey);
                    manager.isSharedKey = isSharedKey;
                    String simCardGeneralSettingsIdKey = context.getString(R.string.simCardGeneralSettingsIdKey);
                    NullChecks.requireValue("getString(...)", simCardGeneralSettingsIdKey);
                    manager.simCardGeneralSettingsIdKey = simCardGeneralSettingsIdKey;
                    String vkBadgesEnabledKey = context.getString(R.string.vkBadgesEnabledKey);
                    NullChecks.requireValue("getString(...)", vkBadgesEnabledKey);
                    manager.vkBadgesEnabledKey = vkBadgesEnabledKey;
                    String callBadgesEnabledKey = context.getString(R.string.callBadgesEnabledKey);
                    NullChecks.requireValue("getString(...)", callBadgesEnabledKey);
                    manager.callBadgesEnabledKey = callBadgesEnabledKey;
                    String smsBadgesEnabledKey = context.getString(R.string.smsBadgesEnabledKey);
                    NullChecks.requireValue("getString(...)", smsBadgesEnabledKey);
                    manager.smsBadgesEnabledKey = smsBadgesEnabledKey;
                    // The four profile keys serve later as the bases for per-contact-type entries
                    // written during the migration.
                    String profileIdKey = context.getString(R.string.profileIdKey);
                    NullChecks.requireValue("getString(...)", profileIdKey);
                    manager.profileIdKey = profileIdKey;
                    String profileNameKey = context.getString(R.string.profileNameKey);
                    NullChecks.requireValue("getString(...)", profileNameKey);
                    manager.profileNameKey = profileNameKey;
                    String profileTokenKey = context.getString(R.string.profileTokenKey);
                    NullChecks.requireValue("getString(...)", profileTokenKey);
                    manager.profileTokenKey = profileTokenKey;
                    String profileTokenSecretKey = context.getString(R.string.profileTokenSecretKey);
                    NullChecks.requireValue("getString(...)", profileTokenSecretKey);
                    manager.profileTokenSecretKey = profileTokenSecretKey;
                    String reviewAskedKey = context.getString(R.string.reviewAskedKey);
                    NullChecks.requireValue("getString(...)", reviewAskedKey);
                    manager.reviewAskedKey = reviewAskedKey;
                    String firstRunDateKey = context.getString(R.string.firstRunDateKey);
                    NullChecks.requireValue("getString(...)", firstRunDateKey);
                    manager.firstRunDateKey = firstRunDateKey;
                    String saleAskedKey = context.getString(R.string.saleAskedKey);
                    NullChecks.requireValue("getString(...)", saleAskedKey);
                    manager.saleAskedKey = saleAskedKey;
                    NullChecks.requireValue("getString(...)", context.getString(R.string.currentBlackFridayAskedKey));
                    NullChecks.requireValue("getString(...)", context.getString(R.string.currentHalloweenAskedKey));
                    NullChecks.requireValue("getString(...)", context.getString(R.string.currentNewYearAskedKey));
                    NullChecks.requireValue("getString(...)", context.getString(R.string.batteryOptimizationDialogShownKey));
                    String isNewVersionUpdateAskedKey = context.getString(R.string.isNewVersionUpdateAskedKey);
                    NullChecks.requireValue("getString(...)", isNewVersionUpdateAskedKey);
                    manager.isNewVersionUpdateAskedKey = isNewVersionUpdateAskedKey;
                    String isFirstBubbleViewKey = context.getString(R.string.isFirstBubbleViewKey);
                    NullChecks.requireValue("getString(...)", isFirstBubbleViewKey);
                    manager.isFirstBubbleViewKey = isFirstBubbleViewKey;
                    // The merged-flag key stays local: it is used only to guard the one-time copy
                    // and then to close it.
                    String oldPrefMergedKey = context.getString(R.string.oldPrefMergedKey);
                    NullChecks.requireValue("getString(...)", oldPrefMergedKey);
                    // This message is printed on every id 0 build and includes the manager's
                    // string form.
                    String message = "This (" + manager + ") is a singleton";
                    System.out.println((Object) message);
                    // Mode 0 is Context.MODE_PRIVATE. All migrated values are written into this
                    // named file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalranix.contactswidget_preferences",
                            0);
                    NullChecks.requireValue("getSharedPreferences(...)", sharedPreferences);
                    // Assigned before the manager is first asked for a value, and before every
                    // write below.
                    manager.preferences = sharedPreferences;
                    // Copy the values of the old default preferences once
                    if (!manager.getBoolean(oldPrefMergedKey, false)) {
                        // The legacy values live in the app's default preference file and are read
                        // under their old literal names.
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        String languageCode = defaultSharedPreferences.getString("language_code", "");
                        // Only a code with at least one character is copied, so a missing legacy
                        // entry leaves the new key unset.
                        if (languageCode != null && languageCode.length() != 0) {
                            manager.putString(languageCodeKey, languageCode);
                        }
                        int numberStart = defaultSharedPreferences.getInt("number_start_main_activity", 0);
                        // A count of 0 or less is treated as absent. A positive count is written
                        // straight through the new file's editor with apply(), which saves
                        // asynchronously.
                        if (numberStart > 0) {
                            sharedPreferences.edit().putInt(numberStartMainActivityKey, numberStart).apply();
                        }
                        // Legacy flags that default to true are copied only when they read false,
                        // and those that default to false only when they read true. As a result,
                        // only values that differ from the legacy default are written.
                        boolean useVibration = defaultSharedPreferences.getBoolean("use_vibration", true);
                        if (!useVibration) {
                            manager.putBoolean(useVibrationKey, useVibration);
                        }
                        boolean useProfileAnimation = defaultSharedPreferences.getBoolean("use_profile_animation", true);
                        if (!useProfileAnimation) {
                            manager.putBoolean(useFlowerAnimationKey, useProfileAnimation);
                        }
                        boolean useFolderAnimation = defaultSharedPreferences.getBoolean("use_folder_animation", true);
                        if (!useFolderAnimation) {
                            manager.putBoolean(useFolderAnimationKey, useFolderAnimation);
                        }
                        boolean firstOpenProfileList = defaultSharedPreferences.getBoolean("first_open_profile_list", true);
                        if (!firstOpenProfileList) {
                            manager.putBoolean(isFirstOpenUserListKey, firstOpenProfileList);
                        }
                        boolean shared = defaultSharedPreferences.getBoolean("shared", false);
                        if (shared) {
                            manager.putBoolean(isSharedKey, shared);
                        }
                        // Unlike the flags, the SIM setting is always written. A missing entry
                        // falls back to the ABLE_TO_SET id, which is resolved to a type and stored
                        // as the string of that type's id.
                        int simCardSettingsId = defaultSharedPreferences.getInt("sim_card_general_settings_id",
                                SimCardGeneralSettingsType.ABLE_TO_SET.getId());
                        SimCardGeneralSettingsType typeById = SimCardGeneralSettingsType.Companion.getTypeById(simCardSettingsId);
                        NullChecks.requireParameter("setting", typeById);
                        // The stored string comes from the resolved type's getId(), not from the
                        // raw legacy int.
                        manager.putString(simCardGeneralSettingsIdKey, String.valueOf(typeById.getId()));
                        boolean vkEnabled = defaultSharedPreferences.getBoolean("is_vk_enabled", false);
                        if (vkEnabled) {
                            manager.putBoolean(vkBadgesEnabledKey, vkEnabled);
                        }
                        boolean callBadgesEnabled = defaultSharedPreferences.getBoolean("is_call_badges_enabled", false);
                        if (callBadgesEnabled) {
                            manager.putBoolean(callBadgesEnabledKey, callBadgesEnabled);
                        }
                        boolean smsBadgesEnabled = defaultSharedPreferences.getBoolean("is_sms_badges_enabled", false);
                        if (smsBadgesEnabled) {
                            manager.putBoolean(smsBadgesEnabledKey, smsBadgesEnabled);
                        }
                        // Legacy keys append the type's string form, such as profile_id_ followed
                        // by it, while the new entries are addressed by type.getId(). The loop
                        // therefore also translates between the two naming schemes.
                        ContactType[] types = ContactType.values();
                        for (ContactType type : types) {
                            String profileId = defaultSharedPreferences.getString("profile_id_" + type, "");
                            if (profileId != null && profileId.length() != 0) {
                                // Id, name and token are handed to the manager's setters with the
                                // numeric type id. Each is copied only when it has at least one
                                // character.
                                manager.setProfileId(type.getId(), profileId);
                            }
                            String profileName = defaultSharedPreferences.getString("profile_name_" + type, "");
                            if (profileName != null && profileName.length() != 0) {
                                manager.setProfileName(type.getId(), profileName);
                            }
                            String accessToken = defaultSharedPreferences.getString("access_token_" + type, "");
                            if (accessToken != null && accessToken.length() != 0) {
                                manager.setProfileToken(type.getId(), accessToken);
                            }
                            // The secret is written directly under profileTokenSecretKey joined to
                            // the type id with an underscore; a type id of 2 gives that key
                            // followed by _2.
                            String accessTokenSecret = defaultSharedPreferences.getString("access_token_secret_" + type, "");
                            if (accessTokenSecret != null && accessTokenSecret.length() != 0) {
                                int typeId = type.getId();
                                manager.putString(manager.profileTokenSecretKey + "_" + typeId, accessTokenSecret);
                            }
                        }
                        // Covers bubble indices 1 through 10. Only a false flag is copied, under
                        // isFirstBubbleViewKey joined to the index; index 3 gives that key
                        // followed by _3.
                        for (int bubble = 1; bubble < 11; bubble++) {
                            boolean firstBubbleView = defaultSharedPreferences.getBoolean("is_first_bubble_view_" + bubble, true);
                            if (!firstBubbleView) {
                                manager.putBoolean(manager.isFirstBubbleViewKey + "_" + bubble, firstBubbleView);
                            }
                        }
                        // Written last, so a migration stopped before this point runs again on the
                        // next id 0 build.
                        manager.putBoolean(oldPrefMergedKey, true);
                    }
                    // The manager is returned whether or not the migration ran.
                    return manager;
                }
            /* restored when ViewModelKeyTwo lands:
            case 1:
                {
                    WidgetRepository widgetRepository = (WidgetRepository) firstProvider.get();
                    ShortcutProvider shortcutProvider = (ShortcutProvider) secondProvider.get();
                    return new ViewModelKeyTwo(widgetRepository, shortcutProvider);
    }
            */
            /* restored when ContactDataSource lands:
            case 2:
                {
                    ContactDao contactDao = (ContactDao) firstProvider.get();
                    ContactManager contactManager = (ContactManager) secondProvider.get();
                    NullChecks.requireParameter("contactDao", contactDao);
                    NullChecks.requireParameter("contactManager", contactManager);
                    return new ContactDataSource(contactDao, contactManager);
    }
            */
            /* restored when UserPhotoManager lands:
            case 3:
                {
                    PhotoFileWriter fileManager = (PhotoFileWriter) firstProvider.get();
                    ContactManager contactManager = (ContactManager) secondProvider.get();
                    NullChecks.requireParameter("fileManager", fileManager);
                    NullChecks.requireParameter("contactManager", contactManager);
                    return new UserPhotoManager(fileManager, contactManager);
    }
            */
            case 4:
                {
                    // The two maps are passed on unchecked, in the same order as the providers.
                    Map assistedFactories = (Map) firstProvider.get();
                    Map viewModelProviders = (Map) secondProvider.get();
                    return new ViewModelFactoryMaps(assistedFactories, viewModelProviders);
                }
            case 5:
                {
                    // The LocaleContextWrapper taken here is the same type that id 17 builds.
                    Context context = (Context) firstProvider.get();
                    LocaleContextWrapper languageUtils = (LocaleContextWrapper) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("languageUtils", languageUtils);
                    return new ContactManager(context, languageUtils);
                }
            case 6:
                {
                    // Builds ContextSettings from the context and the analytics manager, both
                    // checked first.
                    Context context = (Context) firstProvider.get();
                    AnalyticsManager analyticsManager = (AnalyticsManager) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("analyticsManager", analyticsManager);
                    return new ContextSettings(context, analyticsManager);
    }
            case 7:
                {
                    // Takes the SharedPreferenceManager, the type that id 0 builds.
                    SharedPreferenceManager preferenceManager = (SharedPreferenceManager) firstProvider.get();
                    JsonConverter gson = (JsonConverter) secondProvider.get();
                    NullChecks.requireParameter("preferenceManager", preferenceManager);
                    NullChecks.requireParameter("gson", gson);
                    // The constructor takes the converter first and the manager second, the
                    // reverse of the provider order.
                    return new RemoteConfigManager.FirebaseRemoteConfigManager(gson, preferenceManager);
                }
            case 8:
                {
                    // The Google sign-in helper is built from the context and the profile
                    // configuration, both checked first.
                    Context context = (Context) firstProvider.get();
                    ProfileConfig profileConfig = (ProfileConfig) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("config", profileConfig);
                    return new GoogleSignInHelper(context, profileConfig);
                }
            /* restored when JsonStorage lands:
            case 9:
                {
                    Context context = (Context) firstProvider.get();
                    JsonConverter gson = (JsonConverter) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("gson", gson);
                    return new JsonStorage(context, gson);
    }
            */
            /* restored when WidgetActionRepository lands:
            case 10:
                {
                    WidgetClickActionDataSource widgetClickActionDataSource = (WidgetClickActionDataSource) firstProvider.get();
                    ContactDataSource contactDataSource = (ContactDataSource) secondProvider.get();
                    NullChecks.requireParameter("widgetClickActionDataSource", widgetClickActionDataSource);
                    NullChecks.requireParameter("contactDataSource", contactDataSource);
                    return new WidgetActionRepository(widgetClickActionDataSource, contactDataSource);
    }
            */
            /* restored when PhotoStorage lands:
            case 11:
                {
                    Context context = (Context) firstProvider.get();
                    PhotoFileWriter imageDownloader = (PhotoFileWriter) secondProvider.get();
                    return new PhotoStorage(context, imageDownloader);
    }
            */
            /* restored when VkAccount lands:
            case 12:
                {
                    Context context = (Context) firstProvider.get();
            */
            //                    SharedPreferenceManager preferenceManager = (SharedPreferenceManager) secondProvider.get();
            /* restored when SocialAccountStore lands:
                    return new VkAccount(context, preferenceManager);
    }
            case 13:
                {
                    Context context = (Context) firstProvider.get();
            */
            //                    SharedPreferenceManager preferenceManager = (SharedPreferenceManager) secondProvider.get();
            /* restored when SocialAccountStore lands:
                    return new SocialAccountStore(context, preferenceManager);
    }
            */
            case 14:
                {
                    // Takes a WidgetPinner, the type that id 19 builds.
                    Context context = (Context) firstProvider.get();
                    WidgetPinner widgetManager = (WidgetPinner) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("widgetManager", widgetManager);
                    return new BroadcastUtils(context, widgetManager);
    }
            case 15:
                {
                    // Like id 16, this branch takes the ContactManager that id 5 builds.
                    Context context = (Context) firstProvider.get();
                    ContactManager contactManager = (ContactManager) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("contactManager", contactManager);
                    // The users' phone-contact reader (UserContactBuilder's built twin).
                    return new ContactSyncer(context, contactManager);
    }
            case 16:
                {
                    // Builds CallLogLoader from the same context and ContactManager pair as id 15.
                    Context context = (Context) firstProvider.get();
                    ContactManager contactManager = (ContactManager) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("contactManager", contactManager);
                    return new CallLogLoader(context, contactManager);
    }
            case 17:
                {
                    // Takes the SharedPreferenceManager from id 0's type and yields the wrapper
                    // type that id 5 consumes.
                    Context context = (Context) firstProvider.get();
                    SharedPreferenceManager preferenceManager = (SharedPreferenceManager) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("preferenceManager", preferenceManager);
                    return new LocaleContextWrapper(context, preferenceManager);
                }
            /* restored when TypeConverters lands:
            case 18:
                {
                    Context context = (Context) firstProvider.get();
                    ContactManager contactManager = (ContactManager) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("contactManager", contactManager);
                    return new TypeConverters(context, contactManager);
    }
            */
            case 19:
                {
                    // Builds the WidgetPinner from the context and the system AppWidgetManager,
                    // both checked first.
                    Context context = (Context) firstProvider.get();
                    AppWidgetManager appWidgetManager = (AppWidgetManager) secondProvider.get();
                    NullChecks.requireParameter("context", context);
                    NullChecks.requireParameter("appWidgetManager", appWidgetManager);
                    return new WidgetPinner(context, appWidgetManager);
    }
            /* restored when TelegramLoginManager lands:
            default:
                {
                    Context context = (Context) firstProvider.get();
            */
            //                    SharedPreferenceManager preferenceManager = (SharedPreferenceManager) secondProvider.get();
            /* restored when its classes land:
                    return new TelegramLoginManager(context, preferenceManager);
    }
            */
        }
        // restored with the default case above: this line goes then.
        throw new IllegalArgumentException("No dependency for id " + id);
    }

    /**
     * Has the same effect as the first constructor; its first argument is not stored.
     */
    public SwitchingProvider(Object ignored, ContextProvider contextProvider, ContextProvider contextProvider2, int id) {
        this.id = id;
        this.firstProvider = contextProvider;
        this.secondProvider = contextProvider2;
    }
}

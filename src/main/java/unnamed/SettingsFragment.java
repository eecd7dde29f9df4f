package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BasePreferenceFragment;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.SettingsViewModel;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/* restored when TelegramSession lands:
import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;
*/

/**
 * Settings and About screens share this fragment. The root key given to onCreatePreferences and
 * onResume decides which branch runs.
 */
public final class SettingsFragment extends BasePreferenceFragment implements Preference.OnPreferenceClickListener {

    /**
     * Created lazily. The view model is built on the first getViewModel() call, not in the
     * constructor.
     */
    public final ViewModelLazy viewModel;

    public SettingsFragment() {
        // The fragment owns the store and the factory (the viewModels() delegate).
        this.viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(SettingsViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    }

    /** A settings screen rooted at the preference screen with the key root. */
    public static SettingsFragment newInstance(String root) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("preferenceResId", R.xml.preference_settings);
        bundle.putString("preferenceRoot", root);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    /**
     * Sets up preferences for the screen named by rootKey. Any other root key only gets the analytics
     * call.
     */
    @Override
    public void onRootSelected(String rootKey) {
        getViewModel().analyticsManager.trackScreen(rootKey, "SettingsFragment");
        if (rootKey.equals(getString(R.string.settingsScreen))) {
            Preference findPreferenceByRes = findPreferenceByRes(R.string.languageCodeKey);
            SharedPreferenceManager preferencesWrapper = getViewModel().preferenceManager;
            // An unset or null language code becomes "", which gives the root Locale and its
            // display name.
            String languageCode = preferencesWrapper.preferences.getString(preferencesWrapper.languageCodeKey, "");
            Locale locale = new Locale(languageCode != null ? languageCode : "");
            findPreferenceByRes.setSummary(locale.getDisplayLanguage(locale));
            Preference findPreferenceByRes2 = findPreferenceByRes(R.string.fixVectorCorruptionKey);
            findPreferenceByRes2.setOnPreferenceClickListener(this);
            Preference findPreferenceByRes3 = findPreferenceByRes(R.string.syncContactsKey);
            findPreferenceByRes3.setOnPreferenceClickListener(this);
            Preference findPreferenceByRes4 = findPreferenceByRes(R.string.deleteAllProfilesKey);
            findPreferenceByRes4.setOnPreferenceClickListener(this);
            TwoStatePreference twoStatePreference = (SwitchPreference) findPreferenceByRes(R.string.batteryOptimizationKey);
            androidx.fragment.app.FragmentActivity activity = getActivity();
            // The switch is shown only when some activity can handle the battery optimization
            // settings intent. With no activity attached it stays hidden.
            twoStatePreference.setVisible(activity != null ? ToastUtils.canHandleIntent(activity, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")) : false);
            Preference findPreferenceByRes5 = findPreferenceByRes(R.string.backgroundRestrictionKey);
            Context context = requireContext();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            intent.putExtra("package_name", "com.example.contactswidget");
            // These vendor entries are shown only on devices where the target activity resolves.
            // d() builds the same intents again when they are tapped.
            findPreferenceByRes5.setVisible(ToastUtils.canHandleIntent(context, intent));
            findPreferenceByRes5.setOnPreferenceClickListener(this);
            Preference findPreferenceByRes6 = findPreferenceByRes(R.string.backgroundRunningKey);
            Context context2 = requireContext();
            Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent2.putExtra("extra_package_uid", android.os.Process.myUid());
            intent2.putExtra("extra_pkgname", "com.example.contactswidget");
            intent2.putExtra("extra_package_name", "com.example.contactswidget");
            findPreferenceByRes6.setVisible(ToastUtils.canHandleIntent(context2, intent2));
            findPreferenceByRes6.setOnPreferenceClickListener(this);
            PreferenceCategory preferenceCategory = (PreferenceCategory) findPreferenceByRes(R.string.simCardSettingsCategoryKey);
            preferenceCategory.setVisible(getViewModel().dualSimManager.isSlotAvailable(1));
            ListPreference listPreference = (ListPreference) findPreferenceByRes(R.string.simCardGeneralSettingsIdKey);
            // Labels and values are both built from SimCardGeneralSettingsType.values() in the
            // same order, so entry i and value i always belong to the same mode.
            listPreference.setDefaultValue(String.valueOf(3));
            SimCardGeneralSettingsType[] values = SimCardGeneralSettingsType.values();
            int length = values.length;
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                arrayList.add(getString(values[i].getNameResId()));
            }
            listPreference.setEntries((CharSequence[]) arrayList.toArray(new String[0]));
            SimCardGeneralSettingsType[] values2 = SimCardGeneralSettingsType.values();
            int length2 = values2.length;
            ArrayList arrayList2 = new ArrayList(length2);
            for (int i = 0; i < length2; i++) {
                arrayList2.add(String.valueOf(values2[i].getId()));
            }
            listPreference.setEntryValues((CharSequence[]) arrayList2.toArray(new String[0]));
            // The summary shows the chosen entry, refreshed again in onSharedPreferenceChanged
            // when this key changes.
            listPreference.setSummary(listPreference.getEntry());
            Preference findPreferenceByRes7 = (PreferenceCategory) findPreferenceByRes(R.string.socialCategoryKey);
            SettingsViewModel viewModel = getViewModel();
            // The social category is shown when at least one of the Telegram, Twitter or VK stored
            // values is non-empty. Each logout entry below uses the same test for its own service.
            // restored when TelegramSession, TwitterManager and VkSession land: findPreferenceByRes7.setVisible(((TelegramSession) viewModel.telegramSession).preferences.getValue(ContactType.TELEGRAM.getId()).length() > 0 || viewModel.twitterSession.preferences.getValue(ContactType.TWITTER.getId()).length() > 0 || ((VkSession) viewModel.vkSession).preferences.getValue(ContactType.VK.getId()).length() > 0);
            Preference findPreferenceByRes8 = findPreferenceByRes(R.string.logoutTelegramKey);
            findPreferenceByRes8.setOnPreferenceClickListener(this);
            // restored when TelegramSession lands: findPreferenceByRes8.setVisible(((TelegramSession) getViewModel().telegramSession).preferences.getValue(ContactType.TELEGRAM.getId()).length() > 0);
            Preference findPreferenceByRes9 = findPreferenceByRes(R.string.logoutTwitterKey);
            findPreferenceByRes9.setOnPreferenceClickListener(this);
            // restored when TwitterManager lands: findPreferenceByRes9.setVisible(getViewModel().twitterSession.preferences.getValue(ContactType.TWITTER.getId()).length() > 0);
            Preference findPreferenceByRes10 = findPreferenceByRes(R.string.logoutVkontakteKey);
            findPreferenceByRes10.setOnPreferenceClickListener(this);
            // restored when VkSession lands: findPreferenceByRes10.setVisible(((VkSession) getViewModel().vkSession).preferences.getValue(ContactType.VK.getId()).length() > 0);
            return;
        }
        if (rootKey.equals(getString(R.string.aboutScreen))) {
            Preference findPreferenceByRes11 = findPreferenceByRes(R.string.appVersionKey);
            String appName = getString(R.string.app_name);
            // The title is reassigned only when the text actually differs.
            if (!TextUtils.equals(appName, findPreferenceByRes11.getTitle())) {
                findPreferenceByRes11.setTitle(appName);
            }
            getViewModel().getClass();
            // The version text is a fixed literal, not read from the package.
            findPreferenceByRes11.setSummary(getString(R.string.app_version, "7.3.0"));
            Preference findPreferenceByRes12 = findPreferenceByRes(R.string.webSiteKey);
            findPreferenceByRes12.setOnPreferenceClickListener(this);
            findPreferenceByRes12.setSummary(Uri.parse("https://appstudio.example").getHost());
            Preference findPreferenceByRes13 = findPreferenceByRes(R.string.termsOfUseKey);
            findPreferenceByRes13.setOnPreferenceClickListener(this);
            Preference findPreferenceByRes14 = findPreferenceByRes(R.string.privacyPolicyKey);
            findPreferenceByRes14.setOnPreferenceClickListener(this);
            Preference findPreferenceByRes15 = findPreferenceByRes(R.string.openSourceLicensesKey);
            findPreferenceByRes15.setOnPreferenceClickListener(this);
        }
    }

    /**
     * Runs on every resume, so the switch follows changes the user made in system settings.
     */
    @Override
    public void onRootResumed(String rootKey) {
        if (rootKey.equals(getString(R.string.settingsScreen))) {
            SwitchPreference switchPreference = (SwitchPreference) findPreferenceByRes(R.string.batteryOptimizationKey);
            // The click listener is off while the state is set and is set back to this fragment
            // afterwards.
            switchPreference.setOnPreferenceClickListener(null);
            Object systemService = requireContext().getSystemService("power");
            systemService.getClass();
            // The switch is on while the app is still subject to battery optimization.
            switchPreference.setChecked(!((PowerManager) systemService).isIgnoringBatteryOptimizations("com.example.contactswidget"));
            switchPreference.setOnPreferenceClickListener(this);
        }
    }

    /**
     * Opens a nested screen as a new SettingsFragment on the same preference XML, rooted at rootKey.
     * rootKey is also the fragment tag and the back stack name.
     */
    @Override
    public void onRootKeyChanged(String rootKey) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // getClass() on a null activity throws here, so the fragment must be attached to a
        // SettingsActivity.
        activity.getClass();
        FragmentManager supportFragmentManager = ((SettingsActivity) activity).getSupportFragmentManager();
        Fragment fragment = newInstance(rootKey);
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, rootKey).addToBackStack(rootKey).commit();
    }

    @Override
    public void onPreferencesReady() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        activity.getClass();
        ((SettingsActivity) activity).goBack();
    }

    @Override
    public void onPreferenceValueChanged(String title) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        activity.getClass();
        SettingsActivity settingsActivity = (SettingsActivity) activity;
        MaterialToolbar toolbar = settingsActivity.getBinding().toolbarBinding.toolbar;
        toolbar.getClass();
        BaseActivity.setupToolbar(settingsActivity, toolbar, true, true, title);
    }

    public void setProgressVisible(boolean visible) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        activity.getClass();
        View view = ((SettingsActivity) activity).getBinding().toolbarBinding.progressView;
        view.getClass();
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches on the preference's key by comparing it with each key resource. Unknown keys do
     * nothing, and every path returns false.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (CommonUtils.nullSafeEquals(key, getString(R.string.batteryOptimizationKey))) {
            startActivitySafely(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        } else if (CommonUtils.nullSafeEquals(key, getString(R.string.backgroundRestrictionKey))) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            intent.putExtra("package_name", "com.example.contactswidget");
            startActivitySafely(intent);
        } else if (CommonUtils.nullSafeEquals(key, getString(R.string.backgroundRunningKey))) {
            Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent2.putExtra("extra_package_uid", android.os.Process.myUid());
            intent2.putExtra("extra_pkgname", "com.example.contactswidget");
            intent2.putExtra("extra_package_name", "com.example.contactswidget");
            startActivitySafely(intent2);
        } else if (CommonUtils.nullSafeEquals(key, getString(R.string.syncContactsKey))) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
        activity.getClass();
            // Callback 0 or 1 is chosen by requestPermission depending on the permission outcome.
            PermissionHelper.requestPermissions(activity, new FragmentCallback(this, (byte) 0), new FragmentCallback(this, (byte) 1), PermissionHelper.basePermissions);
        } else {
            if (CommonUtils.nullSafeEquals(key, getString(R.string.deleteAllProfilesKey))) {
                androidx.fragment.app.FragmentActivity activity2 = getActivity();
                // Callback 2 runs only from the OK button. With no activity attached, no dialog is
                // shown and nothing is deleted.
                FragmentCallback fragmentCallback = new FragmentCallback(this, (byte) 2);
                if (activity2 != null) {
                    MaterialDialog baseDialog = new MaterialDialog(activity2, ModalDialog.INSTANCE);
                    baseDialog.title(R.string.delete_all_contacts_dialog_title, null);
                    baseDialog.message(R.string.delete_all_contacts_dialog_text, null, null);
                    baseDialog.positiveButton(android.R.string.ok, null, dialog -> (kotlin.Unit) fragmentCallback.invoke());
                    baseDialog.negativeButton(android.R.string.cancel, null, null);
                    baseDialog.show();
    }
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.fixVectorCorruptionKey))) {
                // widgets: the drawn photos are forgotten, then every widget redraws.
                getViewModel().photoLoader.clearCache();
                getViewModel().broadcastUtils.sendUpdateBroadcast();
                Context redrawContext = getContext();
                if (redrawContext != null) {
                    ToastUtils.showToast(redrawContext, R.string.success);
                }
                /* the decompiled body (its cache cleaner and refresher are the two calls above):
                // Clears the cache before refreshing widgets, so the widgets redraw from fresh
                // data.
                getViewModel().cacheCleaner.clear();
                WidgetRefresher.refresh(getViewModel().widgetHandle);
                Context context = getContext();
                if (context != null) {
                    ToastUtils.showToast(context, R.string.success);
    }
                */
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.logoutTelegramKey))) {
                /* restored when TelegramSession land(s):
                if (getActivity() != null) {
                    TelegramSession telegramSession = (TelegramSession) getViewModel().telegramSession;
                    // The session is marked logged out and logging out before LogOut is sent. If
                    // no client exists, one is created to send it.
                    telegramSession.loggedIn = false;
                    telegramSession.loggingOut = true;
                    Client client = telegramSession.client;
                    if (client == null) {
                        client = Client.create(telegramSession.apiConfig, null, null);
                        telegramSession.client = client;
    }
                    if (client != null) {
                        client.send(new TdApi.LogOut(), telegramSession.resultHandler);
    }
                    // The stored Telegram value is removed even if no client could be created, so
                    // the UI shows logged out in either case.
                    telegramSession.preferences.remove(ContactType.TELEGRAM.getId());
                    refreshAccountState();
                    androidx.fragment.app.FragmentActivity activity3 = getActivity();
                    if (activity3 != null) {
                        ToastUtils.showToast(activity3, R.string.success);
    }
    }
                */
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.logoutTwitterKey))) {
                /* restored when TwitterManager land(s):
                if (getActivity() != null) {
                    getViewModel().twitterSession.preferences.remove(ContactType.TWITTER.getId());
                    refreshAccountState();
                    androidx.fragment.app.FragmentActivity activity4 = getActivity();
                    if (activity4 != null) {
                        ToastUtils.showToast(activity4, R.string.success);
    }
    }
                */
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.logoutVkontakteKey))) {
                /* restored when VkSession land(s):
                if (getActivity() != null) {
                    VkSession vkSession = (VkSession) getViewModel().vkSession;
                    vkSession.getClass();
                    AuthManager authManager = Globals.authManager;
                    // Throws if the global authManager was never set. Nothing is cleared in that
                    // case.
                    if (authManager == null) {
                        CommonUtils.throwUninitializedProperty("authManager");
                        throw null;
    }
                    List list = AuthSession.scopes;
                    TaggedDelegate taggedDelegate = (TaggedDelegate) authManager.target;
                    taggedDelegate.getClass();
                    // Removes every key listed in AuthSession.scopes from the preferences held by
                    // the delegate.
                    for (Object obj2 : AuthSession.scopes) {
                        obj2.getClass();
                        ((SharedPreferences) taggedDelegate.target).edit().remove((String) obj2).apply();
    }
                    // Clears all WebView cookies, not only those of this service.
                    CookieManager.getInstance().removeAllCookies(null);
                    vkSession.preferences.remove(ContactType.VK.getId());
                    refreshAccountState();
                    androidx.fragment.app.FragmentActivity activity5 = getActivity();
                    if (activity5 != null) {
                        ToastUtils.showToast(activity5, R.string.success);
    }
    }
                */
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.webSiteKey))) {
                String url = null;
                if (StringsKt.startsWith("https://appstudio.example", "https://", true) || StringsKt.startsWith("https://appstudio.example", "http://", true)) {
                    url = "https://appstudio.example";
                }
                Uri uri = Uri.parse(url == null ? "http://https://appstudio.example" : url);
                uri.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(intent);
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.termsOfUseKey))) {
                String url = null;
                if (StringsKt.startsWith("https://appstudio.example/contactswidget/about/terms_of_use.html", "https://", true) || StringsKt.startsWith("https://appstudio.example/contactswidget/about/terms_of_use.html", "http://", true)) {
                    url = "https://appstudio.example/contactswidget/about/terms_of_use.html";
                }
                Uri uri = Uri.parse(url == null ? "http://https://appstudio.example/contactswidget/about/terms_of_use.html" : url);
                uri.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(intent);
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.privacyPolicyKey))) {
                String url = null;
                if (StringsKt.startsWith("https://appstudio.example/contactswidget/about/privacy_policy.html", "https://", true) || StringsKt.startsWith("https://appstudio.example/contactswidget/about/privacy_policy.html", "http://", true)) {
                    url = "https://appstudio.example/contactswidget/about/privacy_policy.html";
                }
                Uri uri = Uri.parse(url == null ? "http://https://appstudio.example/contactswidget/about/privacy_policy.html" : url);
                uri.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(intent);
            } else if (CommonUtils.nullSafeEquals(key, getString(R.string.openSourceLicensesKey))) {
                String url = null;
                if (StringsKt.startsWith("https://appstudio.example/contactswidget/about/licenses.html", "https://", true) || StringsKt.startsWith("https://appstudio.example/contactswidget/about/licenses.html", "http://", true)) {
                    url = "https://appstudio.example/contactswidget/about/licenses.html";
                }
                Uri uri = Uri.parse(url == null ? "http://https://appstudio.example/contactswidget/about/licenses.html" : url);
                uri.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(intent);
            }
        }
        return false;
    }

    /**
     * Does nothing when detached. Shows a toast instead of throwing when no app can handle the
     * intent.
     */
    public final void startActivitySafely(Intent intent) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!ToastUtils.canHandleIntent(activity, intent)) {
            ToastUtils.showToast(activity, R.string.toast_application_not_found);
            return;
        }
        startActivity(intent);
    }

    /**
     * Ignored while detached or finishing. A null key arrives when the preferences are cleared,
     * and keys starting with "com.facebook" are skipped.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                if (key == null || StringsKt.startsWith(key, "com.facebook", false)) {
                    return;
                }
                if (key.equals(getString(R.string.languageCodeKey))) {
                    // A language change resets the language manager, redraws widgets and restarts
                    // the task so the new locale applies.
                    getViewModel().languageUtils.updateLocale();
                    getViewModel().broadcastUtils.sendUpdateBroadcast();
                    androidx.fragment.app.FragmentActivity activity2 = getActivity();
                    activity2.getClass();
                    SettingsActivity settingsActivity = (SettingsActivity) activity2;
                    ArrayList arrayList = new ArrayList();
                    Intent intent = new Intent(settingsActivity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    arrayList.add(intent);
                    arrayList.add(SettingsActivity.createIntent(settingsActivity, settingsActivity.getPreferenceRoots()));
                    // Two intents are always added above, so this branch always runs.
                    if (!arrayList.isEmpty()) {
                        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
                        // MainActivity becomes the root and the settings start screen opens on top
                        // of it.
                        intentArr[0] = new Intent(intentArr[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                        settingsActivity.startActivities(intentArr, null);
                        return;
                    }
                    Log2.error("No intents added to TaskStackBuilder; cannot startActivities");
                    return;
                }
                if (key.equals(getString(R.string.simCardGeneralSettingsIdKey))) {
                    ListPreference listPreference = (ListPreference) findPreferenceByRes(R.string.simCardGeneralSettingsIdKey);
                    listPreference.setSummary(listPreference.getEntry());
                    return;
                }
                if (key.equals(getString(R.string.useVibrationKey))) {
                    TwoStatePreference twoStatePreference = (SwitchPreference) findPreferenceByRes(R.string.useVibrationKey);
                    SettingsViewModel viewModel = getViewModel();
                    viewModel.analyticsManager.logSetting("vibration", twoStatePreference.isChecked());
                    return;
                }
                if (key.equals(getString(R.string.useFlowerAnimationKey))) {
                    TwoStatePreference twoStatePreference = (SwitchPreference) findPreferenceByRes(R.string.useFlowerAnimationKey);
                    SettingsViewModel viewModel = getViewModel();
                    viewModel.analyticsManager.logSetting("flower_animation", twoStatePreference.isChecked());
                    return;
                }
                if (key.equals(getString(R.string.useFolderAnimationKey))) {
                    TwoStatePreference twoStatePreference = (SwitchPreference) findPreferenceByRes(R.string.useFolderAnimationKey);
                    SettingsViewModel viewModel = getViewModel();
                    viewModel.analyticsManager.logSetting("folder_animation", twoStatePreference.isChecked());
                }
            }
        }
    }
}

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

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * Settings and About screens share this fragment. The root key given to onCreatePreferences and
 * onResume decides which branch runs.
 */
public final class SettingsFragment extends BasePreferenceFragment {

    /**
     * Created lazily. The view model is built on the first getViewModel() call, not in the
     * constructor.
     */
    public final LazyViewModel viewModel;

    public SettingsFragment() {
        OwnerLookup ownerProducer = new OwnerLookup(this, (byte) 0);
        OwnerLookup fileStore = new OwnerLookup(ownerProducer, (byte) 1);
        LazyValue lazy = PermissionRequestIntents.createLazy(LazyMode.NONE, fileStore);

        ClassReference kClass = ReflectionSupport.kotlinClass(SettingsViewModel.class);
        StoreProducer viewModelStoreProducer = new StoreProducer(lazy, (byte) 0);
        StoreProducer storeProducer = new StoreProducer(lazy, (byte) 1);
        FactoryProducer factoryProducer1 = new FactoryProducer(this, lazy, (byte) 1);
        this.viewModel = new LazyViewModel(kClass, viewModelStoreProducer, factoryProducer1, storeProducer);
    }

    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    /**
     * Sets up preferences for the screen named by str. Any other root key only gets the analytics
     * call.
     */
    @Override
    public void onCreatePreferences(String str) {
        getViewModel().analytics.trackScreen(str, "SettingsFragment");
        if (str.equals(getString(R.string.settingsScreen))) {
            Preference findPreferenceByRes = findPreferenceByRes(R.string.languageCodeKey);
            PreferencesWrapper preferencesWrapper = getViewModel().preferences;
            // An unset or null language code becomes "", which gives the root Locale and its
            // display name.
            String string = preferencesWrapper.sharedPreferences.getString(preferencesWrapper.languageKey, "");
            Locale locale = new Locale(string != null ? string : "");
            findPreferenceByRes.y(locale.getDisplayLanguage(locale));
            Preference findPreferenceByRes2 = findPreferenceByRes(R.string.fixVectorCorruptionKey);
            findPreferenceByRes2.y = this;
            Preference findPreferenceByRes3 = findPreferenceByRes(R.string.syncContactsKey);
            findPreferenceByRes3.y = this;
            Preference findPreferenceByRes4 = findPreferenceByRes(R.string.deleteAllProfilesKey);
            findPreferenceByRes4.y = this;
            TwoStatePreference twoStatePreference = (SwitchPreference) findPreferenceByRes(R.string.batteryOptimizationKey);
            androidx.fragment.app.FragmentActivity activity = getActivity();
            // The switch is turned on only when some activity can handle the battery optimization
            // settings intent. With no activity attached it stays off.
            twoStatePreference.z(activity != null ? ToastUtils.canHandleIntent(activity, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")) : false);
            Preference findPreferenceByRes5 = findPreferenceByRes(R.string.backgroundRestrictionKey);
            Context context = getViewModel().contextProvider.context;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            intent.putExtra("package_name", "com.example.contactswidget");
            // These vendor entries are shown only on devices where the target activity resolves.
            // d() builds the same intents again when they are tapped.
            findPreferenceByRes5.z(ToastUtils.canHandleIntent(context, intent));
            findPreferenceByRes5.y = this;
            Preference findPreferenceByRes6 = findPreferenceByRes(R.string.backgroundRunningKey);
            Context context2 = getViewModel().contextProvider.context;
            Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent2.putExtra("extra_package_uid", android.os.Process.myUid());
            intent2.putExtra("extra_pkgname", "com.example.contactswidget");
            intent2.putExtra("extra_package_name", "com.example.contactswidget");
            findPreferenceByRes6.z(ToastUtils.canHandleIntent(context2, intent2));
            findPreferenceByRes6.y = this;
            PreferenceCategory preferenceCategory = (PreferenceCategory) findPreferenceByRes(R.string.simCardSettingsCategoryKey);
            preferenceCategory.z(getViewModel().simCardSource.isAvailable(1));
            ListPreference listPreference = (ListPreference) findPreferenceByRes(R.string.simCardGeneralSettingsIdKey);
            // Labels and values are both built from SimSelectionMode.values() in the same order,
            // so entry i and value i always belong to the same mode.
            SimSelectionMode.DEFAULT.getClass();
            listPreference.M = String.valueOf(3);
            SimSelectionMode[] values = SimSelectionMode.values();
            int length = values.length;
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                arrayList.add(getString(values[i].labelRes));
            }
            listPreference.E((CharSequence[]) arrayList.toArray(new String[0]));
            SimSelectionMode[] values2 = SimSelectionMode.values();
            int length2 = values2.length;
            ArrayList arrayList2 = new ArrayList(length2);
            for (int i2 = 0; i2 < length2; i2++) {
                arrayList2.add(String.valueOf(values2[i2].value));
            }
            listPreference.n0 = (CharSequence[]) arrayList2.toArray(new String[0]);
            // Passes the current D() result to y, refreshed again in onSharedPreferenceChanged
            // when this key changes.
            listPreference.y(listPreference.D());
            Preference findPreferenceByRes7 = (PreferenceCategory) findPreferenceByRes(R.string.socialCategoryKey);
            SettingsViewModel viewModel = getViewModel();
            // The social category is shown when at least one of the Telegram, Twitter or VK stored
            // values is non-empty. Each logout entry below uses the same test for its own service.
            findPreferenceByRes7.z(((TelegramSession) viewModel.telegramSession).preferences.getValue(ContactType.TELEGRAM.getId()).length() > 0 || viewModel.twitterSession.preferences.getValue(ContactType.TWITTER.getId()).length() > 0 || ((VkSession) viewModel.vkSession).preferences.getValue(ContactType.VK.getId()).length() > 0);
            Preference findPreferenceByRes8 = findPreferenceByRes(R.string.logoutTelegramKey);
            findPreferenceByRes8.y = this;
            findPreferenceByRes8.z(((TelegramSession) getViewModel().telegramSession).preferences.getValue(ContactType.TELEGRAM.getId()).length() > 0);
            Preference findPreferenceByRes9 = findPreferenceByRes(R.string.logoutTwitterKey);
            findPreferenceByRes9.y = this;
            findPreferenceByRes9.z(getViewModel().twitterSession.preferences.getValue(ContactType.TWITTER.getId()).length() > 0);
            Preference findPreferenceByRes10 = findPreferenceByRes(R.string.logoutVkontakteKey);
            findPreferenceByRes10.y = this;
            findPreferenceByRes10.z(((VkSession) getViewModel().vkSession).preferences.getValue(ContactType.VK.getId()).length() > 0);
            return;
        }
        if (str.equals(getString(R.string.aboutScreen))) {
            Preference findPreferenceByRes11 = findPreferenceByRes(R.string.appVersionKey);
            String string = getString(R.string.app_name);
            // The title is reassigned and i() is called only when the text actually differs.
            if (!TextUtils.equals(string, findPreferenceByRes11.A)) {
                findPreferenceByRes11.A = string;
                findPreferenceByRes11.i();
            }
            getViewModel().getClass();
            // The version text is a fixed literal, not read from the package.
            findPreferenceByRes11.y(getString(R.string.app_version, "7.3.0"));
            Preference findPreferenceByRes12 = findPreferenceByRes(R.string.webSiteKey);
            findPreferenceByRes12.y = this;
            findPreferenceByRes12.y(Uri.parse("https://appstudio.example").getHost());
            Preference findPreferenceByRes13 = findPreferenceByRes(R.string.termsOfUseKey);
            findPreferenceByRes13.y = this;
            Preference findPreferenceByRes14 = findPreferenceByRes(R.string.privacyPolicyKey);
            findPreferenceByRes14.y = this;
            Preference findPreferenceByRes15 = findPreferenceByRes(R.string.openSourceLicensesKey);
            findPreferenceByRes15.y = this;
        }
    }

    /**
     * Runs on every resume, so the switch follows changes the user made in system settings.
     */
    @Override
    public void onResume(String str) {
        if (str.equals(getString(R.string.settingsScreen))) {
            SwitchPreference switchPreference = (SwitchPreference) findPreferenceByRes(R.string.batteryOptimizationKey);
            // y is null while C runs and is set back to this fragment afterwards. Keep this order
            // if C can reach y.
            switchPreference.y = null;
            Object systemService = requireContext().getSystemService("power");
            systemService.getClass();
            // The switch is on while the app is still subject to battery optimization.
            switchPreference.C(!((PowerManager) systemService).isIgnoringBatteryOptimizations("com.example.contactswidget"));
            switchPreference.y = this;
        }
    }

    /**
     * Opens a nested screen as a new SettingsFragment on the same preference XML, rooted at str.
     * str is also the fragment tag and the back stack name.
     */
    @Override
    public void navigateToScreen(String str) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // getClass() on a null activity throws here, so the fragment must be attached to a
        // SettingsActivity.
        activity.getClass();
        FragmentManager supportFragmentManager = ((SettingsActivity) activity).getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        Fragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("preferenceResId", R.xml.preference_settings);
        bundle.putString("preferenceRoot", str);
        fragment.setArguments(bundle);
        transaction.j(R.id.container, fragment, str);
        transaction.c(str);
        transaction.f();
    }

    @Override
    public void onBackPressed() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        activity.getClass();
        ((SettingsActivity) activity).popBackStackOrFinish();
    }

    @Override
    public void setupToolbar(String str) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        activity.getClass();
        SettingsActivity settingsActivity = (SettingsActivity) activity;
        MaterialToolbar toolbar = settingsActivity.getBinding().included.toolbar;
        toolbar.getClass();
        BaseActivity.setupToolbar(settingsActivity, toolbar, true, true, str);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    public void setProgressVisible(boolean z) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        activity.getClass();
        View view = ((SettingsActivity) activity).getBinding().included.progress;
        view.getClass();
        view.setVisibility(z ? 0 : 8);
    }

    /**
     * Dispatches on preference.E by comparing it with each key resource. Unknown keys do nothing,
     * and every path returns false.
     */
    @Override
    public boolean d(Preference preference) {
        String str = preference.E;
        if (CommonUtils.nullSafeEquals(str, getString(R.string.batteryOptimizationKey))) {
            startActivitySafely(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        } else if (CommonUtils.nullSafeEquals(str, getString(R.string.backgroundRestrictionKey))) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            intent.putExtra("package_name", "com.example.contactswidget");
            startActivitySafely(intent);
        } else if (CommonUtils.nullSafeEquals(str, getString(R.string.backgroundRunningKey))) {
            Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent2.putExtra("extra_package_uid", android.os.Process.myUid());
            intent2.putExtra("extra_pkgname", "com.example.contactswidget");
            intent2.putExtra("extra_package_name", "com.example.contactswidget");
            startActivitySafely(intent2);
        } else if (CommonUtils.nullSafeEquals(str, getString(R.string.syncContactsKey))) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            activity.getClass();
            // Callback 0 or 1 is chosen by requestPermission depending on the permission outcome.
            LayoutResolver.requestPermission(activity, new FragmentCallback(this, (byte) 0), new FragmentCallback(this, (byte) 1));
        } else {
            if (CommonUtils.nullSafeEquals(str, getString(R.string.deleteAllProfilesKey))) {
                androidx.fragment.app.FragmentActivity activity2 = getActivity();
                // Callback 2 runs only from the OK button. With no activity attached, no dialog is
                // shown and nothing is deleted.
                FragmentCallback fragmentCallback = new FragmentCallback(this, (byte) 2);
                if (activity2 != null) {
                    BaseDialog baseDialog = new BaseDialog(activity2);
                    DialogStyler.setupDialog(baseDialog, activity2);
                    BaseDialog.setTitle(baseDialog, R.string.delete_all_contacts_dialog_title);
                    BaseDialog.setMessage(baseDialog, R.string.delete_all_contacts_dialog_text, null, null, 6);
                    BaseDialog.setPositiveButton(baseDialog, android.R.string.ok, new Importer(fragmentCallback, (byte) 8), 2);
                    BaseDialog.setNegativeButton(baseDialog, android.R.string.cancel, null, 6);
                    baseDialog.show();
                }
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.fixVectorCorruptionKey))) {
                // Clears the cache before refreshing widgets, so the widgets redraw from fresh
                // data.
                getViewModel().cacheCleaner.clear();
                WidgetRefresher.refresh(getViewModel().widgetHandle);
                Context context = getContext();
                if (context != null) {
                    ToastUtils.showToast(context, R.string.success);
                }
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.logoutTelegramKey))) {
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
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.logoutTwitterKey))) {
                if (getActivity() != null) {
                    getViewModel().twitterSession.preferences.remove(ContactType.TWITTER.getId());
                    refreshAccountState();
                    androidx.fragment.app.FragmentActivity activity4 = getActivity();
                    if (activity4 != null) {
                        ToastUtils.showToast(activity4, R.string.success);
                    }
                }
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.logoutVkontakteKey))) {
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
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.webSiteKey))) {
                String str2 = null;
                if (StringUtils.startsWithIgnoreCase("https://appstudio.example", "https://", true) || StringUtils.startsWithIgnoreCase("https://appstudio.example", "http://", true)) {
                    str2 = "https://appstudio.example";
                }
                Uri parse = Uri.parse(str2 == null ? "http://https://appstudio.example" : str2);
                parse.getClass();
                Intent intent3 = new Intent("android.intent.action.VIEW", parse);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                intent3.setFlags(268435456);
                startActivitySafely(intent3);
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.termsOfUseKey))) {
                String str3 = null;
                if (StringUtils.startsWithIgnoreCase("https://appstudio.example/contactswidget/about/terms_of_use.html", "https://", true) || StringUtils.startsWithIgnoreCase("https://appstudio.example/contactswidget/about/terms_of_use.html", "http://", true)) {
                    str3 = "https://appstudio.example/contactswidget/about/terms_of_use.html";
                }
                Uri parse2 = Uri.parse(str3 == null ? "http://https://appstudio.example/contactswidget/about/terms_of_use.html" : str3);
                parse2.getClass();
                Intent intent4 = new Intent("android.intent.action.VIEW", parse2);
                intent4.setFlags(268435456);
                startActivitySafely(intent4);
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.privacyPolicyKey))) {
                String str4 = null;
                if (StringUtils.startsWithIgnoreCase("https://appstudio.example/contactswidget/about/privacy_policy.html", "https://", true) || StringUtils.startsWithIgnoreCase("https://appstudio.example/contactswidget/about/privacy_policy.html", "http://", true)) {
                    str4 = "https://appstudio.example/contactswidget/about/privacy_policy.html";
                }
                Uri parse3 = Uri.parse(str4 == null ? "http://https://appstudio.example/contactswidget/about/privacy_policy.html" : str4);
                parse3.getClass();
                Intent intent5 = new Intent("android.intent.action.VIEW", parse3);
                intent5.setFlags(268435456);
                startActivitySafely(intent5);
            } else if (CommonUtils.nullSafeEquals(str, getString(R.string.openSourceLicensesKey))) {
                String str5 = null;
                if (StringUtils.startsWithIgnoreCase("https://appstudio.example/contactswidget/about/licenses.html", "https://", true) || StringUtils.startsWithIgnoreCase("https://appstudio.example/contactswidget/about/licenses.html", "http://", true)) {
                    str5 = "https://appstudio.example/contactswidget/about/licenses.html";
                }
                Uri parse4 = Uri.parse(str5 == null ? "http://https://appstudio.example/contactswidget/about/licenses.html" : str5);
                parse4.getClass();
                Intent intent6 = new Intent("android.intent.action.VIEW", parse4);
                intent6.setFlags(268435456);
                startActivitySafely(intent6);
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
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                if (str == null || StringMatcher.startsWith(str, "com.facebook", false)) {
                    return;
                }
                if (str.equals(getString(R.string.languageCodeKey))) {
                    // A language change resets the language manager, redraws widgets and restarts
                    // the task so the new locale applies.
                    getViewModel().languageManager.reset();
                    WidgetRefresher.refresh(getViewModel().widgetHandle);
                    androidx.fragment.app.FragmentActivity activity2 = getActivity();
                    activity2.getClass();
                    SettingsActivity settingsActivity = (SettingsActivity) activity2;
                    ArrayList arrayList = new ArrayList();
                    Intent intent = new Intent(settingsActivity, (Class<?>) MainActivity.class);
                    // 335577088 is NEW_TASK | CLEAR_TOP | CLEAR_TASK.
                    intent.addFlags(335577088);
                    arrayList.add(intent);
                    int i = SettingsActivity.unsetValue;
                    arrayList.add(SettingsIntents.createIntent(settingsActivity, settingsActivity.getStartScreen()));
                    // Two intents are always added above, so this branch always runs.
                    if (!arrayList.isEmpty()) {
                        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
                        // 268484608 is NEW_TASK | CLEAR_TASK | TASK_ON_HOME. MainActivity becomes
                        // the root and the settings start screen opens on top of it.
                        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
                        settingsActivity.startActivities(intentArr, null);
                        return;
                    }
                    Log2.warning("No intents added to TaskStackBuilder; cannot startActivities");
                    return;
                }
                if (str.equals(getString(R.string.simCardGeneralSettingsIdKey))) {
                    ListPreference listPreference = (ListPreference) findPreferenceByRes(R.string.simCardGeneralSettingsIdKey);
                    listPreference.y(listPreference.D());
                    return;
                }
                if (str.equals(getString(R.string.useVibrationKey))) {
                    TwoStatePreference twoStatePreference = (SwitchPreference) findPreferenceByRes(R.string.useVibrationKey);
                    SettingsViewModel viewModel = getViewModel();
                    viewModel.analytics.logSetting("vibration", twoStatePreference.g0);
                    return;
                }
                if (str.equals(getString(R.string.useFlowerAnimationKey))) {
                    TwoStatePreference twoStatePreference2 = (SwitchPreference) findPreferenceByRes(R.string.useFlowerAnimationKey);
                    SettingsViewModel viewModel2 = getViewModel();
                    viewModel2.analytics.logSetting("flower_animation", twoStatePreference2.g0);
                    return;
                }
                if (str.equals(getString(R.string.useFolderAnimationKey))) {
                    TwoStatePreference twoStatePreference3 = (SwitchPreference) findPreferenceByRes(R.string.useFolderAnimationKey);
                    SettingsViewModel viewModel3 = getViewModel();
                    viewModel3.analytics.logSetting("folder_animation", twoStatePreference3.g0);
                }
            }
        }
    }
}

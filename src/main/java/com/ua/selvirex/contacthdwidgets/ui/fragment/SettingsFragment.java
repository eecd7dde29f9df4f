/*
 * Builds the settings screen and writes each control's change straight into the shared
 * AppPreferences, mostly with synchronous commits, often followed by an analytics event and a
 * widget refresh broadcast. onCreateView reads stored values into the switches, language spinner
 * and SIM radio group before attaching listeners, so restoring the state writes nothing back.
 * onResume refreshes the Twitter and battery switches, which depend on outside state. A language
 * change goes through a confirm dialog, saves the code, updates the Resources locale and restarts
 * MainActivity. The static helpers applySavedLanguage and setAppLocale pick and apply the app
 * locale from the saved or device language.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActionDialogs;
import com.ua.selvirex.contacthdwidgets.Analytics;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.AppPreferences;
import com.ua.selvirex.contacthdwidgets.BadgeManager;
import com.ua.selvirex.contacthdwidgets.BaseActivity2;
import com.ua.selvirex.contacthdwidgets.BaseFragment;
import com.ua.selvirex.contacthdwidgets.BatteryOptimizationHelper;
import com.ua.selvirex.contacthdwidgets.BroadcastUtils;
import com.ua.selvirex.contacthdwidgets.CallPermissionCallback;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactDao;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.DialogAction;
import com.ua.selvirex.contacthdwidgets.FragmentNavigator;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.LanguageCancelListener;
import com.ua.selvirex.contacthdwidgets.LanguageConfirmListener;
import com.ua.selvirex.contacthdwidgets.LanguageSelectedListener;
import com.ua.selvirex.contacthdwidgets.Logger3;
import com.ua.selvirex.contacthdwidgets.MaterialDialog;
import com.ua.selvirex.contacthdwidgets.PermissionChecker;
import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.PermissionRequester;
import com.ua.selvirex.contacthdwidgets.SimCardManager;
import com.ua.selvirex.contacthdwidgets.SimCardState;
import com.ua.selvirex.contacthdwidgets.SmsPermissionCallback;
import com.ua.selvirex.contacthdwidgets.SpinnerSelectionRunnable;
import com.ua.selvirex.contacthdwidgets.ToastHelper;
import com.ua.selvirex.contacthdwidgets.TwitterLoginCallback;
import com.ua.selvirex.contacthdwidgets.TwitterLoginRequest;
import com.ua.selvirex.contacthdwidgets.TwitterManager;
import com.ua.selvirex.contacthdwidgets.ui.activity.RequestPermissionActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = SettingsFragment.class.getSimpleName();

    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.useWifiSwitch) public Switch useWifiSwitch;
    @BindView(R.id.useVibrationSwitch) public Switch useVibrationSwitch;
    @BindView(R.id.useProfileAnimationSwitch) public Switch useProfileAnimationSwitch;
    @BindView(R.id.useFolderAnimationSwitch) public Switch useFolderAnimationSwitch;
    @BindView(R.id.vkEnabledSwitch) public Switch vkEnabledSwitch;
    @BindView(R.id.callEnabledSwitch) public Switch callEnabledSwitch;
    @BindView(R.id.smsEnabledSwitch) public Switch smsEnabledSwitch;
    @BindView(R.id.loginTwitterSwitch) public Switch loginTwitterSwitch;
    @BindView(R.id.batteryOptimizationSwitch) public Switch batteryOptimizationSwitch;
    @BindView(R.id.openScreensFasterSwitch) public Switch openScreensFasterSwitch;

    @BindView(R.id.simCardRadioGroup) public RadioGroup simCardRadioGroup;
    @BindView(R.id.simCardLayout) public CardView simCardLayout;
    @BindView(R.id.messagesAndIndicationLayout) public CardView messagesAndIndicationLayout;
    @BindView(R.id.languageSpinner) public Spinner languageSpinner;

    /**
     * Shared preference singleton. The fragment reads it through helper getters and also writes
     * its preferences field directly, using the raw keys seen below.
     */
    public AppPreferences settings = AppPreferences.getInstance();
    public ContactRepository contactsRepository = ContactRepository.getInstance();

    /**
     * Static, so every instance of this fragment uses the same helpers, and permission results are
     * handed to permissionHelper in onRequestPermissionsResult.
     */
    public static PermissionHelper permissionHelper = PermissionHelper.getInstance();
    public static SimCardManager simCardManager = SimCardManager.getInstance();

    public ArrayAdapter<String> languageAdapter;
    /**
     * Read once, when the class loads, from the system configuration, so a device language change
     * during the life of the process is not seen here. It is the fallback when no language code is
     * saved, and it is also the analytics label.
     */
    public static String deviceLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

    public FragmentNavigator screenTracker = new FragmentNavigator();

    public TwitterManager twitterManager;

    /**
     * Creates the shared TwitterManager on first use and reuses it afterwards, so every fragment
     * instance and the login flow share one session holder.
     */
    public SettingsFragment(){
        if (TwitterManager.instance == null) {
            TwitterManager.instance = new TwitterManager();
        }
        this.twitterManager = TwitterManager.instance;
    }

    // current system display language; the result is not used
    static {
        Resources.getSystem().getConfiguration().locale.getDisplayLanguage();
    }

    /**
     * Parallel arrays of ten entries each: languageNames[i] labels languageCodes[i], and spinner
     * positions index both, so the two arrays must keep the same order and length.
     */
    public static String languageCodes[] = {"en", "ru", "el", "fr", "de", "es", "it", "pl", "pt", "zh"};
    public static String languageNames[] = {"English", "Русский", "Ελληνικά", "Français", "Deutsch", "Español", "Italiano", "Polski", "Portuguese", "中国"};

    /**
     * selectLanguage puts this listener on the spinner while it sets the selection in code, in
     * place of this fragment's own handler, which opens the confirm dialog.
     */
    public AdapterView.OnItemSelectedListener languageSelectedListener = new LanguageSelectedListener(this);
	
	/**
	 * Picks the app locale and applies it to App.instance. With no saved code, the device language
	 * is used only if it appears in languageCodes, otherwise "en": device "de" gives "de", and
	 * device "uk" gives "en". A saved code is applied as-is, without checking the list.
	 */
	public static void applySavedLanguage() {
        String savedLanguageCode = AppPreferences.getInstance().getLanguageCode();

        // set the language to the preferred one

        // if the user did not choose the language of the application manually, then trying to apply device language settings
        String type = "en";
        if (TextUtils.isEmpty(savedLanguageCode)) {
            int j = 0;
            for (j = 0; j < languageCodes.length; j++) {
                if (deviceLanguage.equals(languageCodes[j])) {
                    type = deviceLanguage;
                    break;
                }
            }
            setAppLocale(App.instance, type);
        } else {
            type = savedLanguageCode;
            setAppLocale(App.instance, type);
        }

    }

    /**
     * Returns the spinner position of the saved code, or of the device language when nothing is
     * saved, and any code missing from languageCodes maps to 0. Example: nothing saved on a "fr"
     * device gives 3, and a saved "ja" gives 0.
     */
    public int getSavedLanguageIndex() {
        int requiredCodeIndex;

        // set the language to the preferred one

        // if user has not manually selected an application language, then use the device language
        String savedLanguageCode = settings.getLanguageCode();
        if (TextUtils.isEmpty(savedLanguageCode)) {
            savedLanguageCode = deviceLanguage;
        }

        for (requiredCodeIndex = 0; requiredCodeIndex < languageCodes.length; requiredCodeIndex++) {
            if (languageCodes[requiredCodeIndex].equals(savedLanguageCode)) {
                return requiredCodeIndex;
            }
        }
        // code is not found, select first(english) language
        return 0;
    }

    /**
     * Makes this fragment the spinner's listener, so later user picks open the confirm dialog in
     * onItemSelected.
     */
    public void registerLanguageSpinner() {
        languageSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the Twitter manager, so a login started by authorize() from the
        // Twitter switch can finish.
        twitterManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.simCardRadioGroup) {
            // A checked id that matches none of the four radios keeps USE_DEFAULT.
            SimCardState state = SimCardState.USE_DEFAULT;
            switch (checkedId) {
                case (R.id.simCardRadio0): {
                    state = SimCardState.USE_DEFAULT;
                    break;
                }

                case (R.id.simCardRadio1): {
                    state = SimCardState.SIM_1;
                    break;
                }

                case (R.id.simCardRadio2): {
                    state = SimCardState.SIM_2;
                    break;
                }

                case (R.id.simCardRadio3): {
                    state = SimCardState.ABLE_TO_SET;
                    break;
                }
            }
            // Stores the state's id, then broadcasts a refresh so widgets rebuild with the new SIM
            // choice.
            settings.save("sim_card_general_settings_id", state.id);

            Intent updateWidgetIntent = new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH");
            BroadcastUtils.send(getActivity(), updateWidgetIntent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup mainLayout = (ViewGroup) inflater.inflate(R.layout.fragment_settings, null);
        // Must run before any field below is used, because the bound views are null until then.
        ButterKnife.bind(this, mainLayout);

        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
        this.initToolbar(toolbar, true, true, getString(R.string.settings));

        // Each switch is set from storage before its listener is attached, so restoring it does
        // not fire onCheckedChanged, write the same value back or log analytics. Wi-Fi-only
        // defaults to off and profile animation to on when nothing is stored.
        useWifiSwitch.setChecked(settings.preferences.getBoolean("use_only_wifi_connaction", false));
        useWifiSwitch.setOnCheckedChangeListener(this);

        useVibrationSwitch.setChecked(settings.isVibrationEnabled());
        useVibrationSwitch.setOnCheckedChangeListener(this);

        useProfileAnimationSwitch.setChecked(settings.preferences.getBoolean("use_profile_animation", true));
        useProfileAnimationSwitch.setOnCheckedChangeListener(this);

        useFolderAnimationSwitch.setChecked(settings.isFolderAnimationEnabled());
        useFolderAnimationSwitch.setOnCheckedChangeListener(this);

        // The messages and indication card is hidden on API 26 (Android 8.0) and later.
        messagesAndIndicationLayout.setVisibility((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? View.GONE : View.VISIBLE);

        boolean isCallHabdlingEnabled = settings.isCallHandlingEnabled();
        // Shows as on only when the preference is set and the permissions are currently held, so a
        // permission revoked outside the app shows as off.
        if (isCallHabdlingEnabled && PermissionHelper.hasCallPermissions()) {
            callEnabledSwitch.setChecked(true);
        } else {
            callEnabledSwitch.setChecked(false);
        }
        callEnabledSwitch.setOnCheckedChangeListener(this);

        boolean isSMSHabdlingEnabled = settings.isSmsHandlingEnabled();
        if (isSMSHabdlingEnabled && PermissionHelper.hasSmsPermissions()) {
            smsEnabledSwitch.setChecked(true);
        } else {
            smsEnabledSwitch.setChecked(false);
        }
        smsEnabledSwitch.setOnCheckedChangeListener(this);

        vkEnabledSwitch.setChecked(settings.isVkEnabled());
        vkEnabledSwitch.setOnCheckedChangeListener(this);

        // Spinner rows come from languageNames, so each position lines up with the same index in
        // languageCodes.
        languageAdapter = new ArrayAdapter<>(getActivity(), R.layout.list_item_spinner, R.id.name, languageNames);
        languageAdapter.setDropDownViewResource(R.layout.list_item_spinner_drop_down);
        languageSpinner.setAdapter(languageAdapter);
        // Goes through selectLanguage, so this first selection reaches languageSelectedListener
        // and not the confirm dialog.
        selectLanguage(getSavedLanguageIndex());

        // ----------------------------------------------------------------------------------------------------------------
        // SIM CARD
        // ----------------------------------------------------------------------------------------------------------------
        if (simCardManager.isMultiSim()) {
            // The SIM card section is shown only on multi-SIM devices; otherwise the radio group
            // never gets a listener.
            simCardLayout.setVisibility(View.VISIBLE);

            // Maps the stored SimCardState to a radio by ordinal, 0 to 3 in radio order; for
            // example, ordinal 2 checks simCardRadio2. The enum's declaration order must therefore
            // match the radio order.
            int simCardOrdinal = SimCardState.fromId(settings.getSimCardId()).ordinal();
            int id = 0;
            switch (simCardOrdinal) {
                case (0): {
                    id = R.id.simCardRadio0;
                    break;
                }

                case (1): {
                    id = R.id.simCardRadio1;
                    break;
                }

                case (2): {
                    id = R.id.simCardRadio2;
                    break;
                }

                case (3): {
                    id = R.id.simCardRadio3;
                    break;
                }
            }
            simCardRadioGroup.check(id);
            // The listener is attached after check(), so the restored choice is not saved again or
            // broadcast.
            simCardRadioGroup.setOnCheckedChangeListener(this);
        } else {
            simCardLayout.setVisibility(View.GONE);
        }

        return mainLayout;
    }

    @OnClick(R.id.translateButton)
    public void onHelpTranslationButtonClick() {
        // Logs a translation request tagged with the device language. It then opens the project
        // page if some app can handle the view intent, and shows a not-found toast otherwise.
        FirebaseAnalytics analytics = Analytics.getInstance().getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("item_category", "Settings");
        bundle.putString("action", "TranslateRequest");
        bundle.putString("label", "langCode=" + deviceLanguage);
        analytics.logEvent("translation_request_event", bundle);

        String url = "http://translations.example/collaboration/project?id=PROJECT_ID";
        Intent i = IntentUtils.getViewUrlIntent(url);
        if (IntentUtils.isIntentAvailable(getActivity(), i)) {
            startActivity(i, null);
        } else {
            ToastHelper.show(getActivity(), R.string.toast_application_not_found);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            screenTracker.onHidden(getActivity());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

        // The dialog can't be dismissed with back or an outside tap, so each pick ends in either
        // the positive or the negative callback. The confirm listener carries the picked position.
        BaseActivity2 context = getActivity();

        LanguageConfirmListener confirmCallback = new LanguageConfirmListener(this, position);
        LanguageCancelListener cancelCallback = new LanguageCancelListener(this);

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        dialogBuilder.title(R.string.change_language_dialog_title);
        dialogBuilder.content(R.string.change_language_dialog_text);
        dialogBuilder.cancelable = false;
        dialogBuilder.canceledOnTouchOutside = false;
        dialogBuilder.positiveText(android.R.string.ok);
        dialogBuilder.onPositiveCallback = confirmCallback;
        dialogBuilder.negativeText(android.R.string.cancel);
        dialogBuilder.onNegativeCallback = cancelCallback;
        dialogBuilder.show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are passed to the shared helper, which holds the callbacks that the
        // call and SMS switches gave it.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A session counts as logged in, and the label then adds the handle, giving the twitter
        // string followed by ": @name".
        boolean isLogin = twitterManager.getActiveSession() != null;
        String title = isLogin ? (getString(R.string.twitter) + ": @" + twitterManager.getUserName()) : getString(R.string.twitter);
        loginTwitterSwitch.setText(title);
        loginTwitterSwitch.setChecked(isLogin);
        loginTwitterSwitch.setOnCheckedChangeListener(this);

        openScreensFasterSwitch.setVisibility(View.GONE);

        // The listener is removed before setChecked because onResume runs again after the user
        // returns from the battery settings screen. With the listener attached, syncing the switch
        // to the real state would fire onCheckedChanged and open that screen again.
        batteryOptimizationSwitch.setOnCheckedChangeListener(null);
        boolean isIgnoreBatteryOptimizations = BatteryOptimizationHelper.isIgnoringBatteryOptimizations(getActivity());
        batteryOptimizationSwitch.setChecked(isIgnoreBatteryOptimizations);
        batteryOptimizationSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * languageSelectedListener is swapped in before setSelection, so a selection made in code is
     * not handled as a user pick, and animate=false applies it at once. A SpinnerSelectionRunnable
     * for this fragment is posted to run 100 ms later.
     */
    public void selectLanguage(int index) {
        languageSpinner.setOnItemSelectedListener(languageSelectedListener);
        languageSpinner.setSelection(index, false);
        languageSpinner.postDelayed(new SpinnerSelectionRunnable(this), 100);
    }

    /**
     * which is an index into languageCodes. The code is committed synchronously because
     * setAppLocale reads it back through getLanguageCode straight after. Widgets are refreshed so
     * they redraw in the new language. The activity is then finished and MainActivity started
     * again, so its views are rebuilt under the updated locale.
     */
    public void onLanguageConfirmed(int which, MaterialDialog dialog, DialogAction action) {
        SharedPreferences.Editor editor = settings.preferences.edit();
        editor.putString("language_code", languageCodes[which]);
        editor.commit();
        setAppLocale(getActivity(), settings.getLanguageCode());

        Intent updWidget = new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH");
        BroadcastUtils.send(getActivity(), updWidget);

        getActivity().finish();
        Intent intentRestart = new Intent(getActivity(), MainActivity.class);
        getActivity().startActivity(intentRestart);
    }

    /**
     * Returns the spinner to the saved language through selectLanguage, so this reverting
     * selection does not open the dialog again.
     */
    public void onLanguageCancelled(MaterialDialog dialog, DialogAction which) {
        selectLanguage(getSavedLanguageIndex());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every preference write here uses commit(), which blocks until the value is stored, so
        // any later read sees the new value.
        switch (buttonView.getId()) {
            case R.id.useWifiSwitch: {
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putBoolean("use_only_wifi_connaction", isChecked);
                editor.commit();
                break;
            }

            case R.id.useVibrationSwitch: {
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putBoolean("use_vibration", isChecked);
                editor.commit();
                Analytics.logSwitchState(isChecked, "vibration");
                break;
            }

            case R.id.useProfileAnimationSwitch: {
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putBoolean("use_profile_animation", isChecked);
                editor.commit();
                FirebaseAnalytics analytics = Analytics.getInstance().getFirebaseAnalytics();
                Bundle bundle = IntentBuilder.createBundle("item_category", "Animation");
                bundle.putString("action", isChecked ? "enable" : "disable");
                bundle.putString("label", "Flower");
                analytics.logEvent("animation_state_event", bundle);
                break;
            }

            case R.id.useFolderAnimationSwitch: {
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putBoolean("use_folder_animation", isChecked);
                editor.commit();
                FirebaseAnalytics analytics = Analytics.getInstance().getFirebaseAnalytics();
                Bundle bundle = IntentBuilder.createBundle("item_category", "Animation");
                bundle.putString("action", isChecked ? "enable" : "disable");
                bundle.putString("label", "Folder");
                analytics.logEvent("animation_state_event", bundle);
                break;
            }

            case R.id.vkEnabledSwitch: {
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putBoolean("is_vk_enabled", isChecked);
                editor.commit();

                if (isChecked) {
                    getActivity();
                    BadgeManager.enableVkBadges();
                } else {
                    getActivity();
                    BadgeManager.disableVkBadges();

                    // Turning VK off clears the unread count, badge text, last-seen time and
                    // status of each vk contact. It saves them all in one updateContacts call and
                    // then refreshes the widgets so they redraw without VK counts.
                    ArrayList<ContactData> updatedContactDataVK = contactsRepository.getContactsByType(ContactType.vk);
                    for (ContactData contactData : updatedContactDataVK) {
                        contactData.unreadCount = 0; //обнулить непрочитанные сообщения
                        contactData.badgeText = "-";
                        contactData.lastSeen = 0L;
                        contactData.onlineStatus = "offline";
                    }
                    ((ContactDao) contactsRepository.database.contactDao()).updateContacts(updatedContactDataVK);

                    Intent updateWidgetIntent = new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH");
                    BroadcastUtils.send(getActivity(), updateWidgetIntent);
                }

                Analytics.logSwitchState(isChecked, "vk");
                break;

            }

            case R.id.callEnabledSwitch: {
                // Turning calls on requests CALL_PERMISSIONS and leaves the outcome to
                // CallPermissionCallback; this branch writes no preference itself.
                if (isChecked) {
                    CallPermissionCallback permissionCallback = new CallPermissionCallback(this);
                    permissionHelper.requestPermissions(getActivity(), RequestPermissionActivity.CALL_PERMISSIONS, permissionCallback);
                } else {
                    getActivity();
                    // Turning calls off disables call badges and then shows an ActionDialogs
                    // dialog.
                    BadgeManager.disableCallBadges();
                    ActionDialogs.show(getActivity(), null, 10, null);
                }

                Analytics.logSwitchState(isChecked, "call");
                break;
            }

            case R.id.smsEnabledSwitch: {
                if (isChecked) {
                    BaseActivity2 context = getActivity();
                    SmsPermissionCallback smsPermissionCallback = new SmsPermissionCallback(this);
                    // The callback is stored on the shared helper before any request, so the
                    // helper already has it when onRequestPermissionsResult hands over a result. A
                    // check result of 0 takes the granted path and calls the callback directly;
                    // any other result requests READ_SMS with request code 222.
                    permissionHelper.callback = smsPermissionCallback;
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.READ_SMS") == 0) {
                        smsPermissionCallback.onPermissionGranted();
                    } else {
                        PermissionRequester.requestPermissions(context, new String[]{"android.permission.READ_SMS"}, 222);
                    }
                } else {
                    // Turning SMS off clears the SMS badge flag in storage as well as disabling
                    // the badges.
                    SharedPreferences.Editor editor = settings.preferences.edit();
                    editor.putBoolean("is_sms_badges_enabled", false);
                    editor.commit();
                    getActivity();
                    BadgeManager.disableSmsBadges();
                    ActionDialogs.show(getActivity(), null, 11, null);
                }

                Analytics.logSwitchState(isChecked, "sms");
                break;

            }

            case R.id.loginTwitterSwitch: {
                // Logged before acting, so the event is recorded even if the user abandons
                // authorization.
                Analytics.logSwitchState(isChecked, "twitter");

                if (isChecked) {
                    TwitterManager twitterManager = this.twitterManager;
                    BaseActivity2 context = getActivity();

                    TwitterLoginCallback successCallback = new TwitterLoginCallback(this);

                    // Without a session the auth flow starts, and its result comes back through
                    // onActivityResult. With a session, the success callback runs at once with an
                    // empty argument.
                    if (twitterManager.getActiveSession() == null) {
                        TwitterLoginRequest request = new TwitterLoginRequest(twitterManager, successCallback, "");
                        twitterManager.authClient.authorize(context, request);
                    } else {
                        successCallback.onSuccess("");
                    }
                } else {
                    // After logout the label goes back to the plain title, dropping the handle
                    // that onResume added.
                    twitterManager.logout();
                    loginTwitterSwitch.setText(R.string.twitter);
                }
                break;
            }

            case R.id.batteryOptimizationSwitch: {
                // This switch only opens a system screen and stores nothing; onResume reads the
                // real state again when the user returns. Below API 23 nothing happens. If the
                // battery-optimization screen can't be resolved, the general settings screen opens
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    if (IntentUtils.isIntentAvailable(getActivity(), intent)) {
                        startActivity(intent, null);
                    } else {
                        startActivity(IntentUtils.getSettingsIntent(), null);
                    }
                }
                break;
            }

            case R.id.openScreensFasterSwitch: {
                openScreensFasterSwitch.setChecked(!isChecked);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Opens the system overlay-permission screen for this package as a new task,
                    // and only on API 23 and later.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.zalranix.contactswidget"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent, null);
                }
                break;
            }
        }
    }

    /**
     * Replaces the language in the context's Resources configuration, in place, with a Locale
     * built from the code alone, e.g. "zh". A null context is skipped, and any exception is logged
     * and swallowed, so the caller carries on.
     */
    public static void setAppLocale(Context context, String locale) {
        try {
            if (context != null) {
                Resources res = context.getResources();
                // Change locale settings in the app.
                DisplayMetrics dm = res.getDisplayMetrics();
                android.content.res.Configuration conf = res.getConfiguration();
                conf.locale = new Locale(locale);
                res.updateConfiguration(conf, dm);
            }
        } catch (Exception e) {
            Logger3.logError();
        }
    }

}

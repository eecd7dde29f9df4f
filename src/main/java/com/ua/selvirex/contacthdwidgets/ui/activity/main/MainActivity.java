/*
 * Hosts the navigation drawer and content area. It builds the drawer menu from the user's pro
 * status and account id, turns menu picks into launched screens, intents or fragments, and
 * forwards activity results, permission results and new intents to whatever fragment
 * FragmentNavigator currently shows. The menu is rebuilt whenever an UpgradeFinished or
 * MenuRefreshEvent arrives. Back returns to the active-widgets item before it lets the activity
 * close. Each creation also sends the stored referrer user id, unless the 'referrer_user_id_sent'
 * preference is already true.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.zalranix.profile.ui.AccountActivity;
import com.ua.selvirex.contacthdwidgets.ApiComponent;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.AppContextHolder;
import com.ua.selvirex.contacthdwidgets.AppPreferences;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.BaseFragment;
import com.ua.selvirex.contacthdwidgets.BatteryOptimizationHelper;
import com.ua.selvirex.contacthdwidgets.CallbackAction;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.FragmentNavigator;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.IoScheduler;
import com.ua.selvirex.contacthdwidgets.MainMenuItem;
import com.ua.selvirex.contacthdwidgets.MainScheduler;
import com.ua.selvirex.contacthdwidgets.MenuItemType;
import com.ua.selvirex.contacthdwidgets.MenuRefreshEvent;
import com.ua.selvirex.contacthdwidgets.NavigationDrawerToggle;
import com.ua.selvirex.contacthdwidgets.ReferralCallback;
import com.ua.selvirex.contacthdwidgets.ReferralManager;
import com.ua.selvirex.contacthdwidgets.ToastHelper;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.UserPreferences;
import com.ua.selvirex.contacthdwidgets.models.events.UpgradeFinished;
import com.ua.selvirex.contacthdwidgets.ui.activity.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.ui.fragment.InstructionFragment;
import com.ua.selvirex.contacthdwidgets.ui.fragment.SettingsFragment;
import com.ua.selvirex.contacthdwidgets.ui.fragment.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.ui.mainmenu.MainMenuView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements MainMenuView.MenuItemListener {

    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.mainMenuView)
    public MainMenuView mainMenuView;
    @BindView(R.id.contentLayout)
    public FrameLayout contentLayout;
    /**
     * Created in onCreate after binding; it serves both as the drawer listener and as the first
     * handler of options items.
     */
    public NavigationDrawerToggle drawerToggle;

    /**
     * Holds the preferences that get the 'shared' flag after a share is started.
     */
    public AppPreferences appSettings = AppPreferences.getInstance();

    /**
     * Read by buildMainMenu for the pro status and account id that decide which entries appear.
     */
    public UserPreferences storage;

    /**
     * Tracks the fragments shown in contentLayout; its currentFragment receives the forwarded
     * callbacks and its fragments list drives Back handling.
     */
    public FragmentNavigator fragmentNavigator;

    /**
     * Both collaborators are set up at construction, so they exist before onCreate calls
     * buildMainMenu.
     */
    public MainActivity() {
        super();

        storage = AppContextHolder.getPreferences();
        fragmentNavigator = new FragmentNavigator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the three @BindView fields resolve; the drawer
        // setup below depends on them.
        ButterKnife.bind(this);

        drawerToggle = new NavigationDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // Registering the toggle as listener lets it follow the drawer's open and close state.
        drawerLayout.setDrawerListener(drawerToggle);

        // The menu has to be populated before an item in it can be selected.
        buildMainMenu();

        mainMenuView.selectItem(MenuItemType.ACTIVE_WIDGETS);

        UserPreferences preferences = AppContextHolder.getPreferences();
        // With the default of false the id is sent on each creation until that flag is set; a
        // missing stored id is sent as 0.
        if (!preferences.getBoolean("referrer_user_id_sent", false)) {
            int referrerUserId = preferences.getInt("referrer_user_id", 0);
            ReferralManager referralManager = ReferralManager.Companion.getInstance();
            referralManager.sendReferrerUserId(this, referrerUserId);
        }
    }

    /**
     * A fresh list and header are built on every call and handed to the menu view, so calling it
     * again after an upgrade rebuilds the whole menu. Example: a non-pro user without an account
     * id gets active widgets, divider, upgrade section, upgrade, promo code, divider, settings,
     * divider, support section, instruction, contact, divider, review, share, more apps; a pro
     * user skips the upgrade block and gets profile before settings.
     */
    public void buildMainMenu() {
        mainMenuView.setLayouts(drawerLayout, contentLayout);

        // Inflated with a null parent, so the layout_* attributes on the header's root are not
        // applied from a parent.
        View header = LayoutInflater.from(this).inflate(R.layout.nav_header, null);
        mainMenuView.setHeaderView(header);

        ArrayList<MainMenuItem> items = new ArrayList<>();

        items.add(MainMenuItem.create(MenuItemType.ACTIVE_WIDGETS));
        if (!storage.isPro()) {
            items.add(MainMenuItem.createDivider());
            MainMenuItem upgradeSection = new MainMenuItem();
            upgradeSection.type = MenuItemType.SECTION;
            upgradeSection.titleResId = R.string.upgrade;
            items.add(upgradeSection);
            items.add(MainMenuItem.create(MenuItemType.UPGRADE));
            items.add(MainMenuItem.create(MenuItemType.PROMO_CODE));
            // The free-pro and trial entries need an account id, so only non-pro users who have
            // one see them.
            if (!TextUtils.isEmpty(storage.getAccountId())) {
                items.add(MainMenuItem.create(MenuItemType.GET_PRO_FOR_FREE));
                items.add(MainMenuItem.create(MenuItemType.START_TRIAL));
            }
        }
        items.add(MainMenuItem.createDivider());
        // Profile shows for anyone with an account id or pro status, so a pro user without an
        // account still gets it.
        if (!TextUtils.isEmpty(storage.getAccountId()) || storage.isPro()) {
            items.add(MainMenuItem.create(MenuItemType.PROFILE));
        }
        items.add(MainMenuItem.create(MenuItemType.SETTINGS));
        items.add(MainMenuItem.createDivider());
        MainMenuItem supportSection = new MainMenuItem();
        supportSection.type = MenuItemType.SECTION;
        supportSection.titleResId = R.string.support;
        items.add(supportSection);
        items.add(MainMenuItem.create(MenuItemType.INSTRUCTION));
        items.add(MainMenuItem.create(MenuItemType.CONTACT_AS));
        items.add(MainMenuItem.createDivider());
        items.add(MainMenuItem.create(MenuItemType.LEAVE_REVIEW));
        items.add(MainMenuItem.create(MenuItemType.SHARE));
        items.add(MainMenuItem.create(MenuItemType.MORE_APPS));

        // Passing this activity as the listener routes picks to onItemSelected.
        mainMenuView.setMenuItems(items, this);
    }

    public void addFragment(Fragment fragment) {
        fragmentNavigator.addFragment(this, fragment);
    }

    /**
     * Skipped while finishing so no fragment transaction starts on a closing activity.
     */
    public void showFragment(Fragment fragment) {
        if (!isFinishing()) {
            fragmentNavigator.showFragment(this, fragment);
        }
    }

    /**
     * The drawer toggle gets first claim on the item; only items it does not handle go to the
     * default handling.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent goes to the fragment currently shown, which the cast expects to be a
        // BaseFragment.
        super.onNewIntent(intent);
        ((BaseFragment) fragmentNavigator.currentFragment).onNewIntent(intent);
    }

    /**
     * super is not called: results go only to the current fragment and are dropped when none is
     * shown.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Fragment currentFragment = fragmentNavigator.currentFragment;
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Like onActivityResult, permission results reach only the current fragment and are dropped
     * when none is shown.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Fragment currentFragment = fragmentNavigator.currentFragment;
        if (currentFragment != null) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onItemSelected(MenuItemType itemType) {
        switch (itemType) {
            case ACTIVE_WIDGETS:
                // Load in the background and deliver the result on the main thread
                ContactRepository appComponent = ContactRepository.getInstance();
                ((ApiComponent) appComponent.dataSource.getApi()).loadWidgets()
                        .subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribe(new CallbackAction(new ReferralCallback(this)));
                break;
            case UPGRADE:
                startActivity(UpgradeActivity.createIntent(this));
                break;
            // These four entries share one destination, the account screen.
            case PROMO_CODE:
            case GET_PRO_FOR_FREE:
            case START_TRIAL:
            case PROFILE:
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case SETTINGS:
                showFragment(new SettingsFragment());
                break;
            case INSTRUCTION:
                showFragment(new InstructionFragment());
                break;
            case CONTACT_AS:
                // The subject joins the app name, a fixed version label, the device manufacturer
                // and model, and the Android release with its SDK level in parentheses, such as
                // 'Android 9 (28)'; the body is empty.
                Intent intent = IntentUtils.createEmailIntent("support@mail.example",
                        getString(R.string.app_name) + " 4.2.2 - " + BatteryOptimizationHelper.getDeviceManufacturer()
                                + " / " + BatteryOptimizationHelper.getDeviceModel() +" / Android " + Build.VERSION.RELEASE
                                + " (" + Build.VERSION.SDK_INT + ")", "");
                // Checked first because startActivity throws ActivityNotFoundException when no app
                // handles the intent; a toast is shown instead.
                if (IntentUtils.isIntentAvailable(MainActivity.this, intent)) {
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(MainActivity.this, R.string.toast_application_not_found);
                }
                break;
            case LEAVE_REVIEW:
                Intent reviewIntent = IntentUtils.createMarketIntent(getPackageName());
                if (IntentUtils.isIntentAvailable(MainActivity.this, reviewIntent)) {
                    startActivity(reviewIntent);
                } else {
                    ToastUtils.showToast(MainActivity.this, R.string.toast_application_not_found);
                }
                break;
            case SHARE:
                // Returns rather than breaks, so with no network neither the share sheet opens nor
                // the 'shared' flag is set.
                if (!ToastUtils.isNetworkAvailable(this)) {
                    ToastUtils.showToast(this, R.string.no_internet_connection);
                    return;
                }

                Intent shareIntent = IntentUtils.createShareIntent(
                        getString(R.string.share_subject, getString(R.string.app_name)),
                        getString(R.string.share_text) + " \n" + AppConstants.shareLink,
                        (File) null);
                startActivity(shareIntent);

                // The flag is set once the share intent is started, whether or not the user
                // completes the share; commit writes it synchronously.
                SharedPreferences.Editor editor = appSettings.preferences.edit();
                editor.putBoolean("shared", true);
                editor.commit();
                break;
            case MORE_APPS:
                Intent moreAppsIntent = IntentUtils.createDeveloperPageIntent(AppConstants.developerPage);
                // Same availability check as the other external intents, with the toast sent
                // through ToastHelper here.
                if (IntentUtils.isIntentAvailable(MainActivity.this, moreAppsIntent)) {
                    startActivity(moreAppsIntent);
                } else {
                    ToastHelper.showToast(MainActivity.this, R.string.toast_application_not_found);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both events rebuild the menu so the entries that depend on pro status and account id match
     * the stored values; no rebuild once the activity is finishing.
     */
    @Subscribe
    public void onEventMainThread(UpgradeFinished event) {
        if (!isFinishing()) {
            buildMainMenu();
        }
    }

    @Subscribe
    public void onEventMainThread(MenuRefreshEvent event) {
        if (!isFinishing()) {
            buildMainMenu();
        }
    }

    /**
     * Three cases. If the shown fragment is not the first one added, Back selects the
     * active-widgets item instead of leaving. If it is the first and is a WidgetEditorFragment,
     * Back closes the activity only while its settings are hidden and otherwise does nothing here.
     * Any other first fragment closes normally. With an empty list firstFragment is null, so Back
     * closes only when currentFragment is also null.
     */
    @Override
    public void onBackPressed() {
        Fragment firstFragment = fragmentNavigator.fragments.size() > 0
                ? fragmentNavigator.fragments.get(0)
                : null;
        Fragment activeFragment = fragmentNavigator.currentFragment;
        if (firstFragment != activeFragment) {
            mainMenuView.selectItem(MenuItemType.ACTIVE_WIDGETS);
        } else if (activeFragment instanceof WidgetEditorFragment) {
            WidgetEditorFragment widgetEditorFragment = (WidgetEditorFragment) activeFragment;
            if (!widgetEditorFragment.isSettingsVisible()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}

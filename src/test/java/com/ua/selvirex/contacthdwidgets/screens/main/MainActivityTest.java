package com.ua.selvirex.contacthdwidgets.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.PrefsStore;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.zalranix.contactswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the manifest's launcher activity, as the home screen does. */
    static ActivityController<? extends Activity> startLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launcher).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void launcherShowsTheMainScreenWithTheDrawer() throws Exception {
        Activity activity = startLauncher().get();
        assertTrue(activity instanceof MainActivity);

        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        NavigationView navView = activity.findViewById(R.id.navView);
        assertNotNull(drawer);
        assertNotNull(navView.getMenu().findItem(R.id.settings));

        NavHostFragment mainHost = (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment drawerFragment = mainHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(drawerFragment instanceof DrawerFragment);
        NavHostFragment drawerHost = (NavHostFragment) drawerFragment.getChildFragmentManager().findFragmentById(R.id.drawer_nav_host_fragment);
        assertEquals(drawerHost.getNavController().getGraph().getStartDestination(), drawerHost.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void firstLaunchOfAnUnpaidUserOpensTheUpgradeScreen() throws Exception {
        Activity activity = startLauncher().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPaidUserStaysOnTheMainScreen() throws Exception {
        PrefsStore profilePreferences = (PrefsStore) App.appComponent.profileStorageProvider.get();
        profilePreferences.putBoolean(profilePreferences.isPaidVersionKey, true);
        Activity activity = startLauncher().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aReturningUnpaidUserIsNotSentToTheUpgradeScreenWithoutASale() throws Exception {
        // The first launch (its editor stores the first-run time) opens the upgrade screen once.
        assertEquals(UpgradeActivity.class.getName(), shadowOf(startLauncher().get()).getNextStartedActivity().getComponent().getClassName());
        SharedPreferenceManager settings = (SharedPreferenceManager) App.appComponent.settingsProvider.get();
        assertTrue(settings.preferences.getLong(settings.firstRunDateKey, 0L) != 0L);
        Activity activity = startLauncher().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

package com.ua.selvirex.contacthdwidgets.screens.base.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.zalranix.contactswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DrawerFragmentTest {

    private Activity activity;

    private Intent select(int itemId) {
        NavigationView navView = activity.findViewById(R.id.navView);
        navView.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachDrawerItemStartsItsScreenOrIntent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clearNextStartedActivities();

        Intent settings = select(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(context.getString(R.string.settingsScreen), settings.getStringArrayListExtra("preferenceRootList").get(0));

        Intent profile = select(R.id.profile);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(false, profile.getBooleanExtra("login_only", true));

        assertEquals(UpgradeActivity.class.getName(), select(R.id.startTrial).getComponent().getClassName());
        assertEquals(UpgradeActivity.class.getName(), select(R.id.upgrade).getComponent().getClassName());

        Intent share = select(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details"));

        Intent review = select(R.id.leaveReview);
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market", review.getData().getScheme());

        Intent contactUs = select(R.id.contactUs);
        assertEquals(Intent.ACTION_SENDTO, contactUs.getAction());
        assertEquals("mailto", contactUs.getData().getScheme());
        assertTrue(contactUs.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(context.getString(R.string.app_name)));

        assertEquals(null, select(R.id.newVersion));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        Intent moreApps = select(R.id.moreApps);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("https", moreApps.getData().getScheme());
    }
}

package com.ua.selvirex.contacthdwidgets.screens.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.preference.SwitchPreference;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.zalranix.contactswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BroadcastUtils;
import unnamed.SettingsFragment;
import unnamed.WidgetPinner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void aSettingChangedOnTheScreenIsStoredWhereTheWidgetsReadIt() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(context, null)).setup().get();
        ShadowLooper.idleMainLooper();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        SharedPreferenceManager store = (SharedPreferenceManager) App.appComponent.settingsProvider.get();
        assertTrue(store.getBoolean(store.useVibrationKey, true));

        SwitchPreference vibration = (SwitchPreference) fragment.findPreferenceByRes(R.string.useVibrationKey);
        assertTrue(vibration.isChecked());
        vibration.performClick();

        assertFalse(store.getBoolean(store.useVibrationKey, true));
    }

    @Test
    public void aLanguageChosenOnTheScreenRefreshesEveryWidget() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(app, null)).setup();
        ShadowLooper.idleMainLooper();
        SharedPreferenceManager store = (SharedPreferenceManager) App.appComponent.settingsProvider.get();
        shadowOf(app).clearBroadcastIntents();

        store.putString(store.languageCodeKey, "de");
        ShadowLooper.idleMainLooper();

        // one refresh per widget provider, each to its own provider
        WidgetPinner pinner = (WidgetPinner) App.appComponent.widgetManagerProvider.get();
        long refreshes = shadowOf(app).getBroadcastIntents().stream().filter(i -> BroadcastUtils.ACTION_REFRESH.equals(i.getAction())).count();
        assertEquals(pinner.providerClasses.length, refreshes);
    }
}

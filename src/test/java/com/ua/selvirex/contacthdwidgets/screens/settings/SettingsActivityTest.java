package com.ua.selvirex.contacthdwidgets.screens.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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

import unnamed.SettingsFragment;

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
}

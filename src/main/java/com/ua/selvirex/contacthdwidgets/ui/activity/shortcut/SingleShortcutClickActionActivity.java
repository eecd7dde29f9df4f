/*
 * Runs when a single-contact shortcut is tapped: it shows an ad when ads are enabled, then loads
 * the widget for the id carried in the intent and hands it to a ShortcutClickCallback built from
 * this activity.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.shortcut;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ua.selvirex.contacthdwidgets.AdUtils;
import com.ua.selvirex.contacthdwidgets.AppContextHolder;
import com.ua.selvirex.contacthdwidgets.AppPreferences;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ShortcutClickCallback;
import com.ua.selvirex.contacthdwidgets.UserPreferences;

public class SingleShortcutClickActionActivity extends Activity {

    /**
     * The preferences are static, read once when the class loads and shared by every instance.
     */
    public static AppPreferences appSettings = AppPreferences.getInstance();
    public static UserPreferences storage;

    public ContactRepository appComponent = ContactRepository.getInstance();

    static {
        storage = AppContextHolder.getPreferences();
    }

    public static Intent createIntent(Context context, int widgetId) {
        Intent intent = new Intent(context, SingleShortcutClickActionActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Setting the data to the intent's own URI form makes intents for different widget ids
        // differ under Intent.filterEquals, which ignores extras.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (appSettings.isAdsEnabled()) {
            AdUtils.show(this, 40);
        }

        if (getIntent() != null) {
            // A missing extra gives id 0.
            int singleShortcutId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            ShortcutClickCallback shortcutClickCallback = new ShortcutClickCallback(this);
            appComponent.loadWidget(singleShortcutId, 1, false, shortcutClickCallback);
        } else {
            // Without an intent there is nothing to load, so the activity just closes.
            finish();
        }
    }
}

package com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.WidgetIntentHandler;

/**
 * The tap on a contact shortcut of the home screen: it has no window; the shortcut's intent
 * (user_id, appWidgetId, widgetTypeId, click_action_id) goes to the widgets' click handler, which
 * starts the contact's action as a widget tap would, and the screen closes at once.
 */
public final class ShortcutRedirectActivity extends BaseActivity {
    /** The widgets' click handler (the component's redirectUtilsProvider). */
    public WidgetIntentHandler intentHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentHandler.handleIntent(getIntent(), null);
        // Closed within onCreate, so it never stays in the task.
        finish();
    }
}

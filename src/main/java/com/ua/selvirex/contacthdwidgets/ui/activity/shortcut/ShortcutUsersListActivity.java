/*
 * Shows the contacts behind a folder shortcut: the launching intent carries the widget id,
 * ShortcutUserListView displays them with a ShortcutSelectionCallback built from this activity,
 * and the open and close transitions are suppressed.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.shortcut;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ShortcutSelectionCallback;
import com.ua.selvirex.contacthdwidgets.ui.views.ShortcutUserListView;

public class ShortcutUsersListActivity extends Activity {

    @BindView(R.id.shortcutUserListView)
    public ShortcutUserListView shortcutUserListView;

    /**
     * NEW_TASK lets the intent start from a non-activity context, such as a launcher shortcut.
     */
    public static Intent createIntent(Context context, int widgetId) {
        Intent intent = new Intent(context, ShortcutUsersListActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shortcut_users_list);
        // Zero animations here and in onPause make the list appear and leave without a transition.
        overridePendingTransition(0, 0);
        ButterKnife.bind(this);

        ShortcutSelectionCallback shortcutSelectionCallback = new ShortcutSelectionCallback(this);
        shortcutUserListView.show(getIntent(), shortcutSelectionCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back hides the folder view instead of finishing the activity directly.
        shortcutUserListView.hideFolder();
    }

    /**
     * Does nothing if the activity is already finishing.
     */
    public void closeIfAlive() {
        if (!isFinishing()) {
            finish();
        }
    }
}

/*
 * Creates a launcher shortcut for a folder of contacts. It opens WidgetEditorActivity under a
 * random widget id, and when the editor returns OK it loads that widget through ContactRepository
 * with a FolderShortcutCallback built from this activity. setFolderShortcutResult, given the
 * widget settings and contacts, sets an OK result holding an intent to ShortcutUsersListActivity
 * for the same id, the widget's name and a generated icon. Any other editor outcome finishes with
 * RESULT_CANCELED.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;

import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.FlowerConfig;
import com.ua.selvirex.contacthdwidgets.EditorMode;
import com.ua.selvirex.contacthdwidgets.FolderShortcutCallback;
import com.ua.selvirex.contacthdwidgets.ShortcutIconFactory;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;
import com.ua.selvirex.contacthdwidgets.ui.activity.WidgetEditorActivity;

import java.util.ArrayList;

public class CreateFolderShortcutActivity extends Activity {

    /**
     * Bounds of the launcher item that started this activity, copied onto the shortcut's intent
     * when present.
     */
    public Rect sourceBounds;
    public ContactRepository appComponent = ContactRepository.getInstance();
    public int widgetId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cancelled is the default, so leaving at any point before setFolderShortcutResult reports
        // no shortcut.
        setResult(RESULT_CANCELED);

        if (getIntent() != null) {
            sourceBounds = getIntent().getSourceBounds();
        }
        // A saved state means the editor was already started; only the id is restored so the later
        // load matches the same widget.
        if (savedInstanceState != null) {
            widgetId = savedInstanceState.getInt("widgetId");
            return;
        }
        // The id is drawn with bounds 10000 and 100000 and kept for both the editor and the later
        // load.
        widgetId = ToastUtils.randomInt(10000, 100000);
        Intent intent = WidgetEditorActivity.createIntent(this, widgetId, EditorMode.DEFAULT, FlowerConfig.shortcut_folder);
        startActivityForResult(intent, 301);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("widgetId", widgetId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 301 && resultCode == RESULT_OK) {
            FolderShortcutCallback folderShortcutCallback = new FolderShortcutCallback(this);
            // Loads the settings the editor saved under the same widgetId.
            appComponent.loadWidget(widgetId, 8, true, folderShortcutCallback);
        } else {
            finish();
        }
    }

    /**
     * Static helper that sets the OK result but does not finish the activity. The shortcut opens
     * ShortcutUsersListActivity in a new, cleared task, at the launcher's source bounds when
     * known.
     */
    public static void setFolderShortcutResult(CreateFolderShortcutActivity activity, WidgetSettings widgetSettings, ArrayList<ContactInfo> contactInfoList) {
        Intent intent = ShortcutUsersListActivity.createIntent(activity, activity.widgetId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (activity.sourceBounds != null) {
            intent.setSourceBounds(activity.sourceBounds);
        }

        String title = widgetSettings.name;

        Intent result = new Intent();
        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        // A null widget name becomes an empty shortcut label.
        result.putExtra(Intent.EXTRA_SHORTCUT_NAME, title != null ? title : "");
        // The icon is drawn from the settings and the contact list, then resized before it goes
        // into the result.
        Bitmap iconBitmap = ShortcutIconFactory.create(activity, widgetSettings, contactInfoList, true).apply(activity, null);
        Bitmap iconResized = ToastUtils.resizeBitmap(iconBitmap, null);
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconResized);
        activity.setResult(RESULT_OK, result);
    }
}

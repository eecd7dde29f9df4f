/*
 * Creates a launcher shortcut for one contact. It opens WidgetEditorActivity under a random widget
 * id, and when the editor returns OK it loads that widget with a SingleShortcutCallback built from
 * this activity. returnSingleShortcut then sets an OK result holding an intent to
 * SingleShortcutClickActionActivity, a label from ShortcutLabelFactory and a generated icon. Any
 * other editor outcome finishes with RESULT_CANCELED.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;

import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.EditorMode;
import com.ua.selvirex.contacthdwidgets.FlowerConfig;
import com.ua.selvirex.contacthdwidgets.ShortcutIconFactory;
import com.ua.selvirex.contacthdwidgets.ShortcutLabelFactory;
import com.ua.selvirex.contacthdwidgets.SingleShortcutCallback;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;
import com.ua.selvirex.contacthdwidgets.ui.activity.WidgetEditorActivity;

public class CreateSingleShortcutActivity extends Activity {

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

        // Cancelled is the default, so leaving before a result is built reports no shortcut.
        setResult(RESULT_CANCELED);

        if (getIntent() != null) {
            sourceBounds = getIntent().getSourceBounds();
        }

        // After recreation only the id is restored; the editor was started on the first run, and
        // its result must map to the same widget.
        if (savedInstanceState != null) {
            widgetId = savedInstanceState.getInt("widgetId");
            return;
        }
        // Drawn with bounds 10000 and 100000; the same id is used for the editor and the later
        // load.
        widgetId = ToastUtils.randomInt(10000, 100000);
        FlowerConfig flowerConfig = FlowerConfig.shortcut_single;
        Intent intent = WidgetEditorActivity.createIntent(this, widgetId, EditorMode.DEFAULT, flowerConfig);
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
            SingleShortcutCallback onDataReceived = new SingleShortcutCallback(this);
            // Loads the settings the editor saved under the same widgetId.
            appComponent.loadWidget(widgetId, 1, false, onDataReceived);
        } else {
            finish();
        }
    }

    /**
     * Static entry point that delegates to buildSingleShortcutResult on the given activity.
     */
    public static void returnSingleShortcut(CreateSingleShortcutActivity activity, WidgetSettings widgetSettings, ContactInfo contactInfo) {
        activity.buildSingleShortcutResult(widgetSettings, contactInfo);
    }

    /**
     * Sets the OK result without finishing the activity. Unlike the folder variant, the target id
     * comes from widgetSettings.widgetId, not from this activity's field. The shortcut opens in a
     * new, cleared task, at the launcher's source bounds when known.
     */
    public final void buildSingleShortcutResult(WidgetSettings widgetSettings, ContactInfo contactInfo) {
        Intent intent = SingleShortcutClickActionActivity.createIntent(this, widgetSettings.widgetId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (sourceBounds != null) {
            intent.setSourceBounds(sourceBounds);
        }

        // The label comes from the settings and the single contact, not directly from the widget
        // name.
        String textLabel = ShortcutLabelFactory.createLabel(this, widgetSettings, contactInfo);
        Intent result = new Intent();
        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        result.putExtra(Intent.EXTRA_SHORTCUT_NAME, textLabel);

        // Icon drawn for the one contact, then resized before it goes into the result.
        Bitmap iconBitmap = ShortcutIconFactory.create(this, widgetSettings, contactInfo, false, null).apply(this, null);
        Bitmap iconResized = ToastUtils.resizeBitmap(iconBitmap, null);
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconResized);
        setResult(RESULT_OK, result);
    }
}

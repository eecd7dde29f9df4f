/*
 * Creates a single-contact shortcut by first sending the user through the widget editor. onCreate
 * starts WidgetEditorActivity for request 301 with the presenter's widget id, the default editor
 * mode and the single shortcut type. When the editor returns RESULT_OK, onActivityResult observes
 * ContactPresenter's shortcutCreated and shortcutFailed LiveData and then asks it to create the
 * shortcut. Any other result closes the screen.
 */
package com.ua.selvirex.contacthdwidgets.screens.shortcut;

import android.content.Intent;
import android.os.Bundle;

import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;

import unnamed.BaseActivity;
import unnamed.ContactPresenter;
import androidx.lifecycle.LiveData;
import unnamed.ObserverAdapter;
import unnamed.ReflectionSupport;
import unnamed.SingleShortcutLambda;
import unnamed.SingleShortcutObserver;
import unnamed.ViewModelLazy;

public final class CreateSingleShortcutActivity extends BaseActivity {
    public static final int STABILITY = 0;
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionSupport.classOf(ContactPresenter.class), new SingleShortcutLambda(this, (byte) 1), new SingleShortcutLambda(this, (byte) 0), new SingleShortcutLambda(this, (byte) 2));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code other than 301, or any result but RESULT_OK (-1), closes the screen
        // without creating anything.
        if (requestCode != 301 || resultCode != -1) {
            finish();
            return;
        }
        LiveData liveData = ((ContactPresenter) this.viewModel.getValue()).shortcutCreated;
        SingleShortcutObserver observer = new SingleShortcutObserver(this, (byte) 0);
        liveData.observe(this, new ObserverAdapter(observer, (byte) 3));
        LiveData liveData2 = ((ContactPresenter) this.viewModel.getValue()).shortcutFailed;
        SingleShortcutObserver observer2 = new SingleShortcutObserver(this, (byte) 1);
        liveData2.observe(this, new ObserverAdapter(observer2, (byte) 3));
        ((ContactPresenter) this.viewModel.getValue()).createShortcut(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as RESULT_CANCELED, so finishing before any other result is set reports a cancel.
        setResult(0);
        // Recreated while the editor is open: its result still comes to this screen.
        if (savedInstanceState != null) {
            return;
        }
        int widgetId = ((ContactPresenter) this.viewModel.getValue()).widgetId;
        EditorMode editorMode = EditorMode.DEFAULT;
        Intent intent = new Intent(this, WidgetEditorActivity.class);
        intent.putExtra("appWidgetId", widgetId);
        intent.putExtra("editorModeId", editorMode.getId());
        WidgetType type = WidgetType.SHORTCUT_SINGLE;
        if (type != null) {
            intent.putExtra("widgetTypeId", type.getId());
        }
        intent.addFlags(32768);
        startActivityForResult(intent, 301);
    }
}

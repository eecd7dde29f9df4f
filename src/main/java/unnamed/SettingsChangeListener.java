/*
 * Seek bar listener that forwards changes to an EditorSettingsView according to kind. Every
 * progress change during a drag pushes the raw progress to the view, which applies it to the
 * current widget and refreshes. Starting a drag does nothing beyond a null check. Releasing the
 * bar hands the view's widget to its listener, a WidgetEditorFragment, to save. The widget is
 * therefore updated on every step but saved once per drag. Kinds other than 0 to 2 ignore every
 * callback.
 */
package unnamed;

import android.widget.SeekBar;


import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;

/**
 * kind 0 to 2: the settings panel's seek bars (border size, folder name size, transparency); the
 * owner is the EditorSettingsView.
 */
public final class SettingsChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Cast to EditorSettingsView in every handled kind, so any other owner type throws
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Selects the branch in all three callbacks.
     */
    public final byte kind;

    public SettingsChangeListener(Object owner, byte kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for user drags and programmatic progress changes alike, because fromUser is never
        // checked.
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException for a null seek bar before anything is
                // forwarded.
                seekBar.getClass();
                ((EditorSettingsView) this.owner).setDataToCurrentWidgetAndRefresh(progress);
                break;
            // Kind 1 passes progress on exactly as kind 0 does, with no scaling.
            case 1:
                seekBar.getClass();
                ((EditorSettingsView) this.owner).setDataToCurrentWidgetAndRefresh(progress);
                break;
            case 2:
                seekBar.getClass();
                ((EditorSettingsView) this.owner).setDataToCurrentWidgetAndRefresh(progress);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Only the null check runs; nothing is changed or saved when a drag begins.
        switch (this.kind) {
            case 0:
                seekBar.getClass();
                break;
            case 1:
                seekBar.getClass();
                break;
            case 2:
                seekBar.getClass();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Saving happens only here, after the user releases the bar.
        switch (this.kind) {
            case 0:
                seekBar.getClass();
                EditorSettingsView view = (EditorSettingsView) this.owner;
                // listener and widget must both be set on the view before a drag ends; a missing
                // one ends the callback with an exception and nothing is saved.
                EditorSettingsStateListener listener = view.listener;
                if (listener == null) {
                    com.ua.selvirex.contacthdwidgets.KtChecks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                Widget widget = view.widget;
                if (widget == null) {
                    com.ua.selvirex.contacthdwidgets.KtChecks.throwUninitializedPropertyAccessException("widget");
                    throw null;
                }
                ((WidgetEditorFragment) listener).saveWidgetChanges(widget);
                break;
            // Kind 1 saves through the same listener and widget as kind 0.
            case 1:
                seekBar.getClass();
                EditorSettingsView view1 = (EditorSettingsView) this.owner;
                EditorSettingsStateListener listener1 = view1.listener;
                if (listener1 == null) {
                    com.ua.selvirex.contacthdwidgets.KtChecks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                Widget widget1 = view1.widget;
                if (widget1 == null) {
                    com.ua.selvirex.contacthdwidgets.KtChecks.throwUninitializedPropertyAccessException("widget");
                    throw null;
                }
                ((WidgetEditorFragment) listener1).saveWidgetChanges(widget1);
                break;
            // Kind 2 repeats the same checks and save.
            case 2:
                seekBar.getClass();
                EditorSettingsView view2 = (EditorSettingsView) this.owner;
                EditorSettingsStateListener listener2 = view2.listener;
                if (listener2 == null) {
                    com.ua.selvirex.contacthdwidgets.KtChecks.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                Widget widget2 = view2.widget;
                if (widget2 == null) {
                    com.ua.selvirex.contacthdwidgets.KtChecks.throwUninitializedPropertyAccessException("widget");
                    throw null;
                }
                ((WidgetEditorFragment) listener2).saveWidgetChanges(widget2);
                break;
            default:
                break;
        }
    }
}

/*
 * Seek-bar listener serving two kinds of target, chosen by mode. Modes 0, 1 and 2 treat the target
 * as an EditorSettingsView: each progress change is written to the current widget with a refresh,
 * and releasing the thumb saves the widget through the view's listener. Any other mode treats the
 * target as a SeekBarPreference and works with its X, W, C, a0, f0 and c0 members.
 */
package com.ua.selvirex.contacthdwidgets;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;

    public SeekBarListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Modes 0 to 2 behave identically.
        switch (this.mode) {
            case 0:
                Checks.checkParameter("seekBar", seekBar);
                ((EditorSettingsView) this.target).setDataToCurrentWidgetAndRefresh(progress);
                return;
            case 1:
                Checks.checkParameter("seekBar", seekBar);
                ((EditorSettingsView) this.target).setDataToCurrentWidgetAndRefresh(progress);
                return;
            case 2:
                Checks.checkParameter("seekBar", seekBar);
                ((EditorSettingsView) this.target).setDataToCurrentWidgetAndRefresh(progress);
                return;
            default:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // When the change is not from the user, or f0 is false while a0 is true, only the
                // label c0 shows progress + X. Otherwise the value goes to C. onStartTrackingTouch
                // sets a0 to true and onStopTrackingTouch sets it to false.
                if (!fromUser || (!seekBarPreference.f0 && seekBarPreference.a0)) {
                    TextView textView = seekBarPreference.c0;
                    if (textView != null) {
                        // e.g. progress 5 with X 10 shows "15".
                        textView.setText(String.valueOf(progress + seekBarPreference.X));
                        return;
                    }
                    return;
                }
                // C is called, with false, only when progress + X differs from W.
                int value = seekBar.getProgress() + seekBarPreference.X;
                if (value != seekBarPreference.W) {
                    seekBarPreference.C(value, false);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            // Modes 0 to 2 do nothing on touch start beyond the null check.
            case 0:
                Checks.checkParameter("seekBar", seekBar);
                return;
            case 1:
                Checks.checkParameter("seekBar", seekBar);
                return;
            case 2:
                Checks.checkParameter("seekBar", seekBar);
                return;
            default:
                ((SeekBarPreference) this.target).a0 = true;
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Checks.checkParameter("seekBar", seekBar);
                // The widget is saved only when tracking stops, so one drag gives many refreshes
                // but one save. listener and widget must be set, or an uninitialized-property
                // error is thrown.
                SettingsChangeListener listener = ((EditorSettingsView) this.target).listener;
                if (listener == null) {
                    Checks.throwUninitialized("listener");
                    throw null;
                }
                Widget widget = ((EditorSettingsView) this.target).widget;
                if (widget != null) {
                    ((WidgetEditorFragment) listener).saveWidget(widget);
                    return;
                } else {
                    Checks.throwUninitialized("widget");
                    throw null;
                }
            case 1:
                Checks.checkParameter("seekBar", seekBar);
                SettingsChangeListener listener2 = ((EditorSettingsView) this.target).listener;
                if (listener2 == null) {
                    Checks.throwUninitialized("listener");
                    throw null;
                }
                Widget widget2 = ((EditorSettingsView) this.target).widget;
                if (widget2 != null) {
                    ((WidgetEditorFragment) listener2).saveWidget(widget2);
                    return;
                } else {
                    Checks.throwUninitialized("widget");
                    throw null;
                }
            case 2:
                Checks.checkParameter("seekBar", seekBar);
                SettingsChangeListener listener3 = ((EditorSettingsView) this.target).listener;
                if (listener3 == null) {
                    Checks.throwUninitialized("listener");
                    throw null;
                }
                Widget widget3 = ((EditorSettingsView) this.target).widget;
                if (widget3 != null) {
                    ((WidgetEditorFragment) listener3).saveWidget(widget3);
                    return;
                } else {
                    Checks.throwUninitialized("widget");
                    throw null;
                }
            default:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // Clears a0 first, then passes progress + X to C if it differs from W. This
                // commits a value that a drag may only have shown in the label.
                seekBarPreference.a0 = false;
                if (seekBar.getProgress() + seekBarPreference.X != seekBarPreference.W) {
                    int value = seekBar.getProgress() + seekBarPreference.X;
                    if (value != seekBarPreference.W) {
                        seekBarPreference.C(value, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

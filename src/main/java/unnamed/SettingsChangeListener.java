package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;

/**
 * kind selects the owner type: 0 to 2 mean an EditorSettingsView, and any other value a
 * SeekBarPreference. A mismatched owner fails the cast.
 */
public final class SettingsChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object owner;
    public final byte kind;

    public SettingsChangeListener(Object owner, byte kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Kinds 0 to 2 apply every progress step to the current widget but save it only when
        // tracking stops.
        switch (this.kind) {
            case 0:
                seekBar.getClass();
                ((EditorSettingsView) this.owner).setDataToCurrentWidgetAndRefresh(progress);
                break;
            case 1:
                seekBar.getClass();
                ((EditorSettingsView) this.owner).setDataToCurrentWidgetAndRefresh(progress);
                break;
            case 2:
                seekBar.getClass();
                ((EditorSettingsView) this.owner).setDataToCurrentWidgetAndRefresh(progress);
                break;
            default:
                SeekBarPreference preference = (SeekBarPreference) this.owner;
                // Commits only for user changes while p0 is set or k0 is clear. Otherwise it only
                // shows the value in m0, if present.
                if (fromUser && (preference.p0 || !preference.k0)) {
                    int h0 = preference.h0;
                    // The value is progress offset by h0, so h0 10 and progress 5 give 15. C is
                    // called only when the value differs from g0.
                    int i1 = seekBar.getProgress() + h0;
                    if (i1 != preference.g0) {
                        preference.C(i1, false);
                    }
                } else {
                    int i1 = progress + preference.h0;
                    TextView textView = preference.m0;
                    if (textView != null) {
                        textView.setText(String.valueOf(i1));
                    }
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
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
                ((SeekBarPreference) this.owner).k0 = true;
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                seekBar.getClass();
                EditorSettingsView view = (EditorSettingsView) this.owner;
                EditorSettingsListener listener = view.listener;
                if (listener == null) {
                    // Saving needs both listener and widget; if either is missing, this throws.
                    CommonUtils.throwUninitializedProperty("listener");
                    throw null;
                }
                Widget widget = view.widget;
                if (widget == null) {
                    CommonUtils.throwUninitializedProperty("widget");
                    throw null;
                }
                ((WidgetEditorFragment) listener).saveWidgetChanges(widget);
                break;
            case 1:
                seekBar.getClass();
                EditorSettingsView view1 = (EditorSettingsView) this.owner;
                EditorSettingsListener listener1 = view1.listener;
                if (listener1 == null) {
                    CommonUtils.throwUninitializedProperty("listener");
                    throw null;
                }
                Widget widget1 = view1.widget;
                if (widget1 == null) {
                    CommonUtils.throwUninitializedProperty("widget");
                    throw null;
                }
                ((WidgetEditorFragment) listener1).saveWidgetChanges(widget1);
                break;
            case 2:
                seekBar.getClass();
                EditorSettingsView view2 = (EditorSettingsView) this.owner;
                EditorSettingsListener listener2 = view2.listener;
                if (listener2 == null) {
                    CommonUtils.throwUninitializedProperty("listener");
                    throw null;
                }
                Widget widget2 = view2.widget;
                if (widget2 == null) {
                    CommonUtils.throwUninitializedProperty("widget");
                    throw null;
                }
                ((WidgetEditorFragment) listener2).saveWidgetChanges(widget2);
                break;
            default:
                SeekBarPreference preference = (SeekBarPreference) this.owner;
                // Cleared first, then the final position is committed if it differs from g0.
                preference.k0 = false;
                int progress = seekBar.getProgress();
                int h0 = preference.h0;
                if (progress + h0 != preference.g0) {
                    int i = seekBar.getProgress() + h0;
                    if (i != preference.g0) {
                        preference.C(i, false);
                    }
                }
                break;
        }
    }
}

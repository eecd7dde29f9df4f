package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/* restored when the preference and SearchView internals land:
import androidx.appcompat.widget.SearchView;
import androidx.preference.DropDownPreference;
import androidx.preference.ListPreference;
*/

import java.util.ArrayList;

/**
 * One listener shared by four targets. kind picks the target: 0 DropDownPreference, 1
 * WidgetSettingsAdapter, 2 PopupListWindow, any other SearchView.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final byte kind;
    public final Object target;

    public SpinnerSelectionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            /* restored when the preference internals (ListPreference's n0, o0, F) land:
            case 0:
                ListPreference listPreference = (DropDownPreference) target;
                // Negative positions are ignored. Otherwise the string at i in n0 is passed to F,
                // unless it already equals o0.
                if (i >= 0) {
                    CharSequence charSequence = listPreference.n0[i];
                    String string = charSequence.toString();
                    if (string.equals(listPreference.o0)) {
                        return;
                    }
                    listPreference.F(string);
                    return;
                }
                return;
            */
            case 1:
                Object itemAtPosition = adapterView.getItemAtPosition(i);
                // Items that are not EditorButton change nothing.
                EditorButton editorButton = itemAtPosition instanceof EditorButton ? (EditorButton) itemAtPosition : null;
                if (editorButton != null) {
                    WidgetSettingsAdapter widgetSettingsAdapter = (WidgetSettingsAdapter) target;
                    ArrayList arrayList = widgetSettingsAdapter.selectedIds;
                    Adapter adapter = adapterView.getAdapter();
                    // The spinner adapter's position says which slot of selectedIds this spinner
                    // owns. That slot must already exist, or set throws.
                    arrayList.set(((ButtonSpinnerAdapter) adapter).position, editorButton.id);
                    ((ButtonsCallback) widgetSettingsAdapter.callback).onSelectionChanged();
                    return;
                }
                return;
            /* restored when PopupListWindow, DropDownList (2) and the SearchView internals (its o, the default kind) land:
            case 2:
                // -1 is AdapterView.INVALID_POSITION. For it, the list's selection-hidden state is
                // left unchanged.
                if (i != -1) {
                    DropDownList dropDownList = ((PopupListWindow) target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                    return;
                }
                return;
            default:
                ((SearchView) target).o(i);
                return;
            */
            default:
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // No kind reacts when nothing is selected.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
        }
    }
}

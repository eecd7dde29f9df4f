package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;

/**
 * Text watchers picked by kind. Kind 0: the settings panel's folder name field, whose text goes into
 * the widget, which is saved.
 */
public final class TextChangeListener implements TextWatcher {
    public final EditorSettingsView view;
    public final byte kind;

    public TextChangeListener(EditorSettingsView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        view.setDataToCurrentWidgetAndRefresh(text.toString());
        ((WidgetEditorFragment) view.listener).saveWidgetChanges(view.widget);
    }
}

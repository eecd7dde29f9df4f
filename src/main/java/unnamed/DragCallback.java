package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

/**
 * Snackbar actions of the editor, picked by kind. Kind 0: undo a random design, putting back the
 * design of the copy taken before it, and save.
 */
public final class DragCallback implements View.OnClickListener {
    public final Widget widget;
    public final Widget previous;
    public final WidgetEditorFragment fragment;
    public final byte kind;

    public DragCallback(Widget widget, Widget previous, WidgetEditorFragment fragment, byte kind) {
        this.widget = widget;
        this.previous = previous;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        widget.applyTemplate(previous);
        fragment.widgetPagerAdapter.handleEvent(SettingsType.RANDOM);
        fragment.binding.widgetEditor.getBinding().settingsTypesView.refreshItems();
        fragment.saveWidgetChanges(widget);
    }
}

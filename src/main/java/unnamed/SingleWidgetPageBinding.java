package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSingleWidgetView;

/**
 * Binding of editor_single_widget_page_view, one editor page: the widget's preview in a frame.
 */
public abstract class SingleWidgetPageBinding extends DataBindingBase {
    public final EditorSingleWidgetView widgetView;
    public Widget widget;
    public WidgetEditorView editorView;
    public Boolean previewMode;

    protected SingleWidgetPageBinding(Object component, View root, int localFieldCount, EditorSingleWidgetView widgetView) {
        super(component, root, localFieldCount);
        this.widgetView = widgetView;
    }

    public abstract void setPreviewMode(Boolean previewMode);
}

package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorGroupWidgetView;

/**
 * Binding of editor_group_widget_page_view, one editor page: the widget's preview in a frame.
 */
public abstract class GroupWidgetPageBinding extends DataBindingBase {
    public final EditorGroupWidgetView widgetView;
    public Widget widget;
    public WidgetEditorView editorView;
    public Boolean previewMode;

    protected GroupWidgetPageBinding(Object component, View root, int localFieldCount, EditorGroupWidgetView widgetView) {
        super(component, root, localFieldCount);
        this.widgetView = widgetView;
    }

    public abstract void setPreviewMode(Boolean previewMode);
}

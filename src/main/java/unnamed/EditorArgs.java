package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

/**
 * The editor's navigation arguments: the widget's id, its type and the editor mode.
 */
public final class EditorArgs {
    public final int widgetId;
    public final WidgetType widgetType;
    public final EditorMode editorMode;

    public EditorArgs(int widgetId, WidgetType widgetType, EditorMode editorMode) {
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.editorMode = editorMode;
    }
}

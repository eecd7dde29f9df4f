/*
 * Abstract layout base for editor previews of a widget. It stores the widget, users, editor mode,
 * listeners, inflater and views. Getters for optional values may return null, and getters for
 * required values throw through CommonUtils while unset. bindWidget stores the widget, clears the
 * children, picks a layout from the widget's type and style ids and inflates it into this view.
 * Subclasses implement bindItem and may override canDrop and reset. The setters for required
 * values reject null, so once set, those getters always return.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

import java.util.List;

public abstract class WidgetPreviewView extends LinearLayout {
    /**
     * Required; read through getWidget, which throws while it is unset.
     */
    public Widget widget;

    public List<User> users;
    public EditorMode editorMode;
    /**
     * Optional and may be null; its getter returns it unchecked.
     */
    public DragAndDropListener dragAndDropListener;

    public View pageView;
    /**
     * Assigned by bindWidget; getWidgetView throws before the first bind.
     */
    public View widgetView;

    public WidgetClickListener widgetClickListener;

    public LayoutInflater inflater;

    public WidgetViewBinder widgetViewBuilder;

    public boolean previewMode;
    /**
     * Sets the inflater during construction, so getInflater does not throw afterwards.
     */
    public WidgetPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        setInflater(from);
    }
    public WidgetPreviewView(Context context) {
        this(context, null);
    }

    public abstract void bindItem(SettingsType item);

    /**
     * setWidget rejects a null widget before any children are cleared.
     */
    public void bindWidget(Widget widget) {
        setWidget(widget);
        // Old children are removed first, so the newly inflated layout is the only content.
        removeAllViews();
        Widget shown = getWidget();
        com.ua.selvirex.contacthdwidgets.enums.WidgetType type = shown.getWidgetType();
        // The list widgets' own layouts are for the home screen (RemoteViews); the editor shows
        // their rows in a list of real views, with the widgets' notices.
        int layoutId = type == com.ua.selvirex.contacthdwidgets.enums.WidgetType.LAST_CALL_LIST || type == com.ua.selvirex.contacthdwidgets.enums.WidgetType.LAST_SMS_LIST
                ? com.zalranix.contactswidget.R.layout.widget_editor_last_list
                : shown.getWidgetType().isSingle()
                ? com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle.getWidgetStyleResId(shown.getWidgetStyleId())
                : com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle.getGroupWidgetStyleResId(shown.getWidgetGroupStyleId(), true);
        // Passing this as root attaches the layout to this view; with a non-null root,
        // LayoutInflater.inflate returns the root itself, so widgetView refers to this view.
        View view = getInflater().inflate(layoutId, this);
        view.getClass();
        setWidgetView(view);
    }

    /**
     * Default refuses drops; subclasses that accept drops override it.
     */
    public boolean canDrop() {
        return false;
    }

    /**
     * No-op hook for subclasses.
     */
    public void reset() {
    }

    public final DragAndDropListener getDragAndDropListener() {
        return this.dragAndDropListener;
    }

    /**
     * Like the other required getters, this calls CommonUtils.throwUninitializedProperty with the
     * property name while the field is null; if that helper returns, throw null raises
     * NullPointerException instead.
     */
    public final EditorMode getEditorMode() {
        EditorMode value = this.editorMode;
        if (value == null)
        {
            CommonUtils.throwUninitializedProperty("editorMode");
            throw null;
        }
        else
        {
            return value;
        }
    }

    public final LayoutInflater getInflater() {
        LayoutInflater value = this.inflater;
        if (value == null) {
            CommonUtils.throwUninitializedProperty("inflater");
            throw null;
        } else {
            return value;
        }
    }

    public final View getPageView() {
        View value = this.pageView;
        if (value == null) {
            CommonUtils.throwUninitializedProperty("pageView");
            throw null;
        } else {
            return value;
        }
    }

    public final List<User> getUsers() {
        List<User> value = this.users;
        if (value == null)
        {
            CommonUtils.throwUninitializedProperty("users");
            throw null;
        }
        else
        {
            return value;
        }
    }

    public final Widget getWidget() {
        Widget value = this.widget;
        if (value == null)
        {
            CommonUtils.throwUninitializedProperty("widget");
            throw null;
        }
        else
        {
            return value;
        }
    }

    /**
     * Optional like getDragAndDropListener, so no check is made.
     */
    public final WidgetClickListener getWidgetClickListener() {
        return this.widgetClickListener;
    }

    public final View getWidgetView() {
        View value = this.widgetView;
        if (value == null)
        {
            CommonUtils.throwUninitializedProperty("widgetView");
            throw null;
        }
        else
        {
            return value;
        }
    }

    public final WidgetViewBinder getWidgetViewBuilder() {
        WidgetViewBinder value = this.widgetViewBuilder;
        if (value == null)
        {
            CommonUtils.throwUninitializedProperty("widgetViewBuilder");
            throw null;
        }
        else
        {
            return value;
        }
    }

    /**
     * Accepts null, unlike the setters for required values.
     */
    public final void setDragAndDropListener(DragAndDropListener listener) {
        this.dragAndDropListener = listener;
    }

    public final void setEditorMode(EditorMode mode) {
        // getClass rejects null with NullPointerException before the field is touched.
        mode.getClass();
        this.editorMode = mode;
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        layoutInflater.getClass();
        this.inflater = layoutInflater;
    }

    public final void setPageView(View view) {
        view.getClass();
        this.pageView = view;
    }

    public final void setPreviewMode(boolean enabled) {
        this.previewMode = enabled;
    }

    public final void setUsers(List<User> userList) {
        userList.getClass();
        this.users = userList;
    }

    public final void setWidget(Widget value) {
        value.getClass();
        this.widget = value;
    }

    public final void setWidgetClickListener(WidgetClickListener listener) {
        this.widgetClickListener = listener;
    }

    public final void setWidgetView(View view) {
        view.getClass();
        this.widgetView = view;
    }

    public final void setWidgetViewBuilder(WidgetViewBinder builder) {
        builder.getClass();
        this.widgetViewBuilder = builder;
    }
}

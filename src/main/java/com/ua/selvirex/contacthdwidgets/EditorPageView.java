/*
 * Base LinearLayout for widget-editor pages: subclasses bind a Widget and a settings type, and
 * this class holds the state they share. The required fields editorMode, pageView, users, widget,
 * widgetView and widgetViewBuilder are set through setters that reject null. They are read through
 * getters that throw an uninitialized-property error if the field was never set, so callers must
 * set them before reading. The inflater is filled in by the constructor. The drag-and-drop and
 * click listeners may stay null.
 */
package com.ua.selvirex.contacthdwidgets;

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

public abstract class EditorPageView extends LinearLayout {
    public EditorPageCallback dragAndDropListener;

    public EditorMode editorMode;

    public LayoutInflater inflater;

    public View pageView;
    public boolean previewMode;

    public List users;

    public Widget widget;

    public WidgetClickListener widgetClickListener;

    public View widgetView;

    public WidgetRenderer widgetViewBuilder;


    public EditorPageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        LayoutInflater inflater = LayoutInflater.from(context);
        Checks.checkExpression("from(...)", inflater);
        setInflater(inflater);
    }

    /**
     * Subclasses implement binding for the given settings type.
     */
    public abstract void bindSettings(SettingsType settingsType);

    /**
     * Subclasses implement binding the page to a widget.
     */
    public abstract void bindWidget(Widget widget);

    /**
     * May return null: this listener is optional and has no uninitialized check.
     */
    public final EditorPageCallback getDragAndDropListener() {
        return this.dragAndDropListener;
    }

    /**
     * Throws rather than returning null when setEditorMode has not been called.
     */
    public final EditorMode getEditorMode() {
        EditorMode mode = this.editorMode;
        if (mode != null) {
            return mode;
        }
        Checks.throwUninitialized("editorMode");
        throw null;
    }

    public final LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            return layoutInflater;
        }
        Checks.throwUninitialized("inflater");
        throw null;
    }

    public final View getPageView() {
        View viewInstance = this.pageView;
        if (viewInstance != null) {
            return viewInstance;
        }
        Checks.throwUninitialized("pageView");
        throw null;
    }

    /**
     * The raw field is returned as List<User> without checking its element types.
     */
    public final List<User> getUsers() {
        List list = this.users;
        if (list != null) {
            return list;
        }
        Checks.throwUninitialized("users");
        throw null;
    }

    public final Widget getWidget() {
        Widget w = this.widget;
        if (w != null) {
            return w;
        }
        Checks.throwUninitialized("widget");
        throw null;
    }

    public final WidgetClickListener getWidgetClickListener() {
        return this.widgetClickListener;
    }

    public final View getWidgetView() {
        View v = this.widgetView;
        if (v != null) {
            return v;
        }
        Checks.throwUninitialized("widgetView");
        throw null;
    }

    public final WidgetRenderer getWidgetViewBuilder() {
        WidgetRenderer builder = this.widgetViewBuilder;
        if (builder != null) {
            return builder;
        }
        Checks.throwUninitialized("widgetViewBuilder");
        throw null;
    }

    /**
     * Returns false by default; subclasses that support preview override it.
     */
    public boolean isPreviewSupported() {
        return false;
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void refresh() {
    }

    public final void setDragAndDropListener(EditorPageCallback editorPageCallback) {
        this.dragAndDropListener = editorPageCallback;
    }

    /**
     * Rejecting null here means that once set, getEditorMode never throws.
     */
    public final void setEditorMode(EditorMode mode) {
        Checks.checkParameter("<set-?>", mode);
        this.editorMode = mode;
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        Checks.checkParameter("<set-?>", layoutInflater);
        this.inflater = layoutInflater;
    }

    public final void setPageView(View view) {
        Checks.checkParameter("<set-?>", view);
        this.pageView = view;
    }

    public final void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public final void setUsers(List<User> list) {
        Checks.checkParameter("<set-?>", list);
        this.users = list;
    }

    public final void setWidget(Widget widget) {
        Checks.checkParameter("<set-?>", widget);
        this.widget = widget;
    }

    /**
     * Accepts null, unlike the setters for the required fields.
     */
    public final void setWidgetClickListener(WidgetClickListener clickListener) {
        this.widgetClickListener = clickListener;
    }

    public final void setWidgetView(View view) {
        Checks.checkParameter("<set-?>", view);
        this.widgetView = view;
    }

    public final void setWidgetViewBuilder(WidgetRenderer widgetRenderer) {
        Checks.checkParameter("<set-?>", widgetRenderer);
        this.widgetViewBuilder = widgetRenderer;
    }
}

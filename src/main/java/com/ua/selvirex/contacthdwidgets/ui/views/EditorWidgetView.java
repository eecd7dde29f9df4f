/*
 * Base editor view that holds the state shared by widget editor views: the widget, the page view
 * it sits on, a map of users by string key, and the click and drag-and-drop listeners. Callers
 * hand these in through the setters rather than the constructors. Both constructors read the
 * screen size and prepare an inflater. The refresh and folder methods are empty hooks here, so
 * their behaviour comes from whatever overrides them.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.editor.EditorWidgetViewBuilder;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;

import java.util.HashMap;

public class EditorWidgetView extends LinearLayout implements EditorWidgetViewInterface {

    public Widget widget;
    public View pageView;
    public View widgetView;
    public HashMap<String, User> userHashMap;

    LayoutInflater inflater;

    /**
     * Full display size in pixels, read once in initBaseLayout and not the view's own measured
     * size.
     */
    private int displayHeight;
    private int displayWidth;

    /**
     * Every instance shares the same builder from the singleton.
     */
    public EditorWidgetViewBuilder editorWidgetViewBuilder = EditorWidgetViewBuilder.getInstance();

    public EditorGroupWidgetView.DragAndDropListener dragAndDropListener;

    public WidgetClickListener widgetClickListener;

    public EditorWidgetView(Context context) {
        // Passes null attributes so both constructors end in the same initBaseLayout setup.
        super(context, null);
        initBaseLayout(context);
    }

    public EditorWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBaseLayout(context);
    }

    private void initBaseLayout(Context context) {
        DisplayMetrics d = getResources().getDisplayMetrics();
        displayWidth = d.widthPixels;
        displayHeight = d.heightPixels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void setPageView(View pageView) {
        this.pageView = pageView;
    }

    @Override
    public void initWidgetView(Widget widget) {
        this.widget = widget;
    }

    @Override
    public void setUserHashMap(HashMap<String, User> userHashMap) {
        this.userHashMap = userHashMap;
    }

    @Override
    public void refreshWidget(SettingsType type) {
        //override it
    }

    @Override
    public void openFolder() {
        //override it
    }

    @Override
    public void closeFolder() {
        //override it
    }

    public void setWidgetClickListener(WidgetClickListener widgetClickListener) {
        this.widgetClickListener = widgetClickListener;
    }

    public void setDragAndDropListener(EditorGroupWidgetView.DragAndDropListener dragAndDropListener) {
        this.dragAndDropListener = dragAndDropListener;
    }

    /**
     * Callbacks to the owner: startProfileList gets the whole widget, openProfile only a profile
     * name.
     */
    public interface WidgetClickListener {

        void startProfileList(Widget widget);

        void openProfile(String profileName);

    }

}

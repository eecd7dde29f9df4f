/*
 * Contract for editor widget views: callers supply the page view, widget and user map through
 * setters, then ask for a refresh by settings type or for folder open and close.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;

import java.util.HashMap;

interface EditorWidgetViewInterface {

    void setPageView(View view);

    void initWidgetView(Widget widget);

    void refreshWidget(SettingsType type);

    void setUserHashMap(HashMap<String, User> userHashMap);

    void openFolder();

    void closeFolder();

}

/*
 * Shows one contact widget inside the editor and records click actions for it. setWidgetSettings
 * must run first: it stores the settings and inflates the layout picked from the widget type,
 * which widgetView then refers to. updateWidget resolves the contact through findWidgetData and
 * either rebinds the whole view or applies one changed setting through widgetViewBuilder.
 * onWidgetClick passes the contact id, or the settings when no contact matches, to clickListener,
 * which must be a ClickActionStore.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.BaseEditorView;
import com.ua.selvirex.contacthdwidgets.ClickActionStore;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.SettingsType;
import com.ua.selvirex.contacthdwidgets.WidgetClickHandler;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;

public class EditorSingleWidgetView extends BaseEditorView {

    public EditorSingleWidgetView(Context context) {
        super(context);
    }

    public EditorSingleWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * clickListener is cast to ClickActionStore, so any other listener type causes a
     * ClassCastException here.
     */
    public void onWidgetClick(View v) {
        ContactInfo contactInfo = findWidgetData(widgetSettings);

        if (contactInfo != null) {
            ((ClickActionStore) clickListener).saveClickAction(contactInfo.contactId);
        } else {
            ((ClickActionStore) clickListener).saveWidgetClickAction(widgetSettings);
        }
    }

    @Override
    public void setWidgetSettings(WidgetSettings widgetModel) {
        this.widgetSettings = widgetModel;
        // Inflating with this as a non-null root attaches the layout to this view, and inflate
        // then returns the root, so widgetView ends up referring to this view.
        widgetView = layoutInflater.inflate(AppUtils.getLayoutResId(widgetModel.getWidgetType()), this);
    }

    @Override
    public void updateWidget(SettingsType settingsType) {
        ContactInfo contactInfo = findWidgetData(widgetSettings);
        // A null settings type means a full rebind, which also reattaches the click handler;
        // otherwise only the named field is redrawn.
        if (settingsType == null) {
            widgetView.setOnClickListener(new WidgetClickHandler(this));
            widgetViewBuilder.bindView(getContext(), widgetSettings, contactInfo, widgetView, editorMode);
        } else {
            widgetViewBuilder.applyChangedField(getContext(), widgetSettings, contactInfo, widgetView,
                    settingsType, editorMode);
        }
    }

    // The widget shows the first contact of its "_"-separated id list
    public final ContactInfo findWidgetData(WidgetSettings widgetSettings) {
        // Stays null when the contacts map is empty, the id list is empty or null, or the first id
        // is not a key; for "12_34" only "12" is looked up.
        ContactInfo contactInfo = null;
        if (contacts.size() > 0 && !TextUtils.isEmpty(widgetSettings.getContactIds())) {
            String contactIdsStr = widgetSettings.getContactIds();
            String[] contactIds = contactIdsStr.split("_");
            String contactId = contactIds[0];
            contactInfo = contacts.get(contactId);
        }
        return contactInfo;
    }
}

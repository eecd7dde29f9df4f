/*
 * Shows an editor preview of one widget on top of WidgetGroupView. bindWidget stores the widget
 * and inflates its style's layout, and must run before onSettingsChanged, which reads both.
 * onSettingsChanged finds the contact, then rebinds everything or applies one setting.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views

import android.content.Context
import android.util.AttributeSet
import com.ua.selvirex.contacthdwidgets.ContactUser
import com.ua.selvirex.contacthdwidgets.DrawerToggleListener
import com.ua.selvirex.contacthdwidgets.WidgetGroupView
import com.ua.selvirex.contacthdwidgets.WidgetLayoutResolver
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.SettingsType

class EditorSingleWidgetView(
    context: Context,
    attrs: AttributeSet,
) : WidgetGroupView(context, attrs) {

    override fun bindWidget(widget: Widget) {
        this.widget = widget

        val layout = WidgetLayoutResolver.resolveLayoutId(widget.widgetStyleId, true)
        // With attachToRoot true, inflate returns this group, so widgetView refers to the
        // container rather than the inflated child.
        widgetView = inflater.inflate(layout, this, true)
    }

    override fun onSettingsChanged(settingsType: SettingsType) {
        val user = findUserForWidget(widget)

        // The default type rebinds fully and adds a drawer-toggle click handler, while any other
        // type updates only that setting.
        if (settingsType == SettingsType.defaultValue()) {
            widgetView.setOnClickListener(DrawerToggleListener(this))
            widgetViewBuilder.bindWidget(widget, user, widgetView, editorMode)
        } else {
            widgetViewBuilder.applySetting(
                context,
                widget,
                user,
                widgetView,
                settingsType,
                editorMode,
            )
        }
    }

    /**
     * Only the first id counts, so ids [7, 9] give user 7; no ids or no match gives a blank
     * placeholder, never null.
     */
    fun findUserForWidget(widget: Widget): ContactUser {
        val userIdsArray = widget.userIdsArray
        var user: ContactUser? = null
        if (userIdsArray.isNotEmpty()) {
            user = users.firstOrNull { it.userId == userIdsArray[0] }
        }
        if (user == null) {
            user = ContactUser("", 0L, "")
        }
        return user
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}

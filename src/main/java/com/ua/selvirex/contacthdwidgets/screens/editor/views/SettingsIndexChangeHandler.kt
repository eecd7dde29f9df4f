/*
 * Takes a new settings index, refreshes the settings view with it, then reports the view's widget
 * to the listener as updated.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views

class SettingsIndexChangeHandler(private val settingsView: EditorSettingsView) : (Int) -> Unit {
    override fun invoke(newIndex: Int) {
        settingsView.setDataToCurrentWidgetAndRefresh(newIndex)
        settingsView.listener.onWidgetUpdated(widget = settingsView.widget)
    }
}

package com.ua.selvirex.contacthdwidgets.screens.editor

/**
 * Closes the double-back exit window opened by the first back press.
 */
class ResetExitFlagAction(private val activity: WidgetEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.exitPending = false
    }
}

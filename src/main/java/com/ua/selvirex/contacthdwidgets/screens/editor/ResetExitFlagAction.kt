package com.ua.selvirex.contacthdwidgets.screens.editor

/**
 * Clears the editor activity's profileChangePending flag, as ActivityBindingInitializer does for
 * any index but 0.
 */
class ResetExitFlagAction(private val activity: WidgetEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.profileChangePending = false
    }
}

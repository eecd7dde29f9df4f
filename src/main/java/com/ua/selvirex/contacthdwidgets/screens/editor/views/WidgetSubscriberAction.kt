package com.ua.selvirex.contacthdwidgets.screens.editor.views

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import io.reactivex.rxjava3.functions.Action
import unnamed.WidgetEditorViewModel

/**
 * What runs once the settings panel's store task completed; kind 13: a copy of the widget was
 * stored, the fragment is told (onDone).
 */
class WidgetSubscriberAction(
    private val viewModel: WidgetEditorViewModel,
    private val widget: Widget,
    private val onDone: Runnable,
    private val kind: Int,
) : Action {
    override fun run() = onDone.run()
}

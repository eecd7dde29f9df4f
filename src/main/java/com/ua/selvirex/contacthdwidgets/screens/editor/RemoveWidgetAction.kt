/*
 * Removes a widget from the editor's pager by id. It then shows the widget that becomes current,
 * or, when none is left, rebuilds the options menu. It ends with a success toast.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.showShortToast
import com.zalranix.contactswidget.R

class RemoveWidgetAction(private val fragment: WidgetEditorFragment, private val widget: Widget) : () -> Unit {
    override fun invoke() {
        val adapter = fragment.widgetPagerAdapter
        val id = widget.id
        // Matching by id drops every entry with that id, not only this instance.
        adapter.updateWidgets(adapter.widgets.filter { it.id != id })

        fragment.widgetPagerAdapter.currentWidget.also {
            if (it != null) {
                fragment.binding.editorGroupWidgetView.apply {
                    setWidget(it)
                    refreshLayout()
                }
            } else fragment.activity?.invalidateOptionsMenu()
        }

        // If the fragment is detached, context is null and no toast is shown.
        fragment.context?.showShortToast(R.string.success)
    }
}

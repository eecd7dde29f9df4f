/*
 * Runs after a widget edit: it redraws the pager and the group view, saves the widget, then shows
 * a long snackbar. Its Undo action gets the edited widget, the original (possibly null), the
 * fragment and the index 1.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.UndoClickListener
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget

class ShowUndoSnackbarAction(private val fragment: WidgetEditorFragment, private val widget: Widget, private val originalWidget: Widget?) : () -> Unit {
    override fun invoke() {
        fragment.widgetPagerAdapter.refreshWidgetViews()

        fragment.binding.run {
            // The layout is reset before refreshing so the group view rebuilds from the edited
            // widget.
            editorGroupWidgetView.resetLayout()
            editorGroupWidgetView.refreshLayout()
        }
        fragment.widgetRepository.saveWidget(widget)

        Snackbar.make(fragment.binding.rootLayout, R.string.success, Snackbar.LENGTH_LONG).also { undoSnackbar ->
            undoSnackbar.setAction(R.string.undo, UndoClickListener(widget, originalWidget, fragment, 1))

            val accentColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent)
            ((undoSnackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).apply {
                actionView.setTextColor(accentColor)
            }

            // Anchoring places the snackbar above settingsTypesView instead of at the bottom of
            // rootLayout.
            undoSnackbar.anchorView = fragment.binding.editorGroupWidgetView
                .findViewById<View>(R.id.settingsTypesView)

            undoSnackbar.show()
        }
    }
}

/*
 * Handles a chosen template: premium users get it copied onto the edited widget, which is saved
 * and redrawn. Everyone else is sent to the upgrade screen, and the widget is left unchanged.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity

class ApplyTemplateAction(private val fragment: WidgetEditorFragment, private val widget: Widget) : (widgetTemplate: Widget) -> Unit {
    override fun invoke(widgetTemplate: Widget) {
        if (fragment.widgetRepository.isPremium) {
            widget.applyTemplate(widgetTemplate)
            fragment.widgetRepository.saveWidget(widget)

            // Refreshing after the save lets the pages show the applied template.
            fragment.widgetPagerAdapter.refreshWidgetViews()
        } else {
            fragment.startActivity(UpgradeActivity.createIntent(fragment.requireContext()))
        }
    }
}

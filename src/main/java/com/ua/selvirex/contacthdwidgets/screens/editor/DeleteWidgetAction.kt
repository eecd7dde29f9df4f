/*
 * Deletes the given widget through the DAO on the IO scheduler and observes on the main thread,
 * with no success or error handler. The subscription is passed to the repository through
 * addDisposable.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor

import com.ua.selvirex.contacthdwidgets.AndroidSchedulers
import com.ua.selvirex.contacthdwidgets.IoSchedulers
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget

class DeleteWidgetAction(private val fragment: WidgetEditorFragment) : (widgetToDelete: Widget) -> Unit {
    override fun invoke(widgetToDelete: Widget) {
        fragment.widgetRepository.apply {
            addDisposable(widgetDao.delete(widgetToDelete)
                    .subscribeOn(IoSchedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe())
        }
    }
}

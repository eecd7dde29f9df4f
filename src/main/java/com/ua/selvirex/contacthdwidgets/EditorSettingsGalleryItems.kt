/*
 * Builds a gallery of item-count choices: the counts come from CountCache.COUNTS_COPY, and each
 * count value is inflated into its own item view that carries that value and the gallery's
 * isSystem flag.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.ua.selvirex.contacthdwidgets.data.models.widget.ItemsCount
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView

class EditorSettingsGalleryItems(
    context: Context,
    counts: EditorSettingsGallery,
    isModern: Boolean
) : BaseGallery<ItemsCount>(context, counts, isModern) {
    override val counts
        get() = CountCache.COUNTS_COPY
    override val itemViews: List<EditorSettingsGalleryItemView>
        get() {
       // Being a getter, each read inflates a fresh list of views, one per count value, in the
       // map's iteration order.
       return counts.values.map {
           EditorCountItemsGalleryViewBinding.inflate(inflater).apply {
               item = it
               isSystem = this@EditorSettingsGalleryItems.isSystem
           }.root as EditorSettingsGalleryItemView
       }
    }
}

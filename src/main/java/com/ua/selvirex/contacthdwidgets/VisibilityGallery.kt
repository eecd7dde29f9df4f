/*
 * Supplies the editor's visibility gallery: the items come from the visibility registry, and each
 * one gets its own bound item view.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.ua.selvirex.contacthdwidgets.data.models.widget.Visibility
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.EditorVisibilityGalleryViewBinding
import unnamed.GalleryAdapterBase

class VisibilityGallery(
    context: Context,
    gallery: EditorSettingsGallery,
    showArrows: Boolean
) : GalleryAdapterBase<Visibility>(
    context,
    gallery,
    showArrows
) {

    @Suppress("UNCHECKED_CAST")
    override fun getItems(): Map<Int, Visibility> = VisibilityRegistry.visibilities as Map<Int, Visibility>

    /**
     * Builds one view per map value, in the map's iteration order. Each view is inflated without a
     * parent, has its binding variable set, and has its root cast to the gallery item view.
     */
    override fun createItemViews(): List<EditorSettingsGalleryItemView> {
        return getItems().values.map {
            EditorVisibilityGalleryViewBinding.inflate(inflater, null, false).apply {
                visibility = it
            }.root as EditorSettingsGalleryItemView
        }
    }

}

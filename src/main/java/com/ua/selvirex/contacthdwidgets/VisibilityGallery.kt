package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.ua.selvirex.contacthdwidgets.EditorVisibilityGalleryViewBinding
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView

internal class VisibilityGallery(
    context: Context,
    gallery: EditorSettingsGallery,
    showArrows: Boolean
) : BaseGallery(
    context,
    gallery,
    showArrows
) {

    override val visibilityMap = VisibilityRegistry.visibilities

    /**
     * Builds one item view per registered visibility, in the map's value order. Views are inflated
     * without a parent, so they are not attached here.
     */
    override fun createItemViews(): List<EditorSettingsGalleryItemView> {
        return VisibilityRegistry.visibilities.values.map {
            EditorVisibilityGalleryViewBinding.inflate(inflater, null, false).apply {
                visibility = it
            }.root as EditorSettingsGalleryItemView
        }
    }

}

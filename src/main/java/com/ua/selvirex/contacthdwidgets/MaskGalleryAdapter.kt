/*
 * Supplies the editor's mask gallery: the base adapter gets the keyed mask map from getItems and
 * the item views from createItemViews, and both read MaskCatalog.masks.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.GalleryAdapterBase

class MaskGalleryAdapter(
    context: Context,
    gallery: EditorSettingsGallery,
    enableWidgetUpdate: Boolean
) : GalleryAdapterBase<Mask>(
    context,
    gallery,
    enableWidgetUpdate
) {

    override fun getItems(): Map<Int, Mask> = MaskCatalog.masks

    override fun createItemViews(): List<EditorSettingsGalleryItemView> {
        // One view per mask, in the map's value order; each is inflated without a parent and bound
        // to its mask and to the fullVersion flag.
        return MaskCatalog.masks.values.map {
            (DataBindingUtil.inflate<MaskItemBinding>(
                inflater,
                R.layout.editor_mask_gallery_view,
                null,
                false
            ) as MaskItemBinding).apply {
                mask = it
                flagged = fullVersion
            }.root as EditorSettingsGalleryItemView
        }
    }

}

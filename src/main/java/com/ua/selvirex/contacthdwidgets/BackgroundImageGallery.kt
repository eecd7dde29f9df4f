/*
 * Supplies the editor's background-image gallery. The item map and the item views both come from
 * BackgroundImageGenerator.images, so the views follow the map's value order. Each view is
 * inflated through a binding that gets its image and the inherited fullVersion flag.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.ActivityBinder
import unnamed.EditorBackgroundImageGalleryViewBinding
import unnamed.GalleryAdapterBase
import java.util.ArrayList

class BackgroundImageGallery : GalleryAdapterBase<BackgroundImage> {

    constructor(context: Context, gallery: EditorSettingsGallery, enabled: Boolean) : super(
        context,
        gallery,
        enabled
    )

    override fun getItems(): Map<Int, BackgroundImage> {
        return BackgroundImageGenerator.images
    }

    override fun createItemViews(): ArrayList<EditorSettingsGalleryItemView?> {
        val values = BackgroundImageGenerator.images.values
        // Capacity equals the image count, and the loop adds exactly one view per image.
        val itemViews = ArrayList<EditorSettingsGalleryItemView?>(values.size)
        for (image in values) {
            val binding = ActivityBinder.inflate(
                inflater,
                R.layout.editor_background_image_gallery_view,
                null,
                false
            ) as EditorBackgroundImageGalleryViewBinding
            binding.setBackgroundImage(image)
            binding.setEditor(fullVersion)
            // The binding's root is cast to EditorSettingsGalleryItemView, so the layout's root
            // must be that view type or the cast throws.
            itemViews.add(binding.root as EditorSettingsGalleryItemView)
        }
        return itemViews
    }
}

package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import java.util.ArrayList

class BackgroundImageGallery : BaseGallery {

    constructor(context: Context, gallery: EditorSettingsGallery, enabled: Boolean) : super(
        context,
        gallery,
        enabled
    )

    override fun getBackgroundImageMap(): Map<String?, BackgroundImage?> {
        return BackgroundImageGenerator.images
    }

    override fun createGalleryItemViews(): ArrayList<EditorSettingsGalleryItemView?> {
        // One item view is built per image, in the map's iteration order. An empty map gives an
        // empty list.
        val values = BackgroundImageGenerator.images.values
        val itemViews = ArrayList<EditorSettingsGalleryItemView?>(values.size)
        for (image in values) {
            // Inflated with no parent and not attached, so the gallery decides where the root
            // goes.
            val binding = BindingUtils.inflateBinding(
                layoutInflater,
                R.layout.editor_background_image_gallery_view,
                null,
                false
            ) as EditorBackgroundImageGalleryViewBinding
            binding.setBackgroundImage(image)
            binding.setEditor(editor)
            // The root must be an EditorSettingsGalleryItemView, or this cast throws.
            itemViews.add(binding.root as EditorSettingsGalleryItemView)
        }
        return itemViews
    }
}

package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView

class NoPhotoGalleryAdapter(
    context: Context,
    gallery: EditorSettingsGallery,
    showChecked: Boolean
) : BaseGallery(context, gallery, showChecked) {

    override fun getItemMap(): Map<*, *> {
        return NoPhotoImages.cache
    }

    override fun createItemViews(): ArrayList<EditorSettingsGalleryItemView> {
        // Item views follow the value order of the same map returned by getItemMap, so indexes
        // line up.
        val noPhotoImages = NoPhotoImages.cache.values
        val itemViews = ArrayList<EditorSettingsGalleryItemView>(CollectionSizes.sizeOrDefault(noPhotoImages, 10))
        for (image: NoPhotoImage in noPhotoImages) {
            val binding = BindingInflater.inflate(inflater, R.layout.editor_no_photo_image_gallery_view, null, false)
                as NoPhotoItemBinding
            val bindingImpl = binding as NoPhotoItemBindingImpl
            bindingImpl.noPhotoImage = image
            // Each property sets its own dirty bit under the binding's lock before notifying and
            // rebinding. Bit 1 is for the image and bit 2 is for showChecked.
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
            }
            bindingImpl.notifyPropertyChanged(24)
            bindingImpl.requestRebind()
            bindingImpl.showChecked = showChecked
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 2L
            }
            bindingImpl.notifyPropertyChanged(20)
            bindingImpl.requestRebind()
            itemViews.add(binding.root as EditorSettingsGalleryItemView)
        }
        return itemViews
    }
}

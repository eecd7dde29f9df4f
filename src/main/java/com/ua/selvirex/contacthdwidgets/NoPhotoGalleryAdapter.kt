/*
 * Builds the editor gallery's item views for the no-photo placeholder images, one inflated binding
 * per entry of NoPhotoImages.cache in map iteration order. Each binding receives its image and the
 * showChecked flag, taken from fullVersion. After each property, its bit is set in the dirty
 * flags, the change is announced and a rebind is requested.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.ActivityBinder
import unnamed.EditorNoPhotoImageGalleryViewBinding
import unnamed.GalleryAdapterBase

class NoPhotoGalleryAdapter(
    context: Context,
    gallery: EditorSettingsGallery,
    showChecked: Boolean
) : GalleryAdapterBase<NoPhotoImage>(context, gallery, showChecked) {

    override fun getItems(): Map<Int, NoPhotoImage> {
        // The shared cache is cast unchecked; entries of any other type fail only when iterated in
        // createItemViews.
        @Suppress("UNCHECKED_CAST")
        return NoPhotoImages.cache as Map<Int, NoPhotoImage>
    }

    override fun createItemViews(): ArrayList<EditorSettingsGalleryItemView> {
        val noPhotoImages = getItems().values
        val itemViews = ArrayList<EditorSettingsGalleryItemView>(noPhotoImages.size)
        for (image: NoPhotoImage in noPhotoImages) {
            val binding = ActivityBinder.inflate(inflater, R.layout.editor_no_photo_image_gallery_view, null, false)
                as EditorNoPhotoImageGalleryViewBinding
            val bindingImpl = binding
            bindingImpl.noPhotoImage = image
            // The dirty-flag word is updated under the binding's monitor so concurrent updates to
            // it are not lost.
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
            }
            bindingImpl.notifyPropertyChanged(24)
            bindingImpl.requestRebind()
            // Every item shows its checked state according to fullVersion, not per image.
            bindingImpl.showChecked = fullVersion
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

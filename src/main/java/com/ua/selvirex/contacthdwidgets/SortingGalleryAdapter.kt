package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.Sorting
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView

class SortingGalleryAdapter(
    context: Context,
    gallery: EditorSettingsGallery,
    showChecked: Boolean
) : BaseGallery(context, gallery, showChecked) {

    override fun getItemMap(): Map<*, *> {
        return SORTINGS
    }

    override fun createItemViews(): ArrayList<EditorSettingsGalleryItemView> {
        // Item views are built in the value order of SORTINGS, matching getItemMap.
        val sortings = SORTINGS.values
        val itemViews = ArrayList<EditorSettingsGalleryItemView>(CollectionSizes.sizeOrDefault(sortings, 10))
        for (sorting: Sorting in sortings) {
            val binding = BindingInflater.inflate(inflater, R.layout.editor_sorting_gallery_view, null, false)
                as SortingItemBinding
            binding.sorting = sorting
            // The dirty bit is set under the binding's lock so a concurrent rebind sees the
            // update.
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 1L
            }
            binding.notifyPropertyChanged(24)
            binding.requestRebind()
            itemViews.add(binding.root as EditorSettingsGalleryItemView)
        }
        return itemViews
    }
}

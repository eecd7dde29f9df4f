/*
 * Builds the editor gallery's item views for the sort orders in SortingRegistry.SORTINGS, one
 * inflated binding per entry in map iteration order. Each binding gets its sorting; the first
 * dirty-flag bit is set, the change is announced and a rebind is requested. Unlike the no-photo
 * adapter, no checked flag is set on the binding.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.Sorting
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.ActivityBinder
import unnamed.GalleryAdapterBase

class SortingGalleryAdapter(
    context: Context,
    gallery: EditorSettingsGallery,
    showChecked: Boolean
) : GalleryAdapterBase<Sorting>(context, gallery, showChecked) {

    override fun getItems(): Map<Int, Sorting> {
        // The registry is cast unchecked to sortings; a wrong entry type surfaces only when
        // iterated.
        @Suppress("UNCHECKED_CAST")
        return SortingRegistry.SORTINGS as Map<Int, Sorting>
    }

    override fun createItemViews(): ArrayList<EditorSettingsGalleryItemView> {
        val sortings = getItems().values
        val itemViews = ArrayList<EditorSettingsGalleryItemView>(sortings.size)
        for (sorting: Sorting in sortings) {
            val binding = ActivityBinder.inflate(inflater, R.layout.editor_sorting_gallery_view, null, false)
                as SortingItemBinding
            binding.sorting = sorting
            // Dirty flags are changed under the binding's monitor so concurrent updates to them
            // are not lost.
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

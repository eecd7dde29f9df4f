/*
 * Fills the editor's settings gallery for one category with only the settings types the widget
 * lets the user edit. Item views are cached by type id and reused across calls, and the gallery
 * refreshes afterwards.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.util.SparseArray
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.ActivityBinder
import unnamed.GalleryItemAdapter
import unnamed.GalleryItemBinding3

class SettingsGalleryAdapter(context: Context, gallery: EditorSettingsGallery) :
    GalleryItemAdapter(context, gallery) {

    val viewCache = SparseArray<EditorSettingsGalleryItemView>()

    fun populateSettingsViews(category: SettingsCategory, widget: Widget) {
        items = SettingsType.getSettingsTypesByCategory(category).filter { type ->
            widget.abilityToEdit(type)
        }.map { type ->
            viewCache.get(type.typeId) ?: run {
                val binding = ActivityBinder.inflate(
                    inflater,
                    R.layout.editor_settings_type_item_view,
                    null,
                    false
                ) as GalleryItemBinding3
                binding.setItem(type)
                binding.setSelected(false)
                (binding.root as EditorSettingsGalleryItemView).apply {
                    tag = type
                    viewCache.put(type.typeId, this)
                }
            }
        }
        // Runs after items is replaced, even when no type passes the filter and the list is empty.
        gallery.updateItems()
    }
}

/*
 * Supplies a settings gallery whose entries are the ColumnsCount values in ColumnsCounts.items.
 * createItemViews inflates one editor_columns_count_gallery_view binding for each value, in the
 * map's value order. Each binding is labelled with its count, or with the auto-fit string when the
 * count is 0, and its root is returned as an EditorSettingsGalleryItemView. getItems hands the
 * same map to the base adapter, so the views and the items come from one source.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.ActivityBinder
import unnamed.EditorColumnsCountGalleryViewBinding
import unnamed.GalleryAdapterBase

class ColumnsCountGallery(
    context: Context,
    text: EditorSettingsGallery,
    bool: Boolean
) : GalleryAdapterBase<ColumnsCount>(context, text, bool) {

    override fun createItemViews(): ArrayList<EditorSettingsGalleryItemView> {
        return ColumnsCounts.items.values
            .map { columnsCount ->
                val itemBinding = (ActivityBinder.inflate(
                    inflater,
                    R.layout.editor_columns_count_gallery_view,
                    null,
                    false,
                ) as EditorColumnsCountGalleryViewBinding).apply {
                    if (columnsCount.count == 0) {
                        setText(this@ColumnsCountGallery.context.getString(R.string.columns_count_auto_fit))
                    } else {
                        setText(columnsCount.count.toString())
                    }
                }
                // The inflated layout's root must be an EditorSettingsGalleryItemView, or this
                // cast throws ClassCastException.
                itemBinding.root as EditorSettingsGalleryItemView
            }
            .toCollection(ArrayList())
    }

    override fun getItems(): Map<Int, ColumnsCount> = ColumnsCounts.items
}

package unnamed

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.FontRegistry
import com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView

/**
 * Gallery of the text fonts; premium fonts show a lock unless the full version is on.
 */
class FontGallery(context: Context, gallery: EditorSettingsGallery, fullVersion: Boolean) :
    GalleryAdapterBase<TextFont>(context, gallery, fullVersion) {

    override fun getItems(): Map<Int, TextFont> = FontRegistry.fonts

    override fun createItemViews(): List<EditorSettingsGalleryItemView> =
        getItems().values.map { font ->
            (ActivityBinder.inflate(inflater, R.layout.editor_font_gallery_view, null, false) as GalleryItemWithTextBinding).apply {
                item = font
                hasAccess = fullVersion
                invalidateAll()
            }.root as EditorSettingsGalleryItemView
        }
}

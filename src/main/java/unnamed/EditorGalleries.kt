package unnamed

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.AngleSizeCatalog
import com.ua.selvirex.contacthdwidgets.BackgroundCatalog
import com.ua.selvirex.contacthdwidgets.ClickActionCatalog
import com.ua.selvirex.contacthdwidgets.ColorCatalog
import com.ua.selvirex.contacthdwidgets.PositionCatalog
import com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize
import com.ua.selvirex.contacthdwidgets.data.models.widget.Background
import com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction
import com.ua.selvirex.contacthdwidgets.data.models.widget.Color
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView

/**
 * Gallery of the corner roundings of a background.
 */
class AngleGallery(context: Context, gallery: EditorSettingsGallery, fullVersion: Boolean) :
    GalleryAdapterBase<AngleSize>(context, gallery, fullVersion) {

    override fun getItems(): Map<Int, AngleSize> = AngleSizeCatalog.angles

    override fun createItemViews(): List<EditorSettingsGalleryItemView> = getItems().values.map { angle ->
        (ActivityBinder.inflate(inflater, R.layout.editor_angle_gallery_view, null, false) as GalleryItemBinding2).apply {
            item = angle
            invalidateAll()
        }.root as EditorSettingsGalleryItemView
    }
}

/**
 * Gallery of the background shapes; premium ones show a lock unless the full version is on.
 */
class BackgroundGallery(context: Context, gallery: EditorSettingsGallery, fullVersion: Boolean) :
    GalleryAdapterBase<Background>(context, gallery, fullVersion) {

    override fun getItems(): Map<Int, Background> = BackgroundCatalog.backgrounds

    override fun createItemViews(): List<EditorSettingsGalleryItemView> = getItems().values.map { item ->
        (ActivityBinder.inflate(inflater, R.layout.editor_background_gallery_view, null, false) as EditorBackgroundGalleryViewBinding).apply {
            background = item
            fullVersion = this@BackgroundGallery.fullVersion
            invalidateAll()
        }.root as EditorSettingsGalleryItemView
    }
}

/**
 * Gallery of colours. Its first item opens a picker for a colour of one's own (stored under a
 * key no colour has); the others are the palette, keyed by colour.
 */
class ColorGallery(context: Context, gallery: EditorSettingsGallery, fullVersion: Boolean) :
    GalleryAdapterBase<Color>(context, gallery, fullVersion) {

    override fun getItems(): Map<Int, Color> =
        linkedMapOf(Int.MIN_VALUE to Color(Int.MIN_VALUE)).apply { putAll(ColorCatalog.colors(context)) }

    override fun createItemViews(): List<EditorSettingsGalleryItemView> = getItems().values.mapIndexed { index, item ->
        if (index == 0) {
            ActivityBinder.inflate(inflater, R.layout.editor_color_gallery_my_color_view, null, false).root as EditorSettingsGalleryItemView
        } else {
            (ActivityBinder.inflate(inflater, R.layout.editor_color_gallery_view, null, false) as EditorColorGalleryViewBinding).apply {
                color = item
                invalidateAll()
            }.root as EditorSettingsGalleryItemView
        }
    }
}

/**
 * Gallery of what a tap on a widget contact does.
 */
class ClickActionGallery(context: Context, gallery: EditorSettingsGallery, fullVersion: Boolean) :
    GalleryAdapterBase<ClickAction>(context, gallery, fullVersion) {

    override fun getItems(): Map<Int, ClickAction> = ClickActionCatalog.actions

    override fun createItemViews(): List<EditorSettingsGalleryItemView> = getItems().values.map { action ->
        (ActivityBinder.inflate(inflater, R.layout.editor_click_action_gallery_view, null, false) as GalleryItemBinding4).apply {
            item = action
            invalidateAll()
        }.root as EditorSettingsGalleryItemView
    }
}

/**
 * Gallery of where a name sits on a widget.
 */
class NamePositionGallery(context: Context, gallery: EditorSettingsGallery, fullVersion: Boolean) :
    GalleryAdapterBase<Position>(context, gallery, fullVersion) {

    @Suppress("UNCHECKED_CAST")
    override fun getItems(): Map<Int, Position> = PositionCatalog.positionsById as Map<Int, Position>

    override fun createItemViews(): List<EditorSettingsGalleryItemView> = getItems().values.map { item ->
        (ActivityBinder.inflate(inflater, R.layout.editor_position_gallery_view, null, false) as EditorPositionGalleryViewBinding).apply {
            position = item
            invalidateAll()
        }.root as EditorSettingsGalleryItemView
    }
}

package com.ua.selvirex.contacthdwidgets.screens.editor.views

import android.content.Context
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery

// The settings panel builds its galleries with named arguments (context, the gallery view,
// isFullVersion); these hand them on to the galleries' constructors.

fun BackgroundGallery(context: Context, galleryView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.BackgroundGallery(context, galleryView, isFullVersion)

fun BackgroundImageGallery(context: Context, galleryAdapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    com.ua.selvirex.contacthdwidgets.BackgroundImageGallery(context, galleryAdapterView, isFullVersion)

fun ClickActionGallery(context: Context, adapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.ClickActionGallery(context, adapterView, isFullVersion)

fun VisibilityGallery(context: Context, adapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    com.ua.selvirex.contacthdwidgets.VisibilityGallery(context, adapterView, isFullVersion)

fun MaskGallery(context: Context, adapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    com.ua.selvirex.contacthdwidgets.MaskGalleryAdapter(context, adapterView, isFullVersion)

fun NoPhotoImageGallery(context: Context, adapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    com.ua.selvirex.contacthdwidgets.NoPhotoGalleryAdapter(context, adapterView, isFullVersion)

fun EditorMessageTypeGalleryAdapter(context: Context, galleryView: EditorSettingsGallery, isFullVersion: Boolean) =
    com.ua.selvirex.contacthdwidgets.MessageTypeGalleryAdapter(context, galleryView, isFullVersion)

fun ColorGallery(context: Context, galleryAdapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.ColorGallery(context, galleryAdapterView, isFullVersion)

fun SortingGallery(context: Context, adapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    com.ua.selvirex.contacthdwidgets.SortingGalleryAdapter(context, adapterView, isFullVersion)

fun FontGallery(context: Context, galleryAdapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.FontGallery(context, galleryAdapterView, isFullVersion)

fun EditorGalleryBuilder(context: Context, galleryView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.EditorGalleryBuilder(context, galleryView, isFullVersion)

fun ColumnsCountGallery(context: Context, galleryView: EditorSettingsGallery, isFullVersion: Boolean) =
    com.ua.selvirex.contacthdwidgets.ColumnsCountGallery(context, galleryView, isFullVersion)

fun FolderMaskGallery(context: Context, galleryAdapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.FolderMaskGallery(context, galleryAdapterView, isFullVersion)

fun NameFormatGallery(context: Context, adapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.NameFormatGallery(context, adapterView, isFullVersion)

fun NamePositionGallery(context: Context, adapterView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.NamePositionGallery(context, adapterView, isFullVersion)

fun GalleryStyleAdapter(context: Context, galleryView: EditorSettingsGallery, isFullVersion: Boolean) =
    unnamed.GalleryStyleAdapter(context, galleryView, isFullVersion)

// The settings panel's other names for what the widget, the colours and RxJava have.

/** A copy of the design; a copy made to keep (isCopy) is stored as a template. */
fun com.ua.selvirex.contacthdwidgets.data.db.table.Widget.copy(isCopy: Boolean) = copy().also { it.isTemplate = isCopy }

fun com.ua.selvirex.contacthdwidgets.data.db.table.Widget.generateRandom(context: Context, isColorsGenerationEnabled: Boolean) =
    generateRandom(context, isColorsGenerationEnabled)

fun com.ua.selvirex.contacthdwidgets.enums.WidgetType.isSingle() = isSingle

val com.ua.selvirex.contacthdwidgets.data.models.widget.Color.colorId: Int
    get() = color

/** The lambda observer of a Completable that only needs its completion. */
fun DisposingObserver(onComplete: io.reactivex.rxjava3.functions.Action) =
    unnamed.CallbackObserver(io.reactivex.rxjava3.functions.Consumer<Throwable> { unnamed.ErrorPlugins.onError(it) }, onComplete, 0)

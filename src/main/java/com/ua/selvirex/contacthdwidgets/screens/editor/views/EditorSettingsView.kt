package com.ua.selvirex.contacthdwidgets.screens.editor.views

import android.app.WallpaperManager
import android.graphics.Color
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity
import unnamed.AngleGallery
import unnamed.BackgroundGallery
import com.ua.selvirex.contacthdwidgets.BackgroundImageGallery
import unnamed.ClickActionGallery
import unnamed.ColorGallery
import unnamed.ColorSelectorView
import com.ua.selvirex.contacthdwidgets.ColumnsCountGallery
import unnamed.DragCallback
import unnamed.EditorGalleryBuilder
import com.ua.selvirex.contacthdwidgets.MessageTypeGalleryAdapter
import unnamed.EditorSettingsClickHandler
import unnamed.EditorSettingsStateListener
import unnamed.EditorSettingsViewBinding
import unnamed.FolderMaskGallery
import unnamed.FontGallery
import unnamed.GalleryStyleAdapter
import unnamed.ItemSelectedListener
import com.ua.selvirex.contacthdwidgets.MaskGalleryAdapter
import com.ua.selvirex.contacthdwidgets.MaterialPalette
import unnamed.NameFormatGallery
import unnamed.NamePositionGallery
import com.ua.selvirex.contacthdwidgets.NoPhotoGalleryAdapter
import unnamed.SchedulerHolder
import unnamed.SettingsChangeListener
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.SortingGalleryAdapter
import unnamed.TextChangeListener
import unnamed.UiHelper
import com.ua.selvirex.contacthdwidgets.VisibilityGallery
import unnamed.WidgetAction

/**
 * Settings panel of the widget editor. A row of setting types sits above a single control area,
 * and selecting a type shows the matching gallery, seek bar or text field loaded with the widget's
 * current value. Choices are written back to the same Widget instance.
 */
class EditorSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), ItemSelectedListener {

    /**
     * binding is declared above init so that it is already inflated when init attaches the
     * listeners. Moving init above it would read an uninitialized property. Inflating with
     * attachToParent true makes the layout's views children of this view.
     */
    val binding = EditorSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These listeners are attached once per view instance. Each SettingsChangeListener and
     * TextChangeListener gets its own id.
     */
    init {
        binding.settingsTypesView.setItemSelectedListener(this)
        binding.settingsBorderSizeSeekBar.setOnSeekBarChangeListener(SettingsChangeListener(this, 0))
        binding.settingsTransparencySeekBar.setOnSeekBarChangeListener(SettingsChangeListener(this, 2))
        binding.settingsFolderNameEditText.addTextChangedListener(TextChangeListener(this, 0))
        binding.settingsFolderNameSeekBar.setOnSeekBarChangeListener(SettingsChangeListener(this, 1))
    }

    @set:JvmName("assignWidget")
    lateinit var widget: Widget

    var isFullVersion: Boolean = false

    lateinit var listener: EditorSettingsStateListener

    @get:JvmName("peekMaskAdapter")
    lateinit var maskAdapter: MaskGalleryAdapter

    @get:JvmName("peekNoPhotoImageAdapter")
    lateinit var noPhotoImageAdapter: NoPhotoGalleryAdapter

    @get:JvmName("peekMessageTypeAdapter")
    lateinit var messageTypeAdapter: MessageTypeGalleryAdapter


    @get:JvmName("peekBackgroundAdapter")
    lateinit var backgroundAdapter: BackgroundGallery

    @get:JvmName("peekBackgroundImageAdapter")
    lateinit var backgroundImageAdapter: BackgroundImageGallery

    @get:JvmName("peekColorAdapter")
    lateinit var colorAdapter: ColorGallery

    @get:JvmName("peekAngleAdapter")
    lateinit var angleAdapter: AngleGallery

    @get:JvmName("peekClickActionAdapter")
    lateinit var clickActionAdapter: ClickActionGallery

    @get:JvmName("peekVisibilityAdapter")
    lateinit var visibilityAdapter: VisibilityGallery

    @get:JvmName("peekNameFormatAdapter")
    lateinit var nameFormatAdapter: NameFormatGallery


    @get:JvmName("peekNamePositionAdapter")
    lateinit var namePositionAdapter: NamePositionGallery

    @get:JvmName("peekSortingAdapter")
    lateinit var sortingAdapter: SortingGalleryAdapter

    @get:JvmName("peekFolderImageMaskAdapter")
    lateinit var folderImageMaskAdapter: FolderMaskGallery

    @get:JvmName("peekLastItemsCountAdapter")
    lateinit var lastItemsCountAdapter: EditorGalleryBuilder

    @get:JvmName("peekColumnsCountAdapter")
    lateinit var columnsCountAdapter: ColumnsCountGallery

    @get:JvmName("peekFontAdapter")
    lateinit var fontAdapter: FontGallery

    @get:JvmName("peekMenuStyleAdapter")
    lateinit var menuStyleAdapter: GalleryStyleAdapter

    /**
     * Each gallery adapter is built lazily the first time it is requested, and isFullVersion is
     * captured at that moment. Building it attaches a click handler and the adapter to the gallery
     * view and loads its items. Later calls return the same instance.
     */
    private fun getAngleAdapter(): AngleGallery {
        if (!this::angleAdapter.isInitialized) {
            angleAdapter = AngleGallery(context, binding.settingsAngleGallery, isFullVersion).apply {
                binding.settingsAngleGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 0)
                binding.settingsAngleGallery.adapter = this
                binding.settingsAngleGallery.updateItems()
            }
        }
        return angleAdapter
    }

    /**
     * Built once, on the first request; isFullVersion is read at that time.
     */
    private fun getBackgroundAdapter(): BackgroundGallery {
        if (!this::backgroundAdapter.isInitialized) {
            backgroundAdapter = BackgroundGallery(
                context,
                binding.settingsBackgroundGallery,
                isFullVersion,
            ).apply {
                binding.settingsBackgroundGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 11)
                binding.settingsBackgroundGallery.adapter = this
                binding.settingsBackgroundGallery.updateItems()
            }
        }
        return backgroundAdapter
    }

    private fun getBackgroundImageAdapter(): BackgroundImageGallery {
        if (!this::backgroundImageAdapter.isInitialized) {
            backgroundImageAdapter = BackgroundImageGallery(
                context,
                binding.settingsBackgroundImageGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsBackgroundImageGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 12)
                this@EditorSettingsView.binding.settingsBackgroundImageGallery.adapter = this
                this@EditorSettingsView.binding.settingsBackgroundImageGallery.updateItems()
            }
        }
        return backgroundImageAdapter
    }

    private fun getClickActionAdapter(): ClickActionGallery {
        if (!this::clickActionAdapter.isInitialized) {
            clickActionAdapter = ClickActionGallery(
                context,
                binding.settingsClickActionGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsClickActionGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 17)
                this@EditorSettingsView.binding.settingsClickActionGallery.adapter = this
                this@EditorSettingsView.binding.settingsClickActionGallery.updateItems()
            }
        }
        return clickActionAdapter
    }

    private fun getVisibilityAdapter(): VisibilityGallery {
        if (!this::visibilityAdapter.isInitialized) {
            visibilityAdapter = VisibilityGallery(
                context,
                binding.settingsVisibilityGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsVisibilityGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 18)
                this@EditorSettingsView.binding.settingsVisibilityGallery.adapter = this
                this@EditorSettingsView.binding.settingsVisibilityGallery.updateItems()
            }
        }
        return visibilityAdapter
    }

    private fun getMaskAdapter(): MaskGalleryAdapter {
        if (!this::maskAdapter.isInitialized) {
            maskAdapter = MaskGalleryAdapter(
                context,
                binding.settingsMaskGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsMaskGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 13)
                this@EditorSettingsView.binding.settingsMaskGallery.adapter = this
                this@EditorSettingsView.binding.settingsMaskGallery.updateItems()
            }
        }
        return maskAdapter
    }

    private fun getNoPhotoImageAdapter(): NoPhotoGalleryAdapter {
        if (!this::noPhotoImageAdapter.isInitialized) {
            noPhotoImageAdapter = NoPhotoGalleryAdapter(
                context,
                binding.settingsNoPhotoImageGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsNoPhotoImageGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 1)
                this@EditorSettingsView.binding.settingsNoPhotoImageGallery.adapter = this
                this@EditorSettingsView.binding.settingsNoPhotoImageGallery.updateItems()
            }
        }
        return noPhotoImageAdapter
    }

    private fun getMessageTypeAdapter(): MessageTypeGalleryAdapter {
        if (!this::messageTypeAdapter.isInitialized) {
            messageTypeAdapter = MessageTypeGalleryAdapter(
                context,
                binding.settingsMessageTypeGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsMessageTypeGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 14)
                this@EditorSettingsView.binding.settingsMessageTypeGallery.adapter = this
                this@EditorSettingsView.binding.settingsMessageTypeGallery.updateItems()
            }
        }
        return messageTypeAdapter
    }

    /**
     * The same color gallery serves every color setting. The selected setting type, not the
     * gallery, decides which widget field a choice is written to.
     */
    private fun getColorAdapter(): ColorGallery {
        if (!this::colorAdapter.isInitialized) {
            colorAdapter = ColorGallery(
                context,
                binding.settingsColorGallery,
                isFullVersion,
            ).apply {
                binding.settingsColorGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 10)
                binding.settingsColorGallery.adapter = this
                binding.settingsColorGallery.updateItems()
            }
        }
        return colorAdapter
    }

    private fun getSortingAdapter(): SortingGalleryAdapter {
        if (!this::sortingAdapter.isInitialized) {
            sortingAdapter = SortingGalleryAdapter(
                context,
                binding.settingsSortingGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsSortingGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 15)
                this@EditorSettingsView.binding.settingsSortingGallery.adapter = this
                this@EditorSettingsView.binding.settingsSortingGallery.updateItems()
            }
        }
        return sortingAdapter
    }

    private fun getFontAdapter(): FontGallery {
        if (!this::fontAdapter.isInitialized) {
            fontAdapter = FontGallery(
                context,
                binding.settingsFontGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsFontGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 4)
                this@EditorSettingsView.binding.settingsFontGallery.adapter = this
                this@EditorSettingsView.binding.settingsFontGallery.updateItems()
            }
        }
        return fontAdapter
    }

    private fun getLastItemsCountAdapter(): EditorGalleryBuilder {
        if (!this::lastItemsCountAdapter.isInitialized) {
            lastItemsCountAdapter = EditorGalleryBuilder(
                context,
                binding.settingsLastItemsGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsLastItemsGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 7)
                this@EditorSettingsView.binding.settingsLastItemsGallery.adapter = this
                this@EditorSettingsView.binding.settingsLastItemsGallery.updateItems()
            }
        }
        return lastItemsCountAdapter
    }

    private fun getColumnsCountAdapter(): ColumnsCountGallery {
        if (!this::columnsCountAdapter.isInitialized) {
            columnsCountAdapter = ColumnsCountGallery(
                context,
                binding.settingsColumnsCountGallery,
                isFullVersion,
            ).apply {
                binding.settingsColumnsCountGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 2)
                binding.settingsColumnsCountGallery.adapter = this
                binding.settingsColumnsCountGallery.updateItems()
            }
        }
        return columnsCountAdapter
    }

    private fun getFolderImageMaskAdapter(): FolderMaskGallery {
        if (!this::folderImageMaskAdapter.isInitialized) {
            folderImageMaskAdapter = FolderMaskGallery(
                context,
                binding.settingsFolderImageMaskGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsFolderImageMaskGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 3)
                this@EditorSettingsView.binding.settingsFolderImageMaskGallery.adapter = this
                this@EditorSettingsView.binding.settingsFolderImageMaskGallery.updateItems()
            }
        }
        return folderImageMaskAdapter
    }

    private fun getNameFormatAdapter(): NameFormatGallery {
        if (!this::nameFormatAdapter.isInitialized) {
            nameFormatAdapter = NameFormatGallery(
                context,
                binding.settingsNameFormatGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsNameFormatGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 5)
                this@EditorSettingsView.binding.settingsNameFormatGallery.adapter = this
                this@EditorSettingsView.binding.settingsNameFormatGallery.updateItems()
            }
        }
        return nameFormatAdapter
    }

    private fun getNamePositionAdapter(): NamePositionGallery {
        if (!this::namePositionAdapter.isInitialized) {
            namePositionAdapter = NamePositionGallery(
                context,
                binding.settingsNamePositionGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsNamePositionGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 16)
                this@EditorSettingsView.binding.settingsNamePositionGallery.adapter = this
                this@EditorSettingsView.binding.settingsNamePositionGallery.updateItems()
            }
        }
        return namePositionAdapter
    }

    private fun getMenuStyleAdapter(): GalleryStyleAdapter {
        if (!this::menuStyleAdapter.isInitialized) {
            menuStyleAdapter = GalleryStyleAdapter(
                context,
                binding.settingsMenuStyleGallery,
                isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsMenuStyleGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 6)
                this@EditorSettingsView.binding.settingsMenuStyleGallery.adapter = this
                this@EditorSettingsView.binding.settingsMenuStyleGallery.updateItems()
            }
        }
        return menuStyleAdapter
    }

    /**
     * Color settings return the widget's current value for that field. COLOR and every non-color
     * setting return 0.
     */
    private fun getColorBySettingsType(): Int? {
        val currentType = binding.settingsTypesView.currentSettingsType
        return when (currentType) {
            SettingsType.NONE -> 0
            SettingsType.BUTTON_COLOR -> widget.buttonColor
            SettingsType.MESSAGE_COLOR -> widget.messageColor
            SettingsType.DATE_COLOR -> widget.dateColor
            SettingsType.PHONE_NUMBER_COLOR -> widget.phoneNumberColor
            SettingsType.NAME_COLOR -> widget.nameColor
            SettingsType.NAME_BACKGROUND_COLOR -> widget.nameBackgroundColor
            SettingsType.GROUP_BACKGROUND_COLOR -> widget.groupBackgroundColor
            SettingsType.BACKGROUND_COLOR -> widget.backgroundColor
            SettingsType.BORDER_COLOR -> widget.borderColor
            SettingsType.FOLDER_IMAGE_COLOR -> widget.folderImageColor
            SettingsType.FOLDER_BORDER_COLOR -> widget.folderBorderColor
            SettingsType.FOLDER_NAME_COLOR -> widget.folderNameColor
            SettingsType.FOLDER_NAME_BACKGROUND_COLOR -> widget.folderNameBackgroundColor
            SettingsType.OPEN_FOLDER_BG_COLOR -> widget.openFolderBackgroundColor
            else -> 0
        }
    }

    /**
     * The tag search is linear. If no item is tagged with settingsType, position stays 0 and the
     * first child is returned. Child order in itemsLayout must match the adapter's item order.
     */
    fun getSettingsTypeView(settingsType: SettingsType): View {
        val settingsTypesView = binding.settingsTypesView
        val settingsAdapter = settingsTypesView.settingsAdapter
        var position = 0
        for (index in 0 until settingsAdapter.items.size) {
            val tag = (settingsAdapter.items[index] as View).tag
            if (tag is SettingsType && tag == settingsType) {
                position = index
                break
            }
        }
        return settingsTypesView.binding.settingsGallery.itemsContainer.getChildAt(position)
    }

    /**
     * The flag is stored for adapters built later. Of those already built, only the ones listed
     * here are updated; every other adapter keeps the flag it was created with.
     */
    fun setFullVersionForAdapters(isFullVersion: Boolean) {
        this.isFullVersion = isFullVersion
        if (this::maskAdapter.isInitialized) {
            maskAdapter.setFullVersion(isFullVersion)
        }
        if (this::noPhotoImageAdapter.isInitialized) {
            noPhotoImageAdapter.setFullVersion(isFullVersion)
        }
        if (this::fontAdapter.isInitialized) {
            fontAdapter.setFullVersion(isFullVersion)
        }
        if (this::lastItemsCountAdapter.isInitialized) {
            lastItemsCountAdapter.setFullVersion(isFullVersion)
        }
        if (this::folderImageMaskAdapter.isInitialized) {
            folderImageMaskAdapter.setFullVersion(isFullVersion)
        }
        if (this::backgroundImageAdapter.isInitialized) {
            backgroundImageAdapter.setFullVersion(isFullVersion)
        }
        if (this::menuStyleAdapter.isInitialized) {
            menuStyleAdapter.setFullVersion(isFullVersion)
        }
    }

    /**
     * Starts the upgrade screen from this view's context.
     */
    fun openUpgradeActivity() {
        context.startActivity(Intent(context, UpgradeActivity::class.java))
    }

    /**
     * Hides every control, collapses the type list and scrolls it back to the start.
     */
    fun resetSettingsScroll() {
        hideAllSettingViews()
        binding.settingsTypesView.collapse()
        binding.settingsTypesView.binding.settingsGallery.scrollTo(0, 0)
    }

    /**
     * Only the reference is kept, so later edits change this object directly. The type list is
     * collapsed for the new widget.
     */
    fun setWidget(widget: Widget) {
        this.widget = widget
        binding.settingsTypesView.setWidget(widget)
        binding.settingsTypesView.collapse()
    }

    /**
     * Must be set before any setting is selected or changed, because the listener is read as a
     * lateinit.
     */
    /**
     * The buttons setting: the contact types the widget shows as buttons, in the order they are
     * ticked, at most [Widget.maxButtonsCount]. The ids are stored comma-separated.
     */
    private fun showButtonsDialog() {
        val types = ContactType.values().filter { it.visible }
        val chosen = widget.buttonIds.split(",").mapNotNull { it.trim().toIntOrNull() }.toMutableList()
        val labels = types.map { context.getString(it.textResId) }.toTypedArray()
        val checked = types.map { chosen.contains(it.id) }.toBooleanArray()
        AlertDialog.Builder(context)
            .setTitle(R.string.setting_buttons)
            .setMultiChoiceItems(labels, checked) { _, which, isChecked ->
                val id = types[which].id
                if (isChecked) {
                    if (!chosen.contains(id)) chosen.add(id)
                } else {
                    chosen.remove(id)
                }
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val max = widget.maxButtonsCount
                val ids = if (max > 0 && chosen.size > max) chosen.subList(0, max) else chosen
                EditorSettingsClickHandler(this, 8).invoke(ArrayList(ids))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun setSettingsStateListener(listener: EditorSettingsStateListener) {
        this.listener = listener
    }

    /**
     * All controls are hidden first so that only the control for the new setting is visible.
     * Branches that cast listener require it to be a WidgetEditorFragment. setWidget and
     * setSettingsStateListener must already have been called, or the lateinit reads throw.
     */
    override fun onSettingSelected(settingsItem: SettingsType) {
        hideAllSettingViews()
        when (settingsItem) {
            SettingsType.NONE -> {}

            SettingsType.MAGIC_DESIGN -> {
                val fragment = listener as WidgetEditorFragment
                val activity = fragment.activity ?: return
                // The palette comes from the wallpaper's colours (API 27+). A live wallpaper, or a
                // wallpaper the app may not read, gives none: the user is told and nothing changes.
                val colors = if (Build.VERSION.SDK_INT >= 27) {
                    try {
                        WallpaperManager.getInstance(activity).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
                    } catch (e: RuntimeException) {
                        null
                    }
                } else {
                    null
                }
                if (colors == null || WallpaperManager.getInstance(activity).wallpaperInfo != null) {
                    Toast.makeText(activity, R.string.live_wallpaper_not_available, Toast.LENGTH_LONG).show()
                    return
                }
                val primaryColor = colors.primaryColor.toArgb() or 0xFF000000.toInt()
                val secondaryColor = (colors.secondaryColor ?: colors.primaryColor).toArgb() or 0xFF000000.toInt()
                // The content colour stays readable on the primary colour.
                val contentColor = if (ColorUtils.calculateContrast(Color.WHITE, primaryColor) > 2.3) Color.WHITE else Color.BLACK
                widget.generateMaterialYouDesign(MaterialPalette(primaryColor, contentColor, secondaryColor))
                fragment.saveWidgetChanges(widget)
                fragment.validateCurrentWidget()
            }

            // The scroll is reset and the method returns whether or not the fragment is still
            // attached to an activity.
            SettingsType.PROFILE -> {
                val fragment = listener as WidgetEditorFragment
                val activity = fragment.activity
                if (activity != null) {
                    UiHelper.runWithAccess(
                        activity,
                        WidgetAction(activity, widget, fragment, 2),
                        Runnable { fragment.updateContactsPermissionState() },
                    )
                }
                resetSettingsScroll()
                return
            }

            SettingsType.LAST_ITEMS_COUNT -> {
                getLastItemsCountAdapter().selectItem(widget.lastItemsCountId)
                binding.settingsLastItemsGallery.visibility = VISIBLE
            }

            SettingsType.COLUMNS_COUNT -> {
                getColumnsCountAdapter().selectItem(widget.columnsCountId)
                binding.settingsColumnsCountGallery.visibility = VISIBLE
            }

            // sortType.id is narrowed to Int because the gallery selects items by Int id.
            SettingsType.SORTING -> {
                getSortingAdapter().selectItem(widget.sortType.typeId)
                binding.settingsSortingGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.FOLDER_IMAGE -> {
                getFolderImageMaskAdapter().selectItem(widget.folderImageMaskId)
                binding.settingsFolderImageMaskGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_IMAGE_COLOR -> {
                getColorAdapter().selectItem((widget.folderImageColor ?: 0))
                binding.settingsColorGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_MASK -> {
                getMaskAdapter().selectItem((widget.folderMaskId ?: 0))
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_BORDER_SIZE -> {
                // The border size seek bar is shared by the photo border and the folder border
                // thickness.
                binding.settingsBorderSizeSeekBar.progress = widget.folderBorderSize
                binding.settingsBorderSizeSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_BORDER_COLOR -> {
                getColorAdapter().selectItem((widget.folderBorderColor ?: 0))
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME -> {
                binding.settingsFolderNameEditText.setText(widget.folderName)
                binding.settingsFolderNameEditText.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_VISIBILITY -> {
                getVisibilityAdapter().selectItem((widget.folderNameVisibilityId ?: 0))
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_POSITION -> {
                getNamePositionAdapter().selectItem((widget.folderNamePositionId ?: 0))
                binding.settingsNamePositionGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_COLOR -> {
                getColorAdapter().selectItem((widget.folderNameColor ?: 0))
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_FONT -> {
                getFontAdapter().selectItem((widget.folderNameFontId ?: 0))
                binding.settingsFontGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_FONT_SIZE -> {
                // This seek bar is shared by the folder name, name, message, date and phone number
                // sizes. A null size shows as 0.
                binding.settingsFolderNameSeekBar.progress = widget.folderNameSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_BACKGROUND_COLOR -> {
                getColorAdapter().selectItem((widget.folderNameBackgroundColor ?: 0))
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_BACKGROUND_TRANSPARENCY -> {
                // The transparency seek bar is shared by all the transparency settings. A null
                // value shows as 0.
                binding.settingsTransparencySeekBar.progress =
                    widget.folderNameBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.FOLDER_NAME_BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem((widget.folderNameBackgroundAngleId ?: 0))
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.OPEN_FOLDER_BG_COLOR -> {
                getColorAdapter().selectItem((widget.openFolderBackgroundColor ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.OPEN_FOLDER_BG_IMAGE -> {
                getBackgroundImageAdapter().selectItem((widget.openFolderBackgroundImageId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.OPEN_FOLDER_BG_ANGLE -> {
                getAngleAdapter().selectItem((widget.openFolderBackgroundAngleId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.OPEN_FOLDER_BG_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress =
                    widget.openFolderBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.GROUP_BACKGROUND -> {
                getBackgroundAdapter().selectItem((widget.groupBackgroundId ?: 0))
            }

            SettingsType.GROUP_BACKGROUND_COLOR -> {
                getColorAdapter().selectItem((widget.groupBackgroundColor ?: 0))
            }

            SettingsType.GROUP_BACKGROUND_IMAGE -> {
                getBackgroundImageAdapter().selectItem((widget.groupBackgroundImageId ?: 0))
            }

            SettingsType.GROUP_BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem((widget.groupBackgroundAngleId ?: 0))
            }

            SettingsType.GROUP_BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress =
                    widget.groupBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
            }

            SettingsType.BACKGROUND -> {
                getBackgroundAdapter().selectItem((widget.backgroundId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.BACKGROUND_COLOR -> {
                getColorAdapter().selectItem((widget.backgroundColor ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.BACKGROUND_IMAGE -> {
                getBackgroundImageAdapter().selectItem((widget.backgroundImageId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem((widget.backgroundAngleId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress = widget.backgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.PHOTO_VISIBILITY -> {
                getVisibilityAdapter().selectItem((widget.photoVisibilityId ?: 0))
                binding.settingsVisibilityGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.MASK -> {
                getMaskAdapter().selectItem((widget.maskId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.BORDER_SIZE -> {
                binding.settingsBorderSizeSeekBar.progress = widget.borderSize
                binding.settingsBorderSizeSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.BORDER_COLOR -> {
                getColorAdapter().selectItem((widget.borderColor ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_VISIBILITY -> {
                getVisibilityAdapter().selectItem((widget.nameVisibilityId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_FORMAT -> {
                getNameFormatAdapter().selectItem(widget.nameTypeId)
                binding.settingsNameFormatGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_POSITION -> {
                getNamePositionAdapter().selectItem((widget.namePositionId ?: 0))
                binding.settingsNamePositionGallery.visibility = VISIBLE
            }

            SettingsType.NAME_COLOR -> {
                getColorAdapter().selectItem((widget.nameColor ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_FONT -> {
                getFontAdapter().selectItem((widget.nameFontId ?: 0))
                binding.settingsFontGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_FONT_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.nameSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_BACKGROUND_COLOR -> {
                getColorAdapter().selectItem((widget.nameBackgroundColor ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress = widget.nameBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.NAME_BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem((widget.nameBackgroundAngleId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.MESSAGE_TYPE -> {
                getMessageTypeAdapter().selectItem((widget.messageTypeId ?: 0))
            }

            SettingsType.MESSAGE_COLOR -> {
                getColorAdapter().selectItem((widget.messageColor ?: 0))
                binding.settingsColorGallery.visibility = VISIBLE
            }

            SettingsType.MESSAGE_FONT_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.messageSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
            }

            SettingsType.DATE_COLOR -> {
                getColorAdapter().selectItem((widget.dateColor ?: 0))
                binding.settingsColorGallery.visibility = VISIBLE
            }

            SettingsType.DATE_FONT_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.dateSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
            }

            SettingsType.PHONE_NUMBER_COLOR -> {
                getColorAdapter().selectItem((widget.phoneNumberColor ?: 0))
                binding.settingsColorGallery.visibility = VISIBLE
            }

            SettingsType.PHONE_NUMBER_FONT_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.phoneNumberSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
            }

            // The phone number types selection goes through its own handler with the current
            // button ids rather than through a gallery in this view.
            SettingsType.BUTTONS -> {
                showButtonsDialog()
            }

            SettingsType.BUTTON_COLOR -> {
                getColorAdapter().selectItem((widget.buttonColor ?: 0))
                binding.settingsColorGallery.visibility = VISIBLE
            }

            SettingsType.CLICK_ACTION -> {
                getClickActionAdapter().selectItem(widget.clickActionId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.CLICK_ACTION_ICON_VISIBILITY -> {
                getVisibilityAdapter().selectItem((widget.clickActionIconVisibilityId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.CLICK_ACTION_INSTRUCTION -> {
                try {
                    val url =
                        "https://www.youtube.com/watch?v=pzlHatB4ot8".run {
                            when {
                                startsWith("https://", true)
                                        || startsWith("http://", true) -> this
                                else -> "http://$this"
                            }
                        }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (ignored: Exception) {
                }
            }

            SettingsType.MENU_STYLE -> {
                getMenuStyleAdapter().selectItem((widget.menuStyleId ?: 0))
                binding.settingsMenuStyleGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            SettingsType.SAVE_AS_TEMPLATE -> {
                val fragment = listener as WidgetEditorFragment
                // The copy gets fresh ids and is stored as a template; the edited widget is untouched.
                val template = widget.copy()
                template.setRandomId()
                template.setRandomSystemId()
                template.isTemplate = true
                fragment.getViewModel().saveTemplate(template) {
                    Toast.makeText(context, R.string.setting_save_as_template, Toast.LENGTH_SHORT).show()
                }
            }

            SettingsType.ALL_TEMPLATES -> {
                val fragment = listener as WidgetEditorFragment
                // The templates of this widget's kind (number and type) are removed.
                fragment.getViewModel().deleteTemplates(widget.widgetNumber, widget.widgetType) {
                    fragment.validateCurrentWidget()
                }
            }

            SettingsType.NO_PHOTO_IMAGE -> {
                getNoPhotoImageAdapter().selectItem((widget.noPhotoImageId ?: 0))
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            SettingsType.RANDOM -> {
                val fragment = listener as WidgetEditorFragment
                // The copy is taken before generateRandom mutates the widget in place. The
                // snackbar action needs that earlier state to restore the design that was
                // replaced.
                val tempWidget = widget.copy()
                widget.generateRandom(
                    fragment.requireContext(),
                    fragment.getViewModel().isRandomColorsEnabled,
                )
                // The pager is notified first, then the type items are refreshed and the scroll is
                // reset. The widget is only saved if the view model considers it active.
                fragment.widgetPagerAdapter.handleEvent(SettingsType.RANDOM)
                fragment.binding.widgetEditor.binding.settingsTypesView.refreshItems()
                fragment.binding.widgetEditor.resetSettingsScroll()
                fragment.getViewModel().saveIfActive(widget)

                val snackbarParent = fragment.binding.rootLayout
                val snackbar = Snackbar.make(
                    snackbarParent,
                    snackbarParent.resources.getText(R.string.success),
                    Snackbar.LENGTH_SHORT,
                )
                // Lets the user restore the design that was replaced
                snackbar.setAction(R.string.undo, DragCallback(widget, tempWidget, fragment, 0))
                val color = fragment.requireContext().getColor(R.color.colorAccent)
                ((snackbar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
                snackbar.setAnchorView(fragment.binding.widgetEditor.findViewById<View>(R.id.settingsTypesView))
                snackbar.show()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The list must name every control view. A control missing from it would stay visible when a
     * different setting is selected.
     */
    fun hideAllSettingViews() {
        binding.settingsMaskGallery.visibility = GONE
        binding.settingsNoPhotoImageGallery.visibility = GONE
        binding.settingsBackgroundGallery.visibility = GONE
        binding.settingsBackgroundImageGallery.visibility = GONE
        binding.settingsColorGallery.visibility = GONE
        binding.settingsAngleGallery.visibility = GONE
        binding.settingsClickActionGallery.visibility = GONE
        binding.settingsVisibilityGallery.visibility = GONE
        binding.settingsMessageTypeGallery.visibility = GONE
        binding.settingsNamePositionGallery.visibility = GONE
        binding.settingsNameFormatGallery.visibility = GONE
        binding.settingsSortingGallery.visibility = GONE
        binding.settingsLastItemsGallery.visibility = GONE
        binding.settingsColumnsCountGallery.visibility = GONE
        binding.settingsFolderNameEditText.visibility = GONE
        binding.settingsFolderImageMaskGallery.visibility = GONE
        binding.settingsTransparencySeekBar.visibility = GONE
        binding.settingsBorderSizeSeekBar.visibility = GONE
        binding.settingsMenuStyleGallery.visibility = GONE
        binding.settingsFontGallery.visibility = GONE
        binding.settingsFolderNameSeekBar.visibility = GONE
    }

    /**
     * The selected setting type decides what setDataToCurrentWidgetAndRefresh stores and which
     * default the color picker uses.
     */
    val currentSettingsType: SettingsType
        get() = binding.settingsTypesView.currentSettingsType

    /**
     * The runtime type of data must match the current setting. FOLDER_NAME expects a String and
     * every other storing branch expects an Int; a mismatch throws ClassCastException. The widget
     * is mutated in place.
     */
    fun setDataToCurrentWidgetAndRefresh(data: Any) {
        val settingsType = binding.settingsTypesView.currentSettingsType
        when (settingsType) {
            // Nothing to store and nothing to refresh
            SettingsType.NONE -> return

            SettingsType.MENU_STYLE -> {
                widget.menuStyleId = data as Int
            }

            SettingsType.NAME_FONT -> {
                widget.nameFontId = data as Int
            }

            SettingsType.LAST_ITEMS_COUNT -> {
                widget.lastItemsCountId = data as Int
            }

            SettingsType.COLUMNS_COUNT -> {
                widget.columnsCountId = data as Int
            }

            SettingsType.SORTING -> {
                widget.sortType = SortType.values().firstOrNull { it.typeId == data as Int } ?: SortType.CUSTOM
            }

            SettingsType.FOLDER_IMAGE -> {
                widget.folderImageMaskId = data as Int
            }

            SettingsType.FOLDER_IMAGE_COLOR -> {
                widget.folderImageColor = data as Int
            }

            SettingsType.FOLDER_MASK -> {
                widget.folderMaskId = data as Int
            }

            SettingsType.FOLDER_BORDER_COLOR -> {
                widget.folderBorderColor = data as Int
            }

            SettingsType.FOLDER_BORDER_SIZE -> {
                widget.folderBorderSize = data as Int
            }

            SettingsType.FOLDER_NAME_VISIBILITY -> {
                widget.folderNameVisibilityId = data as Int
            }

            SettingsType.FOLDER_NAME -> {
                widget.folderName = data as String
            }

            SettingsType.FOLDER_NAME_POSITION -> {
                widget.folderNamePositionId = data as Int
            }

            SettingsType.FOLDER_NAME_COLOR -> {
                widget.folderNameColor = data as Int
            }

            SettingsType.FOLDER_NAME_FONT -> {
                widget.folderNameFontId = data as Int
            }

            SettingsType.FOLDER_NAME_FONT_SIZE -> {
                widget.folderNameSize = data as Int
            }

            SettingsType.FOLDER_NAME_BACKGROUND_COLOR -> {
                widget.folderNameBackgroundColor = data as Int
            }

            SettingsType.FOLDER_NAME_BACKGROUND_TRANSPARENCY -> {
                widget.folderNameBackgroundTransparency = data as Int
            }

            SettingsType.OPEN_FOLDER_BG_COLOR -> {
                widget.openFolderBackgroundColor = data as Int
            }

            SettingsType.OPEN_FOLDER_BG_IMAGE -> {
                widget.openFolderBackgroundImageId = data as Int
            }

            SettingsType.OPEN_FOLDER_BG_TRANSPARENCY -> {
                widget.openFolderBackgroundTransparency = data as Int
            }

            SettingsType.GROUP_BACKGROUND -> {
                widget.groupBackgroundId = data as Int
            }

            SettingsType.GROUP_BACKGROUND_COLOR -> {
                widget.groupBackgroundColor = data as Int
            }

            SettingsType.GROUP_BACKGROUND_IMAGE -> {
                widget.groupBackgroundImageId = data as Int
            }

            SettingsType.GROUP_BACKGROUND_TRANSPARENCY -> {
                widget.groupBackgroundTransparency = data as Int
            }

            SettingsType.BACKGROUND -> {
                widget.backgroundId = data as Int
            }

            SettingsType.BACKGROUND_COLOR -> {
                widget.backgroundColor = data as Int
            }

            SettingsType.BACKGROUND_IMAGE -> {
                widget.backgroundImageId = data as Int
            }

            SettingsType.BACKGROUND_TRANSPARENCY -> {
                widget.backgroundTransparency = data as Int
            }

            SettingsType.MESSAGE_TYPE -> {
                widget.messageTypeId = data as Int
            }

            SettingsType.MESSAGE_COLOR -> {
                widget.messageColor = data as Int
            }

            SettingsType.MESSAGE_FONT_SIZE -> {
                widget.messageSize = data as Int
            }

            SettingsType.DATE_COLOR -> {
                widget.dateColor = data as Int
            }

            SettingsType.DATE_FONT_SIZE -> {
                widget.dateSize = data as Int
            }

            SettingsType.PHONE_NUMBER_COLOR -> {
                widget.phoneNumberColor = data as Int
            }

            SettingsType.PHONE_NUMBER_FONT_SIZE -> {
                widget.phoneNumberSize = data as Int
            }

            SettingsType.BUTTON_COLOR -> {
                widget.buttonColor = data as Int
            }

            // A click action change is detected by comparing the new id with the old one before
            // the assignment below, so the two steps can't be swapped. For single widgets,
            // switching to a different action marks every existing click action as deleted.
            // Re-selecting the same id keeps them.
            SettingsType.CLICK_ACTION -> {
                val newClickActionId = data as Int
                val oldClickActionId = widget.clickActionId
                if (oldClickActionId != newClickActionId && widget.widgetType.isSingle) {
                    widget.clickActions.forEach {
                        it.markAsDeleted()
                    }
                }
                widget.clickActionId = newClickActionId
            }

            SettingsType.PHOTO_VISIBILITY -> {
                widget.photoVisibilityId = data as Int
            }

            SettingsType.MASK -> {
                widget.maskId = data as Int
            }

            SettingsType.BORDER_COLOR -> {
                widget.borderColor = data as Int
            }

            SettingsType.BORDER_SIZE -> {
                widget.borderSize = data as Int
            }

            SettingsType.NAME_VISIBILITY -> {
                widget.nameVisibilityId = data as Int
            }

            SettingsType.NAME_FORMAT -> {
                widget.nameTypeId = data as Int
            }

            SettingsType.NAME_POSITION -> {
                widget.namePositionId = data as Int
            }

            SettingsType.NAME_COLOR -> {
                widget.nameColor = data as Int
            }

            SettingsType.NAME_FONT_SIZE -> {
                widget.nameSize = data as Int
            }

            SettingsType.NAME_BACKGROUND_COLOR -> {
                widget.nameBackgroundColor = data as Int
            }

            SettingsType.NAME_BACKGROUND_TRANSPARENCY -> {
                widget.nameBackgroundTransparency = data as Int
            }

            SettingsType.BACKGROUND_ANGLE -> {
                widget.backgroundAngleId = data as Int
            }

            SettingsType.GROUP_BACKGROUND_ANGLE -> {
                widget.groupBackgroundAngleId = data as Int
            }

            SettingsType.OPEN_FOLDER_BG_ANGLE -> {
                widget.openFolderBackgroundAngleId = data as Int
            }

            SettingsType.FOLDER_NAME_BACKGROUND_ANGLE -> {
                widget.folderNameBackgroundAngleId = data as Int
            }

            SettingsType.NAME_BACKGROUND_ANGLE -> {
                widget.nameBackgroundAngleId = data as Int
            }

            SettingsType.NO_PHOTO_IMAGE -> {
                widget.noPhotoImageId = data as Int
            }

            // These action-only types store nothing, but they still fall through to the pager
            // event at the end.
            SettingsType.BUTTONS -> {}

            SettingsType.CLICK_ACTION_ICON_VISIBILITY -> {
                widget.clickActionIconVisibilityId = data as Int
            }

            SettingsType.PROFILE -> {}

            SettingsType.SAVE_AS_TEMPLATE -> {}

            SettingsType.ALL_TEMPLATES -> {}

            SettingsType.MAGIC_DESIGN -> {}

            SettingsType.RANDOM -> {}

            SettingsType.CLICK_ACTION_INSTRUCTION -> {}

            else -> throw NoWhenBranchMatchedException()
        }
        // Every branch except COLOR reaches this point, so the pager is told which setting
        // changed. listener must be a WidgetEditorFragment or the cast throws.
        val adapter = (listener as WidgetEditorFragment).widgetPagerAdapter
        adapter.handleEvent(settingsType)
    }

    /**
     * Only the stored flag changes. Adapters that already exist are not updated, and those created
     * later read the new value.
     */
    fun setIsFullVersion(isFullVersion: Boolean) {
        this.isFullVersion = isFullVersion
    }

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * A position above DEFAULT_POSITION applies that gallery color to the current setting and
         * saves the widget. A position outside the item list does nothing. Position 0, or anything
         * below it, opens the custom color picker seeded with the current color.
         */
        @JvmStatic
        fun onColorItemClick(view: EditorSettingsView, position: Int) {
            if (position > DEFAULT_POSITION) {
                // colorAdapter is read here without the lazy getter, so getColorAdapter must
                // already have built it.
                view.colorAdapter.items.getOrNull(position)?.let {
                    view.setDataToCurrentWidgetAndRefresh(it.color)
                    (view.listener as WidgetEditorFragment).saveWidgetChanges(view.widget)
                }
            } else {
                // The first item opens a picker for a custom color
                val context = view.context
                // The picker's default comes from whichever color setting is currently selected.
                // Settings that aren't one of the listed colors, and COLOR itself, start the
                // picker at 0.
                val defaultColor = view.getColorBySettingsType()
                val onColorChoice = EditorSettingsClickHandler(view, 9)
                val colorSelector = ColorSelectorView(context)
                if (defaultColor != null) {
                    colorSelector.setColor(defaultColor)
                }
                val dialog = MaterialDialog(context, ModalDialog)
                dialog.title(R.string.color_picker_dialog_title, null)
                dialog.customView(null, colorSelector, false, false, false, false)
                dialog.positiveButton(android.R.string.ok, null) { onColorChoice.invoke(colorSelector.color) }
                // Cancel only closes the dialog; the widget is left unchanged.
                dialog.negativeButton(android.R.string.cancel, null, null)
                dialog.show()
            }
        }
    }
}

/*
 * Hosts the widget editor's settings panel: a row of setting types on top and, under it, one
 * gallery, seek bar or text field at a time for editing one setting of the current Widget.
 * onSettingSelected hides every editor control, then either preselects the widget's stored value
 * in the matching control and shows it, or runs a one-shot action such as copying, removing,
 * randomizing or recoloring the widget. setDataToCurrentWidgetAndRefresh writes a chosen value
 * into the Widget field picked by the current settings type and passes that type to the fragment's
 * pager adapter. Gallery adapters are built lazily on first use and cached in lateinit fields.
 * setWidget and setSettingsStateListener must run before any selection, since the widget and
 * listener are lateinit and most branches cast the listener to WidgetEditorFragment.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views

import android.app.WallpaperManager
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
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity
import unnamed.ActionSource
import unnamed.AngleGallery
import unnamed.BackgroundGallery
import unnamed.BackgroundImageGallery
import unnamed.BaseDialog
import unnamed.BottomMessageBar
import unnamed.CallbackBridge
import unnamed.ChainedSource
import unnamed.ClickActionGallery
import unnamed.ColorContrast
import unnamed.ColorGallery
import unnamed.ColorScheme
import unnamed.ColorSelectorView
import unnamed.ColumnsCountGallery
import unnamed.ConsumerAdapter
import unnamed.DesignAppliedAction
import unnamed.DisposingObserver
import unnamed.DragCallback
import unnamed.DynamicColorSupport
import unnamed.EditorFragmentCallback
import unnamed.EditorGalleryBuilder
import unnamed.EditorMessageTypeGalleryAdapter
import unnamed.EditorSettingsClickHandler
import unnamed.EditorSettingsStateListener
import unnamed.EditorSettingsViewBinding
import unnamed.ErrorFactory
import unnamed.ErrorHandler
import unnamed.ErrorReporter
import unnamed.FolderMaskGallery
import unnamed.FontGallery
import unnamed.GalleryItem
import unnamed.GalleryStyleAdapter
import unnamed.ItemSelectedListener
import unnamed.ListUtils
import unnamed.MainScheduler
import unnamed.MappedSource
import unnamed.MappingFunction
import unnamed.MaskGallery
import unnamed.MaterialYouPalette
import unnamed.NameFormatGallery
import unnamed.NamePositionGallery
import unnamed.NoPhotoImageGallery
import unnamed.ObserverWrapper
import unnamed.RepositoryAction
import unnamed.RepositoryTask
import unnamed.ResultMapper
import unnamed.SchedulerHolder
import unnamed.SettingsChangeListener
import unnamed.SingleObserverWrapper
import unnamed.SingleSource
import unnamed.SortType
import unnamed.SortingGallery
import unnamed.TextChangeListener
import unnamed.UiHelper
import unnamed.ViewModelAction
import unnamed.ViewUtils
import unnamed.VisibilityGallery
import unnamed.WallpaperRequest
import unnamed.WallpaperTask
import unnamed.WidgetAction
import unnamed.WidgetUpdateCallback
import unnamed.WidgetRemovedCallback
import unnamed.WidgetUtils

class EditorSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), ItemSelectedListener {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout and every control used below is reached through this binding.
     */
    val binding = EditorSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Registers this view for type taps, then hooks the three seek bars and the folder name
        // field. Each of these controls serves several settings: onSettingSelected loads the
        // current widget's value into it before showing it, and setDataToCurrentWidgetAndRefresh
        // picks the Widget field from the current settings type, not from which control produced
        // the value.
        binding.settingsTypesView.setItemSelectedListener(this)
        // settingsBorderSizeSeekBar is shown for both FOLDER_IMAGE_BORDER_THICKNESS and
        // BORDER_THICKNESS, loaded from folderBorderSize or borderSize respectively.
        binding.settingsBorderSizeSeekBar.setOnSeekBarChangeListener(SettingsChangeListener(this, 0))
        // settingsTransparencySeekBar is shown for the folder name background, open folder
        // background, group background, background and name background transparencies; a null
        // transparency in the widget shows as progress 0.
        binding.settingsTransparencySeekBar.setOnSeekBarChangeListener(SettingsChangeListener(this, 2))
        binding.settingsFolderNameEditText.addTextChangedListener(TextChangeListener(this, 0))
        // settingsFolderNameSeekBar is reused for the folder name, name, message, date and phone
        // number sizes, each loaded from its own nullable field with 0 when the field is null.
        binding.settingsFolderNameSeekBar.setOnSeekBarChangeListener(SettingsChangeListener(this, 1))
    }

    /**
     * Renamed on the JVM because the generated setter setWidget(Widget) would clash with the
     * explicit setWidget method below, which also hands the widget to the types row and collapses
     * it. Reading this property before any assignment throws UninitializedPropertyAccessException.
     */
    @set:JvmName("assignWidget")
    lateinit var widget: Widget

    /**
     * Captured by each gallery adapter at the moment it is first built; setFullVersionForAdapters
     * also forwards later changes to some adapters that already exist, while setIsFullVersion
     * changes only this flag.
     */
    var isFullVersion: Boolean = false

    /**
     * Assigned through setSettingsStateListener. Most branches of onSettingSelected and
     * setDataToCurrentWidgetAndRefresh cast it to WidgetEditorFragment, so any other
     * implementation makes those casts throw ClassCastException.
     */
    lateinit var listener: EditorSettingsStateListener

    /**
     * Every adapter field has its getter renamed with a peek prefix because Kotlin would otherwise
     * generate getMaskAdapter() and clash with the private lazy builder of the same name below. A
     * peek getter returns the field as it stands and throws if its builder has never run.
     */
    @get:JvmName("peekMaskAdapter")
    lateinit var maskAdapter: MaskGallery

    @get:JvmName("peekNoPhotoImageAdapter")
    lateinit var noPhotoImageAdapter: NoPhotoImageGallery

    @get:JvmName("peekMessageTypeAdapter")
    lateinit var messageTypeAdapter: EditorMessageTypeGalleryAdapter


    @get:JvmName("peekBackgroundAdapter")
    lateinit var backgroundAdapter: BackgroundGallery

    @get:JvmName("peekBackgroundImageAdapter")
    lateinit var backgroundImageAdapter: BackgroundImageGallery

    /**
     * onColorItemClick reads this field directly, not through getColorAdapter, so the color
     * gallery must have been built by an earlier selection before its items are clicked.
     */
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
    lateinit var sortingAdapter: SortingGallery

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
     * Builds the angle gallery on the first call and returns the cached instance on every later
     * call. Creation passes the current isFullVersion, points the gallery view's listener at an
     * EditorSettingsClickHandler for this view, attaches the adapter and calls updateItems on the
     * gallery view. The one instance serves the background, group background, open folder
     * background, folder name background and name background angles.
     */
    private fun getAngleAdapter(): AngleGallery {
        if (!this::angleAdapter.isInitialized) {
            angleAdapter = AngleGallery(context, binding.settingsAngleGallery, isFullVersion).apply {
                // Each gallery builder gives its EditorSettingsClickHandler a different code; none
                // of the seventeen builders here repeats another's.
                binding.settingsAngleGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 0)
                binding.settingsAngleGallery.adapter = this
                binding.settingsAngleGallery.updateItems()
            }
        }
        return angleAdapter
    }

    /**
     * Built once and shared by the BACKGROUND and GROUP_BACKGROUND selections, which preselect
     * backgroundId and groupBackgroundId in it.
     */
    private fun getBackgroundAdapter(): BackgroundGallery {
        if (!this::backgroundAdapter.isInitialized) {
            backgroundAdapter = BackgroundGallery(
                context = context,
                galleryView = binding.settingsBackgroundGallery,
                isFullVersion = isFullVersion,
            ).apply {
                binding.settingsBackgroundGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 11)
                binding.settingsBackgroundGallery.adapter = this
                binding.settingsBackgroundGallery.updateItems()
            }
        }
        return backgroundAdapter
    }

    /**
     * Built once and shared by BACKGROUND_IMAGE, GROUP_BACKGROUND_IMAGE and
     * OPEN_FOLDER_BACKGROUND_IMAGE; each preselects its own image id field of the widget.
     */
    private fun getBackgroundImageAdapter(): BackgroundImageGallery {
        if (!this::backgroundImageAdapter.isInitialized) {
            backgroundImageAdapter = BackgroundImageGallery(
                context = context,
                galleryAdapterView = binding.settingsBackgroundImageGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsBackgroundImageGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 12)
                this@EditorSettingsView.binding.settingsBackgroundImageGallery.adapter = this
                this@EditorSettingsView.binding.settingsBackgroundImageGallery.updateItems()
            }
        }
        return backgroundImageAdapter
    }

    /**
     * Built on the first CLICK_ACTION selection, which preselects widget.clickActionId in it.
     */
    private fun getClickActionAdapter(): ClickActionGallery {
        if (!this::clickActionAdapter.isInitialized) {
            clickActionAdapter = ClickActionGallery(
                context = context,
                adapterView = binding.settingsClickActionGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsClickActionGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 17)
                this@EditorSettingsView.binding.settingsClickActionGallery.adapter = this
                this@EditorSettingsView.binding.settingsClickActionGallery.updateItems()
            }
        }
        return clickActionAdapter
    }

    /**
     * Shared by PHOTO_VISIBILITY, NAME_VISIBILITY, FOLDER_NAME_VISIBILITY and
     * CLICK_ACTION_ICON_VISIBILITY; each preselects a different visibility id of the widget in the
     * same gallery.
     */
    private fun getVisibilityAdapter(): VisibilityGallery {
        if (!this::visibilityAdapter.isInitialized) {
            visibilityAdapter = VisibilityGallery(
                context = context,
                adapterView = binding.settingsVisibilityGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsVisibilityGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 18)
                this@EditorSettingsView.binding.settingsVisibilityGallery.adapter = this
                this@EditorSettingsView.binding.settingsVisibilityGallery.updateItems()
            }
        }
        return visibilityAdapter
    }

    /**
     * Shared by PHOTO_MASK, which preselects maskId, and FOLDER_IMAGE_BORDER, which preselects
     * folderMaskId.
     */
    private fun getMaskAdapter(): MaskGallery {
        if (!this::maskAdapter.isInitialized) {
            maskAdapter = MaskGallery(
                context = context,
                adapterView = binding.settingsMaskGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsMaskGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 13)
                this@EditorSettingsView.binding.settingsMaskGallery.adapter = this
                this@EditorSettingsView.binding.settingsMaskGallery.updateItems()
            }
        }
        return maskAdapter
    }

    /**
     * Built on the first NO_PHOTO_IMAGE selection, which preselects widget.noPhotoImageId.
     */
    private fun getNoPhotoImageAdapter(): NoPhotoImageGallery {
        if (!this::noPhotoImageAdapter.isInitialized) {
            noPhotoImageAdapter = NoPhotoImageGallery(
                context = context,
                adapterView = binding.settingsNoPhotoImageGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsNoPhotoImageGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 1)
                this@EditorSettingsView.binding.settingsNoPhotoImageGallery.adapter = this
                this@EditorSettingsView.binding.settingsNoPhotoImageGallery.updateItems()
            }
        }
        return noPhotoImageAdapter
    }

    /**
     * Built on the first MESSAGE_TYPE selection, which preselects widget.messageTypeId.
     */
    private fun getMessageTypeAdapter(): EditorMessageTypeGalleryAdapter {
        if (!this::messageTypeAdapter.isInitialized) {
            messageTypeAdapter = EditorMessageTypeGalleryAdapter(
                context = context,
                galleryView = binding.settingsMessageTypeGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsMessageTypeGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 14)
                this@EditorSettingsView.binding.settingsMessageTypeGallery.adapter = this
                this@EditorSettingsView.binding.settingsMessageTypeGallery.updateItems()
            }
        }
        return messageTypeAdapter
    }

    /**
     * One color gallery serves every color setting; selectItem receives the stored color value
     * itself, for example widget.nameColor when NAME_COLOR is chosen, rather than an index.
     */
    private fun getColorAdapter(): ColorGallery {
        if (!this::colorAdapter.isInitialized) {
            colorAdapter = ColorGallery(
                context = context,
                galleryAdapterView = binding.settingsColorGallery,
                isFullVersion = isFullVersion,
            ).apply {
                binding.settingsColorGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 10)
                binding.settingsColorGallery.adapter = this
                binding.settingsColorGallery.updateItems()
            }
        }
        return colorAdapter
    }

    /**
     * Built on the first SORTING selection; the widget's sort type reaches it as an Int id.
     */
    private fun getSortingAdapter(): SortingGallery {
        if (!this::sortingAdapter.isInitialized) {
            sortingAdapter = SortingGallery(
                context = context,
                adapterView = binding.settingsSortingGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsSortingGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 15)
                this@EditorSettingsView.binding.settingsSortingGallery.adapter = this
                this@EditorSettingsView.binding.settingsSortingGallery.updateItems()
            }
        }
        return sortingAdapter
    }

    /**
     * Shared by NAME_FONT and FOLDER_NAME_FONT, which preselect nameFontId and folderNameFontId.
     */
    private fun getFontAdapter(): FontGallery {
        if (!this::fontAdapter.isInitialized) {
            fontAdapter = FontGallery(
                context = context,
                galleryAdapterView = binding.settingsFontGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsFontGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 4)
                this@EditorSettingsView.binding.settingsFontGallery.adapter = this
                this@EditorSettingsView.binding.settingsFontGallery.updateItems()
            }
        }
        return fontAdapter
    }

    /**
     * Built on the first LAST_ITEMS_COUNT selection, which preselects widget.lastItemsCountId.
     */
    private fun getLastItemsCountAdapter(): EditorGalleryBuilder {
        if (!this::lastItemsCountAdapter.isInitialized) {
            lastItemsCountAdapter = EditorGalleryBuilder(
                context = context,
                galleryView = binding.settingsLastItemsGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsLastItemsGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 7)
                this@EditorSettingsView.binding.settingsLastItemsGallery.adapter = this
                this@EditorSettingsView.binding.settingsLastItemsGallery.updateItems()
            }
        }
        return lastItemsCountAdapter
    }

    /**
     * Built on the first COLUMNS_COUNT selection, which preselects widget.columnsCountId.
     */
    private fun getColumnsCountAdapter(): ColumnsCountGallery {
        if (!this::columnsCountAdapter.isInitialized) {
            columnsCountAdapter = ColumnsCountGallery(
                context = context,
                galleryView = binding.settingsColumnsCountGallery,
                isFullVersion = isFullVersion,
            ).apply {
                binding.settingsColumnsCountGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 2)
                binding.settingsColumnsCountGallery.adapter = this
                binding.settingsColumnsCountGallery.updateItems()
            }
        }
        return columnsCountAdapter
    }

    /**
     * Used only by FOLDER_IMAGE_MASK with folderImageMaskId; FOLDER_IMAGE_BORDER uses the photo
     * mask gallery instead.
     */
    private fun getFolderImageMaskAdapter(): FolderMaskGallery {
        if (!this::folderImageMaskAdapter.isInitialized) {
            folderImageMaskAdapter = FolderMaskGallery(
                context = context,
                galleryAdapterView = binding.settingsFolderImageMaskGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsFolderImageMaskGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 3)
                this@EditorSettingsView.binding.settingsFolderImageMaskGallery.adapter = this
                this@EditorSettingsView.binding.settingsFolderImageMaskGallery.updateItems()
            }
        }
        return folderImageMaskAdapter
    }

    /**
     * Built on the first NAME_FORMAT selection, which preselects widget.nameTypeId.
     */
    private fun getNameFormatAdapter(): NameFormatGallery {
        if (!this::nameFormatAdapter.isInitialized) {
            nameFormatAdapter = NameFormatGallery(
                context = context,
                adapterView = binding.settingsNameFormatGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsNameFormatGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 5)
                this@EditorSettingsView.binding.settingsNameFormatGallery.adapter = this
                this@EditorSettingsView.binding.settingsNameFormatGallery.updateItems()
            }
        }
        return nameFormatAdapter
    }

    /**
     * Shared by NAME_POSITION and FOLDER_NAME_POSITION, which preselect namePositionId and
     * folderNamePositionId.
     */
    private fun getNamePositionAdapter(): NamePositionGallery {
        if (!this::namePositionAdapter.isInitialized) {
            namePositionAdapter = NamePositionGallery(
                context = context,
                adapterView = binding.settingsNamePositionGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsNamePositionGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 16)
                this@EditorSettingsView.binding.settingsNamePositionGallery.adapter = this
                this@EditorSettingsView.binding.settingsNamePositionGallery.updateItems()
            }
        }
        return namePositionAdapter
    }

    /**
     * Built on the first MENU_STYLE selection, which preselects widget.menuStyleId.
     */
    private fun getMenuStyleAdapter(): GalleryStyleAdapter {
        if (!this::menuStyleAdapter.isInitialized) {
            menuStyleAdapter = GalleryStyleAdapter(
                context = context,
                galleryView = binding.settingsMenuStyleGallery,
                isFullVersion = isFullVersion,
            ).apply {
                this@EditorSettingsView.binding.settingsMenuStyleGallery.listener = EditorSettingsClickHandler(this@EditorSettingsView, 6)
                this@EditorSettingsView.binding.settingsMenuStyleGallery.adapter = this
                this@EditorSettingsView.binding.settingsMenuStyleGallery.updateItems()
            }
        }
        return menuStyleAdapter
    }

    /**
     * Gives the stored color of the current settings type, used to preset the custom color picker;
     * with NAME_COLOR current it returns widget.nameColor. COLOR and every type without a color
     * field fall to 0, which onColorItemClick still passes to setColor because only null is
     * skipped there.
     */
    private fun getColorBySettingsType(): Int? {
        val currentType = binding.settingsTypesView.currentSettingsType
        return when (currentType) {
            GalleryItem.COLOR -> 0
            GalleryItem.BUTTON_COLOR -> widget.buttonColor
            GalleryItem.MESSAGE_COLOR -> widget.messageColor
            GalleryItem.DATE_COLOR -> widget.dateColor
            GalleryItem.PHONE_NUMBER_COLOR -> widget.phoneNumberColor
            GalleryItem.NAME_COLOR -> widget.nameColor
            GalleryItem.NAME_BACKGROUND -> widget.nameBackgroundColor
            GalleryItem.GROUP_BACKGROUND_COLOR -> widget.groupBackgroundColor
            GalleryItem.BACKGROUND_COLOR -> widget.backgroundColor
            GalleryItem.BORDER_COLOR -> widget.borderColor
            GalleryItem.FOLDER_IMAGE_COLOR -> widget.folderImageColor
            GalleryItem.FOLDER_BORDER_COLOR -> widget.folderBorderColor
            GalleryItem.FOLDER_NAME_COLOR -> widget.folderNameColor
            GalleryItem.FOLDER_NAME_BACKGROUND_COLOR -> widget.folderNameBackgroundColor
            GalleryItem.OPEN_FOLDER_BACKGROUND_COLOR -> widget.openFolderBackgroundColor
            else -> 0
        }
    }

    /**
     * Finds the view in the types row that shows a given setting type, used as the anchor for the
     * live wallpaper message. It scans the adapter items for the first whose tag equals the type
     * and returns the child of itemsLayout at that index, so it relies on itemsLayout holding one
     * child per adapter item in the same order. If no tag matches, position stays 0 and the first
     * child is returned.
     */
    fun getSettingsTypeView(settingsType: GalleryItem): View {
        val settingsTypesView = binding.settingsTypesView
        val settingsAdapter = settingsTypesView.settingsAdapter
        var position = 0
        // Example: if the matching tag sits at index 3, the loop stops there and the fourth child
        // of itemsLayout is returned.
        for (index in 0 until settingsAdapter.items.size) {
            val tag = settingsAdapter.items[index].tag
            if (tag is GalleryItem && tag == settingsType) {
                position = index
                break
            }
        }
        return settingsTypesView.binding.settingsTypesScrollView.itemsLayout.getChildAt(position)
    }

    /** The premium status changed: the galleries show their paid items as usable or locked. */
    fun setPremium(premium: Boolean) = setFullVersionForAdapters(premium)

    /** The contact button is marked current (a widget without contacts can't be saved). */
    fun highlightContactButton() = onSettingSelected(GalleryItem.PROFILE)

    /**
     * Stores the flag for adapters built later, then pushes it into the mask, no-photo, font,
     * last-items, folder-mask, background-image and menu-style galleries if they already exist.
     * The isInitialized checks keep this from building adapters that were never opened and from
     * throwing on unassigned lateinit fields.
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
     * No FLAG_ACTIVITY_NEW_TASK is set here, unlike the INSTRUCTION branch, so this relies on the
     * view's context being an activity context.
     */
    fun openUpgradeActivity() {
        context.startActivity(Intent(context, UpgradeActivity::class.java))
    }

    /**
     * Returns the panel to its resting state: no editor control shown, the types row collapsed and
     * scrolled back to its start. ADD_CONTACT and the fragment's RANDOM handling call it after
     * their action.
     */
    fun resetSettingsScroll() {
        hideAllSettingViews()
        binding.settingsTypesView.collapse()
        binding.settingsTypesView.binding.settingsTypesScrollView.scrollTo(0, 0)
    }

    /**
     * Both this view and its types row get the same Widget instance; the types row is collapsed so
     * no previously opened group stays expanded for the new widget.
     */
    fun setWidget(widget: Widget) {
        this.widget = widget
        binding.settingsTypesView.setWidget(widget)
        binding.settingsTypesView.collapse()
    }

    fun setSettingsStateListener(listener: EditorSettingsStateListener) {
        this.listener = listener
    }

    /**
     * Every call first hides all editor controls, then one branch per type preselects and shows
     * the control for it or runs an action. Many branches end by calling validateCurrentWidget or
     * resetCurrentWidgetState on the fragment; which of the two depends on the branch, and some
     * group, message, date and phone-number branches call neither. A type with no branch, COLOR
     * among them, reaches the else and throws NoWhenBranchMatchedException.
     */
    override fun onSettingSelected(settingsItem: GalleryItem) {
        hideAllSettingViews()
        when (settingsItem) {
            // DESIGN does nothing beyond the hiding done above.
            GalleryItem.DESIGN -> {}

            // Recolors the widget from the system palette. Nothing beyond the hiding happens when
            // the fragment has no activity.
            GalleryItem.LIVE_WALLPAPER -> {
                val fragment = listener as WidgetEditorFragment
                val activity = fragment.activity
                if (activity != null) {
                    // tempWidget keeps the design as it was before recoloring and goes to
                    // DesignAppliedAction together with the widget being changed.
                    val tempWidget = widget.copy()
                    val materialYouGenerator = fragment.viewModel.materialYouGenerator
                    val fragmentActivity = fragment.requireActivity()
                    val onError = EditorFragmentCallback(fragment, 7)
                    val onApplied = DesignAppliedAction(fragment, widget, activity, tempWidget, 1)
                    // Below API 33 the work goes to WallpaperTask behind a permission request;
                    // from API 33 the colors are read from the dynamic color theme.
                    if (Build.VERSION.SDK_INT < 33) {
                        // Colors can't be taken from a live wallpaper
                        if (WallpaperManager.getInstance(fragmentActivity).wallpaperInfo != null) {
                            // The message is anchored to the LIVE_WALLPAPER type view, looked up
                            // through the fragment's settingsGroup with getSettingsTypeView.
                            val message = fragment.getString(R.string.live_wallpaper_not_available)
                            ViewUtils.showMessage(
                                activity,
                                fragment.binding.settingsGroup.getSettingsTypeView(GalleryItem.LIVE_WALLPAPER),
                                message,
                                null,
                                432,
                            )
                            return
                        }
                        // requestPermissions gets the task, a WallpaperRequest and the spread
                        // UiHelper.wallpaperPermissions array; onError and onApplied are handed to
                        // WallpaperTask rather than run here.
                        UiHelper.requestPermissions(
                            fragmentActivity,
                            WallpaperTask(onError, fragmentActivity, materialYouGenerator, widget, onApplied),
                            WallpaperRequest(fragmentActivity, 0),
                            *UiHelper.wallpaperPermissions,
                        )
                        return
                    }
                    // From API 33, when DynamicColorSupport reports no support, no branch here
                    // runs and the method ends after the when without changing the widget.
                    if (DynamicColorSupport.isAvailable()) {
                        val generatorContext = materialYouGenerator.context
                        // The styled attributes are requested as colorPrimary, colorOnPrimary,
                        // colorSecondary and colorAccent, so TypedArray indexes 0 to 3 follow that
                        // order and a missing attribute reads as the default 0.
                        val array: TypedArray = (
                            if (DynamicColorSupport.isAvailable()) {
                                ContextThemeWrapper(generatorContext, R.style.ThemeOverlay_Material3_DynamicColors_DayNight)
                            } else {
                                generatorContext
                            }
                            ).obtainStyledAttributes(
                                intArrayOf(
                                    R.attr.colorPrimary,
                                    R.attr.colorOnPrimary,
                                    R.attr.colorSecondary,
                                    R.attr.colorAccent,
                                )
                            )
                        val primaryColor = array.getColor(0, 0)
                        val onPrimaryColor = array.getColor(1, 0)
                        val secondaryColor = array.getColor(2, 0)
                        array.getColor(3, 0)
                        // recycle hands the TypedArray back, so every getColor call has to come
                        // before this line.
                        array.recycle()
                        // Keep the content color readable on the primary color
                        val contentColor = if (ColorContrast.calculate(onPrimaryColor, primaryColor) > 2.3) {
                            // Example: if calculate returns 4.5 for the pair, it is above 2.3 and
                            // onPrimaryColor is kept; a result of 1.8 sends the pair to
                            // ensureContrast(primaryColor, onPrimaryColor) instead.
                            onPrimaryColor
                        } else {
                            ColorScheme.ensureContrast(primaryColor, onPrimaryColor)
                        }
                        // The palette is written into the widget before onApplied runs, so
                        // DesignAppliedAction sees the new colors on widget and the old ones on
                        // tempWidget.
                        widget.generateMaterialYouDesign(MaterialYouPalette(primaryColor, contentColor, secondaryColor))
                        onApplied.run()
                        return
                    }
                }
            }

            // Runs WidgetAction through UiHelper.runWithAccess with an EditorFragmentCallback as
            // the second handler; the panel is reset whether or not an activity was present.
            GalleryItem.ADD_CONTACT -> {
                val fragment = listener as WidgetEditorFragment
                val activity = fragment.activity
                if (activity != null) {
                    UiHelper.runWithAccess(
                        activity,
                        WidgetAction(activity, widget, fragment, 2),
                        EditorFragmentCallback(fragment, 8),
                    )
                }
                resetSettingsScroll()
                return
            }

            // Gallery branches preselect the id stored in the widget and make the gallery visible
            // again after hideAllSettingViews hid it.
            GalleryItem.LAST_ITEMS_COUNT -> {
                getLastItemsCountAdapter().selectItem(widget.lastItemsCountId)
                binding.settingsLastItemsGallery.visibility = VISIBLE
            }

            GalleryItem.COLUMNS_COUNT -> {
                getColumnsCountAdapter().selectItem(widget.columnsCountId)
                binding.settingsColumnsCountGallery.visibility = VISIBLE
            }

            GalleryItem.SORTING -> {
                // sortType.id is converted with toInt because selectItem takes an Int;
                // setDataToCurrentWidgetAndRefresh turns the chosen Int back into a SortType with
                // SortType.fromId.
                getSortingAdapter().selectItem(widget.sortType.id.toInt())
                binding.settingsSortingGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.FOLDER_IMAGE_MASK -> {
                getFolderImageMaskAdapter().selectItem(widget.folderImageMaskId)
                binding.settingsFolderImageMaskGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_IMAGE_COLOR -> {
                getColorAdapter().selectItem(widget.folderImageColor)
                binding.settingsColorGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            // FOLDER_IMAGE_BORDER uses the photo mask gallery with folderMaskId, unlike
            // FOLDER_IMAGE_MASK above, which has its own folder mask gallery.
            GalleryItem.FOLDER_IMAGE_BORDER -> {
                getMaskAdapter().selectItem(widget.folderMaskId)
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_IMAGE_BORDER_THICKNESS -> {
                // folderBorderSize goes into progress directly, while the size and transparency
                // fields further down are nullable and fall back to 0.
                binding.settingsBorderSizeSeekBar.progress = widget.folderBorderSize
                binding.settingsBorderSizeSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_BORDER_COLOR -> {
                getColorAdapter().selectItem(widget.folderBorderColor)
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME -> {
                // setText fires the TextWatcher added in init even though the change comes from
                // code, not from typing.
                binding.settingsFolderNameEditText.setText(widget.folderName)
                binding.settingsFolderNameEditText.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_VISIBILITY -> {
                getVisibilityAdapter().selectItem(widget.folderNameVisibilityId)
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_POSITION -> {
                getNamePositionAdapter().selectItem(widget.folderNamePositionId)
                binding.settingsNamePositionGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_COLOR -> {
                getColorAdapter().selectItem(widget.folderNameColor)
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_FONT -> {
                getFontAdapter().selectItem(widget.folderNameFontId)
                binding.settingsFontGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_SIZE -> {
                // A widget with no folderNameSize shows 0 on the shared size seek bar.
                binding.settingsFolderNameSeekBar.progress = widget.folderNameSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_BACKGROUND_COLOR -> {
                getColorAdapter().selectItem(widget.folderNameBackgroundColor)
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress =
                    widget.folderNameBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            GalleryItem.FOLDER_NAME_BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem(widget.folderNameBackgroundAngleId)
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            // The open folder branches report to the fragment with resetCurrentWidgetState, unlike
            // the folder branches above, which use validateCurrentWidget.
            GalleryItem.OPEN_FOLDER_BACKGROUND_COLOR -> {
                getColorAdapter().selectItem(widget.openFolderBackgroundColor)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.OPEN_FOLDER_BACKGROUND_IMAGE -> {
                getBackgroundImageAdapter().selectItem(widget.openFolderBackgroundImageId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.OPEN_FOLDER_BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem(widget.openFolderBackgroundAngleId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.OPEN_FOLDER_BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress =
                    widget.openFolderBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            // The group background branches only preselect their value and call neither
            // validateCurrentWidget nor resetCurrentWidgetState.
            GalleryItem.GROUP_BACKGROUND -> {
                getBackgroundAdapter().selectItem(widget.groupBackgroundId)
            }

            GalleryItem.GROUP_BACKGROUND_COLOR -> {
                getColorAdapter().selectItem(widget.groupBackgroundColor)
            }

            GalleryItem.GROUP_BACKGROUND_IMAGE -> {
                getBackgroundImageAdapter().selectItem(widget.groupBackgroundImageId)
            }

            GalleryItem.GROUP_BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem(widget.groupBackgroundAngleId)
            }

            GalleryItem.GROUP_BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress =
                    widget.groupBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
            }

            // BACKGROUND and GROUP_BACKGROUND share the background gallery but read backgroundId
            // and groupBackgroundId respectively.
            GalleryItem.BACKGROUND -> {
                getBackgroundAdapter().selectItem(widget.backgroundId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.BACKGROUND_COLOR -> {
                getColorAdapter().selectItem(widget.backgroundColor)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.BACKGROUND_IMAGE -> {
                getBackgroundImageAdapter().selectItem(widget.backgroundImageId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem(widget.backgroundAngleId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress = widget.backgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            // PHOTO_VISIBILITY shows the shared visibility gallery after preselecting
            // photoVisibilityId in it.
            GalleryItem.PHOTO_VISIBILITY -> {
                getVisibilityAdapter().selectItem(widget.photoVisibilityId)
                binding.settingsVisibilityGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.PHOTO_MASK -> {
                getMaskAdapter().selectItem(widget.maskId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.BORDER_THICKNESS -> {
                binding.settingsBorderSizeSeekBar.progress = widget.borderSize
                binding.settingsBorderSizeSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.BORDER_COLOR -> {
                getColorAdapter().selectItem(widget.borderColor)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.NAME_VISIBILITY -> {
                getVisibilityAdapter().selectItem(widget.nameVisibilityId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.NAME_FORMAT -> {
                getNameFormatAdapter().selectItem(widget.nameTypeId)
                binding.settingsNameFormatGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.NAME_POSITION -> {
                getNamePositionAdapter().selectItem(widget.namePositionId)
                binding.settingsNamePositionGallery.visibility = VISIBLE
            }

            GalleryItem.NAME_COLOR -> {
                getColorAdapter().selectItem(widget.nameColor)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.NAME_FONT -> {
                getFontAdapter().selectItem(widget.nameFontId)
                binding.settingsFontGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            // NAME_SIZE reuses the folder name size seek bar; a null nameSize shows as 0.
            GalleryItem.NAME_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.nameSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.NAME_BACKGROUND -> {
                getColorAdapter().selectItem(widget.nameBackgroundColor)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.NAME_BACKGROUND_TRANSPARENCY -> {
                binding.settingsTransparencySeekBar.progress = widget.nameBackgroundTransparency ?: 0
                binding.settingsTransparencySeekBar.visibility = VISIBLE
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.NAME_BACKGROUND_ANGLE -> {
                getAngleAdapter().selectItem(widget.nameBackgroundAngleId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            // The message, date, phone number and button branches neither validate nor reset the
            // widget state on the fragment.
            GalleryItem.MESSAGE_TYPE -> {
                getMessageTypeAdapter().selectItem(widget.messageTypeId)
            }

            GalleryItem.MESSAGE_COLOR -> {
                getColorAdapter().selectItem(widget.messageColor)
                binding.settingsColorGallery.visibility = VISIBLE
            }

            GalleryItem.MESSAGE_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.messageSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
            }

            GalleryItem.DATE_COLOR -> {
                getColorAdapter().selectItem(widget.dateColor)
                binding.settingsColorGallery.visibility = VISIBLE
            }

            GalleryItem.DATE_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.dateSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
            }

            GalleryItem.PHONE_NUMBER_COLOR -> {
                getColorAdapter().selectItem(widget.phoneNumberColor)
                binding.settingsColorGallery.visibility = VISIBLE
            }

            GalleryItem.PHONE_NUMBER_SIZE -> {
                binding.settingsFolderNameSeekBar.progress = widget.phoneNumberSize ?: 0
                binding.settingsFolderNameSeekBar.visibility = VISIBLE
            }

            // Builds WidgetUtils from widget.buttonIds, turned into an ArrayList by
            // ListUtils.toArrayList, and an EditorSettingsClickHandler with code 8; no control in
            // this panel is shown, and setDataToCurrentWidgetAndRefresh stores nothing for this
            // type.
            GalleryItem.PHONE_NUMBER_TYPES -> {
                val list = ListUtils.toArrayList(widget.buttonIds)
                WidgetUtils(context, list, EditorSettingsClickHandler(this, 8))
            }

            GalleryItem.BUTTON_COLOR -> {
                getColorAdapter().selectItem(widget.buttonColor)
                binding.settingsColorGallery.visibility = VISIBLE
            }

            GalleryItem.CLICK_ACTION -> {
                getClickActionAdapter().selectItem(widget.clickActionId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.CLICK_ACTION_ICON_VISIBILITY -> {
                getVisibilityAdapter().selectItem(widget.clickActionIconVisibilityId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            GalleryItem.INSTRUCTION -> {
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

            // MENU_STYLE reports to the fragment with validateCurrentWidget after showing the menu
            // style gallery.
            GalleryItem.MENU_STYLE -> {
                getMenuStyleAdapter().selectItem(widget.menuStyleId)
                binding.settingsMenuStyleGallery.visibility = VISIBLE
                (listener as WidgetEditorFragment).validateCurrentWidget()
            }

            // Stores a copy of the current widget through the repository on a background scheduler
            // and reports back through an EditorFragmentCallback.
            GalleryItem.BACKUP_WIDGET -> {
                val fragment = listener as WidgetEditorFragment
                val viewModel = fragment.viewModel
                val onCopied = EditorFragmentCallback(fragment, 4)
                // The copy is flagged isCopy and given new random ids and system ids before any
                // repository work, so it does not carry the original widget's ids.
                val tempWidget = widget.copy(isCopy = true)
                tempWidget.setRandomId()
                tempWidget.setRandomSystemId()
                val repository = viewModel.widgetRepository
                val insertAction = RepositoryAction(tempWidget, repository, 15)
                val actionSource = ActionSource(insertAction, 0)
                val repositoryTask = RepositoryTask(tempWidget, repository, 0)
                // RepositoryAction and RepositoryTask, both holding the copy, are chained into one
                // source set to run on SchedulerHolder.background; the observer holds a
                // WidgetSubscriberAction with the original widget and onCopied, and is wrapped
                // with the main scheduler when subscribed.
                val source = ChainedSource(actionSource, repositoryTask, 2).runOn(SchedulerHolder.background)
                val mainScheduler = MainScheduler.get()
                val subscriberAction = WidgetSubscriberAction(viewModel, widget, onCopied, 13)
                val observer = DisposingObserver(subscriberAction)
                // A NullPointerException from subscribing is rethrown as it is; any other
                // Throwable first goes through ErrorHandler.throwIfFatal, is reported, and is then
                // rethrown as the cause of a new NullPointerException, so this branch only ever
                // throws that type.
                try {
                    source.subscribeObserver(ObserverWrapper(observer, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    ErrorHandler.throwIfFatal(e)
                    ErrorReporter.report(e)
                    val exception = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    exception.initCause(e)
                    throw exception
                }
                // The observer joins viewModel.disposables only after subscribing has returned
                // without throwing.
                viewModel.disposables.add(observer)
            }

            // Runs a WidgetUpdateCallback on widgetDao's database for this widget's number and
            // type, maps the result and reports success to onRemoved through CallbackBridge or an
            // error to ViewModelAction; canEdit is published as true before the query is built.
            GalleryItem.REMOVE -> {
                val fragment = listener as WidgetEditorFragment
                val viewModel = fragment.viewModel
                val widgetNumber = widget.widgetNumber
                val widgetType = widget.widgetType
                val onRemoved = WidgetRemovedCallback(fragment, widget, 1)
                viewModel.canEdit.publish(true)
                val repository = viewModel.widgetRepository
                val widgetDao = repository.localSource.widgetDao
                val query = SingleSource.fromDatabase(
                    widgetDao.database,
                    false,
                    WidgetUpdateCallback(widgetDao, widgetNumber, widgetType, 6),
                )
                // The query result passes through ResultMapper and MappingFunction before the
                // observer sees it, and the mapped source is set to run on
                // SchedulerHolder.background.
                val resultMapper = ResultMapper(18)
                val mappingFunction = MappingFunction(resultMapper, 25)
                val source = MappedSource(query, mappingFunction, 2).runOn(SchedulerHolder.background)
                val mainScheduler = MainScheduler.get()
                val onSuccess = ConsumerAdapter(CallbackBridge(viewModel, onRemoved, 21), 2)
                val onError = ConsumerAdapter(ViewModelAction(viewModel, 3), 3)
                val observer = DisposingObserver(onSuccess, onError, 2)
                // As in the backup branch, a NullPointerException passes through unchanged; any
                // other error is wrapped by ErrorFactory.wrap with the message "subscribeActual
                // failed".
                try {
                    source.subscribeObserver(SingleObserverWrapper(observer, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw ErrorFactory.wrap(e, "subscribeActual failed", e)
                }
                // The observer is kept with the view model's other subscriptions in
                // viewModel.disposables.
                viewModel.disposables.add(observer)
            }

            // NO_PHOTO_IMAGE preselects noPhotoImageId and reports to the fragment with
            // resetCurrentWidgetState.
            GalleryItem.NO_PHOTO_IMAGE -> {
                getNoPhotoImageAdapter().selectItem(widget.noPhotoImageId)
                (listener as WidgetEditorFragment).resetCurrentWidgetState()
            }

            // Order matters: the copy is taken before generateRandom changes the widget in place,
            // then the pager adapter, the types row and the scroll position are refreshed before
            // saveIfActive is called with the widget. Colors are randomized only when the
            // preference isRandomColorsEnabled is set.
            GalleryItem.RANDOM -> {
                val fragment = listener as WidgetEditorFragment
                val tempWidget = widget.copy()
                widget.generateRandom(
                    context = fragment.requireContext(),
                    isColorsGenerationEnabled = fragment.viewModel.preferences.isRandomColorsEnabled,
                )
                fragment.widgetPagerAdapter.handleEvent(GalleryItem.RANDOM)
                fragment.binding.settingsGroup.binding.settingsTypesView.refreshItems()
                fragment.binding.settingsGroup.resetSettingsScroll()
                fragment.viewModel.saveIfActive(widget)

                val snackbarParent = fragment.binding.rootLayout
                val snackbar = BottomMessageBar.make(
                    snackbarParent,
                    snackbarParent.resources.getText(R.string.success),
                    0,
                )
                // Lets the user restore the design that was replaced
                snackbar.setAction(DragCallback(widget, tempWidget, fragment, 0))
                // The action text is tinted colorAccent; this assumes the snackbar view's first
                // child is a SnackbarContentLayout, otherwise the cast throws ClassCastException.
                val color = fragment.requireContext().getColor(R.color.colorAccent)
                (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
                // anchorTo receives the settingsTypesView found inside the fragment's
                // settingsGroup.
                snackbar.anchorTo(fragment.binding.settingsGroup.findViewById(R.id.settingsTypesView))
                snackbar.show()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Hides all 21 editor controls of the panel so that each onSettingSelected branch can show
     * only its own; the types row itself is left as it is.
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
     * Read live from the types row each time, so it always names the type that
     * setDataToCurrentWidgetAndRefresh will write to.
     */
    val currentSettingsType: GalleryItem
        get() = binding.settingsTypesView.currentSettingsType

    /**
     * Writes a chosen value into the Widget field of the current settings type. data must be an
     * Int in every field branch except FOLDER_NAME, which needs a String; any other type throws
     * ClassCastException. After the write the type goes to the pager adapter's handleEvent; COLOR
     * returns first and skips it, while action types and PHONE_NUMBER_TYPES store nothing yet
     * still reach handleEvent. A type with no branch throws NoWhenBranchMatchedException before
     * handleEvent.
     */
    fun setDataToCurrentWidgetAndRefresh(data: Any) {
        val settingsType = binding.settingsTypesView.currentSettingsType
        when (settingsType) {
            // Nothing to store and nothing to refresh
            GalleryItem.COLOR -> return

            GalleryItem.MENU_STYLE -> {
                widget.menuStyleId = data as Int
            }

            GalleryItem.NAME_FONT -> {
                widget.nameFontId = data as Int
            }

            GalleryItem.LAST_ITEMS_COUNT -> {
                widget.lastItemsCountId = data as Int
            }

            GalleryItem.COLUMNS_COUNT -> {
                widget.columnsCountId = data as Int
            }

            GalleryItem.SORTING -> {
                // SortType.fromId turns the gallery's Int back into the enum, matching the toInt
                // conversion in onSettingSelected.
                widget.sortType = SortType.fromId(data as Int)
            }

            GalleryItem.FOLDER_IMAGE_MASK -> {
                widget.folderImageMaskId = data as Int
            }

            GalleryItem.FOLDER_IMAGE_COLOR -> {
                widget.folderImageColor = data as Int
            }

            GalleryItem.FOLDER_IMAGE_BORDER -> {
                widget.folderMaskId = data as Int
            }

            GalleryItem.FOLDER_BORDER_COLOR -> {
                widget.folderBorderColor = data as Int
            }

            GalleryItem.FOLDER_IMAGE_BORDER_THICKNESS -> {
                widget.folderBorderSize = data as Int
            }

            GalleryItem.FOLDER_NAME_VISIBILITY -> {
                widget.folderNameVisibilityId = data as Int
            }

            GalleryItem.FOLDER_NAME -> {
                // FOLDER_NAME is the only branch taking a String, matching the folder name text
                // field.
                widget.folderName = data as String
            }

            GalleryItem.FOLDER_NAME_POSITION -> {
                widget.folderNamePositionId = data as Int
            }

            GalleryItem.FOLDER_NAME_COLOR -> {
                widget.folderNameColor = data as Int
            }

            GalleryItem.FOLDER_NAME_FONT -> {
                widget.folderNameFontId = data as Int
            }

            GalleryItem.FOLDER_NAME_SIZE -> {
                widget.folderNameSize = data as Int
            }

            GalleryItem.FOLDER_NAME_BACKGROUND_COLOR -> {
                widget.folderNameBackgroundColor = data as Int
            }

            GalleryItem.FOLDER_NAME_BACKGROUND_TRANSPARENCY -> {
                widget.folderNameBackgroundTransparency = data as Int
            }

            GalleryItem.OPEN_FOLDER_BACKGROUND_COLOR -> {
                widget.openFolderBackgroundColor = data as Int
            }

            GalleryItem.OPEN_FOLDER_BACKGROUND_IMAGE -> {
                widget.openFolderBackgroundImageId = data as Int
            }

            GalleryItem.OPEN_FOLDER_BACKGROUND_TRANSPARENCY -> {
                widget.openFolderBackgroundTransparency = data as Int
            }

            GalleryItem.GROUP_BACKGROUND -> {
                widget.groupBackgroundId = data as Int
            }

            GalleryItem.GROUP_BACKGROUND_COLOR -> {
                widget.groupBackgroundColor = data as Int
            }

            GalleryItem.GROUP_BACKGROUND_IMAGE -> {
                widget.groupBackgroundImageId = data as Int
            }

            GalleryItem.GROUP_BACKGROUND_TRANSPARENCY -> {
                widget.groupBackgroundTransparency = data as Int
            }

            GalleryItem.BACKGROUND -> {
                widget.backgroundId = data as Int
            }

            GalleryItem.BACKGROUND_COLOR -> {
                widget.backgroundColor = data as Int
            }

            GalleryItem.BACKGROUND_IMAGE -> {
                widget.backgroundImageId = data as Int
            }

            GalleryItem.BACKGROUND_TRANSPARENCY -> {
                widget.backgroundTransparency = data as Int
            }

            GalleryItem.MESSAGE_TYPE -> {
                widget.messageTypeId = data as Int
            }

            GalleryItem.MESSAGE_COLOR -> {
                widget.messageColor = data as Int
            }

            GalleryItem.MESSAGE_SIZE -> {
                widget.messageSize = data as Int
            }

            GalleryItem.DATE_COLOR -> {
                widget.dateColor = data as Int
            }

            GalleryItem.DATE_SIZE -> {
                widget.dateSize = data as Int
            }

            GalleryItem.PHONE_NUMBER_COLOR -> {
                widget.phoneNumberColor = data as Int
            }

            GalleryItem.PHONE_NUMBER_SIZE -> {
                widget.phoneNumberSize = data as Int
            }

            GalleryItem.BUTTON_COLOR -> {
                widget.buttonColor = data as Int
            }

            // When the id changes on a widget whose type isSingle, each existing click action is
            // marked deleted before the new id is stored. Example: going from 2 to 5 on a single
            // widget marks them all; picking 5 again while 5 is stored leaves them untouched.
            GalleryItem.CLICK_ACTION -> {
                val newClickActionId = data as Int
                val oldClickActionId = widget.clickActionId
                if (oldClickActionId != newClickActionId && widget.widgetType.isSingle()) {
                    widget.clickActions.forEach {
                        it.markAsDeleted()
                    }
                }
                widget.clickActionId = newClickActionId
            }

            GalleryItem.PHOTO_VISIBILITY -> {
                widget.photoVisibilityId = data as Int
            }

            GalleryItem.PHOTO_MASK -> {
                widget.maskId = data as Int
            }

            GalleryItem.BORDER_COLOR -> {
                widget.borderColor = data as Int
            }

            GalleryItem.BORDER_THICKNESS -> {
                widget.borderSize = data as Int
            }

            GalleryItem.NAME_VISIBILITY -> {
                widget.nameVisibilityId = data as Int
            }

            GalleryItem.NAME_FORMAT -> {
                widget.nameTypeId = data as Int
            }

            GalleryItem.NAME_POSITION -> {
                widget.namePositionId = data as Int
            }

            GalleryItem.NAME_COLOR -> {
                widget.nameColor = data as Int
            }

            // Example: with NAME_SIZE current, data 14 sets widget.nameSize to 14 and then
            // handleEvent(NAME_SIZE) is called.
            GalleryItem.NAME_SIZE -> {
                widget.nameSize = data as Int
            }

            GalleryItem.NAME_BACKGROUND -> {
                widget.nameBackgroundColor = data as Int
            }

            GalleryItem.NAME_BACKGROUND_TRANSPARENCY -> {
                widget.nameBackgroundTransparency = data as Int
            }

            GalleryItem.BACKGROUND_ANGLE -> {
                widget.backgroundAngleId = data as Int
            }

            GalleryItem.GROUP_BACKGROUND_ANGLE -> {
                widget.groupBackgroundAngleId = data as Int
            }

            GalleryItem.OPEN_FOLDER_BACKGROUND_ANGLE -> {
                widget.openFolderBackgroundAngleId = data as Int
            }

            GalleryItem.FOLDER_NAME_BACKGROUND_ANGLE -> {
                widget.folderNameBackgroundAngleId = data as Int
            }

            GalleryItem.NAME_BACKGROUND_ANGLE -> {
                widget.nameBackgroundAngleId = data as Int
            }

            GalleryItem.NO_PHOTO_IMAGE -> {
                widget.noPhotoImageId = data as Int
            }

            GalleryItem.PHONE_NUMBER_TYPES -> {}

            GalleryItem.CLICK_ACTION_ICON_VISIBILITY -> {
                widget.clickActionIconVisibilityId = data as Int
            }

            GalleryItem.ADD_CONTACT -> {}

            GalleryItem.BACKUP_WIDGET -> {}

            GalleryItem.REMOVE -> {}

            GalleryItem.LIVE_WALLPAPER -> {}

            GalleryItem.RANDOM -> {}

            GalleryItem.INSTRUCTION -> {}

            GalleryItem.DESIGN -> {}

            else -> throw NoWhenBranchMatchedException()
        }
        // The listener is cast to WidgetEditorFragment here as well; its widgetPagerAdapter
        // receives the type whose field was just written.
        val adapter = (listener as WidgetEditorFragment).widgetPagerAdapter
        adapter.handleEvent(settingsType)
    }

    /**
     * Changes only the stored flag; unlike setFullVersionForAdapters it leaves existing adapters
     * untouched, so it affects only galleries built afterwards.
     */
    fun setIsFullVersion(isFullVersion: Boolean) {
        this.isFullVersion = isFullVersion
    }

    companion object {

        /**
         * Position 0 of the color gallery; a click at this position or below takes the custom
         * color path.
         */
        const val DEFAULT_POSITION = 0

        /**
         * Static handler for color gallery clicks on the given view. It reads view.colorAdapter
         * directly, so getColorAdapter must already have run for that view.
         */
        @JvmStatic
        fun onColorItemClick(view: EditorSettingsView, position: Int) {
            // Example: position 3 takes items[3].colorId, stores it through
            // setDataToCurrentWidgetAndRefresh for the current type, then the fragment saves the
            // widget; a position past the end gets null from getOrNull and nothing happens.
            if (position > DEFAULT_POSITION) {
                view.colorAdapter.items.getOrNull(position)?.let {
                    view.setDataToCurrentWidgetAndRefresh(it.colorId)
                    (view.listener as WidgetEditorFragment).saveWidgetChanges(view.widget)
                }
            } else {
                // The first item opens a picker for a custom color
                val context = view.context
                // Presets the picker with the stored color of the current type, for example
                // widget.borderColor while BORDER_COLOR is current.
                val defaultColor = view.getColorBySettingsType()
                val onColorChoice = EditorSettingsClickHandler(view, 9)
                val colorSelector = ColorSelectorView(context)
                if (defaultColor != null) {
                    colorSelector.setColor(defaultColor)
                }
                val dialog = BaseDialog(context)
                BaseDialog.applyTitle(dialog, R.string.color_picker_dialog_title)
                UiHelper.setCustomView(dialog, null, colorSelector, 61)
                // The OK button passes the selector through CallbackBridge to the
                // EditorSettingsClickHandler with code 9; the Cancel button is added with a null
                // listener.
                BaseDialog.addPositiveButton(
                    dialog,
                    android.R.string.ok,
                    CallbackBridge(onColorChoice, colorSelector, 1),
                    2,
                )
                BaseDialog.addNegativeButton(dialog, android.R.string.cancel, null, 6)
                dialog.show()
            }
        }
    }
}

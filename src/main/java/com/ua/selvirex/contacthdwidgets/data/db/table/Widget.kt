/*
 * Holds one home-screen widget's stored configuration: its identity, the contacts it shows, and a
 * long set of design settings. It also holds edit permissions copied from the preset that matches
 * its widgetType and widgetNumber. Those permissions are read once at construction and then steer
 * the rest of the class. abilityToEdit uses them to pick which editor entries apply.
 * generateMaterialYouDesign and generateRandom use them to decide which fields they set.
 * generateMaterialYouDesign first resets design fields to the preset defaults, while
 * generateRandom overwrites fields in place; applyTemplate copies another widget's settings, and
 * isPhotoEdited compares the photo-related subset of two widgets.
 */
package com.ua.selvirex.contacthdwidgets.data.db.table

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.AngleSizeCatalog
import com.ua.selvirex.contacthdwidgets.BackgroundCatalog
import com.ua.selvirex.contacthdwidgets.BackgroundImageGenerator
import com.ua.selvirex.contacthdwidgets.ColorCatalog
import com.ua.selvirex.contacthdwidgets.ColorMatch
import com.ua.selvirex.contacthdwidgets.FontRegistry
import com.ua.selvirex.contacthdwidgets.MaskCatalog
import com.ua.selvirex.contacthdwidgets.MaterialPalette
import com.ua.selvirex.contacthdwidgets.NoPhotoImages
import com.ua.selvirex.contacthdwidgets.PositionCatalog
import com.ua.selvirex.contacthdwidgets.VisibilityRegistry
import com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position
import com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.google.gson.annotations.SerializedName as Alias
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import unnamed.GalleryItem
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import unnamed.WidgetConfig
import unnamed.WidgetPresets
import java.util.UUID
import kotlin.math.abs
import kotlin.random.Random

/**
 * Gson reads and writes these properties by field name, and the SerializedName alias stores
 * widgetType, sortType and photoSize under typeId, sortTypeId and photoSizeId. Only constructor
 * properties take part in the generated equals, hashCode and copy. Properties declared in the body
 * are rebuilt on every constructor call, so copy() repeats the preset lookup and starts with no
 * users and an empty clickActions list.
 */
data class Widget(

    var id: String = "",

    var systemId: Int = 0,

    val widgetNumber: Int,

    private val useTypeId: Int,

    @field:Alias("typeId")
    val widgetType: WidgetType,

    var widgetStyleId: Int,

    var widgetGroupStyleId: Int = -1,

    var userIds: String = "",

    var maxButtonsCount: Int = 0,
    var buttonIds: String = "",

    val nameId: Int,

    var isTemplate: Boolean = true,

    var maskId: Int? = null,
    var noPhotoImageId: Int? = null,
    var borderSize: Int = 0,
    var borderColor: Int? = null,
    var nameTypeId: Int = 0,
    var nameVisibilityId: Int? = null,
    var namePositionId: Int? = null,
    var nameColor: Int? = null,
    var nameSize: Int? = null,
    var nameFontId: Int? = null,
    var nameMaxLines: Int? = null,
    var nameGravity: Int? = null,
    var nameBackgroundColor: Int? = null,
    var nameBackgroundAngleId: Int? = null,
    var nameBackgroundTransparency: Int? = null,
    var messageTypeId: Int? = null,
    var messageColor: Int? = null,
    var messageSize: Int? = null,
    var messageFontId: Int? = null,
    var messageMaxLines: Int? = null,
    var messageBackgroundColor: Int? = null,
    var groupBackgroundId: Int? = null,
    var groupBackgroundImageId: Int? = null,
    var groupBackgroundColor: Int? = null,
    var groupBackgroundAngleId: Int? = null,
    var groupBackgroundTransparency: Int? = null,
    var backgroundId: Int? = null,
    var backgroundImageId: Int? = null,
    var backgroundColor: Int? = null,
    var backgroundAngleId: Int? = null,
    var backgroundTransparency: Int? = null,
    var buttonStyleId: Int? = null,
    var buttonColor: Int? = null,
    var buttonPressColor: Int? = null,
    var notificationColor: Int? = null,
    var notificationTextColor: Int? = null,
    var clickActionId: Int = 0,
    var clickActionIconVisibilityId: Int? = null,

    var photoVisibilityId: Int? = null,

    var lastItemsCountId: Int = 0,

    var dateColor: Int? = null,
    var dateSize: Int? = null,
    var dateFontId: Int? = null,
    var callTypeId: Int? = null,
    var smsTypeId: Int? = null,
    var dateFormatId: Int? = null,
    var phoneNumberColor: Int? = null,
    var phoneNumberSize: Int? = null,
    var phoneNumberFontId: Int? = null,
    var menuStyleId: Int? = null,
    var columnsCountId: Int = 0,

    @field:Alias("sortTypeId")
    var sortType: SortType = SortType.CUSTOM,
    var folderImageMaskId: Int = 0,
    var folderImageColor: Int? = null,
    var folderName: String? = null,
    var folderMaskId: Int? = null,
    var folderBorderSize: Int = 0,
    var folderBorderColor: Int? = null,
    var folderNamePositionId: Int? = null,
    var folderNameVisibilityId: Int? = null,
    var folderNameColor: Int? = null,
    var folderNameFontId: Int? = null,
    var folderNameSize: Int? = null,
    var folderNameMaxLines: Int? = null,
    var folderNameBackgroundColor: Int? = null,
    var folderNameBackgroundAngleId: Int? = null,
    var folderNameBackgroundTransparency: Int? = null,
    var folderImagePhotoUri: String? = null,
    var folderImageOriginPhotoUri: String? = null,
    var openFolderBackgroundImageId: Int? = null,
    var openFolderBackgroundColor: Int? = null,
    var openFolderBackgroundAngleId: Int? = null,
    var openFolderBackgroundTransparency: Int? = null,
    var nameLayoutWidth: Int? = null,
    var folderNameLayoutWidth: Int? = null,

    @field:Alias("photoSizeId")
    var photoSize: PhotoSizeType = PhotoSizeType.MIDDLE,

    var insertTimestamp: Long = 0L,
) {

    // Looked up during construction from the presets for widgetType. first throws
    // NoSuchElementException when no preset has this widgetNumber, so such a widget cannot be
    // built at all. @Transient keeps the field out of Gson output.
    @Transient
    private val defaultWidgetConfig: WidgetConfig =
        WidgetPresets.createPresets(widgetType).first { it.widgetNumber == widgetNumber }

    // Every canEdit flag is a val set while the object is built, so an instance's permissions
    // never change afterwards. Being transient, none of them is written to JSON, and each one is
    // recomputed when the widget is read back through a constructor.
    @Transient
    val canEditMaskId: Boolean = defaultWidgetConfig.canEditMaskId

    @Transient
    val canEditNoPhotoImageId: Boolean = defaultWidgetConfig.canEditNoPhotoImageId

    @Transient
    val canEditBorderSize: Boolean = defaultWidgetConfig.canEditBorderSize

    @Transient
    val canEditBorderColor: Boolean = defaultWidgetConfig.canEditBorderColor

    @Transient
    val canEditNameVisibilityId: Boolean = defaultWidgetConfig.canEditNameVisibilityId

    @Transient
    val canEditNamePositionId: Boolean = defaultWidgetConfig.canEditNamePositionId

    @Transient
    val canEditNameColor: Boolean = defaultWidgetConfig.canEditNameColor

    @Transient
    val canEditNameSize: Boolean = defaultWidgetConfig.canEditNameSize

    @Transient
    val canEditNameFontId: Boolean = defaultWidgetConfig.canEditNameFontId

    @Transient
    val canEditNameMaxLines: Boolean = defaultWidgetConfig.canEditNameMaxLines

    // Fixed to false whatever the preset says, yet nameGravity is still reset from the preset by
    // revertDesignToDefault and copied by applyTemplate.
    @Transient
    val canEditNameGravity: Boolean = false

    @Transient
    val canEditNameBackgroundColor: Boolean = defaultWidgetConfig.canEditNameBackgroundColor

    @Transient
    val canEditNameBackgroundAngleId: Boolean = defaultWidgetConfig.canEditNameBackgroundAngleId

    @Transient
    val canEditNameBackgroundTransparency: Boolean =
        defaultWidgetConfig.canEditNameBackgroundTransparency

    @Transient
    val canEditMessageTypeId: Boolean = defaultWidgetConfig.canEditMessageTypeId

    @Transient
    val canEditMessageColor: Boolean = defaultWidgetConfig.canEditMessageColor

    @Transient
    val canEditMessageSize: Boolean = defaultWidgetConfig.canEditMessageSize

    @Transient
    val canEditMessageFontId: Boolean = false

    @Transient
    val canEditMessageMaxLines: Boolean = false

    // Fixed to false, and revertDesignToDefault sets messageBackgroundColor to null rather than
    // reading it from the preset.
    @Transient
    val canEditMessageBackgroundColorId: Boolean = false

    // Fixed to false, so abilityToEdit returns false for GROUP_BACKGROUND and the
    // groupBackgroundId branch at the top of generateRandom never assigns.
    @Transient
    val canEditGroupBackgroundId: Boolean = false

    @Transient
    val canEditGroupBackgroundImageId: Boolean =
        defaultWidgetConfig.canEditGroupBackgroundImageId

    @Transient
    val canEditGroupBackgroundColor: Boolean =
        defaultWidgetConfig.canEditGroupBackgroundColor

    @Transient
    val canEditGroupBackgroundAngleId: Boolean =
        defaultWidgetConfig.canEditGroupBackgroundAngleId

    @Transient
    val canEditGroupBackgroundTransparency: Boolean =
        defaultWidgetConfig.canEditGroupBackgroundTransparency

    // Fixed to false, so BACKGROUND is never offered and generateRandom never draws a
    // backgroundId.
    @Transient
    val canEditBackgroundId: Boolean = false

    @Transient
    val canEditBackgroundImageId: Boolean = defaultWidgetConfig.canEditBackgroundImageId

    @Transient
    val canEditBackgroundColor: Boolean = defaultWidgetConfig.canEditBackgroundColor

    @Transient
    val canEditBackgroundAngleId: Boolean = defaultWidgetConfig.canEditBackgroundAngleId

    @Transient
    val canEditBackgroundTransparency: Boolean = defaultWidgetConfig.canEditBackgroundTransparency

    @Transient
    val canEditButtons: Boolean = defaultWidgetConfig.canEditButtons

    @Transient
    val canEditButtonStyleId: Boolean = defaultWidgetConfig.canEditButtonStyleId

    @Transient
    val canEditButtonColor: Boolean = defaultWidgetConfig.canEditButtonColor

    // Fixed to false, and neither generator sets notificationColor or notificationTextColor;
    // revertDesignToDefault nulls both.
    @Transient
    val canEditNotificationColor: Boolean = false

    @Transient
    val canEditNotificationTextColor: Boolean = false

    @Transient
    val canEditPhoto: Boolean = defaultWidgetConfig.canEditPhoto

    @Transient
    val canEditClickActionId: Boolean = defaultWidgetConfig.canEditClickActionId

    @Transient
    val canEditClickActionIconVisibilityId: Boolean =
        defaultWidgetConfig.canEditClickActionIconVisibilityId

    @Transient
    val canEditPhotoVisibilityId: Boolean = defaultWidgetConfig.canEditPhotoVisibilityId

    @Transient
    val canEditLastItemsCountId: Boolean = defaultWidgetConfig.canEditLastItemsCountId

    @Transient
    val canEditDateColor: Boolean = defaultWidgetConfig.canEditDateColor

    @Transient
    val canEditDateSize: Boolean = defaultWidgetConfig.canEditDateSize

    // Fixed to false. Within this class dateFontId is set only by revertDesignToDefault (to null)
    // and applyTemplate, and the same holds for phoneNumberFontId.
    @Transient
    val canEditDateFontId: Boolean = false

    @Transient
    val canEditDateFormatId: Boolean = defaultWidgetConfig.canEditDateFormatId

    @Transient
    val canEditUserIds: Boolean = defaultWidgetConfig.canEditUserIds

    @Transient
    val canEditCallTypeId: Boolean = defaultWidgetConfig.canEditCallTypeId

    @Transient
    val canEditSmsTypeId: Boolean = defaultWidgetConfig.canEditSmsTypeId

    @Transient
    val canEditPhoneNumberColor: Boolean = defaultWidgetConfig.canEditPhoneNumberColor

    @Transient
    val canEditPhoneNumberSize: Boolean = defaultWidgetConfig.canEditPhoneNumberSize

    @Transient
    val canEditPhoneNumberFontId: Boolean = false

    @Transient
    val canEditMenuStyleId: Boolean = defaultWidgetConfig.canEditMenuStyleId

    @Transient
    val canShowMissedEventsBadge: Boolean = defaultWidgetConfig.canShowMissedEventsBadge

    @Transient
    val canEditSortTypeId: Boolean = defaultWidgetConfig.canEditSortTypeId

    @Transient
    val canEditNameTypeId: Boolean = defaultWidgetConfig.canEditNameTypeId

    @Transient
    val canEditFolderImageMaskId: Boolean = defaultWidgetConfig.canEditFolderImageMaskId

    @Transient
    val canEditFolderImageColor: Boolean = defaultWidgetConfig.canEditFolderImageColor

    @Transient
    val canEditFolderName: Boolean = defaultWidgetConfig.canEditFolderName

    @Transient
    val canEditFolderMaskId: Boolean = defaultWidgetConfig.canEditFolderMaskId

    @Transient
    val canEditFolderBorderSize: Boolean = defaultWidgetConfig.canEditFolderBorderSize

    @Transient
    val canEditFolderBorderColor: Boolean = defaultWidgetConfig.canEditFolderBorderColor

    @Transient
    val canEditFolderNamePositionId: Boolean = defaultWidgetConfig.canEditFolderNamePositionId

    @Transient
    val canEditFolderNameVisibilityId: Boolean = defaultWidgetConfig.canEditFolderNameVisibilityId

    @Transient
    val canEditFolderNameColor: Boolean = defaultWidgetConfig.canEditFolderNameColor

    @Transient
    val canEditFolderNameFontId: Boolean = defaultWidgetConfig.canEditFolderNameFontId

    @Transient
    val canEditFolderNameSize: Boolean = defaultWidgetConfig.canEditFolderNameSize

    // Fixed to false, though revertDesignToDefault still restores folderNameMaxLines from the
    // preset.
    @Transient
    val canEditFolderNameMaxLines: Boolean = false

    @Transient
    val canEditFolderNameBackgroundColor: Boolean =
        defaultWidgetConfig.canEditFolderNameBackgroundColor

    @Transient
    val canEditFolderNameBackgroundAngleId: Boolean =
        defaultWidgetConfig.canEditFolderNameBackgroundAngleId

    @Transient
    val canEditFolderNameBackgroundTransparency: Boolean =
        defaultWidgetConfig.canEditFolderNameBackgroundTransparency

    @Transient
    val canEditFolderImagePhotoUri: Boolean = defaultWidgetConfig.canEditFolderImagePhotoUri

    @Transient
    val canEditOpenFolderBackgroundImageId: Boolean =
        defaultWidgetConfig.canEditOpenFolderBackgroundImageId

    @Transient
    val canEditOpenFolderBackgroundColor: Boolean =
        defaultWidgetConfig.canEditOpenFolderBackgroundColor

    @Transient
    val canEditOpenFolderBackgroundAngleId: Boolean =
        defaultWidgetConfig.canEditOpenFolderBackgroundAngleId

    @Transient
    val canEditOpenFolderBackgroundTransparency: Boolean =
        defaultWidgetConfig.canEditOpenFolderBackgroundTransparency

    @Transient
    val canEditColumnCount: Boolean = defaultWidgetConfig.canEditColumnCount

    // @Transient keeps the attached User list out of JSON, and copy() resets it to empty.
    @Transient
    var users: List<User> = emptyList()

    // Not transient, so Gson writes it with the widget. setRandomSystemId appends to this list
    // instead of replacing it, so it can hold both deleted and new entries at once.
    var clickActions: MutableList<WidgetClickAction> = mutableListOf()

    // Always reports use type 1, whatever value is stored.
    fun getUseTypeId(): Int = 1

    // True when at least one contact id is stored, or for the last-SMS and last-call list types,
    // which can be saved with no userIds. Example: userIds "" with type SHORTCUT_SINGLE gives
    // false.
    fun getCanBeSaved(): Boolean {
        return if (userIds.isNotEmpty() || widgetType == WidgetType.LAST_SMS_LIST || widgetType == WidgetType.LAST_CALL_LIST) {
            true
        } else {
            false
        }
    }

    // userIds is one underscore-joined string, so "a_b" splits into ["a", "b"]. An empty userIds
    // yields one empty element, not an empty array.
    fun getUserIdsArray(): Array<String> = userIds.split("_").toTypedArray()

    // Same split as getUserIdsArray, returned as a MutableList exposed through the read-only List
    // type.
    fun getUserIdsList(): List<String> = userIds.split("_").toMutableList()

    fun isShortcut(): Boolean = widgetType == WidgetType.SHORTCUT_SINGLE || widgetType == WidgetType.SHORTCUT_FOLDER

    // Replaces id, which defaults to an empty string, with a fresh random UUID string.
    fun setRandomId() {
        id = UUID.randomUUID().toString()
    }

    // Draws a new systemId in 100000..9999999, since nextInt excludes its upper bound. It then
    // re-targets click actions: the existing entries are marked deleted but kept. A copy of each,
    // carrying the new systemId as widgetId and marked new, is appended.
    fun setRandomSystemId() {
        val newSystemId = Random.nextInt(100_000, 10_000_000)
        systemId = newSystemId

        clickActions.forEach { it.markAsDeleted() }
        // map builds the copies in a separate list before addAll runs, so clickActions is not
        // changed while it is being iterated. With 3 actions the list ends with 6, the first 3
        // marked deleted.
        val newClickActions = clickActions.map {
            it.copy(widgetId = systemId)
                .apply { markAsNew() }
        }

        clickActions.addAll(newClickActions)
    }

    // Resets design fields to the preset's values, with a few forced to fixed values. Borders and
    // folderImageMaskId become 0, and the message background, group and plain background ids,
    // button press, notification, date font and phone-number font become null. Content settings
    // are left as they are, including userIds, buttonIds, clickActionId, lastItemsCountId,
    // columnsCountId, sortType, nameTypeId, menuStyleId, folderName, the folder photo URIs and the
    // layout widths. Being private, it is reached only through generateMaterialYouDesign.
    private fun revertDesignToDefault() {
        widgetGroupStyleId = defaultWidgetConfig.widgetGroupStyleId
        maskId = defaultWidgetConfig.maskId
        noPhotoImageId = defaultWidgetConfig.noPhotoImageId
        // Border size is zeroed instead of taken from the preset; generateMaterialYouDesign later
        // sets it to 7 when it is editable.
        borderSize = 0
        borderColor = defaultWidgetConfig.borderColor
        nameVisibilityId = defaultWidgetConfig.nameVisibilityId
        namePositionId = defaultWidgetConfig.namePositionId
        nameColor = defaultWidgetConfig.nameColor
        nameSize = defaultWidgetConfig.nameSize
        nameFontId = defaultWidgetConfig.nameFontId
        nameMaxLines = defaultWidgetConfig.nameMaxLines
        nameGravity = defaultWidgetConfig.nameGravity
        nameBackgroundColor = defaultWidgetConfig.nameBackgroundColor
        nameBackgroundAngleId = defaultWidgetConfig.nameBackgroundAngleId
        nameBackgroundTransparency = defaultWidgetConfig.nameBackgroundTransparency
        messageTypeId = defaultWidgetConfig.messageTypeId
        messageColor = defaultWidgetConfig.messageColor
        messageSize = defaultWidgetConfig.messageSize
        messageFontId = defaultWidgetConfig.messageFontId
        messageMaxLines = defaultWidgetConfig.messageMaxLines
        // Nulled rather than read from the preset, like groupBackgroundId and backgroundId below,
        // whose edit flags are fixed to false.
        messageBackgroundColor = null
        groupBackgroundId = null
        groupBackgroundImageId = defaultWidgetConfig.groupBackgroundImageId
        groupBackgroundColor = defaultWidgetConfig.groupBackgroundColor
        groupBackgroundAngleId = defaultWidgetConfig.groupBackgroundAngleId
        groupBackgroundTransparency = defaultWidgetConfig.groupBackgroundTransparency
        backgroundId = null
        backgroundImageId = defaultWidgetConfig.backgroundImageId
        backgroundColor = defaultWidgetConfig.backgroundColor
        backgroundAngleId = defaultWidgetConfig.backgroundAngleId
        backgroundTransparency = defaultWidgetConfig.backgroundTransparency
        buttonStyleId = defaultWidgetConfig.buttonStyleId
        buttonColor = defaultWidgetConfig.buttonColor
        buttonPressColor = null
        notificationColor = null
        notificationTextColor = null
        clickActionIconVisibilityId = defaultWidgetConfig.clickActionIconVisibilityId
        photoVisibilityId = defaultWidgetConfig.photoVisibilityId
        dateColor = defaultWidgetConfig.dateColor
        dateSize = defaultWidgetConfig.dateSize
        dateFontId = null
        callTypeId = defaultWidgetConfig.callTypeId
        smsTypeId = defaultWidgetConfig.smsTypeId
        dateFormatId = defaultWidgetConfig.dateFormatId
        phoneNumberColor = defaultWidgetConfig.phoneNumberColor
        phoneNumberSize = defaultWidgetConfig.phoneNumberSize
        phoneNumberFontId = null

        // 0 is one of the two values (0 and -1) that abilityToEdit treats as no folder image mask.
        // That enables FOLDER_MASK and hides FOLDER_IMAGE_COLOR.
        folderImageMaskId = 0

        folderImageColor = defaultWidgetConfig.folderImageColor

        folderMaskId = defaultWidgetConfig.folderMaskId
        folderBorderSize = 0
        folderBorderColor = defaultWidgetConfig.folderBorderColor
        folderNamePositionId = defaultWidgetConfig.folderNamePositionId
        folderNameVisibilityId = defaultWidgetConfig.folderNameVisibilityId
        folderNameColor = defaultWidgetConfig.folderNameColor
        folderNameFontId = defaultWidgetConfig.folderNameFontId
        folderNameSize = defaultWidgetConfig.folderNameSize
        folderNameMaxLines = defaultWidgetConfig.folderNameMaxLines
        folderNameBackgroundColor = defaultWidgetConfig.folderNameBackgroundColor
        folderNameBackgroundAngleId = defaultWidgetConfig.folderNameBackgroundAngleId
        folderNameBackgroundTransparency = defaultWidgetConfig.folderNameBackgroundTransparency
        openFolderBackgroundImageId = defaultWidgetConfig.openFolderBackgroundImageId
        openFolderBackgroundColor = defaultWidgetConfig.openFolderBackgroundColor
        openFolderBackgroundAngleId = defaultWidgetConfig.openFolderBackgroundAngleId
        openFolderBackgroundTransparency = defaultWidgetConfig.openFolderBackgroundTransparency

        // Restored from the preset like the other design fields; isPhotoEdited compares it as
        // well.
        photoSize = defaultWidgetConfig.photoSize
    }

    // Decides whether an editor entry applies, mostly by returning the matching canEdit flag. Name
    // and folder-name sub-settings also need their visibility id to equal 0, so null or any other
    // value hides them. For example, nameVisibilityId = 1 makes NAME_COLOR false even when
    // canEditNameColor is true. Anything not listed falls to else and returns false.
    fun abilityToEdit(item: GalleryItem): Boolean {
        return when (item) {
            SettingsType.PROFILE -> canEditUserIds
            // Design generators and template actions are offered for every widget, whatever its
            // preset.
            SettingsType.MAGIC_DESIGN,
            GalleryItem.RANDOM,
            SettingsType.SAVE_AS_TEMPLATE,
            GalleryItem.ALL_TEMPLATES,
                -> true

            GalleryItem.LAST_ITEMS_COUNT -> canEditLastItemsCountId
            SettingsType.SORTING -> canEditSortTypeId
            SettingsType.FOLDER_IMAGE -> canEditFolderImageMaskId
            // Folder image color and folder mask exclude each other. A folderImageMaskId of, say,
            // 3 enables the color and hides the mask, while 0 or -1 does the reverse.
            GalleryItem.FOLDER_IMAGE_COLOR -> (folderImageMaskId != 0 && folderImageMaskId != -1) && canEditFolderImageColor
            GalleryItem.FOLDER_MASK -> canEditFolderMaskId && (folderImageMaskId == 0 || folderImageMaskId == -1)
            GalleryItem.FOLDER_BORDER_SIZE -> canEditFolderBorderSize
            GalleryItem.FOLDER_BORDER_COLOR -> canEditFolderBorderColor
            GalleryItem.OPEN_FOLDER_BG_COLOR -> canEditOpenFolderBackgroundColor
            GalleryItem.OPEN_FOLDER_BG_IMAGE -> canEditOpenFolderBackgroundImageId
            GalleryItem.OPEN_FOLDER_BG_TRANSPARENCY -> canEditOpenFolderBackgroundTransparency
            GalleryItem.OPEN_FOLDER_BG_ANGLE -> canEditOpenFolderBackgroundAngleId

            GalleryItem.PHOTO_VISIBILITY -> canEditPhotoVisibilityId
            GalleryItem.MASK -> canEditMaskId
            GalleryItem.NO_PHOTO_IMAGE -> canEditNoPhotoImageId
            GalleryItem.BORDER_SIZE -> canEditBorderSize
            GalleryItem.BORDER_COLOR -> canEditBorderColor

            GalleryItem.GROUP_BACKGROUND -> canEditGroupBackgroundId
            GalleryItem.GROUP_BACKGROUND_COLOR -> canEditGroupBackgroundColor
            GalleryItem.GROUP_BACKGROUND_IMAGE -> canEditGroupBackgroundImageId
            GalleryItem.GROUP_BACKGROUND_ANGLE -> canEditGroupBackgroundAngleId
            GalleryItem.GROUP_BACKGROUND_TRANSPARENCY -> canEditGroupBackgroundTransparency

            GalleryItem.BACKGROUND -> canEditBackgroundId
            GalleryItem.BACKGROUND_COLOR -> canEditBackgroundColor
            GalleryItem.BACKGROUND_IMAGE -> canEditBackgroundImageId
            GalleryItem.BACKGROUND_ANGLE -> canEditBackgroundAngleId
            GalleryItem.BACKGROUND_TRANSPARENCY -> canEditBackgroundTransparency

            GalleryItem.FOLDER_NAME -> canEditFolderName
            GalleryItem.FOLDER_NAME_VISIBILITY -> canEditFolderNameVisibilityId
            // Each folder-name sub-setting applies only while folderNameVisibilityId is 0; a null
            // visibility fails the check too.
            GalleryItem.FOLDER_NAME_POSITION -> folderNameVisibilityId == 0 && canEditFolderNamePositionId
            GalleryItem.FOLDER_NAME_COLOR -> folderNameVisibilityId == 0 && canEditFolderNameColor
            GalleryItem.FOLDER_NAME_FONT -> folderNameVisibilityId == 0 && canEditFolderNameFontId
            GalleryItem.FOLDER_NAME_FONT_SIZE -> folderNameVisibilityId == 0 && canEditFolderNameSize
            GalleryItem.FOLDER_NAME_BACKGROUND_COLOR -> folderNameVisibilityId == 0 && canEditFolderNameBackgroundColor
            GalleryItem.FOLDER_NAME_BACKGROUND_TRANSPARENCY -> folderNameVisibilityId == 0 && canEditFolderNameBackgroundTransparency
            GalleryItem.FOLDER_NAME_BACKGROUND_ANGLE -> folderNameVisibilityId == 0 && canEditFolderNameBackgroundAngleId

            GalleryItem.NAME_VISIBILITY -> canEditNameVisibilityId
            // The name format entry follows the same visibility rule as the other name
            // sub-settings, on top of its own flag.
            SettingsType.NAME_FORMAT -> nameVisibilityId == 0 && canEditNameTypeId
            GalleryItem.NAME_POSITION -> nameVisibilityId == 0 && canEditNamePositionId
            GalleryItem.NAME_COLOR -> nameVisibilityId == 0 && canEditNameColor
            GalleryItem.NAME_FONT_SIZE -> nameVisibilityId == 0 && canEditNameSize
            GalleryItem.NAME_FONT -> nameVisibilityId == 0 && canEditNameFontId
            GalleryItem.NAME_BACKGROUND_COLOR -> nameVisibilityId == 0 && canEditNameBackgroundColor
            GalleryItem.NAME_BACKGROUND_TRANSPARENCY -> nameVisibilityId == 0 && canEditNameBackgroundTransparency
            GalleryItem.NAME_BACKGROUND_ANGLE -> nameVisibilityId == 0 && canEditNameBackgroundAngleId

            GalleryItem.MESSAGE_TYPE -> canEditMessageTypeId
            GalleryItem.MESSAGE_COLOR -> canEditMessageColor
            GalleryItem.MESSAGE_FONT_SIZE -> canEditMessageSize

            GalleryItem.DATE_COLOR -> canEditDateColor
            GalleryItem.DATE_FONT_SIZE -> canEditDateSize

            GalleryItem.PHONE_NUMBER_COLOR -> canEditPhoneNumberColor
            GalleryItem.PHONE_NUMBER_FONT_SIZE -> canEditPhoneNumberSize

            GalleryItem.BUTTONS -> canEditButtons
            GalleryItem.BUTTON_COLOR -> canEditButtonColor

            GalleryItem.CLICK_ACTION -> canEditClickActionId
            GalleryItem.CLICK_ACTION_ICON_VISIBILITY -> canEditClickActionIconVisibilityId
            // The instruction entry uses the same permission as the click action itself.
            GalleryItem.CLICK_ACTION_INSTRUCTION -> canEditClickActionId

            GalleryItem.MENU_STYLE -> canEditMenuStyleId
            GalleryItem.COLUMNS_COUNT -> canEditColumnCount
            else -> false
        }
    }

    // Copies design and content settings from widget onto this one, including buttonIds,
    // clickActionId, sortType, nameTypeId, folderName, the folder photo URIs and the layout
    // widths. It leaves identity (id, systemId, widgetNumber, widgetType, widgetStyleId), userIds,
    // isTemplate, insertTimestamp, users and clickActions as they were. Values are copied without
    // consulting this widget's canEdit flags.
    fun applyTemplate(widget: Widget) {
        widgetGroupStyleId = widget.widgetGroupStyleId
        maxButtonsCount = widget.maxButtonsCount
        buttonIds = widget.buttonIds

        maskId = widget.maskId
        noPhotoImageId = widget.noPhotoImageId
        borderSize = widget.borderSize
        borderColor = widget.borderColor
        nameVisibilityId = widget.nameVisibilityId
        namePositionId = widget.namePositionId
        nameColor = widget.nameColor
        nameSize = widget.nameSize
        nameFontId = widget.nameFontId
        nameMaxLines = widget.nameMaxLines
        nameGravity = widget.nameGravity
        nameBackgroundColor = widget.nameBackgroundColor
        nameBackgroundAngleId = widget.nameBackgroundAngleId
        nameBackgroundTransparency = widget.nameBackgroundTransparency
        messageTypeId = widget.messageTypeId
        messageColor = widget.messageColor
        messageSize = widget.messageSize
        messageFontId = widget.messageFontId
        messageMaxLines = widget.messageMaxLines
        messageBackgroundColor = widget.messageBackgroundColor
        groupBackgroundId = widget.groupBackgroundId
        groupBackgroundImageId = widget.groupBackgroundImageId
        groupBackgroundColor = widget.groupBackgroundColor
        groupBackgroundAngleId = widget.groupBackgroundAngleId
        groupBackgroundTransparency = widget.groupBackgroundTransparency
        backgroundId = widget.backgroundId
        backgroundImageId = widget.backgroundImageId
        backgroundColor = widget.backgroundColor
        backgroundAngleId = widget.backgroundAngleId
        backgroundTransparency = widget.backgroundTransparency
        buttonStyleId = widget.buttonStyleId
        buttonColor = widget.buttonColor
        buttonPressColor = widget.buttonPressColor
        notificationColor = widget.notificationColor
        notificationTextColor = widget.notificationTextColor
        clickActionId = widget.clickActionId
        clickActionIconVisibilityId = widget.clickActionIconVisibilityId
        photoVisibilityId = widget.photoVisibilityId
        // lastItemsCountId and columnsCountId travel with the template even though
        // revertDesignToDefault leaves them untouched.
        lastItemsCountId = widget.lastItemsCountId
        columnsCountId = widget.columnsCountId
        dateColor = widget.dateColor
        dateSize = widget.dateSize
        dateFontId = widget.dateFontId
        callTypeId = widget.callTypeId
        smsTypeId = widget.smsTypeId
        dateFormatId = widget.dateFormatId
        phoneNumberColor = widget.phoneNumberColor
        phoneNumberSize = widget.phoneNumberSize
        phoneNumberFontId = widget.phoneNumberFontId
        menuStyleId = widget.menuStyleId
        sortType = widget.sortType
        nameTypeId = widget.nameTypeId

        // In abilityToEdit this value chooses whether folder image color or folder mask is
        // editable, so copying it can switch which of the two the editor offers.
        folderImageMaskId = widget.folderImageMaskId

        folderImageColor = widget.folderImageColor

        folderName = widget.folderName
        folderMaskId = widget.folderMaskId
        folderBorderSize = widget.folderBorderSize
        folderBorderColor = widget.folderBorderColor
        folderNamePositionId = widget.folderNamePositionId
        folderNameVisibilityId = widget.folderNameVisibilityId
        folderNameColor = widget.folderNameColor
        folderNameFontId = widget.folderNameFontId
        folderNameSize = widget.folderNameSize
        folderNameMaxLines = widget.folderNameMaxLines
        folderNameBackgroundColor = widget.folderNameBackgroundColor
        folderNameBackgroundAngleId = widget.folderNameBackgroundAngleId
        folderNameBackgroundTransparency = widget.folderNameBackgroundTransparency
        folderImagePhotoUri = widget.folderImagePhotoUri
        folderImageOriginPhotoUri = widget.folderImageOriginPhotoUri
        openFolderBackgroundImageId = widget.openFolderBackgroundImageId
        openFolderBackgroundColor = widget.openFolderBackgroundColor
        openFolderBackgroundAngleId = widget.openFolderBackgroundAngleId
        openFolderBackgroundTransparency = widget.openFolderBackgroundTransparency
        nameLayoutWidth = widget.nameLayoutWidth
        folderNameLayoutWidth = widget.folderNameLayoutWidth

        photoSize = widget.photoSize
    }

    // Builds a palette-based design. It reverts to the preset defaults, then gives each editable
    // field one of three palette roles. Primary goes to backgrounds, the name and folder-name
    // backgrounds, the open-folder background and the folder image. Secondary goes to text,
    // borders and buttons. Borders that are editable get size 7, and the placeholder image is
    // picked by color nearness.
    fun generateMaterialYouDesign(palette: MaterialPalette) {
        val primaryColor = palette.primary
        val secondaryColor = palette.secondary
        val tertiaryColor = palette.tertiary

        // Reverting first means any field this method does not set ends at its preset default, not
        // at a value left by an earlier random or template design.
        revertDesignToDefault()

        // When both backgrounds are editable the group takes tertiary so it differs from the
        // primary background; when only the group is editable it takes primary. Example: both
        // flags true gives backgroundColor = primary and groupBackgroundColor = tertiary.
        if (canEditGroupBackgroundColor) {
            groupBackgroundColor = if (canEditBackgroundColor) tertiaryColor else primaryColor
        }
        if (canEditBackgroundColor) backgroundColor = primaryColor
        if (canEditButtonColor) buttonColor = secondaryColor
        // BORDER: size
        if (canEditBorderSize) borderSize = 7
        // BORDER: color
        if (canEditBorderColor) borderColor = secondaryColor
        // name
        if (canEditNameColor) nameColor = secondaryColor
        // name background
        if (canEditNameBackgroundColor) nameBackgroundColor = primaryColor
        // no photo image: the placeholder closest in hue, then in saturation, to the primary color
        if (canEditNoPhotoImageId) {
            // Only placeholders that have a hex color can be compared. Each cache value is cast to
            // NoPhotoImage, and Color.parseColor throws IllegalArgumentException on a string it
            // cannot parse.
            val items = NoPhotoImages.cache.values.map { it as NoPhotoImage }.filter { it.hexColor != null }
            val itemsColors = items.map { Pair(it.id, Color.parseColor(it.hexColor!!)) }
            val hsv = FloatArray(3)
            Color.colorToHSV(primaryColor, hsv)
            val colors = itemsColors.map {
                val hsvContact = FloatArray(3)
                Color.colorToHSV(it.second, hsvContact)
                // Hue is an angle in 0..360, so the distance wraps around. Hues 350 and 10 give a
                // raw difference of 340, and min(340, 20) = 20, which scales to 2000. Saturation
                // lies in 0..1, so 0.75 against 0.5 scores 25; toInt truncates both scores.
                val hueDiff = abs(hsv[0] - hsvContact[0])
                ColorMatch(it.first, (minOf(hueDiff, 360f - hueDiff) * 100).toInt(), ((abs(hsv[1] - hsvContact[1])) * 100).toInt())
            }
            // Finds the smallest hue distance, then breaks ties by saturation among the
            // placeholders that share it. With nothing to compare, colors is empty, bestHue falls
            // back to 0, result is null and noPhotoImageId becomes 0.
            val bestHue = colors.minByOrNull { it.hueDistance }?.hueDistance ?: 0
            val result = colors
                .filter { it.hueDistance == bestHue }
                .minByOrNull { it.saturationDistance }
            noPhotoImageId = result?.id ?: 0
        }
        // message
        if (canEditMessageColor) messageColor = secondaryColor
        // date
        if (canEditDateColor) dateColor = secondaryColor
        // phone number
        if (canEditPhoneNumberColor) phoneNumberColor = secondaryColor

        // folder open folder bg
        if (canEditOpenFolderBackgroundColor) openFolderBackgroundColor = primaryColor
        // folder name background
        if (canEditFolderNameBackgroundColor) folderNameBackgroundColor = primaryColor
        // folder name
        if (canEditFolderNameColor) folderNameColor = secondaryColor
        // folder border color
        if (canEditFolderBorderColor) folderBorderColor = secondaryColor
        // folder border size
        if (canEditFolderBorderSize) folderBorderSize = 7
        // folder image
        if (canEditFolderImageColor) folderImageColor = primaryColor
    }

    // Randomizes each editable design field in place. Unlike generateMaterialYouDesign it does not
    // revert first, so fields without an edit flag keep their current values. With allItems false,
    // masks are limited to indexes 0..7, placeholder images to 0..4 and fonts to keys 0..3.
    // allItems is also passed on to BackgroundImageGenerator.randomImage.
    fun generateRandom(context: Context, allItems: Boolean) {
        if (canEditGroupBackgroundId) {
            groupBackgroundId = BackgroundCatalog.random().id
        }
        if (canEditGroupBackgroundColor) {
            groupBackgroundColor = ColorCatalog.random(context).color
        }
        if (canEditGroupBackgroundAngleId) {
            groupBackgroundAngleId = AngleSizeCatalog.random().id
        }
        if (canEditGroupBackgroundTransparency) {
            // nextInt excludes its upper bound, so every random transparency here falls in 0..254
            // and every random border size below in 0..19.
            groupBackgroundTransparency = Random.nextInt(0, 255)
        }
        if (canEditBackgroundId) {
            backgroundId = BackgroundCatalog.random().id
        }
        if (canEditGroupBackgroundImageId) {
            groupBackgroundImageId = BackgroundImageGenerator.randomImage(allItems).id
        }
        if (canEditBackgroundColor) {
            backgroundColor = ColorCatalog.random(context).color
        }
        if (canEditBackgroundImageId) {
            backgroundImageId = BackgroundImageGenerator.randomImage(allItems).id
        }
        if (canEditBackgroundAngleId) {
            backgroundAngleId = AngleSizeCatalog.random().id
        }
        if (canEditBackgroundTransparency) {
            backgroundTransparency = Random.nextInt(0, 255)
        }
        if (canEditButtonColor) {
            buttonColor = ColorCatalog.random(context).color
        }
        // mask
        if (canEditMaskId) {
            // Index drawn from 0 until count; with allItems false that is 0..7, whatever the
            // catalog size.
            val count = if (allItems) MaskCatalog.masks.size else 8
            maskId = MaskCatalog.getMask(Random.nextInt(0, count)).id
        }
        // no photo image
        if (canEditNoPhotoImageId) {
            // With allItems false only the first five placeholder indexes are drawn.
            val count = if (allItems) NoPhotoImages.cache.size else 5
            noPhotoImageId = NoPhotoImages.getImage(Random.nextInt(0, count)).id
        }
        // folder mask
        if (canEditFolderMaskId) {
            // Folder mask uses the same range as the photo mask but draws its own index.
            val count = if (allItems) MaskCatalog.masks.size else 8
            folderMaskId = MaskCatalog.getMask(Random.nextInt(0, count)).id
        }
        // border size
        if (canEditBorderSize) borderSize = Random.nextInt(0, 20)
        // border color
        if (canEditBorderColor) borderColor = ColorCatalog.random(context).color
        // message color
        if (canEditMessageColor) messageColor = ColorCatalog.random(context).color
        // name color
        if (canEditNameColor) nameColor = ColorCatalog.random(context).color
        // name background color
        if (canEditNameBackgroundColor) nameBackgroundColor = ColorCatalog.random(context).color
        // name background angle
        if (canEditNameBackgroundAngleId) nameBackgroundAngleId = AngleSizeCatalog.random().id
        // name background transparency
        if (canEditNameBackgroundTransparency) nameBackgroundTransparency = Random.nextInt(0, 255)
        // name position
        if (canEditNamePositionId) {
            // Picks a random key from 0 until the map's size. If no position is stored under that
            // key, the inline Position with id 0 is used instead, so a missing key still yields an
            // id.
            namePositionId = (PositionCatalog
                .positionsById
                .getOrDefault(
                    Random.nextInt(0, PositionCatalog.positionsById.size),
                    Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, Gravity.BOTTOM)
                ) as Position)
                .id
        }
        // name visibility
        if (canEditNameVisibilityId) {
            // Not random: visibility becomes 1 when the registry's default visibility id is 1 and
            // 0 otherwise. abilityToEdit offers the name sub-settings only for 0.
            nameVisibilityId = if (VisibilityRegistry.getDefaultVisibility().id == 1) 1 else 0
        }
        // photo visibility
        if (canEditPhotoVisibilityId) {
            // Photo visibility follows the same default-visibility rule as the name.
            photoVisibilityId = if (VisibilityRegistry.getDefaultVisibility().id == 1) 1 else 0
        }
        // date color
        if (canEditDateColor) dateColor = ColorCatalog.random(context).color
        // phone number color
        if (canEditPhoneNumberColor) phoneNumberColor = ColorCatalog.random(context).color
        // name font
        if (canEditNameFontId) {
            // Font keys are drawn from 0 until count. A key missing from FontRegistry.fonts falls
            // back to the inline TextFont, so nameFontId becomes 2.
            val count = if (allItems) FontRegistry.fonts.size else 4
            nameFontId = FontRegistry.fonts.getOrDefault(
                Random.nextInt(0, count),
                TextFont(2, R.drawable.font_preview_2, "fonts/Roboto-Medium.ttf", 1)
            ).id
        }

        // folder open folder bg
        if (canEditOpenFolderBackgroundColor) openFolderBackgroundColor = ColorCatalog.random(context).color
        // allItems chooses the image pool here just as it does for the group and widget
        // backgrounds.
        if (canEditOpenFolderBackgroundImageId) openFolderBackgroundImageId = BackgroundImageGenerator.randomImage(allItems).id
        if (canEditOpenFolderBackgroundAngleId) openFolderBackgroundAngleId = AngleSizeCatalog.random().id
        if (canEditOpenFolderBackgroundTransparency) openFolderBackgroundTransparency = Random.nextInt(0, 255)
        // folder name background
        if (canEditFolderNameBackgroundColor) folderNameBackgroundColor = ColorCatalog.random(context).color
        if (canEditFolderNameBackgroundAngleId) folderNameBackgroundAngleId = AngleSizeCatalog.random().id
        if (canEditFolderNameBackgroundTransparency) folderNameBackgroundTransparency = Random.nextInt(0, 255)
        // folder name visibility
        if (canEditFolderNameVisibilityId) {
            // The same default-visibility rule applies to the folder name, which gates the
            // folder-name sub-settings in abilityToEdit.
            folderNameVisibilityId = if (VisibilityRegistry.getDefaultVisibility().id == 1) 1 else 0
        }
        // folder name color
        if (canEditFolderNameColor) folderNameColor = ColorCatalog.random(context).color
        // folder name font
        if (canEditFolderNameFontId) {
            val count = if (allItems) FontRegistry.fonts.size else 4
            // Same draw and fallback as the name font, made independently, so the two fonts can
            // differ.
            folderNameFontId = FontRegistry.fonts.getOrDefault(
                Random.nextInt(0, count),
                TextFont(2, R.drawable.font_preview_2, "fonts/Roboto-Medium.ttf", 1)
            ).id
        }

        // folder border size
        if (canEditFolderBorderSize) folderBorderSize = Random.nextInt(0, 20)
        // folder border color
        if (canEditFolderBorderColor) folderBorderColor = ColorCatalog.random(context).color
        // folder image color
        if (canEditFolderImageColor) folderImageColor = ColorCatalog.random(context).color
    }

    // True when any photo or folder-image setting differs from widget's, photoVisibilityId and
    // photoSize included. Nullable fields compare by equals, so null against null counts as
    // unchanged. The folder photo URIs, name settings and backgrounds are not compared.
    fun isPhotoEdited(widget: Widget): Boolean {
        return maskId != widget.maskId ||
                noPhotoImageId != widget.noPhotoImageId ||
                borderSize != widget.borderSize ||
                borderColor != widget.borderColor ||
                photoVisibilityId != widget.photoVisibilityId ||
                folderImageMaskId != widget.folderImageMaskId ||
                folderImageColor != widget.folderImageColor ||
                folderMaskId != widget.folderMaskId ||
                folderBorderSize != widget.folderBorderSize ||
                folderBorderColor != widget.folderBorderColor ||
                photoSize != widget.photoSize
    }

    // Prints only identity fields; the data-class default would list every constructor property.
    override fun toString(): String {
        return "SystemId: $systemId, WidgetNumber: $widgetNumber, WidgetType: $widgetType, WidgetId: $id"
    }
}

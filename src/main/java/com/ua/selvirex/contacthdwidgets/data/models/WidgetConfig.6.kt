/*
 * Holds the settings of one widget: the number, type and name id are fixed when it is built, and
 * every other appearance and behaviour value, plus the canEdit flags, can be changed afterwards.
 * It has no methods and checks nothing, so callers fill it in field by field after construction
 * and read it back later. It is a plain class, not a data class, so two instances are equal only
 * if they are the same object, and there is no copy(). Code that shares an instance therefore also
 * sees every change made to it.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType

/**
 * The three constructor values are read-only, so a widget's number, type and name id cannot change
 * once it is built; changing them means building a new instance.
 */
class WidgetConfig(
    val widgetNumber: Int,
    val widgetType: WidgetType,
    val nameId: Int
) {

    /**
     * Non-null Int fields like this one start at 0 rather than null, and no range is enforced, so
     * any Int a caller assigns is stored as given.
     */
    var widgetStyleId: Int = 0

    var widgetGroupStyleId: Int = 0

    /**
     * Starts at 0; callers set it for a widget type that has buttons.
     */
    var maxButtonsCount: Int = 0

    /**
     * Nullable fields stay null until a caller assigns them, so readers must handle null
     * separately from every real value, including 0.
     */
    var maskId: Int? = null

    var noPhotoImageId: Int? = null

    /**
     * Unlike the name fields around it, this one is non-null and starts at 0.
     */
    var nameTypeId: Int = 0

    var nameVisibilityId: Int? = null

    var namePositionId: Int? = null

    var nameSize: Int? = null

    var nameColor: Int? = null

    var nameFontId: Int? = null

    var nameMaxLines: Int? = null

    var nameGravity: Int? = null

    var notificationColor: Int? = null

    var notificationTextColor: Int? = null

    var nameBackgroundColor: Int? = null

    var nameBackgroundAngleId: Int? = null

    var nameBackgroundTransparency: Int? = null

    var photoVisibilityId: Int? = null

    var messageTypeId: Int? = null

    var messageColor: Int? = null

    var messageSize: Int? = null

    var messageFontId: Int? = null

    var messageMaxLines: Int? = null

    var messageBackgroundColor: Int? = null

    var groupBackgroundId: Int? = null

    var groupBackgroundImageId: Int? = null

    var groupBackgroundColor: Int? = null

    var groupBackgroundAngleId: Int? = null

    var groupBackgroundTransparency: Int? = null

    /**
     * Non-null with a starting value of 0, so a reader always gets an Int here, even if no caller
     * has set it.
     */
    var clickActionId: Int = 0

    var clickActionIconVisibilityId: Int? = null

    /**
     * This is a computed getter with no backing field and no setter, so every read returns 1 and
     * it cannot differ between instances.
     */
    val useTypeId: Int
        get() = 1

    /**
     * Starts at 0 and is non-null, like columnsCountId below.
     */
    var lastItemsCountId: Int = 0

    var dateColor: Int? = null

    var dateSize: Int? = null

    var dateFontId: Int? = null

    var dateFormatId: Int? = null

    var menuStyleId: Int? = null

    /**
     * This field and photoSize are enum-typed rather than Int ids, but they also stay null until
     * assigned.
     */
    var sortType: SortType? = null

    var columnsCountId: Int = 0

    var photoSize: PhotoSizeType? = null

    var smsTypeId: Int? = null

    var phoneNumberColor: Int? = null

    var phoneNumberSize: Int? = null

    var phoneNumberFontId: Int? = null

    var openFolderBackgroundImageId: Int? = null

    var openFolderBackgroundColor: Int? = null

    var openFolderBackgroundAngleId: Int? = null

    var openFolderBackgroundTransparency: Int? = null

    // Folder Image
    var folderImageMaskId: Int = 0
    var folderImageColor: Int? = null // color
    /**
     * The only text field in the folder image group; it is nullable, so an empty string and an
     * unset name are different states.
     */
    var folderName: String? = null
    var folderMaskId: Int? = null

    // Stroke
    var folderBorderSize: Int = 0 // size
    /**
     * Nullable, unlike folderBorderSize, which starts at 0.
     */
    var folderBorderColor: Int? = null // color

    // Name
    var folderNamePositionId: Int? = null
    var folderNameVisibilityId: Int? = null
    var folderNameColor: Int? = null
    var folderNameFontId: Int? = null
    var folderNameSize: Int? = null
    var folderNameMaxLines: Int? = null
    var folderNameBackgroundColor: Int? = null
    var folderNameBackgroundAngleId: Int? = null
    var folderNameBackgroundTransparency: Int? = null

    // Folder Image Photo
    var folderImagePhotoUri: String? = null
    /**
     * This field and folderImagePhotoUri are separate strings; nothing in this class copies or
     * compares one against the other.
     */
    var folderImageOriginPhotoUri: String? = null

        /**
         * This setter belongs to folderImageOriginPhotoUri above; the blank line does not
         * detach it. Outside callers can both read and write that property.
         */
        set

    /**
     * Every canEdit flag starts false, and nothing in this class ties a flag to its value field,
     * so a value can still be assigned while its flag is false.
     */
    var canEditMaskId = false
    var canEditNoPhotoImageId = false
    var canEditBorderSize = false
    var canEditBorderColor = false
    var canEditNameVisibilityId = false
    var canEditNamePositionId = false
    var canEditNameColor = false
    var canEditNameSize = false
    var canEditNameFontId = false
    var canEditNameMaxLines = false
    var canEditNameGravity = false
    var canEditNameBackgroundColor = false
    var canEditNameBackgroundAngleId = false
    var canEditNameBackgroundTransparency = false
    var canEditMessageTypeId = false
    var canEditMessageColor = false
    var canEditMessageSize = false
    var canEditMessageFontId = false
    var canEditMessageMaxLines = false
    var canEditMessageBackgroundColorId = false
    var canEditGroupBackgroundId = false
    var canEditGroupBackgroundImageId = false
    var canEditGroupBackgroundColor = false
    var canEditGroupBackgroundAngleId = false
    var canEditGroupBackgroundTransparency = false
    /**
     * Several flags from here on, such as the plain background and button ones, have no value
     * field with a matching name in this class.
     */
    var canEditBackgroundId = false
    var canEditBackgroundImageId = false
    var canEditBackgroundTransparency = false
    var canEditButtons = false
    var canEditButtonStyleId = false
    var canEditButtonColor = false
    var canEditButtonPressColor = false
    var canEditNotificationColor = false
    var canEditNotificationTextColor = false
    var canEditPhoto = false
    var canEditClickActionId = false
    var canEditClickActionIconVisibilityId = false
    var canEditPhotoVisibilityId = false
    var canEditLastItemsCountId = false
    var canEditColumnCount = false
    var canEditDateColor = false
    var canEditDateSize = false
    var canEditDateFontId = false
    var canEditDateFormatId = false
    var canEditUserIds = false
    var canEditCallTypeId = false
    var canEditSmsTypeId = false
    var canEditPhoneNumberColor = false
    var canEditPhoneNumberSize = false
    var canEditPhoneNumberFontId = false
    var canEditMenuStyleId = false
    /**
     * Unlike the flags around it, this one has a "canShow" prefix, and this class holds no badge
     * value for it to refer to.
     */
    var canShowMissedEventsBadge = false
    var canEditSortTypeId = false
    var canEditNameTypeId = false
    var canEditFolderImageMaskId = false
    var canEditFolderImageColor = false
    var canEditFolderName = false
    var canEditFolderMaskId = false
    var canEditFolderBorderSize = false
    var canEditFolderBorderColor = false
    var canEditFolderNamePositionId = false
    var canEditFolderNameVisibilityId = false
    var canEditFolderNameColor = false
    var canEditFolderNameFontId = false
    var canEditFolderNameSize = false
    var canEditFolderNameMaxLines = false
    var canEditFolderNameBackgroundColor = false
    var canEditFolderNameBackgroundAngleId = false
    var canEditFolderNameBackgroundTransparency = false
    var canEditFolderImagePhotoUri = false
    var canEditOpenFolderBackgroundImageId = false
    var canEditOpenFolderBackgroundColor = false
    var canEditOpenFolderBackgroundAngleId = false
    var canEditOpenFolderBackgroundTransparency = false


}

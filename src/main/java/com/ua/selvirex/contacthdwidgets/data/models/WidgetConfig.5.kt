/*
 * Holds one widget's settings as a single mutable object: its identity and type, the style values
 * for photo, name, message, backgrounds, buttons, dates, phone numbers and folders, and a matching
 * canEdit flag for most of those values. Most style values are nullable Int fields, alongside a
 * few required Ints, nullable Strings, three enums and the Boolean flags. Equality is
 * hand-written: equals compares every constructor property one by one, while hashCode mixes only
 * the four val properties. The id declared in the class body is outside both, so two configs that
 * differ only in id count as equal.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType

/**
 * A plain class rather than a data class, so there is no generated copy, componentN or
 * field-listing toString, and equals and hashCode below are written by hand. Any new constructor
 * property is ignored by equality until a matching line is added to equals. Because the class is
 * not open, no subclass can break the symmetry of equals.
 */
class WidgetConfig(
    val widgetNumber: Int,

    val useTypeId: Int,

    val widgetType: WidgetType,

    var widgetStyleId: Int,

    var widgetGroupStyleId: Int,

    var maxButtonsCount: Int,

    var buttonIds: String?,

    val nameId: Int,

    var isTemplate: Boolean,

    var maskId: Int?,

    var noPhotoImageId: Int?,

    var borderSize: Int,

    var borderColor: Int?,

    var nameTypeId: Int,

    var nameVisibilityId: Int?,

    var namePositionId: Int?,

    var nameColor: Int?,

    var nameSize: Int?,

    var nameFontId: Int?,

    var nameMaxLines: Int?,

    var nameGravity: Int?,

    var nameBackgroundColor: Int?,

    var nameBackgroundAngleId: Int?,

    var nameBackgroundTransparency: Int?,

    var messageTypeId: Int?,

    var messageColor: Int?,

    var messageSize: Int?,

    var messageFontId: Int?,

    var messageMaxLines: Int?,

    var messageBackgroundColor: Int?,

    var groupBackgroundId: Int?,

    var groupBackgroundImageId: Int?,

    var groupBackgroundColor: Int?,

    var groupBackgroundAngleId: Int?,

    var groupBackgroundTransparency: Int?,

    var backgroundId: Int?,

    var backgroundImageId: Int?,

    var backgroundColor: Int?,

    var backgroundAngleId: Int?,

    var backgroundTransparency: Int?,

    var buttonStyleId: Int?,

    var buttonColor: Int?,

    var buttonPressColor: Int?,

    var notificationColor: Int?,

    var notificationTextColor: Int?,

    var clickActionId: Int,

    var clickActionIconVisibilityId: Int?,

    var photoVisibilityId: Int?,

    var lastItemsCountId: Int,

    var dateColor: Int?,

    var dateSize: Int?,

    var dateFontId: Int?,

    var callTypeId: Int?,

    var smsTypeId: Int?,

    var dateFormatId: Int?,

    var phoneNumberColor: Int?,

    var phoneNumberSize: Int?,

    var phoneNumberFontId: Int?,

    var menuStyleId: Int?,

    var columnsCountId: Int,

    var sortType: SortType,

    var folderImageMaskId: Int,

    var folderImageColor: Int?,

    var folderName: String?,

    var folderMaskId: Int?,

    var folderBorderSize: Int,

    var folderBorderColor: Int?,

    var folderNamePositionId: Int?,

    var folderNameVisibilityId: Int?,

    var folderNameColor: Int?,

    var folderNameFontId: Int?,

    var folderNameSize: Int?,

    var folderNameMaxLines: Int?,

    var folderNameBackgroundColor: Int?,

    var folderNameBackgroundAngleId: Int?,

    var folderNameBackgroundTransparency: Int?,

    var folderImagePhotoUri: String?,

    var folderImageOriginPhotoUri: String?,

    var openFolderBackgroundImageId: Int?,

    var openFolderBackgroundColor: Int?,

    var openFolderBackgroundAngleId: Int?,

    var openFolderBackgroundTransparency: Int?,

    var photoSize: PhotoSizeType,

    var canEditMaskId: Boolean,

    var canEditNoPhotoImageId: Boolean,

    var canEditBorderSize: Boolean,

    var canEditBorderColor: Boolean,

    var canEditNameVisibilityId: Boolean,

    var canEditNamePositionId: Boolean,

    var canEditNameColor: Boolean,

    var canEditNameSize: Boolean,

    var canEditNameFontId: Boolean,

    var canEditNameMaxLines: Boolean,

    var canEditNameGravity: Boolean,

    var canEditNameBackgroundColor: Boolean,

    var canEditNameBackgroundAngleId: Boolean,

    var canEditNameBackgroundTransparency: Boolean,

    var canEditMessageTypeId: Boolean,

    var canEditMessageColor: Boolean,

    var canEditMessageSize: Boolean,

    var canEditMessageFontId: Boolean,

    var canEditMessageMaxLines: Boolean,

    var canEditMessageBackgroundColorId: Boolean,

    var canEditGroupBackgroundId: Boolean,

    var canEditGroupBackgroundImageId: Boolean,

    var canEditGroupBackgroundColor: Boolean,

    var canEditGroupBackgroundAngleId: Boolean,

    var canEditGroupBackgroundTransparency: Boolean,

    var canEditBackgroundId: Boolean,

    var canEditBackgroundImageId: Boolean,

    var canEditBackgroundColor: Boolean,

    var canEditBackgroundAngleId: Boolean,

    var canEditBackgroundTransparency: Boolean,

    var canEditButtons: Boolean,

    var canEditButtonStyleId: Boolean,

    var canEditButtonColor: Boolean,

    var canEditButtonPressColor: Boolean,

    var canEditNotificationColor: Boolean,

    var canEditNotificationTextColor: Boolean,

    var canEditPhoto: Boolean,

    var canEditClickActionId: Boolean,

    var canEditClickActionIconVisibilityId: Boolean,

    var canEditPhotoVisibilityId: Boolean,

    var canEditLastItemsCountId: Boolean,

    var canEditColumnCount: Boolean,

    var canEditDateColor: Boolean,

    var canEditDateSize: Boolean,

    var canEditDateFontId: Boolean,

    var canEditDateFormatId: Boolean,

    var canEditUserIds: Boolean,

    var canEditCallTypeId: Boolean,

    var canEditSmsTypeId: Boolean,

    var canEditPhoneNumberColor: Boolean,

    var canEditPhoneNumberSize: Boolean,

    var canEditPhoneNumberFontId: Boolean,

    var canEditMenuStyleId: Boolean,

    var canShowMissedEventsBadge: Boolean,

    var canEditSortTypeId: Boolean,

    var canEditNameTypeId: Boolean,

    var canEditFolderImageMaskId: Boolean,

    var canEditFolderImageColor: Boolean,

    var canEditFolderName: Boolean,

    var canEditFolderMaskId: Boolean,

    var canEditFolderBorderSize: Boolean,

    var canEditFolderBorderColor: Boolean,

    var canEditFolderNamePositionId: Boolean,

    var canEditFolderNameVisibilityId: Boolean,

    var canEditFolderNameColor: Boolean,

    var canEditFolderNameFontId: Boolean,

    var canEditFolderNameSize: Boolean,

    var canEditFolderNameMaxLines: Boolean,

    var canEditFolderNameBackgroundColor: Boolean,

    var canEditFolderNameBackgroundAngleId: Boolean,

    var canEditFolderNameBackgroundTransparency: Boolean,

    var canEditFolderImagePhotoUri: Boolean,

    var canEditOpenFolderBackgroundImageId: Boolean,

    var canEditOpenFolderBackgroundColor: Boolean,

    var canEditOpenFolderBackgroundAngleId: Boolean,

    var canEditOpenFolderBackgroundTransparency: Boolean

) {

    // Declared outside the constructor, so it starts at 0 for every new instance and must be
    // assigned afterwards. It is left out of both equals and hashCode, so two configs with
    // identical settings but different id values compare equal and collide in hash-based
    // collections.
    var id: Int = 0

    // Compares the properties in the same order the constructor declares them and returns false at
    // the first difference, so the cost stays low when two configs differ in an early field.
    // Mutable properties are included, so the result for a given pair can change after either
    // object is edited.
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips all the field checks when both references point to the same
        // instance, and it makes equals reflexive without relying on the comparisons below.
        if (this === other) return true
        // The type check rejects null and any other type, and it smart-casts other to WidgetConfig
        // so the following lines can read its properties directly.
        if (other !is WidgetConfig) return false

        // Along with useTypeId, widgetType and nameId, this is one of the four properties that
        // hashCode also uses, so any pair that passes these checks already agrees on the hash
        // inputs.
        if (widgetNumber != other.widgetNumber) return false
        if (useTypeId != other.useTypeId) return false
        if (widgetType != other.widgetType) return false
        if (widgetStyleId != other.widgetStyleId) return false
        if (widgetGroupStyleId != other.widgetGroupStyleId) return false
        if (maxButtonsCount != other.maxButtonsCount) return false
        // buttonIds is a nullable String compared by content: two null values are equal, a null
        // and an empty string are not, and the same ids in a different order or with different
        // separators count as a difference.
        if (buttonIds != other.buttonIds) return false
        if (nameId != other.nameId) return false
        if (isTemplate != other.isTemplate) return false
        // On Int? operands, != compares the values, not the boxed objects, so two configs whose
        // maskId is null on both sides pass this check. A null on one side and any number on the
        // other, including 0, counts as a difference. The same applies to every nullable Int
        // below.
        if (maskId != other.maskId) return false
        if (noPhotoImageId != other.noPhotoImageId) return false
        // borderSize is a non-null Int, so this is a plain numeric comparison with no null case.
        if (borderSize != other.borderSize) return false
        if (borderColor != other.borderColor) return false
        if (nameTypeId != other.nameTypeId) return false
        if (nameVisibilityId != other.nameVisibilityId) return false
        if (namePositionId != other.namePositionId) return false
        if (nameColor != other.nameColor) return false
        if (nameSize != other.nameSize) return false
        if (nameFontId != other.nameFontId) return false
        if (nameMaxLines != other.nameMaxLines) return false
        if (nameGravity != other.nameGravity) return false
        if (nameBackgroundColor != other.nameBackgroundColor) return false
        if (nameBackgroundAngleId != other.nameBackgroundAngleId) return false
        if (nameBackgroundTransparency != other.nameBackgroundTransparency) return false
        if (messageTypeId != other.messageTypeId) return false
        if (messageColor != other.messageColor) return false
        if (messageSize != other.messageSize) return false
        if (messageFontId != other.messageFontId) return false
        if (messageMaxLines != other.messageMaxLines) return false
        if (messageBackgroundColor != other.messageBackgroundColor) return false
        // The group background properties are compared separately from the widget background
        // properties that follow, so the same color set at different levels still makes two
        // configs unequal.
        if (groupBackgroundId != other.groupBackgroundId) return false
        if (groupBackgroundImageId != other.groupBackgroundImageId) return false
        if (groupBackgroundColor != other.groupBackgroundColor) return false
        if (groupBackgroundAngleId != other.groupBackgroundAngleId) return false
        if (groupBackgroundTransparency != other.groupBackgroundTransparency) return false
        if (backgroundId != other.backgroundId) return false
        if (backgroundImageId != other.backgroundImageId) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundAngleId != other.backgroundAngleId) return false
        if (backgroundTransparency != other.backgroundTransparency) return false
        if (buttonStyleId != other.buttonStyleId) return false
        if (buttonColor != other.buttonColor) return false
        if (buttonPressColor != other.buttonPressColor) return false
        if (notificationColor != other.notificationColor) return false
        if (notificationTextColor != other.notificationTextColor) return false
        if (clickActionId != other.clickActionId) return false
        if (clickActionIconVisibilityId != other.clickActionIconVisibilityId) return false
        if (photoVisibilityId != other.photoVisibilityId) return false
        if (lastItemsCountId != other.lastItemsCountId) return false
        if (dateColor != other.dateColor) return false
        if (dateSize != other.dateSize) return false
        if (dateFontId != other.dateFontId) return false
        if (callTypeId != other.callTypeId) return false
        if (smsTypeId != other.smsTypeId) return false
        if (dateFormatId != other.dateFormatId) return false
        if (phoneNumberColor != other.phoneNumberColor) return false
        if (phoneNumberSize != other.phoneNumberSize) return false
        if (phoneNumberFontId != other.phoneNumberFontId) return false
        if (menuStyleId != other.menuStyleId) return false
        if (columnsCountId != other.columnsCountId) return false
        // sortType is an enum, so equality means the same constant. A null case is impossible here
        // because the property type is non-null.
        if (sortType != other.sortType) return false
        if (folderImageMaskId != other.folderImageMaskId) return false
        if (folderImageColor != other.folderImageColor) return false
        // folderName is compared by exact text, so a difference only in case or in surrounding
        // spaces makes the configs unequal.
        if (folderName != other.folderName) return false
        if (folderMaskId != other.folderMaskId) return false
        if (folderBorderSize != other.folderBorderSize) return false
        if (folderBorderColor != other.folderBorderColor) return false
        if (folderNamePositionId != other.folderNamePositionId) return false
        if (folderNameVisibilityId != other.folderNameVisibilityId) return false
        if (folderNameColor != other.folderNameColor) return false
        if (folderNameFontId != other.folderNameFontId) return false
        if (folderNameSize != other.folderNameSize) return false
        if (folderNameMaxLines != other.folderNameMaxLines) return false
        if (folderNameBackgroundColor != other.folderNameBackgroundColor) return false
        if (folderNameBackgroundAngleId != other.folderNameBackgroundAngleId) return false
        if (folderNameBackgroundTransparency != other.folderNameBackgroundTransparency) return false
        // Both photo URI strings are compared as plain text, so two strings that point to the same
        // resource but are written differently count as different. A change to either the current
        // or the origin URI therefore breaks equality.
        if (folderImagePhotoUri != other.folderImagePhotoUri) return false
        if (folderImageOriginPhotoUri != other.folderImageOriginPhotoUri) return false
        if (openFolderBackgroundImageId != other.openFolderBackgroundImageId) return false
        if (openFolderBackgroundColor != other.openFolderBackgroundColor) return false
        if (openFolderBackgroundAngleId != other.openFolderBackgroundAngleId) return false
        if (openFolderBackgroundTransparency != other.openFolderBackgroundTransparency) return false
        // photoSize is the last non-flag property. Everything after this line compares the canEdit
        // Boolean permissions.
        if (photoSize != other.photoSize) return false
        // The editability flags are part of equality, so two configs that would render identically
        // but allow different edits are not equal.
        if (canEditMaskId != other.canEditMaskId) return false
        if (canEditNoPhotoImageId != other.canEditNoPhotoImageId) return false
        if (canEditBorderSize != other.canEditBorderSize) return false
        if (canEditBorderColor != other.canEditBorderColor) return false
        if (canEditNameVisibilityId != other.canEditNameVisibilityId) return false
        if (canEditNamePositionId != other.canEditNamePositionId) return false
        if (canEditNameColor != other.canEditNameColor) return false
        if (canEditNameSize != other.canEditNameSize) return false
        if (canEditNameFontId != other.canEditNameFontId) return false
        if (canEditNameMaxLines != other.canEditNameMaxLines) return false
        if (canEditNameGravity != other.canEditNameGravity) return false
        if (canEditNameBackgroundColor != other.canEditNameBackgroundColor) return false
        if (canEditNameBackgroundAngleId != other.canEditNameBackgroundAngleId) return false
        if (canEditNameBackgroundTransparency != other.canEditNameBackgroundTransparency) return false
        if (canEditMessageTypeId != other.canEditMessageTypeId) return false
        if (canEditMessageColor != other.canEditMessageColor) return false
        if (canEditMessageSize != other.canEditMessageSize) return false
        if (canEditMessageFontId != other.canEditMessageFontId) return false
        if (canEditMessageMaxLines != other.canEditMessageMaxLines) return false
        if (canEditMessageBackgroundColorId != other.canEditMessageBackgroundColorId) return false
        if (canEditGroupBackgroundId != other.canEditGroupBackgroundId) return false
        if (canEditGroupBackgroundImageId != other.canEditGroupBackgroundImageId) return false
        if (canEditGroupBackgroundColor != other.canEditGroupBackgroundColor) return false
        if (canEditGroupBackgroundAngleId != other.canEditGroupBackgroundAngleId) return false
        if (canEditGroupBackgroundTransparency != other.canEditGroupBackgroundTransparency) return false
        if (canEditBackgroundId != other.canEditBackgroundId) return false
        if (canEditBackgroundImageId != other.canEditBackgroundImageId) return false
        if (canEditBackgroundColor != other.canEditBackgroundColor) return false
        if (canEditBackgroundAngleId != other.canEditBackgroundAngleId) return false
        if (canEditBackgroundTransparency != other.canEditBackgroundTransparency) return false
        if (canEditButtons != other.canEditButtons) return false
        if (canEditButtonStyleId != other.canEditButtonStyleId) return false
        if (canEditButtonColor != other.canEditButtonColor) return false
        if (canEditButtonPressColor != other.canEditButtonPressColor) return false
        if (canEditNotificationColor != other.canEditNotificationColor) return false
        if (canEditNotificationTextColor != other.canEditNotificationTextColor) return false
        if (canEditPhoto != other.canEditPhoto) return false
        if (canEditClickActionId != other.canEditClickActionId) return false
        if (canEditClickActionIconVisibilityId != other.canEditClickActionIconVisibilityId) return false
        if (canEditPhotoVisibilityId != other.canEditPhotoVisibilityId) return false
        if (canEditLastItemsCountId != other.canEditLastItemsCountId) return false
        if (canEditColumnCount != other.canEditColumnCount) return false
        if (canEditDateColor != other.canEditDateColor) return false
        if (canEditDateSize != other.canEditDateSize) return false
        if (canEditDateFontId != other.canEditDateFontId) return false
        if (canEditDateFormatId != other.canEditDateFormatId) return false
        if (canEditUserIds != other.canEditUserIds) return false
        if (canEditCallTypeId != other.canEditCallTypeId) return false
        if (canEditSmsTypeId != other.canEditSmsTypeId) return false
        if (canEditPhoneNumberColor != other.canEditPhoneNumberColor) return false
        if (canEditPhoneNumberSize != other.canEditPhoneNumberSize) return false
        if (canEditPhoneNumberFontId != other.canEditPhoneNumberFontId) return false
        if (canEditMenuStyleId != other.canEditMenuStyleId) return false
        // canShowMissedEventsBadge sits among the canEdit flags and is compared in the same way,
        // so toggling the badge alone changes the equality result.
        if (canShowMissedEventsBadge != other.canShowMissedEventsBadge) return false
        if (canEditSortTypeId != other.canEditSortTypeId) return false
        if (canEditNameTypeId != other.canEditNameTypeId) return false
        if (canEditFolderImageMaskId != other.canEditFolderImageMaskId) return false
        if (canEditFolderImageColor != other.canEditFolderImageColor) return false
        if (canEditFolderName != other.canEditFolderName) return false
        if (canEditFolderMaskId != other.canEditFolderMaskId) return false
        if (canEditFolderBorderSize != other.canEditFolderBorderSize) return false
        if (canEditFolderBorderColor != other.canEditFolderBorderColor) return false
        if (canEditFolderNamePositionId != other.canEditFolderNamePositionId) return false
        if (canEditFolderNameVisibilityId != other.canEditFolderNameVisibilityId) return false
        if (canEditFolderNameColor != other.canEditFolderNameColor) return false
        if (canEditFolderNameFontId != other.canEditFolderNameFontId) return false
        if (canEditFolderNameSize != other.canEditFolderNameSize) return false
        if (canEditFolderNameMaxLines != other.canEditFolderNameMaxLines) return false
        if (canEditFolderNameBackgroundColor != other.canEditFolderNameBackgroundColor) return false
        if (canEditFolderNameBackgroundAngleId != other.canEditFolderNameBackgroundAngleId) return false
        if (canEditFolderNameBackgroundTransparency != other.canEditFolderNameBackgroundTransparency) return false
        if (canEditFolderImagePhotoUri != other.canEditFolderImagePhotoUri) return false
        if (canEditOpenFolderBackgroundImageId != other.canEditOpenFolderBackgroundImageId) return false
        if (canEditOpenFolderBackgroundColor != other.canEditOpenFolderBackgroundColor) return false
        if (canEditOpenFolderBackgroundAngleId != other.canEditOpenFolderBackgroundAngleId) return false
        // The final property is returned as a comparison instead of another early return, so
        // reaching this line means every earlier property matched and this flag alone decides the
        // result.
        return canEditOpenFolderBackgroundTransparency == other.canEditOpenFolderBackgroundTransparency
    }

    // Built only from val properties that equals also compares, so equal configs share a hash and
    // changing a var does not move an instance within a hash set.
    override fun hashCode(): Int {
        // The hash starts from widgetNumber and then folds in each following value with the usual
        // multiply-by-31 step, so the order of the four inputs affects the result.
        var result = widgetNumber
        // With widgetNumber 1 and useTypeId 2, result becomes 31 * 1 + 2 = 33.
        result = 31 * result + useTypeId
        // widgetType is a non-null enum, so its hashCode can be called directly. With a type hash
        // of h, the running value becomes 31 * 33 + h = 1023 + h.
        result = 31 * result + widgetType.hashCode()
        // With nameId 3, result becomes 31 * (1023 + h) + 3 = 31716 + 31h. Int arithmetic wraps
        // silently on overflow, so large inputs still yield a valid, possibly negative hash.
        result = 31 * result + nameId
        // Settings that are not among the four inputs do not affect this value, so many configs
        // with different styles but the same four identity values share one hash bucket, and
        // equals then tells them apart.
        return result
    }

}

/*
 * Holds one widget's appearance and behaviour settings in a single mutable data class, next to a
 * matching set of Boolean canEdit flags. The imported WidgetType, SortType and PhotoSizeType enums
 * type four fields, and most other settings are Int ids, colors or sizes, many of them nullable.
 * widgetNumber, useTypeId, widgetType and nameId are fixed at construction, while every other
 * property is a var that can be changed in place. Because equals, hashCode and copy are generated
 * from all constructor properties, changing any var changes equality and hash. An instance used as
 * a hash key must not be mutated while it is stored.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType

// Widget settings together with the flags that tell which of them the user may edit.
data class WidgetConfig(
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

        // Declaring toString explicitly stops the data class from generating its own, so this text
        // is built only from the properties listed here. A property added to the constructor will
        // not appear in the output until it is also added to this method. The properties are
        // printed in the same order as the constructor, with the value settings first and the
        // canEdit flags after them.
        public override fun toString(): String {
            // Each value is appended with String.plus, which turns a null Int? or String? into the
            // text null and an enum into its toString result. For example, widgetNumber 3 with
            // buttonIds null gives output starting "WidgetConfig(widgetNumber=3, useTypeId=..."
            // and later ", buttonIds=null, ...". String values such as folderName or
            // folderImagePhotoUri are inserted without quotes or escaping. A comma inside one of
            // them therefore looks like a separator, so this output cannot be reliably split back
            // into fields.
            return "WidgetConfig(widgetNumber=" + this.widgetNumber + ", useTypeId=" + this.useTypeId + ", widgetType=" + this.widgetType + ", widgetStyleId=" + this.widgetStyleId + ", widgetGroupStyleId=" + this.widgetGroupStyleId + ", maxButtonsCount=" + this.maxButtonsCount + ", buttonIds=" + this.buttonIds + ", nameId=" + this.nameId + ", isTemplate=" + this.isTemplate + ", maskId=" + this.maskId + ", noPhotoImageId=" + this.noPhotoImageId + ", borderSize=" + this.borderSize + ", borderColor=" + this.borderColor + ", nameTypeId=" + this.nameTypeId + ", nameVisibilityId=" + this.nameVisibilityId + ", namePositionId=" + this.namePositionId + ", nameColor=" + this.nameColor + ", nameSize=" + this.nameSize + ", nameFontId=" + this.nameFontId + ", nameMaxLines=" + this.nameMaxLines + ", nameGravity=" + this.nameGravity + ", nameBackgroundColor=" + this.nameBackgroundColor + ", nameBackgroundAngleId=" + this.nameBackgroundAngleId + ", nameBackgroundTransparency=" + this.nameBackgroundTransparency + ", messageTypeId=" + this.messageTypeId + ", messageColor=" + this.messageColor + ", messageSize=" + this.messageSize + ", messageFontId=" + this.messageFontId + ", messageMaxLines=" + this.messageMaxLines + ", messageBackgroundColor=" + this.messageBackgroundColor + ", groupBackgroundId=" + this.groupBackgroundId + ", groupBackgroundImageId=" + this.groupBackgroundImageId + ", groupBackgroundColor=" + this.groupBackgroundColor + ", groupBackgroundAngleId=" + this.groupBackgroundAngleId + ", groupBackgroundTransparency=" + this.groupBackgroundTransparency + ", backgroundId=" + this.backgroundId + ", backgroundImageId=" + this.backgroundImageId + ", backgroundColor=" + this.backgroundColor + ", backgroundAngleId=" + this.backgroundAngleId + ", backgroundTransparency=" + this.backgroundTransparency + ", buttonStyleId=" + this.buttonStyleId + ", buttonColor=" + this.buttonColor + ", buttonPressColor=" + this.buttonPressColor + ", notificationColor=" + this.notificationColor + ", notificationTextColor=" + this.notificationTextColor + ", clickActionId=" + this.clickActionId + ", clickActionIconVisibilityId=" + this.clickActionIconVisibilityId + ", photoVisibilityId=" + this.photoVisibilityId + ", lastItemsCountId=" + this.lastItemsCountId + ", dateColor=" + this.dateColor + ", dateSize=" + this.dateSize + ", dateFontId=" + this.dateFontId + ", callTypeId=" + this.callTypeId + ", smsTypeId=" + this.smsTypeId + ", dateFormatId=" + this.dateFormatId + ", phoneNumberColor=" + this.phoneNumberColor + ", phoneNumberSize=" + this.phoneNumberSize + ", phoneNumberFontId=" + this.phoneNumberFontId + ", menuStyleId=" + this.menuStyleId + ", columnsCountId=" + this.columnsCountId + ", sortType=" + this.sortType + ", folderImageMaskId=" + this.folderImageMaskId + ", folderImageColor=" + this.folderImageColor + ", folderName=" + this.folderName + ", folderMaskId=" + this.folderMaskId + ", folderBorderSize=" + this.folderBorderSize + ", folderBorderColor=" + this.folderBorderColor + ", folderNamePositionId=" + this.folderNamePositionId + ", folderNameVisibilityId=" + this.folderNameVisibilityId + ", folderNameColor=" + this.folderNameColor + ", folderNameFontId=" + this.folderNameFontId + ", folderNameSize=" + this.folderNameSize + ", folderNameMaxLines=" + this.folderNameMaxLines + ", folderNameBackgroundColor=" + this.folderNameBackgroundColor + ", folderNameBackgroundAngleId=" + this.folderNameBackgroundAngleId + ", folderNameBackgroundTransparency=" + this.folderNameBackgroundTransparency + ", folderImagePhotoUri=" + this.folderImagePhotoUri + ", folderImageOriginPhotoUri=" + this.folderImageOriginPhotoUri + ", openFolderBackgroundImageId=" + this.openFolderBackgroundImageId + ", openFolderBackgroundColor=" + this.openFolderBackgroundColor + ", openFolderBackgroundAngleId=" + this.openFolderBackgroundAngleId + ", openFolderBackgroundTransparency=" + this.openFolderBackgroundTransparency + ", photoSize=" + this.photoSize + ", canEditMaskId=" + this.canEditMaskId + ", canEditNoPhotoImageId=" + this.canEditNoPhotoImageId + ", canEditBorderSize=" + this.canEditBorderSize + ", canEditBorderColor=" + this.canEditBorderColor + ", canEditNameVisibilityId=" + this.canEditNameVisibilityId + ", canEditNamePositionId=" + this.canEditNamePositionId + ", canEditNameColor=" + this.canEditNameColor + ", canEditNameSize=" + this.canEditNameSize + ", canEditNameFontId=" + this.canEditNameFontId + ", canEditNameMaxLines=" + this.canEditNameMaxLines + ", canEditNameGravity=" + this.canEditNameGravity + ", canEditNameBackgroundColor=" + this.canEditNameBackgroundColor + ", canEditNameBackgroundAngleId=" + this.canEditNameBackgroundAngleId + ", canEditNameBackgroundTransparency=" + this.canEditNameBackgroundTransparency + ", canEditMessageTypeId=" + this.canEditMessageTypeId + ", canEditMessageColor=" + this.canEditMessageColor + ", canEditMessageSize=" + this.canEditMessageSize + ", canEditMessageFontId=" + this.canEditMessageFontId + ", canEditMessageMaxLines=" + this.canEditMessageMaxLines + ", canEditMessageBackgroundColorId=" + this.canEditMessageBackgroundColorId + ", canEditGroupBackgroundId=" + this.canEditGroupBackgroundId + ", canEditGroupBackgroundImageId=" + this.canEditGroupBackgroundImageId + ", canEditGroupBackgroundColor=" + this.canEditGroupBackgroundColor + ", canEditGroupBackgroundAngleId=" + this.canEditGroupBackgroundAngleId + ", canEditGroupBackgroundTransparency=" + this.canEditGroupBackgroundTransparency + ", canEditBackgroundId=" + this.canEditBackgroundId + ", canEditBackgroundImageId=" + this.canEditBackgroundImageId + ", canEditBackgroundColor=" + this.canEditBackgroundColor + ", canEditBackgroundAngleId=" + this.canEditBackgroundAngleId + ", canEditBackgroundTransparency=" + this.canEditBackgroundTransparency + ", canEditButtons=" + this.canEditButtons + ", canEditButtonStyleId=" + this.canEditButtonStyleId + ", canEditButtonColor=" + this.canEditButtonColor + ", canEditButtonPressColor=" + this.canEditButtonPressColor + ", canEditNotificationColor=" + this.canEditNotificationColor + ", canEditNotificationTextColor=" + this.canEditNotificationTextColor + ", canEditPhoto=" + this.canEditPhoto + ", canEditClickActionId=" + this.canEditClickActionId + ", canEditClickActionIconVisibilityId=" + this.canEditClickActionIconVisibilityId + ", canEditPhotoVisibilityId=" + this.canEditPhotoVisibilityId + ", canEditLastItemsCountId=" + this.canEditLastItemsCountId + ", canEditColumnCount=" + this.canEditColumnCount + ", canEditDateColor=" + this.canEditDateColor + ", canEditDateSize=" + this.canEditDateSize + ", canEditDateFontId=" + this.canEditDateFontId + ", canEditDateFormatId=" + this.canEditDateFormatId + ", canEditUserIds=" + this.canEditUserIds + ", canEditCallTypeId=" + this.canEditCallTypeId + ", canEditSmsTypeId=" + this.canEditSmsTypeId + ", canEditPhoneNumberColor=" + this.canEditPhoneNumberColor + ", canEditPhoneNumberSize=" + this.canEditPhoneNumberSize + ", canEditPhoneNumberFontId=" + this.canEditPhoneNumberFontId + ", canEditMenuStyleId=" + this.canEditMenuStyleId + ", canShowMissedEventsBadge=" + this.canShowMissedEventsBadge + ", canEditSortTypeId=" + this.canEditSortTypeId + ", canEditNameTypeId=" + this.canEditNameTypeId + ", canEditFolderImageMaskId=" + this.canEditFolderImageMaskId + ", canEditFolderImageColor=" + this.canEditFolderImageColor + ", canEditFolderName=" + this.canEditFolderName + ", canEditFolderMaskId=" + this.canEditFolderMaskId + ", canEditFolderBorderSize=" + this.canEditFolderBorderSize + ", canEditFolderBorderColor=" + this.canEditFolderBorderColor + ", canEditFolderNamePositionId=" + this.canEditFolderNamePositionId + ", canEditFolderNameVisibilityId=" + this.canEditFolderNameVisibilityId + ", canEditFolderNameColor=" + this.canEditFolderNameColor + ", canEditFolderNameFontId=" + this.canEditFolderNameFontId + ", canEditFolderNameSize=" + this.canEditFolderNameSize + ", canEditFolderNameMaxLines=" + this.canEditFolderNameMaxLines + ", canEditFolderNameBackgroundColor=" + this.canEditFolderNameBackgroundColor + ", canEditFolderNameBackgroundAngleId=" + this.canEditFolderNameBackgroundAngleId + ", canEditFolderNameBackgroundTransparency=" + this.canEditFolderNameBackgroundTransparency + ", canEditFolderImagePhotoUri=" + this.canEditFolderImagePhotoUri + ", canEditOpenFolderBackgroundImageId=" + this.canEditOpenFolderBackgroundImageId + ", canEditOpenFolderBackgroundColor=" + this.canEditOpenFolderBackgroundColor + ", canEditOpenFolderBackgroundAngleId=" + this.canEditOpenFolderBackgroundAngleId + ", canEditOpenFolderBackgroundTransparency=" + this.canEditOpenFolderBackgroundTransparency + ")"
        }
}

package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType

/*
 * Styling, folder and content settings of a widget, together with the canEdit* flags
 * that tell which of these settings the user may change.
 */
data class WidgetConfig(
    var appWidgetId: Int,
    val useTypeId: Int,
    val widgetType: WidgetType,
    var widgetStyleId: Int,
    var widgetGroupStyleId: Int,
    var maxButtonsCount: Int,
    var buttonIds: String,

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
)

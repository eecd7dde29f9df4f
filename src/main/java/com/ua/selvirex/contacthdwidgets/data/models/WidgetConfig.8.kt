/*
 * Describes one widget's stored configuration as a Room entity row in the widgets table. It holds
 * appearance values that are either resource ids or packed color ints, plus a long set of canEdit
 * flags that all default to false. Because it is a data class, equals, hashCode, toString and copy
 * cover only the constructor parameters, so the four properties in the class body sit outside all
 * of them. Callers build an instance with an explicit id and must assign userIds and uuid before
 * reading them.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
@Entity(tableName = "widgets")
data class WidgetConfig(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val isTemplate: Boolean = false,
    val isAvailable: Boolean = true,
    @DrawableRes var borderSize: Int,
    @ColorInt var borderColor: Int? = null,
    @DrawableRes var backgroundId: Int? = null,
    @DrawableRes var backgroundImageId: Int? = null,
    @ColorInt var backgroundColor: Int? = null,
    @StringRes var backgroundAngleId: Int? = null,
    var backgroundTransparency: Int? = null,
    @StringRes var buttonStyleId: Int? = null,
    @ColorInt var buttonColor: Int? = null,
    @ColorInt var buttonPressColor: Int? = null,
    @StringRes var clickActionId: Int,
    @StringRes var clickActionIconVisibilityId: Int? = null,
    @StringRes var dateFormatId: Int? = null,
    @StringRes var dateFontId: Int? = null,
    @StringRes var dateSize: Int? = null,
    @ColorInt var dateColor: Int? = null,
    var callTypeId: Int? = null,
    @StringRes var columnsCountId: Int,
    @StringRes var folderImageMaskId: Int,
    @ColorInt var folderImageColor: Int? = null,
    @StringRes var folderMaskId: Int? = null,
    var folderBorderSize: Int,
    @ColorInt var folderBorderColor: Int? = null,
    @StringRes var folderNamePositionId: Int? = null,
    var folderNameSize: Int? = null,
    @ColorInt var folderNameColor: Int? = null,
    @StringRes var folderNameFontId: Int? = null,
    @StringRes var folderNameBackgroundAngleId: Int? = null,
    @ColorInt var folderNameBackgroundColor: Int? = null,
    var folderNameBackgroundTransparency: Int? = null,
    var folderNameMaxLines: Int? = null,
    var folderName: String? = null,
    var folderImagePhotoUri: String? = null,
    var folderImageOriginPhotoUri: String? = null,
    var canEditMaskId: Boolean = false,
    var canEditNoPhotoImageId: Boolean = false,
    var canEditBorderSize: Boolean = false,
    var canEditBorderColor: Boolean = false,
    var canEditNameVisibilityId: Boolean = false,
    var canEditNamePositionId: Boolean = false,
    var canEditNameColor: Boolean = false,
    var canEditNameSize: Boolean = false,
    var canEditNameFontId: Boolean = false,
    var canEditNameMaxLines: Boolean = false,
    var canEditNameGravity: Boolean = false,
    var canEditNameBackgroundColor: Boolean = false,
    var canEditNameBackgroundAngleId: Boolean = false,
    var canEditNameBackgroundTransparency: Boolean = false,
    var canEditMessageTypeId: Boolean = false,
    var canEditMessageColor: Boolean = false,
    var canEditMessageSize: Boolean = false,
    var canEditMessageFontId: Boolean = false,
    var canEditMessageMaxLines: Boolean = false,
    var canEditMessageBackgroundColorId: Boolean = false,
    var canEditGroupBackgroundId: Boolean = false,
    var canEditGroupBackgroundImageId: Boolean = false,
    var canEditGroupBackgroundColor: Boolean = false,
    var canEditGroupBackgroundAngleId: Boolean = false,
    var canEditGroupBackgroundTransparency: Boolean = false,
    var canEditBackgroundId: Boolean = false,
    var canEditBackgroundImageId: Boolean = false,
    var canEditBackgroundColor: Boolean = false,
    var canEditBackgroundAngleId: Boolean = false,
    var canEditBackgroundTransparency: Boolean = false,
    var canEditButtons: Boolean = false,
    var canEditButtonStyleId: Boolean = false,
    var canEditButtonColor: Boolean = false,
    var canEditButtonPressColor: Boolean = false,
    var canEditNotificationColor: Boolean = false,
    var canEditNotificationTextColor: Boolean = false,
    var canEditPhoto: Boolean = false,
    var canEditClickActionId: Boolean = false,
    var canEditClickActionIconVisibilityId: Boolean = false,
    var canEditPhotoVisibilityId: Boolean = false,
    var canEditLastItemsCountId: Boolean = false,
    var canEditColumnCount: Boolean = false,
    var canEditDateColor: Boolean = false,
    var canEditDateSize: Boolean = false,
    var canEditDateFontId: Boolean = false,
    var canEditDateFormatId: Boolean = false,
    var canEditUserIds: Boolean = false,
    var canEditCallTypeId: Boolean = false,
    var canEditSmsTypeId: Boolean = false,
    var canEditPhoneNumberColor: Boolean = false,
    var canEditPhoneNumberSize: Boolean = false,
    var canEditPhoneNumberFontId: Boolean = false,
    var canEditMenuStyleId: Boolean = false,
    var canShowMissedEventsBadge: Boolean = false,
    var canEditSortTypeId: Boolean = false,
    var canEditNameTypeId: Boolean = false,
    var canEditFolderImageMaskId: Boolean = false,
    var canEditFolderImageColor: Boolean = false,
    var canEditFolderName: Boolean = false,
    var canEditFolderMaskId: Boolean = false,
    var canEditFolderBorderSize: Boolean = false,
    var canEditFolderBorderColor: Boolean = false,
    var canEditFolderNamePositionId: Boolean = false,
    var canEditFolderNameVisibilityId: Boolean = false,
    var canEditFolderNameColor: Boolean = false,
    var canEditFolderNameFontId: Boolean = false,
    var canEditFolderNameSize: Boolean = false,
    var canEditFolderNameMaxLines: Boolean = false,
    var canEditFolderNameBackgroundColor: Boolean = false,
    var canEditFolderNameBackgroundAngleId: Boolean = false,
    var canEditFolderNameBackgroundTransparency: Boolean = false,
    var canEditFolderImagePhotoUri: Boolean = false,
    var canEditOpenFolderBackgroundImageId: Boolean = false,
    var canEditOpenFolderBackgroundColor: Boolean = false,
    var canEditOpenFolderBackgroundAngleId: Boolean = false,
    var canEditOpenFolderBackgroundTransparency: Boolean = false,
) {
    // Starts as an empty string, so it can be read without any assignment, unlike the two lateinit
    // properties below. A copy() call does not carry it over: the new instance gets the empty
    // string again, whatever the source held.
    var buttonIds: String = ""
    // Reading this before any assignment throws UninitializedPropertyAccessException. After copy()
    // the new instance is unassigned again, so the value has to be set on the copy by hand.
    lateinit var userIds: String
    // Follows the same lateinit rule as userIds. It is not part of equals, so two configs with
    // identical constructor values but different uuids compare equal and share a hashCode.
    lateinit var uuid: Uuid
    // Zero marks no icon, since valid resource ids are nonzero. Like the other body properties, it
    // resets to zero on copy().
    @DrawableRes
    var iconId: Int = 0
}

/*
 * Holds one widget's full appearance and behaviour settings as a single mutable value object. Most
 * visual settings (name, message, group background, background, buttons, date, phone number,
 * folder and open-folder styling) appear twice: once as the value itself, usually a nullable Int,
 * and once as a matching canEdit Boolean flag further down the constructor. The class is a data
 * class, so equals, copy, toString and componentN are generated from the primary constructor.
 * hashCode is written out by hand and folds every constructor property, in declaration order, into
 * one Int, so it stays consistent with the generated equals.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType

/**
 * There are no default values, so every caller must pass all properties. widgetNumber, useTypeId,
 * widgetType and nameId are read-only, and every other property is a var that can change after
 * construction. Because the generated equals and the hand-written hashCode both read those vars,
 * an instance used as a HashMap key or HashSet element must not be mutated while stored. Otherwise
 * its bucket no longer matches its hash and lookups miss it.
 */
data class WidgetConfig(
    val widgetNumber: Int,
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
    private var columnsCountId: Int,
    var sortType: SortType,
    var folderImageMaskId: Int,
    var folderImageColor: Int?,
    private var folderName: String?,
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
    var canEditOpenFolderBackgroundTransparency: Boolean,
) {

    // Uses the usual 31-multiplier polynomial: each step multiplies the running total by 31 and
    // adds the next property's hash. Every primary constructor property appears exactly once,
    // including the two private ones, in the same order as the constructor. Two configs that the
    // generated equals treats as equal therefore always produce the same result. Int overflow
    // simply wraps around in Kotlin, so large intermediate values are expected and harmless.
    override fun hashCode(): Int {
        // Seeds the total with the first property instead of a constant. An Int's hashCode is the
        // value itself, so widgetNumber 3 starts the total at 3.
        var result = widgetNumber.hashCode()
        // Continuing the example, with useTypeId 2 the total becomes 3 * 31 + 2 = 95. Order
        // matters: swapping the two values gives 2 * 31 + 3 = 65 instead.
        result = (result * 31) + useTypeId.hashCode()
        // An enum's hashCode on the JVM is identity-based, so this contribution can differ between
        // process runs. The final result is only meaningful within one run and should not be
        // stored or compared across launches.
        result = (result * 31) + widgetType.hashCode()
        result = (result * 31) + widgetStyleId.hashCode()
        result = (result * 31) + widgetGroupStyleId.hashCode()
        result = (result * 31) + maxButtonsCount.hashCode()
        // String hashing is content-based, so two configs with equal buttonIds text contribute the
        // same value here, even if they are different String objects.
        result = (result * 31) + buttonIds.hashCode()
        result = (result * 31) + nameId.hashCode()
        // Boolean.hashCode on the JVM yields 1231 for true and 1237 for false, so every flag still
        // moves the total even when false.
        result = (result * 31) + isTemplate.hashCode()
        // A null nullable property contributes 0 through the elvis fallback, so null and a
        // non-null 0 hash alike. For example, with a total of 95, maskId null gives 95 * 31 + 0 =
        // 2945. Equals still tells those cases apart, and a shared hash only means a possible
        // collision.
        result = (result * 31) + (maskId?.hashCode() ?: 0)
        result = (result * 31) + (noPhotoImageId?.hashCode() ?: 0)
        result = (result * 31) + borderSize.hashCode()
        result = (result * 31) + (borderColor?.hashCode() ?: 0)
        // nameTypeId is non-null, so it is hashed directly without the null fallback used by its
        // neighbouring name properties.
        result = (result * 31) + nameTypeId.hashCode()
        result = (result * 31) + (nameVisibilityId?.hashCode() ?: 0)
        result = (result * 31) + (namePositionId?.hashCode() ?: 0)
        result = (result * 31) + (nameColor?.hashCode() ?: 0)
        result = (result * 31) + (nameSize?.hashCode() ?: 0)
        result = (result * 31) + (nameFontId?.hashCode() ?: 0)
        result = (result * 31) + (nameMaxLines?.hashCode() ?: 0)
        result = (result * 31) + (nameGravity?.hashCode() ?: 0)
        result = (result * 31) + (nameBackgroundColor?.hashCode() ?: 0)
        result = (result * 31) + (nameBackgroundAngleId?.hashCode() ?: 0)
        result = (result * 31) + (nameBackgroundTransparency?.hashCode() ?: 0)
        // Begins the message settings, all nullable and each guarded with the same elvis-to-0
        // fallback.
        result = (result * 31) + (messageTypeId?.hashCode() ?: 0)
        result = (result * 31) + (messageColor?.hashCode() ?: 0)
        result = (result * 31) + (messageSize?.hashCode() ?: 0)
        result = (result * 31) + (messageFontId?.hashCode() ?: 0)
        result = (result * 31) + (messageMaxLines?.hashCode() ?: 0)
        result = (result * 31) + (messageBackgroundColor?.hashCode() ?: 0)
        // The group background and plain background blocks below are hashed in the same order as
        // their five constructor fields: id, image id, colour, angle id and transparency.
        result = (result * 31) + (groupBackgroundId?.hashCode() ?: 0)
        result = (result * 31) + (groupBackgroundImageId?.hashCode() ?: 0)
        result = (result * 31) + (groupBackgroundColor?.hashCode() ?: 0)
        result = (result * 31) + (groupBackgroundAngleId?.hashCode() ?: 0)
        result = (result * 31) + (groupBackgroundTransparency?.hashCode() ?: 0)
        result = (result * 31) + (backgroundId?.hashCode() ?: 0)
        result = (result * 31) + (backgroundImageId?.hashCode() ?: 0)
        result = (result * 31) + (backgroundColor?.hashCode() ?: 0)
        result = (result * 31) + (backgroundAngleId?.hashCode() ?: 0)
        result = (result * 31) + (backgroundTransparency?.hashCode() ?: 0)
        result = (result * 31) + (buttonStyleId?.hashCode() ?: 0)
        result = (result * 31) + (buttonColor?.hashCode() ?: 0)
        result = (result * 31) + (buttonPressColor?.hashCode() ?: 0)
        result = (result * 31) + (notificationColor?.hashCode() ?: 0)
        result = (result * 31) + (notificationTextColor?.hashCode() ?: 0)
        // clickActionId and lastItemsCountId are non-null and hashed directly. The two nullable
        // fields between them use the fallback.
        result = (result * 31) + clickActionId.hashCode()
        result = (result * 31) + (clickActionIconVisibilityId?.hashCode() ?: 0)
        result = (result * 31) + (photoVisibilityId?.hashCode() ?: 0)
        result = (result * 31) + lastItemsCountId.hashCode()
        result = (result * 31) + (dateColor?.hashCode() ?: 0)
        result = (result * 31) + (dateSize?.hashCode() ?: 0)
        result = (result * 31) + (dateFontId?.hashCode() ?: 0)
        result = (result * 31) + (callTypeId?.hashCode() ?: 0)
        result = (result * 31) + (smsTypeId?.hashCode() ?: 0)
        result = (result * 31) + (dateFormatId?.hashCode() ?: 0)
        result = (result * 31) + (phoneNumberColor?.hashCode() ?: 0)
        result = (result * 31) + (phoneNumberSize?.hashCode() ?: 0)
        result = (result * 31) + (phoneNumberFontId?.hashCode() ?: 0)
        result = (result * 31) + (menuStyleId?.hashCode() ?: 0)
        // columnsCountId is a private constructor property. It cannot be read from outside the
        // class, but it still takes part in the generated equals and in this hash. Two configs
        // that differ only here are unequal.
        result = (result * 31) + columnsCountId.hashCode()
        result = (result * 31) + sortType.hashCode()
        result = (result * 31) + folderImageMaskId.hashCode()
        result = (result * 31) + (folderImageColor?.hashCode() ?: 0)
        // folderName is private and nullable. A null name contributes 0, and any non-null text,
        // including an empty string, contributes its String hash.
        result = (result * 31) + (folderName?.hashCode() ?: 0)
        result = (result * 31) + (folderMaskId?.hashCode() ?: 0)
        // folderBorderSize is non-null, unlike most folder fields, and needs no fallback.
        result = (result * 31) + folderBorderSize.hashCode()
        result = (result * 31) + (folderBorderColor?.hashCode() ?: 0)
        result = (result * 31) + (folderNamePositionId?.hashCode() ?: 0)
        result = (result * 31) + (folderNameVisibilityId?.hashCode() ?: 0)
        result = (result * 31) + (folderNameColor?.hashCode() ?: 0)
        result = (result * 31) + (folderNameFontId?.hashCode() ?: 0)
        result = (result * 31) + (folderNameSize?.hashCode() ?: 0)
        result = (result * 31) + (folderNameMaxLines?.hashCode() ?: 0)
        result = (result * 31) + (folderNameBackgroundColor?.hashCode() ?: 0)
        result = (result * 31) + (folderNameBackgroundAngleId?.hashCode() ?: 0)
        result = (result * 31) + (folderNameBackgroundTransparency?.hashCode() ?: 0)
        // Both photo URI strings are included. Configs that differ only in
        // folderImageOriginPhotoUri therefore hash, and compare, as different.
        result = (result * 31) + (folderImagePhotoUri?.hashCode() ?: 0)
        result = (result * 31) + (folderImageOriginPhotoUri?.hashCode() ?: 0)
        result = (result * 31) + (openFolderBackgroundImageId?.hashCode() ?: 0)
        result = (result * 31) + (openFolderBackgroundColor?.hashCode() ?: 0)
        result = (result * 31) + (openFolderBackgroundAngleId?.hashCode() ?: 0)
        result = (result * 31) + (openFolderBackgroundTransparency?.hashCode() ?: 0)
        // photoSize is the last value property and another enum, so the identity-based hashing
        // from widgetType applies here too.
        result = (result * 31) + photoSize.hashCode()
        // From here to the end, every term is one of the non-null Boolean flags. They are hashed
        // in the same order as they are declared, so reordering constructor parameters without
        // reordering these lines would still give a valid hash, just a different number.
        result = (result * 31) + canEditMaskId.hashCode()
        result = (result * 31) + canEditNoPhotoImageId.hashCode()
        result = (result * 31) + canEditBorderSize.hashCode()
        result = (result * 31) + canEditBorderColor.hashCode()
        result = (result * 31) + canEditNameVisibilityId.hashCode()
        result = (result * 31) + canEditNamePositionId.hashCode()
        result = (result * 31) + canEditNameColor.hashCode()
        result = (result * 31) + canEditNameSize.hashCode()
        result = (result * 31) + canEditNameFontId.hashCode()
        result = (result * 31) + canEditNameMaxLines.hashCode()
        result = (result * 31) + canEditNameGravity.hashCode()
        result = (result * 31) + canEditNameBackgroundColor.hashCode()
        result = (result * 31) + canEditNameBackgroundAngleId.hashCode()
        result = (result * 31) + canEditNameBackgroundTransparency.hashCode()
        result = (result * 31) + canEditMessageTypeId.hashCode()
        result = (result * 31) + canEditMessageColor.hashCode()
        result = (result * 31) + canEditMessageSize.hashCode()
        result = (result * 31) + canEditMessageFontId.hashCode()
        result = (result * 31) + canEditMessageMaxLines.hashCode()
        result = (result * 31) + canEditMessageBackgroundColorId.hashCode()
        result = (result * 31) + canEditGroupBackgroundId.hashCode()
        result = (result * 31) + canEditGroupBackgroundImageId.hashCode()
        result = (result * 31) + canEditGroupBackgroundColor.hashCode()
        result = (result * 31) + canEditGroupBackgroundAngleId.hashCode()
        result = (result * 31) + canEditGroupBackgroundTransparency.hashCode()
        result = (result * 31) + canEditBackgroundId.hashCode()
        result = (result * 31) + canEditBackgroundImageId.hashCode()
        result = (result * 31) + canEditBackgroundColor.hashCode()
        result = (result * 31) + canEditBackgroundAngleId.hashCode()
        result = (result * 31) + canEditBackgroundTransparency.hashCode()
        // canEditButtons has no single matching value property; it is hashed like any other flag.
        result = (result * 31) + canEditButtons.hashCode()
        result = (result * 31) + canEditButtonStyleId.hashCode()
        result = (result * 31) + canEditButtonColor.hashCode()
        result = (result * 31) + canEditButtonPressColor.hashCode()
        result = (result * 31) + canEditNotificationColor.hashCode()
        result = (result * 31) + canEditNotificationTextColor.hashCode()
        result = (result * 31) + canEditPhoto.hashCode()
        result = (result * 31) + canEditClickActionId.hashCode()
        result = (result * 31) + canEditClickActionIconVisibilityId.hashCode()
        result = (result * 31) + canEditPhotoVisibilityId.hashCode()
        result = (result * 31) + canEditLastItemsCountId.hashCode()
        // canEditColumnCount is public even though the columnsCountId it sits beside in meaning is
        // private.
        result = (result * 31) + canEditColumnCount.hashCode()
        result = (result * 31) + canEditDateColor.hashCode()
        result = (result * 31) + canEditDateSize.hashCode()
        result = (result * 31) + canEditDateFontId.hashCode()
        result = (result * 31) + canEditDateFormatId.hashCode()
        // canEditUserIds has no value property of its own in this class, but it still affects both
        // equality and this hash.
        result = (result * 31) + canEditUserIds.hashCode()
        result = (result * 31) + canEditCallTypeId.hashCode()
        result = (result * 31) + canEditSmsTypeId.hashCode()
        result = (result * 31) + canEditPhoneNumberColor.hashCode()
        result = (result * 31) + canEditPhoneNumberSize.hashCode()
        result = (result * 31) + canEditPhoneNumberFontId.hashCode()
        result = (result * 31) + canEditMenuStyleId.hashCode()
        // canShowMissedEventsBadge breaks the canEdit naming pattern but is an ordinary Boolean
        // constructor property, hashed the same way.
        result = (result * 31) + canShowMissedEventsBadge.hashCode()
        result = (result * 31) + canEditSortTypeId.hashCode()
        result = (result * 31) + canEditNameTypeId.hashCode()
        // The folder flags follow in the same order as the folder value properties above, ending
        // with the four open-folder flags.
        result = (result * 31) + canEditFolderImageMaskId.hashCode()
        result = (result * 31) + canEditFolderImageColor.hashCode()
        result = (result * 31) + canEditFolderName.hashCode()
        result = (result * 31) + canEditFolderMaskId.hashCode()
        result = (result * 31) + canEditFolderBorderSize.hashCode()
        result = (result * 31) + canEditFolderBorderColor.hashCode()
        result = (result * 31) + canEditFolderNamePositionId.hashCode()
        result = (result * 31) + canEditFolderNameVisibilityId.hashCode()
        result = (result * 31) + canEditFolderNameColor.hashCode()
        result = (result * 31) + canEditFolderNameFontId.hashCode()
        result = (result * 31) + canEditFolderNameSize.hashCode()
        result = (result * 31) + canEditFolderNameMaxLines.hashCode()
        result = (result * 31) + canEditFolderNameBackgroundColor.hashCode()
        result = (result * 31) + canEditFolderNameBackgroundAngleId.hashCode()
        result = (result * 31) + canEditFolderNameBackgroundTransparency.hashCode()
        result = (result * 31) + canEditFolderImagePhotoUri.hashCode()
        result = (result * 31) + canEditOpenFolderBackgroundImageId.hashCode()
        result = (result * 31) + canEditOpenFolderBackgroundColor.hashCode()
        result = (result * 31) + canEditOpenFolderBackgroundAngleId.hashCode()
        // The missing parentheses do not change the result, because multiplication binds tighter
        // than addition, so this line computes the same as the lines above.
        result = result * 31 + canEditOpenFolderBackgroundTransparency.hashCode()
        // The returned value is only a hash, not an identity. Distinct configs may collide, and
        // callers must rely on equals to tell them apart.
        return result
    }
}

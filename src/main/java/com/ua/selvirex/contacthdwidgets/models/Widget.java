/*
 * Holds the settings of one widget as a flat record that the ORM library stores as a table row,
 * pairing many value fields with canEdit flags of matching names. A row has two keys: the
 * auto-incremented _id and the string id, which setRandomUuid fills with a random UUID. Both keys
 * replace an existing row on conflict. A few members live only in memory and are not stored: the
 * folder photo bytes, the resolved WidgetType and the list of User objects, while userIds is the
 * stored String. Several getters turn a null field into 0, an empty string or false so callers can
 * skip a null check, and getWidgetType resolves typeId once and caches the result.
 */
package com.ua.selvirex.contacthdwidgets.models;

import com.github.nrudenko.orm.annotation.DbColumn;
import com.github.nrudenko.orm.annotation.DbSkipField;
import com.github.nrudenko.orm.annotation.Table;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.UUID;

@Table
public class Widget {

    @DbSkipField
    public static final long serialVersionUID = 45L;

    @DbSkipField
    private byte[] folderPhotoByteArray;

    /**
     * Row key. With SQLite's ON CONFLICT REPLACE on the primary key, inserting a row whose _id
     * already exists deletes the old row and writes the new one. When no _id is given,
     * AUTOINCREMENT assigns a value larger than any used before in the table.
     */
    @DbColumn(additional = "PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT")
    private Integer _id;

    /**
     * Second key, kept unique. Example: a widget with id "u1" is saved as row 5; another Widget
     * object with id "u1" and no _id is saved later. The UNIQUE conflict deletes row 5 and the new
     * object is stored as a fresh row, so only one row per id remains.
     */
    @DbColumn(additional = "UNIQUE ON CONFLICT REPLACE")
    private String id;

    /**
     * Text settings. Through their getters, userIds and usersClickAction read back as an empty
     * string instead of null, while folderName, photoSize and buttonIds are returned as stored and
     * may be null.
     */
    private String folderName;
    private String userIds;
    private String usersClickAction;
    private String photoSize;
    private String buttonIds;
    /**
     * Boxed Integer settings start as null until set or loaded. A getter without a null default
     * can therefore return null, and unboxing that into an int at a call site throws
     * NullPointerException. Only widgetStyleId, clickActionId, folderImageMaskId and sortTypeId
     * have getters that replace null with 0.
     */
    private Integer photoVisibilityId;
    private Integer nameVisibilityId;
    private Integer namePositionId;
    private Integer maskId;
    private Integer borderColor;
    private Integer borderSize;
    private Integer typeId;
    private Integer nameColor;
    private Integer nameSize;
    private Integer nameFontId;
    private Integer nameMaxLines;
    private Integer nameGravity;
    private Integer nameBackgroundColor;
    private Integer nameBackgroundAngleId;
    private Integer nameBackgroundTransparency;
    private Integer messageTypeId;
    private Integer messageColor;
    private Integer messageSize;
    private Integer messageFontId;
    private Integer messageMaxLines;
    private Integer messageBackgroundColor;
    private Integer groupBackgroundId;
    private Integer groupBackgroundFrameId;
    private Integer groupBackgroundColor;
    private Integer groupBackgroundAngleId;
    private Integer groupBackgroundTransparency;
    private Integer backgroundId;
    private Integer backgroundFrameId;
    private Integer backgroundColor;
    private Integer backgroundAngleId;
    private Integer backgroundTransparency;
    private Integer buttonColor;
    private Integer buttonPressColor;
    private Integer notificationColor;
    private Integer notificationTextColor;
    private Integer phoneNumberColor;
    private Integer phoneNumberSize;
    private Integer phoneNumberFontId;
    /**
     * widgetNumber and useTypeId are filled by the two-argument constructor. These two, together
     * with typeId, systemId, widgetGroupStyleId, widgetStyleId, nameId and nameLayoutWidth, have
     * no canEdit flag with a matching name.
     */
    private Integer widgetNumber;
    private Integer clickActionId;
    private Integer widgetGroupStyleId;
    private Integer systemId;
    private Integer folderImageMaskId;
    private Integer folderImageColor;
    private Integer lastItemsCountId;
    private Integer dateColor;
    private Integer dateSize;
    private Integer dateFontId;
    private Integer callTypeId;
    private Integer smsTypeId;
    private Integer dateFormatId;
    private Integer widgetStyleId;
    private Integer buttonStyleId;
    private Integer useTypeId;
    private Integer nameId;
    private Integer nameTypeId;
    private Integer sortTypeId;
    /**
     * Primitive int, unlike its neighbours, so it starts at 0 and can never be null; its getter
     * needs no null default.
     */
    private int maxButtonsCount;
    private Integer clickActionIconVisibilityId;
    private Integer menuStyleId;
    private Integer nameLayoutWidth;
    /**
     * Per-setting edit permissions, all false on a new instance. The setters accept null. Apart
     * from getCanEditUserIds, each getter returns its flag unchanged, so a flag set to null reads
     * back as null and throws if unboxed in an if condition.
     */
    private Boolean canEditMaskId = false;
    private Boolean canEditBorderSize = false;
    private Boolean canEditBorderColor = false;
    private Boolean canEditNameVisibilityId = false;
    private Boolean canEditNamePositionId = false;
    private Boolean canEditNameColor = false;
    private Boolean canEditNameSize = false;
    private Boolean canEditNameFontId = false;
    private Boolean canEditNameMaxLines = false;
    private Boolean canEditNameGravity = false;
    private Boolean canEditNameBackgroundColor = false;
    private Boolean canEditNameBackgroundAngleId = false;
    private Boolean canEditNameBackgroundTransparency = false;
    private Boolean canEditMessageTypeId = false;
    private Boolean canEditMessageColor = false;
    private Boolean canEditMessageSize = false;
    private Boolean canEditMessageFontId = false;
    private Boolean canEditMessageMaxLines = false;
    private Boolean canEditMessageBackgroundColorId = false;
    private Boolean canEditGroupBackgroundId = false;
    private Boolean canEditGroupBackgroundFrameId = false;
    private Boolean canEditGroupBackgroundColor = false;
    private Boolean canEditGroupBackgroundAngleId = false;
    private Boolean canEditGroupBackgroundTransparency = false;
    private Boolean canEditBackgroundId = false;
    private Boolean canEditBackgroundFrameId = false;
    private Boolean canEditBackgroundColor = false;
    private Boolean canEditBackgroundAngleId = false;
    private Boolean canEditBackgroundTransparency = false;
    private Boolean canEditButtons = false;
    private Boolean canEditButtonStyleId = false;
    private Boolean canEditButtonColor = false;
    private Boolean canEditButtonPressColor = false;
    private Boolean canEditNotificationColor = false;
    private Boolean canEditNotificationTextColor = false;
    private Boolean canEditPhoto = false;
    private Boolean canEditClickActionId = false;
    private Boolean canEditFolderImageMaskId = false;
    private Boolean canEditFolderImageColor = false;
    private Boolean canEditFolderName = false;
    private Boolean canEditPhotoVisibilityId = false;
    private Boolean canEditLastItemsCountId = false;
    private Boolean canEditDateColor = false;
    private Boolean canEditDateSize = false;
    private Boolean canEditDateFontId = false;
    private Boolean canEditDateFormatId = false;
    private Boolean canEditUserIds = false;
    private Boolean canEditCallTypeId = false;
    private Boolean canEditSmsTypeId = false;
    private Boolean canEditPhoneNumberColor = false;
    private Boolean canEditPhoneNumberSize = false;
    private Boolean canEditPhoneNumberFontId = false;
    private Boolean canEditMenuStyleId = false;
    private Boolean canEditSortTypeId = false;
    private Boolean canEditNameTypeId = false;
    private Boolean canEditClickActionIconVisibilityId = false;
    /**
     * Unlike the canEdit flags, no value field pairs with this flag. It follows the same rule: it
     * starts false, and its getter passes null through.
     */
    private Boolean canShowMissedEventsBadge = false;

    /**
     * Cache filled by getWidgetType. It is excluded from storage, so on an instance that has not
     * yet called getWidgetType it is null; the first call fills it from typeId.
     */
    @DbSkipField
    private WidgetType widgetType;

    /**
     * In-memory list of User objects that is not stored with the row. getUsers returns null until
     * setUsers has been called, and the list reference is shared with whoever passed it in.
     */
    @DbSkipField
    private ArrayList<User> users;

    /**
     * Leaves every field at its declared default: Integer and String fields null, canEdit flags
     * false, maxButtonsCount 0, and no id.
     */
    public Widget() {

    }

    /**
     * Stores the second argument in useTypeId; typeId stays null until setTypeId is called, and
     * that is the field getWidgetType reads. id also stays null until setRandomUuid or setId is
     * called.
     */
    public Widget(int widgetNumber, int widgetTypeId) {
        this.widgetNumber = widgetNumber;
        this.useTypeId = widgetTypeId;
    }

    /**
     * Replaces id with a new random UUID string through setId. Calling it on a widget that already
     * has an id gives it a new identity, so the UNIQUE constraint on id no longer matches the row
     * saved under the old value.
     */
    public void setRandomUuid() {
        setId(UUID.randomUUID().toString());
    }

    /**
     * Returns the boxed key as stored; a widget that was never given one returns null.
     */
    public Integer get_id() {
        return _id;
    }

    /**
     * Setting this to the _id of an existing row makes the next save replace that row under the
     * primary-key conflict rule.
     */
    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts any string, null included. Two widgets given the same non-null id collapse into one
     * row once both are saved.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0 when widgetStyleId was never set, so callers can compare or switch on the result
     * without unboxing a null. An unset field and an explicit 0 read the same here.
     */
    public Integer getWidgetStyleId() {
        return widgetStyleId == null ? 0 : widgetStyleId;
    }

    public void setWidgetStyleId(Integer widgetStyleId) {
        this.widgetStyleId = widgetStyleId;
    }

    public Integer getMaskId() {
        return maskId;
    }

    public void setMaskId(Integer maskId) {
        this.maskId = maskId;
    }

    public Integer getNameColor() {
        return nameColor;
    }

    public void setNameColor(Integer nameColor) {
        this.nameColor = nameColor;
    }

    public Integer getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(Integer messageColor) {
        this.messageColor = messageColor;
    }

    public Integer getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(Integer backgroundId) {
        this.backgroundId = backgroundId;
    }

    public Integer getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(Integer buttonColor) {
        this.buttonColor = buttonColor;
    }

    public Integer getButtonPressColor() {
        return buttonPressColor;
    }

    public void setButtonPressColor(Integer buttonPressColor) {
        this.buttonPressColor = buttonPressColor;
    }

    public Integer getNotificationColor() {
        return notificationColor;
    }

    public void setNotificationColor(Integer notificationColor) {
        this.notificationColor = notificationColor;
    }

    public Integer getNotificationTextColor() {
        return notificationTextColor;
    }

    public void setNotificationTextColor(Integer notificationTextColor) {
        this.notificationTextColor = notificationTextColor;
    }

    /**
     * Returns "" instead of null, so callers can call String methods on the result directly. An
     * unset field and an empty one look the same through this getter.
     */
    public String getUserIds() {
        return userIds == null ? "" : userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    /**
     * Follows the same null-to-empty rule as getUserIds.
     */
    public String getUsersClickAction() {
        return usersClickAction == null ? "" : usersClickAction;
    }

    public void setUsersClickAction(String usersClickAction) {
        this.usersClickAction = usersClickAction;
    }

    public Integer getSystemId() {
        return systemId;
    }

    public void setSystemId(Integer systemId) {
        this.systemId = systemId;
    }

    public Boolean getCanEditMaskId() {
        return canEditMaskId;
    }

    public void setCanEditMaskId(Boolean canEditMaskId) {
        this.canEditMaskId = canEditMaskId;
    }

    public Boolean getCanEditNameColor() {
        return canEditNameColor;
    }

    public void setCanEditNameColor(Boolean canEditNameColor) {
        this.canEditNameColor = canEditNameColor;
    }

    public Boolean getCanEditMessageColor() {
        return canEditMessageColor;
    }

    public void setCanEditMessageColor(Boolean canEditMessageColor) {
        this.canEditMessageColor = canEditMessageColor;
    }

    public Boolean getCanEditBackgroundId() {
        return canEditBackgroundId;
    }

    public void setCanEditBackgroundId(Boolean canEditBackgroundId) {
        this.canEditBackgroundId = canEditBackgroundId;
    }

    public Boolean getCanEditButtonColor() {
        return canEditButtonColor;
    }

    public void setCanEditButtonColor(Boolean canEditButtonColor) {
        this.canEditButtonColor = canEditButtonColor;
    }

    public Boolean getCanEditButtonPressColor() {
        return canEditButtonPressColor;
    }

    public void setCanEditButtonPressColor(Boolean canEditButtonPressColor) {
        this.canEditButtonPressColor = canEditButtonPressColor;
    }

    public Boolean getCanEditNotificationColor() {
        return canEditNotificationColor;
    }

    public void setCanEditNotificationColor(Boolean canEditNotificationColor) {
        this.canEditNotificationColor = canEditNotificationColor;
    }

    public Boolean getCanEditNotificationTextColor() {
        return canEditNotificationTextColor;
    }

    public void setCanEditNotificationTextColor(Boolean canEditNotificationTextColor) {
        this.canEditNotificationTextColor = canEditNotificationTextColor;
    }

    /**
     * Holds the second argument of the two-argument constructor. It is separate from typeId, which
     * getWidgetType reads.
     */
    public Integer getUseTypeId() {
        return useTypeId;
    }

    public void setUseTypeId(Integer useTypeId) {
        this.useTypeId = useTypeId;
    }

    public Integer getNameId() {
        return nameId;
    }

    public void setNameId(Integer nameId) {
        this.nameId = nameId;
    }

    /**
     * Returns the primitive directly; 0 means the count was either never set or set to zero.
     */
    public int getMaxButtonsCount() {
        return maxButtonsCount;
    }

    public void setMaxButtonsCount(int maxButtonsCount) {
        this.maxButtonsCount = maxButtonsCount;
    }

    public Boolean getCanEditButtons() {
        return canEditButtons;
    }

    public void setCanEditButtons(Boolean canEditButtons) {
        this.canEditButtons = canEditButtons;
    }

    /**
     * Unlike getUserIds, returns the stored value as is, so a widget whose button list was never
     * set yields null here.
     */
    public String getButtonIds() {
        return buttonIds;
    }

    public void setButtonIds(String buttonIds) {
        this.buttonIds = buttonIds;
    }

    public Boolean getCanEditGroupBackgroundId() {
        return canEditGroupBackgroundId;
    }

    public void setCanEditGroupBackgroundId(Boolean canEditBackgroundItemId) {
        this.canEditGroupBackgroundId = canEditBackgroundItemId;
    }

    public Integer getGroupBackgroundId() {
        return groupBackgroundId;
    }

    public void setGroupBackgroundId(Integer backgroundItemId) {
        this.groupBackgroundId = backgroundItemId;
    }

    public Boolean getCanEditPhoto() {
        return canEditPhoto;
    }

    public void setCanEditPhoto(Boolean canEditPhoto) {
        this.canEditPhoto = canEditPhoto;
    }

    /**
     * Stored as a String, unlike the other size settings, which are Integer fields.
     */
    public String getPhotoSize() {
        return photoSize;
    }

    public void setPhotoSize(String photoSize) {
        this.photoSize = photoSize;
    }

    /**
     * The number passed to the two-argument constructor, or null on an instance built with the
     * no-argument constructor and never set.
     */
    public Integer getWidgetNumber() {
        return widgetNumber;
    }

    public void setWidgetNumber(Integer widgetNumber) {
        this.widgetNumber = widgetNumber;
    }

    /**
     * Applies the null-to-0 default, as getWidgetStyleId does, so a stored 0 and a missing value
     * look the same to callers.
     */
    public Integer getClickActionId() {
        return clickActionId == null ? 0 : clickActionId;
    }

    public void setClickActionId(Integer clickActionId) {
        this.clickActionId = clickActionId;
    }

    public Boolean getCanEditClickActionId() {
        return canEditClickActionId;
    }

    public void setCanEditClickActionId(Boolean canEditClickActionId) {
        this.canEditClickActionId = canEditClickActionId;
    }

    public Integer getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(Integer messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public Boolean getCanEditMessageTypeId() {
        return canEditMessageTypeId;
    }

    public void setCanEditMessageTypeId(Boolean canEditMessageTypeId) {
        this.canEditMessageTypeId = canEditMessageTypeId;
    }


    public Integer getWidgetGroupStyleId() {
        return widgetGroupStyleId;
    }

    public void setWidgetGroupStyleId(Integer widgetGroupStyleId) {
        this.widgetGroupStyleId = widgetGroupStyleId;
    }

    public Integer getNameVisibilityId() {
        return nameVisibilityId;
    }

    public void setNameVisibilityId(Integer nameVisibilityId) {
        this.nameVisibilityId = nameVisibilityId;
    }

    public Boolean getCanEditNameVisibilityId() {
        return canEditNameVisibilityId;
    }

    public void setCanEditNameVisibilityId(Boolean canEditNameVisibilityId) {
        this.canEditNameVisibilityId = canEditNameVisibilityId;
    }

    /**
     * Returned as stored, so it may be null; no empty-string default here.
     */
    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * Returns the same array it holds, not a copy. The bytes are not stored with the row.
     */
    public byte[] getFolderPhotoByteArray() {
        return folderPhotoByteArray;
    }

    public void setFolderPhotoByteArray(byte[] folderPhotoByteArray) {
        this.folderPhotoByteArray = folderPhotoByteArray;
    }

    public Boolean getCanEditFolderName() {
        return canEditFolderName;
    }

    public void setCanEditFolderName(Boolean canEditFolderName) {
        this.canEditFolderName = canEditFolderName;
    }

    public Integer getNamePositionId() {
        return namePositionId;
    }

    public void setNamePositionId(Integer namePositionId) {
        this.namePositionId = namePositionId;
    }

    public Boolean getCanEditNamePositionId() {
        return canEditNamePositionId;
    }

    public void setCanEditNamePositionId(Boolean canEditNamePositionId) {
        this.canEditNamePositionId = canEditNamePositionId;
    }

    public Integer getPhotoVisibilityId() {
        return photoVisibilityId;
    }

    public void setPhotoVisibilityId(Integer photoVisibilityId) {
        this.photoVisibilityId = photoVisibilityId;
    }

    public Boolean getCanEditPhotoVisibilityId() {
        return canEditPhotoVisibilityId;
    }

    public void setCanEditPhotoVisibilityId(Boolean canEditPhotoVisibilityId) {
        this.canEditPhotoVisibilityId = canEditPhotoVisibilityId;
    }

    public Integer getLastItemsCountId() {
        return lastItemsCountId;
    }

    public void setLastItemsCountId(Integer lastItemsCountId) {
        this.lastItemsCountId = lastItemsCountId;
    }

    public Integer getDateColor() {
        return dateColor;
    }

    public void setDateColor(Integer dateColor) {
        this.dateColor = dateColor;
    }

    public Boolean getCanEditDateColor() {
        return canEditDateColor;
    }

    public void setCanEditDateColor(Boolean canEditDateColor) {
        this.canEditDateColor = canEditDateColor;
    }

    public Boolean getCanEditLastItemsCountId() {
        return canEditLastItemsCountId;
    }

    public void setCanEditLastItemsCountId(Boolean canEditLastItemsCountId) {
        this.canEditLastItemsCountId = canEditLastItemsCountId;
    }

    /**
     * The only canEdit getter with a null check: a null flag reads as false here, while every
     * other canEdit getter would return null.
     */
    public Boolean getCanEditUserIds() {
        return canEditUserIds == null ? false : canEditUserIds;
    }

    public void setCanEditUserIds(Boolean canEditUserIds) {
        this.canEditUserIds = canEditUserIds;
    }

    public Integer getCallTypeId() {
        return callTypeId;
    }

    public void setCallTypeId(Integer callTypeId) {
        this.callTypeId = callTypeId;
    }

    public Integer getSmsTypeId() {
        return smsTypeId;
    }

    public void setSmsTypeId(Integer smsTypeId) {
        this.smsTypeId = smsTypeId;
    }

    public Integer getDateFormatId() {
        return dateFormatId;
    }

    public void setDateFormatId(Integer dateFormatId) {
        this.dateFormatId = dateFormatId;
    }

    public Boolean getCanEditCallTypeId() {
        return canEditCallTypeId;
    }

    public void setCanEditCallTypeId(Boolean canEditCallTypeId) {
        this.canEditCallTypeId = canEditCallTypeId;
    }

    public Boolean getCanEditSmsTypeId() {
        return canEditSmsTypeId;
    }

    public void setCanEditSmsTypeId(Boolean canEditSmsTypeId) {
        this.canEditSmsTypeId = canEditSmsTypeId;
    }

    public Boolean getCanEditDateFormatId() {
        return canEditDateFormatId;
    }

    public void setCanEditDateFormatId(Boolean canEditDateFormatId) {
        this.canEditDateFormatId = canEditDateFormatId;
    }

    public Integer getPhoneNumberColor() {
        return phoneNumberColor;
    }

    public void setPhoneNumberColor(Integer phoneNumberColor) {
        this.phoneNumberColor = phoneNumberColor;
    }

    public Boolean getCanEditPhoneNumberColor() {
        return canEditPhoneNumberColor;
    }

    public void setCanEditPhoneNumberColor(Boolean canEditPhoneNumberColor) {
        this.canEditPhoneNumberColor = canEditPhoneNumberColor;
    }

    public Boolean getCanEditFolderImageMaskId() {
        return canEditFolderImageMaskId;
    }

    public void setCanEditFolderImageMaskId(Boolean canEditFolderImageMaskId) {
        this.canEditFolderImageMaskId = canEditFolderImageMaskId;
    }

    /**
     * Null becomes 0, the same rule as getWidgetStyleId.
     */
    public Integer getFolderImageMaskId() {
        return folderImageMaskId == null ? 0 : folderImageMaskId;
    }

    public void setFolderImageMaskId(Integer folderImageMaskId) {
        this.folderImageMaskId = folderImageMaskId;
    }

    public Boolean getCanEditFolderImageColor() {
        return canEditFolderImageColor;
    }

    public void setCanEditFolderImageColor(Boolean canEditFolderImageColor) {
        this.canEditFolderImageColor = canEditFolderImageColor;
    }

    public Integer getFolderImageColor() {
        return folderImageColor;
    }

    public void setFolderImageColor(Integer folderImageColor) {
        this.folderImageColor = folderImageColor;
    }

    public Integer getNameBackgroundColor() {
        return nameBackgroundColor;
    }

    public void setNameBackgroundColor(Integer nameBackgroundColor) {
        this.nameBackgroundColor = nameBackgroundColor;
    }

    public Boolean getCanEditNameBackgroundColor() {
        return canEditNameBackgroundColor;
    }

    public void setCanEditNameBackgroundColor(Boolean canEditNameBackgroundColor) {
        this.canEditNameBackgroundColor = canEditNameBackgroundColor;
    }

    /**
     * Returns the shared list reference, or null if setUsers was never called.
     */
    public ArrayList<User> getUsers() {
        return users;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up here
     * too.
     */
    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    /**
     * Returns the raw type code that getWidgetType reads. Changing it with setTypeId does not
     * refresh a widgetType that is already cached.
     */
    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    /**
     * Lazy lookup: the first call converts typeId through WidgetType.getWidgetType and keeps the
     * result in widgetType. Later calls return that cached value without reading typeId again.
     * Example: typeId is 1 at the first call, then setTypeId(2) is called; this method keeps
     * returning the type found for 1. No setter exists, so this is the only place the cache is
     * filled.
     */
    public WidgetType getWidgetType() {
        if (widgetType == null) {
            widgetType = WidgetType.getWidgetType(typeId);
        }

        return widgetType;
    }

    public Boolean getCanEditNameSize() {
        return canEditNameSize;
    }

    public void setCanEditNameSize(Boolean canEditNameSize) {
        this.canEditNameSize = canEditNameSize;
    }

    public Boolean getCanEditNameFontId() {
        return canEditNameFontId;
    }

    public void setCanEditNameFontId(Boolean canEditNameFontId) {
        this.canEditNameFontId = canEditNameFontId;
    }

    public Boolean getCanEditMessageSize() {
        return canEditMessageSize;
    }

    public void setCanEditMessageSize(Boolean canEditMessageSize) {
        this.canEditMessageSize = canEditMessageSize;
    }

    public Boolean getCanEditMessageFontId() {
        return canEditMessageFontId;
    }

    public void setCanEditMessageFontId(Boolean canEditMessageFontId) {
        this.canEditMessageFontId = canEditMessageFontId;
    }

    public Boolean getCanEditMessageBackgroundColorId() {
        return canEditMessageBackgroundColorId;
    }

    public void setCanEditMessageBackgroundColorId(Boolean canEditMessageBackgroundColorId) {
        this.canEditMessageBackgroundColorId = canEditMessageBackgroundColorId;
    }

    public Boolean getCanEditGroupBackgroundColor() {
        return canEditGroupBackgroundColor;
    }

    public void setCanEditGroupBackgroundColor(Boolean canEditGroupBackgroundColor) {
        this.canEditGroupBackgroundColor = canEditGroupBackgroundColor;
    }

    public Boolean getCanEditGroupBackgroundAngleId() {
        return canEditGroupBackgroundAngleId;
    }

    public void setCanEditGroupBackgroundAngleId(Boolean canEditGroupBackgroundAngleId) {
        this.canEditGroupBackgroundAngleId = canEditGroupBackgroundAngleId;
    }

    public Boolean getCanEditGroupBackgroundTransparency() {
        return canEditGroupBackgroundTransparency;
    }

    public void setCanEditGroupBackgroundTransparency(Boolean canEditGroupBackgroundTransparency) {
        this.canEditGroupBackgroundTransparency = canEditGroupBackgroundTransparency;
    }

    public Boolean getCanEditBackgroundColor() {
        return canEditBackgroundColor;
    }

    public void setCanEditBackgroundColor(Boolean canEditBackgroundColor) {
        this.canEditBackgroundColor = canEditBackgroundColor;
    }

    public Boolean getCanEditBackgroundAngleId() {
        return canEditBackgroundAngleId;
    }

    public void setCanEditBackgroundAngleId(Boolean canEditBackgroundAngleId) {
        this.canEditBackgroundAngleId = canEditBackgroundAngleId;
    }

    public Boolean getCanEditBackgroundTransparency() {
        return canEditBackgroundTransparency;
    }

    public void setCanEditBackgroundTransparency(Boolean canEditBackgroundTransparency) {
        this.canEditBackgroundTransparency = canEditBackgroundTransparency;
    }

    public Boolean getCanEditPhoneNumberSize() {
        return canEditPhoneNumberSize;
    }

    public void setCanEditPhoneNumberSize(Boolean canEditPhoneNumberSize) {
        this.canEditPhoneNumberSize = canEditPhoneNumberSize;
    }

    public Boolean getCanEditPhoneNumberFontId() {
        return canEditPhoneNumberFontId;
    }

    public void setCanEditPhoneNumberFontId(Boolean canEditPhoneNumberFontId) {
        this.canEditPhoneNumberFontId = canEditPhoneNumberFontId;
    }

    public Integer getNameSize() {
        return nameSize;
    }

    public void setNameSize(Integer nameSize) {
        this.nameSize = nameSize;
    }

    public Integer getNameFontId() {
        return nameFontId;
    }

    public void setNameFontId(Integer nameFontId) {
        this.nameFontId = nameFontId;
    }

    public Integer getMessageSize() {
        return messageSize;
    }

    public void setMessageSize(Integer messageSize) {
        this.messageSize = messageSize;
    }

    public Integer getMessageFontId() {
        return messageFontId;
    }

    public void setMessageFontId(Integer messageFontId) {
        this.messageFontId = messageFontId;
    }

    public Integer getMessageBackgroundColor() {
        return messageBackgroundColor;
    }

    public void setMessageBackgroundColor(Integer messageBackgroundColor) {
        this.messageBackgroundColor = messageBackgroundColor;
    }

    public Integer getDateSize() {
        return dateSize;
    }

    public void setDateSize(Integer dateSize) {
        this.dateSize = dateSize;
    }

    public Integer getDateFontId() {
        return dateFontId;
    }

    public void setDateFontId(Integer dateFontId) {
        this.dateFontId = dateFontId;
    }

    public Integer getPhoneNumberSize() {
        return phoneNumberSize;
    }

    public void setPhoneNumberSize(Integer phoneNumberSize) {
        this.phoneNumberSize = phoneNumberSize;
    }

    public Integer getPhoneNumberFontId() {
        return phoneNumberFontId;
    }

    public void setPhoneNumberFontId(Integer phoneNumberFontId) {
        this.phoneNumberFontId = phoneNumberFontId;
    }

    public Boolean getCanEditDateSize() {
        return canEditDateSize;
    }

    public void setCanEditDateSize(Boolean canEditDateSize) {
        this.canEditDateSize = canEditDateSize;
    }

    public Boolean getCanEditDateFontId() {
        return canEditDateFontId;
    }

    public void setCanEditDateFontId(Boolean canEditDateFontId) {
        this.canEditDateFontId = canEditDateFontId;
    }

    public Integer getNameBackgroundAngleId() {
        return nameBackgroundAngleId;
    }

    public void setNameBackgroundAngleId(Integer nameBackgroundAngleId) {
        this.nameBackgroundAngleId = nameBackgroundAngleId;
    }

    public Boolean getCanEditNameBackgroundAngleId() {
        return canEditNameBackgroundAngleId;
    }

    public void setCanEditNameBackgroundAngleId(Boolean canEditNameBackgroundAngleId) {
        this.canEditNameBackgroundAngleId = canEditNameBackgroundAngleId;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Integer getBackgroundAngleId() {
        return backgroundAngleId;
    }

    public void setBackgroundAngleId(Integer backgroundAngleId) {
        this.backgroundAngleId = backgroundAngleId;
    }

    public Integer getGroupBackgroundFrameId() {
        return groupBackgroundFrameId;
    }

    public void setGroupBackgroundFrameId(Integer groupBackgroundFrameId) {
        this.groupBackgroundFrameId = groupBackgroundFrameId;
    }

    public Integer getGroupBackgroundColor() {
        return groupBackgroundColor;
    }

    public void setGroupBackgroundColor(Integer groupBackgroundColor) {
        this.groupBackgroundColor = groupBackgroundColor;
    }

    public Integer getGroupBackgroundAngleId() {
        return groupBackgroundAngleId;
    }

    public void setGroupBackgroundAngleId(Integer groupBackgroundAngleId) {
        this.groupBackgroundAngleId = groupBackgroundAngleId;
    }

    public Integer getGroupBackgroundTransparency() {
        return groupBackgroundTransparency;
    }

    public void setGroupBackgroundTransparency(Integer groupBackgroundTransparency) {
        this.groupBackgroundTransparency = groupBackgroundTransparency;
    }

    public Integer getBackgroundFrameId() {
        return backgroundFrameId;
    }

    public void setBackgroundFrameId(Integer backgroundFrameId) {
        this.backgroundFrameId = backgroundFrameId;
    }

    public Integer getBackgroundTransparency() {
        return backgroundTransparency;
    }

    public void setBackgroundTransparency(Integer backgroundTransparency) {
        this.backgroundTransparency = backgroundTransparency;
    }

    public Boolean getCanEditGroupBackgroundFrameId() {
        return canEditGroupBackgroundFrameId;
    }

    public void setCanEditGroupBackgroundFrameId(Boolean canEditGroupBackgroundFrameId) {
        this.canEditGroupBackgroundFrameId = canEditGroupBackgroundFrameId;
    }

    public Boolean getCanEditBackgroundFrameId() {
        return canEditBackgroundFrameId;
    }

    public void setCanEditBackgroundFrameId(Boolean canEditBackgroundFrameId) {
        this.canEditBackgroundFrameId = canEditBackgroundFrameId;
    }

    public Integer getNameBackgroundTransparency() {
        return nameBackgroundTransparency;
    }

    public void setNameBackgroundTransparency(Integer nameBackgroundTransparency) {
        this.nameBackgroundTransparency = nameBackgroundTransparency;
    }

    public Boolean getCanEditNameBackgroundTransparency() {
        return canEditNameBackgroundTransparency;
    }

    public void setCanEditNameBackgroundTransparency(Boolean canEditNameBackgroundTransparency) {
        this.canEditNameBackgroundTransparency = canEditNameBackgroundTransparency;
    }

    public Integer getNameMaxLines() {
        return nameMaxLines;
    }

    public void setNameMaxLines(Integer nameMaxLines) {
        this.nameMaxLines = nameMaxLines;
    }

    public Integer getMessageMaxLines() {
        return messageMaxLines;
    }

    public void setMessageMaxLines(Integer messageMaxLines) {
        this.messageMaxLines = messageMaxLines;
    }

    public Boolean getCanEditNameMaxLines() {
        return canEditNameMaxLines;
    }

    public void setCanEditNameMaxLines(Boolean canEditNameMaxLines) {
        this.canEditNameMaxLines = canEditNameMaxLines;
    }

    public Boolean getCanEditMessageMaxLines() {
        return canEditMessageMaxLines;
    }

    public void setCanEditMessageMaxLines(Boolean canEditMessageMaxLines) {
        this.canEditMessageMaxLines = canEditMessageMaxLines;
    }

    public Integer getNameGravity() {
        return nameGravity;
    }

    public void setNameGravity(Integer nameGravity) {
        this.nameGravity = nameGravity;
    }

    public Boolean getCanEditNameGravity() {
        return canEditNameGravity;
    }

    public void setCanEditNameGravity(Boolean canEditNameGravity) {
        this.canEditNameGravity = canEditNameGravity;
    }

    public Integer getButtonStyleId() {
        return buttonStyleId;
    }

    public void setButtonStyleId(Integer buttonStyleId) {
        this.buttonStyleId = buttonStyleId;
    }

    public Boolean getCanEditButtonStyleId() {
        return canEditButtonStyleId;
    }

    public void setCanEditButtonStyleId(Boolean canEditButtonStyleId) {
        this.canEditButtonStyleId = canEditButtonStyleId;
    }

    public Integer getMenuStyleId() {
        return menuStyleId;
    }

    public void setMenuStyleId(Integer menuStyleId) {
        this.menuStyleId = menuStyleId;
    }

    /**
     * Null becomes 0, so at call sites an unset sort type behaves like type 0.
     */
    public Integer getSortTypeId() {
        return sortTypeId == null ? 0 : sortTypeId;
    }

    public void setSortTypeId(Integer sortTypeId) {
        this.sortTypeId = sortTypeId;
    }

    public Boolean getCanEditSortTypeId() {
        return canEditSortTypeId;
    }

    public void setCanEditSortTypeId(Boolean canEditSortTypeId) {
        this.canEditSortTypeId = canEditSortTypeId;
    }

    public Integer getNameTypeId() {
        return nameTypeId;
    }

    public void setNameTypeId(Integer nameTypeId) {
        this.nameTypeId = nameTypeId;
    }

    public Boolean getCanEditNameTypeId() {
        return canEditNameTypeId;
    }

    public void setCanEditNameTypeId(Boolean canEditNameTypeId) {
        this.canEditNameTypeId = canEditNameTypeId;
    }

    public Boolean getCanEditMenuStyleId() {
        return canEditMenuStyleId;
    }

    public void setCanEditMenuStyleId(Boolean canEditMenuStyleId) {
        this.canEditMenuStyleId = canEditMenuStyleId;
    }

    /**
     * Returned as stored and may be null; this setting has no canEdit flag of its own.
     */
    public Integer getNameLayoutWidth() {
        return nameLayoutWidth;
    }

    public void setNameLayoutWidth(Integer nameLayoutWidth) {
        this.nameLayoutWidth = nameLayoutWidth;
    }

    public Integer getBorderSize() {
        return borderSize;
    }

    public void setBorderSize(Integer borderSize) {
        this.borderSize = borderSize;
    }

    public Integer getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Integer borderColor) {
        this.borderColor = borderColor;
    }

    public Boolean getCanEditBorderSize() {
        return canEditBorderSize;
    }

    public void setCanEditBorderSize(Boolean canEditBorderSize) {
        this.canEditBorderSize = canEditBorderSize;
    }

    public Boolean getCanEditBorderColor() {
        return canEditBorderColor;
    }

    public void setCanEditBorderColor(Boolean canEditBorderColor) {
        this.canEditBorderColor = canEditBorderColor;
    }

    public Integer getClickActionIconVisibilityId() {
        return clickActionIconVisibilityId;
    }

    public void setClickActionIconVisibilityId(Integer clickActionIconVisibilityId) {
        this.clickActionIconVisibilityId = clickActionIconVisibilityId;
    }

    public Boolean getCanEditClickActionIconVisibilityId() {
        return canEditClickActionIconVisibilityId;
    }

    public void setCanEditClickActionIconVisibilityId(Boolean canEditClickActionIconVisibilityId) {
        this.canEditClickActionIconVisibilityId = canEditClickActionIconVisibilityId;
    }

    /**
     * Returned unchanged, so the value starts as false but reads as null after
     * setCanShowMissedEventsBadge(null).
     */
    public Boolean getCanShowMissedEventsBadge() {
        return canShowMissedEventsBadge;
    }

    public void setCanShowMissedEventsBadge(Boolean canShowMissedEventsBadge) {
        this.canShowMissedEventsBadge = canShowMissedEventsBadge;
    }
}

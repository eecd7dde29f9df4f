/*
 * Writes entities of five Room tables (Contact, SimCardPhone, User, WidgetClickAction and Widget)
 * through one reusable SQLite insert statement, with the table chosen by the kind value fixed at
 * construction. createQuery supplies the INSERT OR REPLACE text for that kind, and bind copies one
 * entity's getters into the statement's numbered placeholders in column order. insert and
 * insertAll acquire the shared statement from the base class, bind, execute and release it. The
 * same kind drives both switches, so the query text and the bound indexes agree for each table.
 * Every entity passed in must be an instance of the class that kind selects.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

/**
 * Extends Room's SharedSQLiteStatement, which compiles the text from createQuery and hands the
 * same statement back from acquire while it is not in use. This class adds only the per-table SQL
 * and the binding.
 */
public final class EntityBatchInsertAdapter extends SharedSQLiteStatement {
    // Selects the table: 0 Contact, 1 SimCardPhone, 2 User, 3 WidgetClickAction, otherwise Widget.
    public final int kind;

    /**
     * Hands the database to the base class, which compiles the statement against it when acquire
     * first needs it.
     */
    public EntityBatchInsertAdapter(AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Builds the same adapter from the generated database implementation; the kind is stored
     * exactly as in the constructor above.
     */
    public EntityBatchInsertAdapter(Object marker, AppDatabase_Impl appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // These cases must change together with the bind switch: the placeholder count for a kind
        // has to equal the highest index bind sets for that kind.
        switch (this.kind) {
            case 0:
                // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a primary
                // key or unique constraint and then write the new one, so saving the same Contact
                // twice overwrites it instead of failing. The statement has 29 columns and 29
                // placeholders, filled in this order.
                return "INSERT OR REPLACE INTO `Contact` (`type`,`userId`,`id`,`socialId`,`name`,`nickname`,`profileUrl`,`chatUrl`,`smallPhotoUrl`,`middlePhotoUrl`,`largePhotoUrl`,`email`,`webSiteUrl`,`contactId`,`lookupKey`,`phoneNumber`,`address`,`thumbnailPhotoUri`,`largePhotoUri`,`buttonActionId`,`textFieldActionId`,`missedCount`,`missedNumber`,`lastMessageText`,`lastMessageDate`,`lastNumber`,`unreadMessageInSeveralThread`,`onlineStatus`,`callType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Five placeholders, bound 1 to 5 in the listed column order.
                return "INSERT OR REPLACE INTO `SimCardPhone` (`phoneNumber`,`imeiSim`,`slotId`,`operatorName`,`simNumber`) VALUES (?,?,?,?,?)";
            case 2:
                // Thirteen columns; only the five photo URI columns are ever written as NULL by
                // bind.
                return "INSERT OR REPLACE INTO `User` (`id`,`contactId`,`lookupKey`,`name`,`firstName`,`lastName`,`middleName`,`littlePhotoUri`,`smallPhotoUri`,`middlePhotoUri`,`bigPhotoUri`,`circlePhotoUri`,`flowerMenuIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // contactType receives a numeric id that bind derives from the entity's contact
                // type.
                return "INSERT OR REPLACE INTO `WidgetClickAction` (`widgetId`,`userId`,`contactType`,`data`,`isMain`) VALUES (?,?,?,?,?)";
            default:
                // Every kind other than 0 to 3 lands here, e.g. kind 4 or kind -1. Its 89
                // placeholders map one to one to bind indexes 1 to 89, so adding or removing a
                // column means shifting every later index in the Widget branch of bind.
                return "INSERT OR REPLACE INTO `Widget` (`id`,`systemId`,`widgetNumber`,`useTypeId`,`typeId`,`widgetStyleId`,`widgetGroupStyleId`,`userIds`,`maxButtonsCount`,`buttonIds`,`nameId`,`isTemplate`,`maskId`,`noPhotoImageId`,`borderSize`,`borderColor`,`nameTypeId`,`nameVisibilityId`,`namePositionId`,`nameColor`,`nameSize`,`nameFontId`,`nameMaxLines`,`nameGravity`,`nameBackgroundColor`,`nameBackgroundAngleId`,`nameBackgroundTransparency`,`messageTypeId`,`messageColor`,`messageSize`,`messageFontId`,`messageMaxLines`,`messageBackgroundColor`,`groupBackgroundId`,`groupBackgroundImageId`,`groupBackgroundColor`,`groupBackgroundAngleId`,`groupBackgroundTransparency`,`backgroundId`,`backgroundImageId`,`backgroundColor`,`backgroundAngleId`,`backgroundTransparency`,`buttonStyleId`,`buttonColor`,`buttonPressColor`,`notificationColor`,`notificationTextColor`,`clickActionId`,`clickActionIconVisibilityId`,`photoVisibilityId`,`lastItemsCountId`,`dateColor`,`dateSize`,`dateFontId`,`callTypeId`,`smsTypeId`,`dateFormatId`,`phoneNumberColor`,`phoneNumberSize`,`phoneNumberFontId`,`menuStyleId`,`columnsCountId`,`sortTypeId`,`folderImageMaskId`,`folderImageColor`,`folderName`,`folderMaskId`,`folderBorderSize`,`folderBorderColor`,`folderNamePositionId`,`folderNameVisibilityId`,`folderNameColor`,`folderNameFontId`,`folderNameSize`,`folderNameMaxLines`,`folderNameBackgroundColor`,`folderNameBackgroundAngleId`,`folderNameBackgroundTransparency`,`folderImagePhotoUri`,`folderImageOriginPhotoUri`,`openFolderBackgroundImageId`,`openFolderBackgroundColor`,`openFolderBackgroundAngleId`,`openFolderBackgroundTransparency`,`nameLayoutWidth`,`folderNameLayoutWidth`,`photoSize`,`insertTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Fills the statement's 1-based placeholders from one entity. On both its null and non-null
     * paths, each branch binds every index its query declares, so when insertAll reuses the
     * statement no value from the previous entity is left in the next row. The cast to the kind's
     * class happens first, so a mismatched object fails with ClassCastException before any value
     * is bound.
     */
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                Contact contact = (Contact) entity;
                // The contact type is stored as the number ContactTypeUtils returns for it, in
                // column 1 (type) as listed in createQuery.
                statement.bindLong(1, ContactTypeUtils.getContactTypeId(contact.getType()));
                // userId and id are bound with no null branch, so the code relies on every Contact
                // having both.
                statement.bindString(2, contact.getUserId());
                statement.bindString(3, contact.getId());
                // Nullable text columns share one pattern: a null getter writes SQL NULL instead
                // of calling bindString, so the column reads back as NULL, not as an empty string.
                if (contact.getSocialId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contact.getSocialId());
                }
                if (contact.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, contact.getName());
                }
                if (contact.getNickname() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, contact.getNickname());
                }
                if (contact.getProfileUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, contact.getProfileUrl());
                }
                if (contact.getChatUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, contact.getChatUrl());
                }
                // The three photo URLs have no null branch and are bound as strings directly,
                // unlike the thumbnail and large photo URIs further on.
                statement.bindString(9, contact.getSmallPhotoUrl());
                statement.bindString(10, contact.getMiddlePhotoUrl());
                statement.bindString(11, contact.getLargePhotoUrl());
                if (contact.getEmail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, contact.getEmail());
                }
                if (contact.getWebSiteUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, contact.getWebSiteUrl());
                }
                // contactId is checked for null; a present value is unboxed and written as a
                // 64-bit integer.
                if (contact.getContactId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, contact.getContactId());
                }
                if (contact.getLookupKey() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, contact.getLookupKey());
                }
                if (contact.getPhoneNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, contact.getPhoneNumber());
                }
                if (contact.getAddress() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, contact.getAddress());
                }
                if (contact.getThumbnailPhotoUri() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, contact.getThumbnailPhotoUri());
                }
                if (contact.getLargePhotoUri() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, contact.getLargePhotoUri());
                }
                // buttonActionId is bound with no null branch, while textFieldActionId next to it
                // is a nullable Integer.
                statement.bindLong(20, contact.getButtonActionId());
                if (contact.getTextFieldActionId() == null) {
                    statement.bindNull(21);
                } else {
                    // intValue followed by widening to long keeps the sign, so an id of -1 is
                    // stored as -1.
                    statement.bindLong(21, contact.getTextFieldActionId().intValue());
                }
                statement.bindLong(22, contact.getMissedCount());
                if (contact.getMissedNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, contact.getMissedNumber());
                }
                if (contact.getLastMessageText() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, contact.getLastMessageText());
                }
                // lastMessageDate is written as a long with no null branch, so this column always
                // receives a number.
                statement.bindLong(25, contact.getLastMessageDate());
                if (contact.getLastNumber() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, contact.getLastNumber());
                }
                // Booleans are stored as SQLite integers: true becomes 1 and false becomes 0.
                statement.bindLong(27, contact.getUnreadMessageInSeveralThread() ? 1L : 0L);
                if (contact.getOnlineStatus() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, contact.getOnlineStatus());
                }
                if (contact.getCallType() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, contact.getCallType().intValue());
                }
                // Each case returns rather than breaking, which ends the method before any other
                // table's bindings could run.
                return;
            case 1:
                SimCardPhone phone = (SimCardPhone) entity;
                // All five SimCardPhone values are bound with no null branch; slotId is the only
                // integer, e.g. a SIM in slot 1 writes 1 at index 3.
                statement.bindString(1, phone.getPhoneNumber());
                statement.bindString(2, phone.getImeiSim());
                statement.bindLong(3, phone.getSlotId());
                statement.bindString(4, phone.getOperatorName());
                statement.bindString(5, phone.getSimNumber());
                return;
            case 2:
                User user = (User) entity;
                // The first seven User values, contactId among them as an integer, have no null
                // branch, so each must be present.
                statement.bindString(1, user.getId());
                statement.bindLong(2, user.getContactId());
                statement.bindString(3, user.getLookupKey());
                statement.bindString(4, user.getName());
                statement.bindString(5, user.getFirstName());
                statement.bindString(6, user.getLastName());
                statement.bindString(7, user.getMiddleName());
                // Only the five photo URIs may be NULL; a user without a little photo gets NULL in
                // littlePhotoUri.
                if (user.getLittlePhotoUri() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, user.getLittlePhotoUri());
                }
                if (user.getSmallPhotoUri() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, user.getSmallPhotoUri());
                }
                if (user.getMiddlePhotoUri() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, user.getMiddlePhotoUri());
                }
                if (user.getBigPhotoUri() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, user.getBigPhotoUri());
                }
                if (user.getCirclePhotoUri() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, user.getCirclePhotoUri());
                }
                // flowerMenuIds is written as the single string the getter returns, with no null
                // branch.
                statement.bindString(13, user.getFlowerMenuIds());
                return;
            case 3:
                WidgetClickAction action = (WidgetClickAction) entity;
                // widgetId is written as an integer and userId as text, both with no null branch.
                statement.bindLong(1, action.getWidgetId());
                statement.bindString(2, action.getUserId());
                // contactType uses the same ContactTypeUtils mapping as the Contact type column,
                // so both tables hold numbers from the same mapping.
                statement.bindLong(3, ContactTypeUtils.getContactTypeId(action.getContactType()));
                if (action.getData() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, action.getData());
                }
                // isMain true writes 1 and false writes 0.
                statement.bindLong(5, action.isMain() ? 1L : 0L);
                return;
            default:
                // The Widget branch binds all 89 values. Enum fields are reduced to their numeric
                // ids, and nullable Integer settings become NULL when unset.
                Widget widget = (Widget) entity;
                statement.bindString(1, widget.getId());
                statement.bindLong(2, widget.getSystemId());
                statement.bindLong(3, widget.getWidgetNumber());
                statement.bindLong(4, widget.getUseTypeId());
                WidgetType widgetType = widget.getWidgetType();
                // The widget type is passed to g31.p together with the text widgetType before its
                // id is read.
                g31.p("widgetType", widgetType);
                // typeId stores the value of the enum's getId, not its ordinal or its name.
                statement.bindLong(5, widgetType.getId());
                statement.bindLong(6, widget.getWidgetStyleId());
                statement.bindLong(7, widget.getWidgetGroupStyleId());
                // userIds and buttonIds are each stored as one string straight from the getter,
                // with no null branch.
                statement.bindString(8, widget.getUserIds());
                statement.bindLong(9, widget.getMaxButtonsCount());
                statement.bindString(10, widget.getButtonIds());
                statement.bindLong(11, widget.getNameId());
                // isTemplate true writes 1 at index 12, false writes 0.
                statement.bindLong(12, widget.isTemplate() ? 1L : 0L);
                // From here on the nullable Integer settings follow one pattern: null writes NULL,
                // and any other value is unboxed with intValue and widened to long.
                if (widget.getMaskId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, widget.getMaskId().intValue());
                }
                if (widget.getNoPhotoImageId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, widget.getNoPhotoImageId().intValue());
                }
                // borderSize is bound with no null branch, unlike the border color beside it.
                statement.bindLong(15, widget.getBorderSize());
                if (widget.getBorderColor() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, widget.getBorderColor().intValue());
                }
                statement.bindLong(17, widget.getNameTypeId());
                if (widget.getNameVisibilityId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, widget.getNameVisibilityId().intValue());
                }
                if (widget.getNamePositionId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, widget.getNamePositionId().intValue());
                }
                // Colors go through the same int-to-long widening, so an opaque black nameColor of
                // 0xFF000000, which is -16777216 as an int, is stored as -16777216.
                if (widget.getNameColor() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, widget.getNameColor().intValue());
                }
                if (widget.getNameSize() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, widget.getNameSize().intValue());
                }
                if (widget.getNameFontId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, widget.getNameFontId().intValue());
                }
                if (widget.getNameMaxLines() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, widget.getNameMaxLines().intValue());
                }
                if (widget.getNameGravity() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, widget.getNameGravity().intValue());
                }
                if (widget.getNameBackgroundColor() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, widget.getNameBackgroundColor().intValue());
                }
                if (widget.getNameBackgroundAngleId() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, widget.getNameBackgroundAngleId().intValue());
                }
                if (widget.getNameBackgroundTransparency() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, widget.getNameBackgroundTransparency().intValue());
                }
                if (widget.getMessageTypeId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, widget.getMessageTypeId().intValue());
                }
                if (widget.getMessageColor() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, widget.getMessageColor().intValue());
                }
                if (widget.getMessageSize() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, widget.getMessageSize().intValue());
                }
                if (widget.getMessageFontId() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, widget.getMessageFontId().intValue());
                }
                if (widget.getMessageMaxLines() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, widget.getMessageMaxLines().intValue());
                }
                if (widget.getMessageBackgroundColor() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, widget.getMessageBackgroundColor().intValue());
                }
                if (widget.getGroupBackgroundId() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, widget.getGroupBackgroundId().intValue());
                }
                if (widget.getGroupBackgroundImageId() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, widget.getGroupBackgroundImageId().intValue());
                }
                if (widget.getGroupBackgroundColor() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, widget.getGroupBackgroundColor().intValue());
                }
                if (widget.getGroupBackgroundAngleId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, widget.getGroupBackgroundAngleId().intValue());
                }
                if (widget.getGroupBackgroundTransparency() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindLong(38, widget.getGroupBackgroundTransparency().intValue());
                }
                if (widget.getBackgroundId() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, widget.getBackgroundId().intValue());
                }
                if (widget.getBackgroundImageId() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindLong(40, widget.getBackgroundImageId().intValue());
                }
                if (widget.getBackgroundColor() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindLong(41, widget.getBackgroundColor().intValue());
                }
                if (widget.getBackgroundAngleId() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindLong(42, widget.getBackgroundAngleId().intValue());
                }
                if (widget.getBackgroundTransparency() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindLong(43, widget.getBackgroundTransparency().intValue());
                }
                if (widget.getButtonStyleId() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindLong(44, widget.getButtonStyleId().intValue());
                }
                if (widget.getButtonColor() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindLong(45, widget.getButtonColor().intValue());
                }
                if (widget.getButtonPressColor() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindLong(46, widget.getButtonPressColor().intValue());
                }
                if (widget.getNotificationColor() == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindLong(47, widget.getNotificationColor().intValue());
                }
                if (widget.getNotificationTextColor() == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindLong(48, widget.getNotificationTextColor().intValue());
                }
                // clickActionId is bound directly, while the settings around it may be NULL.
                statement.bindLong(49, widget.getClickActionId());
                if (widget.getClickActionIconVisibilityId() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindLong(50, widget.getClickActionIconVisibilityId().intValue());
                }
                if (widget.getPhotoVisibilityId() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindLong(51, widget.getPhotoVisibilityId().intValue());
                }
                // lastItemsCountId has no null branch.
                statement.bindLong(52, widget.getLastItemsCountId());
                if (widget.getDateColor() == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindLong(53, widget.getDateColor().intValue());
                }
                if (widget.getDateSize() == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindLong(54, widget.getDateSize().intValue());
                }
                if (widget.getDateFontId() == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindLong(55, widget.getDateFontId().intValue());
                }
                if (widget.getCallTypeId() == null) {
                    statement.bindNull(56);
                } else {
                    statement.bindLong(56, widget.getCallTypeId().intValue());
                }
                if (widget.getSmsTypeId() == null) {
                    statement.bindNull(57);
                } else {
                    statement.bindLong(57, widget.getSmsTypeId().intValue());
                }
                if (widget.getDateFormatId() == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindLong(58, widget.getDateFormatId().intValue());
                }
                if (widget.getPhoneNumberColor() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindLong(59, widget.getPhoneNumberColor().intValue());
                }
                if (widget.getPhoneNumberSize() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindLong(60, widget.getPhoneNumberSize().intValue());
                }
                if (widget.getPhoneNumberFontId() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindLong(61, widget.getPhoneNumberFontId().intValue());
                }
                if (widget.getMenuStyleId() == null) {
                    statement.bindNull(62);
                } else {
                    statement.bindLong(62, widget.getMenuStyleId().intValue());
                }
                // columnsCountId has no null branch.
                statement.bindLong(63, widget.getColumnsCountId());
                SortType sortType = widget.getSortType();
                g31.p("sortType", sortType);
                // sortTypeId stores the value of SortType's getTypeId, after the enum has been
                // passed to g31.p in the same way as the widget type.
                statement.bindLong(64, sortType.getTypeId());
                statement.bindLong(65, widget.getFolderImageMaskId());
                if (widget.getFolderImageColor() == null) {
                    statement.bindNull(66);
                } else {
                    statement.bindLong(66, widget.getFolderImageColor().intValue());
                }
                // folderName is the only text setting among the folder fields apart from the two
                // photo URIs, and it may be NULL.
                if (widget.getFolderName() == null) {
                    statement.bindNull(67);
                } else {
                    statement.bindString(67, widget.getFolderName());
                }
                if (widget.getFolderMaskId() == null) {
                    statement.bindNull(68);
                } else {
                    statement.bindLong(68, widget.getFolderMaskId().intValue());
                }
                statement.bindLong(69, widget.getFolderBorderSize());
                if (widget.getFolderBorderColor() == null) {
                    statement.bindNull(70);
                } else {
                    statement.bindLong(70, widget.getFolderBorderColor().intValue());
                }
                if (widget.getFolderNamePositionId() == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindLong(71, widget.getFolderNamePositionId().intValue());
                }
                if (widget.getFolderNameVisibilityId() == null) {
                    statement.bindNull(72);
                } else {
                    statement.bindLong(72, widget.getFolderNameVisibilityId().intValue());
                }
                if (widget.getFolderNameColor() == null) {
                    statement.bindNull(73);
                } else {
                    statement.bindLong(73, widget.getFolderNameColor().intValue());
                }
                if (widget.getFolderNameFontId() == null) {
                    statement.bindNull(74);
                } else {
                    statement.bindLong(74, widget.getFolderNameFontId().intValue());
                }
                if (widget.getFolderNameSize() == null) {
                    statement.bindNull(75);
                } else {
                    statement.bindLong(75, widget.getFolderNameSize().intValue());
                }
                if (widget.getFolderNameMaxLines() == null) {
                    statement.bindNull(76);
                } else {
                    statement.bindLong(76, widget.getFolderNameMaxLines().intValue());
                }
                if (widget.getFolderNameBackgroundColor() == null) {
                    statement.bindNull(77);
                } else {
                    statement.bindLong(77, widget.getFolderNameBackgroundColor().intValue());
                }
                if (widget.getFolderNameBackgroundAngleId() == null) {
                    statement.bindNull(78);
                } else {
                    statement.bindLong(78, widget.getFolderNameBackgroundAngleId().intValue());
                }
                if (widget.getFolderNameBackgroundTransparency() == null) {
                    statement.bindNull(79);
                } else {
                    statement.bindLong(79, widget.getFolderNameBackgroundTransparency().intValue());
                }
                // Both folder photo URIs are text and may be NULL.
                if (widget.getFolderImagePhotoUri() == null) {
                    statement.bindNull(80);
                } else {
                    statement.bindString(80, widget.getFolderImagePhotoUri());
                }
                if (widget.getFolderImageOriginPhotoUri() == null) {
                    statement.bindNull(81);
                } else {
                    statement.bindString(81, widget.getFolderImageOriginPhotoUri());
                }
                if (widget.getOpenFolderBackgroundImageId() == null) {
                    statement.bindNull(82);
                } else {
                    statement.bindLong(82, widget.getOpenFolderBackgroundImageId().intValue());
                }
                if (widget.getOpenFolderBackgroundColor() == null) {
                    statement.bindNull(83);
                } else {
                    statement.bindLong(83, widget.getOpenFolderBackgroundColor().intValue());
                }
                if (widget.getOpenFolderBackgroundAngleId() == null) {
                    statement.bindNull(84);
                } else {
                    statement.bindLong(84, widget.getOpenFolderBackgroundAngleId().intValue());
                }
                if (widget.getOpenFolderBackgroundTransparency() == null) {
                    statement.bindNull(85);
                } else {
                    statement.bindLong(85, widget.getOpenFolderBackgroundTransparency().intValue());
                }
                // Both layout widths are nullable Integers, handled with the same NULL-or-intValue
                // pattern.
                if (widget.getNameLayoutWidth() == null) {
                    statement.bindNull(86);
                } else {
                    statement.bindLong(86, widget.getNameLayoutWidth().intValue());
                }
                if (widget.getFolderNameLayoutWidth() == null) {
                    statement.bindNull(87);
                } else {
                    statement.bindLong(87, widget.getFolderNameLayoutWidth().intValue());
                }
                PhotoSizeType photoSize = widget.getPhotoSize();
                g31.p("photoSizeType", photoSize);
                // photoSize stores the value of PhotoSizeType's getTypeId, after the same g31.p
                // call used for the other enum fields.
                statement.bindLong(88, photoSize.getTypeId());
                // insertTimestamp fills the last placeholder, 89, at the end of the Widget column
                // list; the value comes from the entity, not from the clock at insert time.
                statement.bindLong(89, widget.getInsertTimestamp());
                return;
        }
    }

    /**
     * Acquires the shared statement once and runs one insert per entity, rebinding before each
     * execute. An empty iterable acquires and releases without writing anything. The loop opens no
     * transaction of its own, so if bind or executeInsert throws partway through, the rows already
     * inserted stay unless the caller wraps this call in a transaction; the exception propagates
     * after the statement is released.
     */
    public final void insertAll(Iterable entities) {
        // acquire returns the statement compiled from createQuery, reused across calls that do not
        // overlap.
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                // executeInsert returns the new row id, which is not used here.
                statement.executeInsert();
            }
        } finally {
            // Releasing in finally hands the statement back to the base class even when a bind or
            // an insert fails, so the next acquire can reuse it.
            release(statement);
        }
    }

    /**
     * Single-row form of insertAll, running the same acquire, bind, execute and release sequence
     * for one entity.
     */
    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // Because of INSERT OR REPLACE, an entity that clashes with an existing row on a key
            // replaces that row instead of raising a constraint error.
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** insertAll inside a running database call (the connection it holds is this database's). */
    public final void insertAll(SQLiteConnection connection, Iterable entities) {
        // Delegates to the statement-based insertAll, so the rows go through the same acquired
        // statement and bind path.
        insertAll(entities);
    }

    /** insert inside a running database call (the connection it holds is this database's). */
    public final void insert(SQLiteConnection connection, Object entity) {
        // Delegates to the statement-based insert, so the row goes through the same acquire, bind
        // and release sequence.
        insert(entity);
    }
}

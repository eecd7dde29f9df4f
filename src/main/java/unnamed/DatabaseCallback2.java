package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Open and migration callback for AppDatabase_Impl; schema version 79 and the two identity strings
 * are passed to Room's RoomOpenDelegate.
 */
public final class DatabaseCallback2 extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public DatabaseCallback2(AppDatabase_Impl db) {
        super(79, "aadbe809a912b32e7b603efd4ecc376d", "bcc8eb874cb9fa19afa6b0323d6551fb");
        this.database = db;
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Room's own set-up of the invalidation tracker's log table on the new connection.
        this.database.initInvalidationTracker(connection);
    }

    /**
     * Before migration, drops every trigger whose name starts with room_fts_content_sync_.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Widget`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `User`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Contact`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SimCardPhone`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WidgetClickAction`");
    }

    /**
     * The IF NOT EXISTS clauses make a rerun leave existing tables and indices alone. INSERT OR
     * REPLACE keeps a single row in room_master_table however often this runs. Any column change
     * here must be mirrored in validateSchema, or validation will report a mismatch.
     */
    @Override
    public final void createAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Widget` (`id` TEXT NOT NULL, `systemId` INTEGER NOT NULL, `widgetNumber` INTEGER NOT NULL, `useTypeId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `widgetStyleId` INTEGER NOT NULL, `widgetGroupStyleId` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `maxButtonsCount` INTEGER NOT NULL, `buttonIds` TEXT NOT NULL, `nameId` INTEGER NOT NULL, `isTemplate` INTEGER NOT NULL, `maskId` INTEGER, `noPhotoImageId` INTEGER, `borderSize` INTEGER NOT NULL, `borderColor` INTEGER, `nameTypeId` INTEGER NOT NULL, `nameVisibilityId` INTEGER, `namePositionId` INTEGER, `nameColor` INTEGER, `nameSize` INTEGER, `nameFontId` INTEGER, `nameMaxLines` INTEGER, `nameGravity` INTEGER, `nameBackgroundColor` INTEGER, `nameBackgroundAngleId` INTEGER, `nameBackgroundTransparency` INTEGER, `messageTypeId` INTEGER, `messageColor` INTEGER, `messageSize` INTEGER, `messageFontId` INTEGER, `messageMaxLines` INTEGER, `messageBackgroundColor` INTEGER, `groupBackgroundId` INTEGER, `groupBackgroundImageId` INTEGER, `groupBackgroundColor` INTEGER, `groupBackgroundAngleId` INTEGER, `groupBackgroundTransparency` INTEGER, `backgroundId` INTEGER, `backgroundImageId` INTEGER, `backgroundColor` INTEGER, `backgroundAngleId` INTEGER, `backgroundTransparency` INTEGER, `buttonStyleId` INTEGER, `buttonColor` INTEGER, `buttonPressColor` INTEGER, `notificationColor` INTEGER, `notificationTextColor` INTEGER, `clickActionId` INTEGER NOT NULL, `clickActionIconVisibilityId` INTEGER, `photoVisibilityId` INTEGER, `lastItemsCountId` INTEGER NOT NULL, `dateColor` INTEGER, `dateSize` INTEGER, `dateFontId` INTEGER, `callTypeId` INTEGER, `smsTypeId` INTEGER, `dateFormatId` INTEGER, `phoneNumberColor` INTEGER, `phoneNumberSize` INTEGER, `phoneNumberFontId` INTEGER, `menuStyleId` INTEGER, `columnsCountId` INTEGER NOT NULL, `sortTypeId` INTEGER NOT NULL, `folderImageMaskId` INTEGER NOT NULL, `folderImageColor` INTEGER, `folderName` TEXT, `folderMaskId` INTEGER, `folderBorderSize` INTEGER NOT NULL, `folderBorderColor` INTEGER, `folderNamePositionId` INTEGER, `folderNameVisibilityId` INTEGER, `folderNameColor` INTEGER, `folderNameFontId` INTEGER, `folderNameSize` INTEGER, `folderNameMaxLines` INTEGER, `folderNameBackgroundColor` INTEGER, `folderNameBackgroundAngleId` INTEGER, `folderNameBackgroundTransparency` INTEGER, `folderImagePhotoUri` TEXT, `folderImageOriginPhotoUri` TEXT, `openFolderBackgroundImageId` INTEGER, `openFolderBackgroundColor` INTEGER, `openFolderBackgroundAngleId` INTEGER, `openFolderBackgroundTransparency` INTEGER, `nameLayoutWidth` INTEGER, `folderNameLayoutWidth` INTEGER, `photoSize` INTEGER NOT NULL, `insertTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Widget_systemId` ON `Widget` (`systemId`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `lookupKey` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `littlePhotoUri` TEXT, `smallPhotoUri` TEXT, `middlePhotoUri` TEXT, `bigPhotoUri` TEXT, `circlePhotoUri` TEXT, `flowerMenuIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_User_id` ON `User` (`id`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Contact` (`type` INTEGER NOT NULL, `userId` TEXT NOT NULL, `id` TEXT NOT NULL, `socialId` TEXT, `name` TEXT, `nickname` TEXT, `profileUrl` TEXT, `chatUrl` TEXT, `smallPhotoUrl` TEXT NOT NULL, `middlePhotoUrl` TEXT NOT NULL, `largePhotoUrl` TEXT NOT NULL, `email` TEXT, `webSiteUrl` TEXT, `contactId` INTEGER, `lookupKey` TEXT, `phoneNumber` TEXT, `address` TEXT, `thumbnailPhotoUri` TEXT, `largePhotoUri` TEXT, `buttonActionId` INTEGER NOT NULL, `textFieldActionId` INTEGER, `missedCount` INTEGER NOT NULL, `missedNumber` TEXT, `lastMessageText` TEXT, `lastMessageDate` INTEGER NOT NULL, `lastNumber` TEXT, `unreadMessageInSeveralThread` INTEGER NOT NULL, `onlineStatus` TEXT, `callType` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Contact_userId_type` ON `Contact` (`userId`, `type`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SimCardPhone` (`phoneNumber` TEXT NOT NULL, `imeiSim` TEXT NOT NULL, `slotId` INTEGER NOT NULL, `operatorName` TEXT NOT NULL, `simNumber` TEXT NOT NULL, PRIMARY KEY(`phoneNumber`))");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SimCardPhone_phoneNumber` ON `SimCardPhone` (`phoneNumber`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `WidgetClickAction` (`widgetId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `contactType` INTEGER NOT NULL, `data` TEXT, `isMain` INTEGER NOT NULL, PRIMARY KEY(`widgetId`, `userId`, `contactType`))");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_WidgetClickAction_widgetId_userId_contactType` ON `WidgetClickAction` (`widgetId`, `userId`, `contactType`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aadbe809a912b32e7b603efd4ecc376d')");
    }

    /**
     * Tables are checked in a fixed order, and only the first mismatch is returned, with its
     * expected and found schemas. The success result carries no message.
     */
    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection db) {
        // The capacity equals the table's column count: 89 here, 13 for User and 29 for Contact.
        HashMap widgetColumns = new HashMap<>(89);
        // The third argument mirrors NOT NULL in createTables. The fourth is the column's 1-based
        // position in the primary key, with 0 for none.
        widgetColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        widgetColumns.put("systemId", new TableInfo.Column("systemId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("widgetNumber", new TableInfo.Column("widgetNumber", "INTEGER", true, 0, null, 1));
        widgetColumns.put("useTypeId", new TableInfo.Column("useTypeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("widgetStyleId", new TableInfo.Column("widgetStyleId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("widgetGroupStyleId", new TableInfo.Column("widgetGroupStyleId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("userIds", new TableInfo.Column("userIds", "TEXT", true, 0, null, 1));
        widgetColumns.put("maxButtonsCount", new TableInfo.Column("maxButtonsCount", "INTEGER", true, 0, null, 1));
        widgetColumns.put("buttonIds", new TableInfo.Column("buttonIds", "TEXT", true, 0, null, 1));
        widgetColumns.put("nameId", new TableInfo.Column("nameId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("isTemplate", new TableInfo.Column("isTemplate", "INTEGER", true, 0, null, 1));
        widgetColumns.put("maskId", new TableInfo.Column("maskId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("noPhotoImageId", new TableInfo.Column("noPhotoImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("borderSize", new TableInfo.Column("borderSize", "INTEGER", true, 0, null, 1));
        widgetColumns.put("borderColor", new TableInfo.Column("borderColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameTypeId", new TableInfo.Column("nameTypeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("nameVisibilityId", new TableInfo.Column("nameVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("namePositionId", new TableInfo.Column("namePositionId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameColor", new TableInfo.Column("nameColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameSize", new TableInfo.Column("nameSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameFontId", new TableInfo.Column("nameFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameMaxLines", new TableInfo.Column("nameMaxLines", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameGravity", new TableInfo.Column("nameGravity", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameBackgroundColor", new TableInfo.Column("nameBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameBackgroundAngleId", new TableInfo.Column("nameBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameBackgroundTransparency", new TableInfo.Column("nameBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageTypeId", new TableInfo.Column("messageTypeId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageColor", new TableInfo.Column("messageColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageSize", new TableInfo.Column("messageSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageFontId", new TableInfo.Column("messageFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageMaxLines", new TableInfo.Column("messageMaxLines", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageBackgroundColor", new TableInfo.Column("messageBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundId", new TableInfo.Column("groupBackgroundId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundImageId", new TableInfo.Column("groupBackgroundImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundColor", new TableInfo.Column("groupBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundAngleId", new TableInfo.Column("groupBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundTransparency", new TableInfo.Column("groupBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundId", new TableInfo.Column("backgroundId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundImageId", new TableInfo.Column("backgroundImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundAngleId", new TableInfo.Column("backgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundTransparency", new TableInfo.Column("backgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("buttonStyleId", new TableInfo.Column("buttonStyleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("buttonColor", new TableInfo.Column("buttonColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("buttonPressColor", new TableInfo.Column("buttonPressColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("notificationColor", new TableInfo.Column("notificationColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("notificationTextColor", new TableInfo.Column("notificationTextColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("clickActionId", new TableInfo.Column("clickActionId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("clickActionIconVisibilityId", new TableInfo.Column("clickActionIconVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("photoVisibilityId", new TableInfo.Column("photoVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("lastItemsCountId", new TableInfo.Column("lastItemsCountId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("dateColor", new TableInfo.Column("dateColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("dateSize", new TableInfo.Column("dateSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("dateFontId", new TableInfo.Column("dateFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("callTypeId", new TableInfo.Column("callTypeId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("smsTypeId", new TableInfo.Column("smsTypeId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("dateFormatId", new TableInfo.Column("dateFormatId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("phoneNumberColor", new TableInfo.Column("phoneNumberColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("phoneNumberSize", new TableInfo.Column("phoneNumberSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("phoneNumberFontId", new TableInfo.Column("phoneNumberFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("menuStyleId", new TableInfo.Column("menuStyleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("columnsCountId", new TableInfo.Column("columnsCountId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("sortTypeId", new TableInfo.Column("sortTypeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("folderImageMaskId", new TableInfo.Column("folderImageMaskId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("folderImageColor", new TableInfo.Column("folderImageColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, 1));
        widgetColumns.put("folderMaskId", new TableInfo.Column("folderMaskId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderBorderSize", new TableInfo.Column("folderBorderSize", "INTEGER", true, 0, null, 1));
        widgetColumns.put("folderBorderColor", new TableInfo.Column("folderBorderColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNamePositionId", new TableInfo.Column("folderNamePositionId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameVisibilityId", new TableInfo.Column("folderNameVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameColor", new TableInfo.Column("folderNameColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameFontId", new TableInfo.Column("folderNameFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameSize", new TableInfo.Column("folderNameSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameMaxLines", new TableInfo.Column("folderNameMaxLines", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameBackgroundColor", new TableInfo.Column("folderNameBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameBackgroundAngleId", new TableInfo.Column("folderNameBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameBackgroundTransparency", new TableInfo.Column("folderNameBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderImagePhotoUri", new TableInfo.Column("folderImagePhotoUri", "TEXT", false, 0, null, 1));
        widgetColumns.put("folderImageOriginPhotoUri", new TableInfo.Column("folderImageOriginPhotoUri", "TEXT", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundImageId", new TableInfo.Column("openFolderBackgroundImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundColor", new TableInfo.Column("openFolderBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundAngleId", new TableInfo.Column("openFolderBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundTransparency", new TableInfo.Column("openFolderBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameLayoutWidth", new TableInfo.Column("nameLayoutWidth", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameLayoutWidth", new TableInfo.Column("folderNameLayoutWidth", "INTEGER", false, 0, null, 1));
        widgetColumns.put("photoSize", new TableInfo.Column("photoSize", "INTEGER", true, 0, null, 1));
        widgetColumns.put("insertTimestamp", new TableInfo.Column("insertTimestamp", "INTEGER", true, 0, null, 1));
        HashSet widgetForeignKeys = new HashSet<>(0);
        HashSet widgetIndices = new HashSet<>(1);
        // The index must match createTables in name, uniqueness, columns and ASC order for the
        // schemas to compare equal.
        widgetIndices.add(new TableInfo.Index("index_Widget_systemId", true, Arrays.asList(new String[]{"systemId"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expectedWidget = new TableInfo("Widget", widgetColumns, widgetForeignKeys, widgetIndices);
        TableInfo foundWidget = TableInfo.read(db, "Widget");
        if (!expectedWidget.equals(foundWidget)) {
            return new ValidationResult(false, "Widget(com.ua.selvirex.contacthdwidgets.data.db.table.Widget).\n Expected:\n" + expectedWidget + "\n Found:\n" + foundWidget);
        }
        HashMap userColumns = new HashMap<>(13);
        userColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        userColumns.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
        userColumns.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", true, 0, null, 1));
        userColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        userColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        userColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        userColumns.put("middleName", new TableInfo.Column("middleName", "TEXT", true, 0, null, 1));
        userColumns.put("littlePhotoUri", new TableInfo.Column("littlePhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("smallPhotoUri", new TableInfo.Column("smallPhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("middlePhotoUri", new TableInfo.Column("middlePhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("bigPhotoUri", new TableInfo.Column("bigPhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("circlePhotoUri", new TableInfo.Column("circlePhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("flowerMenuIds", new TableInfo.Column("flowerMenuIds", "TEXT", true, 0, null, 1));
        HashSet userForeignKeys = new HashSet<>(0);
        HashSet userIndices = new HashSet<>(1);
        userIndices.add(new TableInfo.Index("index_User_id", true, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expectedUser = new TableInfo("User", userColumns, userForeignKeys, userIndices);
        TableInfo foundUser = TableInfo.read(db, "User");
        if (!expectedUser.equals(foundUser)) {
            return new ValidationResult(false, "User(com.ua.selvirex.contacthdwidgets.data.db.table.User).\n Expected:\n" + expectedUser + "\n Found:\n" + foundUser);
        }
        HashMap contactColumns = new HashMap<>(29);
        contactColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        contactColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        contactColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        contactColumns.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, 1));
        contactColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        contactColumns.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        contactColumns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, 1));
        contactColumns.put("chatUrl", new TableInfo.Column("chatUrl", "TEXT", false, 0, null, 1));
        contactColumns.put("smallPhotoUrl", new TableInfo.Column("smallPhotoUrl", "TEXT", true, 0, null, 1));
        contactColumns.put("middlePhotoUrl", new TableInfo.Column("middlePhotoUrl", "TEXT", true, 0, null, 1));
        contactColumns.put("largePhotoUrl", new TableInfo.Column("largePhotoUrl", "TEXT", true, 0, null, 1));
        contactColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        contactColumns.put("webSiteUrl", new TableInfo.Column("webSiteUrl", "TEXT", false, 0, null, 1));
        contactColumns.put("contactId", new TableInfo.Column("contactId", "INTEGER", false, 0, null, 1));
        contactColumns.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", false, 0, null, 1));
        contactColumns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        contactColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        contactColumns.put("thumbnailPhotoUri", new TableInfo.Column("thumbnailPhotoUri", "TEXT", false, 0, null, 1));
        contactColumns.put("largePhotoUri", new TableInfo.Column("largePhotoUri", "TEXT", false, 0, null, 1));
        contactColumns.put("buttonActionId", new TableInfo.Column("buttonActionId", "INTEGER", true, 0, null, 1));
        contactColumns.put("textFieldActionId", new TableInfo.Column("textFieldActionId", "INTEGER", false, 0, null, 1));
        contactColumns.put("missedCount", new TableInfo.Column("missedCount", "INTEGER", true, 0, null, 1));
        contactColumns.put("missedNumber", new TableInfo.Column("missedNumber", "TEXT", false, 0, null, 1));
        contactColumns.put("lastMessageText", new TableInfo.Column("lastMessageText", "TEXT", false, 0, null, 1));
        contactColumns.put("lastMessageDate", new TableInfo.Column("lastMessageDate", "INTEGER", true, 0, null, 1));
        contactColumns.put("lastNumber", new TableInfo.Column("lastNumber", "TEXT", false, 0, null, 1));
        contactColumns.put("unreadMessageInSeveralThread", new TableInfo.Column("unreadMessageInSeveralThread", "INTEGER", true, 0, null, 1));
        contactColumns.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", false, 0, null, 1));
        contactColumns.put("callType", new TableInfo.Column("callType", "INTEGER", false, 0, null, 1));
        HashSet contactForeignKeys = new HashSet<>(0);
        HashSet contactIndices = new HashSet<>(1);
        contactIndices.add(new TableInfo.Index("index_Contact_userId_type", true, Arrays.asList(new String[]{"userId", "type"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableInfo expectedContact = new TableInfo("Contact", contactColumns, contactForeignKeys, contactIndices);
        TableInfo foundContact = TableInfo.read(db, "Contact");
        if (!expectedContact.equals(foundContact)) {
            return new ValidationResult(false, "Contact(com.ua.selvirex.contacthdwidgets.data.db.table.Contact).\n Expected:\n" + expectedContact + "\n Found:\n" + foundContact);
        }
        HashMap simCardColumns = new HashMap<>(5);
        simCardColumns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, 1));
        simCardColumns.put("imeiSim", new TableInfo.Column("imeiSim", "TEXT", true, 0, null, 1));
        simCardColumns.put("slotId", new TableInfo.Column("slotId", "INTEGER", true, 0, null, 1));
        simCardColumns.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, 1));
        simCardColumns.put("simNumber", new TableInfo.Column("simNumber", "TEXT", true, 0, null, 1));
        HashSet simCardForeignKeys = new HashSet<>(0);
        HashSet simCardIndices = new HashSet<>(1);
        simCardIndices.add(new TableInfo.Index("index_SimCardPhone_phoneNumber", true, Arrays.asList(new String[]{"phoneNumber"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expectedSimCard = new TableInfo("SimCardPhone", simCardColumns, simCardForeignKeys, simCardIndices);
        TableInfo foundSimCard = TableInfo.read(db, "SimCardPhone");
        if (!expectedSimCard.equals(foundSimCard)) {
            return new ValidationResult(false, "SimCardPhone(com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone).\n Expected:\n" + expectedSimCard + "\n Found:\n" + foundSimCard);
        }
        HashMap clickActionColumns = new HashMap<>(5);
        // The composite key columns take positions 1, 2 and 3, in the same order as PRIMARY
        // KEY(widgetId, userId, contactType) in createTables.
        clickActionColumns.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, 1));
        clickActionColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        clickActionColumns.put("contactType", new TableInfo.Column("contactType", "INTEGER", true, 3, null, 1));
        clickActionColumns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        clickActionColumns.put("isMain", new TableInfo.Column("isMain", "INTEGER", true, 0, null, 1));
        HashSet clickActionForeignKeys = new HashSet<>(0);
        HashSet clickActionIndices = new HashSet<>(1);
        clickActionIndices.add(new TableInfo.Index("index_WidgetClickAction_widgetId_userId_contactType", true, Arrays.asList(new String[]{"widgetId", "userId", "contactType"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo expectedClickAction = new TableInfo("WidgetClickAction", clickActionColumns, clickActionForeignKeys, clickActionIndices);
        TableInfo foundClickAction = TableInfo.read(db, "WidgetClickAction");
        if (!expectedClickAction.equals(foundClickAction)) {
            return new ValidationResult(false, "WidgetClickAction(com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction).\n Expected:\n" + expectedClickAction + "\n Found:\n" + foundClickAction);
        }
        return new ValidationResult(true, null);
    }
}

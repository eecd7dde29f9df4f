/*
 * Room open delegate for the app database. It creates the five tables with their unique indices,
 * drops them, and checks the live schema against hard-coded expectations. It also hooks the open
 * and pre-migration steps. createAllTables and onValidateSchema both wrap the connection in
 * SupportDb and call the static helpers. A column or index changed in createTables must therefore
 * be changed the same way in validateSchema, or validation fails for that table. Validation checks
 * Widget, User, Contact, SimCardPhone and WidgetClickAction in that order and stops at the first
 * mismatch.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Open and migration callback for AppDatabase_Impl; schema version 79 and the two identity strings
 * are passed to Room's RoomOpenDelegate.
 */
public final class DatabaseCallback2 extends RoomOpenDelegate {
    /**
     * Used only by onOpen, on each connection Room opens.
     */
    public final AppDatabase_Impl database;

    public DatabaseCallback2(AppDatabase_Impl db) {
        // The first hash is the same literal that createTables writes into room_master_table, so
        // the two strings must always be changed together.
        super(79, "aadbe809a912b32e7b603efd4ecc376d", "bc6cdd75a46769bc5b70807174f5644c");
        this.database = db;
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Room's own set-up of the invalidation tracker's log table on the new connection.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Runs Room's helper that drops FTS content-sync triggers before any migration step
        // executes on this connection.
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
        // IF EXISTS lets these succeed on a database where only some tables were ever created.
        // room_master_table is not dropped here. createTables later rewrites its row with INSERT
        // OR REPLACE, so a drop-and-recreate still leaves exactly one identity row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Widget`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `User`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Contact`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SimCardPhone`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WidgetClickAction`");
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Wraps the connection in SupportDb, the type both static helpers take. Creation and
        // validation then read the same schema definitions through the same adapter.
        createTables(new SupportDb(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        try {
            // The first table that differs ends validation. The message names that table and
            // prints the expected and found schemas, and a false result carries it to Room.
            JsonResult result = validateSchema(new SupportDb(connection));
            return new ValidationResult(result.valid, result.errors);
        } catch (IOException e) {
            // validateSchema declares IOException, and this override declares no checked
            // exceptions, so the failure is rethrown wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static void createTables(SupportDb db) {
        // Widget is keyed by its text id. Columns marked NOT NULL must get a value on every
        // insert; the others are nullable integers or text. Every name, type and NOT NULL flag
        // here must match the widgetColumns map in validateSchema entry for entry. Adding a column
        // only here, or declaring it with a different type, makes validation report Widget as
        // mismatched.
        db.execSql("CREATE TABLE IF NOT EXISTS `Widget` (`id` TEXT NOT NULL, `systemId` INTEGER NOT NULL, `widgetNumber` INTEGER NOT NULL, `useTypeId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `widgetStyleId` INTEGER NOT NULL, `widgetGroupStyleId` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `maxButtonsCount` INTEGER NOT NULL, `buttonIds` TEXT NOT NULL, `nameId` INTEGER NOT NULL, `isTemplate` INTEGER NOT NULL, `maskId` INTEGER, `noPhotoImageId` INTEGER, `borderSize` INTEGER NOT NULL, `borderColor` INTEGER, `nameTypeId` INTEGER NOT NULL, `nameVisibilityId` INTEGER, `namePositionId` INTEGER, `nameColor` INTEGER, `nameSize` INTEGER, `nameFontId` INTEGER, `nameMaxLines` INTEGER, `nameGravity` INTEGER, `nameBackgroundColor` INTEGER, `nameBackgroundAngleId` INTEGER, `nameBackgroundTransparency` INTEGER, `messageTypeId` INTEGER, `messageColor` INTEGER, `messageSize` INTEGER, `messageFontId` INTEGER, `messageMaxLines` INTEGER, `messageBackgroundColor` INTEGER, `groupBackgroundId` INTEGER, `groupBackgroundImageId` INTEGER, `groupBackgroundColor` INTEGER, `groupBackgroundAngleId` INTEGER, `groupBackgroundTransparency` INTEGER, `backgroundId` INTEGER, `backgroundImageId` INTEGER, `backgroundColor` INTEGER, `backgroundAngleId` INTEGER, `backgroundTransparency` INTEGER, `buttonStyleId` INTEGER, `buttonColor` INTEGER, `buttonPressColor` INTEGER, `notificationColor` INTEGER, `notificationTextColor` INTEGER, `clickActionId` INTEGER NOT NULL, `clickActionIconVisibilityId` INTEGER, `photoVisibilityId` INTEGER, `lastItemsCountId` INTEGER NOT NULL, `dateColor` INTEGER, `dateSize` INTEGER, `dateFontId` INTEGER, `callTypeId` INTEGER, `smsTypeId` INTEGER, `dateFormatId` INTEGER, `phoneNumberColor` INTEGER, `phoneNumberSize` INTEGER, `phoneNumberFontId` INTEGER, `menuStyleId` INTEGER, `columnsCountId` INTEGER NOT NULL, `sortTypeId` INTEGER NOT NULL, `folderImageMaskId` INTEGER NOT NULL, `folderImageColor` INTEGER, `folderName` TEXT, `folderMaskId` INTEGER, `folderBorderSize` INTEGER NOT NULL, `folderBorderColor` INTEGER, `folderNamePositionId` INTEGER, `folderNameVisibilityId` INTEGER, `folderNameColor` INTEGER, `folderNameFontId` INTEGER, `folderNameSize` INTEGER, `folderNameMaxLines` INTEGER, `folderNameBackgroundColor` INTEGER, `folderNameBackgroundAngleId` INTEGER, `folderNameBackgroundTransparency` INTEGER, `folderImagePhotoUri` TEXT, `folderImageOriginPhotoUri` TEXT, `openFolderBackgroundImageId` INTEGER, `openFolderBackgroundColor` INTEGER, `openFolderBackgroundAngleId` INTEGER, `openFolderBackgroundTransparency` INTEGER, `nameLayoutWidth` INTEGER, `folderNameLayoutWidth` INTEGER, `photoSize` INTEGER NOT NULL, `insertTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A second Widget row with an already stored systemId violates this unique index.
        // Validation expects the index under exactly this name.
        db.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_Widget_systemId` ON `Widget` (`systemId`)");
        // User is keyed by its text id. contactId, lookupKey, the four name columns and
        // flowerMenuIds are required, and the five photo URI columns are optional.
        db.execSql("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `lookupKey` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `littlePhotoUri` TEXT, `smallPhotoUri` TEXT, `middlePhotoUri` TEXT, `bigPhotoUri` TEXT, `circlePhotoUri` TEXT, `flowerMenuIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This unique index covers the same column as the primary key. validateSchema still
        // expects it by name, so removing it from one place only breaks validation.
        db.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_id` ON `User` (`id`)");
        // Contact is keyed by its text id. The three photo URL columns, buttonActionId,
        // missedCount, lastMessageDate and unreadMessageInSeveralThread are required along with
        // type and userId.
        db.execSql("CREATE TABLE IF NOT EXISTS `Contact` (`type` INTEGER NOT NULL, `userId` TEXT NOT NULL, `id` TEXT NOT NULL, `socialId` TEXT, `name` TEXT, `nickname` TEXT, `profileUrl` TEXT, `chatUrl` TEXT, `smallPhotoUrl` TEXT NOT NULL, `middlePhotoUrl` TEXT NOT NULL, `largePhotoUrl` TEXT NOT NULL, `email` TEXT, `webSiteUrl` TEXT, `contactId` INTEGER, `lookupKey` TEXT, `phoneNumber` TEXT, `address` TEXT, `thumbnailPhotoUri` TEXT, `largePhotoUri` TEXT, `buttonActionId` INTEGER NOT NULL, `textFieldActionId` INTEGER, `missedCount` INTEGER NOT NULL, `missedNumber` TEXT, `lastMessageText` TEXT, `lastMessageDate` INTEGER NOT NULL, `lastNumber` TEXT, `unreadMessageInSeveralThread` INTEGER NOT NULL, `onlineStatus` TEXT, `callType` INTEGER, PRIMARY KEY(`id`))");
        // Combined with the primary key, this allows at most one Contact row per user and type. A
        // second row with the same userId and type violates the index even when its id differs.
        db.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_Contact_userId_type` ON `Contact` (`userId`, `type`)");
        // SimCardPhone is keyed by phoneNumber, and all five of its columns are required.
        db.execSql("CREATE TABLE IF NOT EXISTS `SimCardPhone` (`phoneNumber` TEXT NOT NULL, `imeiSim` TEXT NOT NULL, `slotId` INTEGER NOT NULL, `operatorName` TEXT NOT NULL, `simNumber` TEXT NOT NULL, PRIMARY KEY(`phoneNumber`))");
        db.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_SimCardPhone_phoneNumber` ON `SimCardPhone` (`phoneNumber`)");
        // The primary key spans widgetId, userId and contactType in that order, so the table holds
        // at most one click action per widget, user and contact type. validateSchema records the
        // same order as key positions 1, 2 and 3.
        db.execSql("CREATE TABLE IF NOT EXISTS `WidgetClickAction` (`widgetId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `contactType` INTEGER NOT NULL, `data` TEXT, `isMain` INTEGER NOT NULL, PRIMARY KEY(`widgetId`, `userId`, `contactType`))");
        db.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_WidgetClickAction_widgetId_userId_contactType` ON `WidgetClickAction` (`widgetId`, `userId`, `contactType`)");
        // room_master_table holds the identity row that Room reads back on later opens. IF NOT
        // EXISTS and INSERT OR REPLACE let this run again on an existing database without failing
        // or duplicating the row.
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aadbe809a912b32e7b603efd4ecc376d')");
    }

    public static JsonResult validateSchema(SupportDb db) throws IOException {
        // Expected Widget columns, keyed by column name. In each TableColumn the boolean mirrors
        // NOT NULL, the integer is the column's place in the primary key (0 if not part of it),
        // and the default is null. The capacity 89 equals the number of put calls below.
        HashMap widgetColumns = new HashMap<>(89);
        widgetColumns.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        widgetColumns.put("systemId", new TableColumn("systemId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("widgetNumber", new TableColumn("widgetNumber", "INTEGER", true, 0, null, 1));
        widgetColumns.put("useTypeId", new TableColumn("useTypeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("typeId", new TableColumn("typeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("widgetStyleId", new TableColumn("widgetStyleId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("widgetGroupStyleId", new TableColumn("widgetGroupStyleId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("userIds", new TableColumn("userIds", "TEXT", true, 0, null, 1));
        widgetColumns.put("maxButtonsCount", new TableColumn("maxButtonsCount", "INTEGER", true, 0, null, 1));
        widgetColumns.put("buttonIds", new TableColumn("buttonIds", "TEXT", true, 0, null, 1));
        widgetColumns.put("nameId", new TableColumn("nameId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("isTemplate", new TableColumn("isTemplate", "INTEGER", true, 0, null, 1));
        widgetColumns.put("maskId", new TableColumn("maskId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("noPhotoImageId", new TableColumn("noPhotoImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("borderSize", new TableColumn("borderSize", "INTEGER", true, 0, null, 1));
        widgetColumns.put("borderColor", new TableColumn("borderColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameTypeId", new TableColumn("nameTypeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("nameVisibilityId", new TableColumn("nameVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("namePositionId", new TableColumn("namePositionId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameColor", new TableColumn("nameColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameSize", new TableColumn("nameSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameFontId", new TableColumn("nameFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameMaxLines", new TableColumn("nameMaxLines", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameGravity", new TableColumn("nameGravity", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameBackgroundColor", new TableColumn("nameBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameBackgroundAngleId", new TableColumn("nameBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameBackgroundTransparency", new TableColumn("nameBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageTypeId", new TableColumn("messageTypeId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageColor", new TableColumn("messageColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageSize", new TableColumn("messageSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageFontId", new TableColumn("messageFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageMaxLines", new TableColumn("messageMaxLines", "INTEGER", false, 0, null, 1));
        widgetColumns.put("messageBackgroundColor", new TableColumn("messageBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundId", new TableColumn("groupBackgroundId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundImageId", new TableColumn("groupBackgroundImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundColor", new TableColumn("groupBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundAngleId", new TableColumn("groupBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("groupBackgroundTransparency", new TableColumn("groupBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundId", new TableColumn("backgroundId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundImageId", new TableColumn("backgroundImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundColor", new TableColumn("backgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundAngleId", new TableColumn("backgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("backgroundTransparency", new TableColumn("backgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("buttonStyleId", new TableColumn("buttonStyleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("buttonColor", new TableColumn("buttonColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("buttonPressColor", new TableColumn("buttonPressColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("notificationColor", new TableColumn("notificationColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("notificationTextColor", new TableColumn("notificationTextColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("clickActionId", new TableColumn("clickActionId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("clickActionIconVisibilityId", new TableColumn("clickActionIconVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("photoVisibilityId", new TableColumn("photoVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("lastItemsCountId", new TableColumn("lastItemsCountId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("dateColor", new TableColumn("dateColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("dateSize", new TableColumn("dateSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("dateFontId", new TableColumn("dateFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("callTypeId", new TableColumn("callTypeId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("smsTypeId", new TableColumn("smsTypeId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("dateFormatId", new TableColumn("dateFormatId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("phoneNumberColor", new TableColumn("phoneNumberColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("phoneNumberSize", new TableColumn("phoneNumberSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("phoneNumberFontId", new TableColumn("phoneNumberFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("menuStyleId", new TableColumn("menuStyleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("columnsCountId", new TableColumn("columnsCountId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("sortTypeId", new TableColumn("sortTypeId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("folderImageMaskId", new TableColumn("folderImageMaskId", "INTEGER", true, 0, null, 1));
        widgetColumns.put("folderImageColor", new TableColumn("folderImageColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderName", new TableColumn("folderName", "TEXT", false, 0, null, 1));
        widgetColumns.put("folderMaskId", new TableColumn("folderMaskId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderBorderSize", new TableColumn("folderBorderSize", "INTEGER", true, 0, null, 1));
        widgetColumns.put("folderBorderColor", new TableColumn("folderBorderColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNamePositionId", new TableColumn("folderNamePositionId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameVisibilityId", new TableColumn("folderNameVisibilityId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameColor", new TableColumn("folderNameColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameFontId", new TableColumn("folderNameFontId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameSize", new TableColumn("folderNameSize", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameMaxLines", new TableColumn("folderNameMaxLines", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameBackgroundColor", new TableColumn("folderNameBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameBackgroundAngleId", new TableColumn("folderNameBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameBackgroundTransparency", new TableColumn("folderNameBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderImagePhotoUri", new TableColumn("folderImagePhotoUri", "TEXT", false, 0, null, 1));
        widgetColumns.put("folderImageOriginPhotoUri", new TableColumn("folderImageOriginPhotoUri", "TEXT", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundImageId", new TableColumn("openFolderBackgroundImageId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundColor", new TableColumn("openFolderBackgroundColor", "INTEGER", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundAngleId", new TableColumn("openFolderBackgroundAngleId", "INTEGER", false, 0, null, 1));
        widgetColumns.put("openFolderBackgroundTransparency", new TableColumn("openFolderBackgroundTransparency", "INTEGER", false, 0, null, 1));
        widgetColumns.put("nameLayoutWidth", new TableColumn("nameLayoutWidth", "INTEGER", false, 0, null, 1));
        widgetColumns.put("folderNameLayoutWidth", new TableColumn("folderNameLayoutWidth", "INTEGER", false, 0, null, 1));
        widgetColumns.put("photoSize", new TableColumn("photoSize", "INTEGER", true, 0, null, 1));
        widgetColumns.put("insertTimestamp", new TableColumn("insertTimestamp", "INTEGER", true, 0, null, 1));
        // No table is expected to have foreign keys. A REFERENCES clause added only in
        // createTables would make that table fail validation.
        HashSet widgetForeignKeys = new HashSet<>(0);
        HashSet widgetIndices = new HashSet<>(1);
        // Mirrors the unique index on systemId from createTables: same name, unique flag, the
        // single column and ascending order.
        widgetIndices.add(new TableIndex("index_Widget_systemId", true, Arrays.asList(new String[]{"systemId"}), Arrays.asList(new String[]{"ASC"})));
        TableSchema expectedWidget = new TableSchema("Widget", widgetColumns, widgetForeignKeys, widgetIndices);
        // Reads the live table's columns, foreign keys and indices through the connection.
        // Inequality with the expected schema returns false at once, so later tables are not read
        // at all.
        TableSchema foundWidget = TableSchema.read(db, "Widget");
        if (!expectedWidget.equals(foundWidget)) {
            // The message starts with the table and its entity class, then prints the expected and
            // found schemas one after the other.
            return new JsonResult(false, "Widget(com.ua.selvirex.contacthdwidgets.data.db.table.Widget).\n Expected:\n" + expectedWidget + "\n Found:\n" + foundWidget);
        }
        // User has 13 expected columns. id is the only key column, at position 1.
        HashMap userColumns = new HashMap<>(13);
        userColumns.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        userColumns.put("contactId", new TableColumn("contactId", "INTEGER", true, 0, null, 1));
        userColumns.put("lookupKey", new TableColumn("lookupKey", "TEXT", true, 0, null, 1));
        userColumns.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
        userColumns.put("firstName", new TableColumn("firstName", "TEXT", true, 0, null, 1));
        userColumns.put("lastName", new TableColumn("lastName", "TEXT", true, 0, null, 1));
        userColumns.put("middleName", new TableColumn("middleName", "TEXT", true, 0, null, 1));
        userColumns.put("littlePhotoUri", new TableColumn("littlePhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("smallPhotoUri", new TableColumn("smallPhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("middlePhotoUri", new TableColumn("middlePhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("bigPhotoUri", new TableColumn("bigPhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("circlePhotoUri", new TableColumn("circlePhotoUri", "TEXT", false, 0, null, 1));
        userColumns.put("flowerMenuIds", new TableColumn("flowerMenuIds", "TEXT", true, 0, null, 1));
        HashSet userForeignKeys = new HashSet<>(0);
        HashSet userIndices = new HashSet<>(1);
        // Expected even though id is already the primary key, because createTables creates this
        // index explicitly.
        userIndices.add(new TableIndex("index_User_id", true, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
        TableSchema expectedUser = new TableSchema("User", userColumns, userForeignKeys, userIndices);
        TableSchema foundUser = TableSchema.read(db, "User");
        if (!expectedUser.equals(foundUser)) {
            return new JsonResult(false, "User(com.ua.selvirex.contacthdwidgets.data.db.table.User).\n Expected:\n" + expectedUser + "\n Found:\n" + foundUser);
        }
        // Contact has 29 expected columns. id holds key position 1, while type and userId, though
        // listed first, are 0 because they belong only to the unique index.
        HashMap contactColumns = new HashMap<>(29);
        contactColumns.put("type", new TableColumn("type", "INTEGER", true, 0, null, 1));
        contactColumns.put("userId", new TableColumn("userId", "TEXT", true, 0, null, 1));
        contactColumns.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        contactColumns.put("socialId", new TableColumn("socialId", "TEXT", false, 0, null, 1));
        contactColumns.put("name", new TableColumn("name", "TEXT", false, 0, null, 1));
        contactColumns.put("nickname", new TableColumn("nickname", "TEXT", false, 0, null, 1));
        contactColumns.put("profileUrl", new TableColumn("profileUrl", "TEXT", false, 0, null, 1));
        contactColumns.put("chatUrl", new TableColumn("chatUrl", "TEXT", false, 0, null, 1));
        contactColumns.put("smallPhotoUrl", new TableColumn("smallPhotoUrl", "TEXT", true, 0, null, 1));
        contactColumns.put("middlePhotoUrl", new TableColumn("middlePhotoUrl", "TEXT", true, 0, null, 1));
        contactColumns.put("largePhotoUrl", new TableColumn("largePhotoUrl", "TEXT", true, 0, null, 1));
        contactColumns.put("email", new TableColumn("email", "TEXT", false, 0, null, 1));
        contactColumns.put("webSiteUrl", new TableColumn("webSiteUrl", "TEXT", false, 0, null, 1));
        contactColumns.put("contactId", new TableColumn("contactId", "INTEGER", false, 0, null, 1));
        contactColumns.put("lookupKey", new TableColumn("lookupKey", "TEXT", false, 0, null, 1));
        contactColumns.put("phoneNumber", new TableColumn("phoneNumber", "TEXT", false, 0, null, 1));
        contactColumns.put("address", new TableColumn("address", "TEXT", false, 0, null, 1));
        contactColumns.put("thumbnailPhotoUri", new TableColumn("thumbnailPhotoUri", "TEXT", false, 0, null, 1));
        contactColumns.put("largePhotoUri", new TableColumn("largePhotoUri", "TEXT", false, 0, null, 1));
        contactColumns.put("buttonActionId", new TableColumn("buttonActionId", "INTEGER", true, 0, null, 1));
        contactColumns.put("textFieldActionId", new TableColumn("textFieldActionId", "INTEGER", false, 0, null, 1));
        contactColumns.put("missedCount", new TableColumn("missedCount", "INTEGER", true, 0, null, 1));
        contactColumns.put("missedNumber", new TableColumn("missedNumber", "TEXT", false, 0, null, 1));
        contactColumns.put("lastMessageText", new TableColumn("lastMessageText", "TEXT", false, 0, null, 1));
        contactColumns.put("lastMessageDate", new TableColumn("lastMessageDate", "INTEGER", true, 0, null, 1));
        contactColumns.put("lastNumber", new TableColumn("lastNumber", "TEXT", false, 0, null, 1));
        contactColumns.put("unreadMessageInSeveralThread", new TableColumn("unreadMessageInSeveralThread", "INTEGER", true, 0, null, 1));
        contactColumns.put("onlineStatus", new TableColumn("onlineStatus", "TEXT", false, 0, null, 1));
        contactColumns.put("callType", new TableColumn("callType", "INTEGER", false, 0, null, 1));
        HashSet contactForeignKeys = new HashSet<>(0);
        HashSet contactIndices = new HashSet<>(1);
        // The index columns and their ASC orders are listed in the same order as the CREATE UNIQUE
        // INDEX statement, userId before type.
        contactIndices.add(new TableIndex("index_Contact_userId_type", true, Arrays.asList(new String[]{"userId", "type"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableSchema expectedContact = new TableSchema("Contact", contactColumns, contactForeignKeys, contactIndices);
        TableSchema foundContact = TableSchema.read(db, "Contact");
        if (!expectedContact.equals(foundContact)) {
            return new JsonResult(false, "Contact(com.ua.selvirex.contacthdwidgets.data.db.table.Contact).\n Expected:\n" + expectedContact + "\n Found:\n" + foundContact);
        }
        // SimCardPhone has 5 expected columns. phoneNumber is both the primary key and the only
        // column of its unique index.
        HashMap simCardColumns = new HashMap<>(5);
        simCardColumns.put("phoneNumber", new TableColumn("phoneNumber", "TEXT", true, 1, null, 1));
        simCardColumns.put("imeiSim", new TableColumn("imeiSim", "TEXT", true, 0, null, 1));
        simCardColumns.put("slotId", new TableColumn("slotId", "INTEGER", true, 0, null, 1));
        simCardColumns.put("operatorName", new TableColumn("operatorName", "TEXT", true, 0, null, 1));
        simCardColumns.put("simNumber", new TableColumn("simNumber", "TEXT", true, 0, null, 1));
        HashSet simCardForeignKeys = new HashSet<>(0);
        HashSet simCardIndices = new HashSet<>(1);
        simCardIndices.add(new TableIndex("index_SimCardPhone_phoneNumber", true, Arrays.asList(new String[]{"phoneNumber"}), Arrays.asList(new String[]{"ASC"})));
        TableSchema expectedSimCard = new TableSchema("SimCardPhone", simCardColumns, simCardForeignKeys, simCardIndices);
        TableSchema foundSimCard = TableSchema.read(db, "SimCardPhone");
        if (!expectedSimCard.equals(foundSimCard)) {
            return new JsonResult(false, "SimCardPhone(com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone).\n Expected:\n" + expectedSimCard + "\n Found:\n" + foundSimCard);
        }
        HashMap clickActionColumns = new HashMap<>(5);
        // Key positions 1, 2 and 3 follow the order in PRIMARY KEY(widgetId, userId, contactType)
        // from createTables.
        clickActionColumns.put("widgetId", new TableColumn("widgetId", "INTEGER", true, 1, null, 1));
        clickActionColumns.put("userId", new TableColumn("userId", "TEXT", true, 2, null, 1));
        clickActionColumns.put("contactType", new TableColumn("contactType", "INTEGER", true, 3, null, 1));
        clickActionColumns.put("data", new TableColumn("data", "TEXT", false, 0, null, 1));
        clickActionColumns.put("isMain", new TableColumn("isMain", "INTEGER", true, 0, null, 1));
        HashSet clickActionForeignKeys = new HashSet<>(0);
        HashSet clickActionIndices = new HashSet<>(1);
        clickActionIndices.add(new TableIndex("index_WidgetClickAction_widgetId_userId_contactType", true, Arrays.asList(new String[]{"widgetId", "userId", "contactType"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
        TableSchema expectedClickAction = new TableSchema("WidgetClickAction", clickActionColumns, clickActionForeignKeys, clickActionIndices);
        TableSchema foundClickAction = TableSchema.read(db, "WidgetClickAction");
        if (!expectedClickAction.equals(foundClickAction)) {
            return new JsonResult(false, "WidgetClickAction(com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction).\n Expected:\n" + expectedClickAction + "\n Found:\n" + foundClickAction);
        }
        // Reached only when all five tables match. A null message marks success.
        return new JsonResult(true, null);
    }
}

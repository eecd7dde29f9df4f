package unnamed;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * One step of the database's migration chain (70 to 79, see AppDatabase). The kind picks the step:
 * Room runs the steps in version order, and each one assumes the schema left by the earlier ones.
 */
public final class DatabaseMigration extends Migration {
    public final byte kind;

    public DatabaseMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Steps run in path order, and each case assumes the schema left by the earlier ones. Any
        // index other than 0 to 7 runs the default case.
        switch (kind) {
            case 0: {
                // Drops a temp table that may remain from an interrupted run.
                // Otherwise CREATE IF NOT EXISTS would keep its old shape and rows.
                db.execSQL("DROP TABLE IF EXISTS User_temp");
                db.execSQL("CREATE TABLE IF NOT EXISTS User_temp (id TEXT NOT NULL, contactId INTEGER NOT NULL, lookupKey TEXT NOT NULL, name TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, middleName TEXT NOT NULL, matrixValues TEXT, gender TEXT NOT NULL, originPhotoUri TEXT, littlePhotoUri TEXT, smallPhotoUri TEXT, middlePhotoUri TEXT, bigPhotoUri TEXT, circlePhotoUri TEXT, isPhotoFromContactBook INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(id))");
                // The old table gets the new column before the copy because the INSERT
                // ... SELECT below names it. Without this ALTER the SELECT would fail
                // on the missing column. The DEFAULT 0 also fills existing rows.
                db.execSQL("ALTER TABLE User ADD COLUMN isPhotoFromContactBook INTEGER DEFAULT 0 NOT NULL");
                db.execSQL("INSERT INTO User_temp SELECT id, contactId, lookupKey, name, firstName, lastName, middleName, matrixValues, gender, originPhotoUri, littlePhotoUri, smallPhotoUri, middlePhotoUri, bigPhotoUri, circlePhotoUri, isPhotoFromContactBook FROM User");
                db.execSQL("DROP TABLE IF EXISTS User");
                db.execSQL("ALTER TABLE User_temp RENAME TO User");
                // Dropping the old table also dropped its index, so the index is
                // created again on the renamed table.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_User_id ON User (id)");
                return;
            }
            case 1: {
                db.execSQL("DROP TABLE IF EXISTS Widget_temp");
                db.execSQL("CREATE TABLE IF NOT EXISTS Widget_temp (id TEXT NOT NULL, userIds TEXT NOT NULL, usersClickAction TEXT NOT NULL, systemId INTEGER NOT NULL, widgetNumber INTEGER NOT NULL, widgetStyleId INTEGER NOT NULL, widgetGroupStyleId INTEGER NOT NULL, maskId INTEGER, noPhotoImageId INTEGER, borderSize INTEGER NOT NULL, borderColor INTEGER, nameVisibilityId INTEGER, namePositionId INTEGER, nameColor INTEGER, nameSize INTEGER, nameFontId INTEGER, nameMaxLines INTEGER, nameGravity INTEGER, nameBackgroundColor INTEGER, nameBackgroundAngleId INTEGER, nameBackgroundTransparency INTEGER, messageTypeId INTEGER, messageColor INTEGER, messageSize INTEGER, messageFontId INTEGER, messageMaxLines INTEGER, messageBackgroundColor INTEGER, groupBackgroundId INTEGER, groupBackgroundImageId INTEGER, groupBackgroundColor INTEGER, groupBackgroundAngleId INTEGER, groupBackgroundTransparency INTEGER, backgroundId INTEGER, backgroundImageId INTEGER, backgroundColor INTEGER, backgroundAngleId INTEGER, backgroundTransparency INTEGER, buttonStyleId INTEGER, buttonColor INTEGER, buttonPressColor INTEGER, notificationColor INTEGER, notificationTextColor INTEGER, clickActionId INTEGER NOT NULL, clickActionIconVisibilityId INTEGER, photoVisibilityId INTEGER, lastItemsCountId INTEGER NOT NULL, dateColor INTEGER, dateSize INTEGER, dateFontId INTEGER, callTypeId INTEGER, smsTypeId INTEGER, dateFormatId INTEGER, phoneNumberColor INTEGER, phoneNumberSize INTEGER, phoneNumberFontId INTEGER, menuStyleId INTEGER, sortTypeId INTEGER NOT NULL, nameTypeId INTEGER NOT NULL, folderImageMaskId INTEGER NOT NULL, folderImageColor INTEGER, folderName TEXT, folderMaskId INTEGER, folderBorderSize INTEGER NOT NULL, folderBorderColor INTEGER, folderNamePositionId INTEGER, folderNameVisibilityId INTEGER, folderNameColor INTEGER, folderNameFontId INTEGER, folderNameSize INTEGER, folderNameMaxLines INTEGER, folderNameBackgroundColor INTEGER, folderNameBackgroundAngleId INTEGER, folderNameBackgroundTransparency INTEGER, folderImagePhotoUri TEXT, folderImageOriginPhotoUri TEXT, openFolderBackgroundImageId INTEGER, openFolderBackgroundColor INTEGER, openFolderBackgroundAngleId INTEGER, openFolderBackgroundTransparency INTEGER, nameLayoutWidth INTEGER, folderNameLayoutWidth INTEGER, canEditMaskId INTEGER NOT NULL, canEditNoPhotoImageId INTEGER NOT NULL, canEditBorderSize INTEGER NOT NULL, canEditBorderColor INTEGER NOT NULL, canEditNameVisibilityId INTEGER NOT NULL, canEditNamePositionId INTEGER NOT NULL, canEditNameColor INTEGER NOT NULL, canEditNameSize INTEGER NOT NULL, canEditNameFontId INTEGER NOT NULL, canEditNameMaxLines INTEGER NOT NULL, canEditNameGravity INTEGER NOT NULL, canEditNameBackgroundColor INTEGER NOT NULL, canEditNameBackgroundAngleId INTEGER NOT NULL, canEditNameBackgroundTransparency INTEGER NOT NULL, canEditMessageTypeId INTEGER NOT NULL, canEditMessageColor INTEGER NOT NULL, canEditMessageSize INTEGER NOT NULL, canEditMessageFontId INTEGER NOT NULL, canEditMessageMaxLines INTEGER NOT NULL, canEditMessageBackgroundColorId INTEGER NOT NULL, canEditGroupBackgroundId INTEGER NOT NULL, canEditGroupBackgroundImageId INTEGER NOT NULL, canEditGroupBackgroundColor INTEGER NOT NULL, canEditGroupBackgroundAngleId INTEGER NOT NULL, canEditGroupBackgroundTransparency INTEGER NOT NULL, canEditBackgroundId INTEGER NOT NULL, canEditBackgroundImageId INTEGER NOT NULL, canEditBackgroundColor INTEGER NOT NULL, canEditBackgroundAngleId INTEGER NOT NULL, canEditBackgroundTransparency INTEGER NOT NULL, canEditButtons INTEGER NOT NULL, canEditButtonStyleId INTEGER NOT NULL, canEditButtonColor INTEGER NOT NULL, canEditButtonPressColor INTEGER NOT NULL, canEditNotificationColor INTEGER NOT NULL, canEditNotificationTextColor INTEGER NOT NULL, canEditPhoto INTEGER NOT NULL, canEditClickActionId INTEGER NOT NULL, canEditClickActionIconVisibilityId INTEGER NOT NULL, canEditPhotoVisibilityId INTEGER NOT NULL, canEditLastItemsCountId INTEGER NOT NULL, canEditDateColor INTEGER NOT NULL, canEditDateSize INTEGER NOT NULL, canEditDateFontId INTEGER NOT NULL, canEditDateFormatId INTEGER NOT NULL, canEditUserIds INTEGER NOT NULL, canEditCallTypeId INTEGER NOT NULL, canEditSmsTypeId INTEGER NOT NULL, canEditPhoneNumberColor INTEGER NOT NULL, canEditPhoneNumberSize INTEGER NOT NULL, canEditPhoneNumberFontId INTEGER NOT NULL, canEditMenuStyleId INTEGER NOT NULL, canShowMissedEventsBadge INTEGER NOT NULL, canEditSortTypeId INTEGER NOT NULL, canEditNameTypeId INTEGER NOT NULL, canEditFolderImageMaskId INTEGER NOT NULL, canEditFolderImageColor INTEGER NOT NULL, canEditFolderName INTEGER NOT NULL, canEditFolderMaskId INTEGER NOT NULL, canEditFolderBorderSize INTEGER NOT NULL, canEditFolderBorderColor INTEGER NOT NULL, canEditFolderNamePositionId INTEGER NOT NULL, canEditFolderNameVisibilityId INTEGER NOT NULL, canEditFolderNameColor INTEGER NOT NULL, canEditFolderNameFontId INTEGER NOT NULL, canEditFolderNameSize INTEGER NOT NULL, canEditFolderNameMaxLines INTEGER NOT NULL, canEditFolderNameBackgroundColor INTEGER NOT NULL, canEditFolderNameBackgroundAngleId INTEGER NOT NULL, canEditFolderNameBackgroundTransparency INTEGER NOT NULL, canEditFolderImagePhotoUri INTEGER NOT NULL, canEditOpenFolderBackgroundImageId INTEGER NOT NULL, canEditOpenFolderBackgroundColor INTEGER NOT NULL, canEditOpenFolderBackgroundAngleId INTEGER NOT NULL, canEditOpenFolderBackgroundTransparency INTEGER NOT NULL, maxButtonsCount INTEGER NOT NULL, buttonIds TEXT NOT NULL, photoSize INTEGER NOT NULL, useTypeId INTEGER NOT NULL, nameId INTEGER NOT NULL, typeId INTEGER NOT NULL,isTemplate INTEGER NOT NULL, insertTimestamp INTEGER NOT NULL, PRIMARY KEY(id))");
                db.execSQL("ALTER TABLE Widget ADD COLUMN noPhotoImageId INTEGER");
                db.execSQL("ALTER TABLE Widget ADD COLUMN canEditNoPhotoImageId INTEGER DEFAULT 0 NOT NULL");
                // Only widgets with canEditPhoto = 1 get noPhotoImageId 0 and
                // canEditNoPhotoImageId 1. All other rows keep NULL and the default 0.
                db.execSQL("UPDATE Widget SET noPhotoImageId = 0 WHERE canEditPhoto = 1");
                db.execSQL("UPDATE Widget SET canEditNoPhotoImageId = 1 WHERE canEditPhoto = 1");
                // INSERT without a column list maps columns by position, so this
                // SELECT must list columns in the exact order of the Widget_temp
                // definition.
                db.execSQL("INSERT INTO Widget_temp SELECT id, userIds, usersClickAction, systemId, widgetNumber, widgetStyleId, widgetGroupStyleId, maskId, noPhotoImageId, borderSize, borderColor, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId, nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId, nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId, messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId, groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId, backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId, buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId, clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize, dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize, phoneNumberFontId, menuStyleId, sortTypeId, nameTypeId, folderImageMaskId, folderImageColor, folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId, folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines, folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency, folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId, openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency, nameLayoutWidth, folderNameLayoutWidth, canEditMaskId, canEditNoPhotoImageId, canEditBorderSize, canEditBorderColor, canEditNameVisibilityId, canEditNamePositionId, canEditNameColor, canEditNameSize, canEditNameFontId, canEditNameMaxLines, canEditNameGravity, canEditNameBackgroundColor, canEditNameBackgroundAngleId, canEditNameBackgroundTransparency, canEditMessageTypeId, canEditMessageColor, canEditMessageSize, canEditMessageFontId, canEditMessageMaxLines, canEditMessageBackgroundColorId, canEditGroupBackgroundId, canEditGroupBackgroundImageId, canEditGroupBackgroundColor, canEditGroupBackgroundAngleId, canEditGroupBackgroundTransparency, canEditBackgroundId, canEditBackgroundImageId, canEditBackgroundColor, canEditBackgroundAngleId, canEditBackgroundTransparency, canEditButtons, canEditButtonStyleId, canEditButtonColor, canEditButtonPressColor, canEditNotificationColor, canEditNotificationTextColor, canEditPhoto, canEditClickActionId, canEditClickActionIconVisibilityId, canEditPhotoVisibilityId, canEditLastItemsCountId, canEditDateColor, canEditDateSize, canEditDateFontId, canEditDateFormatId, canEditUserIds, canEditCallTypeId, canEditSmsTypeId, canEditPhoneNumberColor, canEditPhoneNumberSize, canEditPhoneNumberFontId, canEditMenuStyleId, canShowMissedEventsBadge, canEditSortTypeId, canEditNameTypeId, canEditFolderImageMaskId, canEditFolderImageColor, canEditFolderName, canEditFolderMaskId, canEditFolderBorderSize, canEditFolderBorderColor, canEditFolderNamePositionId, canEditFolderNameVisibilityId, canEditFolderNameColor, canEditFolderNameFontId, canEditFolderNameSize, canEditFolderNameMaxLines, canEditFolderNameBackgroundColor, canEditFolderNameBackgroundAngleId, canEditFolderNameBackgroundTransparency, canEditFolderImagePhotoUri, canEditOpenFolderBackgroundImageId, canEditOpenFolderBackgroundColor, canEditOpenFolderBackgroundAngleId, canEditOpenFolderBackgroundTransparency, maxButtonsCount, buttonIds, photoSize, useTypeId, nameId, typeId, isTemplate, insertTimestamp FROM Widget");
                db.execSQL("DROP TABLE IF EXISTS Widget");
                db.execSQL("ALTER TABLE Widget_temp RENAME TO Widget");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Widget_systemId ON Widget (systemId)");
                return;
            }
            case 2: {
                db.execSQL("DROP TABLE IF EXISTS Contact_temp");
                db.execSQL("CREATE TABLE IF NOT EXISTS Contact_temp (id TEXT NOT NULL, socialId TEXT, name TEXT, nickname TEXT, \n                profileUrl TEXT, chatUrl TEXT, smallPhotoUrl TEXT NOT NULL, middlePhotoUrl TEXT NOT NULL, largePhotoUrl TEXT NOT NULL, \n                email TEXT, contactId INTEGER, lookupKey TEXT, phoneNumber TEXT, thumbnailPhotoUri TEXT, largePhotoUri TEXT, \n                buttonActionId INTEGER NOT NULL, textFieldActionId INTEGER, missedCount INTEGER NOT NULL, missedNumber TEXT, \n                lastMessageText TEXT, lastMessageDate INTEGER NOT NULL, lastNumber TEXT, unreadMessageInSeveralThread INTEGER NOT NULL, \n                onlineStatus TEXT, callType INTEGER, type INTEGER NOT NULL, userId TEXT NOT NULL, webSiteUrl TEXT, PRIMARY KEY(id))");
                db.execSQL("ALTER TABLE Contact ADD COLUMN webSiteUrl TEXT");
                db.execSQL("INSERT INTO Contact_temp SELECT id, socialId, name, nickname, \n                        profileUrl, chatUrl, smallPhotoUrl, middlePhotoUrl, largePhotoUrl,\n                email, contactId, lookupKey, phoneNumber, thumbnailPhotoUri, largePhotoUri,\n                buttonActionId, textFieldActionId, missedCount, missedNumber,\n                lastMessageText, lastMessageDate, lastNumber, unreadMessageInSeveralThread,\n                onlineStatus, callType, type, userId, webSiteUrl FROM Contact");
                db.execSQL("DROP TABLE IF EXISTS Contact");
                db.execSQL("ALTER TABLE Contact_temp RENAME TO Contact");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Contact_userId_type ON Contact (userId, type)");
                return;
            }
            case 3: {
                db.execSQL("DROP TABLE IF EXISTS User_temp");
                db.execSQL("CREATE TABLE IF NOT EXISTS User_temp (id TEXT NOT NULL, contactId INTEGER NOT NULL, lookupKey TEXT NOT NULL, name TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, middleName TEXT NOT NULL, matrixValues TEXT, gender TEXT NOT NULL, originPhotoUri TEXT, littlePhotoUri TEXT, smallPhotoUri TEXT, middlePhotoUri TEXT, bigPhotoUri TEXT, circlePhotoUri TEXT, isPhotoFromContactBook INTEGER DEFAULT 0 NOT NULL, flowerMenuIds TEXT DEFAULT '' NOT NULL, PRIMARY KEY(id))");
                db.execSQL("ALTER TABLE User ADD COLUMN flowerMenuIds TEXT DEFAULT '' NOT NULL");
                db.execSQL("INSERT INTO User_temp SELECT id, contactId, lookupKey, name, firstName, lastName, middleName, matrixValues, gender, originPhotoUri, littlePhotoUri, smallPhotoUri, middlePhotoUri, bigPhotoUri, circlePhotoUri, isPhotoFromContactBook, flowerMenuIds FROM User");
                db.execSQL("DROP TABLE IF EXISTS User");
                db.execSQL("ALTER TABLE User_temp RENAME TO User");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_User_id ON User (id)");
                db.execSQL("DROP TABLE IF EXISTS Contact_temp");
                db.execSQL("CREATE TABLE IF NOT EXISTS Contact_temp (id TEXT NOT NULL, socialId TEXT, name TEXT, nickname TEXT, \n                profileUrl TEXT, chatUrl TEXT, smallPhotoUrl TEXT NOT NULL, middlePhotoUrl TEXT NOT NULL, largePhotoUrl TEXT NOT NULL, \n                email TEXT, contactId INTEGER, lookupKey TEXT, phoneNumber TEXT, thumbnailPhotoUri TEXT, largePhotoUri TEXT, \n                buttonActionId INTEGER NOT NULL, textFieldActionId INTEGER, missedCount INTEGER NOT NULL, missedNumber TEXT, \n                lastMessageText TEXT, lastMessageDate INTEGER NOT NULL, lastNumber TEXT, unreadMessageInSeveralThread INTEGER NOT NULL, \n                onlineStatus TEXT, callType INTEGER, type INTEGER NOT NULL, userId TEXT NOT NULL, webSiteUrl TEXT,\n                address TEXT, PRIMARY KEY(id))");
                db.execSQL("ALTER TABLE Contact ADD COLUMN address TEXT");
                db.execSQL("INSERT INTO Contact_temp SELECT id, socialId, name, nickname, \n                        profileUrl, chatUrl, smallPhotoUrl, middlePhotoUrl, largePhotoUrl,\n                email, contactId, lookupKey, phoneNumber, thumbnailPhotoUri, largePhotoUri,\n                buttonActionId, textFieldActionId, missedCount, missedNumber,\n                lastMessageText, lastMessageDate, lastNumber, unreadMessageInSeveralThread,\n                onlineStatus, callType, type, userId, webSiteUrl, address FROM Contact");
                db.execSQL("DROP TABLE IF EXISTS Contact");
                db.execSQL("ALTER TABLE Contact_temp RENAME TO Contact");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Contact_userId_type ON Contact (userId, type)");
                return;
            }
            case 4: {
                db.execSQL("DROP TABLE IF EXISTS WidgetClickAction");
                db.execSQL("CREATE TABLE IF NOT EXISTS WidgetClickAction (widgetId INTEGER NOT NULL, userId TEXT NOT NULL, contactType INTEGER NOT NULL, data TEXT, PRIMARY KEY(widgetId, userId, contactType))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_WidgetClickAction_widgetId_userId_contactType ON WidgetClickAction (widgetId, userId, contactType)");
                // Rebuilds click actions from the text column usersClickAction,
                // skipping template widgets. Entries are joined by "_" and each has
                // the form "userId@contactType". For example, systemId 7 with
                // "a@1_b@2" inserts (7,'a',1) and (7,'b',2), with data left NULL.
                Cursor widgetCursor = db.query("SELECT systemId, usersClickAction FROM Widget WHERE isTemplate = 0");
                while (widgetCursor.moveToNext()) {
                    int systemIdIndex = widgetCursor.getColumnIndex("systemId");
                    Integer systemId = widgetCursor.isNull(systemIdIndex) ? null : widgetCursor.getInt(systemIdIndex);
                    int clickActionIndex = widgetCursor.getColumnIndex("usersClickAction");
                    String usersClickAction = widgetCursor.isNull(clickActionIndex) ? null : widgetCursor.getString(clickActionIndex);
                    if (usersClickAction != null && usersClickAction.length() != 0) {
                        // Entries are separated by "_", each one is "userId@contactType"
                        String[] entries = (String[]) StringsKt.split(usersClickAction, new String[]{"_"}, false, 0).toArray(new String[0]);
                        for (String entry : entries) {
                            String[] parts = (String[]) StringsKt.split(entry, new String[]{"@"}, false, 0).toArray(new String[0]);
                            String userId = (String) ArraysKt.getOrNull(parts, 0);
                            String contactTypeText = (String) ArraysKt.getOrNull(parts, 1);
                            // A non-numeric contact type makes parseInt throw
                            // NumberFormatException, which aborts the migration.
                            Integer contactType = contactTypeText != null ? Integer.parseInt(contactTypeText) : null;
                            // An entry with no "@" has no contact type and is skipped.
                            // So is a widget whose systemId is NULL.
                            if (systemId != null && userId != null && contactType != null) {
                                // Single quotes in userId are doubled so that the
                                // value stays inside the SQL string literal.
                                db.execSQL("INSERT INTO WidgetClickAction (widgetId, userId, contactType) VALUES("
                                        + systemId + ", '" + userId.replace("'", "''") + "', " + contactType + ")");
                            }
                        }
                    }
                }
                widgetCursor.close();
                return;
            }
            case 5: {
                db.execSQL("DROP TABLE IF EXISTS WidgetClickAction_temp");
                db.execSQL("CREATE TABLE IF NOT EXISTS WidgetClickAction_temp (widgetId INTEGER NOT NULL, userId TEXT NOT NULL, contactType INTEGER NOT NULL, data TEXT, isMain INTEGER DEFAULT 0 NOT NULL,PRIMARY KEY(widgetId, userId, contactType))");
                // Adding the column to the old table first lets every existing row be
                // marked isMain = 1 before the copy. Rows inserted later default to 0.
                db.execSQL("ALTER TABLE WidgetClickAction ADD COLUMN isMain INTEGER DEFAULT 0 NOT NULL");
                db.execSQL("UPDATE WidgetClickAction SET isMain = 1");
                db.execSQL("INSERT INTO WidgetClickAction_temp SELECT widgetId, userId, contactType, data, isMain FROM WidgetClickAction");
                db.execSQL("DROP TABLE IF EXISTS WidgetClickAction");
                db.execSQL("ALTER TABLE WidgetClickAction_temp RENAME TO WidgetClickAction");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_WidgetClickAction_widgetId_userId_contactType ON WidgetClickAction (widgetId, userId, contactType)");
                return;
            }
            case 6: {
                // A single ADD COLUMN is enough here because the new NOT NULL column
                // has a default, so no table rebuild is needed.
                db.execSQL("ALTER TABLE Widget ADD COLUMN columnsCountId INTEGER DEFAULT 0 NOT NULL");
                return;
            }
            case 7: {
                db.execSQL("DROP TABLE IF EXISTS Widget_temp");
                // Rebuilding with this column list reorders Widget and drops every
                // column not named here, including usersClickAction and all canEdit*
                // columns. Their data is lost.
                db.execSQL("CREATE TABLE IF NOT EXISTS Widget_temp (id TEXT NOT NULL, userIds TEXT NOT NULL, systemId INTEGER NOT NULL, widgetNumber INTEGER NOT NULL, useTypeId INTEGER NOT NULL,typeId INTEGER NOT NULL, isTemplate INTEGER NOT NULL, photoSize INTEGER NOT NULL,maxButtonsCount INTEGER NOT NULL, buttonIds TEXT NOT NULL, nameId INTEGER NOT NULL,widgetStyleId INTEGER NOT NULL, widgetGroupStyleId INTEGER NOT NULL, maskId INTEGER, noPhotoImageId INTEGER, borderSize INTEGER NOT NULL, borderColor INTEGER, nameVisibilityId INTEGER, namePositionId INTEGER, nameColor INTEGER, nameSize INTEGER, nameFontId INTEGER, nameMaxLines INTEGER, nameGravity INTEGER, nameBackgroundColor INTEGER, nameBackgroundAngleId INTEGER, nameBackgroundTransparency INTEGER, messageTypeId INTEGER, messageColor INTEGER, messageSize INTEGER, messageFontId INTEGER, messageMaxLines INTEGER, messageBackgroundColor INTEGER, groupBackgroundId INTEGER, groupBackgroundImageId INTEGER, groupBackgroundColor INTEGER, groupBackgroundAngleId INTEGER, groupBackgroundTransparency INTEGER, backgroundId INTEGER, backgroundImageId INTEGER, backgroundColor INTEGER, backgroundAngleId INTEGER, backgroundTransparency INTEGER, buttonStyleId INTEGER, buttonColor INTEGER, buttonPressColor INTEGER, notificationColor INTEGER, notificationTextColor INTEGER, clickActionId INTEGER NOT NULL, clickActionIconVisibilityId INTEGER, photoVisibilityId INTEGER, lastItemsCountId INTEGER NOT NULL, dateColor INTEGER, dateSize INTEGER, dateFontId INTEGER, callTypeId INTEGER, smsTypeId INTEGER, dateFormatId INTEGER, phoneNumberColor INTEGER, phoneNumberSize INTEGER, phoneNumberFontId INTEGER, menuStyleId INTEGER, columnsCountId INTEGER NOT NULL, sortTypeId INTEGER NOT NULL, nameTypeId INTEGER NOT NULL, folderImageMaskId INTEGER NOT NULL, folderImageColor INTEGER, folderName TEXT, folderMaskId INTEGER, folderBorderSize INTEGER NOT NULL, folderBorderColor INTEGER, folderNamePositionId INTEGER, folderNameVisibilityId INTEGER, folderNameColor INTEGER, folderNameFontId INTEGER, folderNameSize INTEGER, folderNameMaxLines INTEGER, folderNameBackgroundColor INTEGER, folderNameBackgroundAngleId INTEGER, folderNameBackgroundTransparency INTEGER, folderImagePhotoUri TEXT, folderImageOriginPhotoUri TEXT, openFolderBackgroundImageId INTEGER, openFolderBackgroundColor INTEGER, openFolderBackgroundAngleId INTEGER, openFolderBackgroundTransparency INTEGER, nameLayoutWidth INTEGER, folderNameLayoutWidth INTEGER, insertTimestamp INTEGER NOT NULL, PRIMARY KEY(id))");
                db.execSQL("INSERT INTO Widget_temp SELECT id, userIds, systemId, widgetNumber, useTypeId, typeId, isTemplate, photoSize, maxButtonsCount, buttonIds, nameId, widgetStyleId, widgetGroupStyleId, maskId, noPhotoImageId, borderSize, borderColor, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId, nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId, nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId, messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId, groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId, backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId, buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId, clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize, dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize, phoneNumberFontId, menuStyleId, columnsCountId, sortTypeId, nameTypeId, folderImageMaskId, folderImageColor, folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId, folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines, folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency, folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId, openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency, nameLayoutWidth, folderNameLayoutWidth, insertTimestamp FROM Widget");
                db.execSQL("DROP TABLE IF EXISTS Widget");
                db.execSQL("ALTER TABLE Widget_temp RENAME TO Widget");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Widget_systemId ON Widget (systemId)");
                return;
            }
            default: {
                db.execSQL("DROP TABLE IF EXISTS User_temp");
                // This rebuild drops matrixValues, gender, originPhotoUri and
                // isPhotoFromContactBook from User.
                db.execSQL("CREATE TABLE IF NOT EXISTS User_temp (id TEXT NOT NULL, contactId INTEGER NOT NULL, lookupKey TEXT NOT NULL, name TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, middleName TEXT NOT NULL, littlePhotoUri TEXT, smallPhotoUri TEXT, middlePhotoUri TEXT, bigPhotoUri TEXT, circlePhotoUri TEXT, flowerMenuIds TEXT DEFAULT '' NOT NULL, PRIMARY KEY(id))");
                db.execSQL("INSERT INTO User_temp SELECT id, contactId, lookupKey, name, firstName, lastName, middleName, littlePhotoUri, smallPhotoUri, middlePhotoUri, bigPhotoUri, circlePhotoUri, flowerMenuIds FROM User");
                db.execSQL("DROP TABLE IF EXISTS User");
                db.execSQL("ALTER TABLE User_temp RENAME TO User");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_User_id ON User (id)");
                return;
            }
        }
    }
}

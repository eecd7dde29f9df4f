/*
 * Holds the app's single database object and the raw SQL used when its schema moves to version 67.
 * getInstance builds the object once under a lock through buildDatabase, which passes fifteen
 * migration objects, each from an older version to 67, to a builder, checks the builder's fields
 * and then loads and configures the AppDatabase_Impl class by name. The static table helpers all
 * run SQL through execSQL on the database argument cast to H. They combine in a fixed order per
 * table: rename it to a _temp name, create it anew, copy the rows back, then drop the temp table,
 * as createAllTables and recreateTables do.
 */
package com.ua.selvirex.contacthdwidgets.db;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.B;
import com.ua.selvirex.contacthdwidgets.ContactDao;
import com.ua.selvirex.contacthdwidgets.H;
import com.ua.selvirex.contacthdwidgets.K;
import com.ua.selvirex.contacthdwidgets.Migration40To67;
import com.ua.selvirex.contacthdwidgets.Migration41To67;
import com.ua.selvirex.contacthdwidgets.Migration43To67;
import com.ua.selvirex.contacthdwidgets.Migration45To67;
import com.ua.selvirex.contacthdwidgets.Migration46To67;
import com.ua.selvirex.contacthdwidgets.Migration47To67;
import com.ua.selvirex.contacthdwidgets.Migration48To67;
import com.ua.selvirex.contacthdwidgets.Migration49To67;
import com.ua.selvirex.contacthdwidgets.Migration51To67;
import com.ua.selvirex.contacthdwidgets.Migration53To67;
import com.ua.selvirex.contacthdwidgets.Migration56To67;
import com.ua.selvirex.contacthdwidgets.Migration57To67;
import com.ua.selvirex.contacthdwidgets.Migration58To67;
import com.ua.selvirex.contacthdwidgets.Migration63To67;
import com.ua.selvirex.contacthdwidgets.Migration66To67;
import com.ua.selvirex.contacthdwidgets.N;
import com.ua.selvirex.contacthdwidgets.SimCardPhoneDao;
import com.ua.selvirex.contacthdwidgets.U;
import com.ua.selvirex.contacthdwidgets.UserDao;
import com.ua.selvirex.contacthdwidgets.WidgetDao;
import com.ua.selvirex.contacthdwidgets.Y;

import java.util.Set;

/**
 * Abstract because the four DAO getters are supplied by AppDatabase_Impl, the class buildDatabase
 * loads by name; the loaded object is cast to U and then to AppDatabase, so it must extend both.
 */
public abstract class AppDatabase extends U {
    
    /**
     * Passed to the builder as the file name; the blank-name check in buildDatabase tests only
     * this constant, so that check can fail only if the constant is edited to be empty or all
     * spaces.
     */
    public static final String DATABASE_NAME = "contact_hd_widgets";
    /**
     * Cached result of buildDatabase; in this file it is read and written only inside the lock in
     * getInstance, though the field itself is public.
     */
    public static AppDatabase instance;
    /**
     * Monitor for getInstance, so two threads calling it at the same time cannot both see null and
     * build two databases.
     */
    public static final Object lock = new Object();

    /**
     * Each migration gets its start version and end version 67; the starts are 40, 41, 43, 45 to
     * 49, 51, 53, 56 to 58, 63 and 66, so a database at any other old version, such as 42 or 50,
     * has no matching entry in this list.
     */
    public static final Y migration40To67 = new Migration40To67(40, 67);
    public static final Y migration41To67 = new Migration41To67(41, 67);
    public static final Y migration43To67 = new Migration43To67(43, 67);
    public static final Y migration45To67 = new Migration45To67(45, 67);
    public static final Y migration46To67 = new Migration46To67(46, 67);
    public static final Y migration47To67 = new Migration47To67(47, 67);
    public static final Y migration48To67 = new Migration48To67(48, 67);
    public static final Y migration49To67 = new Migration49To67(49, 67);
    public static final Y migration51To67 = new Migration51To67(51, 67);
    public static final Y migration53To67 = new Migration53To67(53, 67);
    public static final Y migration56To67 = new Migration56To67(56, 67);
    public static final Y migration57To67 = new Migration57To67(57, 67);
    public static final Y migration58To67 = new Migration58To67(58, 67);
    public static final Y migration63To67 = new Migration63To67(63, 67);
    public static final Y migration66To67 = new Migration66To67(66, 67);


    /**
     * Implemented in AppDatabase_Impl, where each DAO is created on first request and then reused
     * for the life of that database object.
     */
    public abstract WidgetDao getWidgetDao();

    public abstract ContactDao getContactDao();

    public abstract UserDao getUserDao();

    public abstract SimCardPhoneDao getSimCardPhoneDao();

    /**
     * Builds the database on the first call from App.context and returns the cached object
     * afterwards without reading App.context again. Every call takes the lock, including after the
     * instance exists.
     */
    public static AppDatabase getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = buildDatabase(App.context);
            }
            return instance;
        }
    }

    // Configures the database builder, validates it and instantiates the generated AppDatabase_Impl.
    public static AppDatabase buildDatabase(Context context) {
        // trim().length() == 0 treats a name made only of spaces as empty; with the current
        // non-empty constant this branch is not taken.
        if (DATABASE_NAME.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        // The class whose name drives the implementation lookup further down is read back out of
        // builder.a, and the Context used for the configuration is read from builder.c_2.
        U.a builder = new U.a<>(context, AppDatabase.class, DATABASE_NAME);
        builder.f = true;
        // The migration fields are passed in ascending start order; adding a migration needs both
        // a new field above and a call here, because the list is not collected automatically.
        builder.a(migration40To67);
        builder.a(migration41To67);
        builder.a(migration43To67);
        builder.a(migration45To67);
        builder.a(migration46To67);
        builder.a(migration47To67);
        builder.a(migration48To67);
        builder.a(migration49To67);
        builder.a(migration51To67);
        builder.a(migration53To67);
        builder.a(migration56To67);
        builder.a(migration57To67);
        builder.a(migration58To67);
        builder.a(migration63To67);
        builder.a(migration66To67);
        // builder.c_2 is the Context later given to the configuration and to builder.g.a, so it is
        // checked before either use.
        if (builder.c_2 == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
        }
        // Each version in builder.k is looked up in builder.j; the first shared value stops the
        // build with that version in the message. The loop is skipped when either set is null.
        Set migrationVersions = builder.k;
        if (migrationVersions != null && builder.j != null) {
            for (Integer version : (Set<Integer>) migrationVersions) {
                if (builder.j.contains(version)) {
                    throw new IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: "
                            + version);
                }
            }
        }
        // A new K is filled in when builder.e is unset, so the configuration never receives null
        // in that position.
        if (builder.e == null) {
            builder.e = new K();
        }
        Context builderContext = builder.c_2;
        // builder.g.a is evaluated with the builder's context here, so its result is fixed at
        // build time and is not recomputed later.
        N configuration = new N(builderContext, builder.b, builder.e, builder.i, builder.d, builder.f, builder.g.a(builderContext), builder.h, builder.j);
        Class databaseClass = builder.a;
        // The implementation class is found by name: the part of the canonical name after the
        // package, with dots turned into underscores, plus "_Impl". Here
        // "com.ua.selvirex.contacthdwidgets.db" and "com.ua.selvirex.contacthdwidgets.db.AppDatabase"
        // give "AppDatabase_Impl", which is loaded as
        // "com.ua.selvirex.contacthdwidgets.db.AppDatabase_Impl". A nested Outer.Inner would give
        // "Outer_Inner_Impl". With an empty package, the whole canonical name is used.
        String packageName = databaseClass.getPackage().getName();
        String canonicalName = databaseClass.getCanonicalName();
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object impl;
        try {
            // newInstance needs an accessible no-argument constructor; AppDatabase_Impl declares
            // no constructor, so it has the default public one. The three checked failures below
            // are rethrown as RuntimeException, so getInstance callers see only unchecked errors.
            impl = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ").append(databaseClass.getCanonicalName())
                    .append(". ").append(implName).append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor").append(databaseClass.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ").append(databaseClass.getCanonicalName())
                    .toString());
        }
        // The configuration is passed to the new object before the cast and return, so getInstance
        // only caches an instance that has already received it.
        U database = (U) impl;
        database.b(configuration);
        return (AppDatabase) database;
    }

    /**
     * Copies every Contact_temp row into Contact by position: INSERT without a column list needs
     * the SELECT to name the 27 columns in the same order as createContactTable. A column added to
     * that table must be added here at the same place, or SQLite rejects the statement because the
     * value count does not match. Contact_temp must hold every listed column, or SQLite reports no
     * such column.
     */
    public static void copyContactFromTemp(B database) {
        ((H) database).b.execSQL("INSERT INTO Contact " +
                "SELECT " +
                "id, " +
                "userId, " +
                "type, " +
                "socialId, " +
                "name, " +
                "nickname, " +
                "profileUrl, " +
                "chatUrl, " +
                "smallPhotoUrl, " +
                "middlePhotoUrl, " +
                "largePhotoUrl, " +
                "email, " +
                "contactId, " +
                "lookupKey, " +
                "phoneNumber, " +
                "thumbnailPhotoUri, " +
                "largePhotoUri, " +
                "buttonActionId, " +
                "textFieldActionId, " +
                "missedCount, " +
                "missedNumber, " +
                "lastMessageText, " +
                "lastMessageDate, " +
                "lastNumber, " +
                "unreadMessageInSeveralThread, " +
                "onlineStatus, " +
                "callType " +
                "FROM Contact_temp");
    }

    /**
     * Same positional copy with 5 columns in createSimCardPhoneTable's order. phoneNumber is the
     * NOT NULL primary key of the new table, so a temp row with a null or repeated phoneNumber
     * would make the insert fail.
     */
    public static void copySimCardPhoneFromTemp(final B database) {
        ((H) database).b.execSQL("INSERT INTO SimCardPhone " +
                "SELECT " +
                "phoneNumber, " +
                "imeiSim, " +
                "slotId, " +
                "operatorName, " +
                "simNumber " +
                "FROM SimCardPhone_temp");

    }

    /**
     * Positional copy of the 13 User columns in createUserTable's order; id is NOT NULL and the
     * primary key, so each copied row needs a distinct non-null id.
     */
    public static void copyUserFromTemp(final B database) {
        ((H) database).b.execSQL("INSERT INTO User " +
                "SELECT " +
                "id, " +
                "name, " +
                "firstName, " +
                "lastName, " +
                "middleName, " +
                "matrixValues, " +
                "gender, " +
                "originPhotoUri, " +
                "littlePhotoUri, " +
                "smallPhotoUri, " +
                "middlePhotoUri, " +
                "bigPhotoUri, " +
                "circlePhotoUri " +
                "FROM User_temp");
    }

    /**
     * Creates Widget with id as the TEXT primary key and maxButtonsCount as the only other NOT
     * NULL column, plus a non-unique index on systemId. IF NOT EXISTS turns both statements into
     * no-ops when the objects already exist, so an existing Widget table would keep its old
     * columns; the callers here drop it first.
     */
    public static void createWidgetTable(B database) {
        ((H) database).b.execSQL("CREATE TABLE IF NOT EXISTS Widget (" +
                "id TEXT NOT NULL, " +
                "userIds TEXT, " +
                "usersClickAction TEXT, " +
                "systemId INTEGER, " +
                "widgetNumber INTEGER, " +
                "widgetStyleId INTEGER, " +
                "widgetGroupStyleId INTEGER, " +
                "maskId INTEGER, " +
                "borderSize INTEGER, " +
                "borderColor INTEGER, " +
                "nameVisibilityId INTEGER, " +
                "namePositionId INTEGER, " +
                "nameColor INTEGER, " +
                "nameSize INTEGER, " +
                "nameFontId INTEGER, " +
                "nameMaxLines INTEGER, " +
                "nameGravity INTEGER, " +
                "nameBackgroundColor INTEGER, " +
                "nameBackgroundAngleId INTEGER, " +
                "nameBackgroundTransparency INTEGER, " +
                "messageTypeId INTEGER, " +
                "messageColor INTEGER, " +
                "messageSize INTEGER, " +
                "messageFontId INTEGER, " +
                "messageMaxLines INTEGER, " +
                "messageBackgroundColor INTEGER, " +
                "groupBackgroundId INTEGER, " +
                "groupBackgroundImageId INTEGER, " +
                "groupBackgroundColor INTEGER, " +
                "groupBackgroundAngleId INTEGER, " +
                "groupBackgroundTransparency INTEGER, " +
                "backgroundId INTEGER, " +
                "backgroundImageId INTEGER, " +
                "backgroundColor INTEGER, " +
                "backgroundAngleId INTEGER, " +
                "backgroundTransparency INTEGER, " +
                "buttonStyleId INTEGER, " +
                "buttonColor INTEGER, " +
                "buttonPressColor INTEGER, " +
                "notificationColor INTEGER, " +
                "notificationTextColor INTEGER, " +
                "clickActionId INTEGER, " +
                "clickActionIconVisibilityId INTEGER, " +
                "photoVisibilityId INTEGER, " +
                "lastItemsCountId INTEGER, " +
                "dateColor INTEGER, " +
                "dateSize INTEGER, " +
                "dateFontId INTEGER, " +
                "callTypeId INTEGER, " +
                "smsTypeId INTEGER, " +
                "dateFormatId INTEGER, " +
                "phoneNumberColor INTEGER, " +
                "phoneNumberSize INTEGER, " +
                "phoneNumberFontId INTEGER, " +
                "menuStyleId INTEGER, " +
                "sortTypeId INTEGER, " +
                "nameTypeId INTEGER, " +
                "folderImageMaskId INTEGER, " +
                "folderImageColor INTEGER, " +
                "folderName TEXT, " +
                "folderMaskId INTEGER, " +
                "folderBorderSize INTEGER, " +
                "folderBorderColor INTEGER, " +
                "folderNamePositionId INTEGER, " +
                "folderNameVisibilityId INTEGER, " +
                "folderNameColor INTEGER, " +
                "folderNameFontId INTEGER, " +
                "folderNameSize INTEGER, " +
                "folderNameMaxLines INTEGER, " +
                "folderNameBackgroundColor INTEGER, " +
                "folderNameBackgroundAngleId INTEGER, " +
                "folderNameBackgroundTransparency INTEGER, " +
                "folderImagePhotoUri TEXT, " +
                "folderImageOriginPhotoUri TEXT, " +
                "openFolderBackgroundImageId INTEGER, " +
                "openFolderBackgroundColor INTEGER, " +
                "openFolderBackgroundAngleId INTEGER, " +
                "openFolderBackgroundTransparency INTEGER, " +
                "nameLayoutWidth INTEGER, " +
                "folderNameLayoutWidth INTEGER, " +
                "canEditMaskId INTEGER, " +
                "canEditBorderSize INTEGER, " +
                "canEditBorderColor INTEGER, " +
                "canEditNameVisibilityId INTEGER, " +
                "canEditNamePositionId INTEGER, " +
                "canEditNameColor INTEGER, " +
                "canEditNameSize INTEGER, " +
                "canEditNameFontId INTEGER, " +
                "canEditNameMaxLines INTEGER, " +
                "canEditNameGravity INTEGER, " +
                "canEditNameBackgroundColor INTEGER, " +
                "canEditNameBackgroundAngleId INTEGER, " +
                "canEditNameBackgroundTransparency INTEGER, " +
                "canEditMessageTypeId INTEGER, " +
                "canEditMessageColor INTEGER, " +
                "canEditMessageSize INTEGER, " +
                "canEditMessageFontId INTEGER, " +
                "canEditMessageMaxLines INTEGER, " +
                "canEditMessageBackgroundColorId INTEGER, " +
                "canEditGroupBackgroundId INTEGER, " +
                "canEditGroupBackgroundImageId INTEGER, " +
                "canEditGroupBackgroundColor INTEGER, " +
                "canEditGroupBackgroundAngleId INTEGER, " +
                "canEditGroupBackgroundTransparency INTEGER, " +
                "canEditBackgroundId INTEGER, " +
                "canEditBackgroundImageId INTEGER, " +
                "canEditBackgroundColor INTEGER, " +
                "canEditBackgroundAngleId INTEGER, " +
                "canEditBackgroundTransparency INTEGER, " +
                "canEditButtons INTEGER, " +
                "canEditButtonStyleId INTEGER, " +
                "canEditButtonColor INTEGER, " +
                "canEditButtonPressColor INTEGER, " +
                "canEditNotificationColor INTEGER, " +
                "canEditNotificationTextColor INTEGER, " +
                "canEditPhoto INTEGER, " +
                "canEditClickActionId INTEGER, " +
                "canEditClickActionIconVisibilityId INTEGER, " +
                "canEditPhotoVisibilityId INTEGER, " +
                "canEditLastItemsCountId INTEGER, " +
                "canEditDateColor INTEGER, " +
                "canEditDateSize INTEGER, " +
                "canEditDateFontId INTEGER, " +
                "canEditDateFormatId INTEGER, " +
                "canEditUserIds INTEGER, " +
                "canEditCallTypeId INTEGER, " +
                "canEditSmsTypeId INTEGER, " +
                "canEditPhoneNumberColor INTEGER, " +
                "canEditPhoneNumberSize INTEGER, " +
                "canEditPhoneNumberFontId INTEGER, " +
                "canEditMenuStyleId INTEGER, " +
                "canShowMissedEventsBadge INTEGER, " +
                "canEditSortTypeId INTEGER, " +
                "canEditNameTypeId INTEGER, " +
                "canEditFolderImageMaskId INTEGER, " +
                "canEditFolderImageColor INTEGER, " +
                "canEditFolderName INTEGER, " +
                "canEditFolderMaskId INTEGER, " +
                "canEditFolderBorderSize INTEGER, " +
                "canEditFolderBorderColor INTEGER, " +
                "canEditFolderNamePositionId INTEGER, " +
                "canEditFolderNameVisibilityId INTEGER, " +
                "canEditFolderNameColor INTEGER, " +
                "canEditFolderNameFontId INTEGER, " +
                "canEditFolderNameSize INTEGER, " +
                "canEditFolderNameMaxLines INTEGER, " +
                "canEditFolderNameBackgroundColor INTEGER, " +
                "canEditFolderNameBackgroundAngleId INTEGER, " +
                "canEditFolderNameBackgroundTransparency INTEGER, " +
                "canEditFolderImagePhotoUri INTEGER, " +
                "canEditOpenFolderBackgroundImageId INTEGER, " +
                "canEditOpenFolderBackgroundColor INTEGER, " +
                "canEditOpenFolderBackgroundAngleId INTEGER, " +
                "canEditOpenFolderBackgroundTransparency INTEGER, " +
                "maxButtonsCount INTEGER NOT NULL, " +
                "buttonIds TEXT, " +
                "photoSize TEXT, " +
                "useTypeId INTEGER, " +
                "nameId INTEGER, " +
                "typeId INTEGER, " +
                "PRIMARY KEY(id))");
        ((H) database).b.execSQL("CREATE INDEX IF NOT EXISTS index_Widget_systemId ON Widget (systemId)");
    }

    /**
     * The unique index on (userId, type) rejects two rows with the same non-null pair, while rows
     * where either value is NULL are not limited, since SQLite treats NULLs as distinct in unique
     * indexes. The copy from Contact_temp therefore fails if the temp table holds a repeated
     * non-null pair.
     */
    public static void createContactTable(B database) {
        ((H) database).b.execSQL("CREATE TABLE IF NOT EXISTS Contact (" +
                "id TEXT NOT NULL, " +
                "userId TEXT, " +
                "type TEXT, " +
                "socialId TEXT, " +
                "name TEXT, " +
                "nickname TEXT, " +
                "profileUrl TEXT, " +
                "chatUrl TEXT, " +
                "smallPhotoUrl TEXT, " +
                "middlePhotoUrl TEXT, " +
                "largePhotoUrl TEXT, " +
                "email TEXT, " +
                "contactId TEXT, " +
                "lookupKey TEXT, " +
                "phoneNumber TEXT, " +
                "thumbnailPhotoUri TEXT, " +
                "largePhotoUri TEXT, " +
                "buttonActionId INTEGER, " +
                "textFieldActionId INTEGER, " +
                "missedCount INTEGER, " +
                "missedNumber TEXT, " +
                "lastMessageText TEXT, " +
                "lastMessageDate INTEGER, " +
                "lastNumber TEXT, " +
                "unreadMessageInSeveralThread INTEGER, " +
                "onlineStatus TEXT, " +
                "callType INTEGER, " +
                "PRIMARY KEY(id))");
        ((H) database).b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Contact_userId_type ON Contact (userId, type)");
    }

    /**
     * phoneNumber is both the primary key and covered by a separate unique index, so duplicates
     * are rejected by either.
     */
    public static void createSimCardPhoneTable(final B database) {
        ((H) database).b.execSQL("CREATE TABLE IF NOT EXISTS SimCardPhone (" +
                "phoneNumber TEXT NOT NULL, " +
                "imeiSim TEXT, " +
                "slotId INTEGER, " +
                "operatorName TEXT, " +
                "simNumber TEXT, " +
                "PRIMARY KEY(phoneNumber))");
        ((H) database).b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SimCardPhone_phoneNumber ON SimCardPhone (phoneNumber)");
    }

    /**
     * As with SimCardPhone, id is both the primary key and the column of a unique index.
     */
    public static void createUserTable(B database) {
        ((H) database).b.execSQL("CREATE TABLE IF NOT EXISTS User (" +
                "id TEXT NOT NULL, " +
                "name TEXT, " +
                "firstName TEXT, " +
                "lastName TEXT, " +
                "middleName TEXT, " +
                "matrixValues TEXT, " +
                "gender TEXT, " +
                "originPhotoUri TEXT, " +
                "littlePhotoUri TEXT, " +
                "smallPhotoUri TEXT, " +
                "middlePhotoUri TEXT, " +
                "bigPhotoUri TEXT, " +
                "circlePhotoUri TEXT, " +
                "PRIMARY KEY(id))");
        ((H) database).b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_User_id ON User (id)");
    }

    /**
     * DROP TABLE without IF EXISTS raises an error when the table is absent, so each temp drop
     * must follow a successful rename into that temp name. Dropping a table also drops the indexes
     * on it, including the temp-named ones the rename helpers create.
     */
    public static void dropContactTempTable(final B database) {
        ((H) database).b.execSQL("DROP TABLE Contact_temp");
    }

    public static void dropSimCardPhoneTempTable(final B database) {
        ((H) database).b.execSQL("DROP TABLE SimCardPhone_temp");
    }

    public static void dropUserTempTable(final B database) {
        ((H) database).b.execSQL("DROP TABLE User_temp");
    }

    public static void dropWidgetTempTable(B database) {
        ((H) database).b.execSQL("DROP TABLE Widget_temp");
    }

    /**
     * Requires Widget to exist, for the same DROP TABLE reason; all widget rows are lost.
     */
    public static void dropWidgetTable(B database) {
        ((H) database).b.execSQL("DROP TABLE Widget");
    }

    /**
     * SQLite keeps indexes with a renamed table under their old names, so
     * index_Contact_userId_type would still sit on Contact_temp and the IF NOT EXISTS in
     * createContactTable would skip building it for the new Contact. Dropping it here lets the new
     * table get its index, and the temp table gets its own unique index under a separate name.
     */
    public static void renameContactTableToTemp(B database) {
        ((H) database).b.execSQL("ALTER TABLE Contact RENAME TO Contact_temp");
        ((H) database).b.execSQL("DROP INDEX IF EXISTS index_Contact_userId_type");
        ((H) database).b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Contact_temp_userId_type ON Contact_temp (userId, type)");
    }

    /**
     * Same index handling as for Contact: the old name is freed so createSimCardPhoneTable builds
     * index_SimCardPhone_phoneNumber on the new table.
     */
    public static void renameSimCardPhoneTableToTemp(B database) {
        ((H) database).b.execSQL("ALTER TABLE SimCardPhone RENAME TO SimCardPhone_temp");
        ((H) database).b.execSQL("DROP INDEX IF EXISTS index_SimCardPhone_phoneNumber");
        ((H) database).b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SimCardPhone_temp_phoneNumber ON SimCardPhone_temp (phoneNumber)");
    }

    /**
     * Same index handling, freeing index_User_id for createUserTable.
     */
    public static void renameUserTableToTemp(B database) {
        ((H) database).b.execSQL("ALTER TABLE User RENAME TO User_temp");
        ((H) database).b.execSQL("DROP INDEX IF EXISTS index_User_id");
        ((H) database).b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_User_temp_id ON User_temp (id)");
    }

    /**
     * Only adds a temp-named index; index_Widget_systemId, if present, is not dropped here and
     * stays with the renamed table until Widget_temp is dropped.
     */
    public static void renameWidgetTableToTemp(B database) {
        ((H) database).b.execSQL("ALTER TABLE Widget RENAME TO Widget_temp");
        ((H) database).b.execSQL("CREATE INDEX IF NOT EXISTS index_Widget_temp_systemId ON Widget_temp (systemId)");
    }

    // Recreates the widget table and rebuilds the other tables, keeping their rows.
    public static void createAllTables(B database) {
        // Widget rows are not copied: the table is dropped and created empty, so Widget must exist
        // beforehand.
        dropWidgetTable(database);
        createWidgetTable(database);

        // Each table runs rename, create, copy and drop in this order: create needs the original
        // name free, copy needs both tables, and the temp drop must come last. User, Contact and
        // SimCardPhone must all exist before this runs, since the renames have no IF EXISTS.
        renameUserTableToTemp(database);
        createUserTable(database);
        copyUserFromTemp(database);
        dropUserTempTable(database);

        renameContactTableToTemp(database);
        createContactTable(database);
        copyContactFromTemp(database);
        dropContactTempTable(database);

        renameSimCardPhoneTableToTemp(database);
        createSimCardPhoneTable(database);
        copySimCardPhoneFromTemp(database);
        dropSimCardPhoneTempTable(database);
    }

    // Recreates the widget, user and contact tables empty; sim card phones are kept.
    public static void recreateTables(B database) {
        // DROP TABLE also removes the table's indexes in SQLite, so the create calls below rebuild
        // their indexes without a rename step in between.
        dropWidgetTable(database);
        createWidgetTable(database);

        // Cast once and reused for the two direct drops; the helpers cast the same argument
        // themselves.
        H frameworkDatabase = (H) database;
        frameworkDatabase.b.execSQL("DROP TABLE User");
        createUserTable(database);

        frameworkDatabase.b.execSQL("DROP TABLE Contact");
        createContactTable(database);

        // Only SimCardPhone goes through the four-step copy, so its rows survive while Widget,
        // User and Contact start empty.
        renameSimCardPhoneTableToTemp(database);
        createSimCardPhoneTable(database);
        copySimCardPhoneFromTemp(database);
        dropSimCardPhoneTempTable(database);
    }
}

/*
 * Reads widget settings rows and their click-action rows from the shared database and turns them
 * into Widget and WidgetClickAction objects. Each read builds SQL, binds values into a RoomQuery
 * taken from RoomQuery.acquire, runs it through DbUtil.query and maps the Cursor column by column,
 * closing the cursor in a finally block. loadClickActions returns nothing; it appends rows into
 * lists the caller supplies, keyed by widget id, and splits large key sets into chunks of at most
 * 999. getWidgetBySystemId and getWidgetsBySystemIds share one 89-column mapping of the Widget
 * table, so a schema change must be made in both. observeWidgetBySystemId binds the same
 * single-widget query but defers running it to a callable.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the helper objects built once in the constructor, an instance keeps no state between
 * calls; each query method builds, binds and disposes of its own RoomQuery and Cursor, so calls do
 * not depend on each other's order.
 */
public final class WidgetDao {
    /**
     * The one database every query in this class runs against; it is final and assigned before
     * anything else in the constructor. getDatabase hands it out typed as AppDatabase.
     */
    public final AppDatabase_Impl database;
    /**
     * Built in the constructor with a reference back to this DAO, the same database and the
     * integer 4; it is public and final, so other code reaches it through this field.
     */
    public final EntityBatchInsertAdapter clickActionInsertAdapter;
    /**
     * The four ContactDao2 fields all wrap the same database and differ only in the integer their
     * constructor receives: deleteByIdStatement gets 12, deleteAllStatement 13, updateStatement 14
     * and resetStatement 15. Keep those pairings if the assignments in the constructor are moved
     * or reordered.
     */
    public final ContactDao2 updateStatement;
    public final ContactDao2 resetStatement;
    public final ContactDao2 deleteByIdStatement;
    public final ContactDao2 deleteAllStatement;

    /**
     * Wires every helper to the single database passed in. database is assigned first, so the
     * field is already set when this DAO is passed to EntityBatchInsertAdapter on the next line.
     */
    public WidgetDao(final AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.clickActionInsertAdapter = new EntityBatchInsertAdapter(this, appDatabase_Impl, 4);
        this.deleteByIdStatement = new ContactDao2(appDatabase_Impl, 12);
        this.deleteAllStatement = new ContactDao2(appDatabase_Impl, 13);
        this.updateStatement = new ContactDao2(appDatabase_Impl, 14);
        this.resetStatement = new ContactDao2(appDatabase_Impl, 15);
    }

    /**
     * Static accessor that returns the DAO's database widened to the AppDatabase type, so callers
     * need not name AppDatabase_Impl; a null dao throws NullPointerException on the field read.
     */
    public static AppDatabase getDatabase(final WidgetDao dao) {
        return dao.database;
    }

    /**
     * Appends WidgetClickAction rows to the lists already held as values of the given map,
     * matching each row's widgetId against the map's long keys. Each value must be an ArrayList of
     * WidgetClickAction, because it is cast to that type when a row is appended. Nothing is
     * cleared first, so calling twice with the same lists adds every row twice. A key whose widget
     * has no click-action rows keeps its list unchanged.
     */
    public final void loadClickActions(final LongArrayMap longArrayMap) {
        // With no keys there is nothing to match, so no SQL is built and no cursor is opened.
        if (longArrayMap.size() == 0) {
            return;
        }
        // Each chunk therefore binds at most 999 parameters, the long-standing SQLite default cap
        // on host parameters in one statement. A map of exactly 999 keys skips this branch and
        // takes the single-query path below.
        if (longArrayMap.size() > 999) {
            // Load larger key sets in batches of 999 keys each.
            final LongArrayMap batch = new LongArrayMap(999);
            final int count = longArrayMap.size();
            // i walks the caller's map by index from 0 to count minus 1; i2 counts how many keys
            // the current batch holds and goes back to 0 after each flush.
            int i = 0;
            int i2 = 0;
            while (i < count) {
                batch.put(longArrayMap.keyAt(i), longArrayMap.valueAt(i));
                ++i2;
                ++i;
                // Example: with 2500 keys the batch is flushed after keys 999 and 1998, and the
                // 502 keys left over go to the final call below. Every recursive call sees at most
                // 999 keys, so it takes the single-query path and the recursion never goes deeper
                // than one level.
                if (i2 == 999) {
                    this.loadClickActions(batch);
                    // Clearing removes the batch's entries only; the caller's map and the rows
                    // just appended to its lists stay as they are.
                    batch.clear();
                    i2 = 0;
                }
            }
            // Catches the remainder when count is not a multiple of 999. For exactly 1998 keys i2
            // is 0 here, so no empty query runs.
            if (i2 > 0) {
                this.loadClickActions(batch);
            }
            // Returning here keeps the single-query code below from ever seeing more than 999
            // keys.
            return;
        }
        // The five columns come back in the fixed order widgetId, userId, contactType, data,
        // isMain. The row mapping below reads them by positions 0 to 4, so this column list and
        // those positions must change together.
        final StringBuilder builder = MessageFormatter.newStringBuilder("SELECT `widgetId`,`userId`,`contactType`,`data`,`isMain` FROM `WidgetClickAction` WHERE `widgetId` IN (");
        final int keyCount = longArrayMap.size();
        // The bind loop below fills indexes 1 through keyCount, so the placeholder text appended
        // here must hold exactly keyCount parameters, one per key in the map; RoomQuery.acquire
        // receives the same count.
        SqlPlaceholders.appendPlaceholders(keyCount, builder);
        builder.append(")");
        final RoomQuery query = RoomQuery.acquire(keyCount, builder.toString());
        // limitCount is only the running bind index. It starts at 1 because SQLite parameters are
        // 1-based; keys 7 and 9, for example, bind as index 1 to 7 and index 2 to 9.
        int limitCount = 1;
        for (int i3 = 0; i3 < longArrayMap.size(); ++i3) {
            query.bindLong(limitCount, longArrayMap.keyAt(i3));
            ++limitCount;
        }
        // Runs the bound query against the shared database. Every path after this point, including
        // the early return below, passes through the finally block that closes the cursor.
        final Cursor cursor = DbUtil.query(this.database, query, false);
        try {
            // The widgetId column is looked up by name only to find the key for the map lookup;
            // every field of the WidgetClickAction is read by its fixed position instead.
            final int columnIndex = CursorUtil.getColumnIndex(cursor, "widgetId");
            // The -1 case means rows cannot be matched to keys, so the method stops without adding
            // anything and leaves all lists unchanged.
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // The key is read with getLong for the lookup, while the widgetId stored in the
                // object is read with getInt, so ids must fit in an int for the two to agree. A
                // null result means the row's widgetId is not a key in this map, and that row is
                // skipped.
                final ArrayList<WidgetClickAction> list = (ArrayList<WidgetClickAction>) longArrayMap.get(cursor.getLong(columnIndex));
                if (list != null) {
                    final int widgetId = cursor.getInt(0);
                    final String userId = cursor.getString(1);
                    // contactType is stored as an int code and becomes a ContactType through
                    // ContactTypeUtils.getType before the object is built.
                    final ContactType type = ContactTypeUtils.getType(cursor.getInt(2));
                    String data;
                    // data is the only column of this row checked for NULL, so a NULL there
                    // reaches the WidgetClickAction as a Java null.
                    if (cursor.isNull(3)) {
                        data = null;
                    }
                    else {
                        data = cursor.getString(3);
                    }
                    // isMain is stored as an integer and any nonzero value becomes true: 1 or 2
                    // give true, only 0 gives false.
                    list.add(new WidgetClickAction(widgetId, userId, type, data, cursor.getInt(4) != 0));
                }
            }
        }
        finally {
            // Runs on normal completion, on the early return when the widgetId column is missing,
            // and when any read throws.
            cursor.close();
        }
    }

    /**
     * Returns a QueryFlow for the widget whose systemId equals limitCount; the parameter is the
     * value bound to the single placeholder, not a row limit. The query is bound here but not run:
     * it is handed, together with this DAO and the integer 0, to a WidgetQueryCallable, and
     * ActivityNotFoundHandler.createFlow builds the returned QueryFlow from that callable.
     */
    public final QueryFlow observeWidgetBySystemId(final int limitCount) {
        // LIMIT 1 caps the result at one row even if several widgets share a systemId; which one
        // comes back is left to the database, as there is no ORDER BY.
        final RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
        query.bindLong(1, limitCount);
        return ActivityNotFoundHandler.createFlow(new WidgetQueryCallable(this, query, 0));
    }

    /**
     * Blocking counterpart of observeWidgetBySystemId: runs the same SQL on the calling thread and
     * returns the first matching Widget, or null when no row has that systemId.
     */
    public final Widget getWidgetBySystemId(final int limitCount) {
        final RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
        query.bindLong(1, limitCount);
        // Room's check that this blocking read is not issued from inside a suspending transaction;
        // it runs before the cursor is opened, so a failing check leaves nothing to close.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(this.database, query, false);
        Widget widget;
        try {
            // SELECT * returns columns in table order, so every column is located by name. All 89
            // lookups run before any row is read, and each uses the OrThrow variant, unlike the
            // tolerant lookup in loadClickActions.
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "systemId");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetNumber");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "useTypeId");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetStyleId");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetGroupStyleId");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "userIds");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "maxButtonsCount");
            final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonIds");
            final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "nameId");
            final int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
            // From maskId on, most columns are read as nullable Integers; the exceptions read as
            // plain values are borderSize, nameTypeId, clickActionId, lastItemsCountId,
            // columnsCountId, sortTypeId, folderImageMaskId, folderBorderSize, photoSize and
            // insertTimestamp.
            final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "maskId");
            final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "noPhotoImageId");
            final int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "borderSize");
            final int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "borderColor");
            final int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "nameTypeId");
            final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "nameVisibilityId");
            final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "namePositionId");
            final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "nameColor");
            final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "nameSize");
            final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "nameFontId");
            final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "nameMaxLines");
            final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "nameGravity");
            final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "nameBackgroundColor");
            final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "nameBackgroundAngleId");
            final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "nameBackgroundTransparency");
            final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "messageTypeId");
            final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, "messageColor");
            final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, "messageSize");
            final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, "messageFontId");
            final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, "messageMaxLines");
            final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, "messageBackgroundColor");
            final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundId");
            final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundImageId");
            final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundColor");
            final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundAngleId");
            final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundTransparency");
            final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundId");
            final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImageId");
            final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundAngleId");
            final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTransparency");
            final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonStyleId");
            final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonColor");
            final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonPressColor");
            final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(cursor, "notificationColor");
            final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(cursor, "notificationTextColor");
            final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(cursor, "clickActionId");
            final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(cursor, "clickActionIconVisibilityId");
            final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(cursor, "photoVisibilityId");
            final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(cursor, "lastItemsCountId");
            final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(cursor, "dateColor");
            final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(cursor, "dateSize");
            final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(cursor, "dateFontId");
            final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(cursor, "callTypeId");
            final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(cursor, "smsTypeId");
            final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(cursor, "dateFormatId");
            final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberColor");
            final int columnIndex60 = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberSize");
            final int columnIndex61 = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberFontId");
            final int columnIndex62 = CursorUtil.getColumnIndexOrThrow(cursor, "menuStyleId");
            final int columnIndex63 = CursorUtil.getColumnIndexOrThrow(cursor, "columnsCountId");
            final int columnIndex64 = CursorUtil.getColumnIndexOrThrow(cursor, "sortTypeId");
            final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImageMaskId");
            final int columnIndex66 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImageColor");
            final int columnIndex67 = CursorUtil.getColumnIndexOrThrow(cursor, "folderName");
            final int columnIndex68 = CursorUtil.getColumnIndexOrThrow(cursor, "folderMaskId");
            final int columnIndex69 = CursorUtil.getColumnIndexOrThrow(cursor, "folderBorderSize");
            final int columnIndex70 = CursorUtil.getColumnIndexOrThrow(cursor, "folderBorderColor");
            final int columnIndex71 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNamePositionId");
            final int columnIndex72 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameVisibilityId");
            final int columnIndex73 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameColor");
            final int columnIndex74 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameFontId");
            final int columnIndex75 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameSize");
            final int columnIndex76 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameMaxLines");
            final int columnIndex77 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameBackgroundColor");
            final int columnIndex78 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameBackgroundAngleId");
            final int columnIndex79 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameBackgroundTransparency");
            final int columnIndex80 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImagePhotoUri");
            final int columnIndex81 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImageOriginPhotoUri");
            final int columnIndex82 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundImageId");
            final int columnIndex83 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundColor");
            final int columnIndex84 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundAngleId");
            final int columnIndex85 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundTransparency");
            final int columnIndex86 = CursorUtil.getColumnIndexOrThrow(cursor, "nameLayoutWidth");
            final int columnIndex87 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameLayoutWidth");
            final int columnIndex88 = CursorUtil.getColumnIndexOrThrow(cursor, "photoSize");
            final int columnIndex89 = CursorUtil.getColumnIndexOrThrow(cursor, "insertTimestamp");
            // widget stays null when the cursor has no row, and that null is the not-found result
            // handed back to the caller.
            widget = null;
            // moveToFirst positions on the one row LIMIT 1 allows; when it returns false the
            // Widget is never built.
            if (cursor.moveToFirst()) {
                // id is read as a String and is a separate column from systemId, which is only the
                // value this query filters on.
                final String id = cursor.getString(columnIndex);
                final int systemId = cursor.getInt(columnIndex2);
                final int widgetNumber = cursor.getInt(columnIndex3);
                final int useTypeId = cursor.getInt(columnIndex4);
                // typeId is stored as an int and converted here, so the Widget receives the
                // WidgetType rather than the raw id; how an unknown id is mapped is up to
                // getTypeById.
                final WidgetType widgetType = WidgetType.Companion.getTypeById(cursor.getInt(columnIndex5));
                final int widgetStyleId = cursor.getInt(columnIndex6);
                final int widgetGroupStyleId = cursor.getInt(columnIndex7);
                // userIds and buttonIds are passed on as plain strings, read without a NULL check;
                // this method does not split or parse them.
                final String userIds = cursor.getString(columnIndex8);
                final int maxButtonsCount = cursor.getInt(columnIndex9);
                final String buttonIds = cursor.getString(columnIndex10);
                final int nameId = cursor.getInt(columnIndex11);
                // isTemplate follows the same integer rule as isMain above: any nonzero value
                // gives true.
                final boolean isTemplate = cursor.getInt(columnIndex12) != 0;
                // Every nullable int column below follows one pattern: isNull first, then getInt,
                // so a NULL reaches the Widget as null rather than as a number. The valueN locals
                // are named by position only; value holds maskId and value2 holds noPhotoImageId.
                Integer value;
                if (cursor.isNull(columnIndex13)) {
                    value = null;
                }
                else {
                    value = cursor.getInt(columnIndex13);
                }
                Integer value2;
                if (cursor.isNull(columnIndex14)) {
                    value2 = null;
                }
                else {
                    value2 = cursor.getInt(columnIndex14);
                }
                // borderSize is read without a NULL check, unlike its neighbours, and goes to the
                // Widget as a plain int; value3 right after it holds borderColor.
                final int borderSize = cursor.getInt(columnIndex15);
                Integer value3;
                if (cursor.isNull(columnIndex16)) {
                    value3 = null;
                }
                else {
                    value3 = cursor.getInt(columnIndex16);
                }
                // nameTypeId is likewise a plain int, read without a NULL check.
                final int nameTypeId = cursor.getInt(columnIndex17);
                // value4 through value13 hold the name columns in table order, from
                // nameVisibilityId to nameBackgroundTransparency; for example value6 is nameColor
                // and value7 is nameSize.
                Integer value4;
                if (cursor.isNull(columnIndex18)) {
                    value4 = null;
                }
                else {
                    value4 = cursor.getInt(columnIndex18);
                }
                Integer value5;
                if (cursor.isNull(columnIndex19)) {
                    value5 = null;
                }
                else {
                    value5 = cursor.getInt(columnIndex19);
                }
                Integer value6;
                if (cursor.isNull(columnIndex20)) {
                    value6 = null;
                }
                else {
                    value6 = cursor.getInt(columnIndex20);
                }
                Integer value7;
                if (cursor.isNull(columnIndex21)) {
                    value7 = null;
                }
                else {
                    value7 = cursor.getInt(columnIndex21);
                }
                Integer value8;
                if (cursor.isNull(columnIndex22)) {
                    value8 = null;
                }
                else {
                    value8 = cursor.getInt(columnIndex22);
                }
                Integer value9;
                if (cursor.isNull(columnIndex23)) {
                    value9 = null;
                }
                else {
                    value9 = cursor.getInt(columnIndex23);
                }
                Integer value10;
                if (cursor.isNull(columnIndex24)) {
                    value10 = null;
                }
                else {
                    value10 = cursor.getInt(columnIndex24);
                }
                Integer value11;
                if (cursor.isNull(columnIndex25)) {
                    value11 = null;
                }
                else {
                    value11 = cursor.getInt(columnIndex25);
                }
                Integer value12;
                if (cursor.isNull(columnIndex26)) {
                    value12 = null;
                }
                else {
                    value12 = cursor.getInt(columnIndex26);
                }
                Integer value13;
                if (cursor.isNull(columnIndex27)) {
                    value13 = null;
                }
                else {
                    value13 = cursor.getInt(columnIndex27);
                }
                // value14 through value19 hold the message columns, messageTypeId through
                // messageBackgroundColor, in table order.
                Integer value14;
                if (cursor.isNull(columnIndex28)) {
                    value14 = null;
                }
                else {
                    value14 = cursor.getInt(columnIndex28);
                }
                Integer value15;
                if (cursor.isNull(columnIndex29)) {
                    value15 = null;
                }
                else {
                    value15 = cursor.getInt(columnIndex29);
                }
                Integer value16;
                if (cursor.isNull(columnIndex30)) {
                    value16 = null;
                }
                else {
                    value16 = cursor.getInt(columnIndex30);
                }
                Integer value17;
                if (cursor.isNull(columnIndex31)) {
                    value17 = null;
                }
                else {
                    value17 = cursor.getInt(columnIndex31);
                }
                Integer value18;
                if (cursor.isNull(columnIndex32)) {
                    value18 = null;
                }
                else {
                    value18 = cursor.getInt(columnIndex32);
                }
                Integer value19;
                if (cursor.isNull(columnIndex33)) {
                    value19 = null;
                }
                else {
                    value19 = cursor.getInt(columnIndex33);
                }
                // value20 through value24 hold the groupBackground columns; value25 through
                // value29 hold the widget background columns, backgroundId through
                // backgroundTransparency.
                Integer value20;
                if (cursor.isNull(columnIndex34)) {
                    value20 = null;
                }
                else {
                    value20 = cursor.getInt(columnIndex34);
                }
                Integer value21;
                if (cursor.isNull(columnIndex35)) {
                    value21 = null;
                }
                else {
                    value21 = cursor.getInt(columnIndex35);
                }
                Integer value22;
                if (cursor.isNull(columnIndex36)) {
                    value22 = null;
                }
                else {
                    value22 = cursor.getInt(columnIndex36);
                }
                Integer value23;
                if (cursor.isNull(columnIndex37)) {
                    value23 = null;
                }
                else {
                    value23 = cursor.getInt(columnIndex37);
                }
                Integer value24;
                if (cursor.isNull(columnIndex38)) {
                    value24 = null;
                }
                else {
                    value24 = cursor.getInt(columnIndex38);
                }
                Integer value25;
                if (cursor.isNull(columnIndex39)) {
                    value25 = null;
                }
                else {
                    value25 = cursor.getInt(columnIndex39);
                }
                Integer value26;
                if (cursor.isNull(columnIndex40)) {
                    value26 = null;
                }
                else {
                    value26 = cursor.getInt(columnIndex40);
                }
                Integer value27;
                if (cursor.isNull(columnIndex41)) {
                    value27 = null;
                }
                else {
                    value27 = cursor.getInt(columnIndex41);
                }
                Integer value28;
                if (cursor.isNull(columnIndex42)) {
                    value28 = null;
                }
                else {
                    value28 = cursor.getInt(columnIndex42);
                }
                Integer value29;
                if (cursor.isNull(columnIndex43)) {
                    value29 = null;
                }
                else {
                    value29 = cursor.getInt(columnIndex43);
                }
                // value30 to value32 hold buttonStyleId, buttonColor and buttonPressColor; value33
                // and value34 hold the two notification colours.
                Integer value30;
                if (cursor.isNull(columnIndex44)) {
                    value30 = null;
                }
                else {
                    value30 = cursor.getInt(columnIndex44);
                }
                Integer value31;
                if (cursor.isNull(columnIndex45)) {
                    value31 = null;
                }
                else {
                    value31 = cursor.getInt(columnIndex45);
                }
                Integer value32;
                if (cursor.isNull(columnIndex46)) {
                    value32 = null;
                }
                else {
                    value32 = cursor.getInt(columnIndex46);
                }
                Integer value33;
                if (cursor.isNull(columnIndex47)) {
                    value33 = null;
                }
                else {
                    value33 = cursor.getInt(columnIndex47);
                }
                Integer value34;
                if (cursor.isNull(columnIndex48)) {
                    value34 = null;
                }
                else {
                    value34 = cursor.getInt(columnIndex48);
                }
                // clickActionId is a plain int; value35 and value36 after it hold
                // clickActionIconVisibilityId and photoVisibilityId.
                final int clickActionId = cursor.getInt(columnIndex49);
                Integer value35;
                if (cursor.isNull(columnIndex50)) {
                    value35 = null;
                }
                else {
                    value35 = cursor.getInt(columnIndex50);
                }
                Integer value36;
                if (cursor.isNull(columnIndex51)) {
                    value36 = null;
                }
                else {
                    value36 = cursor.getInt(columnIndex51);
                }
                // lastItemsCountId is a plain int. value37 to value39 then hold the date colour,
                // size and font, value40 and value41 callTypeId and smsTypeId, value42
                // dateFormatId, value43 to value45 the phone number columns and value46
                // menuStyleId.
                final int lastItemsCountId = cursor.getInt(columnIndex52);
                Integer value37;
                if (cursor.isNull(columnIndex53)) {
                    value37 = null;
                }
                else {
                    value37 = cursor.getInt(columnIndex53);
                }
                Integer value38;
                if (cursor.isNull(columnIndex54)) {
                    value38 = null;
                }
                else {
                    value38 = cursor.getInt(columnIndex54);
                }
                Integer value39;
                if (cursor.isNull(columnIndex55)) {
                    value39 = null;
                }
                else {
                    value39 = cursor.getInt(columnIndex55);
                }
                Integer value40;
                if (cursor.isNull(columnIndex56)) {
                    value40 = null;
                }
                else {
                    value40 = cursor.getInt(columnIndex56);
                }
                Integer value41;
                if (cursor.isNull(columnIndex57)) {
                    value41 = null;
                }
                else {
                    value41 = cursor.getInt(columnIndex57);
                }
                Integer value42;
                if (cursor.isNull(columnIndex58)) {
                    value42 = null;
                }
                else {
                    value42 = cursor.getInt(columnIndex58);
                }
                Integer value43;
                if (cursor.isNull(columnIndex59)) {
                    value43 = null;
                }
                else {
                    value43 = cursor.getInt(columnIndex59);
                }
                Integer value44;
                if (cursor.isNull(columnIndex60)) {
                    value44 = null;
                }
                else {
                    value44 = cursor.getInt(columnIndex60);
                }
                Integer value45;
                if (cursor.isNull(columnIndex61)) {
                    value45 = null;
                }
                else {
                    value45 = cursor.getInt(columnIndex61);
                }
                Integer value46;
                if (cursor.isNull(columnIndex62)) {
                    value46 = null;
                }
                else {
                    value46 = cursor.getInt(columnIndex62);
                }
                // columnsCountId, sortTypeId and folderImageMaskId are read as plain ints without
                // NULL checks.
                final int columnsCountId = cursor.getInt(columnIndex63);
                final int sortTypeId = cursor.getInt(columnIndex64);
                // Only the converted SortType is passed to the Widget; the raw sortTypeId is used
                // for nothing else.
                final SortType sortType = SortType.Companion.getTypeById(sortTypeId);
                final int folderImageMaskId = cursor.getInt(columnIndex65);
                // value47 holds folderImageColor.
                Integer value47;
                if (cursor.isNull(columnIndex66)) {
                    value47 = null;
                }
                else {
                    value47 = cursor.getInt(columnIndex66);
                }
                // folderName is a nullable String, so unlike userIds and buttonIds it is checked
                // with isNull before getString.
                String folderName;
                if (cursor.isNull(columnIndex67)) {
                    folderName = null;
                }
                else {
                    folderName = cursor.getString(columnIndex67);
                }
                // value48 holds folderMaskId; folderBorderSize after it is a plain int, and
                // value49 to value58 hold folderBorderColor followed by the folderName layout and
                // background columns in table order.
                Integer value48;
                if (cursor.isNull(columnIndex68)) {
                    value48 = null;
                }
                else {
                    value48 = cursor.getInt(columnIndex68);
                }
                final int folderBorderSize = cursor.getInt(columnIndex69);
                Integer value49;
                if (cursor.isNull(columnIndex70)) {
                    value49 = null;
                }
                else {
                    value49 = cursor.getInt(columnIndex70);
                }
                Integer value50;
                if (cursor.isNull(columnIndex71)) {
                    value50 = null;
                }
                else {
                    value50 = cursor.getInt(columnIndex71);
                }
                Integer value51;
                if (cursor.isNull(columnIndex72)) {
                    value51 = null;
                }
                else {
                    value51 = cursor.getInt(columnIndex72);
                }
                Integer value52;
                if (cursor.isNull(columnIndex73)) {
                    value52 = null;
                }
                else {
                    value52 = cursor.getInt(columnIndex73);
                }
                Integer value53;
                if (cursor.isNull(columnIndex74)) {
                    value53 = null;
                }
                else {
                    value53 = cursor.getInt(columnIndex74);
                }
                Integer value54;
                if (cursor.isNull(columnIndex75)) {
                    value54 = null;
                }
                else {
                    value54 = cursor.getInt(columnIndex75);
                }
                Integer value55;
                if (cursor.isNull(columnIndex76)) {
                    value55 = null;
                }
                else {
                    value55 = cursor.getInt(columnIndex76);
                }
                Integer value56;
                if (cursor.isNull(columnIndex77)) {
                    value56 = null;
                }
                else {
                    value56 = cursor.getInt(columnIndex77);
                }
                Integer value57;
                if (cursor.isNull(columnIndex78)) {
                    value57 = null;
                }
                else {
                    value57 = cursor.getInt(columnIndex78);
                }
                Integer value58;
                if (cursor.isNull(columnIndex79)) {
                    value58 = null;
                }
                else {
                    value58 = cursor.getInt(columnIndex79);
                }
                // The two folder image URI columns are nullable Strings and are passed through
                // unparsed.
                String folderImagePhotoUri;
                if (cursor.isNull(columnIndex80)) {
                    folderImagePhotoUri = null;
                }
                else {
                    folderImagePhotoUri = cursor.getString(columnIndex80);
                }
                String folderImageOriginPhotoUri;
                if (cursor.isNull(columnIndex81)) {
                    folderImageOriginPhotoUri = null;
                }
                else {
                    folderImageOriginPhotoUri = cursor.getString(columnIndex81);
                }
                // value59 to value62 hold the four openFolderBackground columns, and value63 holds
                // nameLayoutWidth.
                Integer value59;
                if (cursor.isNull(columnIndex82)) {
                    value59 = null;
                }
                else {
                    value59 = cursor.getInt(columnIndex82);
                }
                Integer value60;
                if (cursor.isNull(columnIndex83)) {
                    value60 = null;
                }
                else {
                    value60 = cursor.getInt(columnIndex83);
                }
                Integer value61;
                if (cursor.isNull(columnIndex84)) {
                    value61 = null;
                }
                else {
                    value61 = cursor.getInt(columnIndex84);
                }
                Integer value62;
                if (cursor.isNull(columnIndex85)) {
                    value62 = null;
                }
                else {
                    value62 = cursor.getInt(columnIndex85);
                }
                Integer value63;
                if (cursor.isNull(columnIndex86)) {
                    value63 = null;
                }
                else {
                    value63 = cursor.getInt(columnIndex86);
                }
                Integer folderNameLayoutWidth;
                if (cursor.isNull(columnIndex87)) {
                    folderNameLayoutWidth = null;
                }
                else {
                    folderNameLayoutWidth = cursor.getInt(columnIndex87);
                }
                // photoSize is stored as an int id, and only the PhotoSizeType produced from it
                // reaches the Widget.
                final int photoSize = cursor.getInt(columnIndex88);
                final PhotoSizeType photoSizeType = PhotoSizeType.Companion.getTypeById(photoSize);
                // insertTimestamp is the only column read with getLong; every other numeric column
                // is read with getInt.
                final long insertTimestamp = cursor.getLong(columnIndex89);
                // The 89 arguments are positional and many share the Integer type, so their order
                // must match the Widget constructor exactly. Swapping two neighbours such as
                // value6 and value7 would still compile but would store nameColor as nameSize.
                widget = new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId, userIds, maxButtonsCount, buttonIds, nameId, isTemplate, value, value2, borderSize, value3, nameTypeId, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, value22, value23, value24, value25, value26, value27, value28, value29, value30, value31, value32, value33, value34, clickActionId, value35, value36, lastItemsCountId, value37, value38, value39, value40, value41, value42, value43, value44, value45, value46, columnsCountId, sortType, folderImageMaskId, value47, folderName, value48, folderBorderSize, value49, value50, value51, value52, value53, value54, value55, value56, value57, value58, folderImagePhotoUri, folderImageOriginPhotoUri, value59, value60, value61, value62, value63, folderNameLayoutWidth, photoSizeType, insertTimestamp);
            }
        }
        finally {
            // The cursor is closed and then the query is released even when a column lookup or a
            // read throws, so the release that pairs with RoomQuery.acquire is never skipped.
            cursor.close();
            query.release();
        }
        // The Widget built from the single row, or null when no row matched.
        return widget;
    }

    /**
     * Reads every widget whose systemId appears in the given list of Integer ids with a single
     * query and returns them as an ArrayList of Widget. An id with no widget adds nothing, so the
     * result can be shorter than the input, and its positions do not line up with the input's.
     * Because the filter is an IN list, an id repeated in the input still yields each matching row
     * once.
     */
    public final ArrayList getWidgetsBySystemIds(final List list) {
        final StringBuilder builder = MessageFormatter.newStringBuilder("SELECT * FROM Widget WHERE systemId IN (");
        final int keyCount = list.size();
        // One placeholder per list element; the bind loop below fills indexes 1 through
        // list.size().
        SqlPlaceholders.appendPlaceholders(keyCount, builder);
        builder.append(")");
        final RoomQuery query = RoomQuery.acquire(keyCount, builder.toString());
        int limitCount = 1;
        // Each element is unboxed for bindLong, so a null element throws NullPointerException
        // before any query runs. Indexes follow list order: ids 4, 8 bind as 1 to 4 and 2 to 8.
        for (final Integer widgetSystemId : (List<Integer>) list) {
            query.bindLong(limitCount, widgetSystemId);
            ++limitCount;
        }
        // Same transaction check as in getWidgetBySystemId, made after binding and before the
        // cursor is opened.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(this.database, query, false);
        try {
            // These lookups repeat getWidgetBySystemId exactly. A column added to or renamed in
            // the Widget table must be changed in both methods and in both Widget constructor
            // calls.
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "systemId");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetNumber");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "useTypeId");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetStyleId");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetGroupStyleId");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "userIds");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "maxButtonsCount");
            final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonIds");
            final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "nameId");
            final int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
            final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "maskId");
            final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "noPhotoImageId");
            final int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "borderSize");
            final int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "borderColor");
            final int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "nameTypeId");
            final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "nameVisibilityId");
            final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "namePositionId");
            final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "nameColor");
            final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "nameSize");
            final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "nameFontId");
            final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "nameMaxLines");
            final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "nameGravity");
            final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "nameBackgroundColor");
            final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "nameBackgroundAngleId");
            final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "nameBackgroundTransparency");
            final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "messageTypeId");
            final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, "messageColor");
            final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, "messageSize");
            final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, "messageFontId");
            final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, "messageMaxLines");
            final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, "messageBackgroundColor");
            final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundId");
            final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundImageId");
            final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundColor");
            final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundAngleId");
            final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, "groupBackgroundTransparency");
            final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundId");
            final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundImageId");
            final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundAngleId");
            final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTransparency");
            final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonStyleId");
            final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonColor");
            final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonPressColor");
            final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(cursor, "notificationColor");
            final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(cursor, "notificationTextColor");
            final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(cursor, "clickActionId");
            final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(cursor, "clickActionIconVisibilityId");
            final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(cursor, "photoVisibilityId");
            final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(cursor, "lastItemsCountId");
            final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(cursor, "dateColor");
            final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(cursor, "dateSize");
            final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(cursor, "dateFontId");
            final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(cursor, "callTypeId");
            final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(cursor, "smsTypeId");
            final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(cursor, "dateFormatId");
            final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberColor");
            final int columnIndex60 = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberSize");
            final int columnIndex61 = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberFontId");
            final int columnIndex62 = CursorUtil.getColumnIndexOrThrow(cursor, "menuStyleId");
            final int columnIndex63 = CursorUtil.getColumnIndexOrThrow(cursor, "columnsCountId");
            final int columnIndex64 = CursorUtil.getColumnIndexOrThrow(cursor, "sortTypeId");
            final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImageMaskId");
            final int columnIndex66 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImageColor");
            final int columnIndex67 = CursorUtil.getColumnIndexOrThrow(cursor, "folderName");
            final int columnIndex68 = CursorUtil.getColumnIndexOrThrow(cursor, "folderMaskId");
            final int columnIndex69 = CursorUtil.getColumnIndexOrThrow(cursor, "folderBorderSize");
            final int columnIndex70 = CursorUtil.getColumnIndexOrThrow(cursor, "folderBorderColor");
            final int columnIndex71 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNamePositionId");
            final int columnIndex72 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameVisibilityId");
            final int columnIndex73 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameColor");
            final int columnIndex74 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameFontId");
            final int columnIndex75 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameSize");
            final int columnIndex76 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameMaxLines");
            final int columnIndex77 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameBackgroundColor");
            final int columnIndex78 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameBackgroundAngleId");
            final int columnIndex79 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameBackgroundTransparency");
            final int columnIndex80 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImagePhotoUri");
            final int columnIndex81 = CursorUtil.getColumnIndexOrThrow(cursor, "folderImageOriginPhotoUri");
            final int columnIndex82 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundImageId");
            final int columnIndex83 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundColor");
            final int columnIndex84 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundAngleId");
            final int columnIndex85 = CursorUtil.getColumnIndexOrThrow(cursor, "openFolderBackgroundTransparency");
            final int columnIndex86 = CursorUtil.getColumnIndexOrThrow(cursor, "nameLayoutWidth");
            final int columnIndex87 = CursorUtil.getColumnIndexOrThrow(cursor, "folderNameLayoutWidth");
            final int columnIndex88 = CursorUtil.getColumnIndexOrThrow(cursor, "photoSize");
            final int columnIndex89 = CursorUtil.getColumnIndexOrThrow(cursor, "insertTimestamp");
            // Presized to the cursor's row count; when nothing matches, the caller gets an empty
            // list, never null.
            final ArrayList<Widget> list2 = new ArrayList<Widget>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits each matching row once
            // and builds one Widget per row.
            while (cursor.moveToNext()) {
                final String id = cursor.getString(columnIndex);
                final int systemId = cursor.getInt(columnIndex2);
                final int widgetNumber = cursor.getInt(columnIndex3);
                final int useTypeId = cursor.getInt(columnIndex4);
                final WidgetType widgetType = WidgetType.Companion.getTypeById(cursor.getInt(columnIndex5));
                final int widgetStyleId = cursor.getInt(columnIndex6);
                final int widgetGroupStyleId = cursor.getInt(columnIndex7);
                final String userIds = cursor.getString(columnIndex8);
                final int maxButtonsCount = cursor.getInt(columnIndex9);
                final String buttonIds = cursor.getString(columnIndex10);
                final int nameId = cursor.getInt(columnIndex11);
                final boolean isTemplate = cursor.getInt(columnIndex12) != 0;
                // The locals from here on carry the same columns as in getWidgetBySystemId, value
                // being maskId through value63 being nameLayoutWidth, so the notes on that mapping
                // apply row by row here.
                Integer value;
                if (cursor.isNull(columnIndex13)) {
                    value = null;
                }
                else {
                    value = cursor.getInt(columnIndex13);
                }
                Integer value2;
                if (cursor.isNull(columnIndex14)) {
                    value2 = null;
                }
                else {
                    value2 = cursor.getInt(columnIndex14);
                }
                final int borderSize = cursor.getInt(columnIndex15);
                Integer value3;
                if (cursor.isNull(columnIndex16)) {
                    value3 = null;
                }
                else {
                    value3 = cursor.getInt(columnIndex16);
                }
                final int nameTypeId = cursor.getInt(columnIndex17);
                Integer value4;
                if (cursor.isNull(columnIndex18)) {
                    value4 = null;
                }
                else {
                    value4 = cursor.getInt(columnIndex18);
                }
                Integer value5;
                if (cursor.isNull(columnIndex19)) {
                    value5 = null;
                }
                else {
                    value5 = cursor.getInt(columnIndex19);
                }
                Integer value6;
                if (cursor.isNull(columnIndex20)) {
                    value6 = null;
                }
                else {
                    value6 = cursor.getInt(columnIndex20);
                }
                Integer value7;
                if (cursor.isNull(columnIndex21)) {
                    value7 = null;
                }
                else {
                    value7 = cursor.getInt(columnIndex21);
                }
                Integer value8;
                if (cursor.isNull(columnIndex22)) {
                    value8 = null;
                }
                else {
                    value8 = cursor.getInt(columnIndex22);
                }
                Integer value9;
                if (cursor.isNull(columnIndex23)) {
                    value9 = null;
                }
                else {
                    value9 = cursor.getInt(columnIndex23);
                }
                Integer value10;
                if (cursor.isNull(columnIndex24)) {
                    value10 = null;
                }
                else {
                    value10 = cursor.getInt(columnIndex24);
                }
                Integer value11;
                if (cursor.isNull(columnIndex25)) {
                    value11 = null;
                }
                else {
                    value11 = cursor.getInt(columnIndex25);
                }
                Integer value12;
                if (cursor.isNull(columnIndex26)) {
                    value12 = null;
                }
                else {
                    value12 = cursor.getInt(columnIndex26);
                }
                Integer value13;
                if (cursor.isNull(columnIndex27)) {
                    value13 = null;
                }
                else {
                    value13 = cursor.getInt(columnIndex27);
                }
                Integer value14;
                if (cursor.isNull(columnIndex28)) {
                    value14 = null;
                }
                else {
                    value14 = cursor.getInt(columnIndex28);
                }
                Integer value15;
                if (cursor.isNull(columnIndex29)) {
                    value15 = null;
                }
                else {
                    value15 = cursor.getInt(columnIndex29);
                }
                Integer value16;
                if (cursor.isNull(columnIndex30)) {
                    value16 = null;
                }
                else {
                    value16 = cursor.getInt(columnIndex30);
                }
                Integer value17;
                if (cursor.isNull(columnIndex31)) {
                    value17 = null;
                }
                else {
                    value17 = cursor.getInt(columnIndex31);
                }
                Integer value18;
                if (cursor.isNull(columnIndex32)) {
                    value18 = null;
                }
                else {
                    value18 = cursor.getInt(columnIndex32);
                }
                Integer value19;
                if (cursor.isNull(columnIndex33)) {
                    value19 = null;
                }
                else {
                    value19 = cursor.getInt(columnIndex33);
                }
                Integer value20;
                if (cursor.isNull(columnIndex34)) {
                    value20 = null;
                }
                else {
                    value20 = cursor.getInt(columnIndex34);
                }
                Integer value21;
                if (cursor.isNull(columnIndex35)) {
                    value21 = null;
                }
                else {
                    value21 = cursor.getInt(columnIndex35);
                }
                Integer value22;
                if (cursor.isNull(columnIndex36)) {
                    value22 = null;
                }
                else {
                    value22 = cursor.getInt(columnIndex36);
                }
                Integer value23;
                if (cursor.isNull(columnIndex37)) {
                    value23 = null;
                }
                else {
                    value23 = cursor.getInt(columnIndex37);
                }
                Integer value24;
                if (cursor.isNull(columnIndex38)) {
                    value24 = null;
                }
                else {
                    value24 = cursor.getInt(columnIndex38);
                }
                Integer value25;
                if (cursor.isNull(columnIndex39)) {
                    value25 = null;
                }
                else {
                    value25 = cursor.getInt(columnIndex39);
                }
                Integer value26;
                if (cursor.isNull(columnIndex40)) {
                    value26 = null;
                }
                else {
                    value26 = cursor.getInt(columnIndex40);
                }
                Integer value27;
                if (cursor.isNull(columnIndex41)) {
                    value27 = null;
                }
                else {
                    value27 = cursor.getInt(columnIndex41);
                }
                Integer value28;
                if (cursor.isNull(columnIndex42)) {
                    value28 = null;
                }
                else {
                    value28 = cursor.getInt(columnIndex42);
                }
                Integer value29;
                if (cursor.isNull(columnIndex43)) {
                    value29 = null;
                }
                else {
                    value29 = cursor.getInt(columnIndex43);
                }
                Integer value30;
                if (cursor.isNull(columnIndex44)) {
                    value30 = null;
                }
                else {
                    value30 = cursor.getInt(columnIndex44);
                }
                Integer value31;
                if (cursor.isNull(columnIndex45)) {
                    value31 = null;
                }
                else {
                    value31 = cursor.getInt(columnIndex45);
                }
                Integer value32;
                if (cursor.isNull(columnIndex46)) {
                    value32 = null;
                }
                else {
                    value32 = cursor.getInt(columnIndex46);
                }
                Integer value33;
                if (cursor.isNull(columnIndex47)) {
                    value33 = null;
                }
                else {
                    value33 = cursor.getInt(columnIndex47);
                }
                Integer value34;
                if (cursor.isNull(columnIndex48)) {
                    value34 = null;
                }
                else {
                    value34 = cursor.getInt(columnIndex48);
                }
                final int clickActionId = cursor.getInt(columnIndex49);
                Integer value35;
                if (cursor.isNull(columnIndex50)) {
                    value35 = null;
                }
                else {
                    value35 = cursor.getInt(columnIndex50);
                }
                Integer value36;
                if (cursor.isNull(columnIndex51)) {
                    value36 = null;
                }
                else {
                    value36 = cursor.getInt(columnIndex51);
                }
                final int lastItemsCountId = cursor.getInt(columnIndex52);
                Integer value37;
                if (cursor.isNull(columnIndex53)) {
                    value37 = null;
                }
                else {
                    value37 = cursor.getInt(columnIndex53);
                }
                Integer value38;
                if (cursor.isNull(columnIndex54)) {
                    value38 = null;
                }
                else {
                    value38 = cursor.getInt(columnIndex54);
                }
                Integer value39;
                if (cursor.isNull(columnIndex55)) {
                    value39 = null;
                }
                else {
                    value39 = cursor.getInt(columnIndex55);
                }
                Integer value40;
                if (cursor.isNull(columnIndex56)) {
                    value40 = null;
                }
                else {
                    value40 = cursor.getInt(columnIndex56);
                }
                Integer value41;
                if (cursor.isNull(columnIndex57)) {
                    value41 = null;
                }
                else {
                    value41 = cursor.getInt(columnIndex57);
                }
                Integer value42;
                if (cursor.isNull(columnIndex58)) {
                    value42 = null;
                }
                else {
                    value42 = cursor.getInt(columnIndex58);
                }
                Integer value43;
                if (cursor.isNull(columnIndex59)) {
                    value43 = null;
                }
                else {
                    value43 = cursor.getInt(columnIndex59);
                }
                Integer value44;
                if (cursor.isNull(columnIndex60)) {
                    value44 = null;
                }
                else {
                    value44 = cursor.getInt(columnIndex60);
                }
                Integer value45;
                if (cursor.isNull(columnIndex61)) {
                    value45 = null;
                }
                else {
                    value45 = cursor.getInt(columnIndex61);
                }
                Integer value46;
                if (cursor.isNull(columnIndex62)) {
                    value46 = null;
                }
                else {
                    value46 = cursor.getInt(columnIndex62);
                }
                final int columnsCountId = cursor.getInt(columnIndex63);
                final int sortTypeId = cursor.getInt(columnIndex64);
                // As in the single-row reader, only the converted SortType is kept for each row.
                final SortType sortType = SortType.Companion.getTypeById(sortTypeId);
                final int folderImageMaskId = cursor.getInt(columnIndex65);
                Integer value47;
                if (cursor.isNull(columnIndex66)) {
                    value47 = null;
                }
                else {
                    value47 = cursor.getInt(columnIndex66);
                }
                String folderName;
                if (cursor.isNull(columnIndex67)) {
                    folderName = null;
                }
                else {
                    folderName = cursor.getString(columnIndex67);
                }
                Integer value48;
                if (cursor.isNull(columnIndex68)) {
                    value48 = null;
                }
                else {
                    value48 = cursor.getInt(columnIndex68);
                }
                final int folderBorderSize = cursor.getInt(columnIndex69);
                Integer value49;
                if (cursor.isNull(columnIndex70)) {
                    value49 = null;
                }
                else {
                    value49 = cursor.getInt(columnIndex70);
                }
                Integer value50;
                if (cursor.isNull(columnIndex71)) {
                    value50 = null;
                }
                else {
                    value50 = cursor.getInt(columnIndex71);
                }
                Integer value51;
                if (cursor.isNull(columnIndex72)) {
                    value51 = null;
                }
                else {
                    value51 = cursor.getInt(columnIndex72);
                }
                Integer value52;
                if (cursor.isNull(columnIndex73)) {
                    value52 = null;
                }
                else {
                    value52 = cursor.getInt(columnIndex73);
                }
                Integer value53;
                if (cursor.isNull(columnIndex74)) {
                    value53 = null;
                }
                else {
                    value53 = cursor.getInt(columnIndex74);
                }
                Integer value54;
                if (cursor.isNull(columnIndex75)) {
                    value54 = null;
                }
                else {
                    value54 = cursor.getInt(columnIndex75);
                }
                Integer value55;
                if (cursor.isNull(columnIndex76)) {
                    value55 = null;
                }
                else {
                    value55 = cursor.getInt(columnIndex76);
                }
                Integer value56;
                if (cursor.isNull(columnIndex77)) {
                    value56 = null;
                }
                else {
                    value56 = cursor.getInt(columnIndex77);
                }
                Integer value57;
                if (cursor.isNull(columnIndex78)) {
                    value57 = null;
                }
                else {
                    value57 = cursor.getInt(columnIndex78);
                }
                Integer value58;
                if (cursor.isNull(columnIndex79)) {
                    value58 = null;
                }
                else {
                    value58 = cursor.getInt(columnIndex79);
                }
                String folderImagePhotoUri;
                if (cursor.isNull(columnIndex80)) {
                    folderImagePhotoUri = null;
                }
                else {
                    folderImagePhotoUri = cursor.getString(columnIndex80);
                }
                String folderImageOriginPhotoUri;
                if (cursor.isNull(columnIndex81)) {
                    folderImageOriginPhotoUri = null;
                }
                else {
                    folderImageOriginPhotoUri = cursor.getString(columnIndex81);
                }
                Integer value59;
                if (cursor.isNull(columnIndex82)) {
                    value59 = null;
                }
                else {
                    value59 = cursor.getInt(columnIndex82);
                }
                Integer value60;
                if (cursor.isNull(columnIndex83)) {
                    value60 = null;
                }
                else {
                    value60 = cursor.getInt(columnIndex83);
                }
                Integer value61;
                if (cursor.isNull(columnIndex84)) {
                    value61 = null;
                }
                else {
                    value61 = cursor.getInt(columnIndex84);
                }
                Integer value62;
                if (cursor.isNull(columnIndex85)) {
                    value62 = null;
                }
                else {
                    value62 = cursor.getInt(columnIndex85);
                }
                Integer value63;
                if (cursor.isNull(columnIndex86)) {
                    value63 = null;
                }
                else {
                    value63 = cursor.getInt(columnIndex86);
                }
                Integer folderNameLayoutWidth;
                if (cursor.isNull(columnIndex87)) {
                    folderNameLayoutWidth = null;
                }
                else {
                    folderNameLayoutWidth = cursor.getInt(columnIndex87);
                }
                final int photoSize = cursor.getInt(columnIndex88);
                final PhotoSizeType photoSizeType = PhotoSizeType.Companion.getTypeById(photoSize);
                final long insertTimestamp = cursor.getLong(columnIndex89);
                // Widgets are added in cursor order; the SQL has no ORDER BY, so callers should
                // not rely on the result following the order of the input list.
                list2.add(new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId, userIds, maxButtonsCount, buttonIds, nameId, isTemplate, value, value2, borderSize, value3, nameTypeId, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, value22, value23, value24, value25, value26, value27, value28, value29, value30, value31, value32, value33, value34, clickActionId, value35, value36, lastItemsCountId, value37, value38, value39, value40, value41, value42, value43, value44, value45, value46, columnsCountId, sortType, folderImageMaskId, value47, folderName, value48, folderBorderSize, value49, value50, value51, value52, value53, value54, value55, value56, value57, value58, folderImagePhotoUri, folderImageOriginPhotoUri, value59, value60, value61, value62, value63, folderNameLayoutWidth, photoSizeType, insertTimestamp));
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query released before the caller receives the list.
            return list2;
        }
        finally {
            cursor.close();
            query.release();
        }
    }
}

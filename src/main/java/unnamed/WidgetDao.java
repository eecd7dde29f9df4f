/*
 * Reads widgets, and the click actions tied to them, out of the Widget and WidgetClickAction
 * tables. Each direct query method prepares SQL on a connection, binds arguments from 1, and
 * resolves every Widget column by name once. It then turns each row into a Widget: stored longs
 * are narrowed to int, and NULL becomes null only for nullable columns. The click-action variants
 * walk the result twice, once to gather system ids and again after loadClickActions has filled one
 * list per id. Every statement is closed in a finally block.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.EntityBatchInsertAdapter;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetWithClickActions;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Holds only two final references set in the constructor, so nothing in the object changes after
 * construction. Methods that take a connection work on that connection alone and never consult db.
 * Methods that take only ids pass db to a helper, together with a query object built around this
 * instance. Because each statement is closed in a finally block, a row conversion that throws
 * still releases its statement before the exception leaves the method.
 */
public final class WidgetDao {
    /**
     * The database passed to the constructor. getDatabase returns it, and widgetFlowById,
     * getWidget, findById and findBySystemIds each hand it to their helper call along with a query
     * object. The methods that take a connection read only from that connection and never look at
     * this field. It is final, so it cannot be replaced after construction, yet public, so other
     * code may also read it directly.
     */
    public final AppDatabase_Impl db;
    /**
     * Created in the constructor from this DAO, the same db and the number 4, once db has been
     * assigned. Being final and public, there is one per DAO instance, and other code reaches it
     * directly as a field rather than through an accessor method.
     */
    public final EntityBatchInsertAdapter insertAdapter;

    /**
     * Returns the very object stored in db, with no copy and no lazy creation. It is null only if
     * the constructor was given null, since nothing here checks the argument.
     */
    public final AppDatabase_Impl getDatabase() {
        return db;
    }

    public WidgetDao(AppDatabase_Impl db) {
        // db is assigned before insertAdapter is created, and the adapter constructor receives
        // this. Swapping these two lines would hand that constructor a DAO whose db field is still
        // null, should it read the field back.
        this.db = db;
        // The adapter is bound to this DAO and to the same db reference, and the number 4 is
        // passed through exactly as written.
        insertAdapter = new EntityBatchInsertAdapter(this, db, 4);
    }

    /**
     * Fills, in place, the lists the caller stored under widget-id keys in clickActionsByWidget,
     * adding one WidgetClickAction per matching row; nothing is returned. Both callers here fill
     * the map with Widget.systemId values, so an action belongs to a widget when its widgetId
     * equals that widget's systemId. Up to 999 keys are served by a single IN query. A larger map
     * is cut into batches that recurse into this same method, and each batch lands in the
     * single-query branch. Failures from preparing or reading propagate as the declared Exception.
     */
    public final void loadClickActions(ow2 connection, fk1 clickActionsByWidget) throws Exception {
        // When h() reports 0, the method does nothing at all. No SQL is built, no statement is
        // prepared, and every list the caller holds is left as it was. Callers may therefore pass
        // a map that their first pass left without entries, and this costs no trip to the
        // database.
        if (clickActionsByWidget.h() != 0) {
            // 999 is the cut-off between one statement and batches. 999 keys still give a single
            // query with 999 bound arguments, while 1000 fall through to the loop below. This
            // keeps every statement within SQLite's long-standing default cap of 999 host
            // parameters.
            if (clickActionsByWidget.h() <= 999) {
                StringBuilder builder = new StringBuilder();
                // The row reader below reads by fixed positions 0 to 4, so widgetId, userId,
                // contactType, data and isMain must keep exactly this order in the select list.
                // Adding, removing or reordering a column here means changing those positional
                // reads as well. The IN clause tests widgetId, which both callers fill from
                // Widget.systemId values.
                builder.append("SELECT `widgetId`,`userId`,`contactType`,`data`,`isMain` FROM `WidgetClickAction` WHERE `widgetId` IN (");
                // q81.a is given the builder together with the same h() count the binding loop
                // below uses. Only after it returns is the closing parenthesis appended and the
                // text turned into a String. The number of arguments bound therefore follows the
                // very count the SQL text was built with.
                q81.a(clickActionsByWidget.h(), builder);
                // The statement is prepared on the caller's connection, not on db. The query
                // therefore runs alongside whatever the caller already has open on that
                // connection, such as the Widget statement still open in
                // queryWithClickActionsBySystemId.
                vw2 stmt = connection.a(builder.append(")").toString());
                // argIndex starts at 1 because SQLite numbers bound arguments from 1, while map
                // positions start at 0. With three keys, f(0), f(1) and f(2) are bound at 1, 2 and
                // 3.
                int argIndex = 1;
                for (int position = 0; position < clickActionsByWidget.h(); position++) {
                    // The value from f at each position is bound directly, in map order. That
                    // order has no effect on which rows match, since an IN test does not depend on
                    // the order of its values.
                    stmt.u(argIndex, clickActionsByWidget.f(position));
                    argIndex++;
                }
                try {
                    // The widgetId column is located by name through s40.f, but only to read the
                    // key; the action fields themselves are read by fixed position. A result of -1
                    // skips the whole read loop, leaving every list exactly as the caller passed
                    // it.
                    int widgetIdIndex = s40.f(stmt, "widgetId");
                    if (widgetIdIndex != -1) {
                        // The loop runs while stmt.n() returns true. The query has no ORDER BY, so
                        // the order in which several actions of one widget are appended follows
                        // the order SQLite returns them, and callers should not rely on it.
                        while (stmt.n()) {
                            // The widgetId is read as a full, unnarrowed long for the key, and
                            // whatever c hands back is cast to ArrayList. A stored non-null value
                            // of any other type would throw ClassCastException here, so every
                            // value the caller puts in the map must be an ArrayList.
                            ArrayList clickActions = (ArrayList) clickActionsByWidget.c(stmt.getLong(widgetIdIndex));
                            // Rows for which c gives null are skipped rather than starting a new
                            // entry. Nothing is added to the map in this loop, so only the lists
                            // the caller placed beforehand can grow.
                            if (clickActions != null) {
                                // Position 0 is widgetId again, now narrowed to int for the
                                // WidgetClickAction constructor. A stored value above
                                // Integer.MAX_VALUE would wrap: 2147483648 becomes -2147483648,
                                // while the map key read just above kept the full long.
                                int widgetId = (int) stmt.getLong(0);
                                // userId at position 1 is taken through stmt.i with no NULL check,
                                // unlike data at position 3. WidgetClickAction receives whatever
                                // stmt.i gives for that column.
                                String userId = stmt.i(1);
                                // contactType is stored as a number, narrowed to int and turned
                                // into a ContactType by ContactTypeConverter.toContactType. The
                                // mapping between numbers and enum constants lives in that
                                // converter, so it must agree with whatever wrote the column.
                                ContactType contactType = ContactTypeConverter.toContactType((int) stmt.getLong(2));
                                // data is the one nullable column in this select. A SQL NULL
                                // becomes a Java null without calling stmt.i, so an action with no
                                // data is still kept instead of being dropped.
                                String data = stmt.isNull(3) ? null : stmt.i(3);
                                // The long is narrowed to int before the comparison, so only its
                                // low 32 bits decide. 1 gives true and 0 gives false, and a stored
                                // 4294967296 also gives false because its low 32 bits are all
                                // zero.
                                boolean isMain = (int) stmt.getLong(4) != 0;
                                // The new action is appended to the list taken from the map, so
                                // the caller sees the result through its own map. Several rows
                                // with one widgetId end up in the same list, one entry each, in
                                // the order they were read.
                                clickActions.add(new WidgetClickAction(widgetId, userId, contactType, data, isMain));
                            }
                        }
                    }
                } finally {
                    // Runs after a normal read and also when a conversion throws, so the statement
                    // is released before control returns to the caller or to the batching loop
                    // that recursed here.
                    stmt.close();
                }
                // The early return keeps a small map from also running through the batching code
                // below. Without it, the same keys would be queried a second time and every action
                // appended twice.
                return;
            }
            // Too many keys for one query: load them in batches of 999 bind arguments.
            fk1 batch = new fk1(999);
            // size is read once before the loop. Inside the loop, clickActionsByWidget is only
            // read through f and j, and its entries are handed to batch, so the count taken here
            // remains the right bound for position.
            int size = clickActionsByWidget.h();
            int position = 0;
            int batchSize = 0;
            while (position < size) {
                // The key from f and the value from j at the same position go together to batch.g.
                // This keeps each widget id paired with the value the caller stored for it.
                batch.g(clickActionsByWidget.f(position), clickActionsByWidget.j(position));
                position++;
                // The increment happens before the comparison, so the 999th entry added triggers
                // the call. With 2500 keys, the recursive call fires after positions 999 and 1998,
                // each time with 999 entries, and the check below sends the last 502. The
                // recursion never goes deeper than one level, because a batch of 999 is not above
                // 999 and takes the single-query branch.
                if (++batchSize == 999) {
                    // This recursive call takes the single-query branch and fills the lists for
                    // the batch's keys before control comes back to the loop.
                    loadClickActions(connection, batch);
                    // batch.b and the reset of batchSize come after the recursive call, never
                    // before it, so the query sees all 999 entries just added. The next entry then
                    // starts a fresh count at 1.
                    batch.b();
                    batchSize = 0;
                }
            }
            // Catches the remainder after the last full batch. When size is an exact multiple of
            // 999, for example 1998, batchSize is 0 here and no batch call is made.
            if (batchSize > 0) {
                // The last partial batch is queried without calling b afterwards. batch is local
                // to this call, so nothing outside sees its contents once the method returns.
                loadClickActions(connection, batch);
            }
        }
    }

    /**
     * Pairs systemId with WidgetDaoQuery tag 2, a tag no other method in this class uses. The
     * query object and db go to mn.i together with false, and the resulting tq2 is returned to the
     * caller unchanged.
     */
    public final tq2 widgetFlowById(int systemId) {
        WidgetDaoQuery query = new WidgetDaoQuery(this, systemId, (byte) 2);
        return mn.i(db, false, query);
    }

    /** The widget with this system id, read when subscribed; no such widget is an error. */
    public final Single getWidget(int systemId) {
        // Uses the same tag-0 WidgetDaoQuery as findById, but returns the Single built by
        // MapUtils.createSingle from db, false and that query, instead of a Widget obtained within
        // the call.
        return MapUtils.createSingle(db, false, new WidgetDaoQuery(this, systemId, (byte) 0));
    }

    /**
     * Uses the same tag-0 query as getWidget, but passes it to m83.T with true and false and casts
     * the result to Widget. The value therefore comes back as the return of this call, not through
     * a Single.
     */
    public final Widget findById(int systemId) {
        WidgetDaoQuery query = new WidgetDaoQuery(this, systemId, (byte) 0);
        // The cast to Widget accepts null, so whatever m83.T yields for a missing widget reaches
        // the caller as is. Any other non-Widget result would throw ClassCastException here.
        return (Widget) m83.T(db, true, false, query);
    }

    /**
     * Turns a list of system ids into one IN query over Widget. The SQL text and the list both go
     * into a SqlListQuery tagged 9, which is passed to m83.T with the same true and false flags as
     * findById. The result is cast to List. The text is sized from systemIds.size() at build time,
     * so the list must not change size before the query object uses it.
     */
    public final List findBySystemIds(List systemIds) {
        StringBuilder builder = new StringBuilder();
        // Matches on systemId, the integer column, not on the id string column. Callers therefore
        // pass the same integer ids they would give getWidget or findById.
        builder.append("SELECT * FROM Widget WHERE systemId IN (");
        q81.a(systemIds.size(), builder);
        String sql = builder.append(")").toString();
        // The list is handed over as given, with no copy made here. SqlListQuery receives both the
        // SQL text and the ids whose count shaped that text, plus this DAO and the tag 9.
        SqlListQuery query = new SqlListQuery(this, sql, systemIds, (byte) 9);
        return (List) m83.T(db, true, false, query);
    }

    /**
     * Returns the one Widget whose systemId equals requestedSystemId, reading on the caller's
     * connection, or null when there is none. Any Throwable from preparing, binding, reading or
     * closing is rethrown unchanged through sneakyThrow. Checked exceptions therefore leave this
     * method even though it declares none.
     */
    public final Widget queryBySystemId(int requestedSystemId, ow2 connection) {
        // The outer try also covers preparing the statement, so a failure in connection.a is
        // rethrown through sneakyThrow just like a failure while reading.
        try {
            // LIMIT 1 means that, if several rows shared a systemId, only one would come back.
            // With no ORDER BY, which one is left to SQLite.
            vw2 stmt = connection.a("SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
            Widget widget;
            try {
                // The int id is widened to long and bound at position 1, the statement's only
                // placeholder.
                stmt.u(1, (long) requestedSystemId);
                // Each *Index variable comes from n10.j with the statement and a column name, and
                // is later passed to getLong, isNull or stmt.i. Because every column is named, the
                // reads below do not depend on the column order of the Widget table. All 89 calls
                // run before any row is read, even when nothing matches.
                int idIndex = n10.j(stmt, "id");
                int systemIdIndex = n10.j(stmt, "systemId");
                int widgetNumberIndex = n10.j(stmt, "widgetNumber");
                int useTypeIdIndex = n10.j(stmt, "useTypeId");
                int typeIdIndex = n10.j(stmt, "typeId");
                int widgetStyleIdIndex = n10.j(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = n10.j(stmt, "widgetGroupStyleId");
                int userIdsIndex = n10.j(stmt, "userIds");
                int maxButtonsCountIndex = n10.j(stmt, "maxButtonsCount");
                int buttonIdsIndex = n10.j(stmt, "buttonIds");
                int nameIdIndex = n10.j(stmt, "nameId");
                int isTemplateIndex = n10.j(stmt, "isTemplate");
                int maskIdIndex = n10.j(stmt, "maskId");
                int noPhotoImageIdIndex = n10.j(stmt, "noPhotoImageId");
                int borderSizeIndex = n10.j(stmt, "borderSize");
                int borderColorIndex = n10.j(stmt, "borderColor");
                int nameTypeIdIndex = n10.j(stmt, "nameTypeId");
                int nameVisibilityIdIndex = n10.j(stmt, "nameVisibilityId");
                int namePositionIdIndex = n10.j(stmt, "namePositionId");
                int nameColorIndex = n10.j(stmt, "nameColor");
                int nameSizeIndex = n10.j(stmt, "nameSize");
                int nameFontIdIndex = n10.j(stmt, "nameFontId");
                int nameMaxLinesIndex = n10.j(stmt, "nameMaxLines");
                int nameGravityIndex = n10.j(stmt, "nameGravity");
                int nameBackgroundColorIndex = n10.j(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = n10.j(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = n10.j(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = n10.j(stmt, "messageTypeId");
                int messageColorIndex = n10.j(stmt, "messageColor");
                int messageSizeIndex = n10.j(stmt, "messageSize");
                int messageFontIdIndex = n10.j(stmt, "messageFontId");
                int messageMaxLinesIndex = n10.j(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = n10.j(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = n10.j(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = n10.j(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = n10.j(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = n10.j(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = n10.j(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = n10.j(stmt, "backgroundId");
                int backgroundImageIdIndex = n10.j(stmt, "backgroundImageId");
                int backgroundColorIndex = n10.j(stmt, "backgroundColor");
                int backgroundAngleIdIndex = n10.j(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = n10.j(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = n10.j(stmt, "buttonStyleId");
                int buttonColorIndex = n10.j(stmt, "buttonColor");
                int buttonPressColorIndex = n10.j(stmt, "buttonPressColor");
                int notificationColorIndex = n10.j(stmt, "notificationColor");
                int notificationTextColorIndex = n10.j(stmt, "notificationTextColor");
                int clickActionIdIndex = n10.j(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = n10.j(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = n10.j(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = n10.j(stmt, "lastItemsCountId");
                int dateColorIndex = n10.j(stmt, "dateColor");
                int dateSizeIndex = n10.j(stmt, "dateSize");
                int dateFontIdIndex = n10.j(stmt, "dateFontId");
                int callTypeIdIndex = n10.j(stmt, "callTypeId");
                int smsTypeIdIndex = n10.j(stmt, "smsTypeId");
                int dateFormatIdIndex = n10.j(stmt, "dateFormatId");
                int phoneNumberColorIndex = n10.j(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = n10.j(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = n10.j(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = n10.j(stmt, "menuStyleId");
                int columnsCountIdIndex = n10.j(stmt, "columnsCountId");
                int sortTypeIdIndex = n10.j(stmt, "sortTypeId");
                int folderImageMaskIdIndex = n10.j(stmt, "folderImageMaskId");
                int folderImageColorIndex = n10.j(stmt, "folderImageColor");
                int folderNameIndex = n10.j(stmt, "folderName");
                int folderMaskIdIndex = n10.j(stmt, "folderMaskId");
                int folderBorderSizeIndex = n10.j(stmt, "folderBorderSize");
                int folderBorderColorIndex = n10.j(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = n10.j(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = n10.j(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = n10.j(stmt, "folderNameColor");
                int folderNameFontIdIndex = n10.j(stmt, "folderNameFontId");
                int folderNameSizeIndex = n10.j(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = n10.j(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = n10.j(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = n10.j(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = n10.j(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = n10.j(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = n10.j(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = n10.j(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = n10.j(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = n10.j(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = n10.j(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = n10.j(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = n10.j(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = n10.j(stmt, "photoSize");
                int insertTimestampIndex = n10.j(stmt, "insertTimestamp");
                // widget starts as null and is replaced only when a row exists. The null returned
                // for an unknown system id comes from this assignment.
                widget = null;
                // An if rather than a while: at most one row becomes a Widget, and even without
                // the LIMIT any further rows would be ignored.
                if (stmt.n()) {
                    // id is taken through stmt.i with no NULL check, and so are userIds and
                    // buttonIds below. These three are the only text columns handed to Widget
                    // without a null guard.
                    String id = stmt.i(idIndex);
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    // typeId is narrowed to int and turned into a WidgetType by
                    // WidgetTypeConverter.toWidgetType. findTemplates and findLatestWidgetByType
                    // filter this same column with WidgetType.getId(), so the converter and getId
                    // must agree for a type to be found again.
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    String userIds = stmt.i(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.i(buttonIdsIndex);
                    int nameId = (int) stmt.getLong(nameIdIndex);
                    // Any nonzero low 32 bits give true. This is looser than the SQL in
                    // findTemplates and findLatestWidgetByType, which filters on exactly 1 and 0.
                    boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                    // Every nullable integer column follows this pattern: isNull is checked first
                    // and gives null, otherwise the long is narrowed to int and boxed with
                    // Integer.valueOf. Of the 89 columns, 67 are read with such a NULL check and
                    // 22 without one.
                    Integer maskId = stmt.isNull(maskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(maskIdIndex));
                    Integer noPhotoImageId = stmt.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(noPhotoImageIdIndex));
                    int borderSize = (int) stmt.getLong(borderSizeIndex);
                    Integer borderColor = stmt.isNull(borderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(borderColorIndex));
                    int nameTypeId = (int) stmt.getLong(nameTypeIdIndex);
                    Integer nameVisibilityId = stmt.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameVisibilityIdIndex));
                    Integer namePositionId = stmt.isNull(namePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(namePositionIdIndex));
                    Integer nameColor = stmt.isNull(nameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameColorIndex));
                    Integer nameSize = stmt.isNull(nameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(nameSizeIndex));
                    Integer nameFontId = stmt.isNull(nameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameFontIdIndex));
                    Integer nameMaxLines = stmt.isNull(nameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(nameMaxLinesIndex));
                    Integer nameGravity = stmt.isNull(nameGravityIndex) ? null : Integer.valueOf((int) stmt.getLong(nameGravityIndex));
                    Integer nameBackgroundColor = stmt.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundColorIndex));
                    Integer nameBackgroundAngleId = stmt.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundAngleIdIndex));
                    Integer nameBackgroundTransparency = stmt.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundTransparencyIndex));
                    Integer messageTypeId = stmt.isNull(messageTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageTypeIdIndex));
                    Integer messageColor = stmt.isNull(messageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageColorIndex));
                    Integer messageSize = stmt.isNull(messageSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(messageSizeIndex));
                    Integer messageFontId = stmt.isNull(messageFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageFontIdIndex));
                    Integer messageMaxLines = stmt.isNull(messageMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(messageMaxLinesIndex));
                    Integer messageBackgroundColor = stmt.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageBackgroundColorIndex));
                    Integer groupBackgroundId = stmt.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundIdIndex));
                    Integer groupBackgroundImageId = stmt.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundImageIdIndex));
                    Integer groupBackgroundColor = stmt.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundColorIndex));
                    Integer groupBackgroundAngleId = stmt.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundAngleIdIndex));
                    Integer groupBackgroundTransparency = stmt.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundTransparencyIndex));
                    Integer backgroundId = stmt.isNull(backgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundIdIndex));
                    Integer backgroundImageId = stmt.isNull(backgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundImageIdIndex));
                    Integer backgroundColor = stmt.isNull(backgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundColorIndex));
                    Integer backgroundAngleId = stmt.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundAngleIdIndex));
                    Integer backgroundTransparency = stmt.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundTransparencyIndex));
                    Integer buttonStyleId = stmt.isNull(buttonStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonStyleIdIndex));
                    Integer buttonColor = stmt.isNull(buttonColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonColorIndex));
                    Integer buttonPressColor = stmt.isNull(buttonPressColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonPressColorIndex));
                    Integer notificationColor = stmt.isNull(notificationColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationColorIndex));
                    Integer notificationTextColor = stmt.isNull(notificationTextColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationTextColorIndex));
                    int clickActionId = (int) stmt.getLong(clickActionIdIndex);
                    Integer clickActionIconVisibilityId = stmt.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(clickActionIconVisibilityIdIndex));
                    Integer photoVisibilityId = stmt.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(photoVisibilityIdIndex));
                    int lastItemsCountId = (int) stmt.getLong(lastItemsCountIdIndex);
                    Integer dateColor = stmt.isNull(dateColorIndex) ? null : Integer.valueOf((int) stmt.getLong(dateColorIndex));
                    Integer dateSize = stmt.isNull(dateSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(dateSizeIndex));
                    Integer dateFontId = stmt.isNull(dateFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFontIdIndex));
                    Integer callTypeId = stmt.isNull(callTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(callTypeIdIndex));
                    Integer smsTypeId = stmt.isNull(smsTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(smsTypeIdIndex));
                    Integer dateFormatId = stmt.isNull(dateFormatIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFormatIdIndex));
                    Integer phoneNumberColor = stmt.isNull(phoneNumberColorIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberColorIndex));
                    Integer phoneNumberSize = stmt.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberSizeIndex));
                    Integer phoneNumberFontId = stmt.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberFontIdIndex));
                    Integer menuStyleId = stmt.isNull(menuStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(menuStyleIdIndex));
                    int columnsCountId = (int) stmt.getLong(columnsCountIdIndex);
                    SortType sortType = EnumConverters.toSortType((int) stmt.getLong(sortTypeIdIndex));
                    int folderImageMaskId = (int) stmt.getLong(folderImageMaskIdIndex);
                    Integer folderImageColor = stmt.isNull(folderImageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderImageColorIndex));
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.i(folderNameIndex);
                    Integer folderMaskId = stmt.isNull(folderMaskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderMaskIdIndex));
                    int folderBorderSize = (int) stmt.getLong(folderBorderSizeIndex);
                    Integer folderBorderColor = stmt.isNull(folderBorderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderBorderColorIndex));
                    Integer folderNamePositionId = stmt.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNamePositionIdIndex));
                    Integer folderNameVisibilityId = stmt.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameVisibilityIdIndex));
                    Integer folderNameColor = stmt.isNull(folderNameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameColorIndex));
                    Integer folderNameFontId = stmt.isNull(folderNameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameFontIdIndex));
                    Integer folderNameSize = stmt.isNull(folderNameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameSizeIndex));
                    Integer folderNameMaxLines = stmt.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameMaxLinesIndex));
                    Integer folderNameBackgroundColor = stmt.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundColorIndex));
                    Integer folderNameBackgroundAngleId = stmt.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundAngleIdIndex));
                    Integer folderNameBackgroundTransparency = stmt.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundTransparencyIndex));
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.i(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.i(folderImageOriginPhotoUriIndex);
                    Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                    Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                    Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                    Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                    Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                    Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                    PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                    long insertTimestamp = stmt.getLong(insertTimestampIndex);
                    // All 89 values are passed by position, in the same order as the lookups
                    // above. Many neighbours share the type Integer, so swapping two of them would
                    // still compile. Any change to the Widget constructor's parameter list must
                    // therefore be mirrored here position by position.
                    widget = new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId,
                            userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize,
                            borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId,
                            nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId,
                            nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId,
                            messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                            groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId,
                            backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId,
                            buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId,
                            clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize,
                            dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize,
                            phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor,
                            folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId,
                            folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines,
                            folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                            folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                            openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency,
                            nameLayoutWidth, folderNameLayoutWidth, photoSize, insertTimestamp);
                }
            } finally {
                // Closes the statement whether or not a row was found, and also when any
                // conversion above throws, before the outer catch sees the exception.
                stmt.close();
            }
            // The return comes after the finally block has run, so the caller always receives a
            // Widget or null from a statement that is already closed.
            return widget;
        } catch (Throwable thrown) {
            // sneakyThrow's type parameter is inferred as RuntimeException here, so the compiler
            // accepts this throw without a throws clause. At runtime the original Throwable
            // propagates unchanged, so callers can still catch a checked type by name. The throw
            // keyword in front of the call satisfies the compiler that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the one Widget matching requestedSystemId, wrapped with the WidgetClickAction rows
     * whose widgetId equals its systemId, or null when no Widget matches. It reads on the caller's
     * connection and rethrows any Throwable through sneakyThrow, as queryBySystemId does. The
     * click actions are fetched with a second statement on the same connection while the Widget
     * statement is still open.
     */
    public final WidgetWithClickActions queryWithClickActionsBySystemId(int requestedSystemId, ow2 connection) {
        try {
            // Same SQL and LIMIT 1 as queryBySystemId, so the map built below receives at most one
            // system id.
            vw2 stmt = connection.a("SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
            try {
                // The single placeholder receives the requested id widened to long; every read
                // that follows depends on this binding being done first.
                stmt.u(1, (long) requestedSystemId);
                // The 89 column positions are resolved before the first loop and reused by the
                // second. The first loop itself reads only the systemId position.
                int idIndex = n10.j(stmt, "id");
                int systemIdIndex = n10.j(stmt, "systemId");
                int widgetNumberIndex = n10.j(stmt, "widgetNumber");
                int useTypeIdIndex = n10.j(stmt, "useTypeId");
                int typeIdIndex = n10.j(stmt, "typeId");
                int widgetStyleIdIndex = n10.j(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = n10.j(stmt, "widgetGroupStyleId");
                int userIdsIndex = n10.j(stmt, "userIds");
                int maxButtonsCountIndex = n10.j(stmt, "maxButtonsCount");
                int buttonIdsIndex = n10.j(stmt, "buttonIds");
                int nameIdIndex = n10.j(stmt, "nameId");
                int isTemplateIndex = n10.j(stmt, "isTemplate");
                int maskIdIndex = n10.j(stmt, "maskId");
                int noPhotoImageIdIndex = n10.j(stmt, "noPhotoImageId");
                int borderSizeIndex = n10.j(stmt, "borderSize");
                int borderColorIndex = n10.j(stmt, "borderColor");
                int nameTypeIdIndex = n10.j(stmt, "nameTypeId");
                int nameVisibilityIdIndex = n10.j(stmt, "nameVisibilityId");
                int namePositionIdIndex = n10.j(stmt, "namePositionId");
                int nameColorIndex = n10.j(stmt, "nameColor");
                int nameSizeIndex = n10.j(stmt, "nameSize");
                int nameFontIdIndex = n10.j(stmt, "nameFontId");
                int nameMaxLinesIndex = n10.j(stmt, "nameMaxLines");
                int nameGravityIndex = n10.j(stmt, "nameGravity");
                int nameBackgroundColorIndex = n10.j(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = n10.j(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = n10.j(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = n10.j(stmt, "messageTypeId");
                int messageColorIndex = n10.j(stmt, "messageColor");
                int messageSizeIndex = n10.j(stmt, "messageSize");
                int messageFontIdIndex = n10.j(stmt, "messageFontId");
                int messageMaxLinesIndex = n10.j(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = n10.j(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = n10.j(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = n10.j(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = n10.j(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = n10.j(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = n10.j(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = n10.j(stmt, "backgroundId");
                int backgroundImageIdIndex = n10.j(stmt, "backgroundImageId");
                int backgroundColorIndex = n10.j(stmt, "backgroundColor");
                int backgroundAngleIdIndex = n10.j(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = n10.j(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = n10.j(stmt, "buttonStyleId");
                int buttonColorIndex = n10.j(stmt, "buttonColor");
                int buttonPressColorIndex = n10.j(stmt, "buttonPressColor");
                int notificationColorIndex = n10.j(stmt, "notificationColor");
                int notificationTextColorIndex = n10.j(stmt, "notificationTextColor");
                int clickActionIdIndex = n10.j(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = n10.j(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = n10.j(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = n10.j(stmt, "lastItemsCountId");
                int dateColorIndex = n10.j(stmt, "dateColor");
                int dateSizeIndex = n10.j(stmt, "dateSize");
                int dateFontIdIndex = n10.j(stmt, "dateFontId");
                int callTypeIdIndex = n10.j(stmt, "callTypeId");
                int smsTypeIdIndex = n10.j(stmt, "smsTypeId");
                int dateFormatIdIndex = n10.j(stmt, "dateFormatId");
                int phoneNumberColorIndex = n10.j(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = n10.j(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = n10.j(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = n10.j(stmt, "menuStyleId");
                int columnsCountIdIndex = n10.j(stmt, "columnsCountId");
                int sortTypeIdIndex = n10.j(stmt, "sortTypeId");
                int folderImageMaskIdIndex = n10.j(stmt, "folderImageMaskId");
                int folderImageColorIndex = n10.j(stmt, "folderImageColor");
                int folderNameIndex = n10.j(stmt, "folderName");
                int folderMaskIdIndex = n10.j(stmt, "folderMaskId");
                int folderBorderSizeIndex = n10.j(stmt, "folderBorderSize");
                int folderBorderColorIndex = n10.j(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = n10.j(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = n10.j(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = n10.j(stmt, "folderNameColor");
                int folderNameFontIdIndex = n10.j(stmt, "folderNameFontId");
                int folderNameSizeIndex = n10.j(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = n10.j(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = n10.j(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = n10.j(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = n10.j(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = n10.j(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = n10.j(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = n10.j(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = n10.j(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = n10.j(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = n10.j(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = n10.j(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = n10.j(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = n10.j(stmt, "photoSize");
                int insertTimestampIndex = n10.j(stmt, "insertTimestamp");
                // First pass collects the system ids; the rows are read again after the click actions are loaded.
                fk1 clickActionsBySystemId = new fk1();
                // Runs while stmt.n() returns true. With LIMIT 1 in the SQL, the body runs at most
                // once here.
                while (stmt.n()) {
                    // The key is the full long, not narrowed to int, so it matches exactly the
                    // value loadClickActions binds into the IN list and later compares against
                    // widgetId.
                    long key = stmt.getLong(systemIdIndex);
                    // The new list is stored only when d reports a negative value for this key. A
                    // key already present keeps the list it has rather than getting a fresh one.
                    if (clickActionsBySystemId.d(key) < 0) {
                        clickActionsBySystemId.g(key, new ArrayList<>());
                    }
                }
                // stmt.k() is called after the first loop and before the second read of stmt.n().
                // loadClickActions in between works on a separate statement from the same
                // connection.
                stmt.k();
                // The lists in clickActionsBySystemId are completely filled before any Widget is
                // built. The result below therefore never carries a list that is still being
                // appended to.
                loadClickActions(connection, clickActionsBySystemId);
                // An if rather than a while: only the first row of the second read is turned into
                // a result, matching the LIMIT 1 in the SQL.
                if (stmt.n()) {
                    String id = stmt.i(idIndex);
                    // The narrowed systemId goes into the Widget, while the lookup further down
                    // reads the same column again as a full long to match the map key.
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    String userIds = stmt.i(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.i(buttonIdsIndex);
                    int nameId = (int) stmt.getLong(nameIdIndex);
                    boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                    Integer maskId = stmt.isNull(maskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(maskIdIndex));
                    Integer noPhotoImageId = stmt.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(noPhotoImageIdIndex));
                    int borderSize = (int) stmt.getLong(borderSizeIndex);
                    Integer borderColor = stmt.isNull(borderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(borderColorIndex));
                    int nameTypeId = (int) stmt.getLong(nameTypeIdIndex);
                    Integer nameVisibilityId = stmt.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameVisibilityIdIndex));
                    Integer namePositionId = stmt.isNull(namePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(namePositionIdIndex));
                    Integer nameColor = stmt.isNull(nameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameColorIndex));
                    Integer nameSize = stmt.isNull(nameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(nameSizeIndex));
                    Integer nameFontId = stmt.isNull(nameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameFontIdIndex));
                    Integer nameMaxLines = stmt.isNull(nameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(nameMaxLinesIndex));
                    Integer nameGravity = stmt.isNull(nameGravityIndex) ? null : Integer.valueOf((int) stmt.getLong(nameGravityIndex));
                    Integer nameBackgroundColor = stmt.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundColorIndex));
                    Integer nameBackgroundAngleId = stmt.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundAngleIdIndex));
                    Integer nameBackgroundTransparency = stmt.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundTransparencyIndex));
                    Integer messageTypeId = stmt.isNull(messageTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageTypeIdIndex));
                    Integer messageColor = stmt.isNull(messageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageColorIndex));
                    Integer messageSize = stmt.isNull(messageSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(messageSizeIndex));
                    Integer messageFontId = stmt.isNull(messageFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageFontIdIndex));
                    Integer messageMaxLines = stmt.isNull(messageMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(messageMaxLinesIndex));
                    Integer messageBackgroundColor = stmt.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageBackgroundColorIndex));
                    Integer groupBackgroundId = stmt.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundIdIndex));
                    Integer groupBackgroundImageId = stmt.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundImageIdIndex));
                    Integer groupBackgroundColor = stmt.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundColorIndex));
                    Integer groupBackgroundAngleId = stmt.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundAngleIdIndex));
                    Integer groupBackgroundTransparency = stmt.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundTransparencyIndex));
                    Integer backgroundId = stmt.isNull(backgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundIdIndex));
                    Integer backgroundImageId = stmt.isNull(backgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundImageIdIndex));
                    Integer backgroundColor = stmt.isNull(backgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundColorIndex));
                    Integer backgroundAngleId = stmt.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundAngleIdIndex));
                    Integer backgroundTransparency = stmt.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundTransparencyIndex));
                    Integer buttonStyleId = stmt.isNull(buttonStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonStyleIdIndex));
                    Integer buttonColor = stmt.isNull(buttonColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonColorIndex));
                    Integer buttonPressColor = stmt.isNull(buttonPressColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonPressColorIndex));
                    Integer notificationColor = stmt.isNull(notificationColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationColorIndex));
                    Integer notificationTextColor = stmt.isNull(notificationTextColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationTextColorIndex));
                    int clickActionId = (int) stmt.getLong(clickActionIdIndex);
                    Integer clickActionIconVisibilityId = stmt.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(clickActionIconVisibilityIdIndex));
                    Integer photoVisibilityId = stmt.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(photoVisibilityIdIndex));
                    int lastItemsCountId = (int) stmt.getLong(lastItemsCountIdIndex);
                    Integer dateColor = stmt.isNull(dateColorIndex) ? null : Integer.valueOf((int) stmt.getLong(dateColorIndex));
                    Integer dateSize = stmt.isNull(dateSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(dateSizeIndex));
                    Integer dateFontId = stmt.isNull(dateFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFontIdIndex));
                    Integer callTypeId = stmt.isNull(callTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(callTypeIdIndex));
                    Integer smsTypeId = stmt.isNull(smsTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(smsTypeIdIndex));
                    Integer dateFormatId = stmt.isNull(dateFormatIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFormatIdIndex));
                    Integer phoneNumberColor = stmt.isNull(phoneNumberColorIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberColorIndex));
                    Integer phoneNumberSize = stmt.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberSizeIndex));
                    Integer phoneNumberFontId = stmt.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberFontIdIndex));
                    Integer menuStyleId = stmt.isNull(menuStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(menuStyleIdIndex));
                    int columnsCountId = (int) stmt.getLong(columnsCountIdIndex);
                    SortType sortType = EnumConverters.toSortType((int) stmt.getLong(sortTypeIdIndex));
                    int folderImageMaskId = (int) stmt.getLong(folderImageMaskIdIndex);
                    Integer folderImageColor = stmt.isNull(folderImageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderImageColorIndex));
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.i(folderNameIndex);
                    Integer folderMaskId = stmt.isNull(folderMaskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderMaskIdIndex));
                    int folderBorderSize = (int) stmt.getLong(folderBorderSizeIndex);
                    Integer folderBorderColor = stmt.isNull(folderBorderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderBorderColorIndex));
                    Integer folderNamePositionId = stmt.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNamePositionIdIndex));
                    Integer folderNameVisibilityId = stmt.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameVisibilityIdIndex));
                    Integer folderNameColor = stmt.isNull(folderNameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameColorIndex));
                    Integer folderNameFontId = stmt.isNull(folderNameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameFontIdIndex));
                    Integer folderNameSize = stmt.isNull(folderNameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameSizeIndex));
                    Integer folderNameMaxLines = stmt.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameMaxLinesIndex));
                    Integer folderNameBackgroundColor = stmt.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundColorIndex));
                    Integer folderNameBackgroundAngleId = stmt.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundAngleIdIndex));
                    Integer folderNameBackgroundTransparency = stmt.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundTransparencyIndex));
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.i(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.i(folderImageOriginPhotoUriIndex);
                    Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                    Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                    Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                    Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                    Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                    Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                    PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                    long insertTimestamp = stmt.getLong(insertTimestampIndex);
                    Widget widget = new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId,
                            userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize,
                            borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId,
                            nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId,
                            nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId,
                            messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                            groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId,
                            backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId,
                            buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId,
                            clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize,
                            dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize,
                            phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor,
                            folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId,
                            folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines,
                            folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                            folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                            openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency,
                            nameLayoutWidth, folderNameLayoutWidth, photoSize, insertTimestamp);
                    // The list is taken with the row's systemId as a full long, the same key the
                    // first loop stored. The widget therefore gets the list loadClickActions
                    // filled, which remains empty when it has no WidgetClickAction rows.
                    ArrayList clickActions = (ArrayList) clickActionsBySystemId.c(stmt.getLong(systemIdIndex));
                    // Built with its no-argument constructor. The widget goes into a public field,
                    // while the actions go through setClickActions.
                    WidgetWithClickActions result = new WidgetWithClickActions();
                    result.widget = widget;
                    // The list passed is the one from the map. No WidgetClickAction rows are
                    // copied or filtered between loadClickActions and this call.
                    result.setClickActions(clickActions);
                    return result;
                }
                // No Widget row matched. loadClickActions was still called, with the map as the
                // first loop left it.
                return null;
            } finally {
                // Closed only after the result has been built. The second read depends on this
                // statement staying open across the loadClickActions call.
                stmt.close();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including one thrown from loadClickActions through its declared
            // Exception, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Widget whose systemId matches, or null, by the same SQL, binding and row
     * conversion as queryBySystemId, with every Throwable rethrown through sneakyThrow. Unlike
     * queryWithClickActionsBySystemId, it never reads WidgetClickAction, so the result carries
     * only the Widget columns.
     */
    public final Widget loadBySystemId(int requestedSystemId, ow2 connection) {
        try {
            // Prepared inside the outer try, so a failure while preparing also goes through
            // sneakyThrow instead of escaping as a checked exception.
            vw2 stmt = connection.a("SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
            Widget widget;
            try {
                // The id is bound before any column index is resolved and before the first
                // stmt.n() call.
                stmt.u(1, (long) requestedSystemId);
                // Resolving all 89 positions by name lets the SQL keep using SELECT *. If the
                // table gains or reorders columns, these lookups still find the named ones.
                int idIndex = n10.j(stmt, "id");
                int systemIdIndex = n10.j(stmt, "systemId");
                int widgetNumberIndex = n10.j(stmt, "widgetNumber");
                int useTypeIdIndex = n10.j(stmt, "useTypeId");
                int typeIdIndex = n10.j(stmt, "typeId");
                int widgetStyleIdIndex = n10.j(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = n10.j(stmt, "widgetGroupStyleId");
                int userIdsIndex = n10.j(stmt, "userIds");
                int maxButtonsCountIndex = n10.j(stmt, "maxButtonsCount");
                int buttonIdsIndex = n10.j(stmt, "buttonIds");
                int nameIdIndex = n10.j(stmt, "nameId");
                int isTemplateIndex = n10.j(stmt, "isTemplate");
                int maskIdIndex = n10.j(stmt, "maskId");
                int noPhotoImageIdIndex = n10.j(stmt, "noPhotoImageId");
                int borderSizeIndex = n10.j(stmt, "borderSize");
                int borderColorIndex = n10.j(stmt, "borderColor");
                int nameTypeIdIndex = n10.j(stmt, "nameTypeId");
                int nameVisibilityIdIndex = n10.j(stmt, "nameVisibilityId");
                int namePositionIdIndex = n10.j(stmt, "namePositionId");
                int nameColorIndex = n10.j(stmt, "nameColor");
                int nameSizeIndex = n10.j(stmt, "nameSize");
                int nameFontIdIndex = n10.j(stmt, "nameFontId");
                int nameMaxLinesIndex = n10.j(stmt, "nameMaxLines");
                int nameGravityIndex = n10.j(stmt, "nameGravity");
                int nameBackgroundColorIndex = n10.j(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = n10.j(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = n10.j(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = n10.j(stmt, "messageTypeId");
                int messageColorIndex = n10.j(stmt, "messageColor");
                int messageSizeIndex = n10.j(stmt, "messageSize");
                int messageFontIdIndex = n10.j(stmt, "messageFontId");
                int messageMaxLinesIndex = n10.j(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = n10.j(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = n10.j(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = n10.j(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = n10.j(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = n10.j(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = n10.j(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = n10.j(stmt, "backgroundId");
                int backgroundImageIdIndex = n10.j(stmt, "backgroundImageId");
                int backgroundColorIndex = n10.j(stmt, "backgroundColor");
                int backgroundAngleIdIndex = n10.j(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = n10.j(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = n10.j(stmt, "buttonStyleId");
                int buttonColorIndex = n10.j(stmt, "buttonColor");
                int buttonPressColorIndex = n10.j(stmt, "buttonPressColor");
                int notificationColorIndex = n10.j(stmt, "notificationColor");
                int notificationTextColorIndex = n10.j(stmt, "notificationTextColor");
                int clickActionIdIndex = n10.j(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = n10.j(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = n10.j(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = n10.j(stmt, "lastItemsCountId");
                int dateColorIndex = n10.j(stmt, "dateColor");
                int dateSizeIndex = n10.j(stmt, "dateSize");
                int dateFontIdIndex = n10.j(stmt, "dateFontId");
                int callTypeIdIndex = n10.j(stmt, "callTypeId");
                int smsTypeIdIndex = n10.j(stmt, "smsTypeId");
                int dateFormatIdIndex = n10.j(stmt, "dateFormatId");
                int phoneNumberColorIndex = n10.j(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = n10.j(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = n10.j(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = n10.j(stmt, "menuStyleId");
                int columnsCountIdIndex = n10.j(stmt, "columnsCountId");
                int sortTypeIdIndex = n10.j(stmt, "sortTypeId");
                int folderImageMaskIdIndex = n10.j(stmt, "folderImageMaskId");
                int folderImageColorIndex = n10.j(stmt, "folderImageColor");
                int folderNameIndex = n10.j(stmt, "folderName");
                int folderMaskIdIndex = n10.j(stmt, "folderMaskId");
                int folderBorderSizeIndex = n10.j(stmt, "folderBorderSize");
                int folderBorderColorIndex = n10.j(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = n10.j(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = n10.j(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = n10.j(stmt, "folderNameColor");
                int folderNameFontIdIndex = n10.j(stmt, "folderNameFontId");
                int folderNameSizeIndex = n10.j(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = n10.j(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = n10.j(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = n10.j(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = n10.j(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = n10.j(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = n10.j(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = n10.j(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = n10.j(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = n10.j(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = n10.j(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = n10.j(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = n10.j(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = n10.j(stmt, "photoSize");
                int insertTimestampIndex = n10.j(stmt, "insertTimestamp");
                // Left null when stmt.n() returns false, which is how an unknown system id comes
                // back to the caller.
                widget = null;
                if (stmt.n()) {
                    String id = stmt.i(idIndex);
                    // For a matching row this equals requestedSystemId, since the WHERE clause
                    // compared the column with that same bound value.
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    // userIds and buttonIds are handed to Widget as single strings read through
                    // stmt.i. No splitting or parsing happens in this class.
                    String userIds = stmt.i(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.i(buttonIdsIndex);
                    int nameId = (int) stmt.getLong(nameIdIndex);
                    boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                    // maskId and noPhotoImageId are nullable, but borderSize between them is not.
                    // Each column keeps its own rule, so moving a column between nullable and
                    // non-null means changing both its read here and the Widget parameter type.
                    Integer maskId = stmt.isNull(maskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(maskIdIndex));
                    Integer noPhotoImageId = stmt.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(noPhotoImageIdIndex));
                    int borderSize = (int) stmt.getLong(borderSizeIndex);
                    Integer borderColor = stmt.isNull(borderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(borderColorIndex));
                    int nameTypeId = (int) stmt.getLong(nameTypeIdIndex);
                    Integer nameVisibilityId = stmt.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameVisibilityIdIndex));
                    Integer namePositionId = stmt.isNull(namePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(namePositionIdIndex));
                    Integer nameColor = stmt.isNull(nameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameColorIndex));
                    Integer nameSize = stmt.isNull(nameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(nameSizeIndex));
                    Integer nameFontId = stmt.isNull(nameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameFontIdIndex));
                    Integer nameMaxLines = stmt.isNull(nameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(nameMaxLinesIndex));
                    Integer nameGravity = stmt.isNull(nameGravityIndex) ? null : Integer.valueOf((int) stmt.getLong(nameGravityIndex));
                    Integer nameBackgroundColor = stmt.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundColorIndex));
                    Integer nameBackgroundAngleId = stmt.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundAngleIdIndex));
                    Integer nameBackgroundTransparency = stmt.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundTransparencyIndex));
                    Integer messageTypeId = stmt.isNull(messageTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageTypeIdIndex));
                    Integer messageColor = stmt.isNull(messageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageColorIndex));
                    Integer messageSize = stmt.isNull(messageSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(messageSizeIndex));
                    Integer messageFontId = stmt.isNull(messageFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageFontIdIndex));
                    Integer messageMaxLines = stmt.isNull(messageMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(messageMaxLinesIndex));
                    Integer messageBackgroundColor = stmt.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageBackgroundColorIndex));
                    Integer groupBackgroundId = stmt.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundIdIndex));
                    Integer groupBackgroundImageId = stmt.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundImageIdIndex));
                    Integer groupBackgroundColor = stmt.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundColorIndex));
                    Integer groupBackgroundAngleId = stmt.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundAngleIdIndex));
                    Integer groupBackgroundTransparency = stmt.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundTransparencyIndex));
                    Integer backgroundId = stmt.isNull(backgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundIdIndex));
                    Integer backgroundImageId = stmt.isNull(backgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundImageIdIndex));
                    Integer backgroundColor = stmt.isNull(backgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundColorIndex));
                    Integer backgroundAngleId = stmt.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundAngleIdIndex));
                    Integer backgroundTransparency = stmt.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundTransparencyIndex));
                    Integer buttonStyleId = stmt.isNull(buttonStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonStyleIdIndex));
                    Integer buttonColor = stmt.isNull(buttonColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonColorIndex));
                    Integer buttonPressColor = stmt.isNull(buttonPressColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonPressColorIndex));
                    Integer notificationColor = stmt.isNull(notificationColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationColorIndex));
                    Integer notificationTextColor = stmt.isNull(notificationTextColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationTextColorIndex));
                    // clickActionId is a plain int column on the Widget row itself. It has no link
                    // to the WidgetClickAction rows, which this method never loads.
                    int clickActionId = (int) stmt.getLong(clickActionIdIndex);
                    Integer clickActionIconVisibilityId = stmt.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(clickActionIconVisibilityIdIndex));
                    Integer photoVisibilityId = stmt.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(photoVisibilityIdIndex));
                    int lastItemsCountId = (int) stmt.getLong(lastItemsCountIdIndex);
                    Integer dateColor = stmt.isNull(dateColorIndex) ? null : Integer.valueOf((int) stmt.getLong(dateColorIndex));
                    Integer dateSize = stmt.isNull(dateSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(dateSizeIndex));
                    Integer dateFontId = stmt.isNull(dateFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFontIdIndex));
                    Integer callTypeId = stmt.isNull(callTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(callTypeIdIndex));
                    Integer smsTypeId = stmt.isNull(smsTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(smsTypeIdIndex));
                    Integer dateFormatId = stmt.isNull(dateFormatIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFormatIdIndex));
                    Integer phoneNumberColor = stmt.isNull(phoneNumberColorIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberColorIndex));
                    Integer phoneNumberSize = stmt.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberSizeIndex));
                    Integer phoneNumberFontId = stmt.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberFontIdIndex));
                    Integer menuStyleId = stmt.isNull(menuStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(menuStyleIdIndex));
                    int columnsCountId = (int) stmt.getLong(columnsCountIdIndex);
                    // sortTypeId is narrowed to int and goes through EnumConverters.toSortType.
                    // Together with typeId and photoSize, it is one of only three columns turned
                    // into enums.
                    SortType sortType = EnumConverters.toSortType((int) stmt.getLong(sortTypeIdIndex));
                    int folderImageMaskId = (int) stmt.getLong(folderImageMaskIdIndex);
                    Integer folderImageColor = stmt.isNull(folderImageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderImageColorIndex));
                    // folderName, folderImagePhotoUri and folderImageOriginPhotoUri are the three
                    // nullable text columns. Each checks isNull before stmt.i, so a NULL becomes a
                    // Java null string.
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.i(folderNameIndex);
                    Integer folderMaskId = stmt.isNull(folderMaskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderMaskIdIndex));
                    int folderBorderSize = (int) stmt.getLong(folderBorderSizeIndex);
                    Integer folderBorderColor = stmt.isNull(folderBorderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderBorderColorIndex));
                    Integer folderNamePositionId = stmt.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNamePositionIdIndex));
                    Integer folderNameVisibilityId = stmt.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameVisibilityIdIndex));
                    Integer folderNameColor = stmt.isNull(folderNameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameColorIndex));
                    Integer folderNameFontId = stmt.isNull(folderNameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameFontIdIndex));
                    Integer folderNameSize = stmt.isNull(folderNameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameSizeIndex));
                    Integer folderNameMaxLines = stmt.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameMaxLinesIndex));
                    Integer folderNameBackgroundColor = stmt.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundColorIndex));
                    Integer folderNameBackgroundAngleId = stmt.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundAngleIdIndex));
                    Integer folderNameBackgroundTransparency = stmt.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundTransparencyIndex));
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.i(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.i(folderImageOriginPhotoUriIndex);
                    Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                    Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                    Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                    Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                    Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                    Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                    // photoSize has no NULL check before EnumConverters.toPhotoSize, so the column
                    // is read as a number in every row.
                    PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                    // insertTimestamp keeps the full long and is the only numeric column not
                    // narrowed to int. findLatestWidgetByType orders on this column.
                    long insertTimestamp = stmt.getLong(insertTimestampIndex);
                    // The argument list mirrors the local variables one for one. Changing the
                    // order in only one of the seven places where Widget is built here would
                    // silently scramble fields, because neighbouring types often match.
                    widget = new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId,
                            userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize,
                            borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId,
                            nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId,
                            nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId,
                            messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                            groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId,
                            backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId,
                            buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId,
                            clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize,
                            dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize,
                            phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor,
                            folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId,
                            folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines,
                            folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                            folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                            openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency,
                            nameLayoutWidth, folderNameLayoutWidth, photoSize, insertTimestamp);
                }
            } finally {
                // Closed on every path, including a conversion that throws part way through the
                // row.
                stmt.close();
            }
            // Returned after the finally block, so the statement is already closed whether the
            // widget is null or not.
            return widget;
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow, keeping the original exception object and its stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lists every template Widget with the given widgetNumber and type, reading on the caller's
     * connection. The result is an empty list, never null, when nothing matches. A null
     * requestedType throws NullPointerException at requestedType.getId() before any row is read.
     * Every Throwable leaves through sneakyThrow.
     */
    public final ArrayList findTemplates(int requestedNumber, WidgetType requestedType, ow2 connection) {
        try {
            // Filters on isTemplate = 1 exactly, so a row storing 2 in that column is not returned
            // here, even though the Java reader below would turn it into true. There is no ORDER
            // BY, so the list order is left to SQLite.
            vw2 stmt = connection.a("SELECT * FROM Widget WHERE isTemplate = 1 and widgetNumber = ? and typeId = ?");
            ArrayList widgets;
            try {
                // Placeholder 1 is widgetNumber, placeholder 2 is typeId. The binding order must
                // follow the order of the ? marks in the SQL text.
                stmt.u(1, (long) requestedNumber);
                // The type is bound through WidgetType.getId(), the value the typeId column holds.
                // The row reader converts that column back with WidgetTypeConverter.
                stmt.u(2, requestedType.getId());
                // The 89 column positions are resolved once and reused for every row of the loop
                // below, not looked up again per row.
                int idIndex = n10.j(stmt, "id");
                int systemIdIndex = n10.j(stmt, "systemId");
                int widgetNumberIndex = n10.j(stmt, "widgetNumber");
                int useTypeIdIndex = n10.j(stmt, "useTypeId");
                int typeIdIndex = n10.j(stmt, "typeId");
                int widgetStyleIdIndex = n10.j(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = n10.j(stmt, "widgetGroupStyleId");
                int userIdsIndex = n10.j(stmt, "userIds");
                int maxButtonsCountIndex = n10.j(stmt, "maxButtonsCount");
                int buttonIdsIndex = n10.j(stmt, "buttonIds");
                int nameIdIndex = n10.j(stmt, "nameId");
                int isTemplateIndex = n10.j(stmt, "isTemplate");
                int maskIdIndex = n10.j(stmt, "maskId");
                int noPhotoImageIdIndex = n10.j(stmt, "noPhotoImageId");
                int borderSizeIndex = n10.j(stmt, "borderSize");
                int borderColorIndex = n10.j(stmt, "borderColor");
                int nameTypeIdIndex = n10.j(stmt, "nameTypeId");
                int nameVisibilityIdIndex = n10.j(stmt, "nameVisibilityId");
                int namePositionIdIndex = n10.j(stmt, "namePositionId");
                int nameColorIndex = n10.j(stmt, "nameColor");
                int nameSizeIndex = n10.j(stmt, "nameSize");
                int nameFontIdIndex = n10.j(stmt, "nameFontId");
                int nameMaxLinesIndex = n10.j(stmt, "nameMaxLines");
                int nameGravityIndex = n10.j(stmt, "nameGravity");
                int nameBackgroundColorIndex = n10.j(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = n10.j(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = n10.j(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = n10.j(stmt, "messageTypeId");
                int messageColorIndex = n10.j(stmt, "messageColor");
                int messageSizeIndex = n10.j(stmt, "messageSize");
                int messageFontIdIndex = n10.j(stmt, "messageFontId");
                int messageMaxLinesIndex = n10.j(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = n10.j(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = n10.j(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = n10.j(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = n10.j(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = n10.j(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = n10.j(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = n10.j(stmt, "backgroundId");
                int backgroundImageIdIndex = n10.j(stmt, "backgroundImageId");
                int backgroundColorIndex = n10.j(stmt, "backgroundColor");
                int backgroundAngleIdIndex = n10.j(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = n10.j(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = n10.j(stmt, "buttonStyleId");
                int buttonColorIndex = n10.j(stmt, "buttonColor");
                int buttonPressColorIndex = n10.j(stmt, "buttonPressColor");
                int notificationColorIndex = n10.j(stmt, "notificationColor");
                int notificationTextColorIndex = n10.j(stmt, "notificationTextColor");
                int clickActionIdIndex = n10.j(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = n10.j(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = n10.j(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = n10.j(stmt, "lastItemsCountId");
                int dateColorIndex = n10.j(stmt, "dateColor");
                int dateSizeIndex = n10.j(stmt, "dateSize");
                int dateFontIdIndex = n10.j(stmt, "dateFontId");
                int callTypeIdIndex = n10.j(stmt, "callTypeId");
                int smsTypeIdIndex = n10.j(stmt, "smsTypeId");
                int dateFormatIdIndex = n10.j(stmt, "dateFormatId");
                int phoneNumberColorIndex = n10.j(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = n10.j(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = n10.j(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = n10.j(stmt, "menuStyleId");
                int columnsCountIdIndex = n10.j(stmt, "columnsCountId");
                int sortTypeIdIndex = n10.j(stmt, "sortTypeId");
                int folderImageMaskIdIndex = n10.j(stmt, "folderImageMaskId");
                int folderImageColorIndex = n10.j(stmt, "folderImageColor");
                int folderNameIndex = n10.j(stmt, "folderName");
                int folderMaskIdIndex = n10.j(stmt, "folderMaskId");
                int folderBorderSizeIndex = n10.j(stmt, "folderBorderSize");
                int folderBorderColorIndex = n10.j(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = n10.j(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = n10.j(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = n10.j(stmt, "folderNameColor");
                int folderNameFontIdIndex = n10.j(stmt, "folderNameFontId");
                int folderNameSizeIndex = n10.j(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = n10.j(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = n10.j(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = n10.j(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = n10.j(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = n10.j(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = n10.j(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = n10.j(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = n10.j(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = n10.j(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = n10.j(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = n10.j(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = n10.j(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = n10.j(stmt, "photoSize");
                int insertTimestampIndex = n10.j(stmt, "insertTimestamp");
                // The list is created before the loop, so no match yields an empty ArrayList
                // rather than null.
                widgets = new ArrayList<>();
                // A while loop: every matching row becomes one Widget, in the order the rows are
                // returned.
                while (stmt.n()) {
                    String id = stmt.i(idIndex);
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    // Equals requestedNumber for every row read here, because the WHERE clause
                    // compares widgetNumber with that bound value.
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    String userIds = stmt.i(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.i(buttonIdsIndex);
                    int nameId = (int) stmt.getLong(nameIdIndex);
                    // Always true in this method, since the WHERE clause keeps only rows storing
                    // 1.
                    boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                    Integer maskId = stmt.isNull(maskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(maskIdIndex));
                    Integer noPhotoImageId = stmt.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(noPhotoImageIdIndex));
                    int borderSize = (int) stmt.getLong(borderSizeIndex);
                    Integer borderColor = stmt.isNull(borderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(borderColorIndex));
                    int nameTypeId = (int) stmt.getLong(nameTypeIdIndex);
                    Integer nameVisibilityId = stmt.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameVisibilityIdIndex));
                    Integer namePositionId = stmt.isNull(namePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(namePositionIdIndex));
                    Integer nameColor = stmt.isNull(nameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameColorIndex));
                    Integer nameSize = stmt.isNull(nameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(nameSizeIndex));
                    Integer nameFontId = stmt.isNull(nameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameFontIdIndex));
                    Integer nameMaxLines = stmt.isNull(nameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(nameMaxLinesIndex));
                    Integer nameGravity = stmt.isNull(nameGravityIndex) ? null : Integer.valueOf((int) stmt.getLong(nameGravityIndex));
                    Integer nameBackgroundColor = stmt.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundColorIndex));
                    Integer nameBackgroundAngleId = stmt.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundAngleIdIndex));
                    Integer nameBackgroundTransparency = stmt.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundTransparencyIndex));
                    Integer messageTypeId = stmt.isNull(messageTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageTypeIdIndex));
                    Integer messageColor = stmt.isNull(messageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageColorIndex));
                    Integer messageSize = stmt.isNull(messageSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(messageSizeIndex));
                    Integer messageFontId = stmt.isNull(messageFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageFontIdIndex));
                    Integer messageMaxLines = stmt.isNull(messageMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(messageMaxLinesIndex));
                    Integer messageBackgroundColor = stmt.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageBackgroundColorIndex));
                    Integer groupBackgroundId = stmt.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundIdIndex));
                    Integer groupBackgroundImageId = stmt.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundImageIdIndex));
                    Integer groupBackgroundColor = stmt.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundColorIndex));
                    Integer groupBackgroundAngleId = stmt.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundAngleIdIndex));
                    Integer groupBackgroundTransparency = stmt.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundTransparencyIndex));
                    Integer backgroundId = stmt.isNull(backgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundIdIndex));
                    Integer backgroundImageId = stmt.isNull(backgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundImageIdIndex));
                    Integer backgroundColor = stmt.isNull(backgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundColorIndex));
                    Integer backgroundAngleId = stmt.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundAngleIdIndex));
                    Integer backgroundTransparency = stmt.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundTransparencyIndex));
                    Integer buttonStyleId = stmt.isNull(buttonStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonStyleIdIndex));
                    Integer buttonColor = stmt.isNull(buttonColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonColorIndex));
                    Integer buttonPressColor = stmt.isNull(buttonPressColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonPressColorIndex));
                    Integer notificationColor = stmt.isNull(notificationColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationColorIndex));
                    Integer notificationTextColor = stmt.isNull(notificationTextColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationTextColorIndex));
                    int clickActionId = (int) stmt.getLong(clickActionIdIndex);
                    Integer clickActionIconVisibilityId = stmt.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(clickActionIconVisibilityIdIndex));
                    Integer photoVisibilityId = stmt.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(photoVisibilityIdIndex));
                    int lastItemsCountId = (int) stmt.getLong(lastItemsCountIdIndex);
                    Integer dateColor = stmt.isNull(dateColorIndex) ? null : Integer.valueOf((int) stmt.getLong(dateColorIndex));
                    Integer dateSize = stmt.isNull(dateSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(dateSizeIndex));
                    Integer dateFontId = stmt.isNull(dateFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFontIdIndex));
                    Integer callTypeId = stmt.isNull(callTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(callTypeIdIndex));
                    Integer smsTypeId = stmt.isNull(smsTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(smsTypeIdIndex));
                    Integer dateFormatId = stmt.isNull(dateFormatIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFormatIdIndex));
                    Integer phoneNumberColor = stmt.isNull(phoneNumberColorIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberColorIndex));
                    Integer phoneNumberSize = stmt.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberSizeIndex));
                    Integer phoneNumberFontId = stmt.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberFontIdIndex));
                    Integer menuStyleId = stmt.isNull(menuStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(menuStyleIdIndex));
                    int columnsCountId = (int) stmt.getLong(columnsCountIdIndex);
                    SortType sortType = EnumConverters.toSortType((int) stmt.getLong(sortTypeIdIndex));
                    int folderImageMaskId = (int) stmt.getLong(folderImageMaskIdIndex);
                    Integer folderImageColor = stmt.isNull(folderImageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderImageColorIndex));
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.i(folderNameIndex);
                    Integer folderMaskId = stmt.isNull(folderMaskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderMaskIdIndex));
                    int folderBorderSize = (int) stmt.getLong(folderBorderSizeIndex);
                    Integer folderBorderColor = stmt.isNull(folderBorderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderBorderColorIndex));
                    Integer folderNamePositionId = stmt.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNamePositionIdIndex));
                    Integer folderNameVisibilityId = stmt.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameVisibilityIdIndex));
                    Integer folderNameColor = stmt.isNull(folderNameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameColorIndex));
                    Integer folderNameFontId = stmt.isNull(folderNameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameFontIdIndex));
                    Integer folderNameSize = stmt.isNull(folderNameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameSizeIndex));
                    Integer folderNameMaxLines = stmt.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameMaxLinesIndex));
                    Integer folderNameBackgroundColor = stmt.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundColorIndex));
                    Integer folderNameBackgroundAngleId = stmt.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundAngleIdIndex));
                    Integer folderNameBackgroundTransparency = stmt.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundTransparencyIndex));
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.i(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.i(folderImageOriginPhotoUriIndex);
                    Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                    Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                    Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                    Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                    Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                    Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                    PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                    long insertTimestamp = stmt.getLong(insertTimestampIndex);
                    // Each Widget is added as soon as its row is converted. If a later row fails
                    // to convert, the exception leaves through sneakyThrow and the partly filled
                    // list is never returned.
                    widgets.add(new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId,
                            userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize,
                            borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId,
                            nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId,
                            nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId,
                            messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                            groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId,
                            backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId,
                            buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId,
                            clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize,
                            dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize,
                            phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor,
                            folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId,
                            folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines,
                            folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                            folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                            openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency,
                            nameLayoutWidth, folderNameLayoutWidth, photoSize, insertTimestamp));
                }
            } finally {
                // Releases the statement after the last row, or as soon as a conversion throws.
                stmt.close();
            }
            // Returned after the statement is closed. The list is a new ArrayList owned by the
            // caller.
            return widgets;
        } catch (Throwable thrown) {
            // Wraps nothing: the same Throwable object leaves the method, unchecked as far as the
            // compiler is concerned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the most recently inserted non-template Widget of a type, or null. Unlike the
     * systemId lookups, it declares throws Exception and has no sneakyThrow wrapper, so failures
     * reach the caller as they are. The statement is prepared before the try block, so if
     * connection.a itself fails there is nothing to close.
     */
    public final Widget findLatestWidgetByType(WidgetType requestedType, ow2 connection) throws Exception {
        // The filters keep rows of one type with systemId of at least 100000 and isTemplate
        // exactly 0. ORDER BY insertTimestamp DESC with LIMIT 1 then keeps the newest: given
        // timestamps 5 and 9, the row stamped 9 is returned, and a row with systemId 99999 is
        // never considered. Between rows with equal timestamps, SQLite picks.
        vw2 stmt = connection.a("SELECT * FROM Widget WHERE typeId = ? and systemId >= 100000 and isTemplate = 0 ORDER BY insertTimestamp DESC LIMIT 1");
        Widget widget;
        try {
            // Only one placeholder: the bound type id. The 100000 threshold and the template flag
            // are written into the SQL text itself.
            stmt.u(1, requestedType.getId());
            int idIndex = n10.j(stmt, "id");
            int systemIdIndex = n10.j(stmt, "systemId");
            int widgetNumberIndex = n10.j(stmt, "widgetNumber");
            int useTypeIdIndex = n10.j(stmt, "useTypeId");
            int typeIdIndex = n10.j(stmt, "typeId");
            int widgetStyleIdIndex = n10.j(stmt, "widgetStyleId");
            int widgetGroupStyleIdIndex = n10.j(stmt, "widgetGroupStyleId");
            int userIdsIndex = n10.j(stmt, "userIds");
            int maxButtonsCountIndex = n10.j(stmt, "maxButtonsCount");
            int buttonIdsIndex = n10.j(stmt, "buttonIds");
            int nameIdIndex = n10.j(stmt, "nameId");
            int isTemplateIndex = n10.j(stmt, "isTemplate");
            int maskIdIndex = n10.j(stmt, "maskId");
            int noPhotoImageIdIndex = n10.j(stmt, "noPhotoImageId");
            int borderSizeIndex = n10.j(stmt, "borderSize");
            int borderColorIndex = n10.j(stmt, "borderColor");
            int nameTypeIdIndex = n10.j(stmt, "nameTypeId");
            int nameVisibilityIdIndex = n10.j(stmt, "nameVisibilityId");
            int namePositionIdIndex = n10.j(stmt, "namePositionId");
            int nameColorIndex = n10.j(stmt, "nameColor");
            int nameSizeIndex = n10.j(stmt, "nameSize");
            int nameFontIdIndex = n10.j(stmt, "nameFontId");
            int nameMaxLinesIndex = n10.j(stmt, "nameMaxLines");
            int nameGravityIndex = n10.j(stmt, "nameGravity");
            int nameBackgroundColorIndex = n10.j(stmt, "nameBackgroundColor");
            int nameBackgroundAngleIdIndex = n10.j(stmt, "nameBackgroundAngleId");
            int nameBackgroundTransparencyIndex = n10.j(stmt, "nameBackgroundTransparency");
            int messageTypeIdIndex = n10.j(stmt, "messageTypeId");
            int messageColorIndex = n10.j(stmt, "messageColor");
            int messageSizeIndex = n10.j(stmt, "messageSize");
            int messageFontIdIndex = n10.j(stmt, "messageFontId");
            int messageMaxLinesIndex = n10.j(stmt, "messageMaxLines");
            int messageBackgroundColorIndex = n10.j(stmt, "messageBackgroundColor");
            int groupBackgroundIdIndex = n10.j(stmt, "groupBackgroundId");
            int groupBackgroundImageIdIndex = n10.j(stmt, "groupBackgroundImageId");
            int groupBackgroundColorIndex = n10.j(stmt, "groupBackgroundColor");
            int groupBackgroundAngleIdIndex = n10.j(stmt, "groupBackgroundAngleId");
            int groupBackgroundTransparencyIndex = n10.j(stmt, "groupBackgroundTransparency");
            int backgroundIdIndex = n10.j(stmt, "backgroundId");
            int backgroundImageIdIndex = n10.j(stmt, "backgroundImageId");
            int backgroundColorIndex = n10.j(stmt, "backgroundColor");
            int backgroundAngleIdIndex = n10.j(stmt, "backgroundAngleId");
            int backgroundTransparencyIndex = n10.j(stmt, "backgroundTransparency");
            int buttonStyleIdIndex = n10.j(stmt, "buttonStyleId");
            int buttonColorIndex = n10.j(stmt, "buttonColor");
            int buttonPressColorIndex = n10.j(stmt, "buttonPressColor");
            int notificationColorIndex = n10.j(stmt, "notificationColor");
            int notificationTextColorIndex = n10.j(stmt, "notificationTextColor");
            int clickActionIdIndex = n10.j(stmt, "clickActionId");
            int clickActionIconVisibilityIdIndex = n10.j(stmt, "clickActionIconVisibilityId");
            int photoVisibilityIdIndex = n10.j(stmt, "photoVisibilityId");
            int lastItemsCountIdIndex = n10.j(stmt, "lastItemsCountId");
            int dateColorIndex = n10.j(stmt, "dateColor");
            int dateSizeIndex = n10.j(stmt, "dateSize");
            int dateFontIdIndex = n10.j(stmt, "dateFontId");
            int callTypeIdIndex = n10.j(stmt, "callTypeId");
            int smsTypeIdIndex = n10.j(stmt, "smsTypeId");
            int dateFormatIdIndex = n10.j(stmt, "dateFormatId");
            int phoneNumberColorIndex = n10.j(stmt, "phoneNumberColor");
            int phoneNumberSizeIndex = n10.j(stmt, "phoneNumberSize");
            int phoneNumberFontIdIndex = n10.j(stmt, "phoneNumberFontId");
            int menuStyleIdIndex = n10.j(stmt, "menuStyleId");
            int columnsCountIdIndex = n10.j(stmt, "columnsCountId");
            int sortTypeIdIndex = n10.j(stmt, "sortTypeId");
            int folderImageMaskIdIndex = n10.j(stmt, "folderImageMaskId");
            int folderImageColorIndex = n10.j(stmt, "folderImageColor");
            int folderNameIndex = n10.j(stmt, "folderName");
            int folderMaskIdIndex = n10.j(stmt, "folderMaskId");
            int folderBorderSizeIndex = n10.j(stmt, "folderBorderSize");
            int folderBorderColorIndex = n10.j(stmt, "folderBorderColor");
            int folderNamePositionIdIndex = n10.j(stmt, "folderNamePositionId");
            int folderNameVisibilityIdIndex = n10.j(stmt, "folderNameVisibilityId");
            int folderNameColorIndex = n10.j(stmt, "folderNameColor");
            int folderNameFontIdIndex = n10.j(stmt, "folderNameFontId");
            int folderNameSizeIndex = n10.j(stmt, "folderNameSize");
            int folderNameMaxLinesIndex = n10.j(stmt, "folderNameMaxLines");
            int folderNameBackgroundColorIndex = n10.j(stmt, "folderNameBackgroundColor");
            int folderNameBackgroundAngleIdIndex = n10.j(stmt, "folderNameBackgroundAngleId");
            int folderNameBackgroundTransparencyIndex = n10.j(stmt, "folderNameBackgroundTransparency");
            int folderImagePhotoUriIndex = n10.j(stmt, "folderImagePhotoUri");
            int folderImageOriginPhotoUriIndex = n10.j(stmt, "folderImageOriginPhotoUri");
            int openFolderBackgroundImageIdIndex = n10.j(stmt, "openFolderBackgroundImageId");
            int openFolderBackgroundColorIndex = n10.j(stmt, "openFolderBackgroundColor");
            int openFolderBackgroundAngleIdIndex = n10.j(stmt, "openFolderBackgroundAngleId");
            int openFolderBackgroundTransparencyIndex = n10.j(stmt, "openFolderBackgroundTransparency");
            int nameLayoutWidthIndex = n10.j(stmt, "nameLayoutWidth");
            int folderNameLayoutWidthIndex = n10.j(stmt, "folderNameLayoutWidth");
            int photoSizeIndex = n10.j(stmt, "photoSize");
            int insertTimestampIndex = n10.j(stmt, "insertTimestamp");
            // Stays null when no row passes all three filters, for example when every row of this
            // type is a template or has a systemId below 100000.
            widget = null;
            // An if, not a while: with LIMIT 1 at most one row exists, and only the first would be
            // read anyway.
            if (stmt.n()) {
                String id = stmt.i(idIndex);
                // Always at least 100000 here, since the WHERE clause excludes smaller system ids.
                int systemId = (int) stmt.getLong(systemIdIndex);
                int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                String userIds = stmt.i(userIdsIndex);
                int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                String buttonIds = stmt.i(buttonIdsIndex);
                int nameId = (int) stmt.getLong(nameIdIndex);
                // Always false in this method, because the SQL keeps only rows storing 0 in
                // isTemplate.
                boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                Integer maskId = stmt.isNull(maskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(maskIdIndex));
                Integer noPhotoImageId = stmt.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(noPhotoImageIdIndex));
                int borderSize = (int) stmt.getLong(borderSizeIndex);
                Integer borderColor = stmt.isNull(borderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(borderColorIndex));
                int nameTypeId = (int) stmt.getLong(nameTypeIdIndex);
                Integer nameVisibilityId = stmt.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameVisibilityIdIndex));
                Integer namePositionId = stmt.isNull(namePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(namePositionIdIndex));
                Integer nameColor = stmt.isNull(nameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameColorIndex));
                Integer nameSize = stmt.isNull(nameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(nameSizeIndex));
                Integer nameFontId = stmt.isNull(nameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameFontIdIndex));
                Integer nameMaxLines = stmt.isNull(nameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(nameMaxLinesIndex));
                Integer nameGravity = stmt.isNull(nameGravityIndex) ? null : Integer.valueOf((int) stmt.getLong(nameGravityIndex));
                Integer nameBackgroundColor = stmt.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundColorIndex));
                Integer nameBackgroundAngleId = stmt.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundAngleIdIndex));
                Integer nameBackgroundTransparency = stmt.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundTransparencyIndex));
                Integer messageTypeId = stmt.isNull(messageTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageTypeIdIndex));
                Integer messageColor = stmt.isNull(messageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageColorIndex));
                Integer messageSize = stmt.isNull(messageSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(messageSizeIndex));
                Integer messageFontId = stmt.isNull(messageFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageFontIdIndex));
                Integer messageMaxLines = stmt.isNull(messageMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(messageMaxLinesIndex));
                Integer messageBackgroundColor = stmt.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageBackgroundColorIndex));
                Integer groupBackgroundId = stmt.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundIdIndex));
                Integer groupBackgroundImageId = stmt.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundImageIdIndex));
                Integer groupBackgroundColor = stmt.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundColorIndex));
                Integer groupBackgroundAngleId = stmt.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundAngleIdIndex));
                Integer groupBackgroundTransparency = stmt.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundTransparencyIndex));
                Integer backgroundId = stmt.isNull(backgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundIdIndex));
                Integer backgroundImageId = stmt.isNull(backgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundImageIdIndex));
                Integer backgroundColor = stmt.isNull(backgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundColorIndex));
                Integer backgroundAngleId = stmt.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundAngleIdIndex));
                Integer backgroundTransparency = stmt.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundTransparencyIndex));
                Integer buttonStyleId = stmt.isNull(buttonStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonStyleIdIndex));
                Integer buttonColor = stmt.isNull(buttonColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonColorIndex));
                Integer buttonPressColor = stmt.isNull(buttonPressColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonPressColorIndex));
                Integer notificationColor = stmt.isNull(notificationColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationColorIndex));
                Integer notificationTextColor = stmt.isNull(notificationTextColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationTextColorIndex));
                int clickActionId = (int) stmt.getLong(clickActionIdIndex);
                Integer clickActionIconVisibilityId = stmt.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(clickActionIconVisibilityIdIndex));
                Integer photoVisibilityId = stmt.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(photoVisibilityIdIndex));
                int lastItemsCountId = (int) stmt.getLong(lastItemsCountIdIndex);
                Integer dateColor = stmt.isNull(dateColorIndex) ? null : Integer.valueOf((int) stmt.getLong(dateColorIndex));
                Integer dateSize = stmt.isNull(dateSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(dateSizeIndex));
                Integer dateFontId = stmt.isNull(dateFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFontIdIndex));
                Integer callTypeId = stmt.isNull(callTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(callTypeIdIndex));
                Integer smsTypeId = stmt.isNull(smsTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(smsTypeIdIndex));
                Integer dateFormatId = stmt.isNull(dateFormatIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFormatIdIndex));
                Integer phoneNumberColor = stmt.isNull(phoneNumberColorIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberColorIndex));
                Integer phoneNumberSize = stmt.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberSizeIndex));
                Integer phoneNumberFontId = stmt.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberFontIdIndex));
                Integer menuStyleId = stmt.isNull(menuStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(menuStyleIdIndex));
                int columnsCountId = (int) stmt.getLong(columnsCountIdIndex);
                SortType sortType = EnumConverters.toSortType((int) stmt.getLong(sortTypeIdIndex));
                int folderImageMaskId = (int) stmt.getLong(folderImageMaskIdIndex);
                Integer folderImageColor = stmt.isNull(folderImageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderImageColorIndex));
                String folderName = stmt.isNull(folderNameIndex) ? null : stmt.i(folderNameIndex);
                Integer folderMaskId = stmt.isNull(folderMaskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderMaskIdIndex));
                int folderBorderSize = (int) stmt.getLong(folderBorderSizeIndex);
                Integer folderBorderColor = stmt.isNull(folderBorderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderBorderColorIndex));
                Integer folderNamePositionId = stmt.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNamePositionIdIndex));
                Integer folderNameVisibilityId = stmt.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameVisibilityIdIndex));
                Integer folderNameColor = stmt.isNull(folderNameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameColorIndex));
                Integer folderNameFontId = stmt.isNull(folderNameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameFontIdIndex));
                Integer folderNameSize = stmt.isNull(folderNameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameSizeIndex));
                Integer folderNameMaxLines = stmt.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameMaxLinesIndex));
                Integer folderNameBackgroundColor = stmt.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundColorIndex));
                Integer folderNameBackgroundAngleId = stmt.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundAngleIdIndex));
                Integer folderNameBackgroundTransparency = stmt.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundTransparencyIndex));
                String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.i(folderImagePhotoUriIndex);
                String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.i(folderImageOriginPhotoUriIndex);
                Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                // The row selected is the one with the largest insertTimestamp among the matches,
                // so this value is their maximum.
                long insertTimestamp = stmt.getLong(insertTimestampIndex);
                // Built only for the single selected row. Click actions are not loaded, so the
                // caller gets the Widget columns alone.
                widget = new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId,
                        userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize,
                        borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId,
                        nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId,
                        nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId,
                        messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                        groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId,
                        backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId,
                        buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId,
                        clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize,
                        dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize,
                        phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor,
                        folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId,
                        folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines,
                        folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                        folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                        openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency,
                        nameLayoutWidth, folderNameLayoutWidth, photoSize, insertTimestamp);
            }
        } finally {
            // Closes the statement on every path out of the try, including exceptions, which then
            // propagate unchanged.
            stmt.close();
        }
        // The return happens only after the finally block has closed the statement.
        return widget;
    }

    /**
     * Runs caller-supplied SQL and maps every returned row to a Widget, without click actions. The
     * ids are bound in list order from position 1, so the SQL needs exactly as many placeholders
     * as there are ids, in matching order. The row mapping asks for each of the 89 Widget columns
     * by name, whatever the SQL selects. Exceptions propagate through the declared throws
     * Exception.
     */
    public final ArrayList queryWidgets(String sql, List ids, ow2 connection) throws Exception {
        // The SQL is prepared as given, on the caller's connection. This method adds nothing to
        // it, so limits, ordering and filters all come from the caller.
        vw2 stmt = connection.a(sql);
        ArrayList widgets;
        try {
            // The list is walked with its iterator, in iteration order. For a java.util.List that
            // is index order, so ids.get(0) is bound at position 1.
            Iterator iterator = ids.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                // Each element is cast to Integer and unboxed, so a null element throws
                // NullPointerException and a non-Integer element throws ClassCastException. The
                // int is then passed to stmt.u at the current argIndex.
                stmt.u(argIndex, ((Integer) iterator.next()).intValue());
                argIndex++;
            }
            // Positions are resolved after all ids are bound and before the first row is read.
            int idIndex = n10.j(stmt, "id");
            int systemIdIndex = n10.j(stmt, "systemId");
            int widgetNumberIndex = n10.j(stmt, "widgetNumber");
            int useTypeIdIndex = n10.j(stmt, "useTypeId");
            int typeIdIndex = n10.j(stmt, "typeId");
            int widgetStyleIdIndex = n10.j(stmt, "widgetStyleId");
            int widgetGroupStyleIdIndex = n10.j(stmt, "widgetGroupStyleId");
            int userIdsIndex = n10.j(stmt, "userIds");
            int maxButtonsCountIndex = n10.j(stmt, "maxButtonsCount");
            int buttonIdsIndex = n10.j(stmt, "buttonIds");
            int nameIdIndex = n10.j(stmt, "nameId");
            int isTemplateIndex = n10.j(stmt, "isTemplate");
            int maskIdIndex = n10.j(stmt, "maskId");
            int noPhotoImageIdIndex = n10.j(stmt, "noPhotoImageId");
            int borderSizeIndex = n10.j(stmt, "borderSize");
            int borderColorIndex = n10.j(stmt, "borderColor");
            int nameTypeIdIndex = n10.j(stmt, "nameTypeId");
            int nameVisibilityIdIndex = n10.j(stmt, "nameVisibilityId");
            int namePositionIdIndex = n10.j(stmt, "namePositionId");
            int nameColorIndex = n10.j(stmt, "nameColor");
            int nameSizeIndex = n10.j(stmt, "nameSize");
            int nameFontIdIndex = n10.j(stmt, "nameFontId");
            int nameMaxLinesIndex = n10.j(stmt, "nameMaxLines");
            int nameGravityIndex = n10.j(stmt, "nameGravity");
            int nameBackgroundColorIndex = n10.j(stmt, "nameBackgroundColor");
            int nameBackgroundAngleIdIndex = n10.j(stmt, "nameBackgroundAngleId");
            int nameBackgroundTransparencyIndex = n10.j(stmt, "nameBackgroundTransparency");
            int messageTypeIdIndex = n10.j(stmt, "messageTypeId");
            int messageColorIndex = n10.j(stmt, "messageColor");
            int messageSizeIndex = n10.j(stmt, "messageSize");
            int messageFontIdIndex = n10.j(stmt, "messageFontId");
            int messageMaxLinesIndex = n10.j(stmt, "messageMaxLines");
            int messageBackgroundColorIndex = n10.j(stmt, "messageBackgroundColor");
            int groupBackgroundIdIndex = n10.j(stmt, "groupBackgroundId");
            int groupBackgroundImageIdIndex = n10.j(stmt, "groupBackgroundImageId");
            int groupBackgroundColorIndex = n10.j(stmt, "groupBackgroundColor");
            int groupBackgroundAngleIdIndex = n10.j(stmt, "groupBackgroundAngleId");
            int groupBackgroundTransparencyIndex = n10.j(stmt, "groupBackgroundTransparency");
            int backgroundIdIndex = n10.j(stmt, "backgroundId");
            int backgroundImageIdIndex = n10.j(stmt, "backgroundImageId");
            int backgroundColorIndex = n10.j(stmt, "backgroundColor");
            int backgroundAngleIdIndex = n10.j(stmt, "backgroundAngleId");
            int backgroundTransparencyIndex = n10.j(stmt, "backgroundTransparency");
            int buttonStyleIdIndex = n10.j(stmt, "buttonStyleId");
            int buttonColorIndex = n10.j(stmt, "buttonColor");
            int buttonPressColorIndex = n10.j(stmt, "buttonPressColor");
            int notificationColorIndex = n10.j(stmt, "notificationColor");
            int notificationTextColorIndex = n10.j(stmt, "notificationTextColor");
            int clickActionIdIndex = n10.j(stmt, "clickActionId");
            int clickActionIconVisibilityIdIndex = n10.j(stmt, "clickActionIconVisibilityId");
            int photoVisibilityIdIndex = n10.j(stmt, "photoVisibilityId");
            int lastItemsCountIdIndex = n10.j(stmt, "lastItemsCountId");
            int dateColorIndex = n10.j(stmt, "dateColor");
            int dateSizeIndex = n10.j(stmt, "dateSize");
            int dateFontIdIndex = n10.j(stmt, "dateFontId");
            int callTypeIdIndex = n10.j(stmt, "callTypeId");
            int smsTypeIdIndex = n10.j(stmt, "smsTypeId");
            int dateFormatIdIndex = n10.j(stmt, "dateFormatId");
            int phoneNumberColorIndex = n10.j(stmt, "phoneNumberColor");
            int phoneNumberSizeIndex = n10.j(stmt, "phoneNumberSize");
            int phoneNumberFontIdIndex = n10.j(stmt, "phoneNumberFontId");
            int menuStyleIdIndex = n10.j(stmt, "menuStyleId");
            int columnsCountIdIndex = n10.j(stmt, "columnsCountId");
            int sortTypeIdIndex = n10.j(stmt, "sortTypeId");
            int folderImageMaskIdIndex = n10.j(stmt, "folderImageMaskId");
            int folderImageColorIndex = n10.j(stmt, "folderImageColor");
            int folderNameIndex = n10.j(stmt, "folderName");
            int folderMaskIdIndex = n10.j(stmt, "folderMaskId");
            int folderBorderSizeIndex = n10.j(stmt, "folderBorderSize");
            int folderBorderColorIndex = n10.j(stmt, "folderBorderColor");
            int folderNamePositionIdIndex = n10.j(stmt, "folderNamePositionId");
            int folderNameVisibilityIdIndex = n10.j(stmt, "folderNameVisibilityId");
            int folderNameColorIndex = n10.j(stmt, "folderNameColor");
            int folderNameFontIdIndex = n10.j(stmt, "folderNameFontId");
            int folderNameSizeIndex = n10.j(stmt, "folderNameSize");
            int folderNameMaxLinesIndex = n10.j(stmt, "folderNameMaxLines");
            int folderNameBackgroundColorIndex = n10.j(stmt, "folderNameBackgroundColor");
            int folderNameBackgroundAngleIdIndex = n10.j(stmt, "folderNameBackgroundAngleId");
            int folderNameBackgroundTransparencyIndex = n10.j(stmt, "folderNameBackgroundTransparency");
            int folderImagePhotoUriIndex = n10.j(stmt, "folderImagePhotoUri");
            int folderImageOriginPhotoUriIndex = n10.j(stmt, "folderImageOriginPhotoUri");
            int openFolderBackgroundImageIdIndex = n10.j(stmt, "openFolderBackgroundImageId");
            int openFolderBackgroundColorIndex = n10.j(stmt, "openFolderBackgroundColor");
            int openFolderBackgroundAngleIdIndex = n10.j(stmt, "openFolderBackgroundAngleId");
            int openFolderBackgroundTransparencyIndex = n10.j(stmt, "openFolderBackgroundTransparency");
            int nameLayoutWidthIndex = n10.j(stmt, "nameLayoutWidth");
            int folderNameLayoutWidthIndex = n10.j(stmt, "folderNameLayoutWidth");
            int photoSizeIndex = n10.j(stmt, "photoSize");
            int insertTimestampIndex = n10.j(stmt, "insertTimestamp");
            // Created empty before the loop, so a query with no rows gives an empty list rather
            // than null.
            widgets = new ArrayList<>();
            // Every row returned by the caller's SQL becomes one Widget, in the order the SQL
            // produces them.
            while (stmt.n()) {
                String id = stmt.i(idIndex);
                int systemId = (int) stmt.getLong(systemIdIndex);
                int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                // typeId goes through the same WidgetTypeConverter.toWidgetType call as in the
                // systemId lookups, so rows from arbitrary SQL are converted by the same rules.
                WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                String userIds = stmt.i(userIdsIndex);
                int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                String buttonIds = stmt.i(buttonIdsIndex);
                int nameId = (int) stmt.getLong(nameIdIndex);
                boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                Integer maskId = stmt.isNull(maskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(maskIdIndex));
                Integer noPhotoImageId = stmt.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(noPhotoImageIdIndex));
                int borderSize = (int) stmt.getLong(borderSizeIndex);
                Integer borderColor = stmt.isNull(borderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(borderColorIndex));
                int nameTypeId = (int) stmt.getLong(nameTypeIdIndex);
                Integer nameVisibilityId = stmt.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameVisibilityIdIndex));
                Integer namePositionId = stmt.isNull(namePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(namePositionIdIndex));
                Integer nameColor = stmt.isNull(nameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameColorIndex));
                Integer nameSize = stmt.isNull(nameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(nameSizeIndex));
                Integer nameFontId = stmt.isNull(nameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameFontIdIndex));
                Integer nameMaxLines = stmt.isNull(nameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(nameMaxLinesIndex));
                Integer nameGravity = stmt.isNull(nameGravityIndex) ? null : Integer.valueOf((int) stmt.getLong(nameGravityIndex));
                Integer nameBackgroundColor = stmt.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundColorIndex));
                Integer nameBackgroundAngleId = stmt.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundAngleIdIndex));
                Integer nameBackgroundTransparency = stmt.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundTransparencyIndex));
                Integer messageTypeId = stmt.isNull(messageTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageTypeIdIndex));
                Integer messageColor = stmt.isNull(messageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageColorIndex));
                Integer messageSize = stmt.isNull(messageSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(messageSizeIndex));
                Integer messageFontId = stmt.isNull(messageFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageFontIdIndex));
                Integer messageMaxLines = stmt.isNull(messageMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(messageMaxLinesIndex));
                Integer messageBackgroundColor = stmt.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageBackgroundColorIndex));
                Integer groupBackgroundId = stmt.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundIdIndex));
                Integer groupBackgroundImageId = stmt.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundImageIdIndex));
                Integer groupBackgroundColor = stmt.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundColorIndex));
                Integer groupBackgroundAngleId = stmt.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundAngleIdIndex));
                Integer groupBackgroundTransparency = stmt.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundTransparencyIndex));
                Integer backgroundId = stmt.isNull(backgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundIdIndex));
                Integer backgroundImageId = stmt.isNull(backgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundImageIdIndex));
                Integer backgroundColor = stmt.isNull(backgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundColorIndex));
                Integer backgroundAngleId = stmt.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundAngleIdIndex));
                Integer backgroundTransparency = stmt.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundTransparencyIndex));
                Integer buttonStyleId = stmt.isNull(buttonStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonStyleIdIndex));
                Integer buttonColor = stmt.isNull(buttonColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonColorIndex));
                Integer buttonPressColor = stmt.isNull(buttonPressColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonPressColorIndex));
                Integer notificationColor = stmt.isNull(notificationColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationColorIndex));
                Integer notificationTextColor = stmt.isNull(notificationTextColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationTextColorIndex));
                int clickActionId = (int) stmt.getLong(clickActionIdIndex);
                Integer clickActionIconVisibilityId = stmt.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(clickActionIconVisibilityIdIndex));
                Integer photoVisibilityId = stmt.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(photoVisibilityIdIndex));
                int lastItemsCountId = (int) stmt.getLong(lastItemsCountIdIndex);
                Integer dateColor = stmt.isNull(dateColorIndex) ? null : Integer.valueOf((int) stmt.getLong(dateColorIndex));
                Integer dateSize = stmt.isNull(dateSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(dateSizeIndex));
                Integer dateFontId = stmt.isNull(dateFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFontIdIndex));
                Integer callTypeId = stmt.isNull(callTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(callTypeIdIndex));
                Integer smsTypeId = stmt.isNull(smsTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(smsTypeIdIndex));
                Integer dateFormatId = stmt.isNull(dateFormatIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFormatIdIndex));
                Integer phoneNumberColor = stmt.isNull(phoneNumberColorIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberColorIndex));
                Integer phoneNumberSize = stmt.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberSizeIndex));
                Integer phoneNumberFontId = stmt.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberFontIdIndex));
                Integer menuStyleId = stmt.isNull(menuStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(menuStyleIdIndex));
                int columnsCountId = (int) stmt.getLong(columnsCountIdIndex);
                SortType sortType = EnumConverters.toSortType((int) stmt.getLong(sortTypeIdIndex));
                int folderImageMaskId = (int) stmt.getLong(folderImageMaskIdIndex);
                Integer folderImageColor = stmt.isNull(folderImageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderImageColorIndex));
                String folderName = stmt.isNull(folderNameIndex) ? null : stmt.i(folderNameIndex);
                Integer folderMaskId = stmt.isNull(folderMaskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderMaskIdIndex));
                int folderBorderSize = (int) stmt.getLong(folderBorderSizeIndex);
                Integer folderBorderColor = stmt.isNull(folderBorderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderBorderColorIndex));
                Integer folderNamePositionId = stmt.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNamePositionIdIndex));
                Integer folderNameVisibilityId = stmt.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameVisibilityIdIndex));
                Integer folderNameColor = stmt.isNull(folderNameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameColorIndex));
                Integer folderNameFontId = stmt.isNull(folderNameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameFontIdIndex));
                Integer folderNameSize = stmt.isNull(folderNameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameSizeIndex));
                Integer folderNameMaxLines = stmt.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameMaxLinesIndex));
                Integer folderNameBackgroundColor = stmt.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundColorIndex));
                Integer folderNameBackgroundAngleId = stmt.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundAngleIdIndex));
                Integer folderNameBackgroundTransparency = stmt.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundTransparencyIndex));
                String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.i(folderImagePhotoUriIndex);
                String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.i(folderImageOriginPhotoUriIndex);
                Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                long insertTimestamp = stmt.getLong(insertTimestampIndex);
                // Appended as each row is converted. A failing row throws out of the method, and
                // the widgets gathered so far are not returned.
                widgets.add(new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId,
                        userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize,
                        borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId,
                        nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId,
                        nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId,
                        messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                        groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId,
                        backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId,
                        buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId,
                        clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize,
                        dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize,
                        phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor,
                        folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId,
                        folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines,
                        folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                        folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                        openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency,
                        nameLayoutWidth, folderNameLayoutWidth, photoSize, insertTimestamp));
            }
        } finally {
            // Runs after the loop or on an exception, so the caller's prepared SQL is released in
            // both cases.
            stmt.close();
        }
        // The list is handed to the caller after the statement has been closed.
        return widgets;
    }

    /**
     * Same rules as queryWidgets for the SQL and ids, but each widget comes wrapped in a
     * WidgetWithClickActions with the WidgetClickAction rows whose widgetId equals its systemId.
     * The rows are walked twice, with one loadClickActions call in between. Actions for all
     * widgets are therefore fetched with one query per 999 distinct system ids, not one query per
     * widget.
     */
    public final ArrayList queryWidgetsWithClickActions(String sql, ArrayList ids, ow2 connection) throws Exception {
        // Prepared on the caller's connection. loadClickActions later prepares its own statement
        // on that same connection while this one is still open.
        vw2 stmt = connection.a(sql);
        ArrayList result;
        try {
            // The size is read once and the list is walked by index. The list must not change
            // while it is being bound.
            int size = ids.size();
            int argIndex = 1;
            int position = 0;
            while (position < size) {
                // The element is taken before position advances, so position 0 is bound at
                // argIndex 1, position 1 at 2, and so on.
                Object value = ids.get(position);
                position++;
                // The cast and unboxing throw NullPointerException for a null element and
                // ClassCastException for a non-Integer one, before that argument is bound.
                stmt.u(argIndex, ((Integer) value).intValue());
                argIndex++;
            }
            int idIndex = n10.j(stmt, "id");
            int systemIdIndex = n10.j(stmt, "systemId");
            int widgetNumberIndex = n10.j(stmt, "widgetNumber");
            int useTypeIdIndex = n10.j(stmt, "useTypeId");
            int typeIdIndex = n10.j(stmt, "typeId");
            int widgetStyleIdIndex = n10.j(stmt, "widgetStyleId");
            int widgetGroupStyleIdIndex = n10.j(stmt, "widgetGroupStyleId");
            int userIdsIndex = n10.j(stmt, "userIds");
            int maxButtonsCountIndex = n10.j(stmt, "maxButtonsCount");
            int buttonIdsIndex = n10.j(stmt, "buttonIds");
            int nameIdIndex = n10.j(stmt, "nameId");
            int isTemplateIndex = n10.j(stmt, "isTemplate");
            int maskIdIndex = n10.j(stmt, "maskId");
            int noPhotoImageIdIndex = n10.j(stmt, "noPhotoImageId");
            int borderSizeIndex = n10.j(stmt, "borderSize");
            int borderColorIndex = n10.j(stmt, "borderColor");
            int nameTypeIdIndex = n10.j(stmt, "nameTypeId");
            int nameVisibilityIdIndex = n10.j(stmt, "nameVisibilityId");
            int namePositionIdIndex = n10.j(stmt, "namePositionId");
            int nameColorIndex = n10.j(stmt, "nameColor");
            int nameSizeIndex = n10.j(stmt, "nameSize");
            int nameFontIdIndex = n10.j(stmt, "nameFontId");
            int nameMaxLinesIndex = n10.j(stmt, "nameMaxLines");
            int nameGravityIndex = n10.j(stmt, "nameGravity");
            int nameBackgroundColorIndex = n10.j(stmt, "nameBackgroundColor");
            int nameBackgroundAngleIdIndex = n10.j(stmt, "nameBackgroundAngleId");
            int nameBackgroundTransparencyIndex = n10.j(stmt, "nameBackgroundTransparency");
            int messageTypeIdIndex = n10.j(stmt, "messageTypeId");
            int messageColorIndex = n10.j(stmt, "messageColor");
            int messageSizeIndex = n10.j(stmt, "messageSize");
            int messageFontIdIndex = n10.j(stmt, "messageFontId");
            int messageMaxLinesIndex = n10.j(stmt, "messageMaxLines");
            int messageBackgroundColorIndex = n10.j(stmt, "messageBackgroundColor");
            int groupBackgroundIdIndex = n10.j(stmt, "groupBackgroundId");
            int groupBackgroundImageIdIndex = n10.j(stmt, "groupBackgroundImageId");
            int groupBackgroundColorIndex = n10.j(stmt, "groupBackgroundColor");
            int groupBackgroundAngleIdIndex = n10.j(stmt, "groupBackgroundAngleId");
            int groupBackgroundTransparencyIndex = n10.j(stmt, "groupBackgroundTransparency");
            int backgroundIdIndex = n10.j(stmt, "backgroundId");
            int backgroundImageIdIndex = n10.j(stmt, "backgroundImageId");
            int backgroundColorIndex = n10.j(stmt, "backgroundColor");
            int backgroundAngleIdIndex = n10.j(stmt, "backgroundAngleId");
            int backgroundTransparencyIndex = n10.j(stmt, "backgroundTransparency");
            int buttonStyleIdIndex = n10.j(stmt, "buttonStyleId");
            int buttonColorIndex = n10.j(stmt, "buttonColor");
            int buttonPressColorIndex = n10.j(stmt, "buttonPressColor");
            int notificationColorIndex = n10.j(stmt, "notificationColor");
            int notificationTextColorIndex = n10.j(stmt, "notificationTextColor");
            int clickActionIdIndex = n10.j(stmt, "clickActionId");
            int clickActionIconVisibilityIdIndex = n10.j(stmt, "clickActionIconVisibilityId");
            int photoVisibilityIdIndex = n10.j(stmt, "photoVisibilityId");
            int lastItemsCountIdIndex = n10.j(stmt, "lastItemsCountId");
            int dateColorIndex = n10.j(stmt, "dateColor");
            int dateSizeIndex = n10.j(stmt, "dateSize");
            int dateFontIdIndex = n10.j(stmt, "dateFontId");
            int callTypeIdIndex = n10.j(stmt, "callTypeId");
            int smsTypeIdIndex = n10.j(stmt, "smsTypeId");
            int dateFormatIdIndex = n10.j(stmt, "dateFormatId");
            int phoneNumberColorIndex = n10.j(stmt, "phoneNumberColor");
            int phoneNumberSizeIndex = n10.j(stmt, "phoneNumberSize");
            int phoneNumberFontIdIndex = n10.j(stmt, "phoneNumberFontId");
            int menuStyleIdIndex = n10.j(stmt, "menuStyleId");
            int columnsCountIdIndex = n10.j(stmt, "columnsCountId");
            int sortTypeIdIndex = n10.j(stmt, "sortTypeId");
            int folderImageMaskIdIndex = n10.j(stmt, "folderImageMaskId");
            int folderImageColorIndex = n10.j(stmt, "folderImageColor");
            int folderNameIndex = n10.j(stmt, "folderName");
            int folderMaskIdIndex = n10.j(stmt, "folderMaskId");
            int folderBorderSizeIndex = n10.j(stmt, "folderBorderSize");
            int folderBorderColorIndex = n10.j(stmt, "folderBorderColor");
            int folderNamePositionIdIndex = n10.j(stmt, "folderNamePositionId");
            int folderNameVisibilityIdIndex = n10.j(stmt, "folderNameVisibilityId");
            int folderNameColorIndex = n10.j(stmt, "folderNameColor");
            int folderNameFontIdIndex = n10.j(stmt, "folderNameFontId");
            int folderNameSizeIndex = n10.j(stmt, "folderNameSize");
            int folderNameMaxLinesIndex = n10.j(stmt, "folderNameMaxLines");
            int folderNameBackgroundColorIndex = n10.j(stmt, "folderNameBackgroundColor");
            int folderNameBackgroundAngleIdIndex = n10.j(stmt, "folderNameBackgroundAngleId");
            int folderNameBackgroundTransparencyIndex = n10.j(stmt, "folderNameBackgroundTransparency");
            int folderImagePhotoUriIndex = n10.j(stmt, "folderImagePhotoUri");
            int folderImageOriginPhotoUriIndex = n10.j(stmt, "folderImageOriginPhotoUri");
            int openFolderBackgroundImageIdIndex = n10.j(stmt, "openFolderBackgroundImageId");
            int openFolderBackgroundColorIndex = n10.j(stmt, "openFolderBackgroundColor");
            int openFolderBackgroundAngleIdIndex = n10.j(stmt, "openFolderBackgroundAngleId");
            int openFolderBackgroundTransparencyIndex = n10.j(stmt, "openFolderBackgroundTransparency");
            int nameLayoutWidthIndex = n10.j(stmt, "nameLayoutWidth");
            int folderNameLayoutWidthIndex = n10.j(stmt, "folderNameLayoutWidth");
            int photoSizeIndex = n10.j(stmt, "photoSize");
            int insertTimestampIndex = n10.j(stmt, "insertTimestamp");
            // First pass collects the system ids; the rows are read again after the click actions are loaded.
            fk1 clickActionsBySystemId = new fk1();
            while (stmt.n()) {
                long key = stmt.getLong(systemIdIndex);
                // A new list is stored only when d reports a negative value for the key. A
                // systemId already seen on an earlier row keeps its first list, so
                // loadClickActions queries each key once.
                if (clickActionsBySystemId.d(key) < 0) {
                    clickActionsBySystemId.g(key, new ArrayList<>());
                }
            }
            // stmt.k() is called once, after the first loop has passed every row and before the
            // second loop begins with stmt.n() again.
            stmt.k();
            // Called once for the whole result, after all system ids are gathered. For 2500
            // distinct ids this means three WidgetClickAction queries, of 999, 999 and 502 ids.
            loadClickActions(connection, clickActionsBySystemId);
            // The result list is created only after the click actions are loaded. An exception
            // from loadClickActions therefore leaves before any wrapper is built.
            result = new ArrayList<>();
            // The second loop builds one WidgetWithClickActions per row, in the order the caller's
            // SQL returns them.
            while (stmt.n()) {
                String id = stmt.i(idIndex);
                int systemId = (int) stmt.getLong(systemIdIndex);
                int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                String userIds = stmt.i(userIdsIndex);
                int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                String buttonIds = stmt.i(buttonIdsIndex);
                int nameId = (int) stmt.getLong(nameIdIndex);
                boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                Integer maskId = stmt.isNull(maskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(maskIdIndex));
                Integer noPhotoImageId = stmt.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(noPhotoImageIdIndex));
                int borderSize = (int) stmt.getLong(borderSizeIndex);
                Integer borderColor = stmt.isNull(borderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(borderColorIndex));
                int nameTypeId = (int) stmt.getLong(nameTypeIdIndex);
                Integer nameVisibilityId = stmt.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameVisibilityIdIndex));
                Integer namePositionId = stmt.isNull(namePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(namePositionIdIndex));
                Integer nameColor = stmt.isNull(nameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameColorIndex));
                Integer nameSize = stmt.isNull(nameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(nameSizeIndex));
                Integer nameFontId = stmt.isNull(nameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameFontIdIndex));
                Integer nameMaxLines = stmt.isNull(nameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(nameMaxLinesIndex));
                Integer nameGravity = stmt.isNull(nameGravityIndex) ? null : Integer.valueOf((int) stmt.getLong(nameGravityIndex));
                Integer nameBackgroundColor = stmt.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundColorIndex));
                Integer nameBackgroundAngleId = stmt.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundAngleIdIndex));
                Integer nameBackgroundTransparency = stmt.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(nameBackgroundTransparencyIndex));
                Integer messageTypeId = stmt.isNull(messageTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageTypeIdIndex));
                Integer messageColor = stmt.isNull(messageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageColorIndex));
                Integer messageSize = stmt.isNull(messageSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(messageSizeIndex));
                Integer messageFontId = stmt.isNull(messageFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(messageFontIdIndex));
                Integer messageMaxLines = stmt.isNull(messageMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(messageMaxLinesIndex));
                Integer messageBackgroundColor = stmt.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(messageBackgroundColorIndex));
                Integer groupBackgroundId = stmt.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundIdIndex));
                Integer groupBackgroundImageId = stmt.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundImageIdIndex));
                Integer groupBackgroundColor = stmt.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundColorIndex));
                Integer groupBackgroundAngleId = stmt.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundAngleIdIndex));
                Integer groupBackgroundTransparency = stmt.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(groupBackgroundTransparencyIndex));
                Integer backgroundId = stmt.isNull(backgroundIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundIdIndex));
                Integer backgroundImageId = stmt.isNull(backgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundImageIdIndex));
                Integer backgroundColor = stmt.isNull(backgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundColorIndex));
                Integer backgroundAngleId = stmt.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundAngleIdIndex));
                Integer backgroundTransparency = stmt.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(backgroundTransparencyIndex));
                Integer buttonStyleId = stmt.isNull(buttonStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonStyleIdIndex));
                Integer buttonColor = stmt.isNull(buttonColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonColorIndex));
                Integer buttonPressColor = stmt.isNull(buttonPressColorIndex) ? null : Integer.valueOf((int) stmt.getLong(buttonPressColorIndex));
                Integer notificationColor = stmt.isNull(notificationColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationColorIndex));
                Integer notificationTextColor = stmt.isNull(notificationTextColorIndex) ? null : Integer.valueOf((int) stmt.getLong(notificationTextColorIndex));
                int clickActionId = (int) stmt.getLong(clickActionIdIndex);
                Integer clickActionIconVisibilityId = stmt.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(clickActionIconVisibilityIdIndex));
                Integer photoVisibilityId = stmt.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(photoVisibilityIdIndex));
                int lastItemsCountId = (int) stmt.getLong(lastItemsCountIdIndex);
                Integer dateColor = stmt.isNull(dateColorIndex) ? null : Integer.valueOf((int) stmt.getLong(dateColorIndex));
                Integer dateSize = stmt.isNull(dateSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(dateSizeIndex));
                Integer dateFontId = stmt.isNull(dateFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFontIdIndex));
                Integer callTypeId = stmt.isNull(callTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(callTypeIdIndex));
                Integer smsTypeId = stmt.isNull(smsTypeIdIndex) ? null : Integer.valueOf((int) stmt.getLong(smsTypeIdIndex));
                Integer dateFormatId = stmt.isNull(dateFormatIdIndex) ? null : Integer.valueOf((int) stmt.getLong(dateFormatIdIndex));
                Integer phoneNumberColor = stmt.isNull(phoneNumberColorIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberColorIndex));
                Integer phoneNumberSize = stmt.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberSizeIndex));
                Integer phoneNumberFontId = stmt.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(phoneNumberFontIdIndex));
                Integer menuStyleId = stmt.isNull(menuStyleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(menuStyleIdIndex));
                int columnsCountId = (int) stmt.getLong(columnsCountIdIndex);
                SortType sortType = EnumConverters.toSortType((int) stmt.getLong(sortTypeIdIndex));
                int folderImageMaskId = (int) stmt.getLong(folderImageMaskIdIndex);
                Integer folderImageColor = stmt.isNull(folderImageColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderImageColorIndex));
                String folderName = stmt.isNull(folderNameIndex) ? null : stmt.i(folderNameIndex);
                Integer folderMaskId = stmt.isNull(folderMaskIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderMaskIdIndex));
                int folderBorderSize = (int) stmt.getLong(folderBorderSizeIndex);
                Integer folderBorderColor = stmt.isNull(folderBorderColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderBorderColorIndex));
                Integer folderNamePositionId = stmt.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNamePositionIdIndex));
                Integer folderNameVisibilityId = stmt.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameVisibilityIdIndex));
                Integer folderNameColor = stmt.isNull(folderNameColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameColorIndex));
                Integer folderNameFontId = stmt.isNull(folderNameFontIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameFontIdIndex));
                Integer folderNameSize = stmt.isNull(folderNameSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameSizeIndex));
                Integer folderNameMaxLines = stmt.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameMaxLinesIndex));
                Integer folderNameBackgroundColor = stmt.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundColorIndex));
                Integer folderNameBackgroundAngleId = stmt.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundAngleIdIndex));
                Integer folderNameBackgroundTransparency = stmt.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameBackgroundTransparencyIndex));
                String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.i(folderImagePhotoUriIndex);
                String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.i(folderImageOriginPhotoUriIndex);
                Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                long insertTimestamp = stmt.getLong(insertTimestampIndex);
                Widget widget = new Widget(id, systemId, widgetNumber, useTypeId, widgetType, widgetStyleId, widgetGroupStyleId,
                        userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize,
                        borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId,
                        nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId,
                        nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId,
                        messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                        groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId,
                        backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId,
                        buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId,
                        clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize,
                        dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize,
                        phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor,
                        folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId,
                        folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines,
                        folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                        folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                        openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency,
                        nameLayoutWidth, folderNameLayoutWidth, photoSize, insertTimestamp);
                // Looked up with the row's systemId as a full long, the same key the first loop
                // stored. Each widget gets the actions loaded for its own systemId, or an empty
                // list when it has none.
                ArrayList clickActions = (ArrayList) clickActionsBySystemId.c(stmt.getLong(systemIdIndex));
                // Each row gets its own wrapper object, built with the no-argument constructor.
                WidgetWithClickActions item = new WidgetWithClickActions();
                item.widget = widget;
                // The click actions are set through setClickActions, while the widget is assigned
                // directly to the public field on the line above.
                item.setClickActions(clickActions);
                // Wrappers are added in row order, so the result lines up with the rows of the
                // caller's SQL.
                result.add(item);
            }
        } finally {
            stmt.close();
        }
        // Returned after the statement is closed, by which time every list handed out has been
        // completely filled.
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original Throwable is thrown as is. Callers get T inferred as RuntimeException,
        // which is why no throws clause is needed. The declared RuntimeException return type is
        // never produced; it only lets call sites be written as throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** findLatestWidgetByType on a connection as Room hands it over. */
    public final Widget findLatestWidgetByType(WidgetType requestedType, androidx.sqlite.SQLiteConnection connection) throws Exception {
        // A new ow2 is built around the connection on each call and passed to the ow2 overload.
        // That overload is chosen because the argument's static type is ow2, so this method never
        // calls itself.
        return findLatestWidgetByType(requestedType, new ow2(connection));
    }

    /** findTemplates on a connection as Room hands it over. */
    public final ArrayList findTemplates(int requestedNumber, WidgetType requestedType, androidx.sqlite.SQLiteConnection connection) {
        // Each call wraps the connection in a new ow2 and passes it to the ow2 overload, which
        // reports failures through sneakyThrow. No throws clause is needed here.
        return findTemplates(requestedNumber, requestedType, new ow2(connection));
    }
}

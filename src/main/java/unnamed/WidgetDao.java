package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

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

/**
 * Data access for the Widget table and its WidgetClickAction rows. The column-to-field mapping is
 * written out separately in seven methods, so adding, removing or renaming a Widget column means
 * changing every one of them and the Widget constructor call in each.
 */
public final class WidgetDao {
    /**
     * The queries built by findById, widgetFlowById and findBySystemIds are handed this database.
     */
    public final AppDatabase_Impl db;
    public final EntityBatchInsertAdapter insertAdapter;

    public WidgetDao(AppDatabase_Impl db) {
        this.db = db;
        insertAdapter = new EntityBatchInsertAdapter(this, db, 4);
    }

    /**
     * Fills the lists already held in clickActionsByWidget with rows from WidgetClickAction whose
     * widgetId matches one of its keys. Nothing is returned: the results exist only as additions
     * to those lists, and a row whose widgetId has no list is dropped. When h() returns 0 no SQL
     * runs at all.
     */
    public final void loadClickActions(SQLiteConnection connection, LongSparseArray clickActionsByWidget) throws Exception {
        if (clickActionsByWidget.size() != 0) {
            // 999 is the most keys sent in one statement, the bound-parameter ceiling SQLite has
            // long used by default. Counts above it go to the batching path below, so that no
            // single statement goes past that ceiling.
            if (clickActionsByWidget.size() <= 999) {
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT `widgetId`,`userId`,`contactType`,`data`,`isMain` FROM `WidgetClickAction` WHERE `widgetId` IN (");
                // Only the count of keys goes into the SQL text. The key values are supplied
                // separately in the loop below, so no key value is ever spliced into the statement
                // text.
                StringUtil.appendPlaceholders(builder, clickActionsByWidget.size());
                SQLiteStatement stmt = connection.prepare(builder.append(")").toString());
                // argIndex stays one ahead of position, so entry 0 goes to argument 1, because SQL
                // parameter numbering starts at 1.
                int argIndex = 1;
                for (int position = 0; position < clickActionsByWidget.size(); position++) {
                    stmt.bindLong(argIndex, clickActionsByWidget.keyAt(position));
                    argIndex++;
                }
                try {
                    int widgetIdIndex = SQLiteStatementUtil.getColumnIndex(stmt, "widgetId");
                    // When the lookup gives -1, the whole result is skipped and every list is left
                    // as it was, with no exception.
                    if (widgetIdIndex != -1) {
                        while (stmt.step()) {
                            // Each row is matched back by its own widgetId value. Rows may
                            // therefore arrive in any order, and several rows may append to the
                            // same list.
                            ArrayList clickActions = (ArrayList) clickActionsByWidget.get(stmt.getLong(widgetIdIndex));
                            if (clickActions != null) {
                                // The fixed positions 0 to 4 follow the column order of the SELECT
                                // above: widgetId, userId, contactType, data, isMain. Reordering
                                // that column list without changing these numbers would read the
                                // wrong columns.
                                int widgetId = (int) stmt.getLong(0);
                                String userId = stmt.getText(1);
                                ContactType contactType = ContactTypeConverter.toContactType((int) stmt.getLong(2));
                                // data is the one nullable column here. A SQL NULL becomes a Java
                                // null instead of being read as text.
                                String data = stmt.isNull(3) ? null : stmt.getText(3);
                                // The long is narrowed to int before the test, so only its low 32
                                // bits decide the result: 1 gives true and 0 gives false.
                                boolean isMain = (int) stmt.getLong(4) != 0;
                                clickActions.add(new WidgetClickAction(widgetId, userId, contactType, data, isMain));
                            }
                        }
                    }
                } finally {
                    // Closing in finally releases the statement on every path, including an
                    // exception thrown while a row is being mapped.
                    stmt.close();
                }
                return;
            }
            // Too many keys for one query: load them in batches of 999 bind arguments.
            LongSparseArray batch = new LongSparseArray(999);
            int size = clickActionsByWidget.size();
            int position = 0;
            int batchSize = 0;
            // With 2500 keys the loop makes calls after the 999th and 1998th entries, and the
            // check after the loop sends the last 502. With exactly 1998 keys, batchSize ends at 0
            // and no third call is made. With 1000 keys the calls carry 999 and then 1.
            while (position < size) {
                // The value object taken from clickActionsByWidget is handed to batch as it is; no
                // new list is made here.
                batch.put(clickActionsByWidget.keyAt(position), clickActionsByWidget.valueAt(position));
                position++;
                // batchSize, not batch itself, decides when a call is made. It must therefore be
                // reset together with batch after each call, or later batches would be cut at the
                // wrong size.
                if (++batchSize == 999) {
                    // The recursive call gets at most 999 entries here, so it takes the
                    // single-statement path instead of batching again.
                    loadClickActions(connection, batch);
                    batch.clear();
                    batchSize = 0;
                }
            }
            // Sends the final partial batch. Without this check the trailing keys, fewer than 999
            // of them, would never be queried.
            if (batchSize > 0) {
                loadClickActions(connection, batch);
            }
        }
    }

    public final Flowable widgetFlowById(int systemId) {
        WidgetDaoQuery query = new WidgetDaoQuery(this, systemId, (byte) 2);
        return MapUtils.createFlowable(db, false, new String[]{"WidgetClickAction", "Widget"}, query);
    }

    /** The widget with this system id, read when subscribed; no such widget is an error. */
    public final Single getWidget(int systemId) {
        return MapUtils.createSingle(db, false, new WidgetDaoQuery(this, systemId, (byte) 0));
    }

    /**
     * The result of DBUtil.performBlocking is cast straight to Widget, so a value of any other non-null type would
     * raise ClassCastException here.
     */
    public final Widget findById(int systemId) {
        WidgetDaoQuery query = new WidgetDaoQuery(this, systemId, (byte) 0);
        return (Widget) DBUtil.performBlocking(db, true, false, query);
    }

    /**
     * systemIds is used twice: its size shapes the SQL text, and the list itself goes into
     * SqlListQuery. It must not change between those two uses, or the number of placeholders and
     * the number of values would differ.
     */
    public final List findBySystemIds(List systemIds) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM Widget WHERE systemId IN (");
        // Only the number of ids enters the SQL text. The id values themselves travel with the
        // query object.
        StringUtil.appendPlaceholders(builder, systemIds.size());
        String sql = builder.append(")").toString();
        SqlListQuery query = new SqlListQuery(this, sql, systemIds, (byte) 9);
        return (List) DBUtil.performBlocking(db, true, false, query);
    }

    /**
     * Reads at most one Widget whose systemId equals requestedSystemId, and returns null when no
     * row matches. With no ORDER BY, the choice among rows that share a systemId is left to
     * SQLite.
     */
    public final Widget queryBySystemId(int requestedSystemId, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
            Widget widget;
            try {
                // The int is widened to long for binding. Every int fits in a long, so the id is
                // passed unchanged.
                stmt.bindLong(1, (long) requestedSystemId);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "systemId");
                int widgetNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetNumber");
                int useTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useTypeId");
                int typeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typeId");
                int widgetStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetGroupStyleId");
                int userIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userIds");
                int maxButtonsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxButtonsCount");
                int buttonIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonIds");
                int nameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameId");
                int isTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isTemplate");
                int maskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maskId");
                int noPhotoImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "noPhotoImageId");
                int borderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderSize");
                int borderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderColor");
                int nameTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameTypeId");
                int nameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameVisibilityId");
                int namePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "namePositionId");
                int nameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameColor");
                int nameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameSize");
                int nameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameFontId");
                int nameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameMaxLines");
                int nameGravityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameGravity");
                int nameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageTypeId");
                int messageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageColor");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageSize");
                int messageFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageFontId");
                int messageMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundId");
                int backgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundImageId");
                int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundColor");
                int backgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonStyleId");
                int buttonColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonColor");
                int buttonPressColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonPressColor");
                int notificationColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationColor");
                int notificationTextColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationTextColor");
                int clickActionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastItemsCountId");
                int dateColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateColor");
                int dateSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateSize");
                int dateFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFontId");
                int callTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callTypeId");
                int smsTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "smsTypeId");
                int dateFormatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFormatId");
                int phoneNumberColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "menuStyleId");
                int columnsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "columnsCountId");
                int sortTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortTypeId");
                int folderImageMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageMaskId");
                int folderImageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageColor");
                int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderName");
                int folderMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderMaskId");
                int folderBorderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderSize");
                int folderBorderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameColor");
                int folderNameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameFontId");
                int folderNameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoSize");
                int insertTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "insertTimestamp");
                // widget starts as null so that the no-row case returns null once the statement is
                // closed.
                widget = null;
                // A single step is enough, because LIMIT 1 allows no second row.
                if (stmt.step()) {
                    // id, userIds and buttonIds are read with no isNull check, unlike the nullable
                    // String fields further down such as folderName.
                    String id = stmt.getText(idIndex);
                    // Each (int) cast keeps only the low 32 bits of the stored long. A value
                    // outside the int range comes back changed; for example, 4294967297 reads as
                    // 1.
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    String userIds = stmt.getText(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.getText(buttonIdsIndex);
                    int nameId = (int) stmt.getLong(nameIdIndex);
                    // Any nonzero low 32 bits count as a template; 0 means not a template.
                    boolean isTemplate = (int) stmt.getLong(isTemplateIndex) != 0;
                    // For every nullable Integer column, the isNull check comes first, so a stored
                    // NULL reaches Widget as null and no number is read for it.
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
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.getText(folderNameIndex);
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
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.getText(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.getText(folderImageOriginPhotoUriIndex);
                    Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                    Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                    Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                    Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                    Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                    Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                    PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                    // insertTimestamp is the one numeric column kept as a full long; every other
                    // number in the row is narrowed to int.
                    long insertTimestamp = stmt.getLong(insertTimestampIndex);
                    // The argument order must match the Widget constructor exactly. Many
                    // neighbouring parameters share the type Integer, so a swap would still
                    // compile and would silently move values between fields.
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
                // Runs before the return below, so the statement is closed whether a Widget, null
                // or an exception comes out.
                stmt.close();
            }
            return widget;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves as the same object. The method declares no
            // checked exceptions even though the statement calls can throw them, so callers must
            // not rely on the signature to see what can escape.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the widget with this systemId together with the click actions whose widgetId equals
     * that systemId, and returns null when no widget row matches.
     */
    public final WidgetWithClickActions queryWithClickActionsBySystemId(int requestedSystemId, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
            try {
                stmt.bindLong(1, (long) requestedSystemId);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "systemId");
                int widgetNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetNumber");
                int useTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useTypeId");
                int typeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typeId");
                int widgetStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetGroupStyleId");
                int userIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userIds");
                int maxButtonsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxButtonsCount");
                int buttonIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonIds");
                int nameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameId");
                int isTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isTemplate");
                int maskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maskId");
                int noPhotoImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "noPhotoImageId");
                int borderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderSize");
                int borderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderColor");
                int nameTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameTypeId");
                int nameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameVisibilityId");
                int namePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "namePositionId");
                int nameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameColor");
                int nameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameSize");
                int nameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameFontId");
                int nameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameMaxLines");
                int nameGravityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameGravity");
                int nameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageTypeId");
                int messageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageColor");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageSize");
                int messageFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageFontId");
                int messageMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundId");
                int backgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundImageId");
                int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundColor");
                int backgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonStyleId");
                int buttonColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonColor");
                int buttonPressColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonPressColor");
                int notificationColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationColor");
                int notificationTextColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationTextColor");
                int clickActionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastItemsCountId");
                int dateColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateColor");
                int dateSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateSize");
                int dateFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFontId");
                int callTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callTypeId");
                int smsTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "smsTypeId");
                int dateFormatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFormatId");
                int phoneNumberColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "menuStyleId");
                int columnsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "columnsCountId");
                int sortTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortTypeId");
                int folderImageMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageMaskId");
                int folderImageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageColor");
                int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderName");
                int folderMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderMaskId");
                int folderBorderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderSize");
                int folderBorderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameColor");
                int folderNameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameFontId");
                int folderNameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoSize");
                int insertTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "insertTimestamp");
                // First pass collects the system ids; the rows are read again after the click actions are loaded.
                LongSparseArray clickActionsBySystemId = new LongSparseArray();
                // With LIMIT 1 this pass sees at most one row. It is still written as a loop, and
                // would collect the systemId of every row it sees.
                while (stmt.step()) {
                    // The map key is the systemId, and loadClickActions compares these keys with
                    // WidgetClickAction.widgetId. A click action is therefore attached to the
                    // widget whose systemId equals its widgetId, not to the widget whose id column
                    // matches.
                    long key = stmt.getLong(systemIdIndex);
                    if (clickActionsBySystemId.indexOfKey(key) < 0) {
                        clickActionsBySystemId.put(key, new ArrayList<>());
                    }
                }
                stmt.reset();
                // Click actions are loaded between the two passes so the lists are filled before
                // any row is mapped. Moving this after the second pass would attach the lists
                // before any click action had been added to them.
                loadClickActions(connection, clickActionsBySystemId);
                // At most one row is mapped, because of LIMIT 1. When there is none, the method
                // falls through to return null.
                if (stmt.step()) {
                    String id = stmt.getText(idIndex);
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    String userIds = stmt.getText(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.getText(buttonIdsIndex);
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
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.getText(folderNameIndex);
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
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.getText(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.getText(folderImageOriginPhotoUriIndex);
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
                    // The lookup uses the row's systemId, the same value that served as the key in
                    // the first pass.
                    ArrayList clickActions = (ArrayList) clickActionsBySystemId.get(stmt.getLong(systemIdIndex));
                    WidgetWithClickActions result = new WidgetWithClickActions();
                    result.widget = widget;
                    result.setClickActions(clickActions);
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller gets the result.
                    return result;
                }
                return null;
            } finally {
                // The statement is closed on every path, including the early return above and any
                // exception from loadClickActions.
                stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same SQL and mapping as queryBySystemId: at most one Widget with this systemId, or null when
     * none matches.
     */
    public final Widget loadBySystemId(int requestedSystemId, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM Widget WHERE systemId = ? LIMIT 1");
            Widget widget;
            try {
                // The int is widened to long for binding and stays unchanged.
                stmt.bindLong(1, (long) requestedSystemId);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "systemId");
                int widgetNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetNumber");
                int useTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useTypeId");
                int typeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typeId");
                int widgetStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetGroupStyleId");
                int userIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userIds");
                int maxButtonsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxButtonsCount");
                int buttonIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonIds");
                int nameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameId");
                int isTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isTemplate");
                int maskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maskId");
                int noPhotoImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "noPhotoImageId");
                int borderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderSize");
                int borderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderColor");
                int nameTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameTypeId");
                int nameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameVisibilityId");
                int namePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "namePositionId");
                int nameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameColor");
                int nameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameSize");
                int nameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameFontId");
                int nameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameMaxLines");
                int nameGravityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameGravity");
                int nameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageTypeId");
                int messageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageColor");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageSize");
                int messageFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageFontId");
                int messageMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundId");
                int backgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundImageId");
                int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundColor");
                int backgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonStyleId");
                int buttonColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonColor");
                int buttonPressColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonPressColor");
                int notificationColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationColor");
                int notificationTextColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationTextColor");
                int clickActionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastItemsCountId");
                int dateColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateColor");
                int dateSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateSize");
                int dateFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFontId");
                int callTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callTypeId");
                int smsTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "smsTypeId");
                int dateFormatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFormatId");
                int phoneNumberColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "menuStyleId");
                int columnsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "columnsCountId");
                int sortTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortTypeId");
                int folderImageMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageMaskId");
                int folderImageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageColor");
                int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderName");
                int folderMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderMaskId");
                int folderBorderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderSize");
                int folderBorderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameColor");
                int folderNameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameFontId");
                int folderNameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoSize");
                int insertTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "insertTimestamp");
                // widget starts as null so that the no-row case returns null once the statement is
                // closed.
                widget = null;
                if (stmt.step()) {
                    String id = stmt.getText(idIndex);
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    String userIds = stmt.getText(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.getText(buttonIdsIndex);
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
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.getText(folderNameIndex);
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
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.getText(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.getText(folderImageOriginPhotoUriIndex);
                    Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                    Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                    Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                    Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                    Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                    Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                    PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                    long insertTimestamp = stmt.getLong(insertTimestampIndex);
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
                // The statement is closed on every path, including an exception thrown while a row
                // is being mapped.
                stmt.close();
            }
            // Returned only after the finally block has closed the statement.
            return widget;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns every template row with this widgetNumber and type. The order of the rows is not
     * fixed, since the SQL has no ORDER BY.
     */
    public final ArrayList findTemplates(int requestedNumber, WidgetType requestedType, SQLiteConnection connection) {
        try {
            // The SQL compares isTemplate with 1 exactly. A row storing another nonzero value is
            // not found here, even though the mapper below would read it as true.
            SQLiteStatement stmt = connection.prepare("SELECT * FROM Widget WHERE isTemplate = 1 and widgetNumber = ? and typeId = ?");
            ArrayList widgets;
            try {
                stmt.bindLong(1, (long) requestedNumber);
                // requestedType must not be null, because getId() is called on it before any row
                // is read.
                stmt.bindLong(2, requestedType.getId());
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "systemId");
                int widgetNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetNumber");
                int useTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useTypeId");
                int typeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typeId");
                int widgetStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetStyleId");
                int widgetGroupStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetGroupStyleId");
                int userIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userIds");
                int maxButtonsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxButtonsCount");
                int buttonIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonIds");
                int nameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameId");
                int isTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isTemplate");
                int maskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maskId");
                int noPhotoImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "noPhotoImageId");
                int borderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderSize");
                int borderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderColor");
                int nameTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameTypeId");
                int nameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameVisibilityId");
                int namePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "namePositionId");
                int nameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameColor");
                int nameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameSize");
                int nameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameFontId");
                int nameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameMaxLines");
                int nameGravityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameGravity");
                int nameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundColor");
                int nameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundAngleId");
                int nameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundTransparency");
                int messageTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageTypeId");
                int messageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageColor");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageSize");
                int messageFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageFontId");
                int messageMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageMaxLines");
                int messageBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageBackgroundColor");
                int groupBackgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundId");
                int groupBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundImageId");
                int groupBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundColor");
                int groupBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundAngleId");
                int groupBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundTransparency");
                int backgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundId");
                int backgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundImageId");
                int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundColor");
                int backgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundAngleId");
                int backgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundTransparency");
                int buttonStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonStyleId");
                int buttonColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonColor");
                int buttonPressColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonPressColor");
                int notificationColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationColor");
                int notificationTextColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationTextColor");
                int clickActionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionId");
                int clickActionIconVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionIconVisibilityId");
                int photoVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoVisibilityId");
                int lastItemsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastItemsCountId");
                int dateColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateColor");
                int dateSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateSize");
                int dateFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFontId");
                int callTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callTypeId");
                int smsTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "smsTypeId");
                int dateFormatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFormatId");
                int phoneNumberColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberColor");
                int phoneNumberSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberSize");
                int phoneNumberFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberFontId");
                int menuStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "menuStyleId");
                int columnsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "columnsCountId");
                int sortTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortTypeId");
                int folderImageMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageMaskId");
                int folderImageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageColor");
                int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderName");
                int folderMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderMaskId");
                int folderBorderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderSize");
                int folderBorderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderColor");
                int folderNamePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNamePositionId");
                int folderNameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameVisibilityId");
                int folderNameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameColor");
                int folderNameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameFontId");
                int folderNameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameSize");
                int folderNameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameMaxLines");
                int folderNameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundColor");
                int folderNameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundAngleId");
                int folderNameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundTransparency");
                int folderImagePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImagePhotoUri");
                int folderImageOriginPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageOriginPhotoUri");
                int openFolderBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundImageId");
                int openFolderBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundColor");
                int openFolderBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundAngleId");
                int openFolderBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundTransparency");
                int nameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameLayoutWidth");
                int folderNameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameLayoutWidth");
                int photoSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoSize");
                int insertTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "insertTimestamp");
                // The list is made before the loop, so the caller gets an empty list rather than
                // null when no template matches.
                widgets = new ArrayList<>();
                while (stmt.step()) {
                    String id = stmt.getText(idIndex);
                    int systemId = (int) stmt.getLong(systemIdIndex);
                    int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                    int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                    WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                    int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                    int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                    String userIds = stmt.getText(userIdsIndex);
                    int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                    String buttonIds = stmt.getText(buttonIdsIndex);
                    int nameId = (int) stmt.getLong(nameIdIndex);
                    // Any nonzero low 32 bits read as true, although only rows storing exactly 1
                    // reach this point.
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
                    String folderName = stmt.isNull(folderNameIndex) ? null : stmt.getText(folderNameIndex);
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
                    String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.getText(folderImagePhotoUriIndex);
                    String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.getText(folderImageOriginPhotoUriIndex);
                    Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                    Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                    Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                    Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                    Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                    Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                    PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                    long insertTimestamp = stmt.getLong(insertTimestampIndex);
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
                // The statement is closed on every path, including an exception thrown while a row
                // is being mapped.
                stmt.close();
            }
            return widgets;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the most recently inserted non-template widget of this type whose systemId is at
     * least 100000, or null when none qualifies. When two rows share the newest insertTimestamp,
     * SQLite picks one. Unlike the methods around it, this method declares throws Exception and
     * passes failures on without sneakyThrow.
     */
    public final Widget findLatestWidgetByType(WidgetType requestedType, SQLiteConnection connection) throws Exception {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM Widget WHERE typeId = ? and systemId >= 100000 and isTemplate = 0 ORDER BY insertTimestamp DESC LIMIT 1");
        Widget widget;
        try {
            // requestedType must not be null, because getId() is called on it.
            stmt.bindLong(1, requestedType.getId());
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "systemId");
            int widgetNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetNumber");
            int useTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useTypeId");
            int typeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typeId");
            int widgetStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetStyleId");
            int widgetGroupStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetGroupStyleId");
            int userIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userIds");
            int maxButtonsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxButtonsCount");
            int buttonIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonIds");
            int nameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameId");
            int isTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isTemplate");
            int maskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maskId");
            int noPhotoImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "noPhotoImageId");
            int borderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderSize");
            int borderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderColor");
            int nameTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameTypeId");
            int nameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameVisibilityId");
            int namePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "namePositionId");
            int nameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameColor");
            int nameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameSize");
            int nameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameFontId");
            int nameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameMaxLines");
            int nameGravityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameGravity");
            int nameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundColor");
            int nameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundAngleId");
            int nameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundTransparency");
            int messageTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageTypeId");
            int messageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageColor");
            int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageSize");
            int messageFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageFontId");
            int messageMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageMaxLines");
            int messageBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageBackgroundColor");
            int groupBackgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundId");
            int groupBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundImageId");
            int groupBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundColor");
            int groupBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundAngleId");
            int groupBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundTransparency");
            int backgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundId");
            int backgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundImageId");
            int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundColor");
            int backgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundAngleId");
            int backgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundTransparency");
            int buttonStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonStyleId");
            int buttonColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonColor");
            int buttonPressColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonPressColor");
            int notificationColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationColor");
            int notificationTextColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationTextColor");
            int clickActionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionId");
            int clickActionIconVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionIconVisibilityId");
            int photoVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoVisibilityId");
            int lastItemsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastItemsCountId");
            int dateColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateColor");
            int dateSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateSize");
            int dateFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFontId");
            int callTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callTypeId");
            int smsTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "smsTypeId");
            int dateFormatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFormatId");
            int phoneNumberColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberColor");
            int phoneNumberSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberSize");
            int phoneNumberFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberFontId");
            int menuStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "menuStyleId");
            int columnsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "columnsCountId");
            int sortTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortTypeId");
            int folderImageMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageMaskId");
            int folderImageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageColor");
            int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderName");
            int folderMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderMaskId");
            int folderBorderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderSize");
            int folderBorderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderColor");
            int folderNamePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNamePositionId");
            int folderNameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameVisibilityId");
            int folderNameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameColor");
            int folderNameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameFontId");
            int folderNameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameSize");
            int folderNameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameMaxLines");
            int folderNameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundColor");
            int folderNameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundAngleId");
            int folderNameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundTransparency");
            int folderImagePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImagePhotoUri");
            int folderImageOriginPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageOriginPhotoUri");
            int openFolderBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundImageId");
            int openFolderBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundColor");
            int openFolderBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundAngleId");
            int openFolderBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundTransparency");
            int nameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameLayoutWidth");
            int folderNameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameLayoutWidth");
            int photoSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoSize");
            int insertTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "insertTimestamp");
            // widget starts as null so that the no-row case returns null once the statement is
            // closed.
            widget = null;
            // One step is enough, because LIMIT 1 allows no second row.
            if (stmt.step()) {
                String id = stmt.getText(idIndex);
                int systemId = (int) stmt.getLong(systemIdIndex);
                int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                String userIds = stmt.getText(userIdsIndex);
                int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                String buttonIds = stmt.getText(buttonIdsIndex);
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
                String folderName = stmt.isNull(folderNameIndex) ? null : stmt.getText(folderNameIndex);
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
                String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.getText(folderImagePhotoUriIndex);
                String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.getText(folderImageOriginPhotoUriIndex);
                Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                long insertTimestamp = stmt.getLong(insertTimestampIndex);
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
            // The statement is closed on every path, including an exception from binding or
            // mapping.
            stmt.close();
        }
        return widget;
    }

    /**
     * Runs caller-supplied sql and maps every row to a Widget. The sql must have exactly one
     * placeholder per element of ids and must return every Widget column read below. When no row
     * comes back, the result is an empty list.
     */
    public final ArrayList queryWidgets(String sql, List ids, SQLiteConnection connection) throws Exception {
        SQLiteStatement stmt = connection.prepare(sql);
        ArrayList widgets;
        try {
            Iterator iterator = ids.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                // Each element is cast to Integer and unboxed. A non-Integer element throws
                // ClassCastException and a null element throws NullPointerException, both before
                // any row is read. Values are bound in iteration order, starting at argument 1.
                stmt.bindLong(argIndex, ((Integer) iterator.next()).intValue());
                argIndex++;
            }
            // The column indexes are computed once for the statement and reused for every row.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "systemId");
            int widgetNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetNumber");
            int useTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useTypeId");
            int typeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typeId");
            int widgetStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetStyleId");
            int widgetGroupStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetGroupStyleId");
            int userIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userIds");
            int maxButtonsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxButtonsCount");
            int buttonIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonIds");
            int nameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameId");
            int isTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isTemplate");
            int maskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maskId");
            int noPhotoImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "noPhotoImageId");
            int borderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderSize");
            int borderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderColor");
            int nameTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameTypeId");
            int nameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameVisibilityId");
            int namePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "namePositionId");
            int nameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameColor");
            int nameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameSize");
            int nameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameFontId");
            int nameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameMaxLines");
            int nameGravityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameGravity");
            int nameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundColor");
            int nameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundAngleId");
            int nameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundTransparency");
            int messageTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageTypeId");
            int messageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageColor");
            int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageSize");
            int messageFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageFontId");
            int messageMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageMaxLines");
            int messageBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageBackgroundColor");
            int groupBackgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundId");
            int groupBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundImageId");
            int groupBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundColor");
            int groupBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundAngleId");
            int groupBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundTransparency");
            int backgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundId");
            int backgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundImageId");
            int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundColor");
            int backgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundAngleId");
            int backgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundTransparency");
            int buttonStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonStyleId");
            int buttonColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonColor");
            int buttonPressColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonPressColor");
            int notificationColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationColor");
            int notificationTextColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationTextColor");
            int clickActionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionId");
            int clickActionIconVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionIconVisibilityId");
            int photoVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoVisibilityId");
            int lastItemsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastItemsCountId");
            int dateColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateColor");
            int dateSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateSize");
            int dateFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFontId");
            int callTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callTypeId");
            int smsTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "smsTypeId");
            int dateFormatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFormatId");
            int phoneNumberColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberColor");
            int phoneNumberSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberSize");
            int phoneNumberFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberFontId");
            int menuStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "menuStyleId");
            int columnsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "columnsCountId");
            int sortTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortTypeId");
            int folderImageMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageMaskId");
            int folderImageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageColor");
            int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderName");
            int folderMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderMaskId");
            int folderBorderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderSize");
            int folderBorderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderColor");
            int folderNamePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNamePositionId");
            int folderNameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameVisibilityId");
            int folderNameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameColor");
            int folderNameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameFontId");
            int folderNameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameSize");
            int folderNameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameMaxLines");
            int folderNameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundColor");
            int folderNameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundAngleId");
            int folderNameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundTransparency");
            int folderImagePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImagePhotoUri");
            int folderImageOriginPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageOriginPhotoUri");
            int openFolderBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundImageId");
            int openFolderBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundColor");
            int openFolderBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundAngleId");
            int openFolderBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundTransparency");
            int nameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameLayoutWidth");
            int folderNameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameLayoutWidth");
            int photoSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoSize");
            int insertTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "insertTimestamp");
            // The list is made before the loop, so no rows give an empty list rather than null.
            widgets = new ArrayList<>();
            while (stmt.step()) {
                String id = stmt.getText(idIndex);
                int systemId = (int) stmt.getLong(systemIdIndex);
                int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                String userIds = stmt.getText(userIdsIndex);
                int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                String buttonIds = stmt.getText(buttonIdsIndex);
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
                String folderName = stmt.isNull(folderNameIndex) ? null : stmt.getText(folderNameIndex);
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
                String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.getText(folderImagePhotoUriIndex);
                String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.getText(folderImageOriginPhotoUriIndex);
                Integer openFolderBackgroundImageId = stmt.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundImageIdIndex));
                Integer openFolderBackgroundColor = stmt.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundColorIndex));
                Integer openFolderBackgroundAngleId = stmt.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundAngleIdIndex));
                Integer openFolderBackgroundTransparency = stmt.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf((int) stmt.getLong(openFolderBackgroundTransparencyIndex));
                Integer nameLayoutWidth = stmt.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(nameLayoutWidthIndex));
                Integer folderNameLayoutWidth = stmt.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf((int) stmt.getLong(folderNameLayoutWidthIndex));
                PhotoSizeType photoSize = EnumConverters.toPhotoSize((int) stmt.getLong(photoSizeIndex));
                long insertTimestamp = stmt.getLong(insertTimestampIndex);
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
            // The statement is closed on every path, including an exception from binding or
            // mapping.
            stmt.close();
        }
        return widgets;
    }

    /**
     * Like queryWidgets, but each Widget comes with its click actions, matched by systemId against
     * WidgetClickAction.widgetId. Items keep the row order the sql produces.
     */
    public final ArrayList queryWidgetsWithClickActions(String sql, ArrayList ids, SQLiteConnection connection) throws Exception {
        SQLiteStatement stmt = connection.prepare(sql);
        ArrayList result;
        try {
            // size is read once before binding, so ids must not change while the values are being
            // bound.
            int size = ids.size();
            int argIndex = 1;
            int position = 0;
            while (position < size) {
                Object value = ids.get(position);
                position++;
                // The same cast rules apply as in queryWidgets: a null or non-Integer element
                // fails before any row is read.
                stmt.bindLong(argIndex, ((Integer) value).intValue());
                argIndex++;
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "systemId");
            int widgetNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetNumber");
            int useTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "useTypeId");
            int typeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typeId");
            int widgetStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetStyleId");
            int widgetGroupStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "widgetGroupStyleId");
            int userIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userIds");
            int maxButtonsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxButtonsCount");
            int buttonIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonIds");
            int nameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameId");
            int isTemplateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isTemplate");
            int maskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maskId");
            int noPhotoImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "noPhotoImageId");
            int borderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderSize");
            int borderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "borderColor");
            int nameTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameTypeId");
            int nameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameVisibilityId");
            int namePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "namePositionId");
            int nameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameColor");
            int nameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameSize");
            int nameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameFontId");
            int nameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameMaxLines");
            int nameGravityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameGravity");
            int nameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundColor");
            int nameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundAngleId");
            int nameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameBackgroundTransparency");
            int messageTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageTypeId");
            int messageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageColor");
            int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageSize");
            int messageFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageFontId");
            int messageMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageMaxLines");
            int messageBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageBackgroundColor");
            int groupBackgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundId");
            int groupBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundImageId");
            int groupBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundColor");
            int groupBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundAngleId");
            int groupBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupBackgroundTransparency");
            int backgroundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundId");
            int backgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundImageId");
            int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundColor");
            int backgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundAngleId");
            int backgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backgroundTransparency");
            int buttonStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonStyleId");
            int buttonColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonColor");
            int buttonPressColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "buttonPressColor");
            int notificationColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationColor");
            int notificationTextColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationTextColor");
            int clickActionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionId");
            int clickActionIconVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clickActionIconVisibilityId");
            int photoVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoVisibilityId");
            int lastItemsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastItemsCountId");
            int dateColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateColor");
            int dateSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateSize");
            int dateFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFontId");
            int callTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callTypeId");
            int smsTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "smsTypeId");
            int dateFormatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateFormatId");
            int phoneNumberColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberColor");
            int phoneNumberSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberSize");
            int phoneNumberFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumberFontId");
            int menuStyleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "menuStyleId");
            int columnsCountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "columnsCountId");
            int sortTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortTypeId");
            int folderImageMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageMaskId");
            int folderImageColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageColor");
            int folderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderName");
            int folderMaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderMaskId");
            int folderBorderSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderSize");
            int folderBorderColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderBorderColor");
            int folderNamePositionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNamePositionId");
            int folderNameVisibilityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameVisibilityId");
            int folderNameColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameColor");
            int folderNameFontIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameFontId");
            int folderNameSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameSize");
            int folderNameMaxLinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameMaxLines");
            int folderNameBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundColor");
            int folderNameBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundAngleId");
            int folderNameBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameBackgroundTransparency");
            int folderImagePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImagePhotoUri");
            int folderImageOriginPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderImageOriginPhotoUri");
            int openFolderBackgroundImageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundImageId");
            int openFolderBackgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundColor");
            int openFolderBackgroundAngleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundAngleId");
            int openFolderBackgroundTransparencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "openFolderBackgroundTransparency");
            int nameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nameLayoutWidth");
            int folderNameLayoutWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "folderNameLayoutWidth");
            int photoSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoSize");
            int insertTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "insertTimestamp");
            // First pass collects the system ids; the rows are read again after the click actions are loaded.
            LongSparseArray clickActionsBySystemId = new LongSparseArray();
            // Every row is stepped through once just to gather keys, so the result set is read
            // twice in total.
            while (stmt.step()) {
                long key = stmt.getLong(systemIdIndex);
                if (clickActionsBySystemId.indexOfKey(key) < 0) {
                    clickActionsBySystemId.put(key, new ArrayList<>());
                }
            }
            stmt.reset();
            // One call covers all the keys gathered; more than 999 distinct systemIds are split
            // into batches inside loadClickActions.
            loadClickActions(connection, clickActionsBySystemId);
            // The result list is created only after the click actions are loaded. When no row
            // comes back, it stays an empty list.
            result = new ArrayList<>();
            while (stmt.step()) {
                String id = stmt.getText(idIndex);
                int systemId = (int) stmt.getLong(systemIdIndex);
                int widgetNumber = (int) stmt.getLong(widgetNumberIndex);
                int useTypeId = (int) stmt.getLong(useTypeIdIndex);
                WidgetType widgetType = WidgetTypeConverter.toWidgetType((int) stmt.getLong(typeIdIndex));
                int widgetStyleId = (int) stmt.getLong(widgetStyleIdIndex);
                int widgetGroupStyleId = (int) stmt.getLong(widgetGroupStyleIdIndex);
                String userIds = stmt.getText(userIdsIndex);
                int maxButtonsCount = (int) stmt.getLong(maxButtonsCountIndex);
                String buttonIds = stmt.getText(buttonIdsIndex);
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
                String folderName = stmt.isNull(folderNameIndex) ? null : stmt.getText(folderNameIndex);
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
                String folderImagePhotoUri = stmt.isNull(folderImagePhotoUriIndex) ? null : stmt.getText(folderImagePhotoUriIndex);
                String folderImageOriginPhotoUri = stmt.isNull(folderImageOriginPhotoUriIndex) ? null : stmt.getText(folderImageOriginPhotoUriIndex);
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
                // Two rows with equal systemId look up the same key here.
                ArrayList clickActions = (ArrayList) clickActionsBySystemId.get(stmt.getLong(systemIdIndex));
                WidgetWithClickActions item = new WidgetWithClickActions();
                item.widget = widget;
                item.setClickActions(clickActions);
                result.add(item);
            }
        } finally {
            // The statement is closed on every path, including an exception thrown while loading
            // click actions.
            stmt.close();
        }
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure this cast is not checked at run time, so no ClassCastException can come
        // from it whatever the Throwable is.
        throw (T) thrown;
    }
}

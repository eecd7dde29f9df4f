/*
 * Runs one of two database jobs for an app widget id on whatever thread calls it, and kind decides
 * which. Kind 0 treats owner as a WidgetDataLoader and removes the widget's cached photos, its
 * Widget rows and its click-action rows, with each delete in its own transaction. Any other kind
 * treats owner as a WidgetTemplateRepository. That path finds the newest matching stored widget of
 * the same WidgetType, rebuilds it from the cursor and hands its ids to a WidgetUpdateRunnable
 * inside a transaction. Both paths return VoidResult.INSTANCE on success and throw on failure.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.database.Cursor;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.concurrent.Callable;

/**
 * The raw Callable lets one class serve both jobs. Its result carries no data and only signals
 * completion, or failure through an exception.
 */
public final class WidgetPinTask implements Callable {
  /**
   * Selects the branch in call(): exactly 0 clears, and every other value pins.
   */
  public final int kind;
  /**
   * The runtime type of owner must match kind: a WidgetDataLoader for 0, or a
   * WidgetTemplateRepository otherwise. If it does not match, the cast in the chosen branch throws
   * ClassCastException.
   */
  public final Object owner;
  /**
   * The app widget id that is stored as Widget.systemId. Both branches bind it into SQL, and the
   * pin branch also rejects 0.
   */
  public final int widgetId;

  /**
   * Arguments arrive in the order widgetId, kind, owner, which differs from the field order.
   * Swapping the first two ints still compiles but changes both the branch taken and the target
   * id.
   */
  public WidgetPinTask(int widgetId, int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
    this.widgetId = widgetId;
  }

  /**
   * The order of cleanup matters. The photo cache goes first, while the Widget row still exists to
   * supply its string id. The Widget delete follows, and the click-action delete comes last.
   */
  private final Object clearWidgetState() {
    WidgetDataLoader widgetDataLoader = (WidgetDataLoader) this.owner;
    // The DAO comes from the loader's holder field, and the photo cache comes from its contactDao
    // field.
    WidgetDao widgetDao = widgetDataLoader.holder;
    PhotoCacheManager photoCacheManager = widgetDataLoader.contactDao;
    int widgetId = this.widgetId;
    // Resolves the system id to the stored row only to learn the row's own id, which keys the
    // cached bitmaps and files.
    Widget widgetBySystemId = widgetDao.getWidgetBySystemId(widgetId);
    // When no stored row exists, cache cleanup is skipped, but both deletes below still run.
    if (widgetBySystemId != null) {
      photoCacheManager.removeWidgetBitmaps(widgetBySystemId.getId());
      photoCacheManager.removeWidgetFiles(widgetBySystemId.getId());
    }
    // Checked before opening a blocking transaction on this thread.
    widgetDao.database.assertNotSuspendingTransaction();
    SqlStatementPool sqlStatementPool = widgetDao.deleteAllStatement;
    // Borrowed from the DAO's pool. The outer finally returns it after the transaction ends,
    // whether or not execution succeeded.
    SqlStatement statement = sqlStatementPool.acquire();
    // Parameter 1 is filled with the app widget id, not with the stored row's string id.
    statement.bindLong(1, widgetId);
    try {
      // The delete is committed only if execute returns. On an exception, setTransactionSuccessful
      // is skipped, so endTransaction in the finally rolls the delete back. The exception then
      // propagates, and the click-action delete below never runs.
      widgetDao.database.beginTransaction();
      try {
        statement.execute();
        widgetDao.database.setTransactionSuccessful();
      } finally {
        widgetDao.database.endTransaction();
      }
    } finally {
      sqlStatementPool.release(statement);
    }
    // This is a second, separate transaction. If it fails, the Widget delete above has already
    // committed and stays.
    WidgetClickActionDao widgetClickActionDao = widgetDataLoader.widgetDao;
    widgetClickActionDao.database.assertNotSuspendingTransaction();
    SqlStatementPool clearStatementPool = widgetClickActionDao.clearStatement;
    // Borrowed, bound and returned to its pool the same way as the first statement, again keyed by
    // the app widget id.
    SqlStatement clearStatement = clearStatementPool.acquire();
    clearStatement.bindLong(1, widgetId);
    try {
      widgetClickActionDao.database.beginTransaction();
      try {
        clearStatement.execute();
        widgetClickActionDao.database.setTransactionSuccessful();
      } finally {
        widgetClickActionDao.database.endTransaction();
      }
    } finally {
      clearStatementPool.release(clearStatement);
    }
    // Reached only after both deletes have committed.
    return VoidResult.INSTANCE;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    // Only kind 0 is special-cased; any other value, including a negative one, takes the pin path.
    switch (this.kind) {
      case 0:
        return clearWidgetState();
      default:
        // Throws ClassCastException if owner was built for kind 0.
        WidgetTemplateRepository widgetTemplateRepository = (WidgetTemplateRepository) this.owner;
        WidgetType.Companion companion = WidgetType.Companion;
        Context context = widgetTemplateRepository.context;
        int appWidgetId = this.widgetId;
        // Derived from the context and the app widget id. It decides which stored widgets are
        // candidates in the query below.
        WidgetType widgetTypeByWidgetId = companion.getWidgetTypeByWidgetId(context, appWidgetId);
        // The repository's widgetDao field exposes the WidgetDao through its database field. That
        // object then supplies its own database for the query.
        WidgetDao widgetDao = widgetTemplateRepository.widgetDao.database;
        // Looked up before the query but only tested in the guard after it. A non-null result
        // means this app widget id already has a stored row.
        Widget existingWidget = widgetDao.getWidgetBySystemId(appWidgetId);
        // Runs before getId is called on the type in the bind below.
        NullChecks.checkParameter("widgetType", widgetTypeByWidgetId);
        // The 1 matches the single ? placeholder. Candidates share the widget's type, have a
        // systemId of at least 100000 and have isTemplate equal to 0. The newest insertTimestamp
        // wins, so rows stamped 500 and 900 yield the 900 one, and LIMIT 1 keeps at most one row.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM Widget WHERE typeId = ? and systemId >= 100000 and isTemplate = 0 ORDER BY insertTimestamp DESC LIMIT 1");
        query.bindLong(1, widgetTypeByWidgetId.getId());
        // Checked before the blocking read on this thread.
        widgetDao.database.assertNotSuspendingTransaction();
        // Stays null when the query matches nothing; the guard below turns that case into an
        // exception.
        Widget widget = null;
        Cursor cursor = DbUtil.query(widgetDao.database, query, false);
        try {
            // Each column index is resolved once, before any value is read. If a column is
            // missing, this throws, and the finally still closes the cursor and releases the
            // query.
            int idIndex = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int systemIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "systemId");
            int widgetNumberIndex = CursorHelper.getColumnIndexOrThrow(cursor, "widgetNumber");
            int useTypeIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "useTypeId");
            int typeIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "typeId");
            int widgetStyleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "widgetStyleId");
            int widgetGroupStyleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "widgetGroupStyleId");
            int userIdsIndex = CursorHelper.getColumnIndexOrThrow(cursor, "userIds");
            int maxButtonsCountIndex = CursorHelper.getColumnIndexOrThrow(cursor, "maxButtonsCount");
            int buttonIdsIndex = CursorHelper.getColumnIndexOrThrow(cursor, "buttonIds");
            int nameIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameId");
            int isTemplateIndex = CursorHelper.getColumnIndexOrThrow(cursor, "isTemplate");
            int maskIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "maskId");
            int noPhotoImageIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "noPhotoImageId");
            int borderSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "borderSize");
            int borderColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "borderColor");
            int nameTypeIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameTypeId");
            int nameVisibilityIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameVisibilityId");
            int namePositionIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "namePositionId");
            int nameColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameColor");
            int nameSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameSize");
            int nameFontIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameFontId");
            int nameMaxLinesIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameMaxLines");
            int nameGravityIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameGravity");
            int nameBackgroundColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameBackgroundColor");
            int nameBackgroundAngleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameBackgroundAngleId");
            int nameBackgroundTransparencyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameBackgroundTransparency");
            int messageTypeIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "messageTypeId");
            int messageColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "messageColor");
            int messageSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "messageSize");
            int messageFontIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "messageFontId");
            int messageMaxLinesIndex = CursorHelper.getColumnIndexOrThrow(cursor, "messageMaxLines");
            int messageBackgroundColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "messageBackgroundColor");
            int groupBackgroundIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "groupBackgroundId");
            int groupBackgroundImageIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "groupBackgroundImageId");
            int groupBackgroundColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "groupBackgroundColor");
            int groupBackgroundAngleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "groupBackgroundAngleId");
            int groupBackgroundTransparencyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "groupBackgroundTransparency");
            int backgroundIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "backgroundId");
            int backgroundImageIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "backgroundImageId");
            int backgroundColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "backgroundColor");
            int backgroundAngleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "backgroundAngleId");
            int backgroundTransparencyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "backgroundTransparency");
            int buttonStyleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "buttonStyleId");
            int buttonColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "buttonColor");
            int buttonPressColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "buttonPressColor");
            int notificationColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "notificationColor");
            int notificationTextColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "notificationTextColor");
            int clickActionIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "clickActionId");
            int clickActionIconVisibilityIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "clickActionIconVisibilityId");
            int photoVisibilityIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "photoVisibilityId");
            int lastItemsCountIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "lastItemsCountId");
            int dateColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "dateColor");
            int dateSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "dateSize");
            int dateFontIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "dateFontId");
            int callTypeIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "callTypeId");
            int smsTypeIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "smsTypeId");
            int dateFormatIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "dateFormatId");
            int phoneNumberColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "phoneNumberColor");
            int phoneNumberSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "phoneNumberSize");
            int phoneNumberFontIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "phoneNumberFontId");
            int menuStyleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "menuStyleId");
            int columnsCountIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "columnsCountId");
            int sortTypeIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "sortTypeId");
            int folderImageMaskIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderImageMaskId");
            int folderImageColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderImageColor");
            int folderNameIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderName");
            int folderMaskIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderMaskId");
            int folderBorderSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderBorderSize");
            int folderBorderColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderBorderColor");
            int folderNamePositionIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNamePositionId");
            int folderNameVisibilityIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameVisibilityId");
            int folderNameColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameColor");
            int folderNameFontIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameFontId");
            int folderNameSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameSize");
            int folderNameMaxLinesIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameMaxLines");
            int folderNameBackgroundColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameBackgroundColor");
            int folderNameBackgroundAngleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameBackgroundAngleId");
            int folderNameBackgroundTransparencyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameBackgroundTransparency");
            int folderImagePhotoUriIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderImagePhotoUri");
            int folderImageOriginPhotoUriIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderImageOriginPhotoUri");
            int openFolderBackgroundImageIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "openFolderBackgroundImageId");
            int openFolderBackgroundColorIndex = CursorHelper.getColumnIndexOrThrow(cursor, "openFolderBackgroundColor");
            int openFolderBackgroundAngleIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "openFolderBackgroundAngleId");
            int openFolderBackgroundTransparencyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "openFolderBackgroundTransparency");
            int nameLayoutWidthIndex = CursorHelper.getColumnIndexOrThrow(cursor, "nameLayoutWidth");
            int folderNameLayoutWidthIndex = CursorHelper.getColumnIndexOrThrow(cursor, "folderNameLayoutWidth");
            int photoSizeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "photoSize");
            int insertTimestampIndex = CursorHelper.getColumnIndexOrThrow(cursor, "insertTimestamp");
            // Only the first row is read, and the query allows at most one.
            if (cursor.moveToFirst()) {
                // id, userIds and buttonIds are read with getString and no isNull test, unlike the
                // nullable text columns further down.
                String id = cursor.getString(idIndex);
                int systemId = cursor.getInt(systemIdIndex);
                int widgetNumber = cursor.getInt(widgetNumberIndex);
                int useTypeId = cursor.getInt(useTypeIdIndex);
                // The stored numeric typeId is turned back into a WidgetType. Because of the
                // query's filter, it equals widgetTypeByWidgetId.getId().
                WidgetType type = WidgetType.Companion.getTypeById(cursor.getInt(typeIdIndex));
                int widgetStyleId = cursor.getInt(widgetStyleIdIndex);
                int widgetGroupStyleId = cursor.getInt(widgetGroupStyleIdIndex);
                String userIds = cursor.getString(userIdsIndex);
                int maxButtonsCount = cursor.getInt(maxButtonsCountIndex);
                String buttonIds = cursor.getString(buttonIdsIndex);
                int nameId = cursor.getInt(nameIdIndex);
                // Any nonzero integer reads as true. The query's isTemplate = 0 filter means this
                // is false for every row that reaches this line.
                boolean isTemplate = cursor.getInt(isTemplateIndex) != 0;
                // Nullable integer columns check isNull first, so a SQL NULL becomes a Java null
                // rather than a number read from the NULL. The same pattern repeats for each
                // Integer field below.
                Integer maskId = cursor.isNull(maskIdIndex) ? null : Integer.valueOf(cursor.getInt(maskIdIndex));
                Integer noPhotoImageId = cursor.isNull(noPhotoImageIdIndex) ? null : Integer.valueOf(cursor.getInt(noPhotoImageIdIndex));
                // borderSize has no null check and is read directly as an int. The same holds for
                // clickActionId, lastItemsCountId, columnsCountId, folderImageMaskId and
                // folderBorderSize.
                int borderSize = cursor.getInt(borderSizeIndex);
                Integer borderColor = cursor.isNull(borderColorIndex) ? null : Integer.valueOf(cursor.getInt(borderColorIndex));
                int nameTypeId = cursor.getInt(nameTypeIdIndex);
                Integer nameVisibilityId = cursor.isNull(nameVisibilityIdIndex) ? null : Integer.valueOf(cursor.getInt(nameVisibilityIdIndex));
                Integer namePositionId = cursor.isNull(namePositionIdIndex) ? null : Integer.valueOf(cursor.getInt(namePositionIdIndex));
                Integer nameColor = cursor.isNull(nameColorIndex) ? null : Integer.valueOf(cursor.getInt(nameColorIndex));
                Integer nameSize = cursor.isNull(nameSizeIndex) ? null : Integer.valueOf(cursor.getInt(nameSizeIndex));
                Integer nameFontId = cursor.isNull(nameFontIdIndex) ? null : Integer.valueOf(cursor.getInt(nameFontIdIndex));
                Integer nameMaxLines = cursor.isNull(nameMaxLinesIndex) ? null : Integer.valueOf(cursor.getInt(nameMaxLinesIndex));
                Integer nameGravity = cursor.isNull(nameGravityIndex) ? null : Integer.valueOf(cursor.getInt(nameGravityIndex));
                Integer nameBackgroundColor = cursor.isNull(nameBackgroundColorIndex) ? null : Integer.valueOf(cursor.getInt(nameBackgroundColorIndex));
                Integer nameBackgroundAngleId = cursor.isNull(nameBackgroundAngleIdIndex) ? null : Integer.valueOf(cursor.getInt(nameBackgroundAngleIdIndex));
                Integer nameBackgroundTransparency = cursor.isNull(nameBackgroundTransparencyIndex) ? null : Integer.valueOf(cursor.getInt(nameBackgroundTransparencyIndex));
                Integer messageTypeId = cursor.isNull(messageTypeIdIndex) ? null : Integer.valueOf(cursor.getInt(messageTypeIdIndex));
                Integer messageColor = cursor.isNull(messageColorIndex) ? null : Integer.valueOf(cursor.getInt(messageColorIndex));
                Integer messageSize = cursor.isNull(messageSizeIndex) ? null : Integer.valueOf(cursor.getInt(messageSizeIndex));
                Integer messageFontId = cursor.isNull(messageFontIdIndex) ? null : Integer.valueOf(cursor.getInt(messageFontIdIndex));
                Integer messageMaxLines = cursor.isNull(messageMaxLinesIndex) ? null : Integer.valueOf(cursor.getInt(messageMaxLinesIndex));
                Integer messageBackgroundColor = cursor.isNull(messageBackgroundColorIndex) ? null : Integer.valueOf(cursor.getInt(messageBackgroundColorIndex));
                Integer groupBackgroundId = cursor.isNull(groupBackgroundIdIndex) ? null : Integer.valueOf(cursor.getInt(groupBackgroundIdIndex));
                Integer groupBackgroundImageId = cursor.isNull(groupBackgroundImageIdIndex) ? null : Integer.valueOf(cursor.getInt(groupBackgroundImageIdIndex));
                Integer groupBackgroundColor = cursor.isNull(groupBackgroundColorIndex) ? null : Integer.valueOf(cursor.getInt(groupBackgroundColorIndex));
                Integer groupBackgroundAngleId = cursor.isNull(groupBackgroundAngleIdIndex) ? null : Integer.valueOf(cursor.getInt(groupBackgroundAngleIdIndex));
                Integer groupBackgroundTransparency = cursor.isNull(groupBackgroundTransparencyIndex) ? null : Integer.valueOf(cursor.getInt(groupBackgroundTransparencyIndex));
                Integer backgroundId = cursor.isNull(backgroundIdIndex) ? null : Integer.valueOf(cursor.getInt(backgroundIdIndex));
                Integer backgroundImageId = cursor.isNull(backgroundImageIdIndex) ? null : Integer.valueOf(cursor.getInt(backgroundImageIdIndex));
                Integer backgroundColor = cursor.isNull(backgroundColorIndex) ? null : Integer.valueOf(cursor.getInt(backgroundColorIndex));
                Integer backgroundAngleId = cursor.isNull(backgroundAngleIdIndex) ? null : Integer.valueOf(cursor.getInt(backgroundAngleIdIndex));
                Integer backgroundTransparency = cursor.isNull(backgroundTransparencyIndex) ? null : Integer.valueOf(cursor.getInt(backgroundTransparencyIndex));
                Integer buttonStyleId = cursor.isNull(buttonStyleIdIndex) ? null : Integer.valueOf(cursor.getInt(buttonStyleIdIndex));
                Integer buttonColor = cursor.isNull(buttonColorIndex) ? null : Integer.valueOf(cursor.getInt(buttonColorIndex));
                Integer buttonPressColor = cursor.isNull(buttonPressColorIndex) ? null : Integer.valueOf(cursor.getInt(buttonPressColorIndex));
                Integer notificationColor = cursor.isNull(notificationColorIndex) ? null : Integer.valueOf(cursor.getInt(notificationColorIndex));
                Integer notificationTextColor = cursor.isNull(notificationTextColorIndex) ? null : Integer.valueOf(cursor.getInt(notificationTextColorIndex));
                // clickActionId is a required int, unlike the nullable Integer visibility field
                // read right after it.
                int clickActionId = cursor.getInt(clickActionIdIndex);
                Integer clickActionIconVisibilityId = cursor.isNull(clickActionIconVisibilityIdIndex) ? null : Integer.valueOf(cursor.getInt(clickActionIconVisibilityIdIndex));
                Integer photoVisibilityId = cursor.isNull(photoVisibilityIdIndex) ? null : Integer.valueOf(cursor.getInt(photoVisibilityIdIndex));
                int lastItemsCountId = cursor.getInt(lastItemsCountIdIndex);
                Integer dateColor = cursor.isNull(dateColorIndex) ? null : Integer.valueOf(cursor.getInt(dateColorIndex));
                Integer dateSize = cursor.isNull(dateSizeIndex) ? null : Integer.valueOf(cursor.getInt(dateSizeIndex));
                Integer dateFontId = cursor.isNull(dateFontIdIndex) ? null : Integer.valueOf(cursor.getInt(dateFontIdIndex));
                Integer callTypeId = cursor.isNull(callTypeIdIndex) ? null : Integer.valueOf(cursor.getInt(callTypeIdIndex));
                Integer smsTypeId = cursor.isNull(smsTypeIdIndex) ? null : Integer.valueOf(cursor.getInt(smsTypeIdIndex));
                Integer dateFormatId = cursor.isNull(dateFormatIdIndex) ? null : Integer.valueOf(cursor.getInt(dateFormatIdIndex));
                Integer phoneNumberColor = cursor.isNull(phoneNumberColorIndex) ? null : Integer.valueOf(cursor.getInt(phoneNumberColorIndex));
                Integer phoneNumberSize = cursor.isNull(phoneNumberSizeIndex) ? null : Integer.valueOf(cursor.getInt(phoneNumberSizeIndex));
                Integer phoneNumberFontId = cursor.isNull(phoneNumberFontIdIndex) ? null : Integer.valueOf(cursor.getInt(phoneNumberFontIdIndex));
                Integer menuStyleId = cursor.isNull(menuStyleIdIndex) ? null : Integer.valueOf(cursor.getInt(menuStyleIdIndex));
                int columnsCountId = cursor.getInt(columnsCountIdIndex);
                // sortTypeId is kept only long enough to map it to a SortType, which is what
                // Widget stores.
                int sortTypeId = cursor.getInt(sortTypeIdIndex);
                SortType sortType = SortType.Companion.getTypeById(sortTypeId);
                int folderImageMaskId = cursor.getInt(folderImageMaskIdIndex);
                Integer folderImageColor = cursor.isNull(folderImageColorIndex) ? null : Integer.valueOf(cursor.getInt(folderImageColorIndex));
                // Text columns that may be NULL, such as folderName and the two photo Uri strings,
                // use the same isNull guard and remain Strings.
                String folderName = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                Integer folderMaskId = cursor.isNull(folderMaskIdIndex) ? null : Integer.valueOf(cursor.getInt(folderMaskIdIndex));
                int folderBorderSize = cursor.getInt(folderBorderSizeIndex);
                Integer folderBorderColor = cursor.isNull(folderBorderColorIndex) ? null : Integer.valueOf(cursor.getInt(folderBorderColorIndex));
                Integer folderNamePositionId = cursor.isNull(folderNamePositionIdIndex) ? null : Integer.valueOf(cursor.getInt(folderNamePositionIdIndex));
                Integer folderNameVisibilityId = cursor.isNull(folderNameVisibilityIdIndex) ? null : Integer.valueOf(cursor.getInt(folderNameVisibilityIdIndex));
                Integer folderNameColor = cursor.isNull(folderNameColorIndex) ? null : Integer.valueOf(cursor.getInt(folderNameColorIndex));
                Integer folderNameFontId = cursor.isNull(folderNameFontIdIndex) ? null : Integer.valueOf(cursor.getInt(folderNameFontIdIndex));
                Integer folderNameSize = cursor.isNull(folderNameSizeIndex) ? null : Integer.valueOf(cursor.getInt(folderNameSizeIndex));
                Integer folderNameMaxLines = cursor.isNull(folderNameMaxLinesIndex) ? null : Integer.valueOf(cursor.getInt(folderNameMaxLinesIndex));
                Integer folderNameBackgroundColor = cursor.isNull(folderNameBackgroundColorIndex) ? null : Integer.valueOf(cursor.getInt(folderNameBackgroundColorIndex));
                Integer folderNameBackgroundAngleId = cursor.isNull(folderNameBackgroundAngleIdIndex) ? null : Integer.valueOf(cursor.getInt(folderNameBackgroundAngleIdIndex));
                Integer folderNameBackgroundTransparency = cursor.isNull(folderNameBackgroundTransparencyIndex) ? null : Integer.valueOf(cursor.getInt(folderNameBackgroundTransparencyIndex));
                // Both Uri values are kept as raw strings, and no parsing happens here.
                String folderImagePhotoUri = cursor.isNull(folderImagePhotoUriIndex) ? null : cursor.getString(folderImagePhotoUriIndex);
                String folderImageOriginPhotoUri = cursor.isNull(folderImageOriginPhotoUriIndex) ? null : cursor.getString(folderImageOriginPhotoUriIndex);
                Integer openFolderBackgroundImageId = cursor.isNull(openFolderBackgroundImageIdIndex) ? null : Integer.valueOf(cursor.getInt(openFolderBackgroundImageIdIndex));
                Integer openFolderBackgroundColor = cursor.isNull(openFolderBackgroundColorIndex) ? null : Integer.valueOf(cursor.getInt(openFolderBackgroundColorIndex));
                Integer openFolderBackgroundAngleId = cursor.isNull(openFolderBackgroundAngleIdIndex) ? null : Integer.valueOf(cursor.getInt(openFolderBackgroundAngleIdIndex));
                Integer openFolderBackgroundTransparency = cursor.isNull(openFolderBackgroundTransparencyIndex) ? null : Integer.valueOf(cursor.getInt(openFolderBackgroundTransparencyIndex));
                Integer nameLayoutWidth = cursor.isNull(nameLayoutWidthIndex) ? null : Integer.valueOf(cursor.getInt(nameLayoutWidthIndex));
                Integer folderNameLayoutWidth = cursor.isNull(folderNameLayoutWidthIndex) ? null : Integer.valueOf(cursor.getInt(folderNameLayoutWidthIndex));
                int photoSizeId = cursor.getInt(photoSizeIndex);
                // photoSize maps through PhotoSizeType in the same way that sortTypeId maps
                // through SortType.
                PhotoSizeType photoSize = PhotoSizeType.Companion.getTypeById(photoSizeId);
                // Arguments are positional and must follow Widget's constructor order exactly.
                // Many neighbouring arguments share the type Integer, so a swap would compile and
                // misplace a setting. insertTimestamp is read last, as a long.
                widget = new Widget(id, systemId, widgetNumber, useTypeId, type, widgetStyleId, widgetGroupStyleId, userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId, noPhotoImageId, borderSize, borderColor, nameTypeId, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId, nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId, nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId, messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId, groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId, backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId, buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId, clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize, dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize, phoneNumberFontId, menuStyleId, columnsCountId, sortType, folderImageMaskId, folderImageColor, folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId, folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines, folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency, folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId, openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency, nameLayoutWidth, folderNameLayoutWidth, photoSize, cursor.getLong(insertTimestampIndex));
            }
        } finally {
            // Closing the cursor and releasing the acquired query both run even if a read or the
            // constructor throws.
            cursor.close();
            query.release();
        }
        // Only a widget id without a stored widget can be pinned, and a template is required
        if (existingWidget != null || widget == null || appWidgetId == 0) {
            // The unchecked exception leaves call() before anything is written.
            throw new RuntimeException("No widget to Pin");
        }
        // Passes the matched row's string id, the app widget id and the matched row's own
        // systemId, in that order. The runnable runs through the repository database's
        // runInTransaction.
        widgetTemplateRepository.database.runInTransaction(new WidgetUpdateRunnable(widgetTemplateRepository, widget.getId(), appWidgetId, widget.getSystemId()));
        // Reached only after runInTransaction returns.
        return VoidResult.INSTANCE;
    }
  }
}

/*
 * Runs one prepared widget query against the app database and turns the resulting cursor rows into
 * Widget objects, with the mapping picked by the kind code fixed at construction. call() switches
 * on that code to return a single Widget, a single WidgetWithClickActions, a list of Widgets read
 * by column position or by column name, a list of WidgetWithClickActions, or the integer in the
 * first column of the first row. The two click-action loaders wrap their reads in a database
 * transaction and make two passes over the cursor. The first pass collects each distinct systemId
 * into a map handed to the DAO, and the second builds the results and attaches the list stored
 * under each row's key. Every path closes its cursor in a finally block, and the shared query is
 * released only when the instance is finalized.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetWithClickActions;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds one query, the DAO whose database it runs against, and a kind code that fixes which of
 * seven branches call() takes, so one instance always produces the same shape of result. call()
 * runs the query afresh on each invocation, so calling it twice reads the database twice and can
 * return different rows if the tables changed in between. The helper methods can also be called
 * directly, but they use the same query field and so must agree with the columns that query
 * selects.
 */
public final class WidgetQueryCallable implements Callable {
  /**
   * Selects the branch in call(): 0 gives a single Widget, 1 a single WidgetWithClickActions, 2
   * and 4 positional Widget lists, 3 a name-based Widget list, 5 the first-column integer. Any
   * other value, negative or above 5, falls to the default and loads a list of
   * WidgetWithClickActions. Nothing checks the value, so a mistyped code does not fail; it quietly
   * selects the default mapping.
   */
  public final int kind;

  /**
   * Supplies the database: the non-transactional readers read its db field directly, while the
   * click-action loaders obtain it through WidgetDao.getDatabase and also pass their systemId map
   * to it through setClickActionsMap before mapping rows.
   */
  public final WidgetDao widgetDao;

  /**
   * The statement every branch executes; its SQL text is also quoted in each
   * EmptyResultSetException message. The positional readers assume this query selects the widget
   * columns in one fixed order, and the name-based readers assume the columns carry the names they
   * look up, so the query and the chosen kind must match. It is released in finalize rather than
   * after call(), so call() may run it repeatedly while the instance lives.
   */
  public final RoomQuery query;

  /**
   * Stores the three arguments as given, with no null or range checks; a null widgetDao or query
   * shows up later as a NullPointerException inside call() or finalize, and an out-of-range kind
   * is accepted and routed to the default branch of call().
   */
  public WidgetQueryCallable(WidgetDao widgetDao, RoomQuery query, int kind) {
    this.kind = kind;
    this.widgetDao = widgetDao;
    this.query = query;
  }

  /*
   * Reads all widgets, taking the columns by their position in the result set.
   */
  private final Object readWidgetsByIndex() {
    // Runs the query with false as the last argument, as every non-transactional reader here does,
    // whereas the click-action loaders pass true. The returned cursor belongs to this method and
    // must be closed; the finally block below guarantees that even when building a Widget throws
    // partway through a row.
    final Cursor _cursor = DbUtil.query(widgetDao.db, query, false);
    // Declared before the try so the list is still in scope after the finally block has closed the
    // cursor. It is assigned once, inside the try; if anything there throws, the method never
    // reaches its return and the exception propagates with the cursor already closed.
    final ArrayList<Widget> _result;
    try {
      // Presizes the list to the row count so adding each Widget never has to grow the backing
      // array; with 12 rows the capacity starts at 12 and ends exactly full. A newly returned
      // cursor sits before the first row, so the first moveToNext below lands on row 0.
      _result = new ArrayList<Widget>(_cursor.getCount());
      // Advances one row per pass and stops when moveToNext returns false. An empty result never
      // enters the body and yields an empty list, not an exception, unlike queryFirstId and kind 0
      // in call(), which throw when there is no row.
      while (_cursor.moveToNext()) {
        // Reads by fixed position 0 through 88, so the query must select exactly this layout: id
        // at 0, systemId at 1, and so on through insertTimestamp at 88, 89 columns in all. If the
        // SELECT adds, drops or reorders a column, every later position reads the neighbouring
        // column's value, possibly of another type, and there is no name check to notice.
        final String _tmpId = _cursor.getString(0);
        final int _tmpSystemId = _cursor.getInt(1);
        final int _tmpWidgetNumber = _cursor.getInt(2);
        final int _tmpUseTypeId = _cursor.getInt(3);
        // Position 4 holds an integer type id that WidgetType.Companion.getTypeById turns into the
        // WidgetType passed to the constructor; how an id with no matching type is treated is
        // decided inside that lookup, not here.
        final WidgetType _tmpType = WidgetType.Companion.getTypeById(_cursor.getInt(4));
        final int _tmpWidgetStyleId = _cursor.getInt(5);
        final int _tmpWidgetGroupStyleId = _cursor.getInt(6);
        final String _tmpUserIds = _cursor.getString(7);
        final int _tmpMaxButtonsCount = _cursor.getInt(8);
        final String _tmpButtonIds = _cursor.getString(9);
        final int _tmpNameId = _cursor.getInt(10);
        // The flag is stored as an integer, and any non-zero value counts as true: a stored 1
        // gives true, 0 gives false, and a stray 2 would also give true.
        final boolean _tmpIsTemplate = _cursor.getInt(11) != 0;
        // Nullable columns are tested with isNull first and boxed into an Integer only when a
        // value is present, so a NULL maskId reaches Widget as null instead of as whatever number
        // getInt would produce for NULL. Every Integer-typed value below follows this pattern; the
        // plain int values are read without the test, so those columns are expected never to hold
        // NULL.
        final Integer _tmpMaskId = _cursor.isNull(12) ? null : _cursor.getInt(12);
        final Integer _tmpNoPhotoImageId = _cursor.isNull(13) ? null : _cursor.getInt(13);
        // borderSize is a plain int with no isNull test, like nameTypeId, clickActionId,
        // lastItemsCountId, columnsCountId, folderImageMaskId, folderBorderSize and the ints
        // before position 12; the code relies on these columns always holding a value.
        final int _tmpBorderSize = _cursor.getInt(14);
        final Integer _tmpBorderColor = _cursor.isNull(15) ? null : _cursor.getInt(15);
        final int _tmpNameTypeId = _cursor.getInt(16);
        final Integer _tmpNameVisibilityId = _cursor.isNull(17) ? null : _cursor.getInt(17);
        final Integer _tmpNamePositionId = _cursor.isNull(18) ? null : _cursor.getInt(18);
        final Integer _tmpNameColor = _cursor.isNull(19) ? null : _cursor.getInt(19);
        final Integer _tmpNameSize = _cursor.isNull(20) ? null : _cursor.getInt(20);
        final Integer _tmpNameFontId = _cursor.isNull(21) ? null : _cursor.getInt(21);
        final Integer _tmpNameMaxLines = _cursor.isNull(22) ? null : _cursor.getInt(22);
        final Integer _tmpNameGravity = _cursor.isNull(23) ? null : _cursor.getInt(23);
        // Positions 24 to 26 (name background color, angle id and transparency) are each nullable
        // on their own, so a row may carry a color while its angle or transparency is null; each
        // null is passed to Widget as null rather than defaulted here.
        final Integer _tmpNameBackgroundColor = _cursor.isNull(24) ? null : _cursor.getInt(24);
        final Integer _tmpNameBackgroundAngleId = _cursor.isNull(25) ? null : _cursor.getInt(25);
        final Integer _tmpNameBackgroundTransparency = _cursor.isNull(26) ? null : _cursor.getInt(26);
        final Integer _tmpMessageTypeId = _cursor.isNull(27) ? null : _cursor.getInt(27);
        final Integer _tmpMessageColor = _cursor.isNull(28) ? null : _cursor.getInt(28);
        final Integer _tmpMessageSize = _cursor.isNull(29) ? null : _cursor.getInt(29);
        final Integer _tmpMessageFontId = _cursor.isNull(30) ? null : _cursor.getInt(30);
        final Integer _tmpMessageMaxLines = _cursor.isNull(31) ? null : _cursor.getInt(31);
        final Integer _tmpMessageBackgroundColor = _cursor.isNull(32) ? null : _cursor.getInt(32);
        // The group-background values at 33 to 37 and the widget-background values at 38 to 42
        // follow the same five-part layout (id, image id, color, angle id, transparency), all
        // nullable; keeping the two groups in this order is what lets the constructor call below
        // line up with them.
        final Integer _tmpGroupBackgroundId = _cursor.isNull(33) ? null : _cursor.getInt(33);
        final Integer _tmpGroupBackgroundImageId = _cursor.isNull(34) ? null : _cursor.getInt(34);
        final Integer _tmpGroupBackgroundColor = _cursor.isNull(35) ? null : _cursor.getInt(35);
        final Integer _tmpGroupBackgroundAngleId = _cursor.isNull(36) ? null : _cursor.getInt(36);
        final Integer _tmpGroupBackgroundTransparency = _cursor.isNull(37) ? null : _cursor.getInt(37);
        final Integer _tmpBackgroundId = _cursor.isNull(38) ? null : _cursor.getInt(38);
        final Integer _tmpBackgroundImageId = _cursor.isNull(39) ? null : _cursor.getInt(39);
        final Integer _tmpBackgroundColor = _cursor.isNull(40) ? null : _cursor.getInt(40);
        final Integer _tmpBackgroundAngleId = _cursor.isNull(41) ? null : _cursor.getInt(41);
        final Integer _tmpBackgroundTransparency = _cursor.isNull(42) ? null : _cursor.getInt(42);
        final Integer _tmpButtonStyleId = _cursor.isNull(43) ? null : _cursor.getInt(43);
        final Integer _tmpButtonColor = _cursor.isNull(44) ? null : _cursor.getInt(44);
        final Integer _tmpButtonPressColor = _cursor.isNull(45) ? null : _cursor.getInt(45);
        final Integer _tmpNotificationColor = _cursor.isNull(46) ? null : _cursor.getInt(46);
        final Integer _tmpNotificationTextColor = _cursor.isNull(47) ? null : _cursor.getInt(47);
        // clickActionId at 48 is a plain int sitting between nullable neighbours at 47 and 49; if
        // the column layout changes, keep it unboxed, because the Widget constructor argument at
        // this place is filled from an int local.
        final int _tmpClickActionId = _cursor.getInt(48);
        final Integer _tmpClickActionIconVisibilityId = _cursor.isNull(49) ? null : _cursor.getInt(49);
        final Integer _tmpPhotoVisibilityId = _cursor.isNull(50) ? null : _cursor.getInt(50);
        final int _tmpLastItemsCountId = _cursor.getInt(51);
        final Integer _tmpDateColor = _cursor.isNull(52) ? null : _cursor.getInt(52);
        final Integer _tmpDateSize = _cursor.isNull(53) ? null : _cursor.getInt(53);
        final Integer _tmpDateFontId = _cursor.isNull(54) ? null : _cursor.getInt(54);
        final Integer _tmpCallTypeId = _cursor.isNull(55) ? null : _cursor.getInt(55);
        final Integer _tmpSmsTypeId = _cursor.isNull(56) ? null : _cursor.getInt(56);
        final Integer _tmpDateFormatId = _cursor.isNull(57) ? null : _cursor.getInt(57);
        final Integer _tmpPhoneNumberColor = _cursor.isNull(58) ? null : _cursor.getInt(58);
        final Integer _tmpPhoneNumberSize = _cursor.isNull(59) ? null : _cursor.getInt(59);
        final Integer _tmpPhoneNumberFontId = _cursor.isNull(60) ? null : _cursor.getInt(60);
        final Integer _tmpMenuStyleId = _cursor.isNull(61) ? null : _cursor.getInt(61);
        final int _tmpColumnsCountId = _cursor.getInt(62);
        // Position 63 holds the sort type id, converted through SortType.Companion.getTypeById; it
        // sits between two plain ints, columnsCountId at 62 and folderImageMaskId at 64, so
        // shifting any of the three breaks the other two.
        final SortType _tmpSortType = SortType.Companion.getTypeById(_cursor.getInt(63));
        final int _tmpFolderImageMaskId = _cursor.getInt(64);
        final Integer _tmpFolderImageColor = _cursor.isNull(65) ? null : _cursor.getInt(65);
        // folderName at 66 is the first String read with an isNull test; id, userIds and buttonIds
        // at 0, 7 and 9 are read with getString without one.
        final String _tmpFolderName = _cursor.isNull(66) ? null : _cursor.getString(66);
        final Integer _tmpFolderMaskId = _cursor.isNull(67) ? null : _cursor.getInt(67);
        final int _tmpFolderBorderSize = _cursor.getInt(68);
        final Integer _tmpFolderBorderColor = _cursor.isNull(69) ? null : _cursor.getInt(69);
        final Integer _tmpFolderNamePositionId = _cursor.isNull(70) ? null : _cursor.getInt(70);
        final Integer _tmpFolderNameVisibilityId = _cursor.isNull(71) ? null : _cursor.getInt(71);
        final Integer _tmpFolderNameColor = _cursor.isNull(72) ? null : _cursor.getInt(72);
        final Integer _tmpFolderNameFontId = _cursor.isNull(73) ? null : _cursor.getInt(73);
        final Integer _tmpFolderNameSize = _cursor.isNull(74) ? null : _cursor.getInt(74);
        final Integer _tmpFolderNameMaxLines = _cursor.isNull(75) ? null : _cursor.getInt(75);
        final Integer _tmpFolderNameBackgroundColor = _cursor.isNull(76) ? null : _cursor.getInt(76);
        final Integer _tmpFolderNameBackgroundAngleId = _cursor.isNull(77) ? null : _cursor.getInt(77);
        final Integer _tmpFolderNameBackgroundTransparency = _cursor.isNull(78) ? null : _cursor.getInt(78);
        // The two folder image URI strings at 79 and 80 follow the nullable-String pattern; they
        // are kept as text and not parsed here, so whatever text is stored passes straight into
        // Widget.
        final String _tmpFolderImagePhotoUri = _cursor.isNull(79) ? null : _cursor.getString(79);
        final String _tmpFolderImageOriginPhotoUri = _cursor.isNull(80) ? null : _cursor.getString(80);
        final Integer _tmpOpenFolderBackgroundImageId = _cursor.isNull(81) ? null : _cursor.getInt(81);
        final Integer _tmpOpenFolderBackgroundColor = _cursor.isNull(82) ? null : _cursor.getInt(82);
        final Integer _tmpOpenFolderBackgroundAngleId = _cursor.isNull(83) ? null : _cursor.getInt(83);
        final Integer _tmpOpenFolderBackgroundTransparency = _cursor.isNull(84) ? null : _cursor.getInt(84);
        final Integer _tmpNameLayoutWidth = _cursor.isNull(85) ? null : _cursor.getInt(85);
        final Integer _tmpFolderNameLayoutWidth = _cursor.isNull(86) ? null : _cursor.getInt(86);
        // Position 87 is converted through PhotoSizeType.Companion.getTypeById, the third enum
        // lookup in each row alongside WidgetType at 4 and SortType at 63.
        final PhotoSizeType _tmpPhotoSize = PhotoSizeType.Companion.getTypeById(_cursor.getInt(87));
        // The timestamp at 88 is read with getLong and held as a long; an int reaches only
        // 2,147,483,647, so a stored value such as 5,000,000,000 would not survive getInt.
        final long _tmpInsertTimestamp = _cursor.getLong(88);
        // Passes the 89 values to Widget in exactly the order they were read. The constructor is
        // positional, so swapping two arguments of the same type, such as two nullable Integers,
        // would still compile and would store each value in the other's field.
        _result.add(new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortType,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize,_tmpInsertTimestamp));
      }
    } finally {
      // Closes the cursor on both the normal and the exceptional path; if an exception escapes the
      // loop, the rows gathered so far are dropped because the return below is never reached.
      _cursor.close();
    }
    // Returned as Object because this class implements the raw Callable; callers of call() must
    // cast the result to a list of Widget themselves.
    return _result;
  }

  /*
   * Reads all widgets, looking the columns up by name.
   */
  private final Object readWidgetsByColumnName() {
    // Same query, presizing and closing as the positional readers, but every column position is
    // first resolved from its name, so this mapping keeps working if the SELECT puts the columns
    // in a different order.
    final Cursor _cursor = DbUtil.query(widgetDao.db, query, false);
    final ArrayList<Widget> _result;
    try {
      // All 89 name lookups run once per call, before any row is read, so reading each row
      // afterwards costs the same as positional access; the names passed here are the column names
      // the query must produce for this branch.
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSystemId = CursorColumns.getColumnIndex(_cursor, "systemId");
      final int _cursorIndexOfWidgetNumber = CursorColumns.getColumnIndex(_cursor, "widgetNumber");
      final int _cursorIndexOfUseTypeId = CursorColumns.getColumnIndex(_cursor, "useTypeId");
      // The type id is looked up under the name typeId, while the Widget argument it fills is the
      // converted WidgetType; likewise sortTypeId later fills the SortType argument. A query for
      // this branch must therefore use these column names, not the Widget argument names.
      final int _cursorIndexOfTypeId = CursorColumns.getColumnIndex(_cursor, "typeId");
      final int _cursorIndexOfWidgetStyleId = CursorColumns.getColumnIndex(_cursor, "widgetStyleId");
      final int _cursorIndexOfWidgetGroupStyleId = CursorColumns.getColumnIndex(_cursor, "widgetGroupStyleId");
      final int _cursorIndexOfUserIds = CursorColumns.getColumnIndex(_cursor, "userIds");
      final int _cursorIndexOfMaxButtonsCount = CursorColumns.getColumnIndex(_cursor, "maxButtonsCount");
      final int _cursorIndexOfButtonIds = CursorColumns.getColumnIndex(_cursor, "buttonIds");
      final int _cursorIndexOfNameId = CursorColumns.getColumnIndex(_cursor, "nameId");
      final int _cursorIndexOfIsTemplate = CursorColumns.getColumnIndex(_cursor, "isTemplate");
      final int _cursorIndexOfMaskId = CursorColumns.getColumnIndex(_cursor, "maskId");
      final int _cursorIndexOfNoPhotoImageId = CursorColumns.getColumnIndex(_cursor, "noPhotoImageId");
      final int _cursorIndexOfBorderSize = CursorColumns.getColumnIndex(_cursor, "borderSize");
      final int _cursorIndexOfBorderColor = CursorColumns.getColumnIndex(_cursor, "borderColor");
      final int _cursorIndexOfNameTypeId = CursorColumns.getColumnIndex(_cursor, "nameTypeId");
      final int _cursorIndexOfNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "nameVisibilityId");
      final int _cursorIndexOfNamePositionId = CursorColumns.getColumnIndex(_cursor, "namePositionId");
      final int _cursorIndexOfNameColor = CursorColumns.getColumnIndex(_cursor, "nameColor");
      final int _cursorIndexOfNameSize = CursorColumns.getColumnIndex(_cursor, "nameSize");
      final int _cursorIndexOfNameFontId = CursorColumns.getColumnIndex(_cursor, "nameFontId");
      final int _cursorIndexOfNameMaxLines = CursorColumns.getColumnIndex(_cursor, "nameMaxLines");
      final int _cursorIndexOfNameGravity = CursorColumns.getColumnIndex(_cursor, "nameGravity");
      final int _cursorIndexOfNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "nameBackgroundColor");
      final int _cursorIndexOfNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "nameBackgroundAngleId");
      final int _cursorIndexOfNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "nameBackgroundTransparency");
      final int _cursorIndexOfMessageTypeId = CursorColumns.getColumnIndex(_cursor, "messageTypeId");
      final int _cursorIndexOfMessageColor = CursorColumns.getColumnIndex(_cursor, "messageColor");
      final int _cursorIndexOfMessageSize = CursorColumns.getColumnIndex(_cursor, "messageSize");
      final int _cursorIndexOfMessageFontId = CursorColumns.getColumnIndex(_cursor, "messageFontId");
      final int _cursorIndexOfMessageMaxLines = CursorColumns.getColumnIndex(_cursor, "messageMaxLines");
      final int _cursorIndexOfMessageBackgroundColor = CursorColumns.getColumnIndex(_cursor, "messageBackgroundColor");
      final int _cursorIndexOfGroupBackgroundId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundId");
      final int _cursorIndexOfGroupBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundImageId");
      final int _cursorIndexOfGroupBackgroundColor = CursorColumns.getColumnIndex(_cursor, "groupBackgroundColor");
      final int _cursorIndexOfGroupBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundAngleId");
      final int _cursorIndexOfGroupBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "groupBackgroundTransparency");
      final int _cursorIndexOfBackgroundId = CursorColumns.getColumnIndex(_cursor, "backgroundId");
      final int _cursorIndexOfBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "backgroundImageId");
      final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndex(_cursor, "backgroundColor");
      final int _cursorIndexOfBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "backgroundAngleId");
      final int _cursorIndexOfBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "backgroundTransparency");
      final int _cursorIndexOfButtonStyleId = CursorColumns.getColumnIndex(_cursor, "buttonStyleId");
      final int _cursorIndexOfButtonColor = CursorColumns.getColumnIndex(_cursor, "buttonColor");
      final int _cursorIndexOfButtonPressColor = CursorColumns.getColumnIndex(_cursor, "buttonPressColor");
      final int _cursorIndexOfNotificationColor = CursorColumns.getColumnIndex(_cursor, "notificationColor");
      final int _cursorIndexOfNotificationTextColor = CursorColumns.getColumnIndex(_cursor, "notificationTextColor");
      final int _cursorIndexOfClickActionId = CursorColumns.getColumnIndex(_cursor, "clickActionId");
      final int _cursorIndexOfClickActionIconVisibilityId = CursorColumns.getColumnIndex(_cursor, "clickActionIconVisibilityId");
      final int _cursorIndexOfPhotoVisibilityId = CursorColumns.getColumnIndex(_cursor, "photoVisibilityId");
      final int _cursorIndexOfLastItemsCountId = CursorColumns.getColumnIndex(_cursor, "lastItemsCountId");
      final int _cursorIndexOfDateColor = CursorColumns.getColumnIndex(_cursor, "dateColor");
      final int _cursorIndexOfDateSize = CursorColumns.getColumnIndex(_cursor, "dateSize");
      final int _cursorIndexOfDateFontId = CursorColumns.getColumnIndex(_cursor, "dateFontId");
      final int _cursorIndexOfCallTypeId = CursorColumns.getColumnIndex(_cursor, "callTypeId");
      final int _cursorIndexOfSmsTypeId = CursorColumns.getColumnIndex(_cursor, "smsTypeId");
      final int _cursorIndexOfDateFormatId = CursorColumns.getColumnIndex(_cursor, "dateFormatId");
      final int _cursorIndexOfPhoneNumberColor = CursorColumns.getColumnIndex(_cursor, "phoneNumberColor");
      final int _cursorIndexOfPhoneNumberSize = CursorColumns.getColumnIndex(_cursor, "phoneNumberSize");
      final int _cursorIndexOfPhoneNumberFontId = CursorColumns.getColumnIndex(_cursor, "phoneNumberFontId");
      final int _cursorIndexOfMenuStyleId = CursorColumns.getColumnIndex(_cursor, "menuStyleId");
      final int _cursorIndexOfColumnsCountId = CursorColumns.getColumnIndex(_cursor, "columnsCountId");
      final int _cursorIndexOfSortTypeId = CursorColumns.getColumnIndex(_cursor, "sortTypeId");
      final int _cursorIndexOfFolderImageMaskId = CursorColumns.getColumnIndex(_cursor, "folderImageMaskId");
      final int _cursorIndexOfFolderImageColor = CursorColumns.getColumnIndex(_cursor, "folderImageColor");
      final int _cursorIndexOfFolderName = CursorColumns.getColumnIndex(_cursor, "folderName");
      final int _cursorIndexOfFolderMaskId = CursorColumns.getColumnIndex(_cursor, "folderMaskId");
      final int _cursorIndexOfFolderBorderSize = CursorColumns.getColumnIndex(_cursor, "folderBorderSize");
      final int _cursorIndexOfFolderBorderColor = CursorColumns.getColumnIndex(_cursor, "folderBorderColor");
      final int _cursorIndexOfFolderNamePositionId = CursorColumns.getColumnIndex(_cursor, "folderNamePositionId");
      final int _cursorIndexOfFolderNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "folderNameVisibilityId");
      final int _cursorIndexOfFolderNameColor = CursorColumns.getColumnIndex(_cursor, "folderNameColor");
      final int _cursorIndexOfFolderNameFontId = CursorColumns.getColumnIndex(_cursor, "folderNameFontId");
      final int _cursorIndexOfFolderNameSize = CursorColumns.getColumnIndex(_cursor, "folderNameSize");
      final int _cursorIndexOfFolderNameMaxLines = CursorColumns.getColumnIndex(_cursor, "folderNameMaxLines");
      final int _cursorIndexOfFolderNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundColor");
      final int _cursorIndexOfFolderNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundAngleId");
      final int _cursorIndexOfFolderNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundTransparency");
      final int _cursorIndexOfFolderImagePhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImagePhotoUri");
      final int _cursorIndexOfFolderImageOriginPhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImageOriginPhotoUri");
      final int _cursorIndexOfOpenFolderBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundImageId");
      final int _cursorIndexOfOpenFolderBackgroundColor = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundColor");
      final int _cursorIndexOfOpenFolderBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundAngleId");
      final int _cursorIndexOfOpenFolderBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundTransparency");
      final int _cursorIndexOfNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "nameLayoutWidth");
      final int _cursorIndexOfFolderNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "folderNameLayoutWidth");
      final int _cursorIndexOfPhotoSize = CursorColumns.getColumnIndex(_cursor, "photoSize");
      final int _cursorIndexOfInsertTimestamp = CursorColumns.getColumnIndex(_cursor, "insertTimestamp");
      // The list is created only after every index lookup has returned; if a lookup throws, no
      // list is allocated and the finally block still closes the cursor.
      _result = new ArrayList<Widget>(_cursor.getCount());
      // Each pass maps the current row through the indexes resolved above; one set of indexes
      // serves every row because the cursor's columns stay the same for the whole iteration. An
      // empty result skips the loop and returns an empty list.
      while (_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
        final int _tmpWidgetNumber = _cursor.getInt(_cursorIndexOfWidgetNumber);
        final int _tmpUseTypeId = _cursor.getInt(_cursorIndexOfUseTypeId);
        // The typeId column is converted with WidgetType.Companion.getTypeById, the same lookup
        // the positional readers use.
        final WidgetType _tmpType = WidgetType.Companion.getTypeById(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmpWidgetStyleId = _cursor.getInt(_cursorIndexOfWidgetStyleId);
        final int _tmpWidgetGroupStyleId = _cursor.getInt(_cursorIndexOfWidgetGroupStyleId);
        final String _tmpUserIds = _cursor.getString(_cursorIndexOfUserIds);
        final int _tmpMaxButtonsCount = _cursor.getInt(_cursorIndexOfMaxButtonsCount);
        final String _tmpButtonIds = _cursor.getString(_cursorIndexOfButtonIds);
        final int _tmpNameId = _cursor.getInt(_cursorIndexOfNameId);
        // Any non-zero isTemplate value is true and zero is false, the same rule as in the
        // positional readers.
        final boolean _tmpIsTemplate = _cursor.getInt(_cursorIndexOfIsTemplate) != 0;
        // The isNull test and the getInt read go through the same resolved index, so a NULL maskId
        // yields null whichever position the column actually occupies.
        final Integer _tmpMaskId = _cursor.isNull(_cursorIndexOfMaskId) ? null : _cursor.getInt(_cursorIndexOfMaskId);
        final Integer _tmpNoPhotoImageId = _cursor.isNull(_cursorIndexOfNoPhotoImageId) ? null : _cursor.getInt(_cursorIndexOfNoPhotoImageId);
        final int _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
        final Integer _tmpBorderColor = _cursor.isNull(_cursorIndexOfBorderColor) ? null : _cursor.getInt(_cursorIndexOfBorderColor);
        final int _tmpNameTypeId = _cursor.getInt(_cursorIndexOfNameTypeId);
        final Integer _tmpNameVisibilityId = _cursor.isNull(_cursorIndexOfNameVisibilityId) ? null : _cursor.getInt(_cursorIndexOfNameVisibilityId);
        final Integer _tmpNamePositionId = _cursor.isNull(_cursorIndexOfNamePositionId) ? null : _cursor.getInt(_cursorIndexOfNamePositionId);
        final Integer _tmpNameColor = _cursor.isNull(_cursorIndexOfNameColor) ? null : _cursor.getInt(_cursorIndexOfNameColor);
        final Integer _tmpNameSize = _cursor.isNull(_cursorIndexOfNameSize) ? null : _cursor.getInt(_cursorIndexOfNameSize);
        final Integer _tmpNameFontId = _cursor.isNull(_cursorIndexOfNameFontId) ? null : _cursor.getInt(_cursorIndexOfNameFontId);
        final Integer _tmpNameMaxLines = _cursor.isNull(_cursorIndexOfNameMaxLines) ? null : _cursor.getInt(_cursorIndexOfNameMaxLines);
        final Integer _tmpNameGravity = _cursor.isNull(_cursorIndexOfNameGravity) ? null : _cursor.getInt(_cursorIndexOfNameGravity);
        final Integer _tmpNameBackgroundColor = _cursor.isNull(_cursorIndexOfNameBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfNameBackgroundColor);
        final Integer _tmpNameBackgroundAngleId = _cursor.isNull(_cursorIndexOfNameBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfNameBackgroundAngleId);
        final Integer _tmpNameBackgroundTransparency = _cursor.isNull(_cursorIndexOfNameBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfNameBackgroundTransparency);
        final Integer _tmpMessageTypeId = _cursor.isNull(_cursorIndexOfMessageTypeId) ? null : _cursor.getInt(_cursorIndexOfMessageTypeId);
        final Integer _tmpMessageColor = _cursor.isNull(_cursorIndexOfMessageColor) ? null : _cursor.getInt(_cursorIndexOfMessageColor);
        final Integer _tmpMessageSize = _cursor.isNull(_cursorIndexOfMessageSize) ? null : _cursor.getInt(_cursorIndexOfMessageSize);
        final Integer _tmpMessageFontId = _cursor.isNull(_cursorIndexOfMessageFontId) ? null : _cursor.getInt(_cursorIndexOfMessageFontId);
        final Integer _tmpMessageMaxLines = _cursor.isNull(_cursorIndexOfMessageMaxLines) ? null : _cursor.getInt(_cursorIndexOfMessageMaxLines);
        final Integer _tmpMessageBackgroundColor = _cursor.isNull(_cursorIndexOfMessageBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfMessageBackgroundColor);
        final Integer _tmpGroupBackgroundId = _cursor.isNull(_cursorIndexOfGroupBackgroundId) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundId);
        final Integer _tmpGroupBackgroundImageId = _cursor.isNull(_cursorIndexOfGroupBackgroundImageId) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundImageId);
        final Integer _tmpGroupBackgroundColor = _cursor.isNull(_cursorIndexOfGroupBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundColor);
        final Integer _tmpGroupBackgroundAngleId = _cursor.isNull(_cursorIndexOfGroupBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundAngleId);
        final Integer _tmpGroupBackgroundTransparency = _cursor.isNull(_cursorIndexOfGroupBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundTransparency);
        final Integer _tmpBackgroundId = _cursor.isNull(_cursorIndexOfBackgroundId) ? null : _cursor.getInt(_cursorIndexOfBackgroundId);
        final Integer _tmpBackgroundImageId = _cursor.isNull(_cursorIndexOfBackgroundImageId) ? null : _cursor.getInt(_cursorIndexOfBackgroundImageId);
        final Integer _tmpBackgroundColor = _cursor.isNull(_cursorIndexOfBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfBackgroundColor);
        final Integer _tmpBackgroundAngleId = _cursor.isNull(_cursorIndexOfBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfBackgroundAngleId);
        final Integer _tmpBackgroundTransparency = _cursor.isNull(_cursorIndexOfBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfBackgroundTransparency);
        final Integer _tmpButtonStyleId = _cursor.isNull(_cursorIndexOfButtonStyleId) ? null : _cursor.getInt(_cursorIndexOfButtonStyleId);
        final Integer _tmpButtonColor = _cursor.isNull(_cursorIndexOfButtonColor) ? null : _cursor.getInt(_cursorIndexOfButtonColor);
        final Integer _tmpButtonPressColor = _cursor.isNull(_cursorIndexOfButtonPressColor) ? null : _cursor.getInt(_cursorIndexOfButtonPressColor);
        final Integer _tmpNotificationColor = _cursor.isNull(_cursorIndexOfNotificationColor) ? null : _cursor.getInt(_cursorIndexOfNotificationColor);
        final Integer _tmpNotificationTextColor = _cursor.isNull(_cursorIndexOfNotificationTextColor) ? null : _cursor.getInt(_cursorIndexOfNotificationTextColor);
        // clickActionId is read as a plain int through its resolved index, matching the positional
        // readers' treatment of the same column.
        final int _tmpClickActionId = _cursor.getInt(_cursorIndexOfClickActionId);
        final Integer _tmpClickActionIconVisibilityId = _cursor.isNull(_cursorIndexOfClickActionIconVisibilityId) ? null : _cursor.getInt(_cursorIndexOfClickActionIconVisibilityId);
        final Integer _tmpPhotoVisibilityId = _cursor.isNull(_cursorIndexOfPhotoVisibilityId) ? null : _cursor.getInt(_cursorIndexOfPhotoVisibilityId);
        final int _tmpLastItemsCountId = _cursor.getInt(_cursorIndexOfLastItemsCountId);
        final Integer _tmpDateColor = _cursor.isNull(_cursorIndexOfDateColor) ? null : _cursor.getInt(_cursorIndexOfDateColor);
        final Integer _tmpDateSize = _cursor.isNull(_cursorIndexOfDateSize) ? null : _cursor.getInt(_cursorIndexOfDateSize);
        final Integer _tmpDateFontId = _cursor.isNull(_cursorIndexOfDateFontId) ? null : _cursor.getInt(_cursorIndexOfDateFontId);
        final Integer _tmpCallTypeId = _cursor.isNull(_cursorIndexOfCallTypeId) ? null : _cursor.getInt(_cursorIndexOfCallTypeId);
        final Integer _tmpSmsTypeId = _cursor.isNull(_cursorIndexOfSmsTypeId) ? null : _cursor.getInt(_cursorIndexOfSmsTypeId);
        final Integer _tmpDateFormatId = _cursor.isNull(_cursorIndexOfDateFormatId) ? null : _cursor.getInt(_cursorIndexOfDateFormatId);
        final Integer _tmpPhoneNumberColor = _cursor.isNull(_cursorIndexOfPhoneNumberColor) ? null : _cursor.getInt(_cursorIndexOfPhoneNumberColor);
        final Integer _tmpPhoneNumberSize = _cursor.isNull(_cursorIndexOfPhoneNumberSize) ? null : _cursor.getInt(_cursorIndexOfPhoneNumberSize);
        final Integer _tmpPhoneNumberFontId = _cursor.isNull(_cursorIndexOfPhoneNumberFontId) ? null : _cursor.getInt(_cursorIndexOfPhoneNumberFontId);
        final Integer _tmpMenuStyleId = _cursor.isNull(_cursorIndexOfMenuStyleId) ? null : _cursor.getInt(_cursorIndexOfMenuStyleId);
        final int _tmpColumnsCountId = _cursor.getInt(_cursorIndexOfColumnsCountId);
        // sortTypeId is turned into a SortType with SortType.Companion.getTypeById before
        // construction.
        final SortType _tmpSortType = SortType.Companion.getTypeById(_cursor.getInt(_cursorIndexOfSortTypeId));
        final int _tmpFolderImageMaskId = _cursor.getInt(_cursorIndexOfFolderImageMaskId);
        final Integer _tmpFolderImageColor = _cursor.isNull(_cursorIndexOfFolderImageColor) ? null : _cursor.getInt(_cursorIndexOfFolderImageColor);
        final String _tmpFolderName = _cursor.isNull(_cursorIndexOfFolderName) ? null : _cursor.getString(_cursorIndexOfFolderName);
        final Integer _tmpFolderMaskId = _cursor.isNull(_cursorIndexOfFolderMaskId) ? null : _cursor.getInt(_cursorIndexOfFolderMaskId);
        final int _tmpFolderBorderSize = _cursor.getInt(_cursorIndexOfFolderBorderSize);
        final Integer _tmpFolderBorderColor = _cursor.isNull(_cursorIndexOfFolderBorderColor) ? null : _cursor.getInt(_cursorIndexOfFolderBorderColor);
        final Integer _tmpFolderNamePositionId = _cursor.isNull(_cursorIndexOfFolderNamePositionId) ? null : _cursor.getInt(_cursorIndexOfFolderNamePositionId);
        // The folder name fields from positionId through layout width are all nullable and read
        // with the same isNull-then-getInt pattern; none of them is defaulted, so null reaches
        // Widget unchanged.
        final Integer _tmpFolderNameVisibilityId = _cursor.isNull(_cursorIndexOfFolderNameVisibilityId) ? null : _cursor.getInt(_cursorIndexOfFolderNameVisibilityId);
        final Integer _tmpFolderNameColor = _cursor.isNull(_cursorIndexOfFolderNameColor) ? null : _cursor.getInt(_cursorIndexOfFolderNameColor);
        final Integer _tmpFolderNameFontId = _cursor.isNull(_cursorIndexOfFolderNameFontId) ? null : _cursor.getInt(_cursorIndexOfFolderNameFontId);
        final Integer _tmpFolderNameSize = _cursor.isNull(_cursorIndexOfFolderNameSize) ? null : _cursor.getInt(_cursorIndexOfFolderNameSize);
        final Integer _tmpFolderNameMaxLines = _cursor.isNull(_cursorIndexOfFolderNameMaxLines) ? null : _cursor.getInt(_cursorIndexOfFolderNameMaxLines);
        final Integer _tmpFolderNameBackgroundColor = _cursor.isNull(_cursorIndexOfFolderNameBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfFolderNameBackgroundColor);
        final Integer _tmpFolderNameBackgroundAngleId = _cursor.isNull(_cursorIndexOfFolderNameBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfFolderNameBackgroundAngleId);
        final Integer _tmpFolderNameBackgroundTransparency = _cursor.isNull(_cursorIndexOfFolderNameBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfFolderNameBackgroundTransparency);
        final String _tmpFolderImagePhotoUri = _cursor.isNull(_cursorIndexOfFolderImagePhotoUri) ? null : _cursor.getString(_cursorIndexOfFolderImagePhotoUri);
        final String _tmpFolderImageOriginPhotoUri = _cursor.isNull(_cursorIndexOfFolderImageOriginPhotoUri) ? null : _cursor.getString(_cursorIndexOfFolderImageOriginPhotoUri);
        final Integer _tmpOpenFolderBackgroundImageId = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundImageId) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundImageId);
        final Integer _tmpOpenFolderBackgroundColor = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundColor);
        final Integer _tmpOpenFolderBackgroundAngleId = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundAngleId);
        final Integer _tmpOpenFolderBackgroundTransparency = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundTransparency);
        final Integer _tmpNameLayoutWidth = _cursor.isNull(_cursorIndexOfNameLayoutWidth) ? null : _cursor.getInt(_cursorIndexOfNameLayoutWidth);
        final Integer _tmpFolderNameLayoutWidth = _cursor.isNull(_cursorIndexOfFolderNameLayoutWidth) ? null : _cursor.getInt(_cursorIndexOfFolderNameLayoutWidth);
        // photoSize is converted with PhotoSizeType.Companion.getTypeById, as in the positional
        // readers.
        final PhotoSizeType _tmpPhotoSize = PhotoSizeType.Companion.getTypeById(_cursor.getInt(_cursorIndexOfPhotoSize));
        // insertTimestamp is read as a long so its full range is kept.
        final long _tmpInsertTimestamp = _cursor.getLong(_cursorIndexOfInsertTimestamp);
        // Same argument order as every other Widget construction in this class; there are six such
        // places (the three list readers, kind 0 of call(), and both click-action loaders), so a
        // change to Widget's constructor must be repeated in each.
        _result.add(new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortType,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize,_tmpInsertTimestamp));
      }
    } finally {
      // Closes the cursor whether mapping finished or an exception escaped.
      _cursor.close();
    }
    // Returns the list, possibly empty, as Object for call().
    return _result;
  }

  /*
   * Reads all widgets, taking the columns by their position in the result set.
   */
  private final Object readWidgetsByOrdinal() {
    // Reads the same 89 positions in the same order as readWidgetsByIndex; call() sends kind 4
    // here and kind 2 there, so any change to the positional column layout must be applied to both
    // methods to keep the two kinds returning the same result for the same query.
    final Cursor _cursor = DbUtil.query(widgetDao.db, query, false);
    final ArrayList<Widget> _result;
    try {
      // Presized from getCount as in the other list readers; for an empty result the capacity is 0
      // and the list returned is empty.
      _result = new ArrayList<Widget>(_cursor.getCount());
      // Position 0 is the id string; the method depends on the query placing every column in
      // exactly the order read below, with no name check.
      while (_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(0);
        final int _tmpSystemId = _cursor.getInt(1);
        final int _tmpWidgetNumber = _cursor.getInt(2);
        final int _tmpUseTypeId = _cursor.getInt(3);
        // WidgetType comes from the integer at position 4 via WidgetType.Companion.getTypeById.
        final WidgetType _tmpType = WidgetType.Companion.getTypeById(_cursor.getInt(4));
        final int _tmpWidgetStyleId = _cursor.getInt(5);
        final int _tmpWidgetGroupStyleId = _cursor.getInt(6);
        final String _tmpUserIds = _cursor.getString(7);
        final int _tmpMaxButtonsCount = _cursor.getInt(8);
        final String _tmpButtonIds = _cursor.getString(9);
        final int _tmpNameId = _cursor.getInt(10);
        // A stored value at 11 other than zero counts as true.
        final boolean _tmpIsTemplate = _cursor.getInt(11) != 0;
        // Nullable ints from position 12 onward are boxed only when present; a NULL column stays
        // null in the Widget.
        final Integer _tmpMaskId = _cursor.isNull(12) ? null : _cursor.getInt(12);
        final Integer _tmpNoPhotoImageId = _cursor.isNull(13) ? null : _cursor.getInt(13);
        final int _tmpBorderSize = _cursor.getInt(14);
        final Integer _tmpBorderColor = _cursor.isNull(15) ? null : _cursor.getInt(15);
        final int _tmpNameTypeId = _cursor.getInt(16);
        final Integer _tmpNameVisibilityId = _cursor.isNull(17) ? null : _cursor.getInt(17);
        final Integer _tmpNamePositionId = _cursor.isNull(18) ? null : _cursor.getInt(18);
        final Integer _tmpNameColor = _cursor.isNull(19) ? null : _cursor.getInt(19);
        final Integer _tmpNameSize = _cursor.isNull(20) ? null : _cursor.getInt(20);
        final Integer _tmpNameFontId = _cursor.isNull(21) ? null : _cursor.getInt(21);
        final Integer _tmpNameMaxLines = _cursor.isNull(22) ? null : _cursor.getInt(22);
        final Integer _tmpNameGravity = _cursor.isNull(23) ? null : _cursor.getInt(23);
        final Integer _tmpNameBackgroundColor = _cursor.isNull(24) ? null : _cursor.getInt(24);
        final Integer _tmpNameBackgroundAngleId = _cursor.isNull(25) ? null : _cursor.getInt(25);
        final Integer _tmpNameBackgroundTransparency = _cursor.isNull(26) ? null : _cursor.getInt(26);
        final Integer _tmpMessageTypeId = _cursor.isNull(27) ? null : _cursor.getInt(27);
        final Integer _tmpMessageColor = _cursor.isNull(28) ? null : _cursor.getInt(28);
        final Integer _tmpMessageSize = _cursor.isNull(29) ? null : _cursor.getInt(29);
        final Integer _tmpMessageFontId = _cursor.isNull(30) ? null : _cursor.getInt(30);
        final Integer _tmpMessageMaxLines = _cursor.isNull(31) ? null : _cursor.getInt(31);
        final Integer _tmpMessageBackgroundColor = _cursor.isNull(32) ? null : _cursor.getInt(32);
        final Integer _tmpGroupBackgroundId = _cursor.isNull(33) ? null : _cursor.getInt(33);
        final Integer _tmpGroupBackgroundImageId = _cursor.isNull(34) ? null : _cursor.getInt(34);
        final Integer _tmpGroupBackgroundColor = _cursor.isNull(35) ? null : _cursor.getInt(35);
        final Integer _tmpGroupBackgroundAngleId = _cursor.isNull(36) ? null : _cursor.getInt(36);
        final Integer _tmpGroupBackgroundTransparency = _cursor.isNull(37) ? null : _cursor.getInt(37);
        final Integer _tmpBackgroundId = _cursor.isNull(38) ? null : _cursor.getInt(38);
        final Integer _tmpBackgroundImageId = _cursor.isNull(39) ? null : _cursor.getInt(39);
        final Integer _tmpBackgroundColor = _cursor.isNull(40) ? null : _cursor.getInt(40);
        final Integer _tmpBackgroundAngleId = _cursor.isNull(41) ? null : _cursor.getInt(41);
        final Integer _tmpBackgroundTransparency = _cursor.isNull(42) ? null : _cursor.getInt(42);
        final Integer _tmpButtonStyleId = _cursor.isNull(43) ? null : _cursor.getInt(43);
        final Integer _tmpButtonColor = _cursor.isNull(44) ? null : _cursor.getInt(44);
        final Integer _tmpButtonPressColor = _cursor.isNull(45) ? null : _cursor.getInt(45);
        final Integer _tmpNotificationColor = _cursor.isNull(46) ? null : _cursor.getInt(46);
        final Integer _tmpNotificationTextColor = _cursor.isNull(47) ? null : _cursor.getInt(47);
        // Position 48, clickActionId, is a plain int between nullable neighbours, the same as in
        // readWidgetsByIndex.
        final int _tmpClickActionId = _cursor.getInt(48);
        final Integer _tmpClickActionIconVisibilityId = _cursor.isNull(49) ? null : _cursor.getInt(49);
        final Integer _tmpPhotoVisibilityId = _cursor.isNull(50) ? null : _cursor.getInt(50);
        final int _tmpLastItemsCountId = _cursor.getInt(51);
        final Integer _tmpDateColor = _cursor.isNull(52) ? null : _cursor.getInt(52);
        final Integer _tmpDateSize = _cursor.isNull(53) ? null : _cursor.getInt(53);
        final Integer _tmpDateFontId = _cursor.isNull(54) ? null : _cursor.getInt(54);
        final Integer _tmpCallTypeId = _cursor.isNull(55) ? null : _cursor.getInt(55);
        final Integer _tmpSmsTypeId = _cursor.isNull(56) ? null : _cursor.getInt(56);
        final Integer _tmpDateFormatId = _cursor.isNull(57) ? null : _cursor.getInt(57);
        final Integer _tmpPhoneNumberColor = _cursor.isNull(58) ? null : _cursor.getInt(58);
        final Integer _tmpPhoneNumberSize = _cursor.isNull(59) ? null : _cursor.getInt(59);
        final Integer _tmpPhoneNumberFontId = _cursor.isNull(60) ? null : _cursor.getInt(60);
        final Integer _tmpMenuStyleId = _cursor.isNull(61) ? null : _cursor.getInt(61);
        final int _tmpColumnsCountId = _cursor.getInt(62);
        // SortType is taken from position 63 via SortType.Companion.getTypeById.
        final SortType _tmpSortType = SortType.Companion.getTypeById(_cursor.getInt(63));
        final int _tmpFolderImageMaskId = _cursor.getInt(64);
        final Integer _tmpFolderImageColor = _cursor.isNull(65) ? null : _cursor.getInt(65);
        // folderName at 66 is a nullable String: null when the column is NULL, otherwise its text.
        final String _tmpFolderName = _cursor.isNull(66) ? null : _cursor.getString(66);
        final Integer _tmpFolderMaskId = _cursor.isNull(67) ? null : _cursor.getInt(67);
        final int _tmpFolderBorderSize = _cursor.getInt(68);
        final Integer _tmpFolderBorderColor = _cursor.isNull(69) ? null : _cursor.getInt(69);
        final Integer _tmpFolderNamePositionId = _cursor.isNull(70) ? null : _cursor.getInt(70);
        final Integer _tmpFolderNameVisibilityId = _cursor.isNull(71) ? null : _cursor.getInt(71);
        final Integer _tmpFolderNameColor = _cursor.isNull(72) ? null : _cursor.getInt(72);
        final Integer _tmpFolderNameFontId = _cursor.isNull(73) ? null : _cursor.getInt(73);
        final Integer _tmpFolderNameSize = _cursor.isNull(74) ? null : _cursor.getInt(74);
        final Integer _tmpFolderNameMaxLines = _cursor.isNull(75) ? null : _cursor.getInt(75);
        final Integer _tmpFolderNameBackgroundColor = _cursor.isNull(76) ? null : _cursor.getInt(76);
        final Integer _tmpFolderNameBackgroundAngleId = _cursor.isNull(77) ? null : _cursor.getInt(77);
        final Integer _tmpFolderNameBackgroundTransparency = _cursor.isNull(78) ? null : _cursor.getInt(78);
        final String _tmpFolderImagePhotoUri = _cursor.isNull(79) ? null : _cursor.getString(79);
        final String _tmpFolderImageOriginPhotoUri = _cursor.isNull(80) ? null : _cursor.getString(80);
        final Integer _tmpOpenFolderBackgroundImageId = _cursor.isNull(81) ? null : _cursor.getInt(81);
        final Integer _tmpOpenFolderBackgroundColor = _cursor.isNull(82) ? null : _cursor.getInt(82);
        final Integer _tmpOpenFolderBackgroundAngleId = _cursor.isNull(83) ? null : _cursor.getInt(83);
        final Integer _tmpOpenFolderBackgroundTransparency = _cursor.isNull(84) ? null : _cursor.getInt(84);
        final Integer _tmpNameLayoutWidth = _cursor.isNull(85) ? null : _cursor.getInt(85);
        final Integer _tmpFolderNameLayoutWidth = _cursor.isNull(86) ? null : _cursor.getInt(86);
        // PhotoSizeType is taken from position 87 via PhotoSizeType.Companion.getTypeById.
        final PhotoSizeType _tmpPhotoSize = PhotoSizeType.Companion.getTypeById(_cursor.getInt(87));
        // Position 88, read as a long, is the last of the 89 positions the query has to supply for
        // this reader.
        final long _tmpInsertTimestamp = _cursor.getLong(88);
        // Builds each Widget with the same argument order as the other constructors in this class.
        _result.add(new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortType,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize,_tmpInsertTimestamp));
      }
    } finally {
      // The cursor is closed on every exit from the try block.
      _cursor.close();
    }
    // Returns the list as Object, empty when the query matched no rows.
    return _result;
  }

  /*
   * Returns the integer in the first column of the first row; throws when there is none.
   */
  private final Object queryFirstId() {
    // Kept in a local so its SQL can be quoted in the exception message if no value is found.
    final RoomQuery _statement = query;
    // A plain, non-transactional read, like the list readers.
    final Cursor _cursor = DbUtil.query(widgetDao.db, _statement, false);
    Integer _result;
    try {
      // Starts as null so that both an empty result and a NULL first column leave it null and lead
      // to the exception below.
      _result = null;
      // moveToFirst is evaluated first, so isNull is only asked of a real row. Traced: no rows
      // gives false and the result stays null; a first row whose column 0 is NULL also leaves
      // null; a first row holding 42 stores 42. Rows after the first and columns after the first
      // are never read.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
      }
      // A null here means there was no usable value, so the method throws instead of returning
      // null; callers never receive a null from kind 5.
      if (_result == null) {
        // The message is the fixed prefix followed by the statement's SQL text, so a failed lookup
        // can be traced to the query that produced it.
        throw new EmptyResultSetException("Query returned empty result set: ".concat(_statement.getSql()));
      }
    } finally {
      // The cursor is closed even when the exception above is thrown.
      _cursor.close();
    }
    // Returns the boxed Integer as Object; it cannot be null here because the null case has
    // already thrown.
    return _result;
  }

  /**
   * Loads one widget with its click-action list inside a transaction. A first pass over the cursor
   * builds a map from each distinct systemId to an empty list and hands it to the DAO; a second
   * step maps only the first row into a Widget and attaches the list stored under that row's
   * systemId. An empty result throws EmptyResultSetException, and the transaction is marked
   * successful only after a result has been built.
   */
  public WidgetWithClickActions loadWidgetWithClickActions() {
    final RoomQuery _statement = query;
    // The transaction begins before the query runs, so both cursor passes and the
    // setClickActionsMap call fall inside it; the matching endTransaction sits in the outer
    // finally and is reached on every exit, including exceptions.
    WidgetDao.getDatabase(widgetDao).beginTransaction();
    try {
      // Opened with true as the last argument, unlike the plain readers' false. The cursor is
      // closed in the inner finally before the outer finally ends the transaction, so it never
      // outlives the transaction it was opened in.
      final Cursor _cursor = DbUtil.query(WidgetDao.getDatabase(widgetDao), _statement, true);
      try {
        // Indexes are resolved by name once, before either pass; the key-collection pass needs
        // only the systemId index, and the mapping step uses all of them.
        final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfSystemId = CursorColumns.getColumnIndex(_cursor, "systemId");
        final int _cursorIndexOfWidgetNumber = CursorColumns.getColumnIndex(_cursor, "widgetNumber");
        final int _cursorIndexOfUseTypeId = CursorColumns.getColumnIndex(_cursor, "useTypeId");
        final int _cursorIndexOfTypeId = CursorColumns.getColumnIndex(_cursor, "typeId");
        final int _cursorIndexOfWidgetStyleId = CursorColumns.getColumnIndex(_cursor, "widgetStyleId");
        final int _cursorIndexOfWidgetGroupStyleId = CursorColumns.getColumnIndex(_cursor, "widgetGroupStyleId");
        final int _cursorIndexOfUserIds = CursorColumns.getColumnIndex(_cursor, "userIds");
        final int _cursorIndexOfMaxButtonsCount = CursorColumns.getColumnIndex(_cursor, "maxButtonsCount");
        final int _cursorIndexOfButtonIds = CursorColumns.getColumnIndex(_cursor, "buttonIds");
        final int _cursorIndexOfNameId = CursorColumns.getColumnIndex(_cursor, "nameId");
        final int _cursorIndexOfIsTemplate = CursorColumns.getColumnIndex(_cursor, "isTemplate");
        final int _cursorIndexOfMaskId = CursorColumns.getColumnIndex(_cursor, "maskId");
        final int _cursorIndexOfNoPhotoImageId = CursorColumns.getColumnIndex(_cursor, "noPhotoImageId");
        final int _cursorIndexOfBorderSize = CursorColumns.getColumnIndex(_cursor, "borderSize");
        final int _cursorIndexOfBorderColor = CursorColumns.getColumnIndex(_cursor, "borderColor");
        final int _cursorIndexOfNameTypeId = CursorColumns.getColumnIndex(_cursor, "nameTypeId");
        final int _cursorIndexOfNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "nameVisibilityId");
        final int _cursorIndexOfNamePositionId = CursorColumns.getColumnIndex(_cursor, "namePositionId");
        final int _cursorIndexOfNameColor = CursorColumns.getColumnIndex(_cursor, "nameColor");
        final int _cursorIndexOfNameSize = CursorColumns.getColumnIndex(_cursor, "nameSize");
        final int _cursorIndexOfNameFontId = CursorColumns.getColumnIndex(_cursor, "nameFontId");
        final int _cursorIndexOfNameMaxLines = CursorColumns.getColumnIndex(_cursor, "nameMaxLines");
        final int _cursorIndexOfNameGravity = CursorColumns.getColumnIndex(_cursor, "nameGravity");
        final int _cursorIndexOfNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "nameBackgroundColor");
        final int _cursorIndexOfNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "nameBackgroundAngleId");
        final int _cursorIndexOfNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "nameBackgroundTransparency");
        final int _cursorIndexOfMessageTypeId = CursorColumns.getColumnIndex(_cursor, "messageTypeId");
        final int _cursorIndexOfMessageColor = CursorColumns.getColumnIndex(_cursor, "messageColor");
        final int _cursorIndexOfMessageSize = CursorColumns.getColumnIndex(_cursor, "messageSize");
        final int _cursorIndexOfMessageFontId = CursorColumns.getColumnIndex(_cursor, "messageFontId");
        final int _cursorIndexOfMessageMaxLines = CursorColumns.getColumnIndex(_cursor, "messageMaxLines");
        final int _cursorIndexOfMessageBackgroundColor = CursorColumns.getColumnIndex(_cursor, "messageBackgroundColor");
        final int _cursorIndexOfGroupBackgroundId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundId");
        final int _cursorIndexOfGroupBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundImageId");
        final int _cursorIndexOfGroupBackgroundColor = CursorColumns.getColumnIndex(_cursor, "groupBackgroundColor");
        final int _cursorIndexOfGroupBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundAngleId");
        final int _cursorIndexOfGroupBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "groupBackgroundTransparency");
        final int _cursorIndexOfBackgroundId = CursorColumns.getColumnIndex(_cursor, "backgroundId");
        final int _cursorIndexOfBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "backgroundImageId");
        final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndex(_cursor, "backgroundColor");
        final int _cursorIndexOfBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "backgroundAngleId");
        final int _cursorIndexOfBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "backgroundTransparency");
        final int _cursorIndexOfButtonStyleId = CursorColumns.getColumnIndex(_cursor, "buttonStyleId");
        final int _cursorIndexOfButtonColor = CursorColumns.getColumnIndex(_cursor, "buttonColor");
        final int _cursorIndexOfButtonPressColor = CursorColumns.getColumnIndex(_cursor, "buttonPressColor");
        final int _cursorIndexOfNotificationColor = CursorColumns.getColumnIndex(_cursor, "notificationColor");
        final int _cursorIndexOfNotificationTextColor = CursorColumns.getColumnIndex(_cursor, "notificationTextColor");
        final int _cursorIndexOfClickActionId = CursorColumns.getColumnIndex(_cursor, "clickActionId");
        final int _cursorIndexOfClickActionIconVisibilityId = CursorColumns.getColumnIndex(_cursor, "clickActionIconVisibilityId");
        final int _cursorIndexOfPhotoVisibilityId = CursorColumns.getColumnIndex(_cursor, "photoVisibilityId");
        final int _cursorIndexOfLastItemsCountId = CursorColumns.getColumnIndex(_cursor, "lastItemsCountId");
        final int _cursorIndexOfDateColor = CursorColumns.getColumnIndex(_cursor, "dateColor");
        final int _cursorIndexOfDateSize = CursorColumns.getColumnIndex(_cursor, "dateSize");
        final int _cursorIndexOfDateFontId = CursorColumns.getColumnIndex(_cursor, "dateFontId");
        final int _cursorIndexOfCallTypeId = CursorColumns.getColumnIndex(_cursor, "callTypeId");
        final int _cursorIndexOfSmsTypeId = CursorColumns.getColumnIndex(_cursor, "smsTypeId");
        final int _cursorIndexOfDateFormatId = CursorColumns.getColumnIndex(_cursor, "dateFormatId");
        final int _cursorIndexOfPhoneNumberColor = CursorColumns.getColumnIndex(_cursor, "phoneNumberColor");
        final int _cursorIndexOfPhoneNumberSize = CursorColumns.getColumnIndex(_cursor, "phoneNumberSize");
        final int _cursorIndexOfPhoneNumberFontId = CursorColumns.getColumnIndex(_cursor, "phoneNumberFontId");
        final int _cursorIndexOfMenuStyleId = CursorColumns.getColumnIndex(_cursor, "menuStyleId");
        final int _cursorIndexOfColumnsCountId = CursorColumns.getColumnIndex(_cursor, "columnsCountId");
        final int _cursorIndexOfSortTypeId = CursorColumns.getColumnIndex(_cursor, "sortTypeId");
        final int _cursorIndexOfFolderImageMaskId = CursorColumns.getColumnIndex(_cursor, "folderImageMaskId");
        final int _cursorIndexOfFolderImageColor = CursorColumns.getColumnIndex(_cursor, "folderImageColor");
        final int _cursorIndexOfFolderName = CursorColumns.getColumnIndex(_cursor, "folderName");
        final int _cursorIndexOfFolderMaskId = CursorColumns.getColumnIndex(_cursor, "folderMaskId");
        final int _cursorIndexOfFolderBorderSize = CursorColumns.getColumnIndex(_cursor, "folderBorderSize");
        final int _cursorIndexOfFolderBorderColor = CursorColumns.getColumnIndex(_cursor, "folderBorderColor");
        final int _cursorIndexOfFolderNamePositionId = CursorColumns.getColumnIndex(_cursor, "folderNamePositionId");
        final int _cursorIndexOfFolderNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "folderNameVisibilityId");
        final int _cursorIndexOfFolderNameColor = CursorColumns.getColumnIndex(_cursor, "folderNameColor");
        final int _cursorIndexOfFolderNameFontId = CursorColumns.getColumnIndex(_cursor, "folderNameFontId");
        final int _cursorIndexOfFolderNameSize = CursorColumns.getColumnIndex(_cursor, "folderNameSize");
        final int _cursorIndexOfFolderNameMaxLines = CursorColumns.getColumnIndex(_cursor, "folderNameMaxLines");
        final int _cursorIndexOfFolderNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundColor");
        final int _cursorIndexOfFolderNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundAngleId");
        final int _cursorIndexOfFolderNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundTransparency");
        final int _cursorIndexOfFolderImagePhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImagePhotoUri");
        final int _cursorIndexOfFolderImageOriginPhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImageOriginPhotoUri");
        final int _cursorIndexOfOpenFolderBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundImageId");
        final int _cursorIndexOfOpenFolderBackgroundColor = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundColor");
        final int _cursorIndexOfOpenFolderBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundAngleId");
        final int _cursorIndexOfOpenFolderBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundTransparency");
        final int _cursorIndexOfNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "nameLayoutWidth");
        final int _cursorIndexOfFolderNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "folderNameLayoutWidth");
        final int _cursorIndexOfPhotoSize = CursorColumns.getColumnIndex(_cursor, "photoSize");
        final int _cursorIndexOfInsertTimestamp = CursorColumns.getColumnIndex(_cursor, "insertTimestamp");
        // Keyed by systemId as a long; each new key gets its own empty ArrayList, and the same map
        // is read again after the DAO call to find the list for the mapped row.
        final LongArrayMap _collection = new LongArrayMap();
        // First pass: walks every row only to gather keys, even though this method goes on to map
        // just the first row.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // Read with getLong so the key matches the map's long keys; the Widget value for the
          // same column is read later with getInt.
          _tmpKey = _cursor.getLong(_cursorIndexOfSystemId);
          // A key is added only when indexOfKey returns a negative value, which the check treats
          // as absent, so duplicate systemIds share one entry. Example: rows with systemId 7, 7
          // and 9 leave two entries, 7 and 9, each holding one empty list.
          if (_collection.indexOfKey(_tmpKey) < 0) {
            final ArrayList _tmpClickActionIds = new ArrayList();
            _collection.put(_tmpKey, _tmpClickActionIds);
          }
        }
        // Puts the cursor back before the first row after the first pass left it past the last
        // one, so the mapping step starts again from row 0.
        _cursor.moveToPosition(-1);
        // Hands the map of systemId keys to the DAO before any Widget is built; the list attached
        // to the result is whatever the map holds for the row's key after this call returns.
        widgetDao.setClickActionsMap(_collection);
        final WidgetWithClickActions _result;
        // Only the first row is mapped; further rows are ignored here, although their keys were
        // still added to the map in the first pass. With no rows, control goes to the else branch
        // and the method ends by throwing.
        if (_cursor.moveToFirst()) {
          final Widget _tmpWidget;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpSystemId;
          _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
          final int _tmpWidgetNumber;
          _tmpWidgetNumber = _cursor.getInt(_cursorIndexOfWidgetNumber);
          final int _tmpUseTypeId;
          _tmpUseTypeId = _cursor.getInt(_cursorIndexOfUseTypeId);
          final WidgetType _tmpType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfTypeId);
          // Here the type id goes through WidgetTypeConverter.fromId rather than the
          // WidgetType.Companion.getTypeById lookup used by the non-transactional readers; both
          // feed the same WidgetType constructor argument.
          _tmpType = WidgetTypeConverter.fromId(_tmp);
          final int _tmpWidgetStyleId;
          _tmpWidgetStyleId = _cursor.getInt(_cursorIndexOfWidgetStyleId);
          final int _tmpWidgetGroupStyleId;
          _tmpWidgetGroupStyleId = _cursor.getInt(_cursorIndexOfWidgetGroupStyleId);
          final String _tmpUserIds;
          _tmpUserIds = _cursor.getString(_cursorIndexOfUserIds);
          final int _tmpMaxButtonsCount;
          _tmpMaxButtonsCount = _cursor.getInt(_cursorIndexOfMaxButtonsCount);
          final String _tmpButtonIds;
          _tmpButtonIds = _cursor.getString(_cursorIndexOfButtonIds);
          final int _tmpNameId;
          _tmpNameId = _cursor.getInt(_cursorIndexOfNameId);
          final boolean _tmpIsTemplate;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemplate);
          // Any non-zero stored value is true, zero is false.
          _tmpIsTemplate = _tmp_1 != 0;
          final Integer _tmpMaskId;
          // The if/else form here does the same as the conditional expressions in the other
          // readers: isNull chooses null, otherwise the boxed int is read. All the Integer and
          // nullable String values below repeat it.
          if (_cursor.isNull(_cursorIndexOfMaskId)) {
            _tmpMaskId = null;
          } else {
            _tmpMaskId = _cursor.getInt(_cursorIndexOfMaskId);
          }
          final Integer _tmpNoPhotoImageId;
          if (_cursor.isNull(_cursorIndexOfNoPhotoImageId)) {
            _tmpNoPhotoImageId = null;
          } else {
            _tmpNoPhotoImageId = _cursor.getInt(_cursorIndexOfNoPhotoImageId);
          }
          final int _tmpBorderSize;
          _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
          final Integer _tmpBorderColor;
          if (_cursor.isNull(_cursorIndexOfBorderColor)) {
            _tmpBorderColor = null;
          } else {
            _tmpBorderColor = _cursor.getInt(_cursorIndexOfBorderColor);
          }
          final int _tmpNameTypeId;
          _tmpNameTypeId = _cursor.getInt(_cursorIndexOfNameTypeId);
          final Integer _tmpNameVisibilityId;
          if (_cursor.isNull(_cursorIndexOfNameVisibilityId)) {
            _tmpNameVisibilityId = null;
          } else {
            _tmpNameVisibilityId = _cursor.getInt(_cursorIndexOfNameVisibilityId);
          }
          final Integer _tmpNamePositionId;
          if (_cursor.isNull(_cursorIndexOfNamePositionId)) {
            _tmpNamePositionId = null;
          } else {
            _tmpNamePositionId = _cursor.getInt(_cursorIndexOfNamePositionId);
          }
          final Integer _tmpNameColor;
          if (_cursor.isNull(_cursorIndexOfNameColor)) {
            _tmpNameColor = null;
          } else {
            _tmpNameColor = _cursor.getInt(_cursorIndexOfNameColor);
          }
          final Integer _tmpNameSize;
          if (_cursor.isNull(_cursorIndexOfNameSize)) {
            _tmpNameSize = null;
          } else {
            _tmpNameSize = _cursor.getInt(_cursorIndexOfNameSize);
          }
          final Integer _tmpNameFontId;
          if (_cursor.isNull(_cursorIndexOfNameFontId)) {
            _tmpNameFontId = null;
          } else {
            _tmpNameFontId = _cursor.getInt(_cursorIndexOfNameFontId);
          }
          final Integer _tmpNameMaxLines;
          if (_cursor.isNull(_cursorIndexOfNameMaxLines)) {
            _tmpNameMaxLines = null;
          } else {
            _tmpNameMaxLines = _cursor.getInt(_cursorIndexOfNameMaxLines);
          }
          final Integer _tmpNameGravity;
          if (_cursor.isNull(_cursorIndexOfNameGravity)) {
            _tmpNameGravity = null;
          } else {
            _tmpNameGravity = _cursor.getInt(_cursorIndexOfNameGravity);
          }
          final Integer _tmpNameBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfNameBackgroundColor)) {
            _tmpNameBackgroundColor = null;
          } else {
            _tmpNameBackgroundColor = _cursor.getInt(_cursorIndexOfNameBackgroundColor);
          }
          final Integer _tmpNameBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfNameBackgroundAngleId)) {
            _tmpNameBackgroundAngleId = null;
          } else {
            _tmpNameBackgroundAngleId = _cursor.getInt(_cursorIndexOfNameBackgroundAngleId);
          }
          final Integer _tmpNameBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfNameBackgroundTransparency)) {
            _tmpNameBackgroundTransparency = null;
          } else {
            _tmpNameBackgroundTransparency = _cursor.getInt(_cursorIndexOfNameBackgroundTransparency);
          }
          final Integer _tmpMessageTypeId;
          if (_cursor.isNull(_cursorIndexOfMessageTypeId)) {
            _tmpMessageTypeId = null;
          } else {
            _tmpMessageTypeId = _cursor.getInt(_cursorIndexOfMessageTypeId);
          }
          final Integer _tmpMessageColor;
          if (_cursor.isNull(_cursorIndexOfMessageColor)) {
            _tmpMessageColor = null;
          } else {
            _tmpMessageColor = _cursor.getInt(_cursorIndexOfMessageColor);
          }
          final Integer _tmpMessageSize;
          if (_cursor.isNull(_cursorIndexOfMessageSize)) {
            _tmpMessageSize = null;
          } else {
            _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
          }
          final Integer _tmpMessageFontId;
          if (_cursor.isNull(_cursorIndexOfMessageFontId)) {
            _tmpMessageFontId = null;
          } else {
            _tmpMessageFontId = _cursor.getInt(_cursorIndexOfMessageFontId);
          }
          final Integer _tmpMessageMaxLines;
          if (_cursor.isNull(_cursorIndexOfMessageMaxLines)) {
            _tmpMessageMaxLines = null;
          } else {
            _tmpMessageMaxLines = _cursor.getInt(_cursorIndexOfMessageMaxLines);
          }
          final Integer _tmpMessageBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfMessageBackgroundColor)) {
            _tmpMessageBackgroundColor = null;
          } else {
            _tmpMessageBackgroundColor = _cursor.getInt(_cursorIndexOfMessageBackgroundColor);
          }
          final Integer _tmpGroupBackgroundId;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundId)) {
            _tmpGroupBackgroundId = null;
          } else {
            _tmpGroupBackgroundId = _cursor.getInt(_cursorIndexOfGroupBackgroundId);
          }
          final Integer _tmpGroupBackgroundImageId;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundImageId)) {
            _tmpGroupBackgroundImageId = null;
          } else {
            _tmpGroupBackgroundImageId = _cursor.getInt(_cursorIndexOfGroupBackgroundImageId);
          }
          final Integer _tmpGroupBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundColor)) {
            _tmpGroupBackgroundColor = null;
          } else {
            _tmpGroupBackgroundColor = _cursor.getInt(_cursorIndexOfGroupBackgroundColor);
          }
          final Integer _tmpGroupBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundAngleId)) {
            _tmpGroupBackgroundAngleId = null;
          } else {
            _tmpGroupBackgroundAngleId = _cursor.getInt(_cursorIndexOfGroupBackgroundAngleId);
          }
          final Integer _tmpGroupBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundTransparency)) {
            _tmpGroupBackgroundTransparency = null;
          } else {
            _tmpGroupBackgroundTransparency = _cursor.getInt(_cursorIndexOfGroupBackgroundTransparency);
          }
          // The widget-background group (id, image id, color, angle id, transparency) follows the
          // group-background group read just above, and both keep the order the Widget constructor
          // expects.
          final Integer _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getInt(_cursorIndexOfBackgroundId);
          }
          final Integer _tmpBackgroundImageId;
          if (_cursor.isNull(_cursorIndexOfBackgroundImageId)) {
            _tmpBackgroundImageId = null;
          } else {
            _tmpBackgroundImageId = _cursor.getInt(_cursorIndexOfBackgroundImageId);
          }
          final Integer _tmpBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
          }
          final Integer _tmpBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfBackgroundAngleId)) {
            _tmpBackgroundAngleId = null;
          } else {
            _tmpBackgroundAngleId = _cursor.getInt(_cursorIndexOfBackgroundAngleId);
          }
          final Integer _tmpBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfBackgroundTransparency)) {
            _tmpBackgroundTransparency = null;
          } else {
            _tmpBackgroundTransparency = _cursor.getInt(_cursorIndexOfBackgroundTransparency);
          }
          final Integer _tmpButtonStyleId;
          if (_cursor.isNull(_cursorIndexOfButtonStyleId)) {
            _tmpButtonStyleId = null;
          } else {
            _tmpButtonStyleId = _cursor.getInt(_cursorIndexOfButtonStyleId);
          }
          final Integer _tmpButtonColor;
          if (_cursor.isNull(_cursorIndexOfButtonColor)) {
            _tmpButtonColor = null;
          } else {
            _tmpButtonColor = _cursor.getInt(_cursorIndexOfButtonColor);
          }
          final Integer _tmpButtonPressColor;
          if (_cursor.isNull(_cursorIndexOfButtonPressColor)) {
            _tmpButtonPressColor = null;
          } else {
            _tmpButtonPressColor = _cursor.getInt(_cursorIndexOfButtonPressColor);
          }
          final Integer _tmpNotificationColor;
          if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
            _tmpNotificationColor = null;
          } else {
            _tmpNotificationColor = _cursor.getInt(_cursorIndexOfNotificationColor);
          }
          final Integer _tmpNotificationTextColor;
          if (_cursor.isNull(_cursorIndexOfNotificationTextColor)) {
            _tmpNotificationTextColor = null;
          } else {
            _tmpNotificationTextColor = _cursor.getInt(_cursorIndexOfNotificationTextColor);
          }
          final int _tmpClickActionId;
          // clickActionId is stored on the Widget itself as a plain int, separate from the
          // click-action list attached after the Widget is built.
          _tmpClickActionId = _cursor.getInt(_cursorIndexOfClickActionId);
          final Integer _tmpClickActionIconVisibilityId;
          if (_cursor.isNull(_cursorIndexOfClickActionIconVisibilityId)) {
            _tmpClickActionIconVisibilityId = null;
          } else {
            _tmpClickActionIconVisibilityId = _cursor.getInt(_cursorIndexOfClickActionIconVisibilityId);
          }
          final Integer _tmpPhotoVisibilityId;
          if (_cursor.isNull(_cursorIndexOfPhotoVisibilityId)) {
            _tmpPhotoVisibilityId = null;
          } else {
            _tmpPhotoVisibilityId = _cursor.getInt(_cursorIndexOfPhotoVisibilityId);
          }
          final int _tmpLastItemsCountId;
          _tmpLastItemsCountId = _cursor.getInt(_cursorIndexOfLastItemsCountId);
          final Integer _tmpDateColor;
          if (_cursor.isNull(_cursorIndexOfDateColor)) {
            _tmpDateColor = null;
          } else {
            _tmpDateColor = _cursor.getInt(_cursorIndexOfDateColor);
          }
          final Integer _tmpDateSize;
          if (_cursor.isNull(_cursorIndexOfDateSize)) {
            _tmpDateSize = null;
          } else {
            _tmpDateSize = _cursor.getInt(_cursorIndexOfDateSize);
          }
          final Integer _tmpDateFontId;
          if (_cursor.isNull(_cursorIndexOfDateFontId)) {
            _tmpDateFontId = null;
          } else {
            _tmpDateFontId = _cursor.getInt(_cursorIndexOfDateFontId);
          }
          final Integer _tmpCallTypeId;
          if (_cursor.isNull(_cursorIndexOfCallTypeId)) {
            _tmpCallTypeId = null;
          } else {
            _tmpCallTypeId = _cursor.getInt(_cursorIndexOfCallTypeId);
          }
          final Integer _tmpSmsTypeId;
          if (_cursor.isNull(_cursorIndexOfSmsTypeId)) {
            _tmpSmsTypeId = null;
          } else {
            _tmpSmsTypeId = _cursor.getInt(_cursorIndexOfSmsTypeId);
          }
          final Integer _tmpDateFormatId;
          if (_cursor.isNull(_cursorIndexOfDateFormatId)) {
            _tmpDateFormatId = null;
          } else {
            _tmpDateFormatId = _cursor.getInt(_cursorIndexOfDateFormatId);
          }
          final Integer _tmpPhoneNumberColor;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberColor)) {
            _tmpPhoneNumberColor = null;
          } else {
            _tmpPhoneNumberColor = _cursor.getInt(_cursorIndexOfPhoneNumberColor);
          }
          final Integer _tmpPhoneNumberSize;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberSize)) {
            _tmpPhoneNumberSize = null;
          } else {
            _tmpPhoneNumberSize = _cursor.getInt(_cursorIndexOfPhoneNumberSize);
          }
          final Integer _tmpPhoneNumberFontId;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberFontId)) {
            _tmpPhoneNumberFontId = null;
          } else {
            _tmpPhoneNumberFontId = _cursor.getInt(_cursorIndexOfPhoneNumberFontId);
          }
          final Integer _tmpMenuStyleId;
          if (_cursor.isNull(_cursorIndexOfMenuStyleId)) {
            _tmpMenuStyleId = null;
          } else {
            _tmpMenuStyleId = _cursor.getInt(_cursorIndexOfMenuStyleId);
          }
          final int _tmpColumnsCountId;
          _tmpColumnsCountId = _cursor.getInt(_cursorIndexOfColumnsCountId);
          final SortType _tmpSortType;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSortTypeId);
          // SortType comes from SortTypeConverter.fromId here, mirroring the WidgetTypeConverter
          // call above and the PhotoSizeTypeConverter call below.
          _tmpSortType = SortTypeConverter.fromId(_tmp_2);
          final int _tmpFolderImageMaskId;
          _tmpFolderImageMaskId = _cursor.getInt(_cursorIndexOfFolderImageMaskId);
          final Integer _tmpFolderImageColor;
          if (_cursor.isNull(_cursorIndexOfFolderImageColor)) {
            _tmpFolderImageColor = null;
          } else {
            _tmpFolderImageColor = _cursor.getInt(_cursorIndexOfFolderImageColor);
          }
          final String _tmpFolderName;
          if (_cursor.isNull(_cursorIndexOfFolderName)) {
            _tmpFolderName = null;
          } else {
            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
          }
          final Integer _tmpFolderMaskId;
          if (_cursor.isNull(_cursorIndexOfFolderMaskId)) {
            _tmpFolderMaskId = null;
          } else {
            _tmpFolderMaskId = _cursor.getInt(_cursorIndexOfFolderMaskId);
          }
          final int _tmpFolderBorderSize;
          _tmpFolderBorderSize = _cursor.getInt(_cursorIndexOfFolderBorderSize);
          final Integer _tmpFolderBorderColor;
          if (_cursor.isNull(_cursorIndexOfFolderBorderColor)) {
            _tmpFolderBorderColor = null;
          } else {
            _tmpFolderBorderColor = _cursor.getInt(_cursorIndexOfFolderBorderColor);
          }
          final Integer _tmpFolderNamePositionId;
          if (_cursor.isNull(_cursorIndexOfFolderNamePositionId)) {
            _tmpFolderNamePositionId = null;
          } else {
            _tmpFolderNamePositionId = _cursor.getInt(_cursorIndexOfFolderNamePositionId);
          }
          final Integer _tmpFolderNameVisibilityId;
          if (_cursor.isNull(_cursorIndexOfFolderNameVisibilityId)) {
            _tmpFolderNameVisibilityId = null;
          } else {
            _tmpFolderNameVisibilityId = _cursor.getInt(_cursorIndexOfFolderNameVisibilityId);
          }
          final Integer _tmpFolderNameColor;
          if (_cursor.isNull(_cursorIndexOfFolderNameColor)) {
            _tmpFolderNameColor = null;
          } else {
            _tmpFolderNameColor = _cursor.getInt(_cursorIndexOfFolderNameColor);
          }
          final Integer _tmpFolderNameFontId;
          if (_cursor.isNull(_cursorIndexOfFolderNameFontId)) {
            _tmpFolderNameFontId = null;
          } else {
            _tmpFolderNameFontId = _cursor.getInt(_cursorIndexOfFolderNameFontId);
          }
          final Integer _tmpFolderNameSize;
          if (_cursor.isNull(_cursorIndexOfFolderNameSize)) {
            _tmpFolderNameSize = null;
          } else {
            _tmpFolderNameSize = _cursor.getInt(_cursorIndexOfFolderNameSize);
          }
          final Integer _tmpFolderNameMaxLines;
          if (_cursor.isNull(_cursorIndexOfFolderNameMaxLines)) {
            _tmpFolderNameMaxLines = null;
          } else {
            _tmpFolderNameMaxLines = _cursor.getInt(_cursorIndexOfFolderNameMaxLines);
          }
          final Integer _tmpFolderNameBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfFolderNameBackgroundColor)) {
            _tmpFolderNameBackgroundColor = null;
          } else {
            _tmpFolderNameBackgroundColor = _cursor.getInt(_cursorIndexOfFolderNameBackgroundColor);
          }
          final Integer _tmpFolderNameBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfFolderNameBackgroundAngleId)) {
            _tmpFolderNameBackgroundAngleId = null;
          } else {
            _tmpFolderNameBackgroundAngleId = _cursor.getInt(_cursorIndexOfFolderNameBackgroundAngleId);
          }
          final Integer _tmpFolderNameBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfFolderNameBackgroundTransparency)) {
            _tmpFolderNameBackgroundTransparency = null;
          } else {
            _tmpFolderNameBackgroundTransparency = _cursor.getInt(_cursorIndexOfFolderNameBackgroundTransparency);
          }
          // The folder image URI strings are nullable and kept as stored text; nothing here parses
          // or checks them.
          final String _tmpFolderImagePhotoUri;
          if (_cursor.isNull(_cursorIndexOfFolderImagePhotoUri)) {
            _tmpFolderImagePhotoUri = null;
          } else {
            _tmpFolderImagePhotoUri = _cursor.getString(_cursorIndexOfFolderImagePhotoUri);
          }
          final String _tmpFolderImageOriginPhotoUri;
          if (_cursor.isNull(_cursorIndexOfFolderImageOriginPhotoUri)) {
            _tmpFolderImageOriginPhotoUri = null;
          } else {
            _tmpFolderImageOriginPhotoUri = _cursor.getString(_cursorIndexOfFolderImageOriginPhotoUri);
          }
          final Integer _tmpOpenFolderBackgroundImageId;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundImageId)) {
            _tmpOpenFolderBackgroundImageId = null;
          } else {
            _tmpOpenFolderBackgroundImageId = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundImageId);
          }
          final Integer _tmpOpenFolderBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundColor)) {
            _tmpOpenFolderBackgroundColor = null;
          } else {
            _tmpOpenFolderBackgroundColor = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundColor);
          }
          final Integer _tmpOpenFolderBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundAngleId)) {
            _tmpOpenFolderBackgroundAngleId = null;
          } else {
            _tmpOpenFolderBackgroundAngleId = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundAngleId);
          }
          final Integer _tmpOpenFolderBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundTransparency)) {
            _tmpOpenFolderBackgroundTransparency = null;
          } else {
            _tmpOpenFolderBackgroundTransparency = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundTransparency);
          }
          final Integer _tmpNameLayoutWidth;
          if (_cursor.isNull(_cursorIndexOfNameLayoutWidth)) {
            _tmpNameLayoutWidth = null;
          } else {
            _tmpNameLayoutWidth = _cursor.getInt(_cursorIndexOfNameLayoutWidth);
          }
          final Integer _tmpFolderNameLayoutWidth;
          if (_cursor.isNull(_cursorIndexOfFolderNameLayoutWidth)) {
            _tmpFolderNameLayoutWidth = null;
          } else {
            _tmpFolderNameLayoutWidth = _cursor.getInt(_cursorIndexOfFolderNameLayoutWidth);
          }
          final PhotoSizeType _tmpPhotoSize;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPhotoSize);
          // PhotoSizeType is derived through PhotoSizeTypeConverter.fromId.
          _tmpPhotoSize = PhotoSizeTypeConverter.fromId(_tmp_3);
          final long _tmpInsertTimestamp;
          _tmpInsertTimestamp = _cursor.getLong(_cursorIndexOfInsertTimestamp);
          // Constructs the Widget with the same 89-argument order used by every reader in this
          // class.
          _tmpWidget = new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortType,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize,_tmpInsertTimestamp);
          final ArrayList _tmpClickActionsCollection;
          final long _tmpKey_1;
          // systemId is read again, as a long, from the still-current first row so the lookup uses
          // the same key form that the first pass stored.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSystemId);
          // Fetches the list stored under this row's key, cast to a raw ArrayList because the
          // map's values are untyped; the first pass added this key, so the map built here holds
          // an entry for it.
          _tmpClickActionsCollection = (ArrayList) _collection.get(_tmpKey_1);
          // The wrapper is created with its no-argument constructor; its widget field is then
          // assigned directly and its click actions set through the setter.
          final WidgetWithClickActions _tmpObject = new WidgetWithClickActions();
          _tmpObject.widget = _tmpWidget;
          _tmpObject.setClickActions(_tmpClickActionsCollection);
          _result = _tmpObject;
        } else {
          // No first row: the result stays null and the check below turns that into an exception.
          _result = null;
        }
        // Throwing here skips setTransactionSuccessful, so the outer finally ends the transaction
        // without having marked it successful.
        if(_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        // Reached only after a WidgetWithClickActions has been built; marks the transaction
        // successful just before returning.
        WidgetDao.getDatabase(widgetDao).setTransactionSuccessful();
        // The return value is fixed here, then the inner finally closes the cursor and the outer
        // finally ends the transaction before the caller receives it.
        return _result;
      } finally {
        // Closes the cursor first, before the transaction is ended by the enclosing finally.
        _cursor.close();
      }
    } finally {
      // Ends the transaction on every path, successful or thrown, pairing with beginTransaction at
      // the start of the method.
      WidgetDao.getDatabase(widgetDao).endTransaction();
    }
  }

  /**
   * List counterpart of loadWidgetWithClickActions: the same transaction, key-collection pass and
   * DAO hand-off, after which every row, not just the first, becomes a WidgetWithClickActions in
   * cursor order. An empty result yields an empty list and still marks the transaction successful,
   * rather than throwing.
   */
  public ArrayList<WidgetWithClickActions> loadWidgetsWithClickActions() {
    final RoomQuery _statement = query;
    // Begins the transaction that covers both passes and the DAO hand-off; it is ended in the
    // outer finally.
    WidgetDao.getDatabase(widgetDao).beginTransaction();
    try {
      // Opened with true as the last argument, the same as the single-row loader.
      final Cursor _cursor = DbUtil.query(WidgetDao.getDatabase(widgetDao), _statement, true);
      try {
        // Indexes resolved once by name and reused by both passes.
        final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfSystemId = CursorColumns.getColumnIndex(_cursor, "systemId");
        final int _cursorIndexOfWidgetNumber = CursorColumns.getColumnIndex(_cursor, "widgetNumber");
        final int _cursorIndexOfUseTypeId = CursorColumns.getColumnIndex(_cursor, "useTypeId");
        final int _cursorIndexOfTypeId = CursorColumns.getColumnIndex(_cursor, "typeId");
        final int _cursorIndexOfWidgetStyleId = CursorColumns.getColumnIndex(_cursor, "widgetStyleId");
        final int _cursorIndexOfWidgetGroupStyleId = CursorColumns.getColumnIndex(_cursor, "widgetGroupStyleId");
        final int _cursorIndexOfUserIds = CursorColumns.getColumnIndex(_cursor, "userIds");
        final int _cursorIndexOfMaxButtonsCount = CursorColumns.getColumnIndex(_cursor, "maxButtonsCount");
        final int _cursorIndexOfButtonIds = CursorColumns.getColumnIndex(_cursor, "buttonIds");
        final int _cursorIndexOfNameId = CursorColumns.getColumnIndex(_cursor, "nameId");
        final int _cursorIndexOfIsTemplate = CursorColumns.getColumnIndex(_cursor, "isTemplate");
        final int _cursorIndexOfMaskId = CursorColumns.getColumnIndex(_cursor, "maskId");
        final int _cursorIndexOfNoPhotoImageId = CursorColumns.getColumnIndex(_cursor, "noPhotoImageId");
        final int _cursorIndexOfBorderSize = CursorColumns.getColumnIndex(_cursor, "borderSize");
        final int _cursorIndexOfBorderColor = CursorColumns.getColumnIndex(_cursor, "borderColor");
        final int _cursorIndexOfNameTypeId = CursorColumns.getColumnIndex(_cursor, "nameTypeId");
        final int _cursorIndexOfNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "nameVisibilityId");
        final int _cursorIndexOfNamePositionId = CursorColumns.getColumnIndex(_cursor, "namePositionId");
        final int _cursorIndexOfNameColor = CursorColumns.getColumnIndex(_cursor, "nameColor");
        final int _cursorIndexOfNameSize = CursorColumns.getColumnIndex(_cursor, "nameSize");
        final int _cursorIndexOfNameFontId = CursorColumns.getColumnIndex(_cursor, "nameFontId");
        final int _cursorIndexOfNameMaxLines = CursorColumns.getColumnIndex(_cursor, "nameMaxLines");
        final int _cursorIndexOfNameGravity = CursorColumns.getColumnIndex(_cursor, "nameGravity");
        final int _cursorIndexOfNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "nameBackgroundColor");
        final int _cursorIndexOfNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "nameBackgroundAngleId");
        final int _cursorIndexOfNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "nameBackgroundTransparency");
        final int _cursorIndexOfMessageTypeId = CursorColumns.getColumnIndex(_cursor, "messageTypeId");
        final int _cursorIndexOfMessageColor = CursorColumns.getColumnIndex(_cursor, "messageColor");
        final int _cursorIndexOfMessageSize = CursorColumns.getColumnIndex(_cursor, "messageSize");
        final int _cursorIndexOfMessageFontId = CursorColumns.getColumnIndex(_cursor, "messageFontId");
        final int _cursorIndexOfMessageMaxLines = CursorColumns.getColumnIndex(_cursor, "messageMaxLines");
        final int _cursorIndexOfMessageBackgroundColor = CursorColumns.getColumnIndex(_cursor, "messageBackgroundColor");
        final int _cursorIndexOfGroupBackgroundId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundId");
        final int _cursorIndexOfGroupBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundImageId");
        final int _cursorIndexOfGroupBackgroundColor = CursorColumns.getColumnIndex(_cursor, "groupBackgroundColor");
        final int _cursorIndexOfGroupBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundAngleId");
        final int _cursorIndexOfGroupBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "groupBackgroundTransparency");
        final int _cursorIndexOfBackgroundId = CursorColumns.getColumnIndex(_cursor, "backgroundId");
        final int _cursorIndexOfBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "backgroundImageId");
        final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndex(_cursor, "backgroundColor");
        final int _cursorIndexOfBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "backgroundAngleId");
        final int _cursorIndexOfBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "backgroundTransparency");
        final int _cursorIndexOfButtonStyleId = CursorColumns.getColumnIndex(_cursor, "buttonStyleId");
        final int _cursorIndexOfButtonColor = CursorColumns.getColumnIndex(_cursor, "buttonColor");
        final int _cursorIndexOfButtonPressColor = CursorColumns.getColumnIndex(_cursor, "buttonPressColor");
        final int _cursorIndexOfNotificationColor = CursorColumns.getColumnIndex(_cursor, "notificationColor");
        final int _cursorIndexOfNotificationTextColor = CursorColumns.getColumnIndex(_cursor, "notificationTextColor");
        final int _cursorIndexOfClickActionId = CursorColumns.getColumnIndex(_cursor, "clickActionId");
        final int _cursorIndexOfClickActionIconVisibilityId = CursorColumns.getColumnIndex(_cursor, "clickActionIconVisibilityId");
        final int _cursorIndexOfPhotoVisibilityId = CursorColumns.getColumnIndex(_cursor, "photoVisibilityId");
        final int _cursorIndexOfLastItemsCountId = CursorColumns.getColumnIndex(_cursor, "lastItemsCountId");
        final int _cursorIndexOfDateColor = CursorColumns.getColumnIndex(_cursor, "dateColor");
        final int _cursorIndexOfDateSize = CursorColumns.getColumnIndex(_cursor, "dateSize");
        final int _cursorIndexOfDateFontId = CursorColumns.getColumnIndex(_cursor, "dateFontId");
        final int _cursorIndexOfCallTypeId = CursorColumns.getColumnIndex(_cursor, "callTypeId");
        final int _cursorIndexOfSmsTypeId = CursorColumns.getColumnIndex(_cursor, "smsTypeId");
        final int _cursorIndexOfDateFormatId = CursorColumns.getColumnIndex(_cursor, "dateFormatId");
        final int _cursorIndexOfPhoneNumberColor = CursorColumns.getColumnIndex(_cursor, "phoneNumberColor");
        final int _cursorIndexOfPhoneNumberSize = CursorColumns.getColumnIndex(_cursor, "phoneNumberSize");
        final int _cursorIndexOfPhoneNumberFontId = CursorColumns.getColumnIndex(_cursor, "phoneNumberFontId");
        final int _cursorIndexOfMenuStyleId = CursorColumns.getColumnIndex(_cursor, "menuStyleId");
        final int _cursorIndexOfColumnsCountId = CursorColumns.getColumnIndex(_cursor, "columnsCountId");
        final int _cursorIndexOfSortTypeId = CursorColumns.getColumnIndex(_cursor, "sortTypeId");
        final int _cursorIndexOfFolderImageMaskId = CursorColumns.getColumnIndex(_cursor, "folderImageMaskId");
        final int _cursorIndexOfFolderImageColor = CursorColumns.getColumnIndex(_cursor, "folderImageColor");
        final int _cursorIndexOfFolderName = CursorColumns.getColumnIndex(_cursor, "folderName");
        final int _cursorIndexOfFolderMaskId = CursorColumns.getColumnIndex(_cursor, "folderMaskId");
        final int _cursorIndexOfFolderBorderSize = CursorColumns.getColumnIndex(_cursor, "folderBorderSize");
        final int _cursorIndexOfFolderBorderColor = CursorColumns.getColumnIndex(_cursor, "folderBorderColor");
        final int _cursorIndexOfFolderNamePositionId = CursorColumns.getColumnIndex(_cursor, "folderNamePositionId");
        final int _cursorIndexOfFolderNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "folderNameVisibilityId");
        final int _cursorIndexOfFolderNameColor = CursorColumns.getColumnIndex(_cursor, "folderNameColor");
        final int _cursorIndexOfFolderNameFontId = CursorColumns.getColumnIndex(_cursor, "folderNameFontId");
        final int _cursorIndexOfFolderNameSize = CursorColumns.getColumnIndex(_cursor, "folderNameSize");
        final int _cursorIndexOfFolderNameMaxLines = CursorColumns.getColumnIndex(_cursor, "folderNameMaxLines");
        final int _cursorIndexOfFolderNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundColor");
        final int _cursorIndexOfFolderNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundAngleId");
        final int _cursorIndexOfFolderNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundTransparency");
        final int _cursorIndexOfFolderImagePhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImagePhotoUri");
        final int _cursorIndexOfFolderImageOriginPhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImageOriginPhotoUri");
        final int _cursorIndexOfOpenFolderBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundImageId");
        final int _cursorIndexOfOpenFolderBackgroundColor = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundColor");
        final int _cursorIndexOfOpenFolderBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundAngleId");
        final int _cursorIndexOfOpenFolderBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundTransparency");
        final int _cursorIndexOfNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "nameLayoutWidth");
        final int _cursorIndexOfFolderNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "folderNameLayoutWidth");
        final int _cursorIndexOfPhotoSize = CursorColumns.getColumnIndex(_cursor, "photoSize");
        final int _cursorIndexOfInsertTimestamp = CursorColumns.getColumnIndex(_cursor, "insertTimestamp");
        // Map from each distinct systemId to the list that rows with that key will read back after
        // the DAO call.
        final LongArrayMap _collection = new LongArrayMap();
        // First pass gathers keys from all rows; for three rows with systemId 3, 5 and 3 it leaves
        // keys 3 and 5.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSystemId);
          // Only an absent key gets a new list, so two rows with the same systemId read the same
          // map entry later.
          if (_collection.indexOfKey(_tmpKey) < 0) {
            final ArrayList _tmpClickActionIds = new ArrayList();
            _collection.put(_tmpKey, _tmpClickActionIds);
          }
        }
        // Rewinds before the first row; without this, the second loop's moveToNext would find
        // nothing, because the first pass ended past the last row.
        _cursor.moveToPosition(-1);
        // Passes the map to the DAO before the second pass, as the single-row loader does.
        widgetDao.setClickActionsMap(_collection);
        // Presized from the row count; the number of results equals the number of rows, including
        // rows that share a systemId.
        final ArrayList<WidgetWithClickActions> _result = new ArrayList<WidgetWithClickActions>(_cursor.getCount());
        // Second pass: maps each row, in cursor order, to one WidgetWithClickActions.
        while (_cursor.moveToNext()) {
          final WidgetWithClickActions _item;
          final Widget _tmpWidget;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpSystemId;
          _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
          final int _tmpWidgetNumber;
          _tmpWidgetNumber = _cursor.getInt(_cursorIndexOfWidgetNumber);
          final int _tmpUseTypeId;
          _tmpUseTypeId = _cursor.getInt(_cursorIndexOfUseTypeId);
          final WidgetType _tmpType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfTypeId);
          // WidgetType comes through WidgetTypeConverter.fromId, as in the single-row loader.
          _tmpType = WidgetTypeConverter.fromId(_tmp);
          final int _tmpWidgetStyleId;
          _tmpWidgetStyleId = _cursor.getInt(_cursorIndexOfWidgetStyleId);
          final int _tmpWidgetGroupStyleId;
          _tmpWidgetGroupStyleId = _cursor.getInt(_cursorIndexOfWidgetGroupStyleId);
          final String _tmpUserIds;
          _tmpUserIds = _cursor.getString(_cursorIndexOfUserIds);
          final int _tmpMaxButtonsCount;
          _tmpMaxButtonsCount = _cursor.getInt(_cursorIndexOfMaxButtonsCount);
          final String _tmpButtonIds;
          _tmpButtonIds = _cursor.getString(_cursorIndexOfButtonIds);
          final int _tmpNameId;
          _tmpNameId = _cursor.getInt(_cursorIndexOfNameId);
          final boolean _tmpIsTemplate;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemplate);
          // Any non-zero isTemplate value is true.
          _tmpIsTemplate = _tmp_1 != 0;
          final Integer _tmpMaskId;
          // Same isNull-then-read pattern as the single-row loader; every nullable value in this
          // loop is handled the same way.
          if (_cursor.isNull(_cursorIndexOfMaskId)) {
            _tmpMaskId = null;
          } else {
            _tmpMaskId = _cursor.getInt(_cursorIndexOfMaskId);
          }
          final Integer _tmpNoPhotoImageId;
          if (_cursor.isNull(_cursorIndexOfNoPhotoImageId)) {
            _tmpNoPhotoImageId = null;
          } else {
            _tmpNoPhotoImageId = _cursor.getInt(_cursorIndexOfNoPhotoImageId);
          }
          final int _tmpBorderSize;
          _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
          final Integer _tmpBorderColor;
          if (_cursor.isNull(_cursorIndexOfBorderColor)) {
            _tmpBorderColor = null;
          } else {
            _tmpBorderColor = _cursor.getInt(_cursorIndexOfBorderColor);
          }
          final int _tmpNameTypeId;
          _tmpNameTypeId = _cursor.getInt(_cursorIndexOfNameTypeId);
          final Integer _tmpNameVisibilityId;
          if (_cursor.isNull(_cursorIndexOfNameVisibilityId)) {
            _tmpNameVisibilityId = null;
          } else {
            _tmpNameVisibilityId = _cursor.getInt(_cursorIndexOfNameVisibilityId);
          }
          final Integer _tmpNamePositionId;
          if (_cursor.isNull(_cursorIndexOfNamePositionId)) {
            _tmpNamePositionId = null;
          } else {
            _tmpNamePositionId = _cursor.getInt(_cursorIndexOfNamePositionId);
          }
          final Integer _tmpNameColor;
          if (_cursor.isNull(_cursorIndexOfNameColor)) {
            _tmpNameColor = null;
          } else {
            _tmpNameColor = _cursor.getInt(_cursorIndexOfNameColor);
          }
          final Integer _tmpNameSize;
          if (_cursor.isNull(_cursorIndexOfNameSize)) {
            _tmpNameSize = null;
          } else {
            _tmpNameSize = _cursor.getInt(_cursorIndexOfNameSize);
          }
          final Integer _tmpNameFontId;
          if (_cursor.isNull(_cursorIndexOfNameFontId)) {
            _tmpNameFontId = null;
          } else {
            _tmpNameFontId = _cursor.getInt(_cursorIndexOfNameFontId);
          }
          final Integer _tmpNameMaxLines;
          if (_cursor.isNull(_cursorIndexOfNameMaxLines)) {
            _tmpNameMaxLines = null;
          } else {
            _tmpNameMaxLines = _cursor.getInt(_cursorIndexOfNameMaxLines);
          }
          final Integer _tmpNameGravity;
          if (_cursor.isNull(_cursorIndexOfNameGravity)) {
            _tmpNameGravity = null;
          } else {
            _tmpNameGravity = _cursor.getInt(_cursorIndexOfNameGravity);
          }
          final Integer _tmpNameBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfNameBackgroundColor)) {
            _tmpNameBackgroundColor = null;
          } else {
            _tmpNameBackgroundColor = _cursor.getInt(_cursorIndexOfNameBackgroundColor);
          }
          final Integer _tmpNameBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfNameBackgroundAngleId)) {
            _tmpNameBackgroundAngleId = null;
          } else {
            _tmpNameBackgroundAngleId = _cursor.getInt(_cursorIndexOfNameBackgroundAngleId);
          }
          final Integer _tmpNameBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfNameBackgroundTransparency)) {
            _tmpNameBackgroundTransparency = null;
          } else {
            _tmpNameBackgroundTransparency = _cursor.getInt(_cursorIndexOfNameBackgroundTransparency);
          }
          final Integer _tmpMessageTypeId;
          if (_cursor.isNull(_cursorIndexOfMessageTypeId)) {
            _tmpMessageTypeId = null;
          } else {
            _tmpMessageTypeId = _cursor.getInt(_cursorIndexOfMessageTypeId);
          }
          final Integer _tmpMessageColor;
          if (_cursor.isNull(_cursorIndexOfMessageColor)) {
            _tmpMessageColor = null;
          } else {
            _tmpMessageColor = _cursor.getInt(_cursorIndexOfMessageColor);
          }
          final Integer _tmpMessageSize;
          if (_cursor.isNull(_cursorIndexOfMessageSize)) {
            _tmpMessageSize = null;
          } else {
            _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
          }
          final Integer _tmpMessageFontId;
          if (_cursor.isNull(_cursorIndexOfMessageFontId)) {
            _tmpMessageFontId = null;
          } else {
            _tmpMessageFontId = _cursor.getInt(_cursorIndexOfMessageFontId);
          }
          final Integer _tmpMessageMaxLines;
          if (_cursor.isNull(_cursorIndexOfMessageMaxLines)) {
            _tmpMessageMaxLines = null;
          } else {
            _tmpMessageMaxLines = _cursor.getInt(_cursorIndexOfMessageMaxLines);
          }
          final Integer _tmpMessageBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfMessageBackgroundColor)) {
            _tmpMessageBackgroundColor = null;
          } else {
            _tmpMessageBackgroundColor = _cursor.getInt(_cursorIndexOfMessageBackgroundColor);
          }
          final Integer _tmpGroupBackgroundId;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundId)) {
            _tmpGroupBackgroundId = null;
          } else {
            _tmpGroupBackgroundId = _cursor.getInt(_cursorIndexOfGroupBackgroundId);
          }
          final Integer _tmpGroupBackgroundImageId;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundImageId)) {
            _tmpGroupBackgroundImageId = null;
          } else {
            _tmpGroupBackgroundImageId = _cursor.getInt(_cursorIndexOfGroupBackgroundImageId);
          }
          final Integer _tmpGroupBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundColor)) {
            _tmpGroupBackgroundColor = null;
          } else {
            _tmpGroupBackgroundColor = _cursor.getInt(_cursorIndexOfGroupBackgroundColor);
          }
          final Integer _tmpGroupBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundAngleId)) {
            _tmpGroupBackgroundAngleId = null;
          } else {
            _tmpGroupBackgroundAngleId = _cursor.getInt(_cursorIndexOfGroupBackgroundAngleId);
          }
          final Integer _tmpGroupBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfGroupBackgroundTransparency)) {
            _tmpGroupBackgroundTransparency = null;
          } else {
            _tmpGroupBackgroundTransparency = _cursor.getInt(_cursorIndexOfGroupBackgroundTransparency);
          }
          final Integer _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getInt(_cursorIndexOfBackgroundId);
          }
          final Integer _tmpBackgroundImageId;
          if (_cursor.isNull(_cursorIndexOfBackgroundImageId)) {
            _tmpBackgroundImageId = null;
          } else {
            _tmpBackgroundImageId = _cursor.getInt(_cursorIndexOfBackgroundImageId);
          }
          final Integer _tmpBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
          }
          final Integer _tmpBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfBackgroundAngleId)) {
            _tmpBackgroundAngleId = null;
          } else {
            _tmpBackgroundAngleId = _cursor.getInt(_cursorIndexOfBackgroundAngleId);
          }
          final Integer _tmpBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfBackgroundTransparency)) {
            _tmpBackgroundTransparency = null;
          } else {
            _tmpBackgroundTransparency = _cursor.getInt(_cursorIndexOfBackgroundTransparency);
          }
          final Integer _tmpButtonStyleId;
          if (_cursor.isNull(_cursorIndexOfButtonStyleId)) {
            _tmpButtonStyleId = null;
          } else {
            _tmpButtonStyleId = _cursor.getInt(_cursorIndexOfButtonStyleId);
          }
          final Integer _tmpButtonColor;
          if (_cursor.isNull(_cursorIndexOfButtonColor)) {
            _tmpButtonColor = null;
          } else {
            _tmpButtonColor = _cursor.getInt(_cursorIndexOfButtonColor);
          }
          final Integer _tmpButtonPressColor;
          if (_cursor.isNull(_cursorIndexOfButtonPressColor)) {
            _tmpButtonPressColor = null;
          } else {
            _tmpButtonPressColor = _cursor.getInt(_cursorIndexOfButtonPressColor);
          }
          final Integer _tmpNotificationColor;
          if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
            _tmpNotificationColor = null;
          } else {
            _tmpNotificationColor = _cursor.getInt(_cursorIndexOfNotificationColor);
          }
          final Integer _tmpNotificationTextColor;
          if (_cursor.isNull(_cursorIndexOfNotificationTextColor)) {
            _tmpNotificationTextColor = null;
          } else {
            _tmpNotificationTextColor = _cursor.getInt(_cursorIndexOfNotificationTextColor);
          }
          final int _tmpClickActionId;
          _tmpClickActionId = _cursor.getInt(_cursorIndexOfClickActionId);
          final Integer _tmpClickActionIconVisibilityId;
          if (_cursor.isNull(_cursorIndexOfClickActionIconVisibilityId)) {
            _tmpClickActionIconVisibilityId = null;
          } else {
            _tmpClickActionIconVisibilityId = _cursor.getInt(_cursorIndexOfClickActionIconVisibilityId);
          }
          final Integer _tmpPhotoVisibilityId;
          if (_cursor.isNull(_cursorIndexOfPhotoVisibilityId)) {
            _tmpPhotoVisibilityId = null;
          } else {
            _tmpPhotoVisibilityId = _cursor.getInt(_cursorIndexOfPhotoVisibilityId);
          }
          final int _tmpLastItemsCountId;
          _tmpLastItemsCountId = _cursor.getInt(_cursorIndexOfLastItemsCountId);
          final Integer _tmpDateColor;
          if (_cursor.isNull(_cursorIndexOfDateColor)) {
            _tmpDateColor = null;
          } else {
            _tmpDateColor = _cursor.getInt(_cursorIndexOfDateColor);
          }
          final Integer _tmpDateSize;
          if (_cursor.isNull(_cursorIndexOfDateSize)) {
            _tmpDateSize = null;
          } else {
            _tmpDateSize = _cursor.getInt(_cursorIndexOfDateSize);
          }
          final Integer _tmpDateFontId;
          if (_cursor.isNull(_cursorIndexOfDateFontId)) {
            _tmpDateFontId = null;
          } else {
            _tmpDateFontId = _cursor.getInt(_cursorIndexOfDateFontId);
          }
          final Integer _tmpCallTypeId;
          if (_cursor.isNull(_cursorIndexOfCallTypeId)) {
            _tmpCallTypeId = null;
          } else {
            _tmpCallTypeId = _cursor.getInt(_cursorIndexOfCallTypeId);
          }
          final Integer _tmpSmsTypeId;
          if (_cursor.isNull(_cursorIndexOfSmsTypeId)) {
            _tmpSmsTypeId = null;
          } else {
            _tmpSmsTypeId = _cursor.getInt(_cursorIndexOfSmsTypeId);
          }
          final Integer _tmpDateFormatId;
          if (_cursor.isNull(_cursorIndexOfDateFormatId)) {
            _tmpDateFormatId = null;
          } else {
            _tmpDateFormatId = _cursor.getInt(_cursorIndexOfDateFormatId);
          }
          final Integer _tmpPhoneNumberColor;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberColor)) {
            _tmpPhoneNumberColor = null;
          } else {
            _tmpPhoneNumberColor = _cursor.getInt(_cursorIndexOfPhoneNumberColor);
          }
          final Integer _tmpPhoneNumberSize;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberSize)) {
            _tmpPhoneNumberSize = null;
          } else {
            _tmpPhoneNumberSize = _cursor.getInt(_cursorIndexOfPhoneNumberSize);
          }
          final Integer _tmpPhoneNumberFontId;
          if (_cursor.isNull(_cursorIndexOfPhoneNumberFontId)) {
            _tmpPhoneNumberFontId = null;
          } else {
            _tmpPhoneNumberFontId = _cursor.getInt(_cursorIndexOfPhoneNumberFontId);
          }
          final Integer _tmpMenuStyleId;
          if (_cursor.isNull(_cursorIndexOfMenuStyleId)) {
            _tmpMenuStyleId = null;
          } else {
            _tmpMenuStyleId = _cursor.getInt(_cursorIndexOfMenuStyleId);
          }
          final int _tmpColumnsCountId;
          _tmpColumnsCountId = _cursor.getInt(_cursorIndexOfColumnsCountId);
          final SortType _tmpSortType;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSortTypeId);
          // SortType comes through SortTypeConverter.fromId.
          _tmpSortType = SortTypeConverter.fromId(_tmp_2);
          final int _tmpFolderImageMaskId;
          _tmpFolderImageMaskId = _cursor.getInt(_cursorIndexOfFolderImageMaskId);
          final Integer _tmpFolderImageColor;
          if (_cursor.isNull(_cursorIndexOfFolderImageColor)) {
            _tmpFolderImageColor = null;
          } else {
            _tmpFolderImageColor = _cursor.getInt(_cursorIndexOfFolderImageColor);
          }
          final String _tmpFolderName;
          if (_cursor.isNull(_cursorIndexOfFolderName)) {
            _tmpFolderName = null;
          } else {
            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
          }
          final Integer _tmpFolderMaskId;
          if (_cursor.isNull(_cursorIndexOfFolderMaskId)) {
            _tmpFolderMaskId = null;
          } else {
            _tmpFolderMaskId = _cursor.getInt(_cursorIndexOfFolderMaskId);
          }
          final int _tmpFolderBorderSize;
          _tmpFolderBorderSize = _cursor.getInt(_cursorIndexOfFolderBorderSize);
          final Integer _tmpFolderBorderColor;
          if (_cursor.isNull(_cursorIndexOfFolderBorderColor)) {
            _tmpFolderBorderColor = null;
          } else {
            _tmpFolderBorderColor = _cursor.getInt(_cursorIndexOfFolderBorderColor);
          }
          final Integer _tmpFolderNamePositionId;
          if (_cursor.isNull(_cursorIndexOfFolderNamePositionId)) {
            _tmpFolderNamePositionId = null;
          } else {
            _tmpFolderNamePositionId = _cursor.getInt(_cursorIndexOfFolderNamePositionId);
          }
          final Integer _tmpFolderNameVisibilityId;
          if (_cursor.isNull(_cursorIndexOfFolderNameVisibilityId)) {
            _tmpFolderNameVisibilityId = null;
          } else {
            _tmpFolderNameVisibilityId = _cursor.getInt(_cursorIndexOfFolderNameVisibilityId);
          }
          final Integer _tmpFolderNameColor;
          if (_cursor.isNull(_cursorIndexOfFolderNameColor)) {
            _tmpFolderNameColor = null;
          } else {
            _tmpFolderNameColor = _cursor.getInt(_cursorIndexOfFolderNameColor);
          }
          final Integer _tmpFolderNameFontId;
          if (_cursor.isNull(_cursorIndexOfFolderNameFontId)) {
            _tmpFolderNameFontId = null;
          } else {
            _tmpFolderNameFontId = _cursor.getInt(_cursorIndexOfFolderNameFontId);
          }
          final Integer _tmpFolderNameSize;
          if (_cursor.isNull(_cursorIndexOfFolderNameSize)) {
            _tmpFolderNameSize = null;
          } else {
            _tmpFolderNameSize = _cursor.getInt(_cursorIndexOfFolderNameSize);
          }
          final Integer _tmpFolderNameMaxLines;
          if (_cursor.isNull(_cursorIndexOfFolderNameMaxLines)) {
            _tmpFolderNameMaxLines = null;
          } else {
            _tmpFolderNameMaxLines = _cursor.getInt(_cursorIndexOfFolderNameMaxLines);
          }
          final Integer _tmpFolderNameBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfFolderNameBackgroundColor)) {
            _tmpFolderNameBackgroundColor = null;
          } else {
            _tmpFolderNameBackgroundColor = _cursor.getInt(_cursorIndexOfFolderNameBackgroundColor);
          }
          final Integer _tmpFolderNameBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfFolderNameBackgroundAngleId)) {
            _tmpFolderNameBackgroundAngleId = null;
          } else {
            _tmpFolderNameBackgroundAngleId = _cursor.getInt(_cursorIndexOfFolderNameBackgroundAngleId);
          }
          final Integer _tmpFolderNameBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfFolderNameBackgroundTransparency)) {
            _tmpFolderNameBackgroundTransparency = null;
          } else {
            _tmpFolderNameBackgroundTransparency = _cursor.getInt(_cursorIndexOfFolderNameBackgroundTransparency);
          }
          final String _tmpFolderImagePhotoUri;
          if (_cursor.isNull(_cursorIndexOfFolderImagePhotoUri)) {
            _tmpFolderImagePhotoUri = null;
          } else {
            _tmpFolderImagePhotoUri = _cursor.getString(_cursorIndexOfFolderImagePhotoUri);
          }
          final String _tmpFolderImageOriginPhotoUri;
          if (_cursor.isNull(_cursorIndexOfFolderImageOriginPhotoUri)) {
            _tmpFolderImageOriginPhotoUri = null;
          } else {
            _tmpFolderImageOriginPhotoUri = _cursor.getString(_cursorIndexOfFolderImageOriginPhotoUri);
          }
          final Integer _tmpOpenFolderBackgroundImageId;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundImageId)) {
            _tmpOpenFolderBackgroundImageId = null;
          } else {
            _tmpOpenFolderBackgroundImageId = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundImageId);
          }
          final Integer _tmpOpenFolderBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundColor)) {
            _tmpOpenFolderBackgroundColor = null;
          } else {
            _tmpOpenFolderBackgroundColor = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundColor);
          }
          final Integer _tmpOpenFolderBackgroundAngleId;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundAngleId)) {
            _tmpOpenFolderBackgroundAngleId = null;
          } else {
            _tmpOpenFolderBackgroundAngleId = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundAngleId);
          }
          final Integer _tmpOpenFolderBackgroundTransparency;
          if (_cursor.isNull(_cursorIndexOfOpenFolderBackgroundTransparency)) {
            _tmpOpenFolderBackgroundTransparency = null;
          } else {
            _tmpOpenFolderBackgroundTransparency = _cursor.getInt(_cursorIndexOfOpenFolderBackgroundTransparency);
          }
          final Integer _tmpNameLayoutWidth;
          if (_cursor.isNull(_cursorIndexOfNameLayoutWidth)) {
            _tmpNameLayoutWidth = null;
          } else {
            _tmpNameLayoutWidth = _cursor.getInt(_cursorIndexOfNameLayoutWidth);
          }
          final Integer _tmpFolderNameLayoutWidth;
          if (_cursor.isNull(_cursorIndexOfFolderNameLayoutWidth)) {
            _tmpFolderNameLayoutWidth = null;
          } else {
            _tmpFolderNameLayoutWidth = _cursor.getInt(_cursorIndexOfFolderNameLayoutWidth);
          }
          final PhotoSizeType _tmpPhotoSize;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPhotoSize);
          // PhotoSizeType comes through PhotoSizeTypeConverter.fromId.
          _tmpPhotoSize = PhotoSizeTypeConverter.fromId(_tmp_3);
          final long _tmpInsertTimestamp;
          _tmpInsertTimestamp = _cursor.getLong(_cursorIndexOfInsertTimestamp);
          // Same 89-argument Widget construction as the other readers.
          _tmpWidget = new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortType,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize,_tmpInsertTimestamp);
          final ArrayList _tmpClickActionsCollection;
          final long _tmpKey_1;
          // Looks up the list by the row's systemId as a long; rows sharing a systemId read the
          // same map entry.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSystemId);
          _tmpClickActionsCollection = (ArrayList) _collection.get(_tmpKey_1);
          // Each row gets its own WidgetWithClickActions wrapper even when the list it carries
          // comes from a shared map entry.
          _item = new WidgetWithClickActions();
          _item.widget = _tmpWidget;
          _item.setClickActions(_tmpClickActionsCollection);
          // Appended in cursor order, so the list follows the row order the query produces.
          _result.add(_item);
        }
        // Marked successful once all rows are mapped, including when there were none.
        WidgetDao.getDatabase(widgetDao).setTransactionSuccessful();
        // The list is fixed here; the cursor closes and the transaction ends before the caller
        // receives it.
        return _result;
      } finally {
        // Closes the cursor before the outer finally ends the transaction.
        _cursor.close();
      }
    } finally {
      // Ends the transaction on every exit, pairing with the earlier beginTransaction.
      WidgetDao.getDatabase(widgetDao).endTransaction();
    }
  }

  /**
   * Entry point used by whatever runs this Callable: dispatches on kind and returns the mapped
   * result as Object. Exceptions from the helpers, including EmptyResultSetException, pass
   * straight through to the caller.
   */
  @Override
  public final Object call() {
    // Kinds 1 to 5 and the default delegate to helper methods; only kind 0 is mapped inline.
    switch (this.kind) {
      // Kind 0 returns the first row as a single Widget, resolving columns by name, and throws
      // EmptyResultSetException when there is no row. Unlike kind 1 it uses no transaction and
      // attaches no click actions.
      case 0: {
        final RoomQuery _statement = query;
        // A plain read with false, the same as the list readers.
        final Cursor _cursor = DbUtil.query(widgetDao.db, _statement, false);
        // Typed as Object so the Widget can be returned through call().
        Object _result;
        try {
          // Column indexes are resolved by name, as in readWidgetsByColumnName, so column order in
          // the query does not matter for this branch.
          final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfSystemId = CursorColumns.getColumnIndex(_cursor, "systemId");
          final int _cursorIndexOfWidgetNumber = CursorColumns.getColumnIndex(_cursor, "widgetNumber");
          final int _cursorIndexOfUseTypeId = CursorColumns.getColumnIndex(_cursor, "useTypeId");
          final int _cursorIndexOfTypeId = CursorColumns.getColumnIndex(_cursor, "typeId");
          final int _cursorIndexOfWidgetStyleId = CursorColumns.getColumnIndex(_cursor, "widgetStyleId");
          final int _cursorIndexOfWidgetGroupStyleId = CursorColumns.getColumnIndex(_cursor, "widgetGroupStyleId");
          final int _cursorIndexOfUserIds = CursorColumns.getColumnIndex(_cursor, "userIds");
          final int _cursorIndexOfMaxButtonsCount = CursorColumns.getColumnIndex(_cursor, "maxButtonsCount");
          final int _cursorIndexOfButtonIds = CursorColumns.getColumnIndex(_cursor, "buttonIds");
          final int _cursorIndexOfNameId = CursorColumns.getColumnIndex(_cursor, "nameId");
          final int _cursorIndexOfIsTemplate = CursorColumns.getColumnIndex(_cursor, "isTemplate");
          final int _cursorIndexOfMaskId = CursorColumns.getColumnIndex(_cursor, "maskId");
          final int _cursorIndexOfNoPhotoImageId = CursorColumns.getColumnIndex(_cursor, "noPhotoImageId");
          final int _cursorIndexOfBorderSize = CursorColumns.getColumnIndex(_cursor, "borderSize");
          final int _cursorIndexOfBorderColor = CursorColumns.getColumnIndex(_cursor, "borderColor");
          final int _cursorIndexOfNameTypeId = CursorColumns.getColumnIndex(_cursor, "nameTypeId");
          final int _cursorIndexOfNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "nameVisibilityId");
          final int _cursorIndexOfNamePositionId = CursorColumns.getColumnIndex(_cursor, "namePositionId");
          final int _cursorIndexOfNameColor = CursorColumns.getColumnIndex(_cursor, "nameColor");
          final int _cursorIndexOfNameSize = CursorColumns.getColumnIndex(_cursor, "nameSize");
          final int _cursorIndexOfNameFontId = CursorColumns.getColumnIndex(_cursor, "nameFontId");
          final int _cursorIndexOfNameMaxLines = CursorColumns.getColumnIndex(_cursor, "nameMaxLines");
          final int _cursorIndexOfNameGravity = CursorColumns.getColumnIndex(_cursor, "nameGravity");
          final int _cursorIndexOfNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "nameBackgroundColor");
          final int _cursorIndexOfNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "nameBackgroundAngleId");
          final int _cursorIndexOfNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "nameBackgroundTransparency");
          final int _cursorIndexOfMessageTypeId = CursorColumns.getColumnIndex(_cursor, "messageTypeId");
          final int _cursorIndexOfMessageColor = CursorColumns.getColumnIndex(_cursor, "messageColor");
          final int _cursorIndexOfMessageSize = CursorColumns.getColumnIndex(_cursor, "messageSize");
          final int _cursorIndexOfMessageFontId = CursorColumns.getColumnIndex(_cursor, "messageFontId");
          final int _cursorIndexOfMessageMaxLines = CursorColumns.getColumnIndex(_cursor, "messageMaxLines");
          final int _cursorIndexOfMessageBackgroundColor = CursorColumns.getColumnIndex(_cursor, "messageBackgroundColor");
          final int _cursorIndexOfGroupBackgroundId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundId");
          final int _cursorIndexOfGroupBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundImageId");
          final int _cursorIndexOfGroupBackgroundColor = CursorColumns.getColumnIndex(_cursor, "groupBackgroundColor");
          final int _cursorIndexOfGroupBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "groupBackgroundAngleId");
          final int _cursorIndexOfGroupBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "groupBackgroundTransparency");
          final int _cursorIndexOfBackgroundId = CursorColumns.getColumnIndex(_cursor, "backgroundId");
          final int _cursorIndexOfBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "backgroundImageId");
          final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndex(_cursor, "backgroundColor");
          final int _cursorIndexOfBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "backgroundAngleId");
          final int _cursorIndexOfBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "backgroundTransparency");
          final int _cursorIndexOfButtonStyleId = CursorColumns.getColumnIndex(_cursor, "buttonStyleId");
          final int _cursorIndexOfButtonColor = CursorColumns.getColumnIndex(_cursor, "buttonColor");
          final int _cursorIndexOfButtonPressColor = CursorColumns.getColumnIndex(_cursor, "buttonPressColor");
          final int _cursorIndexOfNotificationColor = CursorColumns.getColumnIndex(_cursor, "notificationColor");
          final int _cursorIndexOfNotificationTextColor = CursorColumns.getColumnIndex(_cursor, "notificationTextColor");
          final int _cursorIndexOfClickActionId = CursorColumns.getColumnIndex(_cursor, "clickActionId");
          final int _cursorIndexOfClickActionIconVisibilityId = CursorColumns.getColumnIndex(_cursor, "clickActionIconVisibilityId");
          final int _cursorIndexOfPhotoVisibilityId = CursorColumns.getColumnIndex(_cursor, "photoVisibilityId");
          final int _cursorIndexOfLastItemsCountId = CursorColumns.getColumnIndex(_cursor, "lastItemsCountId");
          final int _cursorIndexOfDateColor = CursorColumns.getColumnIndex(_cursor, "dateColor");
          final int _cursorIndexOfDateSize = CursorColumns.getColumnIndex(_cursor, "dateSize");
          final int _cursorIndexOfDateFontId = CursorColumns.getColumnIndex(_cursor, "dateFontId");
          final int _cursorIndexOfCallTypeId = CursorColumns.getColumnIndex(_cursor, "callTypeId");
          final int _cursorIndexOfSmsTypeId = CursorColumns.getColumnIndex(_cursor, "smsTypeId");
          final int _cursorIndexOfDateFormatId = CursorColumns.getColumnIndex(_cursor, "dateFormatId");
          final int _cursorIndexOfPhoneNumberColor = CursorColumns.getColumnIndex(_cursor, "phoneNumberColor");
          final int _cursorIndexOfPhoneNumberSize = CursorColumns.getColumnIndex(_cursor, "phoneNumberSize");
          final int _cursorIndexOfPhoneNumberFontId = CursorColumns.getColumnIndex(_cursor, "phoneNumberFontId");
          final int _cursorIndexOfMenuStyleId = CursorColumns.getColumnIndex(_cursor, "menuStyleId");
          final int _cursorIndexOfColumnsCountId = CursorColumns.getColumnIndex(_cursor, "columnsCountId");
          final int _cursorIndexOfSortTypeId = CursorColumns.getColumnIndex(_cursor, "sortTypeId");
          final int _cursorIndexOfFolderImageMaskId = CursorColumns.getColumnIndex(_cursor, "folderImageMaskId");
          final int _cursorIndexOfFolderImageColor = CursorColumns.getColumnIndex(_cursor, "folderImageColor");
          final int _cursorIndexOfFolderName = CursorColumns.getColumnIndex(_cursor, "folderName");
          final int _cursorIndexOfFolderMaskId = CursorColumns.getColumnIndex(_cursor, "folderMaskId");
          final int _cursorIndexOfFolderBorderSize = CursorColumns.getColumnIndex(_cursor, "folderBorderSize");
          final int _cursorIndexOfFolderBorderColor = CursorColumns.getColumnIndex(_cursor, "folderBorderColor");
          final int _cursorIndexOfFolderNamePositionId = CursorColumns.getColumnIndex(_cursor, "folderNamePositionId");
          final int _cursorIndexOfFolderNameVisibilityId = CursorColumns.getColumnIndex(_cursor, "folderNameVisibilityId");
          final int _cursorIndexOfFolderNameColor = CursorColumns.getColumnIndex(_cursor, "folderNameColor");
          final int _cursorIndexOfFolderNameFontId = CursorColumns.getColumnIndex(_cursor, "folderNameFontId");
          final int _cursorIndexOfFolderNameSize = CursorColumns.getColumnIndex(_cursor, "folderNameSize");
          final int _cursorIndexOfFolderNameMaxLines = CursorColumns.getColumnIndex(_cursor, "folderNameMaxLines");
          final int _cursorIndexOfFolderNameBackgroundColor = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundColor");
          final int _cursorIndexOfFolderNameBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundAngleId");
          final int _cursorIndexOfFolderNameBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "folderNameBackgroundTransparency");
          final int _cursorIndexOfFolderImagePhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImagePhotoUri");
          final int _cursorIndexOfFolderImageOriginPhotoUri = CursorColumns.getColumnIndex(_cursor, "folderImageOriginPhotoUri");
          final int _cursorIndexOfOpenFolderBackgroundImageId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundImageId");
          final int _cursorIndexOfOpenFolderBackgroundColor = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundColor");
          final int _cursorIndexOfOpenFolderBackgroundAngleId = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundAngleId");
          final int _cursorIndexOfOpenFolderBackgroundTransparency = CursorColumns.getColumnIndex(_cursor, "openFolderBackgroundTransparency");
          final int _cursorIndexOfNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "nameLayoutWidth");
          final int _cursorIndexOfFolderNameLayoutWidth = CursorColumns.getColumnIndex(_cursor, "folderNameLayoutWidth");
          final int _cursorIndexOfPhotoSize = CursorColumns.getColumnIndex(_cursor, "photoSize");
          final int _cursorIndexOfInsertTimestamp = CursorColumns.getColumnIndex(_cursor, "insertTimestamp");
          // Null until a row is mapped; the check after the if turns a still-null value into the
          // exception.
          _result = null;
          // Only the first row is read; further rows are ignored, and an empty result skips the
          // mapping entirely.
          if (_cursor.moveToFirst()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
            final int _tmpWidgetNumber = _cursor.getInt(_cursorIndexOfWidgetNumber);
            final int _tmpUseTypeId = _cursor.getInt(_cursorIndexOfUseTypeId);
            // Uses WidgetType.Companion.getTypeById, like the non-transactional list readers,
            // rather than the converter used in the click-action loaders.
            final WidgetType _tmpType = WidgetType.Companion.getTypeById(_cursor.getInt(_cursorIndexOfTypeId));
            final int _tmpWidgetStyleId = _cursor.getInt(_cursorIndexOfWidgetStyleId);
            final int _tmpWidgetGroupStyleId = _cursor.getInt(_cursorIndexOfWidgetGroupStyleId);
            final String _tmpUserIds = _cursor.getString(_cursorIndexOfUserIds);
            final int _tmpMaxButtonsCount = _cursor.getInt(_cursorIndexOfMaxButtonsCount);
            final String _tmpButtonIds = _cursor.getString(_cursorIndexOfButtonIds);
            final int _tmpNameId = _cursor.getInt(_cursorIndexOfNameId);
            // Any non-zero isTemplate value is true.
            final boolean _tmpIsTemplate = _cursor.getInt(_cursorIndexOfIsTemplate) != 0;
            // Nullable columns become null when NULL and a boxed int otherwise, as in the other
            // readers.
            final Integer _tmpMaskId = _cursor.isNull(_cursorIndexOfMaskId) ? null : _cursor.getInt(_cursorIndexOfMaskId);
            final Integer _tmpNoPhotoImageId = _cursor.isNull(_cursorIndexOfNoPhotoImageId) ? null : _cursor.getInt(_cursorIndexOfNoPhotoImageId);
            final int _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
            final Integer _tmpBorderColor = _cursor.isNull(_cursorIndexOfBorderColor) ? null : _cursor.getInt(_cursorIndexOfBorderColor);
            final int _tmpNameTypeId = _cursor.getInt(_cursorIndexOfNameTypeId);
            final Integer _tmpNameVisibilityId = _cursor.isNull(_cursorIndexOfNameVisibilityId) ? null : _cursor.getInt(_cursorIndexOfNameVisibilityId);
            final Integer _tmpNamePositionId = _cursor.isNull(_cursorIndexOfNamePositionId) ? null : _cursor.getInt(_cursorIndexOfNamePositionId);
            final Integer _tmpNameColor = _cursor.isNull(_cursorIndexOfNameColor) ? null : _cursor.getInt(_cursorIndexOfNameColor);
            final Integer _tmpNameSize = _cursor.isNull(_cursorIndexOfNameSize) ? null : _cursor.getInt(_cursorIndexOfNameSize);
            final Integer _tmpNameFontId = _cursor.isNull(_cursorIndexOfNameFontId) ? null : _cursor.getInt(_cursorIndexOfNameFontId);
            final Integer _tmpNameMaxLines = _cursor.isNull(_cursorIndexOfNameMaxLines) ? null : _cursor.getInt(_cursorIndexOfNameMaxLines);
            final Integer _tmpNameGravity = _cursor.isNull(_cursorIndexOfNameGravity) ? null : _cursor.getInt(_cursorIndexOfNameGravity);
            final Integer _tmpNameBackgroundColor = _cursor.isNull(_cursorIndexOfNameBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfNameBackgroundColor);
            final Integer _tmpNameBackgroundAngleId = _cursor.isNull(_cursorIndexOfNameBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfNameBackgroundAngleId);
            final Integer _tmpNameBackgroundTransparency = _cursor.isNull(_cursorIndexOfNameBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfNameBackgroundTransparency);
            final Integer _tmpMessageTypeId = _cursor.isNull(_cursorIndexOfMessageTypeId) ? null : _cursor.getInt(_cursorIndexOfMessageTypeId);
            final Integer _tmpMessageColor = _cursor.isNull(_cursorIndexOfMessageColor) ? null : _cursor.getInt(_cursorIndexOfMessageColor);
            final Integer _tmpMessageSize = _cursor.isNull(_cursorIndexOfMessageSize) ? null : _cursor.getInt(_cursorIndexOfMessageSize);
            final Integer _tmpMessageFontId = _cursor.isNull(_cursorIndexOfMessageFontId) ? null : _cursor.getInt(_cursorIndexOfMessageFontId);
            final Integer _tmpMessageMaxLines = _cursor.isNull(_cursorIndexOfMessageMaxLines) ? null : _cursor.getInt(_cursorIndexOfMessageMaxLines);
            final Integer _tmpMessageBackgroundColor = _cursor.isNull(_cursorIndexOfMessageBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfMessageBackgroundColor);
            final Integer _tmpGroupBackgroundId = _cursor.isNull(_cursorIndexOfGroupBackgroundId) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundId);
            final Integer _tmpGroupBackgroundImageId = _cursor.isNull(_cursorIndexOfGroupBackgroundImageId) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundImageId);
            final Integer _tmpGroupBackgroundColor = _cursor.isNull(_cursorIndexOfGroupBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundColor);
            final Integer _tmpGroupBackgroundAngleId = _cursor.isNull(_cursorIndexOfGroupBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundAngleId);
            final Integer _tmpGroupBackgroundTransparency = _cursor.isNull(_cursorIndexOfGroupBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfGroupBackgroundTransparency);
            final Integer _tmpBackgroundId = _cursor.isNull(_cursorIndexOfBackgroundId) ? null : _cursor.getInt(_cursorIndexOfBackgroundId);
            final Integer _tmpBackgroundImageId = _cursor.isNull(_cursorIndexOfBackgroundImageId) ? null : _cursor.getInt(_cursorIndexOfBackgroundImageId);
            final Integer _tmpBackgroundColor = _cursor.isNull(_cursorIndexOfBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfBackgroundColor);
            final Integer _tmpBackgroundAngleId = _cursor.isNull(_cursorIndexOfBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfBackgroundAngleId);
            final Integer _tmpBackgroundTransparency = _cursor.isNull(_cursorIndexOfBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfBackgroundTransparency);
            final Integer _tmpButtonStyleId = _cursor.isNull(_cursorIndexOfButtonStyleId) ? null : _cursor.getInt(_cursorIndexOfButtonStyleId);
            final Integer _tmpButtonColor = _cursor.isNull(_cursorIndexOfButtonColor) ? null : _cursor.getInt(_cursorIndexOfButtonColor);
            final Integer _tmpButtonPressColor = _cursor.isNull(_cursorIndexOfButtonPressColor) ? null : _cursor.getInt(_cursorIndexOfButtonPressColor);
            final Integer _tmpNotificationColor = _cursor.isNull(_cursorIndexOfNotificationColor) ? null : _cursor.getInt(_cursorIndexOfNotificationColor);
            final Integer _tmpNotificationTextColor = _cursor.isNull(_cursorIndexOfNotificationTextColor) ? null : _cursor.getInt(_cursorIndexOfNotificationTextColor);
            final int _tmpClickActionId = _cursor.getInt(_cursorIndexOfClickActionId);
            final Integer _tmpClickActionIconVisibilityId = _cursor.isNull(_cursorIndexOfClickActionIconVisibilityId) ? null : _cursor.getInt(_cursorIndexOfClickActionIconVisibilityId);
            final Integer _tmpPhotoVisibilityId = _cursor.isNull(_cursorIndexOfPhotoVisibilityId) ? null : _cursor.getInt(_cursorIndexOfPhotoVisibilityId);
            final int _tmpLastItemsCountId = _cursor.getInt(_cursorIndexOfLastItemsCountId);
            final Integer _tmpDateColor = _cursor.isNull(_cursorIndexOfDateColor) ? null : _cursor.getInt(_cursorIndexOfDateColor);
            final Integer _tmpDateSize = _cursor.isNull(_cursorIndexOfDateSize) ? null : _cursor.getInt(_cursorIndexOfDateSize);
            final Integer _tmpDateFontId = _cursor.isNull(_cursorIndexOfDateFontId) ? null : _cursor.getInt(_cursorIndexOfDateFontId);
            final Integer _tmpCallTypeId = _cursor.isNull(_cursorIndexOfCallTypeId) ? null : _cursor.getInt(_cursorIndexOfCallTypeId);
            final Integer _tmpSmsTypeId = _cursor.isNull(_cursorIndexOfSmsTypeId) ? null : _cursor.getInt(_cursorIndexOfSmsTypeId);
            final Integer _tmpDateFormatId = _cursor.isNull(_cursorIndexOfDateFormatId) ? null : _cursor.getInt(_cursorIndexOfDateFormatId);
            final Integer _tmpPhoneNumberColor = _cursor.isNull(_cursorIndexOfPhoneNumberColor) ? null : _cursor.getInt(_cursorIndexOfPhoneNumberColor);
            final Integer _tmpPhoneNumberSize = _cursor.isNull(_cursorIndexOfPhoneNumberSize) ? null : _cursor.getInt(_cursorIndexOfPhoneNumberSize);
            final Integer _tmpPhoneNumberFontId = _cursor.isNull(_cursorIndexOfPhoneNumberFontId) ? null : _cursor.getInt(_cursorIndexOfPhoneNumberFontId);
            final Integer _tmpMenuStyleId = _cursor.isNull(_cursorIndexOfMenuStyleId) ? null : _cursor.getInt(_cursorIndexOfMenuStyleId);
            final int _tmpColumnsCountId = _cursor.getInt(_cursorIndexOfColumnsCountId);
            // SortType comes from SortType.Companion.getTypeById.
            final SortType _tmpSortType = SortType.Companion.getTypeById(_cursor.getInt(_cursorIndexOfSortTypeId));
            final int _tmpFolderImageMaskId = _cursor.getInt(_cursorIndexOfFolderImageMaskId);
            final Integer _tmpFolderImageColor = _cursor.isNull(_cursorIndexOfFolderImageColor) ? null : _cursor.getInt(_cursorIndexOfFolderImageColor);
            final String _tmpFolderName = _cursor.isNull(_cursorIndexOfFolderName) ? null : _cursor.getString(_cursorIndexOfFolderName);
            final Integer _tmpFolderMaskId = _cursor.isNull(_cursorIndexOfFolderMaskId) ? null : _cursor.getInt(_cursorIndexOfFolderMaskId);
            final int _tmpFolderBorderSize = _cursor.getInt(_cursorIndexOfFolderBorderSize);
            final Integer _tmpFolderBorderColor = _cursor.isNull(_cursorIndexOfFolderBorderColor) ? null : _cursor.getInt(_cursorIndexOfFolderBorderColor);
            final Integer _tmpFolderNamePositionId = _cursor.isNull(_cursorIndexOfFolderNamePositionId) ? null : _cursor.getInt(_cursorIndexOfFolderNamePositionId);
            final Integer _tmpFolderNameVisibilityId = _cursor.isNull(_cursorIndexOfFolderNameVisibilityId) ? null : _cursor.getInt(_cursorIndexOfFolderNameVisibilityId);
            final Integer _tmpFolderNameColor = _cursor.isNull(_cursorIndexOfFolderNameColor) ? null : _cursor.getInt(_cursorIndexOfFolderNameColor);
            final Integer _tmpFolderNameFontId = _cursor.isNull(_cursorIndexOfFolderNameFontId) ? null : _cursor.getInt(_cursorIndexOfFolderNameFontId);
            final Integer _tmpFolderNameSize = _cursor.isNull(_cursorIndexOfFolderNameSize) ? null : _cursor.getInt(_cursorIndexOfFolderNameSize);
            final Integer _tmpFolderNameMaxLines = _cursor.isNull(_cursorIndexOfFolderNameMaxLines) ? null : _cursor.getInt(_cursorIndexOfFolderNameMaxLines);
            final Integer _tmpFolderNameBackgroundColor = _cursor.isNull(_cursorIndexOfFolderNameBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfFolderNameBackgroundColor);
            final Integer _tmpFolderNameBackgroundAngleId = _cursor.isNull(_cursorIndexOfFolderNameBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfFolderNameBackgroundAngleId);
            final Integer _tmpFolderNameBackgroundTransparency = _cursor.isNull(_cursorIndexOfFolderNameBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfFolderNameBackgroundTransparency);
            final String _tmpFolderImagePhotoUri = _cursor.isNull(_cursorIndexOfFolderImagePhotoUri) ? null : _cursor.getString(_cursorIndexOfFolderImagePhotoUri);
            final String _tmpFolderImageOriginPhotoUri = _cursor.isNull(_cursorIndexOfFolderImageOriginPhotoUri) ? null : _cursor.getString(_cursorIndexOfFolderImageOriginPhotoUri);
            final Integer _tmpOpenFolderBackgroundImageId = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundImageId) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundImageId);
            final Integer _tmpOpenFolderBackgroundColor = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundColor) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundColor);
            final Integer _tmpOpenFolderBackgroundAngleId = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundAngleId) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundAngleId);
            final Integer _tmpOpenFolderBackgroundTransparency = _cursor.isNull(_cursorIndexOfOpenFolderBackgroundTransparency) ? null : _cursor.getInt(_cursorIndexOfOpenFolderBackgroundTransparency);
            final Integer _tmpNameLayoutWidth = _cursor.isNull(_cursorIndexOfNameLayoutWidth) ? null : _cursor.getInt(_cursorIndexOfNameLayoutWidth);
            final Integer _tmpFolderNameLayoutWidth = _cursor.isNull(_cursorIndexOfFolderNameLayoutWidth) ? null : _cursor.getInt(_cursorIndexOfFolderNameLayoutWidth);
            // PhotoSizeType comes from PhotoSizeType.Companion.getTypeById.
            final PhotoSizeType _tmpPhotoSize = PhotoSizeType.Companion.getTypeById(_cursor.getInt(_cursorIndexOfPhotoSize));
            // insertTimestamp is read as a long.
            final long _tmpInsertTimestamp = _cursor.getLong(_cursorIndexOfInsertTimestamp);
            // Same constructor order as every other Widget construction in this class.
            _result = new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortType,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize,_tmpInsertTimestamp);
          }
          // Empty result: throws with the SQL text instead of returning null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: ".concat(_statement.getSql()));
          }
        } finally {
          // The cursor is closed even when the exception is thrown.
          _cursor.close();
        }
        // Returns the Widget; it is non-null here because the null case has already thrown.
        return _result;
      }
      // Kind 1: a single widget with its click-action list, read inside a transaction; throws when
      // there is no row.
      case 1: return loadWidgetWithClickActions();
      // Kind 2: list of Widgets read by column position; empty when there are no rows.
      case 2: return readWidgetsByIndex();
      // Kind 3: list of Widgets read by column name, independent of the SELECT's column order.
      case 3: return readWidgetsByColumnName();
      // Kind 4: positional list reading the same layout as kind 2.
      case 4: return readWidgetsByOrdinal();
      // Kind 5: the integer in the first column of the first row; throws when there is no row or
      // that value is NULL.
      case 5: return queryFirstId();
      // Every other kind value, for example 6 or -1, loads the list of widgets with click actions.
      default: return loadWidgetsWithClickActions();
    }
  }

  /**
   * Releases the query when the garbage collector finalizes this object; the runtime chooses when
   * that happens, so the query stays held at least as long as the instance is reachable, not just
   * until call() returns.
   */
  @Override
  public final void finalize() {
    // Every case, including the default, performs the same release, so the result does not depend
    // on kind.
    switch (this.kind) {
      case 0:
        // Kind 0 releases the shared statement.
        query.release();
        return;
      case 1:
        query.release();
        return;
      case 2:
        query.release();
        return;
      case 3:
        query.release();
        return;
      case 4:
        query.release();
        return;
      case 5:
        query.release();
        return;
      // The default covers every other kind value, matching the default branch of call().
      default:
        query.release();
        return;
    }
  }
}

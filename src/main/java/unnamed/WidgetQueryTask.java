/*
 * Maps rows from the Widget, SimCardPhone and User tables into entity objects, and also performs a
 * few small transforms on those entities, all through one invoke entry point chosen by a byte
 * selector. A caller builds an instance with a selector and then passes one argument, whose
 * expected type depends on that selector: an open connection for the queries and deletes, a
 * prepared statement for the stepping cases, and a list or a single wrapper for the
 * relation-flattening cases. Each query case prepares a statement, steps through every row, builds
 * one object per row from columns read by position, and closes the statement in a finally block.
 * Statements passed in by the caller are stepped but left open. Every throwable raised inside
 * invoke leaves through sneakyThrow unchanged, so callers see the exception type that was thrown.
 */
package unnamed;

import android.text.method.LinkMovementMethod;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetWithClickActions;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Instances carry only the selector byte, so invoke keeps no state between calls and one instance
 * can be called again with a new argument. Whatever the argument refers to, such as a connection
 * or a statement, is never closed by invoke itself, except for the statements the query cases
 * prepare for themselves.
 */
public final class WidgetQueryTask implements ObjectFunction {
    // Selects which query or mapping step invoke() performs.
    public final byte variant;

    /**
     * Keeps the selector that every later call of invoke switches on. The field is final, so the
     * operation an instance performs is fixed for its whole lifetime.
     */
    public WidgetQueryTask(byte variant) {
        this.variant = variant;
    }

    /**
     * Reads every Widget row whose isTemplate column equals 1 and returns them as a list of Widget
     * objects, in the order SQLite yields them. With no ORDER BY, the SQL does not fix that order.
     * The argument must be an open SQLiteConnection, or the cast fails with ClassCastException,
     * which invoke rethrows. The statement is prepared and closed here, but the connection stays
     * open for the caller.
     */
    private final Object queryTemplateWidgets(Object conn) throws Exception {
        // The select list fixes the column positions that the reads below rely on: id is position
        // 0 and insertTimestamp is position 88, for 89 columns in all. Inserting, removing or
        // reordering a column here shifts every later index, so each getLong, getText and isNull
        // call below must move with it.
        SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT `Widget`.`id` AS `id`, `Widget`.`systemId` AS `systemId`, `Widget`.`widgetNumber` AS `widgetNumber`, `Widget`.`useTypeId` AS `useTypeId`, `Widget`.`typeId` AS `typeId`, `Widget`.`widgetStyleId` AS `widgetStyleId`, `Widget`.`widgetGroupStyleId` AS `widgetGroupStyleId`, `Widget`.`userIds` AS `userIds`, `Widget`.`maxButtonsCount` AS `maxButtonsCount`, `Widget`.`buttonIds` AS `buttonIds`, `Widget`.`nameId` AS `nameId`, `Widget`.`isTemplate` AS `isTemplate`, `Widget`.`maskId` AS `maskId`, `Widget`.`noPhotoImageId` AS `noPhotoImageId`, `Widget`.`borderSize` AS `borderSize`, `Widget`.`borderColor` AS `borderColor`, `Widget`.`nameTypeId` AS `nameTypeId`, `Widget`.`nameVisibilityId` AS `nameVisibilityId`, `Widget`.`namePositionId` AS `namePositionId`, `Widget`.`nameColor` AS `nameColor`, `Widget`.`nameSize` AS `nameSize`, `Widget`.`nameFontId` AS `nameFontId`, `Widget`.`nameMaxLines` AS `nameMaxLines`, `Widget`.`nameGravity` AS `nameGravity`, `Widget`.`nameBackgroundColor` AS `nameBackgroundColor`, `Widget`.`nameBackgroundAngleId` AS `nameBackgroundAngleId`, `Widget`.`nameBackgroundTransparency` AS `nameBackgroundTransparency`, `Widget`.`messageTypeId` AS `messageTypeId`, `Widget`.`messageColor` AS `messageColor`, `Widget`.`messageSize` AS `messageSize`, `Widget`.`messageFontId` AS `messageFontId`, `Widget`.`messageMaxLines` AS `messageMaxLines`, `Widget`.`messageBackgroundColor` AS `messageBackgroundColor`, `Widget`.`groupBackgroundId` AS `groupBackgroundId`, `Widget`.`groupBackgroundImageId` AS `groupBackgroundImageId`, `Widget`.`groupBackgroundColor` AS `groupBackgroundColor`, `Widget`.`groupBackgroundAngleId` AS `groupBackgroundAngleId`, `Widget`.`groupBackgroundTransparency` AS `groupBackgroundTransparency`, `Widget`.`backgroundId` AS `backgroundId`, `Widget`.`backgroundImageId` AS `backgroundImageId`, `Widget`.`backgroundColor` AS `backgroundColor`, `Widget`.`backgroundAngleId` AS `backgroundAngleId`, `Widget`.`backgroundTransparency` AS `backgroundTransparency`, `Widget`.`buttonStyleId` AS `buttonStyleId`, `Widget`.`buttonColor` AS `buttonColor`, `Widget`.`buttonPressColor` AS `buttonPressColor`, `Widget`.`notificationColor` AS `notificationColor`, `Widget`.`notificationTextColor` AS `notificationTextColor`, `Widget`.`clickActionId` AS `clickActionId`, `Widget`.`clickActionIconVisibilityId` AS `clickActionIconVisibilityId`, `Widget`.`photoVisibilityId` AS `photoVisibilityId`, `Widget`.`lastItemsCountId` AS `lastItemsCountId`, `Widget`.`dateColor` AS `dateColor`, `Widget`.`dateSize` AS `dateSize`, `Widget`.`dateFontId` AS `dateFontId`, `Widget`.`callTypeId` AS `callTypeId`, `Widget`.`smsTypeId` AS `smsTypeId`, `Widget`.`dateFormatId` AS `dateFormatId`, `Widget`.`phoneNumberColor` AS `phoneNumberColor`, `Widget`.`phoneNumberSize` AS `phoneNumberSize`, `Widget`.`phoneNumberFontId` AS `phoneNumberFontId`, `Widget`.`menuStyleId` AS `menuStyleId`, `Widget`.`columnsCountId` AS `columnsCountId`, `Widget`.`sortTypeId` AS `sortTypeId`, `Widget`.`folderImageMaskId` AS `folderImageMaskId`, `Widget`.`folderImageColor` AS `folderImageColor`, `Widget`.`folderName` AS `folderName`, `Widget`.`folderMaskId` AS `folderMaskId`, `Widget`.`folderBorderSize` AS `folderBorderSize`, `Widget`.`folderBorderColor` AS `folderBorderColor`, `Widget`.`folderNamePositionId` AS `folderNamePositionId`, `Widget`.`folderNameVisibilityId` AS `folderNameVisibilityId`, `Widget`.`folderNameColor` AS `folderNameColor`, `Widget`.`folderNameFontId` AS `folderNameFontId`, `Widget`.`folderNameSize` AS `folderNameSize`, `Widget`.`folderNameMaxLines` AS `folderNameMaxLines`, `Widget`.`folderNameBackgroundColor` AS `folderNameBackgroundColor`, `Widget`.`folderNameBackgroundAngleId` AS `folderNameBackgroundAngleId`, `Widget`.`folderNameBackgroundTransparency` AS `folderNameBackgroundTransparency`, `Widget`.`folderImagePhotoUri` AS `folderImagePhotoUri`, `Widget`.`folderImageOriginPhotoUri` AS `folderImageOriginPhotoUri`, `Widget`.`openFolderBackgroundImageId` AS `openFolderBackgroundImageId`, `Widget`.`openFolderBackgroundColor` AS `openFolderBackgroundColor`, `Widget`.`openFolderBackgroundAngleId` AS `openFolderBackgroundAngleId`, `Widget`.`openFolderBackgroundTransparency` AS `openFolderBackgroundTransparency`, `Widget`.`nameLayoutWidth` AS `nameLayoutWidth`, `Widget`.`folderNameLayoutWidth` AS `folderNameLayoutWidth`, `Widget`.`photoSize` AS `photoSize`, `Widget`.`insertTimestamp` AS `insertTimestamp` FROM Widget WHERE isTemplate = 1");
        // Declared before the try so the list can still be returned after the finally block has
        // closed the statement.
        ArrayList _result;
        // The try spans both the stepping and the row mapping. The statement is therefore closed
        // even when a read, a conversion or the Widget constructor throws part way through a row.
        try {
          _result = new ArrayList();
          // Each step moves to the next result row and returns false once the rows run out. When
          // there are no template rows the loop never runs and an empty list is returned, never
          // null.
          while (_stmt.step()) {
            String _tmpId;
            // The id is read as text with no null check, unlike the nullable text columns further
            // down, which test isNull first.
            _tmpId = _stmt.getText(0);
            int _tmpSystemId;
            // Integer columns come back as a long and are narrowed with a cast, which keeps only
            // the low 32 bits. A stored 7 stays 7, while 4294967297 (2^32 + 1) would arrive as 1.
            _tmpSystemId = (int) (_stmt.getLong(1));
            int _tmpWidgetNumber;
            _tmpWidgetNumber = (int) (_stmt.getLong(2));
            int _tmpUseTypeId;
            _tmpUseTypeId = (int) (_stmt.getLong(3));
            WidgetType _tmpType;
            final int _tmp;
            // typeId is not stored in the Widget as a raw number. The int read here is handed to
            // WidgetTypeConverter.toWidgetType, and the Widget receives the WidgetType that
            // conversion returns.
            _tmp = (int) (_stmt.getLong(4));
            _tmpType = WidgetTypeConverter.toWidgetType(_tmp);
            int _tmpWidgetStyleId;
            // widgetStyleId and widgetGroupStyleId are plain ints with no null check, read by the
            // same narrowing cast as systemId.
            _tmpWidgetStyleId = (int) (_stmt.getLong(5));
            int _tmpWidgetGroupStyleId;
            _tmpWidgetGroupStyleId = (int) (_stmt.getLong(6));
            String _tmpUserIds;
            // userIds, and buttonIds at position 9, are single text values read without an isNull
            // check. Whatever format they hold is passed through to the Widget unchanged, with no
            // parsing here.
            _tmpUserIds = _stmt.getText(7);
            int _tmpMaxButtonsCount;
            // maxButtonsCount is read as an int and passed on as is. No bounds are enforced at
            // this point, so a stored negative or zero count reaches the Widget unchanged.
            _tmpMaxButtonsCount = (int) (_stmt.getLong(8));
            String _tmpButtonIds;
            _tmpButtonIds = _stmt.getText(9);
            int _tmpNameId;
            _tmpNameId = (int) (_stmt.getLong(10));
            boolean _tmpIsTemplate;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(11));
            // The flag is stored as an integer and becomes true for any non-zero value: 1 and 2
            // both give true, and only 0 gives false. Because the WHERE clause requires isTemplate
            // = 1, every row from this query yields true.
            _tmpIsTemplate = _tmp_1 != 0;
            Integer _tmpMaskId;
            // Nullable columns are tested with isNull before reading, so a SQL NULL becomes a Java
            // null in the Integer rather than a number. SQLite converts NULL to 0 for integer
            // reads, so without this test an unset value and a stored 0 could not be told apart.
            // The same pattern repeats for each boxed Integer column below.
            if (_stmt.isNull(12)) {
              _tmpMaskId = null;
            } else {
              _tmpMaskId = (int) (_stmt.getLong(12));
            }
            Integer _tmpNoPhotoImageId;
            // noPhotoImageId, like maskId just before it, may be absent. In that case both reach
            // the Widget as null rather than 0.
            if (_stmt.isNull(13)) {
              _tmpNoPhotoImageId = null;
            } else {
              _tmpNoPhotoImageId = (int) (_stmt.getLong(13));
            }
            int _tmpBorderSize;
            // borderSize is read straight into an int with no isNull test, so this mapping treats
            // the column as always holding a value. The same holds for nameTypeId, clickActionId,
            // lastItemsCountId, columnsCountId, folderImageMaskId and folderBorderSize.
            _tmpBorderSize = (int) (_stmt.getLong(14));
            Integer _tmpBorderColor;
            if (_stmt.isNull(15)) {
              _tmpBorderColor = null;
            } else {
              _tmpBorderColor = (int) (_stmt.getLong(15));
            }
            int _tmpNameTypeId;
            _tmpNameTypeId = (int) (_stmt.getLong(16));
            Integer _tmpNameVisibilityId;
            if (_stmt.isNull(17)) {
              _tmpNameVisibilityId = null;
            } else {
              _tmpNameVisibilityId = (int) (_stmt.getLong(17));
            }
            Integer _tmpNamePositionId;
            if (_stmt.isNull(18)) {
              _tmpNamePositionId = null;
            } else {
              _tmpNamePositionId = (int) (_stmt.getLong(18));
            }
            Integer _tmpNameColor;
            if (_stmt.isNull(19)) {
              _tmpNameColor = null;
            } else {
              _tmpNameColor = (int) (_stmt.getLong(19));
            }
            Integer _tmpNameSize;
            if (_stmt.isNull(20)) {
              _tmpNameSize = null;
            } else {
              _tmpNameSize = (int) (_stmt.getLong(20));
            }
            Integer _tmpNameFontId;
            if (_stmt.isNull(21)) {
              _tmpNameFontId = null;
            } else {
              _tmpNameFontId = (int) (_stmt.getLong(21));
            }
            Integer _tmpNameMaxLines;
            if (_stmt.isNull(22)) {
              _tmpNameMaxLines = null;
            } else {
              _tmpNameMaxLines = (int) (_stmt.getLong(22));
            }
            Integer _tmpNameGravity;
            if (_stmt.isNull(23)) {
              _tmpNameGravity = null;
            } else {
              _tmpNameGravity = (int) (_stmt.getLong(23));
            }
            Integer _tmpNameBackgroundColor;
            if (_stmt.isNull(24)) {
              _tmpNameBackgroundColor = null;
            } else {
              _tmpNameBackgroundColor = (int) (_stmt.getLong(24));
            }
            Integer _tmpNameBackgroundAngleId;
            if (_stmt.isNull(25)) {
              _tmpNameBackgroundAngleId = null;
            } else {
              _tmpNameBackgroundAngleId = (int) (_stmt.getLong(25));
            }
            Integer _tmpNameBackgroundTransparency;
            if (_stmt.isNull(26)) {
              _tmpNameBackgroundTransparency = null;
            } else {
              _tmpNameBackgroundTransparency = (int) (_stmt.getLong(26));
            }
            Integer _tmpMessageTypeId;
            if (_stmt.isNull(27)) {
              _tmpMessageTypeId = null;
            } else {
              _tmpMessageTypeId = (int) (_stmt.getLong(27));
            }
            Integer _tmpMessageColor;
            if (_stmt.isNull(28)) {
              _tmpMessageColor = null;
            } else {
              _tmpMessageColor = (int) (_stmt.getLong(28));
            }
            Integer _tmpMessageSize;
            if (_stmt.isNull(29)) {
              _tmpMessageSize = null;
            } else {
              _tmpMessageSize = (int) (_stmt.getLong(29));
            }
            Integer _tmpMessageFontId;
            if (_stmt.isNull(30)) {
              _tmpMessageFontId = null;
            } else {
              _tmpMessageFontId = (int) (_stmt.getLong(30));
            }
            Integer _tmpMessageMaxLines;
            if (_stmt.isNull(31)) {
              _tmpMessageMaxLines = null;
            } else {
              _tmpMessageMaxLines = (int) (_stmt.getLong(31));
            }
            Integer _tmpMessageBackgroundColor;
            if (_stmt.isNull(32)) {
              _tmpMessageBackgroundColor = null;
            } else {
              _tmpMessageBackgroundColor = (int) (_stmt.getLong(32));
            }
            Integer _tmpGroupBackgroundId;
            if (_stmt.isNull(33)) {
              _tmpGroupBackgroundId = null;
            } else {
              _tmpGroupBackgroundId = (int) (_stmt.getLong(33));
            }
            Integer _tmpGroupBackgroundImageId;
            if (_stmt.isNull(34)) {
              _tmpGroupBackgroundImageId = null;
            } else {
              _tmpGroupBackgroundImageId = (int) (_stmt.getLong(34));
            }
            Integer _tmpGroupBackgroundColor;
            if (_stmt.isNull(35)) {
              _tmpGroupBackgroundColor = null;
            } else {
              _tmpGroupBackgroundColor = (int) (_stmt.getLong(35));
            }
            Integer _tmpGroupBackgroundAngleId;
            if (_stmt.isNull(36)) {
              _tmpGroupBackgroundAngleId = null;
            } else {
              _tmpGroupBackgroundAngleId = (int) (_stmt.getLong(36));
            }
            Integer _tmpGroupBackgroundTransparency;
            if (_stmt.isNull(37)) {
              _tmpGroupBackgroundTransparency = null;
            } else {
              _tmpGroupBackgroundTransparency = (int) (_stmt.getLong(37));
            }
            Integer _tmpBackgroundId;
            if (_stmt.isNull(38)) {
              _tmpBackgroundId = null;
            } else {
              _tmpBackgroundId = (int) (_stmt.getLong(38));
            }
            Integer _tmpBackgroundImageId;
            if (_stmt.isNull(39)) {
              _tmpBackgroundImageId = null;
            } else {
              _tmpBackgroundImageId = (int) (_stmt.getLong(39));
            }
            Integer _tmpBackgroundColor;
            if (_stmt.isNull(40)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = (int) (_stmt.getLong(40));
            }
            Integer _tmpBackgroundAngleId;
            if (_stmt.isNull(41)) {
              _tmpBackgroundAngleId = null;
            } else {
              _tmpBackgroundAngleId = (int) (_stmt.getLong(41));
            }
            Integer _tmpBackgroundTransparency;
            if (_stmt.isNull(42)) {
              _tmpBackgroundTransparency = null;
            } else {
              _tmpBackgroundTransparency = (int) (_stmt.getLong(42));
            }
            Integer _tmpButtonStyleId;
            if (_stmt.isNull(43)) {
              _tmpButtonStyleId = null;
            } else {
              _tmpButtonStyleId = (int) (_stmt.getLong(43));
            }
            Integer _tmpButtonColor;
            if (_stmt.isNull(44)) {
              _tmpButtonColor = null;
            } else {
              _tmpButtonColor = (int) (_stmt.getLong(44));
            }
            Integer _tmpButtonPressColor;
            if (_stmt.isNull(45)) {
              _tmpButtonPressColor = null;
            } else {
              _tmpButtonPressColor = (int) (_stmt.getLong(45));
            }
            Integer _tmpNotificationColor;
            if (_stmt.isNull(46)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = (int) (_stmt.getLong(46));
            }
            Integer _tmpNotificationTextColor;
            if (_stmt.isNull(47)) {
              _tmpNotificationTextColor = null;
            } else {
              _tmpNotificationTextColor = (int) (_stmt.getLong(47));
            }
            int _tmpClickActionId;
            // clickActionId sits between nullable columns but is itself read without an isNull
            // test. Keep that difference if the surrounding reads are edited together.
            _tmpClickActionId = (int) (_stmt.getLong(48));
            Integer _tmpClickActionIconVisibilityId;
            if (_stmt.isNull(49)) {
              _tmpClickActionIconVisibilityId = null;
            } else {
              _tmpClickActionIconVisibilityId = (int) (_stmt.getLong(49));
            }
            Integer _tmpPhotoVisibilityId;
            if (_stmt.isNull(50)) {
              _tmpPhotoVisibilityId = null;
            } else {
              _tmpPhotoVisibilityId = (int) (_stmt.getLong(50));
            }
            int _tmpLastItemsCountId;
            // lastItemsCountId is another required int. It is passed through without conversion,
            // and its value is not checked against any range here.
            _tmpLastItemsCountId = (int) (_stmt.getLong(51));
            Integer _tmpDateColor;
            if (_stmt.isNull(52)) {
              _tmpDateColor = null;
            } else {
              _tmpDateColor = (int) (_stmt.getLong(52));
            }
            Integer _tmpDateSize;
            if (_stmt.isNull(53)) {
              _tmpDateSize = null;
            } else {
              _tmpDateSize = (int) (_stmt.getLong(53));
            }
            Integer _tmpDateFontId;
            if (_stmt.isNull(54)) {
              _tmpDateFontId = null;
            } else {
              _tmpDateFontId = (int) (_stmt.getLong(54));
            }
            Integer _tmpCallTypeId;
            if (_stmt.isNull(55)) {
              _tmpCallTypeId = null;
            } else {
              _tmpCallTypeId = (int) (_stmt.getLong(55));
            }
            Integer _tmpSmsTypeId;
            if (_stmt.isNull(56)) {
              _tmpSmsTypeId = null;
            } else {
              _tmpSmsTypeId = (int) (_stmt.getLong(56));
            }
            Integer _tmpDateFormatId;
            if (_stmt.isNull(57)) {
              _tmpDateFormatId = null;
            } else {
              _tmpDateFormatId = (int) (_stmt.getLong(57));
            }
            Integer _tmpPhoneNumberColor;
            if (_stmt.isNull(58)) {
              _tmpPhoneNumberColor = null;
            } else {
              _tmpPhoneNumberColor = (int) (_stmt.getLong(58));
            }
            Integer _tmpPhoneNumberSize;
            if (_stmt.isNull(59)) {
              _tmpPhoneNumberSize = null;
            } else {
              _tmpPhoneNumberSize = (int) (_stmt.getLong(59));
            }
            Integer _tmpPhoneNumberFontId;
            if (_stmt.isNull(60)) {
              _tmpPhoneNumberFontId = null;
            } else {
              _tmpPhoneNumberFontId = (int) (_stmt.getLong(60));
            }
            Integer _tmpMenuStyleId;
            if (_stmt.isNull(61)) {
              _tmpMenuStyleId = null;
            } else {
              _tmpMenuStyleId = (int) (_stmt.getLong(61));
            }
            int _tmpColumnsCountId;
            // columnsCountId is read without an isNull test and reaches the Widget as a plain,
            // unconverted int, unlike sortTypeId right after it.
            _tmpColumnsCountId = (int) (_stmt.getLong(62));
            ColorScheme _tmpSortTypeId;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(63));
            // sortTypeId is passed through SimChoiceCompanion.toColorScheme, and only the
            // resulting object's type field reaches the Widget constructor. The stored int
            // therefore makes a round trip through that conversion instead of being copied
            // directly.
            _tmpSortTypeId = SimChoiceCompanion.toColorScheme(_tmp_2);
            int _tmpFolderImageMaskId;
            // folderImageMaskId is read as a required int, while folderMaskId, two columns later,
            // is nullable. The two reads follow different patterns and must keep their own
            // handling.
            _tmpFolderImageMaskId = (int) (_stmt.getLong(64));
            Integer _tmpFolderImageColor;
            if (_stmt.isNull(65)) {
              _tmpFolderImageColor = null;
            } else {
              _tmpFolderImageColor = (int) (_stmt.getLong(65));
            }
            String _tmpFolderName;
            // folderName is one of the few nullable text columns. Like the nullable integers it is
            // checked with isNull, so an absent name reaches the Widget as null rather than as a
            // string.
            if (_stmt.isNull(66)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _stmt.getText(66);
            }
            Integer _tmpFolderMaskId;
            if (_stmt.isNull(67)) {
              _tmpFolderMaskId = null;
            } else {
              _tmpFolderMaskId = (int) (_stmt.getLong(67));
            }
            int _tmpFolderBorderSize;
            // folderBorderSize mirrors borderSize: a required int with no null test, unlike
            // folderBorderColor right after it.
            _tmpFolderBorderSize = (int) (_stmt.getLong(68));
            Integer _tmpFolderBorderColor;
            if (_stmt.isNull(69)) {
              _tmpFolderBorderColor = null;
            } else {
              _tmpFolderBorderColor = (int) (_stmt.getLong(69));
            }
            Integer _tmpFolderNamePositionId;
            if (_stmt.isNull(70)) {
              _tmpFolderNamePositionId = null;
            } else {
              _tmpFolderNamePositionId = (int) (_stmt.getLong(70));
            }
            Integer _tmpFolderNameVisibilityId;
            if (_stmt.isNull(71)) {
              _tmpFolderNameVisibilityId = null;
            } else {
              _tmpFolderNameVisibilityId = (int) (_stmt.getLong(71));
            }
            Integer _tmpFolderNameColor;
            if (_stmt.isNull(72)) {
              _tmpFolderNameColor = null;
            } else {
              _tmpFolderNameColor = (int) (_stmt.getLong(72));
            }
            Integer _tmpFolderNameFontId;
            if (_stmt.isNull(73)) {
              _tmpFolderNameFontId = null;
            } else {
              _tmpFolderNameFontId = (int) (_stmt.getLong(73));
            }
            Integer _tmpFolderNameSize;
            if (_stmt.isNull(74)) {
              _tmpFolderNameSize = null;
            } else {
              _tmpFolderNameSize = (int) (_stmt.getLong(74));
            }
            Integer _tmpFolderNameMaxLines;
            if (_stmt.isNull(75)) {
              _tmpFolderNameMaxLines = null;
            } else {
              _tmpFolderNameMaxLines = (int) (_stmt.getLong(75));
            }
            Integer _tmpFolderNameBackgroundColor;
            if (_stmt.isNull(76)) {
              _tmpFolderNameBackgroundColor = null;
            } else {
              _tmpFolderNameBackgroundColor = (int) (_stmt.getLong(76));
            }
            Integer _tmpFolderNameBackgroundAngleId;
            if (_stmt.isNull(77)) {
              _tmpFolderNameBackgroundAngleId = null;
            } else {
              _tmpFolderNameBackgroundAngleId = (int) (_stmt.getLong(77));
            }
            Integer _tmpFolderNameBackgroundTransparency;
            if (_stmt.isNull(78)) {
              _tmpFolderNameBackgroundTransparency = null;
            } else {
              _tmpFolderNameBackgroundTransparency = (int) (_stmt.getLong(78));
            }
            String _tmpFolderImagePhotoUri;
            // Both folder image URI columns, this one and the one at position 80, are nullable
            // text read the same way as folderName.
            if (_stmt.isNull(79)) {
              _tmpFolderImagePhotoUri = null;
            } else {
              _tmpFolderImagePhotoUri = _stmt.getText(79);
            }
            String _tmpFolderImageOriginPhotoUri;
            if (_stmt.isNull(80)) {
              _tmpFolderImageOriginPhotoUri = null;
            } else {
              _tmpFolderImageOriginPhotoUri = _stmt.getText(80);
            }
            Integer _tmpOpenFolderBackgroundImageId;
            if (_stmt.isNull(81)) {
              _tmpOpenFolderBackgroundImageId = null;
            } else {
              _tmpOpenFolderBackgroundImageId = (int) (_stmt.getLong(81));
            }
            Integer _tmpOpenFolderBackgroundColor;
            if (_stmt.isNull(82)) {
              _tmpOpenFolderBackgroundColor = null;
            } else {
              _tmpOpenFolderBackgroundColor = (int) (_stmt.getLong(82));
            }
            Integer _tmpOpenFolderBackgroundAngleId;
            if (_stmt.isNull(83)) {
              _tmpOpenFolderBackgroundAngleId = null;
            } else {
              _tmpOpenFolderBackgroundAngleId = (int) (_stmt.getLong(83));
            }
            Integer _tmpOpenFolderBackgroundTransparency;
            if (_stmt.isNull(84)) {
              _tmpOpenFolderBackgroundTransparency = null;
            } else {
              _tmpOpenFolderBackgroundTransparency = (int) (_stmt.getLong(84));
            }
            Integer _tmpNameLayoutWidth;
            if (_stmt.isNull(85)) {
              _tmpNameLayoutWidth = null;
            } else {
              _tmpNameLayoutWidth = (int) (_stmt.getLong(85));
            }
            Integer _tmpFolderNameLayoutWidth;
            if (_stmt.isNull(86)) {
              _tmpFolderNameLayoutWidth = null;
            } else {
              _tmpFolderNameLayoutWidth = (int) (_stmt.getLong(86));
            }
            TextSize _tmpPhotoSize;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(87));
            // photoSize follows the same route as sortTypeId: toTextSize converts the int, and the
            // Widget constructor receives that result's type field.
            _tmpPhotoSize = SimChoiceCompanion.toTextSize(_tmp_3);
            long _tmpInsertTimestamp;
            // insertTimestamp is the one numeric column kept as a full long. Narrowing it to int
            // like the others would drop the upper 32 bits of the value.
            _tmpInsertTimestamp = (_stmt.getLong(88));
            // Arguments are positional and must follow the Widget constructor's parameter order
            // exactly. Many neighbouring arguments share the type Integer, so swapping two of
            // them, such as nameColor and nameSize, would still compile yet put each value into
            // the wrong property.
            _result.add(new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortTypeId.type,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize.type,_tmpInsertTimestamp));
          }
        } finally {
          // Runs on every path out of the try, whether the loop finished or an exception is
          // propagating. It releases the prepared statement and leaves the connection itself open.
          _stmt.close();
        }
        return _result;
    }

    /**
     * Runs the same template query and the same row mapping as queryTemplateWidgets, so it gives
     * an equal list for the same database contents. invoke reaches it through its own selector
     * value. Changing the column list or the Widget arguments in one method does not change the
     * other, so both need editing together.
     */
    private final Object queryTemplateWidgetList(Object conn) throws Exception {
        // The select list is identical, so the position table described for queryTemplateWidgets
        // applies here unchanged: column 0 is id and column 88 is insertTimestamp.
        SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT `Widget`.`id` AS `id`, `Widget`.`systemId` AS `systemId`, `Widget`.`widgetNumber` AS `widgetNumber`, `Widget`.`useTypeId` AS `useTypeId`, `Widget`.`typeId` AS `typeId`, `Widget`.`widgetStyleId` AS `widgetStyleId`, `Widget`.`widgetGroupStyleId` AS `widgetGroupStyleId`, `Widget`.`userIds` AS `userIds`, `Widget`.`maxButtonsCount` AS `maxButtonsCount`, `Widget`.`buttonIds` AS `buttonIds`, `Widget`.`nameId` AS `nameId`, `Widget`.`isTemplate` AS `isTemplate`, `Widget`.`maskId` AS `maskId`, `Widget`.`noPhotoImageId` AS `noPhotoImageId`, `Widget`.`borderSize` AS `borderSize`, `Widget`.`borderColor` AS `borderColor`, `Widget`.`nameTypeId` AS `nameTypeId`, `Widget`.`nameVisibilityId` AS `nameVisibilityId`, `Widget`.`namePositionId` AS `namePositionId`, `Widget`.`nameColor` AS `nameColor`, `Widget`.`nameSize` AS `nameSize`, `Widget`.`nameFontId` AS `nameFontId`, `Widget`.`nameMaxLines` AS `nameMaxLines`, `Widget`.`nameGravity` AS `nameGravity`, `Widget`.`nameBackgroundColor` AS `nameBackgroundColor`, `Widget`.`nameBackgroundAngleId` AS `nameBackgroundAngleId`, `Widget`.`nameBackgroundTransparency` AS `nameBackgroundTransparency`, `Widget`.`messageTypeId` AS `messageTypeId`, `Widget`.`messageColor` AS `messageColor`, `Widget`.`messageSize` AS `messageSize`, `Widget`.`messageFontId` AS `messageFontId`, `Widget`.`messageMaxLines` AS `messageMaxLines`, `Widget`.`messageBackgroundColor` AS `messageBackgroundColor`, `Widget`.`groupBackgroundId` AS `groupBackgroundId`, `Widget`.`groupBackgroundImageId` AS `groupBackgroundImageId`, `Widget`.`groupBackgroundColor` AS `groupBackgroundColor`, `Widget`.`groupBackgroundAngleId` AS `groupBackgroundAngleId`, `Widget`.`groupBackgroundTransparency` AS `groupBackgroundTransparency`, `Widget`.`backgroundId` AS `backgroundId`, `Widget`.`backgroundImageId` AS `backgroundImageId`, `Widget`.`backgroundColor` AS `backgroundColor`, `Widget`.`backgroundAngleId` AS `backgroundAngleId`, `Widget`.`backgroundTransparency` AS `backgroundTransparency`, `Widget`.`buttonStyleId` AS `buttonStyleId`, `Widget`.`buttonColor` AS `buttonColor`, `Widget`.`buttonPressColor` AS `buttonPressColor`, `Widget`.`notificationColor` AS `notificationColor`, `Widget`.`notificationTextColor` AS `notificationTextColor`, `Widget`.`clickActionId` AS `clickActionId`, `Widget`.`clickActionIconVisibilityId` AS `clickActionIconVisibilityId`, `Widget`.`photoVisibilityId` AS `photoVisibilityId`, `Widget`.`lastItemsCountId` AS `lastItemsCountId`, `Widget`.`dateColor` AS `dateColor`, `Widget`.`dateSize` AS `dateSize`, `Widget`.`dateFontId` AS `dateFontId`, `Widget`.`callTypeId` AS `callTypeId`, `Widget`.`smsTypeId` AS `smsTypeId`, `Widget`.`dateFormatId` AS `dateFormatId`, `Widget`.`phoneNumberColor` AS `phoneNumberColor`, `Widget`.`phoneNumberSize` AS `phoneNumberSize`, `Widget`.`phoneNumberFontId` AS `phoneNumberFontId`, `Widget`.`menuStyleId` AS `menuStyleId`, `Widget`.`columnsCountId` AS `columnsCountId`, `Widget`.`sortTypeId` AS `sortTypeId`, `Widget`.`folderImageMaskId` AS `folderImageMaskId`, `Widget`.`folderImageColor` AS `folderImageColor`, `Widget`.`folderName` AS `folderName`, `Widget`.`folderMaskId` AS `folderMaskId`, `Widget`.`folderBorderSize` AS `folderBorderSize`, `Widget`.`folderBorderColor` AS `folderBorderColor`, `Widget`.`folderNamePositionId` AS `folderNamePositionId`, `Widget`.`folderNameVisibilityId` AS `folderNameVisibilityId`, `Widget`.`folderNameColor` AS `folderNameColor`, `Widget`.`folderNameFontId` AS `folderNameFontId`, `Widget`.`folderNameSize` AS `folderNameSize`, `Widget`.`folderNameMaxLines` AS `folderNameMaxLines`, `Widget`.`folderNameBackgroundColor` AS `folderNameBackgroundColor`, `Widget`.`folderNameBackgroundAngleId` AS `folderNameBackgroundAngleId`, `Widget`.`folderNameBackgroundTransparency` AS `folderNameBackgroundTransparency`, `Widget`.`folderImagePhotoUri` AS `folderImagePhotoUri`, `Widget`.`folderImageOriginPhotoUri` AS `folderImageOriginPhotoUri`, `Widget`.`openFolderBackgroundImageId` AS `openFolderBackgroundImageId`, `Widget`.`openFolderBackgroundColor` AS `openFolderBackgroundColor`, `Widget`.`openFolderBackgroundAngleId` AS `openFolderBackgroundAngleId`, `Widget`.`openFolderBackgroundTransparency` AS `openFolderBackgroundTransparency`, `Widget`.`nameLayoutWidth` AS `nameLayoutWidth`, `Widget`.`folderNameLayoutWidth` AS `folderNameLayoutWidth`, `Widget`.`photoSize` AS `photoSize`, `Widget`.`insertTimestamp` AS `insertTimestamp` FROM Widget WHERE isTemplate = 1");
        ArrayList _result;
        try {
          _result = new ArrayList();
          // An empty template set produces an empty list, not null, because the list is created
          // before the first step.
          while (_stmt.step()) {
            String _tmpId;
            _tmpId = _stmt.getText(0);
            int _tmpSystemId;
            _tmpSystemId = (int) (_stmt.getLong(1));
            int _tmpWidgetNumber;
            _tmpWidgetNumber = (int) (_stmt.getLong(2));
            int _tmpUseTypeId;
            _tmpUseTypeId = (int) (_stmt.getLong(3));
            WidgetType _tmpType;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(4));
            _tmpType = WidgetTypeConverter.toWidgetType(_tmp);
            int _tmpWidgetStyleId;
            _tmpWidgetStyleId = (int) (_stmt.getLong(5));
            int _tmpWidgetGroupStyleId;
            _tmpWidgetGroupStyleId = (int) (_stmt.getLong(6));
            String _tmpUserIds;
            _tmpUserIds = _stmt.getText(7);
            int _tmpMaxButtonsCount;
            _tmpMaxButtonsCount = (int) (_stmt.getLong(8));
            String _tmpButtonIds;
            _tmpButtonIds = _stmt.getText(9);
            int _tmpNameId;
            _tmpNameId = (int) (_stmt.getLong(10));
            boolean _tmpIsTemplate;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(11));
            // As in the other template query, isTemplate = 1 in the WHERE clause makes this true
            // for every row returned.
            _tmpIsTemplate = _tmp_1 != 0;
            Integer _tmpMaskId;
            if (_stmt.isNull(12)) {
              _tmpMaskId = null;
            } else {
              _tmpMaskId = (int) (_stmt.getLong(12));
            }
            Integer _tmpNoPhotoImageId;
            if (_stmt.isNull(13)) {
              _tmpNoPhotoImageId = null;
            } else {
              _tmpNoPhotoImageId = (int) (_stmt.getLong(13));
            }
            int _tmpBorderSize;
            // borderSize is again read without isNull, matching the first template query.
            _tmpBorderSize = (int) (_stmt.getLong(14));
            Integer _tmpBorderColor;
            if (_stmt.isNull(15)) {
              _tmpBorderColor = null;
            } else {
              _tmpBorderColor = (int) (_stmt.getLong(15));
            }
            int _tmpNameTypeId;
            _tmpNameTypeId = (int) (_stmt.getLong(16));
            Integer _tmpNameVisibilityId;
            if (_stmt.isNull(17)) {
              _tmpNameVisibilityId = null;
            } else {
              _tmpNameVisibilityId = (int) (_stmt.getLong(17));
            }
            Integer _tmpNamePositionId;
            if (_stmt.isNull(18)) {
              _tmpNamePositionId = null;
            } else {
              _tmpNamePositionId = (int) (_stmt.getLong(18));
            }
            Integer _tmpNameColor;
            if (_stmt.isNull(19)) {
              _tmpNameColor = null;
            } else {
              _tmpNameColor = (int) (_stmt.getLong(19));
            }
            Integer _tmpNameSize;
            if (_stmt.isNull(20)) {
              _tmpNameSize = null;
            } else {
              _tmpNameSize = (int) (_stmt.getLong(20));
            }
            Integer _tmpNameFontId;
            if (_stmt.isNull(21)) {
              _tmpNameFontId = null;
            } else {
              _tmpNameFontId = (int) (_stmt.getLong(21));
            }
            Integer _tmpNameMaxLines;
            if (_stmt.isNull(22)) {
              _tmpNameMaxLines = null;
            } else {
              _tmpNameMaxLines = (int) (_stmt.getLong(22));
            }
            Integer _tmpNameGravity;
            if (_stmt.isNull(23)) {
              _tmpNameGravity = null;
            } else {
              _tmpNameGravity = (int) (_stmt.getLong(23));
            }
            Integer _tmpNameBackgroundColor;
            if (_stmt.isNull(24)) {
              _tmpNameBackgroundColor = null;
            } else {
              _tmpNameBackgroundColor = (int) (_stmt.getLong(24));
            }
            Integer _tmpNameBackgroundAngleId;
            if (_stmt.isNull(25)) {
              _tmpNameBackgroundAngleId = null;
            } else {
              _tmpNameBackgroundAngleId = (int) (_stmt.getLong(25));
            }
            Integer _tmpNameBackgroundTransparency;
            if (_stmt.isNull(26)) {
              _tmpNameBackgroundTransparency = null;
            } else {
              _tmpNameBackgroundTransparency = (int) (_stmt.getLong(26));
            }
            Integer _tmpMessageTypeId;
            if (_stmt.isNull(27)) {
              _tmpMessageTypeId = null;
            } else {
              _tmpMessageTypeId = (int) (_stmt.getLong(27));
            }
            Integer _tmpMessageColor;
            if (_stmt.isNull(28)) {
              _tmpMessageColor = null;
            } else {
              _tmpMessageColor = (int) (_stmt.getLong(28));
            }
            Integer _tmpMessageSize;
            if (_stmt.isNull(29)) {
              _tmpMessageSize = null;
            } else {
              _tmpMessageSize = (int) (_stmt.getLong(29));
            }
            Integer _tmpMessageFontId;
            if (_stmt.isNull(30)) {
              _tmpMessageFontId = null;
            } else {
              _tmpMessageFontId = (int) (_stmt.getLong(30));
            }
            Integer _tmpMessageMaxLines;
            if (_stmt.isNull(31)) {
              _tmpMessageMaxLines = null;
            } else {
              _tmpMessageMaxLines = (int) (_stmt.getLong(31));
            }
            Integer _tmpMessageBackgroundColor;
            if (_stmt.isNull(32)) {
              _tmpMessageBackgroundColor = null;
            } else {
              _tmpMessageBackgroundColor = (int) (_stmt.getLong(32));
            }
            Integer _tmpGroupBackgroundId;
            if (_stmt.isNull(33)) {
              _tmpGroupBackgroundId = null;
            } else {
              _tmpGroupBackgroundId = (int) (_stmt.getLong(33));
            }
            Integer _tmpGroupBackgroundImageId;
            if (_stmt.isNull(34)) {
              _tmpGroupBackgroundImageId = null;
            } else {
              _tmpGroupBackgroundImageId = (int) (_stmt.getLong(34));
            }
            Integer _tmpGroupBackgroundColor;
            if (_stmt.isNull(35)) {
              _tmpGroupBackgroundColor = null;
            } else {
              _tmpGroupBackgroundColor = (int) (_stmt.getLong(35));
            }
            Integer _tmpGroupBackgroundAngleId;
            if (_stmt.isNull(36)) {
              _tmpGroupBackgroundAngleId = null;
            } else {
              _tmpGroupBackgroundAngleId = (int) (_stmt.getLong(36));
            }
            Integer _tmpGroupBackgroundTransparency;
            if (_stmt.isNull(37)) {
              _tmpGroupBackgroundTransparency = null;
            } else {
              _tmpGroupBackgroundTransparency = (int) (_stmt.getLong(37));
            }
            Integer _tmpBackgroundId;
            if (_stmt.isNull(38)) {
              _tmpBackgroundId = null;
            } else {
              _tmpBackgroundId = (int) (_stmt.getLong(38));
            }
            Integer _tmpBackgroundImageId;
            if (_stmt.isNull(39)) {
              _tmpBackgroundImageId = null;
            } else {
              _tmpBackgroundImageId = (int) (_stmt.getLong(39));
            }
            Integer _tmpBackgroundColor;
            if (_stmt.isNull(40)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = (int) (_stmt.getLong(40));
            }
            Integer _tmpBackgroundAngleId;
            if (_stmt.isNull(41)) {
              _tmpBackgroundAngleId = null;
            } else {
              _tmpBackgroundAngleId = (int) (_stmt.getLong(41));
            }
            Integer _tmpBackgroundTransparency;
            if (_stmt.isNull(42)) {
              _tmpBackgroundTransparency = null;
            } else {
              _tmpBackgroundTransparency = (int) (_stmt.getLong(42));
            }
            Integer _tmpButtonStyleId;
            if (_stmt.isNull(43)) {
              _tmpButtonStyleId = null;
            } else {
              _tmpButtonStyleId = (int) (_stmt.getLong(43));
            }
            Integer _tmpButtonColor;
            if (_stmt.isNull(44)) {
              _tmpButtonColor = null;
            } else {
              _tmpButtonColor = (int) (_stmt.getLong(44));
            }
            Integer _tmpButtonPressColor;
            if (_stmt.isNull(45)) {
              _tmpButtonPressColor = null;
            } else {
              _tmpButtonPressColor = (int) (_stmt.getLong(45));
            }
            Integer _tmpNotificationColor;
            if (_stmt.isNull(46)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = (int) (_stmt.getLong(46));
            }
            Integer _tmpNotificationTextColor;
            if (_stmt.isNull(47)) {
              _tmpNotificationTextColor = null;
            } else {
              _tmpNotificationTextColor = (int) (_stmt.getLong(47));
            }
            int _tmpClickActionId;
            // clickActionId is required here too. A NULL in that column would be read through
            // getLong rather than preserved as null.
            _tmpClickActionId = (int) (_stmt.getLong(48));
            Integer _tmpClickActionIconVisibilityId;
            if (_stmt.isNull(49)) {
              _tmpClickActionIconVisibilityId = null;
            } else {
              _tmpClickActionIconVisibilityId = (int) (_stmt.getLong(49));
            }
            Integer _tmpPhotoVisibilityId;
            if (_stmt.isNull(50)) {
              _tmpPhotoVisibilityId = null;
            } else {
              _tmpPhotoVisibilityId = (int) (_stmt.getLong(50));
            }
            int _tmpLastItemsCountId;
            _tmpLastItemsCountId = (int) (_stmt.getLong(51));
            Integer _tmpDateColor;
            if (_stmt.isNull(52)) {
              _tmpDateColor = null;
            } else {
              _tmpDateColor = (int) (_stmt.getLong(52));
            }
            Integer _tmpDateSize;
            if (_stmt.isNull(53)) {
              _tmpDateSize = null;
            } else {
              _tmpDateSize = (int) (_stmt.getLong(53));
            }
            Integer _tmpDateFontId;
            if (_stmt.isNull(54)) {
              _tmpDateFontId = null;
            } else {
              _tmpDateFontId = (int) (_stmt.getLong(54));
            }
            Integer _tmpCallTypeId;
            if (_stmt.isNull(55)) {
              _tmpCallTypeId = null;
            } else {
              _tmpCallTypeId = (int) (_stmt.getLong(55));
            }
            Integer _tmpSmsTypeId;
            if (_stmt.isNull(56)) {
              _tmpSmsTypeId = null;
            } else {
              _tmpSmsTypeId = (int) (_stmt.getLong(56));
            }
            Integer _tmpDateFormatId;
            if (_stmt.isNull(57)) {
              _tmpDateFormatId = null;
            } else {
              _tmpDateFormatId = (int) (_stmt.getLong(57));
            }
            Integer _tmpPhoneNumberColor;
            if (_stmt.isNull(58)) {
              _tmpPhoneNumberColor = null;
            } else {
              _tmpPhoneNumberColor = (int) (_stmt.getLong(58));
            }
            Integer _tmpPhoneNumberSize;
            if (_stmt.isNull(59)) {
              _tmpPhoneNumberSize = null;
            } else {
              _tmpPhoneNumberSize = (int) (_stmt.getLong(59));
            }
            Integer _tmpPhoneNumberFontId;
            if (_stmt.isNull(60)) {
              _tmpPhoneNumberFontId = null;
            } else {
              _tmpPhoneNumberFontId = (int) (_stmt.getLong(60));
            }
            Integer _tmpMenuStyleId;
            if (_stmt.isNull(61)) {
              _tmpMenuStyleId = null;
            } else {
              _tmpMenuStyleId = (int) (_stmt.getLong(61));
            }
            int _tmpColumnsCountId;
            _tmpColumnsCountId = (int) (_stmt.getLong(62));
            ColorScheme _tmpSortTypeId;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(63));
            // The stored sort value becomes an object through toColorScheme and returns to an int
            // through its type field before construction, exactly as in queryTemplateWidgets.
            _tmpSortTypeId = SimChoiceCompanion.toColorScheme(_tmp_2);
            int _tmpFolderImageMaskId;
            _tmpFolderImageMaskId = (int) (_stmt.getLong(64));
            Integer _tmpFolderImageColor;
            if (_stmt.isNull(65)) {
              _tmpFolderImageColor = null;
            } else {
              _tmpFolderImageColor = (int) (_stmt.getLong(65));
            }
            String _tmpFolderName;
            if (_stmt.isNull(66)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _stmt.getText(66);
            }
            Integer _tmpFolderMaskId;
            if (_stmt.isNull(67)) {
              _tmpFolderMaskId = null;
            } else {
              _tmpFolderMaskId = (int) (_stmt.getLong(67));
            }
            int _tmpFolderBorderSize;
            _tmpFolderBorderSize = (int) (_stmt.getLong(68));
            Integer _tmpFolderBorderColor;
            if (_stmt.isNull(69)) {
              _tmpFolderBorderColor = null;
            } else {
              _tmpFolderBorderColor = (int) (_stmt.getLong(69));
            }
            Integer _tmpFolderNamePositionId;
            if (_stmt.isNull(70)) {
              _tmpFolderNamePositionId = null;
            } else {
              _tmpFolderNamePositionId = (int) (_stmt.getLong(70));
            }
            Integer _tmpFolderNameVisibilityId;
            if (_stmt.isNull(71)) {
              _tmpFolderNameVisibilityId = null;
            } else {
              _tmpFolderNameVisibilityId = (int) (_stmt.getLong(71));
            }
            Integer _tmpFolderNameColor;
            if (_stmt.isNull(72)) {
              _tmpFolderNameColor = null;
            } else {
              _tmpFolderNameColor = (int) (_stmt.getLong(72));
            }
            Integer _tmpFolderNameFontId;
            if (_stmt.isNull(73)) {
              _tmpFolderNameFontId = null;
            } else {
              _tmpFolderNameFontId = (int) (_stmt.getLong(73));
            }
            Integer _tmpFolderNameSize;
            if (_stmt.isNull(74)) {
              _tmpFolderNameSize = null;
            } else {
              _tmpFolderNameSize = (int) (_stmt.getLong(74));
            }
            Integer _tmpFolderNameMaxLines;
            if (_stmt.isNull(75)) {
              _tmpFolderNameMaxLines = null;
            } else {
              _tmpFolderNameMaxLines = (int) (_stmt.getLong(75));
            }
            Integer _tmpFolderNameBackgroundColor;
            if (_stmt.isNull(76)) {
              _tmpFolderNameBackgroundColor = null;
            } else {
              _tmpFolderNameBackgroundColor = (int) (_stmt.getLong(76));
            }
            Integer _tmpFolderNameBackgroundAngleId;
            if (_stmt.isNull(77)) {
              _tmpFolderNameBackgroundAngleId = null;
            } else {
              _tmpFolderNameBackgroundAngleId = (int) (_stmt.getLong(77));
            }
            Integer _tmpFolderNameBackgroundTransparency;
            if (_stmt.isNull(78)) {
              _tmpFolderNameBackgroundTransparency = null;
            } else {
              _tmpFolderNameBackgroundTransparency = (int) (_stmt.getLong(78));
            }
            String _tmpFolderImagePhotoUri;
            if (_stmt.isNull(79)) {
              _tmpFolderImagePhotoUri = null;
            } else {
              _tmpFolderImagePhotoUri = _stmt.getText(79);
            }
            String _tmpFolderImageOriginPhotoUri;
            if (_stmt.isNull(80)) {
              _tmpFolderImageOriginPhotoUri = null;
            } else {
              _tmpFolderImageOriginPhotoUri = _stmt.getText(80);
            }
            Integer _tmpOpenFolderBackgroundImageId;
            if (_stmt.isNull(81)) {
              _tmpOpenFolderBackgroundImageId = null;
            } else {
              _tmpOpenFolderBackgroundImageId = (int) (_stmt.getLong(81));
            }
            Integer _tmpOpenFolderBackgroundColor;
            if (_stmt.isNull(82)) {
              _tmpOpenFolderBackgroundColor = null;
            } else {
              _tmpOpenFolderBackgroundColor = (int) (_stmt.getLong(82));
            }
            Integer _tmpOpenFolderBackgroundAngleId;
            if (_stmt.isNull(83)) {
              _tmpOpenFolderBackgroundAngleId = null;
            } else {
              _tmpOpenFolderBackgroundAngleId = (int) (_stmt.getLong(83));
            }
            Integer _tmpOpenFolderBackgroundTransparency;
            if (_stmt.isNull(84)) {
              _tmpOpenFolderBackgroundTransparency = null;
            } else {
              _tmpOpenFolderBackgroundTransparency = (int) (_stmt.getLong(84));
            }
            Integer _tmpNameLayoutWidth;
            if (_stmt.isNull(85)) {
              _tmpNameLayoutWidth = null;
            } else {
              _tmpNameLayoutWidth = (int) (_stmt.getLong(85));
            }
            Integer _tmpFolderNameLayoutWidth;
            if (_stmt.isNull(86)) {
              _tmpFolderNameLayoutWidth = null;
            } else {
              _tmpFolderNameLayoutWidth = (int) (_stmt.getLong(86));
            }
            TextSize _tmpPhotoSize;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(87));
            // photoSize is converted through toTextSize and only the result's type is kept, so any
            // change to how that conversion maps values shows up in every widget read here.
            _tmpPhotoSize = SimChoiceCompanion.toTextSize(_tmp_3);
            long _tmpInsertTimestamp;
            _tmpInsertTimestamp = (_stmt.getLong(88));
            // The argument order matches the constructor call in queryTemplateWidgets one for one.
            // Any change to Widget's parameters must be applied to all three Widget constructions
            // in this class.
            _result.add(new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortTypeId.type,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize.type,_tmpInsertTimestamp));
          }
        } finally {
          // Closing here releases the statement even when the loop ended by exception. The
          // caller's connection is untouched.
          _stmt.close();
        }
        return _result;
    }

    /**
     * Dispatches on variant, and the meaning of the single argument depends on it. Selector 0
     * accepts any value. Selectors 1, 5, 6, 12, 13, 14 and 15 expect an SQLiteConnection, and 3
     * and 4 expect an SQLiteStatement. Selectors 7, 8, 16 and the default branch expect a list,
     * while 10, 11, 17 and 19 expect single objects. A wrong argument type fails on the cast with
     * ClassCastException, which leaves through the catch unchanged.
     */
    @java.lang.Override
    public Object invoke(Object connection) {
      // The try covers the whole switch, so checked exceptions from the template helpers, which
      // declare throws Exception, can escape a method whose signature declares none.
      try {
      switch (variant) {
        // Returns a Boolean telling whether the argument is null. The argument is never cast or
        // otherwise used, so any type is accepted.
        case 0: return (Boolean)(connection == null);
        case 1: {
          // Reads every SimCardPhone row in the order SQLite yields them. The five column
          // positions, from phoneNumber at 0 to simNumber at 4, must stay aligned with the reads
          // below.
          SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare("SELECT `SimCardPhone`.`phoneNumber` AS `phoneNumber`, `SimCardPhone`.`imeiSim` AS `imeiSim`, `SimCardPhone`.`slotId` AS `slotId`, `SimCardPhone`.`operatorName` AS `operatorName`, `SimCardPhone`.`simNumber` AS `simNumber` FROM SimCardPhone");
          ArrayList _result;
          try {
            _result = new ArrayList();
            while (_stmt.step()) {
              final SimCardPhone _item;
              String _tmpPhoneNumber;
              _tmpPhoneNumber = _stmt.getText(0);
              // Only phoneNumber goes through the constructor. The other four columns are applied
              // afterwards through setters on the same object, so the item must exist before those
              // values are stored.
              _item = new SimCardPhone(_tmpPhoneNumber);
              final String _tmpImeiSim;
              _tmpImeiSim = _stmt.getText(1);
              _item.setImeiSim(_tmpImeiSim);
              final int _tmpSlotId;
              // slotId is the only numeric column in this select and is narrowed from long to int.
              // The text columns around it are read without isNull tests.
              _tmpSlotId = (int) (_stmt.getLong(2));
              _item.setSlotId(_tmpSlotId);
              final String _tmpOperatorName;
              _tmpOperatorName = _stmt.getText(3);
              _item.setOperatorName(_tmpOperatorName);
              final String _tmpSimNumber;
              _tmpSimNumber = _stmt.getText(4);
              _item.setSimNumber(_tmpSimNumber);
              // The item is added only after all four setters have run, so each element is
              // complete when it enters the list.
              _result.add(_item);
            }
          } finally {
            // Closed in finally, so a failed read does not leave the prepared statement open. The
            // connection stays with the caller.
            _stmt.close();
          }
          return _result;
        }
        case 2: {
          LinkMovementMethod.getInstance();
          throw new NullPointerException();
        }
        // Advances a caller-owned statement by one row and returns whether a row is now available.
        // Nothing is read and the statement is not closed, so the caller decides when to read
        // columns and when to release it.
        case 3: return (Boolean)((SQLiteStatement) connection).step();
        case 4: {
          SQLiteStatement _stmt = (SQLiteStatement) connection;
          // Collects column 0 of each remaining row as an int, starting from the statement's
          // current position. Rows already passed by earlier steps, for example through selector
          // 3, are not included. For three remaining rows holding 4, 9 and 2 the result is [4, 9,
          // 2]; with no rows left it is empty.
          ArrayList<Integer> _result = new ArrayList<>();
          while (_stmt.step()) {
            _result.add((int) (_stmt.getLong(0)));
          }
          // The statement is left open here, unlike in the query cases that prepare their own,
          // because it came from the caller.
          return _result;
        }
        case 5: {
          // Removes every User row, since the DELETE has no WHERE clause.
          SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare("DELETE FROM User");
          try {
            // A single step runs the DELETE to completion, because there are no result rows to
            // walk.
            _stmt.step();
          } finally {
            _stmt.close();
          }
          // Returns null rather than a count, so callers learn nothing about how many rows were
          // removed.
          return null;
        }
        case 6: {
          // Returns every User ordered by name ascending, so the list order is fixed by the SQL,
          // unlike the unsorted widget and SIM queries. Rows with equal names have no defined
          // relative order.
          SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare("SELECT `User`.`id` AS `id`, `User`.`contactId` AS `contactId`, `User`.`lookupKey` AS `lookupKey`, `User`.`name` AS `name`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`middleName` AS `middleName`, `User`.`littlePhotoUri` AS `littlePhotoUri`, `User`.`smallPhotoUri` AS `smallPhotoUri`, `User`.`middlePhotoUri` AS `middlePhotoUri`, `User`.`bigPhotoUri` AS `bigPhotoUri`, `User`.`circlePhotoUri` AS `circlePhotoUri`, `User`.`flowerMenuIds` AS `flowerMenuIds` FROM User ORDER BY name ASC");
          ArrayList _result;
          try {
            _result = new ArrayList();
            // One User is appended per row, in the name order the query produced.
            while (_stmt.step()) {
              final User _item;
              String _tmpId;
              _tmpId = _stmt.getText(0);
              long _tmpContactId;
              _tmpContactId = (_stmt.getLong(1));
              String _tmpLookupKey;
              _tmpLookupKey = _stmt.getText(2);
              // id, contactId and lookupKey are the constructor arguments. contactId is kept as a
              // full long rather than narrowed like the widget integers. Every other column is
              // applied through a setter afterwards.
              _item = new User(_tmpId,_tmpContactId,_tmpLookupKey);
              String _tmpName;
              _tmpName = _stmt.getText(3);
              _item.setName(_tmpName);
              String _tmpFirstName;
              _tmpFirstName = _stmt.getText(4);
              _item.setFirstName(_tmpFirstName);
              String _tmpLastName;
              _tmpLastName = _stmt.getText(5);
              _item.setLastName(_tmpLastName);
              String _tmpMiddleName;
              _tmpMiddleName = _stmt.getText(6);
              _item.setMiddleName(_tmpMiddleName);
              String _tmpLittlePhotoUri;
              // The five photo URI columns, at positions 7 to 11, may be NULL and are tested
              // first. The four name columns before them and flowerMenuIds after them are read
              // without that test.
              if (_stmt.isNull(7)) {
                _tmpLittlePhotoUri = null;
              } else {
                _tmpLittlePhotoUri = _stmt.getText(7);
              }
              _item.setLittlePhotoUri(_tmpLittlePhotoUri);
              String _tmpSmallPhotoUri;
              if (_stmt.isNull(8)) {
                _tmpSmallPhotoUri = null;
              } else {
                _tmpSmallPhotoUri = _stmt.getText(8);
              }
              _item.setSmallPhotoUri(_tmpSmallPhotoUri);
              String _tmpMiddlePhotoUri;
              if (_stmt.isNull(9)) {
                _tmpMiddlePhotoUri = null;
              } else {
                _tmpMiddlePhotoUri = _stmt.getText(9);
              }
              _item.setMiddlePhotoUri(_tmpMiddlePhotoUri);
              String _tmpBigPhotoUri;
              if (_stmt.isNull(10)) {
                _tmpBigPhotoUri = null;
              } else {
                _tmpBigPhotoUri = _stmt.getText(10);
              }
              _item.setBigPhotoUri(_tmpBigPhotoUri);
              String _tmpCirclePhotoUri;
              if (_stmt.isNull(11)) {
                _tmpCirclePhotoUri = null;
              } else {
                _tmpCirclePhotoUri = _stmt.getText(11);
              }
              _item.setCirclePhotoUri(_tmpCirclePhotoUri);
              String _tmpFlowerMenuIds;
              // flowerMenuIds is read as a single text value and stored with no parsing here.
              _tmpFlowerMenuIds = _stmt.getText(12);
              _item.setFlowerMenuIds(_tmpFlowerMenuIds);
              _result.add(_item);
            }
          } finally {
            _stmt.close();
          }
          return _result;
        }
        case 7: {
          User _firstNotNullResult;
          // Uses only the first element of the list, and any later elements are ignored. An empty
          // list makes get(0) throw IndexOutOfBoundsException, which the catch rethrows unchanged.
          UserWithContacts _tmp = (UserWithContacts) ((List<?>) (Object) connection).get(0);
          // The user and its contact list both come from the same wrapper, the first element of
          // the argument list.
          _firstNotNullResult = _tmp.getUser();
          List<Contact> _tmpContacts;
          _tmpContacts = _tmp.getContacts();
          // The initial map capacity is computed from the contact count and then raised to at
          // least 16. A computed 5 becomes 16, while a computed 40 is kept. This affects only how
          // often the map resizes, not its contents.
          int capacity = MapsKt.mapCapacity(CollectionExtKt.sizeOrDefault(_tmpContacts, 10));
          Map contactsByType = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
          // Contacts are keyed by their type, so two contacts of the same type collapse into one
          // entry holding the later contact. LinkedHashMap keeps a key at the position of its
          // first insertion when its value is replaced. For contacts A of type 1, B of type 2 and
          // C of type 1, the map ends as {1=C, 2=B}.
          for (Contact contact : _tmpContacts) {
            contactsByType.put(contact.getType(), contact);
          }
          // A new LinkedHashMap is built from contactsByType, so the user receives a map with the
          // same iteration order that is a different object from the one filled above.
          _firstNotNullResult.setContacts(new LinkedHashMap<>(contactsByType));
          // The user is fetched from the wrapper again after its contacts were set.
          return _tmp.getUser();
        }
        case 8: {
          final ArrayList<User> _destination;
          final List<UserWithContacts> _this;
          // Treats the argument as a list of UserWithContacts and repeats the selector 7 transform
          // for each element, in input order. An empty list gives an empty result.
          _this = (List<UserWithContacts>) (Object) connection;
          // The destination's initial capacity comes from CollectionExtKt.sizeOrDefault with 10 as
          // the fallback argument. Capacity only presizes the list and does not limit how many
          // users it can hold.
          _destination = new ArrayList<User>(CollectionExtKt.sizeOrDefault(_this, 10));
          for (final UserWithContacts item : _this) {
            final User _result;
            // Each wrapper's user gets a map built only from that wrapper's contacts, so contacts
            // never move between users.
            _result = item.getUser();
            final List<Contact> _tmpContacts;
            _tmpContacts = item.getContacts();
            int capacity = MapsKt.mapCapacity(CollectionExtKt.sizeOrDefault(_tmpContacts, 10));
            // Same floor of 16 as in selector 7, written as an if. It changes only the map's
            // starting size.
            if (capacity < 16) {
              capacity = 16;
            }
            Map contactsByType = new LinkedHashMap<>(capacity);
            // When contact types repeat, the later contact takes the earlier one's position, as
            // traced for selector 7.
            for (Contact contact : _tmpContacts) {
              contactsByType.put(contact.getType(), contact);
            }
            _result.setContacts(new LinkedHashMap<>(contactsByType));
            // Each user is added after its contacts are set, so every element of the result
            // already carries its contact map keyed by type.
            _destination.add(item.getUser());
          }
          return _destination;
        }
        case 9: {
          // Ignores the argument and returns Kotlin's Unit singleton, which a caller expecting a
          // Kotlin function result can take as a no-value answer.
          return Unit.INSTANCE;
        }
        case 10: {
          // The argument must be a Throwable. It is passed to AppLogger.INSTANCE.error with a
          // fixed message string, and Unit is returned, so the failure is logged here instead of
          // propagated.
          Throwable error = (Throwable) connection;
          AppLogger.INSTANCE.error(error, "UsersViewModel getUsersWithContacts");
          return Unit.INSTANCE;
        }
        case 11: {
          WidgetClickAction widgetClickAction = (WidgetClickAction) connection;
          // Returns the click action's isDeleted result, so this instance can act as a per-item
          // predicate over WidgetClickAction values.
          return widgetClickAction.isDeleted();
        }
        case 12: {
          // Selects non-template widgets (isTemplate = 0) whose stored typeId is 10 or 14. It uses
          // the same 89-column select list as the template queries, so the positional reads below
          // follow the same table of indices.
          SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare("SELECT `Widget`.`id` AS `id`, `Widget`.`systemId` AS `systemId`, `Widget`.`widgetNumber` AS `widgetNumber`, `Widget`.`useTypeId` AS `useTypeId`, `Widget`.`typeId` AS `typeId`, `Widget`.`widgetStyleId` AS `widgetStyleId`, `Widget`.`widgetGroupStyleId` AS `widgetGroupStyleId`, `Widget`.`userIds` AS `userIds`, `Widget`.`maxButtonsCount` AS `maxButtonsCount`, `Widget`.`buttonIds` AS `buttonIds`, `Widget`.`nameId` AS `nameId`, `Widget`.`isTemplate` AS `isTemplate`, `Widget`.`maskId` AS `maskId`, `Widget`.`noPhotoImageId` AS `noPhotoImageId`, `Widget`.`borderSize` AS `borderSize`, `Widget`.`borderColor` AS `borderColor`, `Widget`.`nameTypeId` AS `nameTypeId`, `Widget`.`nameVisibilityId` AS `nameVisibilityId`, `Widget`.`namePositionId` AS `namePositionId`, `Widget`.`nameColor` AS `nameColor`, `Widget`.`nameSize` AS `nameSize`, `Widget`.`nameFontId` AS `nameFontId`, `Widget`.`nameMaxLines` AS `nameMaxLines`, `Widget`.`nameGravity` AS `nameGravity`, `Widget`.`nameBackgroundColor` AS `nameBackgroundColor`, `Widget`.`nameBackgroundAngleId` AS `nameBackgroundAngleId`, `Widget`.`nameBackgroundTransparency` AS `nameBackgroundTransparency`, `Widget`.`messageTypeId` AS `messageTypeId`, `Widget`.`messageColor` AS `messageColor`, `Widget`.`messageSize` AS `messageSize`, `Widget`.`messageFontId` AS `messageFontId`, `Widget`.`messageMaxLines` AS `messageMaxLines`, `Widget`.`messageBackgroundColor` AS `messageBackgroundColor`, `Widget`.`groupBackgroundId` AS `groupBackgroundId`, `Widget`.`groupBackgroundImageId` AS `groupBackgroundImageId`, `Widget`.`groupBackgroundColor` AS `groupBackgroundColor`, `Widget`.`groupBackgroundAngleId` AS `groupBackgroundAngleId`, `Widget`.`groupBackgroundTransparency` AS `groupBackgroundTransparency`, `Widget`.`backgroundId` AS `backgroundId`, `Widget`.`backgroundImageId` AS `backgroundImageId`, `Widget`.`backgroundColor` AS `backgroundColor`, `Widget`.`backgroundAngleId` AS `backgroundAngleId`, `Widget`.`backgroundTransparency` AS `backgroundTransparency`, `Widget`.`buttonStyleId` AS `buttonStyleId`, `Widget`.`buttonColor` AS `buttonColor`, `Widget`.`buttonPressColor` AS `buttonPressColor`, `Widget`.`notificationColor` AS `notificationColor`, `Widget`.`notificationTextColor` AS `notificationTextColor`, `Widget`.`clickActionId` AS `clickActionId`, `Widget`.`clickActionIconVisibilityId` AS `clickActionIconVisibilityId`, `Widget`.`photoVisibilityId` AS `photoVisibilityId`, `Widget`.`lastItemsCountId` AS `lastItemsCountId`, `Widget`.`dateColor` AS `dateColor`, `Widget`.`dateSize` AS `dateSize`, `Widget`.`dateFontId` AS `dateFontId`, `Widget`.`callTypeId` AS `callTypeId`, `Widget`.`smsTypeId` AS `smsTypeId`, `Widget`.`dateFormatId` AS `dateFormatId`, `Widget`.`phoneNumberColor` AS `phoneNumberColor`, `Widget`.`phoneNumberSize` AS `phoneNumberSize`, `Widget`.`phoneNumberFontId` AS `phoneNumberFontId`, `Widget`.`menuStyleId` AS `menuStyleId`, `Widget`.`columnsCountId` AS `columnsCountId`, `Widget`.`sortTypeId` AS `sortTypeId`, `Widget`.`folderImageMaskId` AS `folderImageMaskId`, `Widget`.`folderImageColor` AS `folderImageColor`, `Widget`.`folderName` AS `folderName`, `Widget`.`folderMaskId` AS `folderMaskId`, `Widget`.`folderBorderSize` AS `folderBorderSize`, `Widget`.`folderBorderColor` AS `folderBorderColor`, `Widget`.`folderNamePositionId` AS `folderNamePositionId`, `Widget`.`folderNameVisibilityId` AS `folderNameVisibilityId`, `Widget`.`folderNameColor` AS `folderNameColor`, `Widget`.`folderNameFontId` AS `folderNameFontId`, `Widget`.`folderNameSize` AS `folderNameSize`, `Widget`.`folderNameMaxLines` AS `folderNameMaxLines`, `Widget`.`folderNameBackgroundColor` AS `folderNameBackgroundColor`, `Widget`.`folderNameBackgroundAngleId` AS `folderNameBackgroundAngleId`, `Widget`.`folderNameBackgroundTransparency` AS `folderNameBackgroundTransparency`, `Widget`.`folderImagePhotoUri` AS `folderImagePhotoUri`, `Widget`.`folderImageOriginPhotoUri` AS `folderImageOriginPhotoUri`, `Widget`.`openFolderBackgroundImageId` AS `openFolderBackgroundImageId`, `Widget`.`openFolderBackgroundColor` AS `openFolderBackgroundColor`, `Widget`.`openFolderBackgroundAngleId` AS `openFolderBackgroundAngleId`, `Widget`.`openFolderBackgroundTransparency` AS `openFolderBackgroundTransparency`, `Widget`.`nameLayoutWidth` AS `nameLayoutWidth`, `Widget`.`folderNameLayoutWidth` AS `folderNameLayoutWidth`, `Widget`.`photoSize` AS `photoSize`, `Widget`.`insertTimestamp` AS `insertTimestamp` FROM Widget WHERE isTemplate = 0 and (typeId = 10 or typeId = 14)");
          ArrayList _result;
          try {
            _result = new ArrayList();
            // The row mapping matches queryTemplateWidgets, and only the WHERE clause differs. As
            // a result, every row here has isTemplate read as false.
            while (_stmt.step()) {
              String _tmpId;
              _tmpId = _stmt.getText(0);
              int _tmpSystemId;
              _tmpSystemId = (int) (_stmt.getLong(1));
              int _tmpWidgetNumber;
              _tmpWidgetNumber = (int) (_stmt.getLong(2));
              int _tmpUseTypeId;
              _tmpUseTypeId = (int) (_stmt.getLong(3));
              WidgetType _tmpType;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(4));
              // Because the WHERE clause admits only typeId values 10 and 14, toWidgetType
              // receives just those two numbers from this query.
              _tmpType = WidgetTypeConverter.toWidgetType(_tmp);
              int _tmpWidgetStyleId;
              _tmpWidgetStyleId = (int) (_stmt.getLong(5));
              int _tmpWidgetGroupStyleId;
              _tmpWidgetGroupStyleId = (int) (_stmt.getLong(6));
              String _tmpUserIds;
              _tmpUserIds = _stmt.getText(7);
              int _tmpMaxButtonsCount;
              _tmpMaxButtonsCount = (int) (_stmt.getLong(8));
              String _tmpButtonIds;
              _tmpButtonIds = _stmt.getText(9);
              int _tmpNameId;
              _tmpNameId = (int) (_stmt.getLong(10));
              boolean _tmpIsTemplate;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(11));
              _tmpIsTemplate = _tmp_1 != 0;
              Integer _tmpMaskId;
              if (_stmt.isNull(12)) {
                _tmpMaskId = null;
              } else {
                _tmpMaskId = (int) (_stmt.getLong(12));
              }
              Integer _tmpNoPhotoImageId;
              if (_stmt.isNull(13)) {
                _tmpNoPhotoImageId = null;
              } else {
                _tmpNoPhotoImageId = (int) (_stmt.getLong(13));
              }
              int _tmpBorderSize;
              // borderSize stays a required int in this query too. Only the nullable columns get
              // the isNull guard.
              _tmpBorderSize = (int) (_stmt.getLong(14));
              Integer _tmpBorderColor;
              if (_stmt.isNull(15)) {
                _tmpBorderColor = null;
              } else {
                _tmpBorderColor = (int) (_stmt.getLong(15));
              }
              int _tmpNameTypeId;
              _tmpNameTypeId = (int) (_stmt.getLong(16));
              Integer _tmpNameVisibilityId;
              if (_stmt.isNull(17)) {
                _tmpNameVisibilityId = null;
              } else {
                _tmpNameVisibilityId = (int) (_stmt.getLong(17));
              }
              Integer _tmpNamePositionId;
              if (_stmt.isNull(18)) {
                _tmpNamePositionId = null;
              } else {
                _tmpNamePositionId = (int) (_stmt.getLong(18));
              }
              Integer _tmpNameColor;
              if (_stmt.isNull(19)) {
                _tmpNameColor = null;
              } else {
                _tmpNameColor = (int) (_stmt.getLong(19));
              }
              Integer _tmpNameSize;
              if (_stmt.isNull(20)) {
                _tmpNameSize = null;
              } else {
                _tmpNameSize = (int) (_stmt.getLong(20));
              }
              Integer _tmpNameFontId;
              if (_stmt.isNull(21)) {
                _tmpNameFontId = null;
              } else {
                _tmpNameFontId = (int) (_stmt.getLong(21));
              }
              Integer _tmpNameMaxLines;
              if (_stmt.isNull(22)) {
                _tmpNameMaxLines = null;
              } else {
                _tmpNameMaxLines = (int) (_stmt.getLong(22));
              }
              Integer _tmpNameGravity;
              if (_stmt.isNull(23)) {
                _tmpNameGravity = null;
              } else {
                _tmpNameGravity = (int) (_stmt.getLong(23));
              }
              Integer _tmpNameBackgroundColor;
              if (_stmt.isNull(24)) {
                _tmpNameBackgroundColor = null;
              } else {
                _tmpNameBackgroundColor = (int) (_stmt.getLong(24));
              }
              Integer _tmpNameBackgroundAngleId;
              if (_stmt.isNull(25)) {
                _tmpNameBackgroundAngleId = null;
              } else {
                _tmpNameBackgroundAngleId = (int) (_stmt.getLong(25));
              }
              Integer _tmpNameBackgroundTransparency;
              if (_stmt.isNull(26)) {
                _tmpNameBackgroundTransparency = null;
              } else {
                _tmpNameBackgroundTransparency = (int) (_stmt.getLong(26));
              }
              Integer _tmpMessageTypeId;
              if (_stmt.isNull(27)) {
                _tmpMessageTypeId = null;
              } else {
                _tmpMessageTypeId = (int) (_stmt.getLong(27));
              }
              Integer _tmpMessageColor;
              if (_stmt.isNull(28)) {
                _tmpMessageColor = null;
              } else {
                _tmpMessageColor = (int) (_stmt.getLong(28));
              }
              Integer _tmpMessageSize;
              if (_stmt.isNull(29)) {
                _tmpMessageSize = null;
              } else {
                _tmpMessageSize = (int) (_stmt.getLong(29));
              }
              Integer _tmpMessageFontId;
              if (_stmt.isNull(30)) {
                _tmpMessageFontId = null;
              } else {
                _tmpMessageFontId = (int) (_stmt.getLong(30));
              }
              Integer _tmpMessageMaxLines;
              if (_stmt.isNull(31)) {
                _tmpMessageMaxLines = null;
              } else {
                _tmpMessageMaxLines = (int) (_stmt.getLong(31));
              }
              Integer _tmpMessageBackgroundColor;
              if (_stmt.isNull(32)) {
                _tmpMessageBackgroundColor = null;
              } else {
                _tmpMessageBackgroundColor = (int) (_stmt.getLong(32));
              }
              Integer _tmpGroupBackgroundId;
              if (_stmt.isNull(33)) {
                _tmpGroupBackgroundId = null;
              } else {
                _tmpGroupBackgroundId = (int) (_stmt.getLong(33));
              }
              Integer _tmpGroupBackgroundImageId;
              if (_stmt.isNull(34)) {
                _tmpGroupBackgroundImageId = null;
              } else {
                _tmpGroupBackgroundImageId = (int) (_stmt.getLong(34));
              }
              Integer _tmpGroupBackgroundColor;
              if (_stmt.isNull(35)) {
                _tmpGroupBackgroundColor = null;
              } else {
                _tmpGroupBackgroundColor = (int) (_stmt.getLong(35));
              }
              Integer _tmpGroupBackgroundAngleId;
              if (_stmt.isNull(36)) {
                _tmpGroupBackgroundAngleId = null;
              } else {
                _tmpGroupBackgroundAngleId = (int) (_stmt.getLong(36));
              }
              Integer _tmpGroupBackgroundTransparency;
              if (_stmt.isNull(37)) {
                _tmpGroupBackgroundTransparency = null;
              } else {
                _tmpGroupBackgroundTransparency = (int) (_stmt.getLong(37));
              }
              Integer _tmpBackgroundId;
              if (_stmt.isNull(38)) {
                _tmpBackgroundId = null;
              } else {
                _tmpBackgroundId = (int) (_stmt.getLong(38));
              }
              Integer _tmpBackgroundImageId;
              if (_stmt.isNull(39)) {
                _tmpBackgroundImageId = null;
              } else {
                _tmpBackgroundImageId = (int) (_stmt.getLong(39));
              }
              Integer _tmpBackgroundColor;
              if (_stmt.isNull(40)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = (int) (_stmt.getLong(40));
              }
              Integer _tmpBackgroundAngleId;
              if (_stmt.isNull(41)) {
                _tmpBackgroundAngleId = null;
              } else {
                _tmpBackgroundAngleId = (int) (_stmt.getLong(41));
              }
              Integer _tmpBackgroundTransparency;
              if (_stmt.isNull(42)) {
                _tmpBackgroundTransparency = null;
              } else {
                _tmpBackgroundTransparency = (int) (_stmt.getLong(42));
              }
              Integer _tmpButtonStyleId;
              if (_stmt.isNull(43)) {
                _tmpButtonStyleId = null;
              } else {
                _tmpButtonStyleId = (int) (_stmt.getLong(43));
              }
              Integer _tmpButtonColor;
              if (_stmt.isNull(44)) {
                _tmpButtonColor = null;
              } else {
                _tmpButtonColor = (int) (_stmt.getLong(44));
              }
              Integer _tmpButtonPressColor;
              if (_stmt.isNull(45)) {
                _tmpButtonPressColor = null;
              } else {
                _tmpButtonPressColor = (int) (_stmt.getLong(45));
              }
              Integer _tmpNotificationColor;
              if (_stmt.isNull(46)) {
                _tmpNotificationColor = null;
              } else {
                _tmpNotificationColor = (int) (_stmt.getLong(46));
              }
              Integer _tmpNotificationTextColor;
              if (_stmt.isNull(47)) {
                _tmpNotificationTextColor = null;
              } else {
                _tmpNotificationTextColor = (int) (_stmt.getLong(47));
              }
              int _tmpClickActionId;
              // clickActionId is read without a null test here as well, matching both template
              // readers.
              _tmpClickActionId = (int) (_stmt.getLong(48));
              Integer _tmpClickActionIconVisibilityId;
              if (_stmt.isNull(49)) {
                _tmpClickActionIconVisibilityId = null;
              } else {
                _tmpClickActionIconVisibilityId = (int) (_stmt.getLong(49));
              }
              Integer _tmpPhotoVisibilityId;
              if (_stmt.isNull(50)) {
                _tmpPhotoVisibilityId = null;
              } else {
                _tmpPhotoVisibilityId = (int) (_stmt.getLong(50));
              }
              int _tmpLastItemsCountId;
              _tmpLastItemsCountId = (int) (_stmt.getLong(51));
              Integer _tmpDateColor;
              if (_stmt.isNull(52)) {
                _tmpDateColor = null;
              } else {
                _tmpDateColor = (int) (_stmt.getLong(52));
              }
              Integer _tmpDateSize;
              if (_stmt.isNull(53)) {
                _tmpDateSize = null;
              } else {
                _tmpDateSize = (int) (_stmt.getLong(53));
              }
              Integer _tmpDateFontId;
              if (_stmt.isNull(54)) {
                _tmpDateFontId = null;
              } else {
                _tmpDateFontId = (int) (_stmt.getLong(54));
              }
              Integer _tmpCallTypeId;
              if (_stmt.isNull(55)) {
                _tmpCallTypeId = null;
              } else {
                _tmpCallTypeId = (int) (_stmt.getLong(55));
              }
              Integer _tmpSmsTypeId;
              if (_stmt.isNull(56)) {
                _tmpSmsTypeId = null;
              } else {
                _tmpSmsTypeId = (int) (_stmt.getLong(56));
              }
              Integer _tmpDateFormatId;
              if (_stmt.isNull(57)) {
                _tmpDateFormatId = null;
              } else {
                _tmpDateFormatId = (int) (_stmt.getLong(57));
              }
              Integer _tmpPhoneNumberColor;
              if (_stmt.isNull(58)) {
                _tmpPhoneNumberColor = null;
              } else {
                _tmpPhoneNumberColor = (int) (_stmt.getLong(58));
              }
              Integer _tmpPhoneNumberSize;
              if (_stmt.isNull(59)) {
                _tmpPhoneNumberSize = null;
              } else {
                _tmpPhoneNumberSize = (int) (_stmt.getLong(59));
              }
              Integer _tmpPhoneNumberFontId;
              if (_stmt.isNull(60)) {
                _tmpPhoneNumberFontId = null;
              } else {
                _tmpPhoneNumberFontId = (int) (_stmt.getLong(60));
              }
              Integer _tmpMenuStyleId;
              if (_stmt.isNull(61)) {
                _tmpMenuStyleId = null;
              } else {
                _tmpMenuStyleId = (int) (_stmt.getLong(61));
              }
              int _tmpColumnsCountId;
              _tmpColumnsCountId = (int) (_stmt.getLong(62));
              ColorScheme _tmpSortTypeId;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(63));
              // The converted sort object is not kept; its type field is what reaches the Widget,
              // as in the template queries.
              _tmpSortTypeId = SimChoiceCompanion.toColorScheme(_tmp_2);
              int _tmpFolderImageMaskId;
              _tmpFolderImageMaskId = (int) (_stmt.getLong(64));
              Integer _tmpFolderImageColor;
              if (_stmt.isNull(65)) {
                _tmpFolderImageColor = null;
              } else {
                _tmpFolderImageColor = (int) (_stmt.getLong(65));
              }
              String _tmpFolderName;
              if (_stmt.isNull(66)) {
                _tmpFolderName = null;
              } else {
                _tmpFolderName = _stmt.getText(66);
              }
              Integer _tmpFolderMaskId;
              if (_stmt.isNull(67)) {
                _tmpFolderMaskId = null;
              } else {
                _tmpFolderMaskId = (int) (_stmt.getLong(67));
              }
              int _tmpFolderBorderSize;
              _tmpFolderBorderSize = (int) (_stmt.getLong(68));
              Integer _tmpFolderBorderColor;
              if (_stmt.isNull(69)) {
                _tmpFolderBorderColor = null;
              } else {
                _tmpFolderBorderColor = (int) (_stmt.getLong(69));
              }
              Integer _tmpFolderNamePositionId;
              if (_stmt.isNull(70)) {
                _tmpFolderNamePositionId = null;
              } else {
                _tmpFolderNamePositionId = (int) (_stmt.getLong(70));
              }
              Integer _tmpFolderNameVisibilityId;
              if (_stmt.isNull(71)) {
                _tmpFolderNameVisibilityId = null;
              } else {
                _tmpFolderNameVisibilityId = (int) (_stmt.getLong(71));
              }
              Integer _tmpFolderNameColor;
              if (_stmt.isNull(72)) {
                _tmpFolderNameColor = null;
              } else {
                _tmpFolderNameColor = (int) (_stmt.getLong(72));
              }
              Integer _tmpFolderNameFontId;
              if (_stmt.isNull(73)) {
                _tmpFolderNameFontId = null;
              } else {
                _tmpFolderNameFontId = (int) (_stmt.getLong(73));
              }
              Integer _tmpFolderNameSize;
              if (_stmt.isNull(74)) {
                _tmpFolderNameSize = null;
              } else {
                _tmpFolderNameSize = (int) (_stmt.getLong(74));
              }
              Integer _tmpFolderNameMaxLines;
              if (_stmt.isNull(75)) {
                _tmpFolderNameMaxLines = null;
              } else {
                _tmpFolderNameMaxLines = (int) (_stmt.getLong(75));
              }
              Integer _tmpFolderNameBackgroundColor;
              if (_stmt.isNull(76)) {
                _tmpFolderNameBackgroundColor = null;
              } else {
                _tmpFolderNameBackgroundColor = (int) (_stmt.getLong(76));
              }
              Integer _tmpFolderNameBackgroundAngleId;
              if (_stmt.isNull(77)) {
                _tmpFolderNameBackgroundAngleId = null;
              } else {
                _tmpFolderNameBackgroundAngleId = (int) (_stmt.getLong(77));
              }
              Integer _tmpFolderNameBackgroundTransparency;
              if (_stmt.isNull(78)) {
                _tmpFolderNameBackgroundTransparency = null;
              } else {
                _tmpFolderNameBackgroundTransparency = (int) (_stmt.getLong(78));
              }
              String _tmpFolderImagePhotoUri;
              if (_stmt.isNull(79)) {
                _tmpFolderImagePhotoUri = null;
              } else {
                _tmpFolderImagePhotoUri = _stmt.getText(79);
              }
              String _tmpFolderImageOriginPhotoUri;
              if (_stmt.isNull(80)) {
                _tmpFolderImageOriginPhotoUri = null;
              } else {
                _tmpFolderImageOriginPhotoUri = _stmt.getText(80);
              }
              Integer _tmpOpenFolderBackgroundImageId;
              if (_stmt.isNull(81)) {
                _tmpOpenFolderBackgroundImageId = null;
              } else {
                _tmpOpenFolderBackgroundImageId = (int) (_stmt.getLong(81));
              }
              Integer _tmpOpenFolderBackgroundColor;
              if (_stmt.isNull(82)) {
                _tmpOpenFolderBackgroundColor = null;
              } else {
                _tmpOpenFolderBackgroundColor = (int) (_stmt.getLong(82));
              }
              Integer _tmpOpenFolderBackgroundAngleId;
              if (_stmt.isNull(83)) {
                _tmpOpenFolderBackgroundAngleId = null;
              } else {
                _tmpOpenFolderBackgroundAngleId = (int) (_stmt.getLong(83));
              }
              Integer _tmpOpenFolderBackgroundTransparency;
              if (_stmt.isNull(84)) {
                _tmpOpenFolderBackgroundTransparency = null;
              } else {
                _tmpOpenFolderBackgroundTransparency = (int) (_stmt.getLong(84));
              }
              Integer _tmpNameLayoutWidth;
              if (_stmt.isNull(85)) {
                _tmpNameLayoutWidth = null;
              } else {
                _tmpNameLayoutWidth = (int) (_stmt.getLong(85));
              }
              Integer _tmpFolderNameLayoutWidth;
              if (_stmt.isNull(86)) {
                _tmpFolderNameLayoutWidth = null;
              } else {
                _tmpFolderNameLayoutWidth = (int) (_stmt.getLong(86));
              }
              TextSize _tmpPhotoSize;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(87));
              // photoSize is converted through toTextSize and read back through type before
              // construction.
              _tmpPhotoSize = SimChoiceCompanion.toTextSize(_tmp_3);
              long _tmpInsertTimestamp;
              // Kept as a long; the timestamp is the last column, at position 88.
              _tmpInsertTimestamp = (_stmt.getLong(88));
              // This is the third Widget construction in this class, with the same argument order.
              // Parameter changes to Widget must reach this call as well as the two in the
              // template helpers.
              _result.add(new Widget(_tmpId,_tmpSystemId,_tmpWidgetNumber,_tmpUseTypeId,_tmpType,_tmpWidgetStyleId,_tmpWidgetGroupStyleId,_tmpUserIds,_tmpMaxButtonsCount,_tmpButtonIds,_tmpNameId,_tmpIsTemplate,_tmpMaskId,_tmpNoPhotoImageId,_tmpBorderSize,_tmpBorderColor,_tmpNameTypeId,_tmpNameVisibilityId,_tmpNamePositionId,_tmpNameColor,_tmpNameSize,_tmpNameFontId,_tmpNameMaxLines,_tmpNameGravity,_tmpNameBackgroundColor,_tmpNameBackgroundAngleId,_tmpNameBackgroundTransparency,_tmpMessageTypeId,_tmpMessageColor,_tmpMessageSize,_tmpMessageFontId,_tmpMessageMaxLines,_tmpMessageBackgroundColor,_tmpGroupBackgroundId,_tmpGroupBackgroundImageId,_tmpGroupBackgroundColor,_tmpGroupBackgroundAngleId,_tmpGroupBackgroundTransparency,_tmpBackgroundId,_tmpBackgroundImageId,_tmpBackgroundColor,_tmpBackgroundAngleId,_tmpBackgroundTransparency,_tmpButtonStyleId,_tmpButtonColor,_tmpButtonPressColor,_tmpNotificationColor,_tmpNotificationTextColor,_tmpClickActionId,_tmpClickActionIconVisibilityId,_tmpPhotoVisibilityId,_tmpLastItemsCountId,_tmpDateColor,_tmpDateSize,_tmpDateFontId,_tmpCallTypeId,_tmpSmsTypeId,_tmpDateFormatId,_tmpPhoneNumberColor,_tmpPhoneNumberSize,_tmpPhoneNumberFontId,_tmpMenuStyleId,_tmpColumnsCountId,_tmpSortTypeId.type,_tmpFolderImageMaskId,_tmpFolderImageColor,_tmpFolderName,_tmpFolderMaskId,_tmpFolderBorderSize,_tmpFolderBorderColor,_tmpFolderNamePositionId,_tmpFolderNameVisibilityId,_tmpFolderNameColor,_tmpFolderNameFontId,_tmpFolderNameSize,_tmpFolderNameMaxLines,_tmpFolderNameBackgroundColor,_tmpFolderNameBackgroundAngleId,_tmpFolderNameBackgroundTransparency,_tmpFolderImagePhotoUri,_tmpFolderImageOriginPhotoUri,_tmpOpenFolderBackgroundImageId,_tmpOpenFolderBackgroundColor,_tmpOpenFolderBackgroundAngleId,_tmpOpenFolderBackgroundTransparency,_tmpNameLayoutWidth,_tmpFolderNameLayoutWidth,_tmpPhotoSize.type,_tmpInsertTimestamp));
            }
          } finally {
            // Closing in finally frees the statement on both success and failure.
            _stmt.close();
          }
          // Returns an empty list when no widget matches both conditions.
          return _result;
        }
        case 13: {
          // Delegates to queryTemplateWidgets. Its throws Exception clause is absorbed by invoke's
          // catch, and any exception is rethrown unchanged.
          return queryTemplateWidgets(connection);
        }
        case 14: {
          // Delegates to queryTemplateWidgetList, which yields the same list contents as selector
          // 13 for the same data.
          return queryTemplateWidgetList(connection);
        }
        case 15: {
          // Deletes only template widgets. Rows with isTemplate = 0, including those selector 12
          // returns, stay in place.
          SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare("DELETE FROM Widget WHERE isTemplate = 1");
          try {
            _stmt.step();
          } finally {
            _stmt.close();
          }
          // Like the User delete, returns null and reports no row count.
          return null;
        }
        case 16: {
          final ArrayList<Widget> _destination;
          final List<WidgetWithClickActions> _this;
          // Treats the argument as a list of WidgetWithClickActions. Each element's widget
          // receives its click actions and is collected, keeping input order.
          _this = (List<WidgetWithClickActions>) (Object) connection;
          _destination = new ArrayList<Widget>(CollectionExtKt.sizeOrDefault(_this, 10));
          for (final WidgetWithClickActions item : _this) {
            final Widget _result;
            _result = item.getWidget();
            // toMutableList copies the click actions into a new mutable list. Later additions or
            // removals on the widget's list therefore do not change the list held by the wrapper.
            _result.setClickActions(CollectionsKt.toMutableList(item.getClickActions()));
            // Added after the click actions are set, so each returned widget already carries them.
            _destination.add(item.getWidget());
          }
          return _destination;
        }
        case 17: {
          // Single-object form of selector 16: one WidgetWithClickActions goes in, and its widget
          // comes out with a copied click action list.
          final WidgetWithClickActions item = (WidgetWithClickActions) (Object) connection;
          final Widget _result;
          _result = item.getWidget();
          _result.setClickActions(CollectionsKt.toMutableList(item.getClickActions()));
          return item.getWidget();
        }
        /* restored when ItemComparator lands:
        case 18: return ListHelper.sorted((List) connection, new ItemComparator((byte) 16));
        */
        // Only a strictly positive Integer gives true. Zero and negative values give false. A null
        // argument fails on unboxing with a NullPointerException, which the catch below rethrows.
        case 19: return (boolean)(((int)((Integer) connection)) > 0);
        default: {
          // Wraps the argument list in a read-only view. Reads pass through to the wrapped list,
          // and writes through the view throw UnsupportedOperationException. Later changes made
          // directly to the wrapped list stay visible through the view. A null argument makes
          // Collections.unmodifiableList throw NullPointerException. Every selector without its
          // own case arrives here.
          return Collections.unmodifiableList((List) connection);
        }
      }
      } catch (Throwable thrown) {
        // The throwable leaves exactly as raised, checked or not, with no wrapping
        // RuntimeException, so callers can catch the type that was thrown. The throw keyword shows
        // the compiler that this branch does not fall through.
        throw WidgetQueryTask.<RuntimeException>sneakyThrow(thrown);
      }
    }

    /**
     * Takes the same selector as the one-argument constructor and stores it the same way, so
     * instances built through either constructor behave identically in invoke.
     */
    public WidgetQueryTask(Object owner, byte variant) {
        this.variant = variant;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at runtime, so it never fails, and the
        // compiler does not require callers to declare the checked exception. The declared
        // RuntimeException return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}

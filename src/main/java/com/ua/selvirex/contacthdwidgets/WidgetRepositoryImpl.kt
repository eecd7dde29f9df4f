/*
 * Keeps widget records in the local database in step with the widgets the system reports and with
 * remote template sync. Each query is built as an SqlQuery acquired with its placeholder count,
 * bound with indexes starting at 1, and wrapped in a WidgetQueryCallable that
 * RxQueries.createSingle turns into a single. countWidgetsInSystems and getWidgetFlow return these
 * singles, and getWidgetFlow chains mapping stages onto its single. Template sync has two entry
 * points. startTemplatesSync builds a lazy chain that needs an auth token. The companion's
 * syncTemplates reads template rows through a cursor, sends them to the sync profile and writes
 * any returned templates back in a transaction.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.database.Cursor

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.models.SyncData
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.SortType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType

/**
 * Holds its collaborators as constructor properties. The DAO's queries object is fetched again
 * inside each method rather than cached, so calls carry no state from one to the next.
 */
class WidgetRepositoryImpl(
    val context: Context,
    val database: AppDatabase,
    val widgetDao: WidgetDao,
    val contactDao: ContactDao,
    val systemIdProvider: SystemIdProvider,
    val settings: Settings,
    val syncService: SyncService,
    val widgetIdsSource: WidgetIdsSource,
    val releaseTracker: ReleaseTracker
) : WidgetRepository {

    /**
     * Counts how many stored Widget rows belong to widgets the system knows about right now. It
     * does this by building an IN clause with one placeholder per id. Example: manager ids 7 and
     * 12 plus pinned id 30 give size 3, three placeholders, and bindings 7 at index 1, 12 at index
     * 2 and 30 at index 3.
     */
    override fun countWidgetsInSystems(): SimpleSingle {
        // The returned collection must be mutable, because the next step appends the pinned
        // shortcut ids to it.
        val systemIds = SystemIdProvider.getWidgetIds(
            systemIdProvider.widgetManager,
            systemIdProvider.widgetProviders
        )
        // Pinned shortcuts are counted together with regular widget ids. If an id shows up in both
        // sources and the collection keeps duplicates, it gets a second placeholder. IN still
        // matches each row once, so the count does not change.
        systemIds.addAll(widgetIdsSource.getPinnedShortcutIds())
        val queries = widgetDao.queries
        // The statement stays open after the opening bracket so that the placeholders can be
        // appended before the closing bracket.
        val builder = StringBuilder("SELECT Count (*) FROM Widget WHERE systemId IN (")
        val size = systemIds.size
        // Appends exactly size placeholders. With no ids at all, nothing is appended and the
        // binding loop below runs zero times.
        SqlPlaceholders.append(size, builder)
        // The argument count given to acquire must equal the number of placeholders, or the
        // binding loop would hit an index the query did not reserve.
        val query = SqlQuery.acquire(size, builder.append(")").toString())
        // Bind indexes start at 1, not 0, so the counter starts at 1 and rises once per id in
        // iteration order. The order of values in an IN list does not affect the result.
        var argIndex = 1
        for (systemId in systemIds) {
            // Ids are Ints and are widened to Long because bindLong is the only binder used here.
            query.bindLong(argIndex, systemId.toLong())
            argIndex++
        }
        // The query is built and bound now, at call time. It is handed to the callable together
        // with the DAO's queries object.
        return RxQueries.createSingle(WidgetQueryCallable(queries, query, 5))
    }

    /**
     * Loads the one widget stored for a system id and passes it through three chained stages. Each
     * stage wraps the one before it, so the order of the stages is the order in which they
     * transform the value.
     */
    override fun getWidgetFlow(
        systemId: Int,
        widgetType: WidgetType
    ): WidgetObservable {
        val queries = widgetDao.queries
        // LIMIT 1 guarantees at most one row, even if several Widget rows share the same systemId.
        val query = SqlQuery.acquire(1, "SELECT * FROM Widget WHERE systemId = ? LIMIT 1")
        // The single placeholder is bound at index 1, which matches the argument count of 1 passed
        // to acquire.
        query.bindLong(1, systemId.toLong())
        val widgetSingle = RxQueries.createSingle(WidgetQueryCallable(queries, query, 1))
        // First stage: the raw query result goes through WidgetMapper before any stage that needs
        // the widget type sees it.
        val mapped = OperatorSingle(widgetSingle, MapperFunction(21, WidgetMapper(0)), 2)
        // Second stage: RepositoryFunction gets this repository and the requested widgetType, so
        // the conversion can depend on which type the caller asked for.
        val converted = OperatorSingle(mapped, LambdaFunction(9, RepositoryFunction(this, widgetType)), 2)
        // Last stage: ContactsPropertiesFunction also gets the systemId. The chain ends as an
        // observable to match the declared return type.
        return OperatorSingle(converted, ContactsPropertiesFunction(this, widgetType, systemId), 4).toObservable()
    }

    /**
     * Builds a completion that feeds template data into RepositoryFunction. Without an auth token
     * it returns at once and touches neither preferences nor the database.
     */
    override fun startTemplatesSync(): Completion {
        val profile = syncService.profile
        if (!profile.hasAuthToken()) {
            // The shared completed instance is returned, so callers can still chain onto the
            // result even though no work is done.
            return CompletedCompletion.INSTANCE
        }
        val preferences = profile.preferences
        val source: SingleLike
        // Local templates are only read while the stored flag is false
        if (!preferences.sharedPreferences.getBoolean(preferences.syncKey, true)) {
            val queries = widgetDao.queries
            // Takes zero arguments because the statement has no placeholders. The column list is
            // the same one used in syncTemplates, whose cursor reads depend on this exact order.
            val query = SqlQuery.acquire(
                0,
                "SELECT `Widget`.`id` AS `id`, `Widget`.`systemId` AS `systemId`, `Widget`.`widgetNumber` AS `widgetNumber`, `Widget`.`useTypeId` AS `useTypeId`, `Widget`.`typeId` AS `typeId`, `Widget`.`widgetStyleId` AS `widgetStyleId`, `Widget`.`widgetGroupStyleId` AS `widgetGroupStyleId`, `Widget`.`userIds` AS `userIds`, `Widget`.`maxButtonsCount` AS `maxButtonsCount`, `Widget`.`buttonIds` AS `buttonIds`, `Widget`.`nameId` AS `nameId`, `Widget`.`isTemplate` AS `isTemplate`, `Widget`.`maskId` AS `maskId`, `Widget`.`noPhotoImageId` AS `noPhotoImageId`, `Widget`.`borderSize` AS `borderSize`, `Widget`.`borderColor` AS `borderColor`, `Widget`.`nameTypeId` AS `nameTypeId`, `Widget`.`nameVisibilityId` AS `nameVisibilityId`, `Widget`.`namePositionId` AS `namePositionId`, `Widget`.`nameColor` AS `nameColor`, `Widget`.`nameSize` AS `nameSize`, `Widget`.`nameFontId` AS `nameFontId`, `Widget`.`nameMaxLines` AS `nameMaxLines`, `Widget`.`nameGravity` AS `nameGravity`, `Widget`.`nameBackgroundColor` AS `nameBackgroundColor`, `Widget`.`nameBackgroundAngleId` AS `nameBackgroundAngleId`, `Widget`.`nameBackgroundTransparency` AS `nameBackgroundTransparency`, `Widget`.`messageTypeId` AS `messageTypeId`, `Widget`.`messageColor` AS `messageColor`, `Widget`.`messageSize` AS `messageSize`, `Widget`.`messageFontId` AS `messageFontId`, `Widget`.`messageMaxLines` AS `messageMaxLines`, `Widget`.`messageBackgroundColor` AS `messageBackgroundColor`, `Widget`.`groupBackgroundId` AS `groupBackgroundId`, `Widget`.`groupBackgroundImageId` AS `groupBackgroundImageId`, `Widget`.`groupBackgroundColor` AS `groupBackgroundColor`, `Widget`.`groupBackgroundAngleId` AS `groupBackgroundAngleId`, `Widget`.`groupBackgroundTransparency` AS `groupBackgroundTransparency`, `Widget`.`backgroundId` AS `backgroundId`, `Widget`.`backgroundImageId` AS `backgroundImageId`, `Widget`.`backgroundColor` AS `backgroundColor`, `Widget`.`backgroundAngleId` AS `backgroundAngleId`, `Widget`.`backgroundTransparency` AS `backgroundTransparency`, `Widget`.`buttonStyleId` AS `buttonStyleId`, `Widget`.`buttonColor` AS `buttonColor`, `Widget`.`buttonPressColor` AS `buttonPressColor`, `Widget`.`notificationColor` AS `notificationColor`, `Widget`.`notificationTextColor` AS `notificationTextColor`, `Widget`.`clickActionId` AS `clickActionId`, `Widget`.`clickActionIconVisibilityId` AS `clickActionIconVisibilityId`, `Widget`.`photoVisibilityId` AS `photoVisibilityId`, `Widget`.`lastItemsCountId` AS `lastItemsCountId`, `Widget`.`dateColor` AS `dateColor`, `Widget`.`dateSize` AS `dateSize`, `Widget`.`dateFontId` AS `dateFontId`, `Widget`.`callTypeId` AS `callTypeId`, `Widget`.`smsTypeId` AS `smsTypeId`, `Widget`.`dateFormatId` AS `dateFormatId`, `Widget`.`phoneNumberColor` AS `phoneNumberColor`, `Widget`.`phoneNumberSize` AS `phoneNumberSize`, `Widget`.`phoneNumberFontId` AS `phoneNumberFontId`, `Widget`.`menuStyleId` AS `menuStyleId`, `Widget`.`columnsCountId` AS `columnsCountId`, `Widget`.`sortTypeId` AS `sortTypeId`, `Widget`.`folderImageMaskId` AS `folderImageMaskId`, `Widget`.`folderImageColor` AS `folderImageColor`, `Widget`.`folderName` AS `folderName`, `Widget`.`folderMaskId` AS `folderMaskId`, `Widget`.`folderBorderSize` AS `folderBorderSize`, `Widget`.`folderBorderColor` AS `folderBorderColor`, `Widget`.`folderNamePositionId` AS `folderNamePositionId`, `Widget`.`folderNameVisibilityId` AS `folderNameVisibilityId`, `Widget`.`folderNameColor` AS `folderNameColor`, `Widget`.`folderNameFontId` AS `folderNameFontId`, `Widget`.`folderNameSize` AS `folderNameSize`, `Widget`.`folderNameMaxLines` AS `folderNameMaxLines`, `Widget`.`folderNameBackgroundColor` AS `folderNameBackgroundColor`, `Widget`.`folderNameBackgroundAngleId` AS `folderNameBackgroundAngleId`, `Widget`.`folderNameBackgroundTransparency` AS `folderNameBackgroundTransparency`, `Widget`.`folderImagePhotoUri` AS `folderImagePhotoUri`, `Widget`.`folderImageOriginPhotoUri` AS `folderImageOriginPhotoUri`, `Widget`.`openFolderBackgroundImageId` AS `openFolderBackgroundImageId`, `Widget`.`openFolderBackgroundColor` AS `openFolderBackgroundColor`, `Widget`.`openFolderBackgroundAngleId` AS `openFolderBackgroundAngleId`, `Widget`.`openFolderBackgroundTransparency` AS `openFolderBackgroundTransparency`, `Widget`.`nameLayoutWidth` AS `nameLayoutWidth`, `Widget`.`folderNameLayoutWidth` AS `folderNameLayoutWidth`, `Widget`.`photoSize` AS `photoSize`, `Widget`.`insertTimestamp` AS `insertTimestamp` FROM Widget WHERE isTemplate = 1"
            )
            // The callable is given the queries object and the template query, and
            // RxQueries.createSingle turns it into the source for the sync stage.
            val templatesSingle = RxQueries.createSingle(WidgetQueryCallable(queries, query, 4))
            // Template rows pass through WidgetMapper before the sync stage, so both branches hand
            // that stage a value built from the same source.
            source = OperatorSingle(templatesSingle, LambdaFunction(10, WidgetMapper(3)), 2)
        } else {
            // The fallback source already holds a SyncData built with no arguments, so the sync
            // stage runs even when local templates are skipped.
            source = SimpleSingle(2, SyncData())
        }
        // Both branches meet here, so RepositoryFunction runs whichever way the flag was set.
        val synced = OperatorSingle(source, LambdaFunction(11, RepositoryFunction(9, this)), 1)
        // Wrapping the chain in a completion drops the value it produces. Callers learn only
        // whether the chain finished or failed.
        return SingleCompletion(1, synced)
    }

    companion object {
        @JvmStatic
        suspend fun syncTemplates(repository: WidgetRepositoryImpl) {
            val queries = repository.widgetDao.queries
            val query = SqlQuery.acquire(
                0,
                "SELECT `Widget`.`id` AS `id`, `Widget`.`systemId` AS `systemId`, `Widget`.`widgetNumber` AS `widgetNumber`, `Widget`.`useTypeId` AS `useTypeId`, `Widget`.`typeId` AS `typeId`, `Widget`.`widgetStyleId` AS `widgetStyleId`, `Widget`.`widgetGroupStyleId` AS `widgetGroupStyleId`, `Widget`.`userIds` AS `userIds`, `Widget`.`maxButtonsCount` AS `maxButtonsCount`, `Widget`.`buttonIds` AS `buttonIds`, `Widget`.`nameId` AS `nameId`, `Widget`.`isTemplate` AS `isTemplate`, `Widget`.`maskId` AS `maskId`, `Widget`.`noPhotoImageId` AS `noPhotoImageId`, `Widget`.`borderSize` AS `borderSize`, `Widget`.`borderColor` AS `borderColor`, `Widget`.`nameTypeId` AS `nameTypeId`, `Widget`.`nameVisibilityId` AS `nameVisibilityId`, `Widget`.`namePositionId` AS `namePositionId`, `Widget`.`nameColor` AS `nameColor`, `Widget`.`nameSize` AS `nameSize`, `Widget`.`nameFontId` AS `nameFontId`, `Widget`.`nameMaxLines` AS `nameMaxLines`, `Widget`.`nameGravity` AS `nameGravity`, `Widget`.`nameBackgroundColor` AS `nameBackgroundColor`, `Widget`.`nameBackgroundAngleId` AS `nameBackgroundAngleId`, `Widget`.`nameBackgroundTransparency` AS `nameBackgroundTransparency`, `Widget`.`messageTypeId` AS `messageTypeId`, `Widget`.`messageColor` AS `messageColor`, `Widget`.`messageSize` AS `messageSize`, `Widget`.`messageFontId` AS `messageFontId`, `Widget`.`messageMaxLines` AS `messageMaxLines`, `Widget`.`messageBackgroundColor` AS `messageBackgroundColor`, `Widget`.`groupBackgroundId` AS `groupBackgroundId`, `Widget`.`groupBackgroundImageId` AS `groupBackgroundImageId`, `Widget`.`groupBackgroundColor` AS `groupBackgroundColor`, `Widget`.`groupBackgroundAngleId` AS `groupBackgroundAngleId`, `Widget`.`groupBackgroundTransparency` AS `groupBackgroundTransparency`, `Widget`.`backgroundId` AS `backgroundId`, `Widget`.`backgroundImageId` AS `backgroundImageId`, `Widget`.`backgroundColor` AS `backgroundColor`, `Widget`.`backgroundAngleId` AS `backgroundAngleId`, `Widget`.`backgroundTransparency` AS `backgroundTransparency`, `Widget`.`buttonStyleId` AS `buttonStyleId`, `Widget`.`buttonColor` AS `buttonColor`, `Widget`.`buttonPressColor` AS `buttonPressColor`, `Widget`.`notificationColor` AS `notificationColor`, `Widget`.`notificationTextColor` AS `notificationTextColor`, `Widget`.`clickActionId` AS `clickActionId`, `Widget`.`clickActionIconVisibilityId` AS `clickActionIconVisibilityId`, `Widget`.`photoVisibilityId` AS `photoVisibilityId`, `Widget`.`lastItemsCountId` AS `lastItemsCountId`, `Widget`.`dateColor` AS `dateColor`, `Widget`.`dateSize` AS `dateSize`, `Widget`.`dateFontId` AS `dateFontId`, `Widget`.`callTypeId` AS `callTypeId`, `Widget`.`smsTypeId` AS `smsTypeId`, `Widget`.`dateFormatId` AS `dateFormatId`, `Widget`.`phoneNumberColor` AS `phoneNumberColor`, `Widget`.`phoneNumberSize` AS `phoneNumberSize`, `Widget`.`phoneNumberFontId` AS `phoneNumberFontId`, `Widget`.`menuStyleId` AS `menuStyleId`, `Widget`.`columnsCountId` AS `columnsCountId`, `Widget`.`sortTypeId` AS `sortTypeId`, `Widget`.`folderImageMaskId` AS `folderImageMaskId`, `Widget`.`folderImageColor` AS `folderImageColor`, `Widget`.`folderName` AS `folderName`, `Widget`.`folderMaskId` AS `folderMaskId`, `Widget`.`folderBorderSize` AS `folderBorderSize`, `Widget`.`folderBorderColor` AS `folderBorderColor`, `Widget`.`folderNamePositionId` AS `folderNamePositionId`, `Widget`.`folderNameVisibilityId` AS `folderNameVisibilityId`, `Widget`.`folderNameColor` AS `folderNameColor`, `Widget`.`folderNameFontId` AS `folderNameFontId`, `Widget`.`folderNameSize` AS `folderNameSize`, `Widget`.`folderNameMaxLines` AS `folderNameMaxLines`, `Widget`.`folderNameBackgroundColor` AS `folderNameBackgroundColor`, `Widget`.`folderNameBackgroundAngleId` AS `folderNameBackgroundAngleId`, `Widget`.`folderNameBackgroundTransparency` AS `folderNameBackgroundTransparency`, `Widget`.`folderImagePhotoUri` AS `folderImagePhotoUri`, `Widget`.`folderImageOriginPhotoUri` AS `folderImageOriginPhotoUri`, `Widget`.`openFolderBackgroundImageId` AS `openFolderBackgroundImageId`, `Widget`.`openFolderBackgroundColor` AS `openFolderBackgroundColor`, `Widget`.`openFolderBackgroundAngleId` AS `openFolderBackgroundAngleId`, `Widget`.`openFolderBackgroundTransparency` AS `openFolderBackgroundTransparency`, `Widget`.`nameLayoutWidth` AS `nameLayoutWidth`, `Widget`.`folderNameLayoutWidth` AS `folderNameLayoutWidth`, `Widget`.`photoSize` AS `photoSize`, `Widget`.`insertTimestamp` AS `insertTimestamp` FROM Widget WHERE isTemplate = 1"
            )
            // The database object comes from the same queries object, so the check and the cursor
            // work on the database the query was built for.
            val db = queries.database
            // This check runs before the blocking cursor read begins.
            db.assertNotSuspendingTransaction()
            // The cursor has to be closed and the query released by this method. The finally block
            // below does both whether or not row reading fails.
            val cursor: Cursor = DbQueries.query(db, query, false)
            val list = try {
                // The list is pre-sized to the row count. With no template rows the loop body
                // never runs, and an empty list is passed to SyncData.
                val widgets = ArrayList<Widget>(cursor.count)
                while (cursor.moveToNext()) {
                    // Every cursor index here refers to a column position in the SELECT above,
                    // from id at 0 to insertTimestamp at 88. Adding or moving a column in the
                    // statement without shifting these indexes would put values into the wrong
                    // fields.
                    val id = cursor.getString(0)
                    val systemId = cursor.getInt(1)
                    val widgetNumber = cursor.getInt(2)
                    val useTypeId = cursor.getInt(3)
                    // The stored type id is turned into a WidgetType through getTypeById rather
                    // than kept as a raw Int.
                    val type = WidgetType.getTypeById(cursor.getInt(4))
                    val widgetStyleId = cursor.getInt(5)
                    val widgetGroupStyleId = cursor.getInt(6)
                    val userIds = cursor.getString(7)
                    val maxButtonsCount = cursor.getInt(8)
                    val buttonIds = cursor.getString(9)
                    val nameId = cursor.getInt(10)
                    // The flag is stored as an integer, and any nonzero value reads as true.
                    // Because the query filters on isTemplate = 1, every row read here yields
                    // true.
                    val isTemplate = cursor.getInt(11) != 0
                    // Columns that can hold NULL are checked with isNull first, so a NULL becomes
                    // Kotlin null instead of whatever getInt returns for it. Columns read without
                    // this check, such as borderSize, are passed to Widget as plain values.
                    val maskId = if (cursor.isNull(12)) null else cursor.getInt(12)
                    val noPhotoImageId = if (cursor.isNull(13)) null else cursor.getInt(13)
                    val borderSize = cursor.getInt(14)
                    val borderColor = if (cursor.isNull(15)) null else cursor.getInt(15)
                    val nameTypeId = cursor.getInt(16)
                    val nameVisibilityId = if (cursor.isNull(17)) null else cursor.getInt(17)
                    val namePositionId = if (cursor.isNull(18)) null else cursor.getInt(18)
                    val nameColor = if (cursor.isNull(19)) null else cursor.getInt(19)
                    val nameSize = if (cursor.isNull(20)) null else cursor.getInt(20)
                    val nameFontId = if (cursor.isNull(21)) null else cursor.getInt(21)
                    val nameMaxLines = if (cursor.isNull(22)) null else cursor.getInt(22)
                    val nameGravity = if (cursor.isNull(23)) null else cursor.getInt(23)
                    val nameBackgroundColor = if (cursor.isNull(24)) null else cursor.getInt(24)
                    val nameBackgroundAngleId = if (cursor.isNull(25)) null else cursor.getInt(25)
                    val nameBackgroundTransparency = if (cursor.isNull(26)) null else cursor.getInt(26)
                    val messageTypeId = if (cursor.isNull(27)) null else cursor.getInt(27)
                    val messageColor = if (cursor.isNull(28)) null else cursor.getInt(28)
                    val messageSize = if (cursor.isNull(29)) null else cursor.getInt(29)
                    val messageFontId = if (cursor.isNull(30)) null else cursor.getInt(30)
                    val messageMaxLines = if (cursor.isNull(31)) null else cursor.getInt(31)
                    val messageBackgroundColor = if (cursor.isNull(32)) null else cursor.getInt(32)
                    val groupBackgroundId = if (cursor.isNull(33)) null else cursor.getInt(33)
                    val groupBackgroundImageId = if (cursor.isNull(34)) null else cursor.getInt(34)
                    val groupBackgroundColor = if (cursor.isNull(35)) null else cursor.getInt(35)
                    val groupBackgroundAngleId = if (cursor.isNull(36)) null else cursor.getInt(36)
                    val groupBackgroundTransparency = if (cursor.isNull(37)) null else cursor.getInt(37)
                    val backgroundId = if (cursor.isNull(38)) null else cursor.getInt(38)
                    val backgroundImageId = if (cursor.isNull(39)) null else cursor.getInt(39)
                    val backgroundColor = if (cursor.isNull(40)) null else cursor.getInt(40)
                    val backgroundAngleId = if (cursor.isNull(41)) null else cursor.getInt(41)
                    val backgroundTransparency = if (cursor.isNull(42)) null else cursor.getInt(42)
                    val buttonStyleId = if (cursor.isNull(43)) null else cursor.getInt(43)
                    val buttonColor = if (cursor.isNull(44)) null else cursor.getInt(44)
                    val buttonPressColor = if (cursor.isNull(45)) null else cursor.getInt(45)
                    val notificationColor = if (cursor.isNull(46)) null else cursor.getInt(46)
                    val notificationTextColor = if (cursor.isNull(47)) null else cursor.getInt(47)
                    // clickActionId is read without a null check, like lastItemsCountId,
                    // columnsCountId, folderImageMaskId and folderBorderSize further down.
                    val clickActionId = cursor.getInt(48)
                    val clickActionIconVisibilityId = if (cursor.isNull(49)) null else cursor.getInt(49)
                    val photoVisibilityId = if (cursor.isNull(50)) null else cursor.getInt(50)
                    val lastItemsCountId = cursor.getInt(51)
                    val dateColor = if (cursor.isNull(52)) null else cursor.getInt(52)
                    val dateSize = if (cursor.isNull(53)) null else cursor.getInt(53)
                    val dateFontId = if (cursor.isNull(54)) null else cursor.getInt(54)
                    val callTypeId = if (cursor.isNull(55)) null else cursor.getInt(55)
                    val smsTypeId = if (cursor.isNull(56)) null else cursor.getInt(56)
                    val dateFormatId = if (cursor.isNull(57)) null else cursor.getInt(57)
                    val phoneNumberColor = if (cursor.isNull(58)) null else cursor.getInt(58)
                    val phoneNumberSize = if (cursor.isNull(59)) null else cursor.getInt(59)
                    val phoneNumberFontId = if (cursor.isNull(60)) null else cursor.getInt(60)
                    val menuStyleId = if (cursor.isNull(61)) null else cursor.getInt(61)
                    val columnsCountId = cursor.getInt(62)
                    // The sort column is turned into a SortType through getTypeById, the same way
                    // the type column was turned into a WidgetType.
                    val sortType = SortType.getTypeById(cursor.getInt(63))
                    val folderImageMaskId = cursor.getInt(64)
                    val folderImageColor = if (cursor.isNull(65)) null else cursor.getInt(65)
                    // folderName is one of the few text columns and, unlike id and userIds, it can
                    // be null.
                    val folderName = if (cursor.isNull(66)) null else cursor.getString(66)
                    val folderMaskId = if (cursor.isNull(67)) null else cursor.getInt(67)
                    val folderBorderSize = cursor.getInt(68)
                    val folderBorderColor = if (cursor.isNull(69)) null else cursor.getInt(69)
                    val folderNamePositionId = if (cursor.isNull(70)) null else cursor.getInt(70)
                    val folderNameVisibilityId = if (cursor.isNull(71)) null else cursor.getInt(71)
                    val folderNameColor = if (cursor.isNull(72)) null else cursor.getInt(72)
                    val folderNameFontId = if (cursor.isNull(73)) null else cursor.getInt(73)
                    val folderNameSize = if (cursor.isNull(74)) null else cursor.getInt(74)
                    val folderNameMaxLines = if (cursor.isNull(75)) null else cursor.getInt(75)
                    val folderNameBackgroundColor = if (cursor.isNull(76)) null else cursor.getInt(76)
                    val folderNameBackgroundAngleId = if (cursor.isNull(77)) null else cursor.getInt(77)
                    val folderNameBackgroundTransparency = if (cursor.isNull(78)) null else cursor.getInt(78)
                    val folderImagePhotoUri = if (cursor.isNull(79)) null else cursor.getString(79)
                    val folderImageOriginPhotoUri = if (cursor.isNull(80)) null else cursor.getString(80)
                    val openFolderBackgroundImageId = if (cursor.isNull(81)) null else cursor.getInt(81)
                    val openFolderBackgroundColor = if (cursor.isNull(82)) null else cursor.getInt(82)
                    val openFolderBackgroundAngleId = if (cursor.isNull(83)) null else cursor.getInt(83)
                    val openFolderBackgroundTransparency = if (cursor.isNull(84)) null else cursor.getInt(84)
                    val nameLayoutWidth = if (cursor.isNull(85)) null else cursor.getInt(85)
                    val folderNameLayoutWidth = if (cursor.isNull(86)) null else cursor.getInt(86)
                    // The photo size id becomes a PhotoSizeType through its own getTypeById
                    // lookup.
                    val photoSize = PhotoSizeType.getTypeById(cursor.getInt(87))
                    // The insert timestamp is read with getLong, the only column read as a Long.
                    val insertTimestamp = cursor.getLong(88)
                    // The constructor arguments follow the same order as the column indexes.
                    // Swapping two neighbouring arguments of the same type would still compile but
                    // would store values in the wrong fields.
                    widgets.add(
                        Widget(
                            id, systemId, widgetNumber, useTypeId, type, widgetStyleId, widgetGroupStyleId,
                            userIds, maxButtonsCount, buttonIds, nameId, isTemplate, maskId,
                            noPhotoImageId, borderSize, borderColor, nameTypeId, nameVisibilityId,
                            namePositionId, nameColor, nameSize, nameFontId, nameMaxLines, nameGravity,
                            nameBackgroundColor, nameBackgroundAngleId, nameBackgroundTransparency,
                            messageTypeId, messageColor, messageSize, messageFontId, messageMaxLines,
                            messageBackgroundColor, groupBackgroundId, groupBackgroundImageId,
                            groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency,
                            backgroundId, backgroundImageId, backgroundColor, backgroundAngleId,
                            backgroundTransparency, buttonStyleId, buttonColor, buttonPressColor,
                            notificationColor, notificationTextColor, clickActionId,
                            clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor,
                            dateSize, dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor,
                            phoneNumberSize, phoneNumberFontId, menuStyleId, columnsCountId, sortType,
                            folderImageMaskId, folderImageColor, folderName, folderMaskId, folderBorderSize,
                            folderBorderColor, folderNamePositionId, folderNameVisibilityId, folderNameColor,
                            folderNameFontId, folderNameSize, folderNameMaxLines, folderNameBackgroundColor,
                            folderNameBackgroundAngleId, folderNameBackgroundTransparency,
                            folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId,
                            openFolderBackgroundColor, openFolderBackgroundAngleId,
                            openFolderBackgroundTransparency, nameLayoutWidth, folderNameLayoutWidth,
                            photoSize, insertTimestamp
                        )
                    )
                }
                widgets
            } finally {
                // The cursor is closed before the query is released, and both steps run even if
                // building a Widget throws.
                cursor.close()
                query.release()
            }
            // SyncData is built from the list read above, and its containData value is passed
            // along together with it.
            val localData = SyncData(list)
            // The profile's syncData gets the local templates and the containData value. Its
            // result may be null.
            val syncResult = repository.syncService.profile.syncData(localData, localData.containData)
            // If the result or its templates are null, nothing is written. Otherwise the returned
            // templates are applied through TemplateUpdateAction inside runInTransaction.
            syncResult?.templates?.let { templates ->
                repository.database.runInTransaction(TemplateUpdateAction(repository, templates, 1))
            }
        }
    }
}

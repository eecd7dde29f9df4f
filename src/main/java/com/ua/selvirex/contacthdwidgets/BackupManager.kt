/*
 * Copies the app's data out of Room and back in. createBackup reads every User through the users'
 * DAO and all Contact and SimCardPhone rows through cursor queries. It also reads the Widget rows
 * whose system ids are placed on the home screen or pinned as shortcuts, plus the
 * WidgetClickAction rows for those ids, and packs everything into BackupData. restoreWidgets
 * writes a BackupData's users, contacts and SIM phones in one transaction, then builds widget
 * copies whose user links and click actions follow their new system ids. The class keeps no state
 * besides the data sources it is given.
 */
package com.ua.selvirex.contacthdwidgets

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction
import com.ua.selvirex.contacthdwidgets.data.models.BackupData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import unnamed.ContactRepository
import unnamed.ContactRepository2
import unnamed.ContactTypeConverter
import unnamed.SimCardDao
import unnamed.WidgetDao
import unnamed.WidgetPinner

/**
 * Each read goes through the database of the matching data source, and nothing is cached between
 * calls.
 */
class BackupManager(
    val appDatabase: AppDatabase,
    val userDataSource: ContactRepository,
    val contactDataSource: ContactRepository2,
    val widgetDataSource: WidgetDao,
    val widgetManager: WidgetPinner,
    val shortcutManager: WidgetShortcutFactory,
    val simCardPhoneDataSource: SimCardDao,
    val widgetClickActionDataSource: WidgetClickActionDao,
) {

    /** Every user, with the contacts the users' DAO loads along. */
    private fun getAllUsers(): List<User> {
        val ids = ArrayList<String>()
        // Only the id column is read, and use closes the cursor even if reading throws.
        query(appDatabase, RoomSQLiteQuery.acquire("SELECT id FROM User", 0), false, null).use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
        }
        // Each returned element is cast to UserWithContacts and reduced to its user, so the
        // contacts loaded along are dropped here; an element of another type throws
        // ClassCastException.
        return userDataSource.getUsersByIds(ids).map { (it as UserWithContacts).user }
    }


    /**
     * Builds the backup with blocking cursor reads, one table at a time; it is not a suspend
     * function, and each read first asserts it is not inside a suspending Room transaction.
     */
    fun createBackup(): BackupData {
        val users = getAllUsers()

        // The aliased column list fixes the positions the loop below reads by index: type is 0,
        // userId 1, id 2, and so on up to callType at 28. A column added or moved here must be
        // matched in the loop.
        val contactQuery = RoomSQLiteQuery.acquire(
            "SELECT `Contact`.`type` AS `type`, `Contact`.`userId` AS `userId`, `Contact`.`id` AS `id`, `Contact`.`socialId` AS `socialId`, `Contact`.`name` AS `name`, `Contact`.`nickname` AS `nickname`, `Contact`.`profileUrl` AS `profileUrl`, `Contact`.`chatUrl` AS `chatUrl`, `Contact`.`smallPhotoUrl` AS `smallPhotoUrl`, `Contact`.`middlePhotoUrl` AS `middlePhotoUrl`, `Contact`.`largePhotoUrl` AS `largePhotoUrl`, `Contact`.`email` AS `email`, `Contact`.`webSiteUrl` AS `webSiteUrl`, `Contact`.`contactId` AS `contactId`, `Contact`.`lookupKey` AS `lookupKey`, `Contact`.`phoneNumber` AS `phoneNumber`, `Contact`.`address` AS `address`, `Contact`.`thumbnailPhotoUri` AS `thumbnailPhotoUri`, `Contact`.`largePhotoUri` AS `largePhotoUri`, `Contact`.`buttonActionId` AS `buttonActionId`, `Contact`.`textFieldActionId` AS `textFieldActionId`, `Contact`.`missedCount` AS `missedCount`, `Contact`.`missedNumber` AS `missedNumber`, `Contact`.`lastMessageText` AS `lastMessageText`, `Contact`.`lastMessageDate` AS `lastMessageDate`, `Contact`.`lastNumber` AS `lastNumber`, `Contact`.`unreadMessageInSeveralThread` AS `unreadMessageInSeveralThread`, `Contact`.`onlineStatus` AS `onlineStatus`, `Contact`.`callType` AS `callType` FROM Contact", 0
        )
        val contactDatabase = contactDataSource.database
        contactDatabase.assertNotSuspendingTransaction()
        val contactCursor = query(contactDatabase, contactQuery, false, null)
        val contacts = try {
            // Sized to the row count up front, so the list does not grow while it fills.
            val result = ArrayList<Contact>(contactCursor.count)
            while (contactCursor.moveToNext()) {
                // type is stored as an integer and turned back into a contact type by
                // ContactTypeConverter; userId goes into the constructor.
                val contact = Contact(
                    ContactTypeConverter.toContactType(contactCursor.getInt(0)),
                    contactCursor.getString(1)
                )
                contact.id = contactCursor.getString(2)
                contact.socialId = if (contactCursor.isNull(3)) null else contactCursor.getString(3)
                contact.name = if (contactCursor.isNull(4)) null else contactCursor.getString(4)
                contact.nickname = if (contactCursor.isNull(5)) null else contactCursor.getString(5)
                contact.profileUrl = if (contactCursor.isNull(6)) null else contactCursor.getString(6)
                contact.chatUrl = if (contactCursor.isNull(7)) null else contactCursor.getString(7)
                contact.smallPhotoUrl = contactCursor.getString(8)
                contact.middlePhotoUrl = contactCursor.getString(9)
                contact.largePhotoUrl = contactCursor.getString(10)
                contact.email = if (contactCursor.isNull(11)) null else contactCursor.getString(11)
                contact.webSiteUrl = if (contactCursor.isNull(12)) null else contactCursor.getString(12)
                contact.contactId = if (contactCursor.isNull(13)) null else contactCursor.getLong(13)
                contact.lookupKey = if (contactCursor.isNull(14)) null else contactCursor.getString(14)
                contact.phoneNumber = if (contactCursor.isNull(15)) null else contactCursor.getString(15)
                contact.address = if (contactCursor.isNull(16)) null else contactCursor.getString(16)
                contact.thumbnailPhotoUri = if (contactCursor.isNull(17)) null else contactCursor.getString(17)
                contact.largePhotoUri = if (contactCursor.isNull(18)) null else contactCursor.getString(18)
                contact.buttonActionId = contactCursor.getInt(19)
                contact.textFieldActionId = if (contactCursor.isNull(20)) null else contactCursor.getInt(20)
                contact.missedCount = contactCursor.getInt(21)
                contact.missedNumber = if (contactCursor.isNull(22)) null else contactCursor.getString(22)
                contact.lastMessageText = if (contactCursor.isNull(23)) null else contactCursor.getString(23)
                contact.lastMessageDate = contactCursor.getLong(24)
                contact.lastNumber = if (contactCursor.isNull(25)) null else contactCursor.getString(25)
                // Stored as an integer flag: 0 gives false, and any other value such as 1 gives
                // true.
                contact.unreadMessageInSeveralThread = contactCursor.getInt(26) != 0
                contact.onlineStatus = if (contactCursor.isNull(27)) null else contactCursor.getString(27)
                contact.callType = if (contactCursor.isNull(28)) null else contactCursor.getInt(28)
                result.add(contact)
            }
            result
        } finally {
            // The cursor is closed and the query released even if a read throws. release returns
            // the query object to Room's shared pool, so it must not be used after this.
            contactCursor.close()
            contactQuery.release()
        }

        // Same pattern as the contact read: columns are aliased in a fixed order, from phoneNumber
        // at 0 through simNumber at 4.
        val simPhoneQuery = RoomSQLiteQuery.acquire(
            "SELECT `SimCardPhone`.`phoneNumber` AS `phoneNumber`, `SimCardPhone`.`imeiSim` AS `imeiSim`, `SimCardPhone`.`slotId` AS `slotId`, `SimCardPhone`.`operatorName` AS `operatorName`, `SimCardPhone`.`simNumber` AS `simNumber` FROM SimCardPhone", 0
        )
        val simPhoneDatabase = simCardPhoneDataSource.database
        simPhoneDatabase.assertNotSuspendingTransaction()
        val simPhoneCursor = query(simPhoneDatabase, simPhoneQuery, false, null)
        val simPhones = try {
            val result = ArrayList<SimCardPhone>(simPhoneCursor.count)
            while (simPhoneCursor.moveToNext()) {
                // phoneNumber is the constructor argument, and the other four columns are set
                // afterwards.
                val phone = SimCardPhone(simPhoneCursor.getString(0))
                phone.imeiSim = simPhoneCursor.getString(1)
                phone.slotId = simPhoneCursor.getInt(2)
                phone.operatorName = simPhoneCursor.getString(3)
                phone.simNumber = simPhoneCursor.getString(4)
                result.add(phone)
            }
            result
        } finally {
            simPhoneCursor.close()
            simPhoneQuery.release()
        }

        // Ids of placed home-screen widgets plus pinned shortcuts
        val widgetIds = ArrayList<Int>()
        // Ids of app widgets placed for the listed provider classes, each cast to Int.
        WidgetPinner.getWidgetIds(widgetManager.context, widgetManager.providerClasses).forEach { widgetIds.add(it as Int) }
        // Shortcut ids go into the same list, so findBySystemIds and the click-action query below
        // match a widget by either kind of id.
        shortcutManager.getPinnedShortcutIds().forEach { widgetIds.add(it as Int) }
        @Suppress("UNCHECKED_CAST")
        val widgets = widgetDataSource.findBySystemIds(widgetIds) as List<Widget>

        val clickActionDatabase = widgetClickActionDataSource.__db
        // The IN list gets one placeholder per id: with ids 5, 9 and 12 the SQL ends in IN (?,?,?)
        // and acquire is told to expect 3 arguments.
        val queryBuilder = StringBuilder("SELECT * FROM WidgetClickAction WHERE widgetId IN (")
        val idCount = widgetIds.size
        appendPlaceholders(queryBuilder, idCount)
        val clickActionQuery = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), idCount)
        // Room binds arguments starting at index 1, in the same order as widgetIds.
        var argIndex = 1
        for (widgetId in widgetIds) {
            clickActionQuery.bindLong(argIndex, widgetId.toLong())
            argIndex++
        }
        clickActionDatabase.assertNotSuspendingTransaction()
        val clickActionCursor = query(clickActionDatabase, clickActionQuery, false, null)
        val widgetClickActions = try {
            // SELECT * gives no fixed column order, so each column is looked up by name; a missing
            // column throws.
            val widgetIdIndex = getColumnIndexOrThrow(clickActionCursor, "widgetId")
            val userIdIndex = getColumnIndexOrThrow(clickActionCursor, "userId")
            val contactTypeIndex = getColumnIndexOrThrow(clickActionCursor, "contactType")
            val dataIndex = getColumnIndexOrThrow(clickActionCursor, "data")
            val isMainIndex = getColumnIndexOrThrow(clickActionCursor, "isMain")
            val result = ArrayList<WidgetClickAction>(clickActionCursor.count)
            while (clickActionCursor.moveToNext()) {
                result.add(
                    WidgetClickAction(
                        clickActionCursor.getInt(widgetIdIndex),
                        clickActionCursor.getString(userIdIndex),
                        ContactTypeConverter.toContactType(clickActionCursor.getInt(contactTypeIndex)),
                        if (clickActionCursor.isNull(dataIndex)) null else clickActionCursor.getString(dataIndex),
                        clickActionCursor.getInt(isMainIndex) != 0,
                    )
                )
            }
            result
        } finally {
            clickActionCursor.close()
            clickActionQuery.release()
        }
        // The five lists are passed in the order of BackupData's constructor: users, contacts,
        // widgets, SIM phones, click actions.
        return BackupData(users, contacts, widgets, simPhones, widgetClickActions)
    }

    /**
     * Writes the backup's users, contacts and SIM phones back (a row with the same key is
     * replaced), and returns copies of the backed-up widgets with fresh system ids, to be placed
     * again. Their users and click actions are remapped to the restored users.
     */
    fun restoreWidgets(data: BackupData) : ArrayList<Widget> {
        // Pairs of the user id stored in the backup and the restored user
        val restoredUsersWithOldId = ArrayList<Pair<String, User>>()
        // All three inserts run in one transaction, so if one throws, none of them is kept.
        appDatabase.runInTransaction {
            userDataSource.insertAdapter.insertAll(data.users)
            contactDataSource.insertAdapter.insertAll(data.contacts)
            // A backup with no SIM phone list skips this insert.
            data.simCardPhones?.let { simCardPhoneDataSource.insertAdapter.insertAll(it) }
            // Each pair holds the user's id as stored in the backup and the user object itself;
            // the widget and click-action lookups below match against the first element.
            data.users.forEach { user ->
                val restoredUser = user
                restoredUsersWithOldId.add(Pair(user.id, restoredUser))
            }
        }

        val restoredWidgets = ArrayList<Widget>()
        data.widgets.forEach { widget ->
            val restoredWidget = widget.copy()
            restoredWidget.setRandomSystemId()

            val userIds = restoredWidget.getUserIdsList()
            // Ids from getUserIdsList with no matching user in the backup are dropped by
            // mapNotNull. If it yields a and b and only a was backed up, userIds becomes "a" and
            // users holds one entry.
            val users = userIds.mapNotNull { id -> restoredUsersWithOldId.find { it.first == id }?.second }
            restoredWidget.userIds = users.joinToString("_") { it.id }
            restoredWidget.users = users

            // Actions are picked by the original widget's systemId, because restoredWidget already
            // carries the new one. Each kept action is copied with the new widget id and its
            // user's id, and actions whose user is not in the backup are dropped.
            val widgetClickActions = data.widgetClickActions
                ?.filter { it.widgetId == widget.systemId }
                ?.mapNotNull { clickAction ->
                    val restoredUserPair = restoredUsersWithOldId.find { it.first == clickAction.userId }
                    restoredUserPair?.let { clickAction.copy(widgetId = restoredWidget.systemId, userId = it.second.id) }
                }
                ?: emptyList()
            // Always set to a mutable list, which is empty when the backup has no click actions.
            restoredWidget.clickActions = widgetClickActions.toMutableList()

            restoredWidgets.add(restoredWidget)
        }
        // The widgets are only returned here, not placed or written to the widget table.
        return restoredWidgets
    }
}

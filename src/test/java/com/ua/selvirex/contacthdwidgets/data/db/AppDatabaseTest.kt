package com.ua.selvirex.contacthdwidgets.data.db

import com.ua.selvirex.contacthdwidgets.App
import org.robolectric.RuntimeEnvironment
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DaoTask
import unnamed.WidgetIdsAction
import unnamed.WidgetUserRepository
import io.reactivex.rxjava3.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() = worker.shutdown()

    /** Room refuses the main thread, as the app's database does: each step runs on a worker. */
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    /** The app's database, from the component's provider. */
    private fun open(): AppDatabase = App.appComponent.databaseProvider.get() as AppDatabase

    @Test
    fun widgetWithTwoUsersAndTheirActionsReadsBackWhole() {
        val db = open()
        val users = listOf(User("u1", 11L, "k1").apply { name = "Ann" }, User("u2", 12L, "k2").apply { name = "Bob" })
        val widget = Widget(widgetNumber = 0, useTypeId = 1, widgetType = WidgetType.SINGLE_1X1, widgetStyleId = 0, nameId = 0)
            .apply { id = "w1"; systemId = 7; userIds = "u1_u2"; isTemplate = false }
        val actions = listOf(
            WidgetClickAction(7, "u1", ContactType.CALL, "+100", true),
            WidgetClickAction(7, "u2", ContactType.SMS, "+200", false)
        )
        val repository = WidgetUserRepository(db.widgetDao, db.userDao, db.widgetClickActionDao, null, db)
        io {
            users.forEach { db.userDao.insertAdapter.insert(it) }
            db.contactDao.insertAdapter.insertAll(users.map { Contact(ContactType.CALL, it.id).apply { id = "c-" + it.id; phoneNumber = "+1" } })
            repository.insertWidget(widget)
            db.widgetClickActionDao.insertAll(actions)
        }

        val stored = repository.loadWidget(7, 0, true).subscribeOn(Schedulers.io()).blockingGet() as Widget
        assertEquals("w1", stored.id)
        assertEquals(WidgetType.SINGLE_1X1, stored.widgetType)
        assertEquals(actions.toSet(), stored.clickActions.toSet())
        assertEquals(listOf("Ann", "Bob"), stored.users.map { it.name })
        assertEquals(listOf(ContactType.CALL), stored.users[0].contacts.keys.toList())
        db.close()
    }

    @Test
    fun deletingAWidgetBySystemIdDeletesItsRows() {
        val db = open()
        val widgets = listOf(7, 8).map {
            Widget(widgetNumber = 0, useTypeId = 1, widgetType = WidgetType.SINGLE_1X1, widgetStyleId = 0, nameId = 0)
                .apply { id = "w$it"; systemId = it; userIds = "u1"; isTemplate = false }
        }
        io {
            widgets.forEach { db.widgetDao.insertAdapter.insert(it) }
            db.widgetClickActionDao.insertAll(widgets.map { WidgetClickAction(it.systemId, "u1", ContactType.CALL, null, true) })
            // As the widget provider does when the launcher removes widget 7.
            DaoTask(db.widgetDao, WidgetIdsAction(intArrayOf(7), 0), 13).call()
        }

        assertEquals(listOf(8), io { db.widgetDao.findBySystemIds(listOf(7, 8)) }.map { (it as Widget).systemId })
        assertEquals(emptyList<Any>(), io { db.widgetClickActionDao.findActionsByWidget(7) })
        assertEquals(1, io { db.widgetClickActionDao.findActionsByWidget(8) }.size)
        db.close()
    }

    @Test
    fun databaseOfVersion67OpensAt79WithItsRows() {
        val widgetColumns = WIDGET_COLUMNS.split(", ").filter { it != "isTemplate" && it != "insertTimestamp" }.joinToString()
        val v67 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("contact_hd_widgets")
                .callback(object : SupportSQLiteOpenHelper.Callback(67) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE User (id, name, firstName, lastName, middleName, matrixValues, gender, originPhotoUri, littlePhotoUri, smallPhotoUri, middlePhotoUri, bigPhotoUri, circlePhotoUri)")
                        db.execSQL("CREATE TABLE Contact (id, userId, type, socialId, name, nickname, profileUrl, chatUrl, smallPhotoUrl, middlePhotoUrl, largePhotoUrl, email, contactId, lookupKey, phoneNumber, thumbnailPhotoUri, largePhotoUri, buttonActionId, textFieldActionId, missedCount, missedNumber, lastMessageText, lastMessageDate, lastNumber, unreadMessageInSeveralThread, onlineStatus, callType)")
                        db.execSQL("CREATE TABLE Widget ($widgetColumns)")
                        db.execSQL("CREATE TABLE SimCardPhone (phoneNumber, imeiSim, slotId, operatorName, simNumber)")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
        v67.writableDatabase.run {
            execSQL("INSERT INTO User (id, name, firstName, lastName, middleName, gender) VALUES ('u1', 'Ann', '', '', '', 'f')")
            execSQL("INSERT INTO Contact (id, userId, type, phoneNumber) VALUES ('c1', 'u1', 'call', '+100')")
            execSQL("INSERT INTO Widget (id, systemId, widgetNumber, widgetStyleId, maxButtonsCount, nameId, typeId, useTypeId, userIds, usersClickAction, photoSize) VALUES ('w1', 7, 0, 0, 0, 0, 0, 1, 'u1', 'u1@1_u1@2', 'middle')")
        }
        v67.close()

        val db = open()
        val stored = WidgetUserRepository(db.widgetDao, db.userDao, db.widgetClickActionDao, null, db)
            .loadWidget(7, 0, true).subscribeOn(Schedulers.io()).blockingGet() as Widget
        assertEquals("w1", stored.id)
        assertEquals(PhotoSizeType.MIDDLE, stored.photoSize)
        assertEquals(setOf(ContactType.CALL, ContactType.SMS), stored.clickActions.map { it.contactType }.toSet())
        assertEquals(listOf("Ann"), stored.users.map { it.name })
        assertEquals("+100", stored.users[0].contacts[ContactType.CALL]?.phoneNumber)
        db.close()
    }

    private companion object {
        /** The Widget table's columns from version 67 (less isTemplate and insertTimestamp) to 70. */
        const val WIDGET_COLUMNS = "id, userIds, usersClickAction, systemId, widgetNumber, widgetStyleId, widgetGroupStyleId, maskId, borderSize, borderColor, nameVisibilityId, namePositionId, nameColor, nameSize, nameFontId, nameMaxLines, nameGravity, nameBackgroundColor, nameBackgroundAngleId, nameBackgroundTransparency, messageTypeId, messageColor, messageSize, messageFontId, messageMaxLines, messageBackgroundColor, groupBackgroundId, groupBackgroundImageId, groupBackgroundColor, groupBackgroundAngleId, groupBackgroundTransparency, backgroundId, backgroundImageId, backgroundColor, backgroundAngleId, backgroundTransparency, buttonStyleId, buttonColor, buttonPressColor, notificationColor, notificationTextColor, clickActionId, clickActionIconVisibilityId, photoVisibilityId, lastItemsCountId, dateColor, dateSize, dateFontId, callTypeId, smsTypeId, dateFormatId, phoneNumberColor, phoneNumberSize, phoneNumberFontId, menuStyleId, sortTypeId, nameTypeId, folderImageMaskId, folderImageColor, folderName, folderMaskId, folderBorderSize, folderBorderColor, folderNamePositionId, folderNameVisibilityId, folderNameColor, folderNameFontId, folderNameSize, folderNameMaxLines, folderNameBackgroundColor, folderNameBackgroundAngleId, folderNameBackgroundTransparency, folderImagePhotoUri, folderImageOriginPhotoUri, openFolderBackgroundImageId, openFolderBackgroundColor, openFolderBackgroundAngleId, openFolderBackgroundTransparency, nameLayoutWidth, folderNameLayoutWidth, canEditMaskId, canEditBorderSize, canEditBorderColor, canEditNameVisibilityId, canEditNamePositionId, canEditNameColor, canEditNameSize, canEditNameFontId, canEditNameMaxLines, canEditNameGravity, canEditNameBackgroundColor, canEditNameBackgroundAngleId, canEditNameBackgroundTransparency, canEditMessageTypeId, canEditMessageColor, canEditMessageSize, canEditMessageFontId, canEditMessageMaxLines, canEditMessageBackgroundColorId, canEditGroupBackgroundId, canEditGroupBackgroundImageId, canEditGroupBackgroundColor, canEditGroupBackgroundAngleId, canEditGroupBackgroundTransparency, canEditBackgroundId, canEditBackgroundImageId, canEditBackgroundColor, canEditBackgroundAngleId, canEditBackgroundTransparency, canEditButtons, canEditButtonStyleId, canEditButtonColor, canEditButtonPressColor, canEditNotificationColor, canEditNotificationTextColor, canEditPhoto, canEditClickActionId, canEditClickActionIconVisibilityId, canEditPhotoVisibilityId, canEditLastItemsCountId, canEditDateColor, canEditDateSize, canEditDateFontId, canEditDateFormatId, canEditUserIds, canEditCallTypeId, canEditSmsTypeId, canEditPhoneNumberColor, canEditPhoneNumberSize, canEditPhoneNumberFontId, canEditMenuStyleId, canShowMissedEventsBadge, canEditSortTypeId, canEditNameTypeId, canEditFolderImageMaskId, canEditFolderImageColor, canEditFolderName, canEditFolderMaskId, canEditFolderBorderSize, canEditFolderBorderColor, canEditFolderNamePositionId, canEditFolderNameVisibilityId, canEditFolderNameColor, canEditFolderNameFontId, canEditFolderNameSize, canEditFolderNameMaxLines, canEditFolderNameBackgroundColor, canEditFolderNameBackgroundAngleId, canEditFolderNameBackgroundTransparency, canEditFolderImagePhotoUri, canEditOpenFolderBackgroundImageId, canEditOpenFolderBackgroundColor, canEditOpenFolderBackgroundAngleId, canEditOpenFolderBackgroundTransparency, maxButtonsCount, buttonIds, photoSize, useTypeId, nameId, typeId, isTemplate, insertTimestamp"
    }
}

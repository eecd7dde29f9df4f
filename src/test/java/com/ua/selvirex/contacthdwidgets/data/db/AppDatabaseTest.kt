package com.ua.selvirex.contacthdwidgets.data.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetWithClickActions
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() = worker.shutdown()

    /** Room refuses the main thread, as the app's database does: each step runs on a worker. */
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    /** Built as the app's database provider builds it. */
    private fun open(): AppDatabase = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java, "contact_hd_widgets"
    ).addMigrations(
        AppDatabase.migration70To71, AppDatabase.migration71To72, AppDatabase.migration72To73,
        AppDatabase.migration73To74, AppDatabase.migration74To75, AppDatabase.migration75To76,
        AppDatabase.migration76To77, AppDatabase.migration77To78, AppDatabase.migration78To79
    ).fallbackToDestructiveMigration(false).build()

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
        io {
            users.forEach { db.userDao.insertAdapter.insert(it) }
            db.contactDao.insertAdapter.insertAll(users.map { Contact(ContactType.CALL, it.id).apply { id = "c-" + it.id; phoneNumber = "+1" } })
            db.widgetDao.insertAdapter.insert(widget)
            db.widgetClickActionDao.insertAdapter.insertAll(actions)
        }

        val stored = db.widgetDao.widgetFlowById(7).blockingFirst() as WidgetWithClickActions
        assertEquals("w1", stored.widget.id)
        assertEquals(WidgetType.SINGLE_1X1, stored.widget.widgetType)
        assertEquals(listOf("u1", "u2"), stored.widget.getUserIdsList())
        assertEquals(actions.toSet(), stored.clickActions.toSet())
        @Suppress("UNCHECKED_CAST")
        val storedUsers = io { db.userDao.getUsersByIds(listOf("u2", "u1")) } as List<UserWithContacts>
        assertEquals(listOf("Ann", "Bob"), storedUsers.map { it.user.name })
        assertEquals(listOf("c-u1"), storedUsers[0].contacts.map { it.id })
        db.close()
    }
}

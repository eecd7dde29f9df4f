package com.ua.selvirex.contacthdwidgets.data.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.WidgetUserRepository
import io.reactivex.rxjava3.schedulers.Schedulers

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
}

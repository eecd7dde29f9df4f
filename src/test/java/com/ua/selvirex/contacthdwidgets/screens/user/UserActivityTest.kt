package com.ua.selvirex.contacthdwidgets.screens.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.screens.editor.ContactSyncerTest
import com.zalranix.contactswidget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import unnamed.WidgetUserRepository
import java.util.concurrent.Executors

/**
 * Issue 5: a stored contact's own screen (opened from the editor's preview with its user id)
 * shows the contact and syncs it with the phone's contact, storing the new name.
 */
@RunWith(RobolectricTestRunner::class)
class UserActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theContactsScreenShowsAStoredContactAndStoresItsSyncedName() {
        Robolectric.setupContentProvider(ContactSyncerTest.PhoneContactsProvider::class.java, "com.android.contacts")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // Stored as "Ann"; the phone's contact behind its lookup key is now "Ann Lee".
        val database = App.appComponent.databaseProvider.get() as AppDatabase
        io { database.userDao.insertAdapter.insert(User("u1", 7L, "ann-key").apply { name = "Ann" }) }

        val intent = Intent(app, UserActivity::class.java).putExtra("user_id", "u1")
        val screen = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        waitFor("the contact") { screen.getBinding().nameView.text.toString() == "Ann" }

        screen.onMenuItemSelected(RoboMenuItem(R.id.sync))

        val users = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository
        waitFor("the synced name") { (io { users.getUsers(listOf("u1"), 0, true) }.single() as User).name == "Ann Lee" }
        waitFor("the name shown") { screen.getBinding().nameView.text.toString() == "Ann Lee" }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}

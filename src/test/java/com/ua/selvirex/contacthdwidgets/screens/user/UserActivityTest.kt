package com.ua.selvirex.contacthdwidgets.screens.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity
import com.ua.selvirex.contacthdwidgets.screens.editor.ContactSyncerTest
import com.zalranix.contactswidget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import unnamed.WidgetUserRepository
import java.util.concurrent.Executors

/**
 * A stored contact's own screen (opened from the editor's preview or the users screen
 * with its user id) shows the contact, syncs it with the phone's contact (storing the new name)
 * and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class UserActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val users get() = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun stored(id: String) = io { users.getUsers(listOf(id), 0, true) }

    /**
     * A contact stored as "Ann" with a call button (its phone contact, lookup key ann-key, is now
     * "Ann Lee"), its screen open.
     */
    private fun openStoredContact(): UserActivity {
        val database = App.appComponent.databaseProvider.get() as AppDatabase
        io {
            database.userDao.insertAdapter.insert(User("u1", 7L, "ann-key").apply { name = "Ann" })
            database.contactDao.insertAdapter.insert(Contact(ContactType.CALL, "u1").apply { id = "c1"; phoneNumber = "+380501234567" })
        }
        val screen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java).putExtra("user_id", "u1")).setup().get()
        waitFor("the contact") { screen.getBinding().nameView.text.toString() == "Ann" }
        return screen
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(ContactSyncerTest.PhoneContactsProvider::class.java, "com.android.contacts")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
    }

    @Test
    fun syncingStoresAndShowsThePhoneContactsName() {
        val screen = openStoredContact()

        screen.onMenuItemSelected(RoboMenuItem(R.id.sync))

        waitFor("the synced name") { (stored("u1").single() as User).name == "Ann Lee" }
        waitFor("the name shown") { screen.getBinding().nameView.text.toString() == "Ann Lee" }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun deletingRemovesTheContactAndClosesTheScreen() {
        val screen = openStoredContact()

        screen.onMenuItemSelected(RoboMenuItem(R.id.delete))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        waitFor("the screen to close") { screen.isFinishing }
        assertTrue(stored("u1").isEmpty())
    }

    @Test
    fun aContactTypesSettingsButtonOpensItsSetUpScreen() {
        val screen = openStoredContact()
        val list = screen.getBinding().recyclerView
        val position = screen.contactAdapter.editableTypes.indexOf(ContactType.CALL)
        list.scrollToPosition(position)
        waitFor("the call row") { list.findViewHolderForAdapterPosition(position) != null }

        val row = list.findViewHolderForAdapterPosition(position) as com.ua.selvirex.contacthdwidgets.ContactTypeViewHolder
        row.binding.actionIcon.performClick()

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(EditCallActivity::class.java.name, started.component?.className)
        assertEquals("u1", started.getStringExtra("user_id"))
    }
}

package com.ua.selvirex.contacthdwidgets.screens.settings

import android.Manifest
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.enums.ContactType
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
import org.robolectric.shadows.ShadowDialog
import unnamed.SettingsFragment
import unnamed.WidgetUserRepository
import java.util.concurrent.Executors

/** The settings screen's contact actions: sync the users with the phone's contacts, delete them all. */
@RunWith(RobolectricTestRunner::class)
class SettingsContactsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository get() = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    private fun users(): List<User> = io {
        @Suppress("UNCHECKED_CAST")
        repository.getUsers(listOf("u1", "u2"), 0, true) as List<User>
    }

    private fun clickInSettings(key: Int) {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app, null)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment).findPreferenceByRes(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun syncContactsRefreshesAUserFromItsPhoneContact() {
        Robolectric.setupContentProvider(ContactSyncerTest.PhoneContactsProvider::class.java, "com.android.contacts")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        io { repository.userDao.insertAdapter.insert(User("u1", 7L, "ann-key").apply { name = "Old name" }) }

        clickInSettings(R.string.syncContactsKey)

        waitFor { users().firstOrNull()?.let { it.name == "Ann Lee" && it.contacts[ContactType.CALL] != null } == true }
        assertEquals("+380 50 123 45 67", users()[0].contacts[ContactType.CALL]?.phoneNumber)
    }

    @Test
    fun deleteAllRemovesEveryUserOnceConfirmed() {
        io {
            for (id in listOf("u1", "u2")) {
                repository.userDao.insertAdapter.insert(User(id, 1L, "k$id").apply { name = id })
                repository.userDao.database.contactDao.insertAdapter.insert(Contact(ContactType.CALL, id).apply { this.id = "c$id"; phoneNumber = "+1" })
            }
        }

        clickInSettings(R.string.deleteAllProfilesKey)
        assertEquals(2, users().size)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        waitFor { users().isEmpty() }
    }
}

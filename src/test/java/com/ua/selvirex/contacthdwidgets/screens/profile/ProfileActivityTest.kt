package com.ua.selvirex.contacthdwidgets.screens.profile

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import androidx.recyclerview.widget.RecyclerView
import com.zalranix.contactswidget.R
import unnamed.WidgetBinding
import com.google.android.gms.auth.api.signin.SignInStandInActivity
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.PrefsStore
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider
import com.zalranix.profile.models.Resource
import com.zalranix.profile.server.AccountServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The account screen against the account server: backups on the server and in a file bring the widgets' data back. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    companion object {
        private val server = AccountServer(null)

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("account.server.url", server.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val worker = Executors.newSingleThreadExecutor()
    private val db get() = App.appComponent.databaseProvider.get() as AppDatabase

    /** Room refuses the main thread: database steps run on a worker. */
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    private fun waitFor(condition: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun userNames(): List<String> = io { db.userDao.getUsersByIds(listOf("u1")).map { (it as UserWithContacts).user.name } }

    /** A placed 1x1 widget of Ann, with her call action; the user has paid (backups are premium). */
    private fun seed(): Int {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        val systemId = 21
        shadowOf(manager).bindAppWidgetId(systemId, ComponentName(app, Widget1x1Provider::class.java))
        io {
            db.userDao.insertAdapter.insert(User("u1", 11L, "k1").apply { name = "Ann" })
            db.contactDao.insertAdapter.insert(Contact(ContactType.CALL, "u1").apply { id = "c1"; phoneNumber = "+100" })
            db.widgetDao.insertAdapter.insert(Widget(widgetNumber = 0, useTypeId = 1, widgetType = WidgetType.SINGLE_1X1, widgetStyleId = 0, nameId = 0)
                .apply { id = "w1"; this.systemId = systemId; userIds = "u1"; isTemplate = false })
            db.widgetClickActionDao.insertAll(listOf(WidgetClickAction(systemId, "u1", ContactType.CALL, "+100", true)))
        }
        val prefs = App.appComponent.profileStorageProvider.get() as PrefsStore
        prefs.putBoolean(prefs.isPaidVersionKey, true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        return systemId
    }

    private fun clearUsers() = io { db.openHelper.writableDatabase.execSQL("DELETE FROM User"); db.openHelper.writableDatabase.execSQL("DELETE FROM Contact") }

    private fun restoredWidgets(activity: ProfileActivity): List<Widget> {
        waitFor { activity.getViewModel().backupState.value?.status == Resource.Status.COMPLETED }
        return activity.getViewModel().backupState.value!!.data!!
    }

    @Test
    fun signInBackUpChangeAndRestore() {
        seed()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.getBinding().loginBinding.signInButton.performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, SignInStandInActivity.resultFor("ann@example.com"))
        waitFor { activity.getViewModel().loadingState.value?.status == Resource.Status.COMPLETED }
        assertTrue(activity.getViewModel().repository.hasAuthToken())

        activity.getBinding().backupBinding.createBackupButton.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { activity.getViewModel().deletingState.value?.status == Resource.Status.COMPLETED }

        clearUsers()
        assertEquals(emptyList<String>(), userNames())

        activity.getBinding().backupBinding.restoreButton.performClick()
        val restored = restoredWidgets(activity)
        assertEquals(listOf("Ann"), userNames())
        assertEquals(listOf(WidgetType.SINGLE_1X1), restored.map { it.widgetType })
        assertEquals(listOf("u1"), restored[0].users.map { it.id })

        // Placing the restored widget again stores it with its click action.
        shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(true)
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as WidgetBinding.Holder).binding.restoreButton.performClick()
        waitFor { io { db.widgetDao.findBySystemIds(listOf(restored[0].systemId)).size } == 1 }
        assertEquals(restored[0].clickActions, io { db.widgetClickActionDao.findActionsByWidget(restored[0].systemId) })
    }

    @Test
    fun exportToFileAndImportRestoresTheSameWidgets() {
        val systemId = seed()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val file = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "backup.txt"))

        activity.getBinding().backupBinding.backupButton.performClick()
        val create = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(file))
        waitFor { activity.getViewModel().showProgress.get() == false && File(file.path!!).length() > 0 }

        clearUsers()
        activity.getBinding().backupBinding.createButton.performClick()
        val open = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(file))
        val restored = restoredWidgets(activity)

        assertEquals(listOf("Ann"), userNames())
        assertEquals(listOf(WidgetType.SINGLE_1X1), restored.map { it.widgetType })
        assertEquals(listOf(WidgetClickAction(restored[0].systemId, "u1", ContactType.CALL, "+100", true)), restored[0].clickActions)
        assertTrue(restored[0].systemId != systemId)
    }

    @Test
    fun expiredSessionLogsTheScreenOut() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.getBinding().loginBinding.signInButton.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, SignInStandInActivity.resultFor("bob@example.com"))
        waitFor { activity.getViewModel().userStatus.get()?.isLoggedIn == true }

        // The server no longer knows the session: its 401 logs the screen out.
        val prefs = activity.getViewModel().repository.prefs
        prefs.putString(prefs.authTokenKey, "expired")
        unnamed.syncUser(activity.getViewModel())
        waitFor { activity.getViewModel().userStatus.get()?.isLoggedIn == false }
        assertTrue(!activity.getViewModel().repository.hasAuthToken())
    }

    @Test
    fun deletingTheAccountSignsOut() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.getBinding().loginBinding.signInButton.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, SignInStandInActivity.resultFor("dee@example.com"))
        waitFor { activity.getViewModel().userStatus.get()?.isLoggedIn == true }

        activity.onMenuItemSelected(RoboMenuItem(R.id.removeAccount))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { activity.getViewModel().savingState.value?.status == Resource.Status.COMPLETED }
        assertTrue(!activity.getViewModel().repository.hasAuthToken())
        assertEquals(false, activity.getViewModel().userStatus.get()?.isLoggedIn)
    }

    @Test
    fun unpaidUserIsSentToThePaywallForBackups() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        activity.getBinding().backupBinding.createBackupButton.performClick()
        assertEquals(UpgradeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

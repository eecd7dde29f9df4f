package com.ua.selvirex.contacthdwidgets.screens.users

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.SelectedUsersViewModel
import com.ua.selvirex.contacthdwidgets.actions.FakeContactsProvider
import com.ua.selvirex.contacthdwidgets.actions.Waits
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSingleWidgetView
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x2Provider
import com.zalranix.contactswidget.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.WidgetUserRepository
import java.util.concurrent.Executors

/**
 * On a fresh install a placed 2x2 widget gets its contact from the phone: the editor's
 * empty preview opens the users screen, its Import opens the phone-contacts picker, the two
 * contacts ticked there become users with their own numbers, e-mails and messengers, and the
 * editor saves the widget with the first of them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportPhoneContactsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    @Test
    fun tickedPhoneContactsBecomeUsersAndTheEditorSavesTheWidgetWithThem() {
        FakeContactsProvider.reset()
        FakeContactsProvider.addGroup(1, "My contacts")
        for ((id, name) in listOf(1L to "Ann Lee", 2L to "Bob Ray", 3L to "Cy Dee")) {
            FakeContactsProvider.addContact(id, "key$id", name)
            FakeContactsProvider.addData(id, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name, null)
            FakeContactsProvider.addData(id, CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, "1", null)
            FakeContactsProvider.addData(id, CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+1555000$id", 2)
        }
        FakeContactsProvider.addData(1, CommonDataKinds.Email.CONTENT_ITEM_TYPE, "ann@example.com", 1)
        FakeContactsProvider.addData(1, "vnd.android.cursor.item/vnd.com.whatsapp.profile", "15550001@s.whatsapp.net", null)
        Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        // The launcher opens the editor for the placed widget; a tap on its empty preview opens the users screen.
        val manager = AppWidgetManager.getInstance(app)
        val id = shadowOf(manager).createWidget(Widget2x2Provider::class.java, R.layout.widget_empty)
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = ComponentName(app, Widget2x2Provider::class.java) })
        val editor = Robolectric.buildActivity(WidgetEditorActivity::class.java, Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setClass(app, WidgetEditorActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        val host = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.fragments.first { it is WidgetEditorFragment } as WidgetEditorFragment
        Waits.until { fragment.getViewModel().previewState.value != null }
        fun preview(v: View): EditorSingleWidgetView? = v as? EditorSingleWidgetView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { preview(g.getChildAt(it)) } }
        preview(fragment.binding.viewPager)!!.getWidgetView()!!.performClick()
        val usersStart = shadowOf(editor).nextStartedActivityForResult
        val users = Robolectric.buildActivity(UsersActivity::class.java, usersStart.intent).setup().get()

        // Import: the picker lists the phone's contacts; Ann and Bob are ticked, then done.
        shadowOf(users).clickMenuItem(R.id.importButton)
        val pickerStart = shadowOf(users).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectSystemContactsActivity::class.java, pickerStart.intent).setup().get()
        Waits.until { picker.adapter.itemCount == 3 }
        val list = picker.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        picker.binding.fab.performClick()
        shadowOf(users).receiveResult(pickerStart.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val model = androidx.lifecycle.ViewModelProvider(users)[SelectedUsersViewModel::class.java]
        Waits.until { model.usersLiveData.value?.size == 2 }
        val repository = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository
        val (ann, bob) = io { repository.getUsers(model.usersLiveData.value!!.map { it.id }, 0, true) }.map { it as User }
        assertEquals(listOf("Ann Lee", "+15550001", "ann@example.com", "15550001"), listOf(ann.name, ann.contacts[ContactType.CALL]!!.phoneNumber,
            ann.contacts[ContactType.EMAIL]!!.email, ann.contacts[ContactType.WHATSAPP]!!.phoneNumber))
        assertEquals(listOf("Bob Ray", "+15550002", null), listOf(bob.name, bob.contacts[ContactType.CALL]!!.phoneNumber, bob.contacts[ContactType.EMAIL]))

        // A single widget takes the first contact ticked; the editor saves the widget with it.
        users.findViewById<View>(R.id.photoView)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(users).resultCode)
        shadowOf(editor).receiveResult(usersStart.intent, Activity.RESULT_OK, shadowOf(users).resultIntent)
        shadowOf(editor).clickMenuItem(R.id.saveButton)
        Waits.until { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val stored = io { repository.loadWidget(id, 0, true).blockingGet() as Widget }
        assertEquals(listOf(ann.id), stored.users.map { it.id })
    }
}

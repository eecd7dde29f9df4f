package com.ua.selvirex.contacthdwidgets.actions

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateFolderShortcutActivity
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateSingleShortcutActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.WidgetUserRepository

/**
 * The launcher's "contact shortcut": the screen opens the editor for a new shortcut widget; once the
 * editor saved it (RESULT_OK) the launcher gets the shortcut (RESULT_OK with its intent).
 */
@OptIn(androidx.room.ExperimentalRoomApi::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CreateShortcutTest {

    @Test
    fun savedShortcutWidgetBecomesTheLaunchersShortcut() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val invalidation = Intent(app, MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(invalidation.component,
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(invalidation))

        val activity = Robolectric.buildActivity(CreateSingleShortcutActivity::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        val shadow = shadowOf(activity)
        val editor = shadow.nextStartedActivityForResult
        assertEquals(WidgetEditorActivity::class.java.name, editor.intent.component!!.className)
        assertEquals(301, editor.requestCode)
        assertEquals(WidgetType.SHORTCUT_SINGLE.id, editor.intent.getIntExtra("widgetTypeId", -1))
        val widgetId = editor.intent.getIntExtra("appWidgetId", 0)
        assertTrue(widgetId < 0)

        // What the editor saves for it: the shortcut widget with its one contact.
        val repository = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository
        val database = App.appComponent.databaseProvider.get() as com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
        val user = User("user-1", 7L, "ann-key").apply { name = "Ann" }
        val widget = (WidgetUserRepository.createWidgets(WidgetType.SHORTCUT_SINGLE)[0] as Widget)
            .apply { id = "w-shortcut"; systemId = widgetId; userIds = "user-1"; isTemplate = false }
        Completable.fromAction {
            database.userDao.insertAdapter.insert(user)
            repository.insertWidget(widget)
        }.subscribeOn(Schedulers.io()).blockingAwait()

        shadow.receiveResult(editor.intent, Activity.RESULT_OK, Intent())

        Waits.until { activity.isFinishing }
        val failed = ((activity.viewModel.value as unnamed.ContactPresenter).shortcutFailed.value as unnamed.ErrorResult?)?.value
        assertEquals("shortcut failed: $failed", Activity.RESULT_OK, shadow.resultCode)
        assertNotNull(shadow.resultIntent)
    }

    @Test
    fun aShortcutScreenRecreatedWhileItsEditorIsOpenOpensNoSecondEditor() {
        for (screen in listOf(CreateSingleShortcutActivity::class.java, CreateFolderShortcutActivity::class.java)) {
            val controller = Robolectric.buildActivity(screen, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup()
            assertNotNull(shadowOf(controller.get()).nextStartedActivityForResult)

            controller.recreate()

            assertNull(screen.simpleName, shadowOf(controller.get()).nextStartedActivityForResult)
        }
    }
}

package com.ua.selvirex.contacthdwidgets.screens.editor

import android.appwidget.AppWidgetManager
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.LocaleContextWrapper
import com.ua.selvirex.contacthdwidgets.MaterialPalette
import com.ua.selvirex.contacthdwidgets.PremiumStatus
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContactPhotoLoader
import unnamed.WidgetEditorViewModel
import unnamed.WidgetPinner
import unnamed.WidgetPresets
import unnamed.WidgetRepository
import unnamed.WidgetUserRepository
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WidgetEditorViewModelTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun viewModel(db: AppDatabase, repo: WidgetUserRepository, widgetId: Int): WidgetEditorViewModel {
        val component = App.appComponent
        val handle = SavedStateHandle(mapOf("widgetId" to widgetId, "widgetType" to WidgetType.SINGLE_1X1, "editorMode" to EditorMode.DEFAULT))
        return WidgetEditorViewModel(handle, ctx, component.widgetRepositoryProvider.get() as WidgetRepository,
            component.premiumStatusProvider.get() as PremiumStatus, component.settingsProvider.get() as SharedPreferenceManager,
            WidgetPinner(ctx, AppWidgetManager.getInstance(ctx)), ContactPhotoLoader(ctx),
            component.contactPickerProvider.get() as LocaleContextWrapper)
    }

    @Test
    fun aNewWidgetGetsThePresetsAndSavesWithItsContactAndMask() {
        // The app's own database and repositories (as the editor's injector hands them on).
        val db = App.appComponent.databaseProvider.get() as AppDatabase
        val repo = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository
        val ann = User("u1", 11L, "k1").apply { name = "Ann" }
        Executors.newSingleThreadExecutor().submit {
            db.userDao.insertAdapter.insert(ann)
            db.contactDao.insertAdapter.insert(Contact(ContactType.CALL, "u1").apply { id = "c1"; phoneNumber = "+1" })
        }.get()

        val vm = viewModel(db, repo, 42)
        vm.loadWidgetData()
        waitFor("presets") { vm.previewState.value != null }
        val shown = vm.previewState.value!!
        assertTrue(shown.widgets.isNotEmpty())
        assertTrue(shown.widgets.all { it.systemId == 42 })
        assertEquals(listOf("Ann"), shown.users.map { it.name })
        assertFalse(vm.isEditing)

        val widget = shown.widgets[0]
        widget.userIds = "u1"
        widget.maskId = 3
        var saved = false
        vm.saveWidget(widget) { saved = true }
        waitFor("save") { saved }

        val stored = repo.loadWidget(42, 0, true).subscribeOn(Schedulers.io()).blockingGet() as Widget
        assertEquals("u1", stored.userIds)
        assertEquals(3, stored.maskId)
        assertFalse(stored.isTemplate)
        assertEquals(listOf("Ann"), stored.users.map { it.name })

        // Opened again, the editor shows the saved widget.
        val again = viewModel(db, repo, 42)
        again.loadWidgetData()
        waitFor("saved widget") { again.previewState.value != null }
        assertTrue(again.isEditing)
        assertEquals(1, again.previewState.value!!.widgets.size)
        assertEquals("u1", again.previewState.value!!.widgets[0].userIds)
    }

    /** A preset widget (of any kind) whose edit flags pass the check. */
    private fun presetWidget(check: (Widget) -> Boolean): Widget = WidgetType.values().asSequence()
        .flatMap { type -> WidgetPresets.createPresets(type).asSequence().map { Widget(widgetNumber = it.widgetNumber,
            useTypeId = it.useTypeId, widgetType = type, widgetStyleId = it.widgetStyleId, nameId = it.nameId) } }
        .first(check)

    @Test
    fun theMaterialDesignOfAFolderKeepsItsNameReadableOnItsBackground() {
        val widget = presetWidget { it.canEditFolderNameColor && it.canEditFolderNameBackgroundColor }
        widget.generateMaterialYouDesign(MaterialPalette(Color.rgb(33, 33, 120), Color.WHITE, Color.rgb(200, 0, 0)))
        assertEquals(Color.rgb(33, 33, 120), widget.folderNameBackgroundColor)
        assertEquals(Color.WHITE, widget.folderNameColor)
    }

    @Test
    fun theMaterialDesignOfAReddishPrimaryPicksTheRedPlaceholder() {
        val widget = presetWidget { it.canEditNoPhotoImageId }
        // Hue 355 lies 5 degrees from the red placeholder (5, hue 0), 15 from the pink one (6, hue 340).
        widget.generateMaterialYouDesign(MaterialPalette(Color.rgb(229, 57, 70), Color.WHITE, Color.BLACK))
        assertEquals(5, widget.noPhotoImageId)
    }
}

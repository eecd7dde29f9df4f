package unnamed

import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.zalranix.profile.server.AccountServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The template sync (sync_data) through the widgets' repository: templates kept on the server come back to the device (also when the editor opens). */
@RunWith(RobolectricTestRunner::class)
class TemplateSyncTest {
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

    /** Room refuses the main thread: database steps run on a worker. */
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    @Test
    fun templatesSyncedOnceComeBackFromTheServer() {
        val repository = App.appComponent.widgetRepositoryProvider.get() as WidgetRepository
        runBlocking { repository.profileRepository.login("standin-id-token:cy@example.com") }
        val template = Widget(widgetNumber = 24, useTypeId = 1, widgetType = WidgetType.SINGLE_2X2, widgetStyleId = 3, nameId = 0)
            .apply { id = "t1"; systemId = 31; isTemplate = true; photoSize = PhotoSizeType.BIG }
        io { repository.widgetUserRepository.insertWidget(template) }

        io { repository.syncData().blockingAwait() }
        io { repository.dao.db.openHelper.writableDatabase.execSQL("DELETE FROM Widget") }
        io { repository.syncData().blockingAwait() }

        val restored = io { repository.dao.findById(31) }
        assertEquals("t1", restored.id)
        assertEquals(3, restored.widgetStyleId)
        // the server Gson writes both enums as their ids (ModuleFactory's adapters) and reads them back
        assertEquals(WidgetType.SINGLE_2X2, restored.widgetType)
        assertEquals(PhotoSizeType.BIG, restored.photoSize)
    }

    @Test
    fun openingTheEditorBringsBackTheTemplatesKeptOnTheServer() {
        val repository = App.appComponent.widgetRepositoryProvider.get() as WidgetRepository
        runBlocking { repository.profileRepository.login("standin-id-token:di@example.com") }
        val template = Widget(widgetNumber = 24, useTypeId = 1, widgetType = WidgetType.SINGLE_2X2, widgetStyleId = 5, nameId = 0)
            .apply { id = "t2"; systemId = 32; isTemplate = true }
        io { repository.widgetUserRepository.insertWidget(template) }
        io { repository.syncData().blockingAwait() }
        io { repository.dao.db.openHelper.writableDatabase.execSQL("DELETE FROM Widget") }

        val component = App.appComponent
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        WidgetEditorViewModel(androidx.lifecycle.SavedStateHandle(), context, repository,
            component.premiumStatusProvider.get() as com.ua.selvirex.contacthdwidgets.PremiumStatus,
            component.settingsProvider.get() as com.ua.selvirex.contacthdwidgets.SharedPreferenceManager,
            WidgetPinner(context, android.appwidget.AppWidgetManager.getInstance(context)), ContactPhotoLoader(context),
            component.contactPickerProvider.get() as com.ua.selvirex.contacthdwidgets.LocaleContextWrapper)

        val deadline = System.currentTimeMillis() + 30_000
        while (io { repository.dao.findBySystemIds(listOf(32)).isEmpty() }) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for the synced template" }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

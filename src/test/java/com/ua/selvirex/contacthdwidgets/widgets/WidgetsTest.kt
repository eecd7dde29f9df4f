package com.ua.selvirex.contacthdwidgets.widgets

import android.Manifest
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetStackProvider
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x1Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x2Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x1Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x2Provider
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x3Provider
import com.zalranix.contactswidget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity
import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity
import unnamed.ContactActionType
import unnamed.WidgetUserRepository
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = AppWidgetManager.getInstance(app)
    private val repository get() = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository
    private val database get() = App.appComponent.databaseProvider.get() as AppDatabase

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    @Before
    fun setUp() {
        ShadowLog.stream = System.out
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        // A list's RemoteCollectionItems apply only to a fresh host view, not by reapply.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
    }

    private fun storeUsers(vararg names: String) = io {
        names.forEachIndexed { i, name ->
            val id = "u${i + 1}"
            repository.userDao.insertAdapter.insert(User(id, (i + 1).toLong(), "k${i + 1}").apply { this.name = name })
            database.contactDao.insertAdapter.insert(Contact(ContactType.CALL, id).apply { this.id = "c$id"; phoneNumber = "+100${i + 1}" })
        }
    }

    /** Places a widget of the provider's class, stores it with the users, and sends APPWIDGET_UPDATE. */
    private fun place(provider: Class<out AppWidgetProvider>, type: WidgetType, userIds: String, preset: Int = 0, setup: Widget.() -> Unit = {}): Int {
        val id = shadowOf(manager).createWidget(provider, R.layout.widget_empty)
        val widget = (WidgetUserRepository.createWidgets(type)[preset] as Widget).apply {
            this.id = "w$id"; systemId = id; this.userIds = userIds; setup()
        }
        io { repository.insertWidget(widget) }
        receiver(provider).onReceive(app, Intent(app, provider).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return id
    }

    /** The manifest's instance of the receiver class (Robolectric hands APPWIDGET_UPDATE to every provider that declares it). */
    private fun receiver(type: Class<*>): BroadcastReceiver =
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.first { type.isInstance(it) && it.javaClass == type }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view(id: Int): View = shadowOf(manager).getViewFor(id)

    /** The user's photo file as the widget drew it (files/widget_photos/w<id>_<user>_<look>.png). */
    private fun photoOf(id: Int, user: String): File? =
        File(app.filesDir, "widget_photos").listFiles()?.singleOrNull { it.name.startsWith("w${id}_${user}_") }

    class FakeLog : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
            val cursor = android.database.MatrixCursor(projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf("_id"))
            rows.forEach { row -> cursor.addRow(cursor.columnNames.map { row[it] }) }
            return cursor
        }
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
        companion object { val rows = mutableListOf<Map<String, Any?>>() }
    }

    /** The text of one view of each row of the widget's list. */
    private fun listTexts(id: Int, viewId: Int): List<String> {
        val list = view(id).findViewById<android.widget.AdapterView<*>>(R.id.list)!!
        return (0 until list.adapter.count).map {
            list.adapter.getView(it, null, list as ViewGroup).findViewById<android.widget.TextView>(viewId)!!.text.toString()
        }
    }

    @Test
    fun lastCallsWidgetShowsTheCallLog() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        FakeLog.rows.clear()
        FakeLog.rows += mapOf("name" to "Ann", "number" to "+1001", "is_read" to 1, "type" to 1, "date" to 2000L)
        FakeLog.rows += mapOf("name" to null, "number" to "+1002", "is_read" to 0, "type" to 3, "date" to 1000L)
        org.robolectric.Robolectric.setupContentProvider(FakeLog::class.java, android.provider.CallLog.AUTHORITY)
        val id = place(LastCallListWidgetProvider::class.java, WidgetType.LAST_CALL_LIST, "")
        waitFor("the call list") { listCount(id) == 2 }
        assertEquals(listOf("+1001", "+1002"), listTexts(id, R.id.phoneNumber))
    }

    @Test
    fun lastSmsWidgetShowsTheInbox() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        FakeLog.rows.clear()
        FakeLog.rows += mapOf("address" to "+1001", "body" to "Hello", "date" to 2000L, "read" to 0)
        org.robolectric.Robolectric.setupContentProvider(FakeLog::class.java, "sms")
        val id = place(LastSmsListWidgetProvider::class.java, WidgetType.LAST_SMS_LIST, "")
        waitFor("the SMS list") { listCount(id) == 1 }
        assertEquals(listOf("Hello"), listTexts(id, R.id.message))
    }

    @Test
    fun tapOnAContactWithACallActionCallsItsNumber() {
        addDialer()
        storeUsers("Ann")
        val id = place(Widget2x2Provider::class.java, WidgetType.SINGLE_2X2, "u1") { clickActionId = ContactType.CALL.id }
        waitFor("the contact views") { view(id).findViewById<View>(R.id.photo) != null }
        view(id).findViewById<View>(R.id.photo)!!.performClick()
        var started: Intent? = null
        waitFor("the call") { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CALL, started!!.action)
        assertEquals("tel:+1001", android.net.Uri.decode(started!!.data.toString()))
    }

    private fun listCount(id: Int) = view(id).findViewById<android.widget.AdapterView<*>>(R.id.list)?.adapter?.count ?: -1

    @Test
    fun anSmsBroadcastRefreshesTheSmsList() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        FakeLog.rows.clear()
        FakeLog.rows += mapOf("address" to "+1001", "body" to "Hello", "date" to 2000L, "read" to 0)
        org.robolectric.Robolectric.setupContentProvider(FakeLog::class.java, "sms")
        val id = place(LastSmsListWidgetProvider::class.java, WidgetType.LAST_SMS_LIST, "")
        waitFor("the SMS list") { listCount(id) == 1 }
        FakeLog.rows.add(0, mapOf("address" to "+1002", "body" to "Hi again", "date" to 3000L, "read" to 0))
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED"))
        waitFor("the refreshed SMS list") { listCount(id) == 2 }
    }

    /** The call list asks for the call log alone; a user who grants just that still sees new calls. */
    @Test
    fun aCallBroadcastRefreshesTheCallList() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        FakeLog.rows.clear()
        FakeLog.rows += mapOf("name" to "Ann", "number" to "+1001", "is_read" to 1, "type" to 1, "date" to 2000L)
        org.robolectric.Robolectric.setupContentProvider(FakeLog::class.java, android.provider.CallLog.AUTHORITY)
        val id = place(LastCallListWidgetProvider::class.java, WidgetType.LAST_CALL_LIST, "")
        waitFor("the call list") { listCount(id) == 1 }
        FakeLog.rows.add(0, mapOf("name" to "Bob", "number" to "+1002", "is_read" to 1, "type" to 2, "date" to 3000L))
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE").putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_IDLE))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor("the refreshed call list") { listCount(id) == 2 }
    }

    @Test
    fun aLanguageChangeRefreshesTheWidgets() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        FakeLog.rows.clear()
        FakeLog.rows += mapOf("name" to "Ann", "number" to "+1001", "is_read" to 1, "type" to 1, "date" to 2000L)
        org.robolectric.Robolectric.setupContentProvider(FakeLog::class.java, android.provider.CallLog.AUTHORITY)
        val id = place(LastCallListWidgetProvider::class.java, WidgetType.LAST_CALL_LIST, "")
        waitFor("the call list") { listCount(id) == 1 }
        FakeLog.rows.add(0, mapOf("name" to "Bob", "number" to "+1002", "is_read" to 1, "type" to 2, "date" to 3000L))
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        waitFor("the refreshed call list") { listCount(id) == 2 }
    }

    @Test
    fun aListWidgetWithoutItsPermissionAsksForIt() {
        val id = place(LastCallListWidgetProvider::class.java, WidgetType.LAST_CALL_LIST, "")
        waitFor("the permission prompt") { view(id).findViewById<View>(R.id.noPermissionLayout)?.visibility == View.VISIBLE }
        view(id).findViewById<View>(R.id.nextButton)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity::class.java.name, started.component?.className)
        assertEquals(listOf(Manifest.permission.READ_CALL_LOG), started.getStringArrayExtra(unnamed.PermissionRequestIntents.PERMISSIONS_TO_REQUEST)!!.toList())
    }

    @Test
    fun theSmsListWithAnAppThatSharesNoMessagesOffersTheDefaultAppSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage(ContactType.SIGNAL.packageName)
        val id = place(LastSmsListWidgetProvider::class.java, WidgetType.LAST_SMS_LIST, "")
        waitFor("the default app prompt") { view(id).findViewById<View>(R.id.wrongDefaultSmsAppLayout)?.visibility == View.VISIBLE }
        // The button sends START_ACTIVITY_BY_INTENT_URI to the provider, which starts the settings.
        view(id).findViewById<View>(R.id.changeButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aStartIntentThatNoAppHandlesIsDroppedWithoutACrash() {
        shadowOf(app).checkActivities(true)
        val target = Intent("com.example.NO_SUCH_SCREEN")
        app.sendBroadcast(Intent(app, LastSmsListWidgetProvider::class.java)
            .setAction("com.zalranix.contactswidget.START_ACTIVITY_BY_INTENT_URI").putExtra("intent_uri", target.toUri(0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun pinningAWidgetAsksTheLauncher() {
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val pinner = App.appComponent.widgetManagerProvider.get() as unnamed.WidgetPinner
        val widget = WidgetUserRepository.createWidgets(WidgetType.SINGLE_2X2)[0] as Widget
        var pinned: Any? = null
        var refused = false
        pinner.pinWidget(WidgetType.SINGLE_2X2, widget, { w: Any? -> pinned = w; Unit }, { refused = true; Unit })
        assertEquals(widget, pinned)
        assertTrue(!refused)
    }

    /** Below API 31 a list widget's rows come from its RemoteViewsService's factory. */
    @Test
    fun theListServicesGiveTheRowsOfOlderLaunchers() {
        storeUsers("Ann", "Bob")
        val id = place(GroupWidgetProvider::class.java, WidgetType.GROUP, "u1_u2")
        val data = android.net.Uri.parse("content://widget_data?widgetId=$id&widgetGroupStyleId=0")
        val intent = Intent(app, com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetService::class.java).setData(data)
        val service = org.robolectric.Robolectric.buildService(com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetService::class.java, intent).create().get()
        val factory = service.onGetViewFactory(intent)
        factory.onCreate()
        io { factory.onDataSetChanged() }
        assertEquals(2, factory.count)
        val row = factory.getViewAt(1).apply(app, android.widget.FrameLayout(app))
        assertNotNull(row.findViewById<android.widget.ImageView>(R.id.photo)!!.drawable)
        assertTrue(photoOf(id, "u2") != null)

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        FakeLog.rows.clear()
        FakeLog.rows += mapOf("name" to "Ann", "number" to "+1001", "is_read" to 1, "type" to 1, "date" to 2000L)
        org.robolectric.Robolectric.setupContentProvider(FakeLog::class.java, android.provider.CallLog.AUTHORITY)
        val calls = place(LastCallListWidgetProvider::class.java, WidgetType.LAST_CALL_LIST, "")
        val callsIntent = Intent(app, com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetService::class.java)
            .setData(android.net.Uri.parse("content://widget_data?widgetId=$calls"))
        val callsFactory = org.robolectric.Robolectric.buildService(com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetService::class.java, callsIntent).create().get().onGetViewFactory(callsIntent)
        callsFactory.onCreate()
        io { callsFactory.onDataSetChanged() }
        assertEquals(1, callsFactory.count)
        assertEquals("+1001", callsFactory.getViewAt(0).apply(app, android.widget.FrameLayout(app)).findViewById<android.widget.TextView>(R.id.phoneNumber)!!.text.toString())
    }

    @Test
    fun aWidgetWithoutItsRowsOffersItsSetUp() {
        val id = shadowOf(manager).createWidget(Widget2x2Provider::class.java, R.layout.widget_empty)
        receiver(Widget2x2Provider::class.java).onReceive(app, Intent(app, Widget2x2Provider::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        waitFor("the error view") { view(id).findViewById<View>(R.id.configureButton) != null }
        view(id).findViewById<View>(R.id.configureButton)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity::class.java.name, started.component?.className)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun theSettingsRedrawDrawsThePhotosAnew() {
        storeUsers("Ann")
        val id = place(Widget2x2Provider::class.java, WidgetType.SINGLE_2X2, "u1")
        waitFor("the photo") { photoOf(id, "u1") != null }
        photoOf(id, "u1")!!.setLastModified(1000L)
        val activity = org.robolectric.Robolectric.buildActivity(com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity::class.java,
            com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity.createIntent(app, null)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as unnamed.SettingsFragment
        fragment.findPreferenceByRes(R.string.fixVectorCorruptionKey)!!.performClick()
        // The provider's refresh is handed to it as the broadcast would.
        receiver(Widget2x2Provider::class.java).onReceive(app, Intent(app, Widget2x2Provider::class.java).setAction(unnamed.BroadcastUtils.ACTION_REFRESH))
        waitFor("the photo drawn anew") { (photoOf(id, "u1")?.lastModified() ?: 0L) > 1000L }
    }

    @Test
    fun aChangedDesignDrawsThePhotoAnew() {
        storeUsers("Ann")
        val id = place(Widget2x2Provider::class.java, WidgetType.SINGLE_2X2, "u1") { maskId = 0 }
        waitFor("the photo") { photoOf(id, "u1") != null }
        val before = photoOf(id, "u1")!!.name
        // The editor saves another mask; the widget's refresh draws the photo in it, and the old file goes.
        io {
            val widget = repository.widgetDao.getWidget(id).blockingGet() as Widget
            widget.maskId = 3
            repository.insertWidget(widget)
        }
        receiver(Widget2x2Provider::class.java).onReceive(app, Intent(app, Widget2x2Provider::class.java).setAction(unnamed.BroadcastUtils.ACTION_REFRESH))
        waitFor("the photo in the new mask") { photoOf(id, "u1")?.name.let { it != null && it != before } }
    }

    @Test
    fun deletingAWidgetDeletesItsRows() {
        storeUsers("Ann")
        val id = place(Widget2x2Provider::class.java, WidgetType.SINGLE_2X2, "u1")
        io { database.widgetClickActionDao.insertAll(listOf(com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction(id, "u1", ContactType.CALL, null, true))) }
        receiver(Widget2x2Provider::class.java).onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        waitFor("the rows to go") { io { database.widgetDao.findBySystemIds(listOf(id)).isEmpty() } }
        assertTrue(io { database.widgetClickActionDao.findActionsByWidget(id) }.isEmpty())
    }

    private fun addDialer() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)
        val dialer = android.content.ComponentName("com.example.dialer", "com.example.dialer.Call")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, android.content.IntentFilter(Intent.ACTION_CALL).apply { addDataScheme("tel"); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun tapWithNoActionOpensTheFlowerWhoseCallActionCalls() {
        addDialer()
        storeUsers("Ann")
        val id = place(Widget2x2Provider::class.java, WidgetType.SINGLE_2X2, "u1") { clickActionId = ContactType.NONE.id }
        waitFor("the contact views") { view(id).findViewById<View>(R.id.photo) != null }
        view(id).findViewById<View>(R.id.photo)!!.performClick()
        var started: Intent? = null
        waitFor("the flower") { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(FlowerActivity::class.java.name, started!!.component?.className)
        assertEquals(id, started!!.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals("u1", started!!.getStringExtra("user_id"))

        // The flower offers the user's actions (here a call, and the widget's settings); a tap on the call calls.
        val flower = org.robolectric.Robolectric.buildActivity(FlowerActivity::class.java, started).setup().get()
        waitFor("the flower's actions") { flower.actions.isNotEmpty() }
        assertEquals(listOf(ContactActionType.SETTINGS, ContactActionType.CALL), flower.actions)
        val items = flower.findViewById<ViewGroup>(R.id.itemsLayout)!!
        (0 until items.childCount).map { items.getChildAt(it) }.first { it.tag == ContactActionType.CALL }.performClick()
        var call: Intent? = null
        waitFor("the call") { call = shadowOf(flower).nextStartedActivity; call != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        assertEquals("tel:+1001", android.net.Uri.decode(call!!.data.toString()))
        assertTrue(flower.isFinishing)
    }

    @Test
    fun everyPresetWithButtonsShowsEachListedButtonInItsSlotAndTheButtonsStartTheirActions() {
        addDialer()
        storeUsers("Ann")
        io { database.contactDao.insertAdapter.insert(Contact(ContactType.EMAIL, "u1").apply { id = "eu1"; email = "ann@mail.example" }) }
        val mail = android.content.ComponentName("com.example.mail", "com.example.mail.Write")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        val slots = listOf(R.id.button0Layout, R.id.button1Layout, R.id.button2Layout, R.id.button3Layout, R.id.button4Layout, R.id.button5Layout, R.id.button6Layout)
        val kinds = listOf(WidgetType.SINGLE_1X1 to Widget1x1Provider::class.java, WidgetType.SINGLE_2X1 to Widget2x1Provider::class.java,
            WidgetType.SINGLE_2X2 to Widget2x2Provider::class.java, WidgetType.SINGLE_4X1 to Widget4x1Provider::class.java,
            WidgetType.SINGLE_4X2 to Widget4x2Provider::class.java, WidgetType.SINGLE_4X3 to Widget4x3Provider::class.java)
        var placed = 0
        for ((type, provider) in kinds) {
            WidgetUserRepository.createWidgets(type).forEachIndexed { preset, it ->
                val buttonIds = (it as Widget).buttonIds?.takeIf { ids -> ids.isNotEmpty() } ?: return@forEachIndexed
                val id = place(provider, type, "u1", preset)
                placed++
                // Every preset's list starts with the call; a NONE id (0) hides its slot.
                waitFor("the buttons of $type preset ${it.widgetStyleId}") { view(id).findViewById<ViewGroup>(R.id.button0Layout)?.childCount == 1 }
                buttonIds.split(",").forEachIndexed { i, buttonId ->
                    val slot = view(id).findViewById<ViewGroup>(slots[i])
                    assertNotNull("$type style ${it.widgetStyleId} slot $i", slot)
                    assertEquals("$type style ${it.widgetStyleId} slot $i", if (buttonId == "0") View.GONE else View.VISIBLE, slot!!.visibility)
                    if (buttonId != "0") assertEquals(1, slot.childCount)
                }
                // The 4x2's "1,2,0,3,4,0": the call button calls, the e-mail button (slot 3, past the photo) writes to the contact.
                if (type == WidgetType.SINGLE_4X2 && buttonIds == "1,2,0,3,4,0") {
                    view(id).findViewById<View>(R.id.button0Layout)!!.performClick()
                    var started: Intent? = null
                    waitFor("the call") { started = shadowOf(app).nextStartedActivity; started != null }
                    assertEquals(Intent.ACTION_CALL, started!!.action)
                    assertEquals("tel:+1001", android.net.Uri.decode(started!!.data.toString()))
                    view(id).findViewById<View>(R.id.button3Layout)!!.performClick()
                    started = null
                    waitFor("the e-mail") { started = shadowOf(app).nextStartedActivity; started != null }
                    assertEquals(Intent.ACTION_SENDTO, started!!.action)
                    assertEquals("mailto:ann@mail.example", started!!.data.toString())
                }
            }
        }
        assertEquals(24, placed)
    }

    @Test
    fun singleWidgetShowsItsUser() {
        storeUsers("Ann")
        val id = place(Widget2x2Provider::class.java, WidgetType.SINGLE_2X2, "u1")
        waitFor("the contact views") { view(id).findViewById<View>(R.id.photo) != null }
        // The user's photo is drawn into the widget's photo file, served by WidgetPhotoProvider.
        assertTrue(photoOf(id, "u1") != null)
        assertNotNull(view(id).findViewById<android.widget.ImageView>(R.id.photo)!!.drawable)
        val name = view(id).findViewById<android.widget.ImageView>(R.id.nameImageView)!!
        assertEquals(View.VISIBLE, name.visibility)
        assertNotNull(name.drawable)
    }

    @Test
    fun groupWidgetShowsItsUsers() {
        storeUsers("Ann", "Bob")
        val id = place(GroupWidgetProvider::class.java, WidgetType.GROUP, "u1_u2")
        waitFor("the group views") { listCount(id) == 2 }
        assertTrue(photoOf(id, "u1") != null)
        assertTrue(photoOf(id, "u2") != null)
    }

    @Test
    fun stackWidgetShowsItsUsers() {
        storeUsers("Ann", "Bob", "Cid")
        val id = place(GroupWidgetStackProvider::class.java, WidgetType.STACK, "u1_u2_u3")
        waitFor("the stack views") { listCount(id) == 3 }
    }

    @Test
    fun folderWidgetShowsItsUsersAndItsPopupCallsOne() {
        addDialer()
        storeUsers("Ann", "Bob")
        val id = place(FolderWidgetProvider::class.java, WidgetType.FOLDER, "u1_u2") { folderName = "Friends"; clickActionId = ContactType.CALL.id; openFolderBackgroundTransparency = 255 }
        waitFor("the folder views") { view(id).findViewById<View>(R.id.photo) != null }
        assertNotNull(view(id).findViewById<android.widget.ImageView>(R.id.photo)!!.drawable)
        // A tap opens the folder's popup with its users.
        view(id).findViewById<View>(R.id.widget)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OpenFolderUsersActivity::class.java.name, started.component?.className)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        val folder = org.robolectric.Robolectric.buildActivity(OpenFolderUsersActivity::class.java, started).setup().get()
        waitFor("the folder's users") { folder.users.size == 2 }
        val grid = folder.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, grid.measuredWidth, grid.measuredHeight)
        val names = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<android.widget.TextView>(R.id.name)!!.text.toString() }
        assertEquals("Friends", folder.findViewById<android.widget.TextView>(R.id.folderName)!!.text.toString())
        assertEquals(listOf("Ann", "Bob"), names)
        // The open folder's transparency is an alpha: 255, the seek bar's end, is an opaque popup.
        assertEquals(255, (folder.findViewById<View>(R.id.view)!!.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor ushr 24)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { it.tag == "u2" }.performClick()
        var call: Intent? = null
        waitFor("the call") { call = shadowOf(folder).nextStartedActivity; call != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        assertEquals("tel:+1002", android.net.Uri.decode(call!!.data.toString()))
    }

    @Test
    fun theFlowersSettingsActionOpensTheEditorInANewClearedTask() {
        storeUsers("Ann")
        val id = place(Widget2x2Provider::class.java, WidgetType.SINGLE_2X2, "u1") { clickActionId = ContactType.NONE.id }
        val start = Intent(app, FlowerActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra("user_id", "u1")
        val flower = org.robolectric.Robolectric.buildActivity(FlowerActivity::class.java, start).setup().get()
        waitFor("the flower's actions") { flower.actions.isNotEmpty() }
        val items = flower.findViewById<ViewGroup>(R.id.itemsLayout)!!
        (0 until items.childCount).map { items.getChildAt(it) }.first { it.tag == ContactActionType.SETTINGS }.performClick()
        var editor: Intent? = null
        waitFor("the editor") { editor = shadowOf(flower).nextStartedActivity; editor != null }
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(flags, editor!!.flags and flags)
    }
}

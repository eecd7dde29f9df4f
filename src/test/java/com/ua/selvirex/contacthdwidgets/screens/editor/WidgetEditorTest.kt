package com.ua.selvirex.contacthdwidgets.screens.editor

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ua.selvirex.contacthdwidgets.App
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity
import com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x2Provider
import com.zalranix.contactswidget.R
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import unnamed.BroadcastUtils
import unnamed.WidgetUserRepository
import java.util.concurrent.Executors

/**
 * The editor configures a widget the user has just placed (the launcher starts it with
 * the widget's id): a contact imported from the phone's contacts and a mask are saved and the
 * widget shows the contact; a premium mask is refused while unpaid; leaving without saving keeps
 * the widget as it was; a group widget's preview shows its contacts, and a tap opens the contact;
 * a folder image picked in the editor is cropped square and drawn by the placed widget; once the
 * contacts permission is granted, the stored contacts are synced from the phone; an action chosen
 * for a button in the buttons dialog is stored in the widget, which draws it.
 * A widget with buttons opens in the editor; every setting of the panel shows its control;
 * the active widgets' add button lists the widget kinds by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetEditorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = AppWidgetManager.getInstance(app)
    private val repository get() = App.appComponent.userRepositoryProvider.get() as WidgetUserRepository
    private val database get() = App.appComponent.databaseProvider.get() as AppDatabase

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        Robolectric.setupContentProvider(ContactSyncerTest.PhoneContactsProvider::class.java, "com.android.contacts")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
    }

    /** A widget (a 2x2 single one unless told) just placed on the home screen: the launcher opens the editor for it. */
    private fun placeAndOpenEditor(type: Class<out android.appwidget.AppWidgetProvider> = Widget2x2Provider::class.java): Pair<Int, WidgetEditorActivity> {
        val id = shadowOf(manager).createWidget(type, R.layout.widget_empty)
        // The home screen knows the placed widget's provider (the editor reads its kind from it).
        shadowOf(manager).addBoundWidget(id, android.appwidget.AppWidgetProviderInfo().apply {
            provider = android.content.ComponentName(app, type)
        })
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetEditorActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(WidgetEditorActivity::class.java, intent).setup().get()
        return id to activity
    }

    private fun fragmentOf(activity: WidgetEditorActivity): WidgetEditorFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.first { it is WidgetEditorFragment } as WidgetEditorFragment
    }

    private fun shownWidget(fragment: WidgetEditorFragment): Widget {
        waitFor("the editor's widgets") { fragment.getViewModel().previewState.value != null }
        return fragment.widgetPagerAdapter!!.selectedWidget!!
    }

    /** A tap on a gallery item: the gallery reports the position, then marks it current. */
    private fun tap(gallery: EditorSettingsGallery, index: Int) {
        val item = gallery.itemsContainer.getChildAt(index)
        if (item != null) {
            item.performClick()
        } else {
            gallery.listener.invoke(index)
            gallery.setCurrentIndex(index)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a setting in the panel's type rows: its category first, then the setting. */
    private fun openSetting(fragment: WidgetEditorFragment, type: SettingsType) {
        val types = fragment.binding.widgetEditor.binding.settingsTypesView
        val categoryIndex = types.settingsAdapter.items.indexOfFirst { (it as View).tag == type.category }
        assertTrue("category ${type.category} shown", categoryIndex >= 0)
        tap(types.binding.settingsGallery, categoryIndex)
        val typeIndex = types.detailSettingsAdapter.items.indexOfFirst { (it as View).tag == type }
        assertTrue("setting $type shown", typeIndex >= 0)
        tap(types.binding.detailGallery, typeIndex)
        assertEquals(type, types.currentSettingsType)
    }

    /** Picks the mask at a gallery position (as a tap does). */
    private fun pickMask(fragment: WidgetEditorFragment, position: Int) {
        tap(fragment.binding.widgetEditor.binding.settingsMaskGallery, position)
    }

    @Test
    fun aNewWidgetConfiguredWithAPhoneContactAndAMaskIsSavedAndShowsTheContact() {
        val (id, activity) = placeAndOpenEditor()
        val fragment = fragmentOf(activity)
        val widget = shownWidget(fragment)
        assertEquals(id, widget.systemId)
        assertEquals(com.ua.selvirex.contacthdwidgets.enums.WidgetType.SINGLE_2X2, widget.widgetType)

        // The contact button opens the users screen; there the phone's contact is imported and ticked.
        assertNotNull(Intent(app, UsersActivity::class.java).resolveActivity(app.packageManager))
        val usersIntent = Intent(app, UsersActivity::class.java)
            .putExtra("selected_user_ids", arrayOf<String>()).putExtra("is_single_widget", true)
        val users = Robolectric.buildActivity(UsersActivity::class.java, usersIntent).setup().get()
        users.onMenuItemSelected(RoboMenuItem(R.id.importButton))
        shadowOf(users).receiveResult(Intent(users, com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity::class.java),
            Activity.RESULT_OK, Intent().putExtra("system_contact_ids", arrayOf("ann-key")))
        val model = androidx.lifecycle.ViewModelProvider(users).get(com.ua.selvirex.contacthdwidgets.SelectedUsersViewModel::class.java)
        waitFor("the imported contact") { model.usersLiveData.value?.any { it.name == "Ann Lee" } == true }
        users.finishWithSelection()
        val picked = shadowOf(users).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(users).resultCode)
        val userId = model.usersLiveData.value!!.first { it.name == "Ann Lee" }.id
        assertEquals(userId, picked.getStringExtra("selected_user_ids"))
        fragment.onActivityResult(302, Activity.RESULT_OK, picked)
        waitFor("the contact on the widget") { fragment.widgetPagerAdapter!!.selectedWidget!!.userIds == userId }

        openSetting(fragment, SettingsType.MASK)
        val masks = fragment.binding.widgetEditor.maskAdapter
        val free = masks.items.indexOfFirst { (it as com.ua.selvirex.contacthdwidgets.data.models.widget.Mask).useType != 2 && it.id != widget.maskId }
        pickMask(fragment, free)
        val maskId = (masks.items[free] as com.ua.selvirex.contacthdwidgets.data.models.widget.Mask).id
        assertEquals(maskId, fragment.widgetPagerAdapter!!.selectedWidget!!.maskId)

        fragment.onMenuItemSelected(RoboMenuItem(R.id.saveButton))
        waitFor("the editor to answer") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        val stored = io { repository.loadWidget(id, 0, true).blockingGet() as Widget }
        assertEquals(userId, stored.userIds)
        assertEquals(maskId, stored.maskId)
        assertEquals(listOf("Ann Lee"), stored.users.map { it.name })

        // The editor asked the widget's provider to redraw it.
        val refresh = shadowOf(app).broadcastIntents.last { it.action == BroadcastUtils.ACTION_REFRESH }
        assertEquals(Widget2x2Provider::class.java.name, refresh.component?.className)
        assertEquals(id, refresh.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The widget on the home screen now shows the contact.
        waitFor("the contact views") { shadowOf(manager).getViewFor(id)?.findViewById<View>(R.id.photo) != null }
        assertNotNull(shadowOf(manager).getViewFor(id).findViewById<android.widget.ImageView>(R.id.nameImageView)!!.drawable)
    }

    @Test
    fun aPremiumMaskIsRefusedWhileUnpaid() {
        val (_, activity) = placeAndOpenEditor()
        val fragment = fragmentOf(activity)
        val widget = shownWidget(fragment)
        val before = widget.maskId
        openSetting(fragment, SettingsType.MASK)
        val masks = fragment.binding.widgetEditor.maskAdapter
        val premium = masks.items.indexOfFirst { (it as com.ua.selvirex.contacthdwidgets.data.models.widget.Mask).useType == 2 }
        assertTrue("a premium mask in the gallery", premium >= 0)

        pickMask(fragment, premium)

        assertEquals(UpgradeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals(before, fragment.widgetPagerAdapter!!.selectedWidget!!.maskId)
    }

    @Test
    fun leavingWithoutSavingKeepsTheWidgetUnchanged() {
        val (id, activity) = placeAndOpenEditor()
        val fragment = fragmentOf(activity)
        shownWidget(fragment).maskId = 5

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(io { database.widgetDao.findBySystemIds(listOf(id)).isEmpty() })
    }

    @Test
    fun everySingleWidgetOpensInTheEditorAndItsPagesWithButtonsShowThem() {
        val providers = listOf(com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider::class.java, com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x1Provider::class.java,
            Widget2x2Provider::class.java, com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x1Provider::class.java,
            com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x2Provider::class.java, com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x3Provider::class.java)
        for (provider in providers) {
            val fragment = fragmentOf(placeAndOpenEditor(provider).second)
            shownWidget(fragment)
            val pages = fragment.widgetPagerAdapter!!
            // A swipe to each page (the pager draws it and its neighbours).
            for (page in 0 until pages.count) {
                fragment.binding.viewPager.currentItem = page
                shadowOf(Looper.getMainLooper()).idle()
                val widget = pages.widgets[page] as Widget
                if (!widget.buttonIds.isNullOrEmpty()) {
                    waitFor("${widget.widgetType} page $page's buttons") { (pages.holders[page] as View).findViewById<android.view.ViewGroup>(R.id.button0Layout)?.childCount == 1 }
                }
            }
        }
    }

    @Test
    fun everySettingOfThePanelShowsItsGalleryOrControl() {
        val providers = listOf(Widget2x2Provider::class.java, com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider::class.java,
            com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider::class.java, com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x3Provider::class.java)
        for (provider in providers) {
            val fragment = fragmentOf(placeAndOpenEditor(provider).second)
            val widget = shownWidget(fragment)
            val controls = fragment.binding.widgetEditor.binding.settingsMaskGallery.parent as android.view.ViewGroup
            // The settings that open a dialog, a page or an action have no control in the panel.
            val settings = SettingsType.entries.filter {
                it.category !in listOf(SettingsCategory.NONE, SettingsCategory.TEMPLATES) && widget.abilityToEdit(it) &&
                    it !in listOf(SettingsType.BUTTONS, SettingsType.CLICK_ACTION_INSTRUCTION)
            }
            for (type in settings) {
                openSetting(fragment, type)
                val shown = (0 until controls.childCount).map { controls.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
                assertEquals("$type shows one control", 1, shown.size)
                (shown[0] as? EditorSettingsGallery)?.let { assertTrue("$type has items", it.itemsContainer.childCount > 0) }
            }
        }
    }

    /** The main screen's active widgets (the editor in ACTIVE mode). */
    private fun activeWidgetsEditor(): WidgetEditorFragment {
        val main = Robolectric.buildActivity(com.ua.selvirex.contacthdwidgets.screens.main.MainActivity::class.java).setup().get()
        val mainHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val drawer = mainHost.childFragmentManager.primaryNavigationFragment!!
        val drawerHost = drawer.childFragmentManager.findFragmentById(R.id.drawer_nav_host_fragment) as NavHostFragment
        return drawerHost.childFragmentManager.primaryNavigationFragment as WidgetEditorFragment
    }

    @Test
    fun theActiveWidgetsAddButtonNamesTheWidgetKindsAndATapAsksTheLauncher() {
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        activeWidgetsEditor().onMenuItemSelected(RoboMenuItem(R.id.addButton))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.widgetTypesList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as android.view.ViewGroup }
        rows.forEach { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)!!.executePendingBindings() }
        assertEquals(listOf("Contact 1x1", "Contact 2x1", "Contact 2x2", "Contact 4x1", "Contact 4x2", "Contact 4x3", "Group of contacts",
            "Stack of contacts", "Folder", "Last SMS", "Last calls"), rows.map { (it.getChildAt(1) as android.widget.TextView).text.toString() })

        rows[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast())
    }

    @Test
    fun theMainScreenShowsThePlacedWidgetsInTheEditor() {
        val info = android.appwidget.AppWidgetProviderInfo().apply {
            provider = android.content.ComponentName(app, Widget2x2Provider::class.java)
        }
        shadowOf(manager).addInstalledProvider(info)
        val id = shadowOf(manager).createWidget(Widget2x2Provider::class.java, R.layout.widget_empty)
        val stored = (WidgetUserRepository.createWidgets(com.ua.selvirex.contacthdwidgets.enums.WidgetType.SINGLE_2X2)[0] as Widget)
            .apply { this.id = "w$id"; systemId = id; userIds = "" }
        io { repository.insertWidget(stored) }

        val editor = activeWidgetsEditor()
        assertEquals(com.ua.selvirex.contacthdwidgets.enums.EditorMode.ACTIVE, editor.getViewModel().editorMode)
        waitFor("the placed widgets") { editor.getViewModel().previewState.value?.widgets?.any { it.systemId == id } == true }
    }

    @Test
    fun aGroupWidgetsPreviewShowsItsContactsAndATapOpensTheContact() {
        val id = shadowOf(manager).createWidget(com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider::class.java, R.layout.widget_empty)
        shadowOf(manager).addBoundWidget(id, android.appwidget.AppWidgetProviderInfo().apply {
            provider = android.content.ComponentName(app, com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider::class.java)
        })
        val stored = (WidgetUserRepository.createWidgets(com.ua.selvirex.contacthdwidgets.enums.WidgetType.GROUP)[0] as Widget)
            .apply { this.id = "w$id"; systemId = id; userIds = "u1" }
        io {
            database.userDao.insertAdapter.insert(com.ua.selvirex.contacthdwidgets.data.db.table.User("u1", 7L, "k1").apply { name = "Ann" })
            repository.insertWidget(stored)
        }
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetEditorActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val fragment = fragmentOf(Robolectric.buildActivity(WidgetEditorActivity::class.java, intent).setup().get())
        assertEquals(com.ua.selvirex.contacthdwidgets.enums.WidgetType.GROUP, shownWidget(fragment).widgetType)

        // The preview's grid: the widget's contact, then the cell that adds contacts.
        fun grid() = fragment.binding.viewPager.findViewById<android.widget.GridView>(R.id.list)
        waitFor("the preview's contacts") { grid()?.adapter?.count == 2 }
        val grid = grid()!!
        val cells = (0 until grid.adapter.count).map { grid.adapter.getItem(it) as com.ua.selvirex.contacthdwidgets.data.db.table.User }
        assertEquals(listOf("u1", true), listOf(cells[0].id, cells[1].isEmptyUser()))

        grid.performItemClick(null, 0, 0L)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(com.ua.selvirex.contacthdwidgets.screens.user.UserActivity::class.java.name, opened.component?.className)
        assertEquals("u1", opened.getStringExtra("user_id"))
    }

    @Test
    fun aFolderImagePickedInTheEditorIsCroppedSquareAndDrawnByThePlacedWidget() {
        val (id, activity) = placeAndOpenEditor(com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider::class.java)
        val fragment = fragmentOf(activity)
        assertEquals(com.ua.selvirex.contacthdwidgets.enums.WidgetType.FOLDER, shownWidget(fragment).widgetType)

        // The folder image's "from the gallery" item opens the gallery; it answers with a red 300 x 200 picture.
        openSetting(fragment, SettingsType.FOLDER_IMAGE)
        val images = fragment.binding.widgetEditor.folderImageMaskAdapter.items
        tap(fragment.binding.widgetEditor.binding.settingsFolderImageMaskGallery, images.indexOfFirst { (it as com.ua.selvirex.contacthdwidgets.data.models.widget.Mask).id == -1 })
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, pick.requestCode)
        val picked = android.net.Uri.parse("content://media/external/images/media/7")
        val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(png.toByteArray()))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        // The picture is copied into the app's files, then cropped (the crop stand-in answers at once).
        waitFor("the crop") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.yalantis.ucrop.UCropActivity::class.java.name, crop.intent.component?.className)
        val cropScreen = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).create().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val image = android.graphics.BitmapFactory.decodeFile(fragment.widgetPagerAdapter!!.selectedWidget!!.folderImagePhotoUri)
        val side = com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType.SMALL.sizeInPx
        assertEquals(listOf(side, side), listOf(image.width, image.height))
        assertEquals(false, fragment.getViewModel().cropInProgress.get())

        // Saved with a contact, the widget on the home screen draws the picture, not the no-image placeholder.
        io { database.userDao.insertAdapter.insert(com.ua.selvirex.contacthdwidgets.data.db.table.User("u1", 7L, "k1").apply { name = "Ann" }) }
        fragment.onActivityResult(302, Activity.RESULT_OK, Intent().putExtra("selected_user_ids", "u1"))
        fragment.onMenuItemSelected(RoboMenuItem(R.id.saveButton))
        fun drawn() = (shadowOf(manager).getViewFor(id)?.findViewById<android.widget.ImageView>(R.id.photo)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        waitFor("the folder's picture") { drawn() != null }
        val centre = drawn()!!.let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue("red drawn, not the placeholder", android.graphics.Color.red(centre) > 240 && android.graphics.Color.green(centre) + android.graphics.Color.blue(centre) == 0)
    }

    @Test
    fun aFolderImageThatCannotBeReadIsNotCropped() {
        val activity = placeAndOpenEditor(com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider::class.java).second
        val fragment = fragmentOf(activity)

        // The gallery answers with an item whose content is no picture.
        openSetting(fragment, SettingsType.FOLDER_IMAGE)
        val images = fragment.binding.widgetEditor.folderImageMaskAdapter.items
        tap(fragment.binding.widgetEditor.binding.settingsFolderImageMaskGallery, images.indexOfFirst { (it as com.ua.selvirex.contacthdwidgets.data.models.widget.Mask).id == -1 })
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = android.net.Uri.parse("content://media/external/images/media/8")
        shadowOf(app.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream("not a picture".toByteArray()))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(true, fragment.getViewModel().cropInProgress.get())

        // The load fails: the cover goes and no crop of the app's temp file starts.
        waitFor("the load") { fragment.getViewModel().cropInProgress.get() == false || shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }

    @Test
    fun grantingTheContactsPermissionInTheEditorSyncsTheContactsFromThePhone() {
        io { database.userDao.insertAdapter.insert(com.ua.selvirex.contacthdwidgets.data.db.table.User("u1", 7L, "ann-key").apply { name = "Old name" }) }
        val (_, activity) = placeAndOpenEditor()
        shownWidget(fragmentOf(activity))

        org.greenrobot.eventbus.EventBus.getDefault().post(com.ua.selvirex.contacthdwidgets.data.models.events.PermissionsGranted(unnamed.LayoutResolver.CONTACTS_PERMISSIONS))

        waitFor("the synced contact") {
            io { (repository.getUsers(listOf("u1"), 0, false) as List<*>).map { (it as com.ua.selvirex.contacthdwidgets.data.db.table.User).name } } == listOf("Ann Lee")
        }
    }

    @Test
    fun anActionChosenForAButtonInTheButtonsDialogIsStoredAndDrawnOnTheWidget() {
        val id = shadowOf(manager).createWidget(Widget2x2Provider::class.java, R.layout.widget_empty)
        shadowOf(manager).addBoundWidget(id, android.appwidget.AppWidgetProviderInfo().apply {
            provider = android.content.ComponentName(app, Widget2x2Provider::class.java)
        })
        // A 2x2 style with button slots, showing the call button in its one slot.
        val stored = (WidgetUserRepository.createWidgets(com.ua.selvirex.contacthdwidgets.enums.WidgetType.SINGLE_2X2) as List<*>)
            .map { it as Widget }.first { it.maxButtonsCount > 0 }
            .apply { this.id = "w$id"; systemId = id; userIds = "u1"; buttonIds = "1" }
        io {
            database.userDao.insertAdapter.insert(com.ua.selvirex.contacthdwidgets.data.db.table.User("u1", 7L, "k1").apply { name = "Ann" })
            repository.insertWidget(stored)
        }
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetEditorActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(WidgetEditorActivity::class.java, intent).setup().get()
        val fragment = fragmentOf(activity)
        shownWidget(fragment)

        openSetting(fragment, SettingsType.BUTTONS)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val list = dialog.getCustomView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        val spinner = (list.findViewHolderForAdapterPosition(0) as unnamed.ButtonHolder).spinner
        assertEquals(listOf(1, 1), listOf(list.adapter!!.itemCount, (spinner.selectedItem as unnamed.EditorButton).id))
        val buttons = (spinner.adapter as unnamed.ButtonSpinnerAdapter).buttons.map { it as unnamed.EditorButton }
        spinner.setSelection(buttons.indexOfFirst { it.type == com.ua.selvirex.contacthdwidgets.enums.ContactType.SMS })
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's row of chosen buttons follows the choice.
        val preview = dialog.getCustomView().findViewById<android.view.ViewGroup>(R.id.previewLayout)!!.getChildAt(0) as android.view.ViewGroup
        assertEquals(R.drawable.ic_baseline_message_36, shadowOf((preview.getChildAt(0) as android.widget.ImageView).drawable).createdFromResId)
        dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", fragment.widgetPagerAdapter!!.selectedWidget!!.buttonIds)

        fragment.onMenuItemSelected(RoboMenuItem(R.id.saveButton))
        waitFor("the editor to answer") { activity.isFinishing }
        assertEquals("2", (io { repository.loadWidget(id, 0, true).blockingGet() } as Widget).buttonIds)
        // The widget on the home screen shows the SMS button in its slot.
        fun slot() = shadowOf(manager).getViewFor(id)?.findViewById<android.view.ViewGroup>(R.id.button0Layout)
        waitFor("the widget's button") { slot()?.childCount == 1 }
        val icon = slot()!!.getChildAt(0).findViewById<android.widget.ImageView>(R.id.image)!!.drawable
        assertEquals(R.drawable.ic_baseline_message_36, shadowOf(icon).createdFromResId)
    }

    @Test
    fun thePageIndicatorMeasuredBeforeItsPagerIsBoundLaysOut() {
        val indicator = com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator(app, null)
        indicator.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        assertEquals(500, indicator.measuredWidth)
    }
}

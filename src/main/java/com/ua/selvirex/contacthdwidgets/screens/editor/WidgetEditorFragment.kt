/*
 * Hosts the widget editor screen, where a ViewPager of widget previews is edited, saved, pinned or
 * deleted. The fragment wires its data-binding layout to WidgetEditorViewModel, builds a
 * WidgetPagerAdapter whose callbacks route back into saveWidget, showLayoutBubble and
 * applyCurrentPage, and observes the view model's LiveData to fill or update the pager. Toolbar
 * actions come through MenuProvider and change with the editor mode. Results from other screens
 * (contact picking, image cropping, permission screens) arrive through onActivityResult. EventBus
 * events from elsewhere in the app trigger reloads, paid-status updates and widget refreshes, each
 * ignored once the activity is gone or finishing.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.zalranix.contactswidget.R
import com.zalranix.profile.models.events.ProfileStateChanged
import com.ua.selvirex.contacthdwidgets.AlertDialogBuilder
import com.ua.selvirex.contacthdwidgets.BaseFragment
import com.ua.selvirex.contacthdwidgets.BubbleUtils
import com.ua.selvirex.contacthdwidgets.ContactPreferences
import com.ua.selvirex.contacthdwidgets.EditorListener
import com.ua.selvirex.contacthdwidgets.FragmentWidgetEditorBinding
import com.ua.selvirex.contacthdwidgets.PermissionNames
import com.ua.selvirex.contacthdwidgets.PermissionUtils
import com.ua.selvirex.contacthdwidgets.RecyclerBindingHolder
import com.ua.selvirex.contacthdwidgets.SettingsListAdapter
import com.ua.selvirex.contacthdwidgets.ViewUtils
import com.ua.selvirex.contacthdwidgets.WidgetEditorViewModel
import com.ua.selvirex.contacthdwidgets.WidgetPagerAdapter
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.models.events.AllProfilesDeleted
import com.ua.selvirex.contacthdwidgets.data.models.events.PermissionsGranted
import com.ua.selvirex.contacthdwidgets.data.models.events.RefreshWidgetsViewOnly
import com.ua.selvirex.contacthdwidgets.data.models.events.UpgradeStatusChanged
import com.ua.selvirex.contacthdwidgets.data.models.events.UsersSynced
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.ua.selvirex.contacthdwidgets.getCurrentWallpaperDrawable
import com.ua.selvirex.contacthdwidgets.getCustomView
import com.ua.selvirex.contacthdwidgets.postDelayed
import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity
import com.ua.selvirex.contacthdwidgets.setCustomView
import com.ua.selvirex.contacthdwidgets.setupDialogTheme
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Acts as the editor listener for the settings panel (passed to binding.saveButton) and as the
 * menu provider for the host activity.
 */
class WidgetEditorFragment : BaseFragment(), EditorListener, MenuProvider {

    /**
     * Scoped to this fragment, so the pager, menu and activity-result handling all read the same
     * editorMode and widget state.
     */
    private val viewModel by viewModels<WidgetEditorViewModel>()
    lateinit var binding: FragmentWidgetEditorBinding
    /**
     * Created in onViewCreated; all menu, result and event handlers use it, so none of them can
     * run before the view exists.
     */
    lateinit var widgetPagerAdapter: WidgetPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWidgetEditorBinding.inflate(inflater, container, false)
        // Exposes the fragment and view model to layout binding expressions.
        binding.fragment = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DEFAULT mode uses the editor title; any other mode uses the active-widgets title.
        val title = getString(
            if (EditorMode.DEFAULT == viewModel.editorMode) R.string.editor else R.string.active_widgets
        )

        (parentFragment?.parentFragment as? DrawerFragment)?.let { drawerFragment ->
            val toolbar = drawerFragment.activity as AppCompatActivity
            // The up arrow is shown only when a title was resolved; this applies only when the
            // grandparent fragment is a DrawerFragment.
            toolbar.supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(title.isNotEmpty())
                if (title.isNotEmpty()) {
                    it.title = title
                }
            }
        }

        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner)

        ViewUtils.setStatusBarPadding(binding.mainEditorLayout)

        // When the developer setting that finishes every activity on leave is on, the user is told
        // about it: OK closes the whole task with finishAffinity, Cancel finishes only this
        // activity. In that case the feedback check is skipped, but the rest of the setup below
        // still runs.
        if (Settings.Global.getInt(
                requireContext().contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0
            ) == 1
        ) {

            getActivity()?.let { activity ->
                val dialogBuilder = AlertDialogBuilder(activity)
                dialogBuilder.setupDialogTheme(activity)
                dialogBuilder.setTitle(R.string.dont_keep_activity_dialog_title)
                dialogBuilder.setMessage(
                    null,
                    activity.getString(
                        R.string.dont_keep_activity_dialog_text, activity.getString(R.string.app_name)
                    )
                )
                dialogBuilder.setCancelableMode()
                dialogBuilder.setPositiveButton(android.R.string.ok) {
                    activity.finishAffinity()
                }
                dialogBuilder.setNegativeButton(android.R.string.cancel) { activity.finish() }
                dialogBuilder.show()
            }
        } else {
            // The first Boolean is ignored; only the second decides whether the in-app feedback
            // prompt is shown.
            val onFeedbackState: (Boolean, Boolean) -> Unit = { _, isFeedbackTime ->
                if (isFeedbackTime) {
                    activity?.let { viewModel.inAppFeedbackManager.showBecauseGoodMoment(it) }
                }
            }
            val currentTime = Calendar.getInstance().timeInMillis
            // Feedback is requested in active mode once five days have passed since the first launch
            val isFeedbackTime = viewModel.editorMode == EditorMode.ACTIVE &&
                currentTime > viewModel.firstLaunchTime + TimeUnit.DAYS.toMillis(5) &&
                !(viewModel.preferenceManager as ContactPreferences).let {
                    // A stored flag under feedbackRequestedKey blocks the prompt, whatever the
                    // elapsed time. For example, with the flag false, ACTIVE mode and a first
                    // launch six days ago, the prompt is shown.
                    it.getBoolean(it.feedbackRequestedKey, false)
                }
            onFeedbackState(false, isFeedbackTime)
        }

        updateWallpaperBackground()

        binding.saveButton.setSettingsStateListener(this)

        // The paid state is read once here; later changes reach the adapter through the
        // ProfileStateChanged and UpgradeStatusChanged handlers. The three lambdas let pages save
        // a widget, show the layout hint and apply the current page's editor.
        widgetPagerAdapter = WidgetPagerAdapter(
            requireContext(),
            binding,
            viewModel.editorMode,
            viewModel.profileManager.account.isPaid(),
            viewModel.fileManager,
            { saveWidget(it) },
            { showLayoutBubble() },
            { applyCurrentPage() }
        )

        binding.widgetPager.adapter = widgetPagerAdapter

        binding.widgetIndicator.setViewPager(binding.widgetPager)
        // Each page switch validates the newly selected page's editor.
        binding.widgetIndicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                validateCurrentPage()
            }
        })

        widgetPagerAdapter.widgetPageIndicator = binding.widgetIndicator

        // Starts the load whose outcome arrives through resultState below.
        viewModel.loadWidgets()

        // A null widget is ignored. In DEFAULT mode the widget is put in front at index 0; in any
        // other mode the pager is reduced to just that widget and switched to ACTIVE.
        viewModel.resultState.observe(viewLifecycleOwner) { result: Pair<Widget?, EditorMode> ->
            val (widget, editorMode) = result
            if (widget != null) {
                if (editorMode == EditorMode.DEFAULT) {
                    widgetPagerAdapter.addItem(widget, 0)
                    widgetPagerAdapter.setEditorMode(EditorMode.DEFAULT)
                } else {
                    widgetPagerAdapter.setWidgets(listOf(widget))
                    widgetPagerAdapter.setEditorMode(EditorMode.ACTIVE)
                }
            }
        }

        viewModel.errorState.observe(viewLifecycleOwner) { throwable: Throwable? ->
            throwable?.message?.let { message ->
                ViewUtils.showSnackbar(binding.root, message)
            }
        }

        // A selected widget becomes the adapter's current widget, and the settings panel is
        // refreshed from it.
        viewModel.selectionState.observe(viewLifecycleOwner) { widget: Widget? ->
            if (widget != null) {
                widgetPagerAdapter.setCurrentWidget(widget)
                binding.saveButton.setDataToCurrentWidgetAndRefresh(-1)
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { showProgress: Boolean ->
            showProgress(showProgress)
        }
    }

    /**
     * Back navigation is allowed when the settings panel is in its done state. Otherwise the
     * current page's editor must validate; a missing page or editor blocks navigation.
     */
    override fun canNavigateBack(): Boolean {
        if (!binding.saveButton.editorBinding.settingsPanel.isDoneState) {
            val currentPage = widgetPagerAdapter.items.getOrNull(widgetPagerAdapter.getCurrentPosition())
            if (currentPage?.pageEditor?.validate() != true) {
                return false
            }
        }
        return true
    }

    /**
     * Runs the check for its effect on the page; the Boolean result is dropped here.
     */
    fun validateCurrentPage() {
        widgetPagerAdapter.items.getOrNull(widgetPagerAdapter.getCurrentPosition())?.pageEditor?.validate()
    }

    fun applyCurrentPage() {
        widgetPagerAdapter.items.getOrNull(widgetPagerAdapter.getCurrentPosition())?.pageEditor?.apply()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            302 -> {
                data?.let {
                    // A missing extra becomes an empty string, which counts as no users selected.
                    val usersId = it.getStringExtra("selected_user_ids") ?: ""
                    val emptyUsers = TextUtils.isEmpty(usersId)

                    // The && binds before ||, so ACTIVE mode always proceeds, while DEFAULT mode
                    // proceeds only with a non-empty id string. For example, DEFAULT with "" does
                    // nothing.
                    if (viewModel.editorMode == EditorMode.ACTIVE || viewModel.editorMode == EditorMode.DEFAULT && !emptyUsers) {

                        // This checks the adapter's mode, not the view model's. In ACTIVE only the
                        // shown widget gets the ids; otherwise every widget in the pager gets the
                        // same ids.
                        if (EditorMode.ACTIVE == widgetPagerAdapter.editorMode) {
                            widgetPagerAdapter.getCurrentWidget()?.userIds = usersId
                        } else {
                            widgetPagerAdapter.widgets.forEach { widget ->
                                widget.userIds = usersId
                            }
                        }

                        // Only the current widget is persisted, even when every widget's ids were
                        // changed.
                        widgetPagerAdapter.getCurrentWidget()?.let { saveWidget(it) }

                        viewModel.loadWidgetList()

                        // The layout hint is scheduled 700 ms later, after the list reload has
                        // been started.
                        postDelayed(700L) {
                            showLayoutBubble()
                        }
                    }
                }
            }

            306 -> {
                viewModel.loadWidgetList()
            }

            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.let {
                        // A null output URI is reported as missing data and nothing is saved.
                        val uri = UCrop.getOutput(it)
                        if (uri != null) {
                            widgetPagerAdapter.getCurrentWidget()?.let { widget ->
                                widget.folderImagePhotoUri = uri.path
                                viewModel.photoCacheManager.setPhotoPath(uri.path.toString())
                                binding.saveButton.setDataToCurrentWidgetAndRefresh(-1)
                                binding.saveButton.editorBinding.settingsPanel.finishApplying()
                                saveWidget(widget)
                            }
                        } else {
                            ViewUtils.showSnackbarRes(
                                binding.root, R.string.error_not_data
                            )
                        }
                    }

                    UCrop.RESULT_ERROR -> data?.let {
                        UCrop.getError(it)?.message?.let { error ->
                            ViewUtils.showSnackbar(binding.root, error)
                        }
                    }
                }
                // Cleared for every crop result code, including cancel, so progress never stays on
                // after returning from the cropper.
                viewModel.progressFlag.set(false)
            }

            // These request codes are handed unchanged to the view model's result handler.
            101, 102, 103, 104 ->
                viewModel.activityResultHandler.handleActivityResult(requestCode, resultCode, data)

            // Returns here from the intent started in openPermissionEditor.
            309 -> viewModel.refreshHasMiuiPermissions()
        }
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        menuInflater.inflate(R.menu.menu_widget_editor, menu)
    }

    /**
     * Runs each time the menu is prepared. Refresh and remove need ACTIVE mode and a userList
     * value of true; save shows only in DEFAULT; add needs ACTIVE and pin support.
     */
    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.refreshButton).isVisible =
            viewModel.editorMode == EditorMode.ACTIVE && viewModel.userList.value == true
        menu.findItem(R.id.saveButton).isVisible = viewModel.editorMode == EditorMode.DEFAULT
        menu.findItem(R.id.addButton).isVisible =
            viewModel.editorMode == EditorMode.ACTIVE && (viewModel.widgetManager.isPinSupported())
        menu.findItem(R.id.removeButton).isVisible =
            viewModel.editorMode == EditorMode.ACTIVE && viewModel.userList.value == true
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.refreshButton -> {
                viewModel.loadWidgets()
            }

            R.id.addButton -> {
                showPinWidgetDialog()
            }

            R.id.saveButton -> {
                widgetPagerAdapter.getCurrentWidget()?.let { widget ->
                    when {
                        widget.canBeSaved -> {
                            val onSaved: () -> Unit = { activity?.finish() }
                            // Widgets with useTypeId 2 go to the upgrade screen instead of being
                            // saved when the account is not premium and the usage count is below
                            // 10. For example, a count of 3 opens UpgradeActivity and returns
                            // early, while a count of 10 continues to the save below.
                            if (widget.useTypeId == 2 && !viewModel.skipUpgradeCheck) {
                                val preferences = viewModel.profileManager.account.preferences
                                if (!preferences.sharedPreferences.getBoolean(preferences.premiumKey, false) &&
                                    preferences.sharedPreferences.getInt(preferences.usageCountKey, 0) < 10
                                ) {
                                    startActivity(Intent(requireContext(), UpgradeActivity::class.java))
                                    return true
                                }
                            }
                            // An existing widget is updated only in DEFAULT mode; in any other
                            // mode this branch saves nothing. The save item is shown only in
                            // DEFAULT, per onPrepareMenu.
                            if (viewModel.isWidgetExists) {
                                val onUpdated: () -> Unit = { onSaved() }
                                if (viewModel.editorMode == EditorMode.DEFAULT) {
                                    viewModel.saveWidget(widget, onUpdated)
                                }
                            } else {
                                val onCreated: () -> Unit = { onSaved() }
                                // A new widget gets a random id and the system widget id before
                                // its first save. Both paths finish the activity once the save
                                // callback runs.
                                widget.setRandomId()
                                widget.systemId = viewModel.systemWidgetId
                                viewModel.saveWidget(widget, onCreated)
                            }
                        }

                        else -> {
                            // A widget that cannot be saved opens the profile settings, and a hint
                            // points at the profile button.
                            binding.saveButton.openProfileSettings()
                            showContactButtonBubble()
                        }
                    }
                }
            }

            R.id.removeButton -> {
                widgetPagerAdapter.getCurrentWidget()?.let { widget ->

                    getActivity()?.let { activity ->
                        val dialogBuilder = AlertDialogBuilder(activity)
                        dialogBuilder.setupDialogTheme(activity)
                        dialogBuilder.setTitle(R.string.delete_widget_dialog_title)
                        dialogBuilder.setMessage(R.string.delete_widget_dialog_text)
                        // Deletion runs only after the user confirms; Cancel just closes the
                        // dialog.
                        dialogBuilder.setPositiveButton(android.R.string.ok) {
                            viewModel.deleteWidget(widget)
                        }
                        dialogBuilder.setNegativeButton(android.R.string.cancel)
                        dialogBuilder.show()
                    }
                }
            }
        }

        // Every selected item is reported as handled, including ids not matched above.
        return true
    }

    /**
     * Used by the pager callback and by activity results. It calls updateWidget, unlike the menu
     * save path, which calls viewModel.saveWidget with a completion callback.
     */
    fun saveWidget(widget: Widget) {
        viewModel.updateWidget(widget)
    }

    /**
     * Delivered on the main thread. Every handler below first checks that the activity exists and
     * is not finishing before touching the binding or adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionsGranted(permissionsGranted: PermissionsGranted) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            when {
                // Arrays.equals compares content and order, so a granted set matches only when it
                // equals one of these arrays exactly. Any other set just refreshes the pager.
                Arrays.equals(permissionsGranted.permissions, PermissionNames.WIDGET_LIST_PERMISSIONS) ->
                    viewModel.loadWidgetList()

                Arrays.equals(permissionsGranted.permissions, PermissionNames.LAST_EVENTS_PERMISSIONS) ->
                    viewModel.loadLast { widgetPagerAdapter.refresh() }

                else -> widgetPagerAdapter.refresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileStateChangedEvent(event: ProfileStateChanged) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            // The paid state is re-read from the account rather than taken from the event, and is
            // pushed to both the settings panel and the pager.
            binding.saveButton.setPaid(viewModel.profileManager.account.isPaid())
            widgetPagerAdapter.setPaid(viewModel.profileManager.account.isPaid())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeEvent(event: UpgradeStatusChanged) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            binding.saveButton.setPaid(event.isPaid)
            widgetPagerAdapter.setPaid(event.isPaid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllContactsDeletedEvent(allContactsDeleted: AllProfilesDeleted) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            // Reloads the editor list and then refreshes every placed widget; the UsersSynced
            // handler does the same.
            viewModel.loadWidgetList()
            viewModel.widgetUpdater.refreshAllWidgets()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllWidgetsEvent(refreshWidgetsOnly: RefreshWidgetsViewOnly) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {

            val refreshOnlyTypes = refreshWidgetsOnly.widgetTypes

            widgetPagerAdapter.items.filter {
                // An empty type array means every page is refreshed; otherwise only pages whose
                // widget type is listed are refreshed.
                refreshOnlyTypes.isEmpty() || refreshOnlyTypes.contains(it.widgetView.widget.widgetType)
            }.forEach {
                it.refresh()
            }

            // The same type array is passed on to refresh the placed widgets.
            viewModel.widgetUpdater.refreshWidgets(*refreshWidgetsOnly.widgetTypes)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsersSyncedEvent(event: UsersSynced) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            viewModel.loadWidgetList()
            viewModel.widgetUpdater.refreshAllWidgets()
        }
    }

    override fun onResume() {
        super.onResume()
        // Templates are reloaded on every resume, including when returning from pickers and the
        // cropper.
        viewModel.loadWidgetTemplates()
    }

    @SuppressLint("MissingPermission")
    fun updateWallpaperBackground() {
        // Below Android 13, the wallpaper is drawn behind the preview when the permissions are
        // held, and enabledFlag is true only while they are missing. On Android 13 and later the
        // flag is false and no wallpaper is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val hasPermissions =
                PermissionUtils.hasPermissions(requireContext(), *PermissionNames.WALLPAPER_PERMISSIONS)
            viewModel.enabledFlag.set(!hasPermissions)
            if (hasPermissions) {
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    binding.wallpaperImage.setImageDrawable(requireActivity().getCurrentWallpaperDrawable())
                }
            }
        } else {
            viewModel.enabledFlag.set(false)
        }
    }

    fun showContactButtonBubble() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val text = activity.getString(R.string.bubble_editor_contact_button)
            // The hint is anchored to the profile settings button of the panel.
            val view = binding.saveButton.getSettingsButton(SettingsType.PROFILE)
            BubbleUtils.showSettingsBubbleDialog(activity, view, text, null)
        }
    }

    fun showLayoutBubble() {
        val widgetType = viewModel.widgetType
        // FOLDER, SHORTCUT_FOLDER and SHORTCUT_SINGLE go straight to the done-button hint. Other
        // multi-contact types show the group layout hint when isWidgetAdded(7) holds. Single types
        // and the two recent-list types show the single layout hint when isWidgetAdded(6) holds.
        // Both layout hints chain into the done-button hint when dismissed.
        if (!widgetType.isSingle && widgetType != WidgetType.LAST_CALL_LIST && widgetType != WidgetType.LAST_SMS_LIST) {
            if (widgetType == WidgetType.FOLDER || widgetType == WidgetType.SHORTCUT_FOLDER || widgetType == WidgetType.SHORTCUT_SINGLE) {
                showDoneButtonBubble()
                return
            }
            if (viewModel.isWidgetAdded(7)) {
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    val text = activity.getString(R.string.bubble_editor_widget_layout_group)
                    BubbleUtils.showBubbleDialog(activity, binding.widgetPager, text) {
                        showDoneButtonBubble()
                    }
                }
            }
        } else if (viewModel.isWidgetAdded(6)) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                val text = activity.getString(R.string.bubble_editor_widget_layout_single)
                BubbleUtils.showBubbleDialog(activity, binding.widgetPager, text) {
                    showDoneButtonBubble()
                }
            }
        }
    }

    fun showDoneButtonBubble() {
        // The done hint also depends on isWidgetAdded; if the save view is not found in the
        // activity, nothing is shown.
        if (viewModel.isWidgetAdded(8)) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                activity.findViewById<View?>(R.id.saveButton)?.let {
                    val text = activity.getString(R.string.bubble_editor_done_button)
                    BubbleUtils.showBubbleDialog(activity, it, text, null)
                }
            }
        }
    }

    fun openPermissionEditor() {
        // The result comes back under request code 309, which refreshes the stored permission
        // state in onActivityResult.
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            putExtra("extra_package_uid", android.os.Process.myUid())
            putExtra("extra_pkgname", "com.example.contactswidget")
            putExtra("extra_package_name", "com.example.contactswidget")
        }
        startActivityForResult(intent, 309)
    }

    fun showPinWidgetDialog() {
        val activity = requireActivity()
        val widgetManager = viewModel.widgetManager
        var dialog: AlertDialogBuilder? = null
        val dialogBuilder = AlertDialogBuilder(activity)
        dialogBuilder.setTitle(R.string.pin_widget)
        dialogBuilder.setCustomView(R.layout.dialog_pin_widget)
        dialogBuilder.setNegativeButton(android.R.string.cancel)
        dialogBuilder.show()
        // Kept in a captured variable so the list's selection callback can dismiss the dialog
        // after a pin request.
        dialog = dialogBuilder

        // If the custom view does not bind to the holder, the dialog stays open with only Cancel.
        DataBindingUtil.bind<RecyclerBindingHolder>(dialogBuilder.getCustomView())
            ?.let { holder ->
                val widgetTypesForPin = WidgetType.entries.filter { it.providerClass != null }
                holder.recyclerView.adapter = SettingsListAdapter(widgetTypesForPin) { widgetType ->
                    widgetManager.requestPin(activity, widgetType)
                    dialog?.dismiss()
                }
            }
    }
}

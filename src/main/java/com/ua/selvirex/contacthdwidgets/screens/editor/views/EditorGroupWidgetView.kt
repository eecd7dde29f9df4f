/*
 * Renders the editor preview for group-style widgets (grid, stack, folder and recent SMS or call
 * lists) and reapplies changed settings one kind at a time. bindWidget must run first: it inflates
 * the layout that bindSettings then searches by id. bindSettings branches on the widget type. On
 * its first pass it creates an adapter. On later passes it either gives that adapter a fresh user
 * list or passes the changed setting to it, then restyles the background or that one setting
 * through widgetViewBuilder. Folder types also drive a shared EditorOpenFolderView taken from
 * pageView, which prepareOpenFolderView configures and the preview, refresh and settings paths all
 * reuse.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views

import android.content.Context
import android.provider.Telephony
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.StackView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.AnimationEndCallback
import com.ua.selvirex.contacthdwidgets.BackgroundAngles
import com.ua.selvirex.contacthdwidgets.ColumnsCounts
import com.ua.selvirex.contacthdwidgets.CountCache
import com.ua.selvirex.contacthdwidgets.CursorUtil
import com.ua.selvirex.contacthdwidgets.DbUtil
import com.ua.selvirex.contacthdwidgets.EditorClickListener
import com.ua.selvirex.contacthdwidgets.EditorDropListener
import com.ua.selvirex.contacthdwidgets.EditorItemClickListener
import com.ua.selvirex.contacthdwidgets.EditorItemLongClickListener
import com.ua.selvirex.contacthdwidgets.EditorWidgetView2
import com.ua.selvirex.contacthdwidgets.GridDragListener
import com.ua.selvirex.contacthdwidgets.MapUtils
import com.ua.selvirex.contacthdwidgets.PositionCatalog
import com.ua.selvirex.contacthdwidgets.PostedAction
import com.ua.selvirex.contacthdwidgets.RefreshClickListener
import com.ua.selvirex.contacthdwidgets.StackWidgetAdapter
import com.ua.selvirex.contacthdwidgets.UserListAdapter2
import com.ua.selvirex.contacthdwidgets.WidgetEditorAdapter
import com.ua.selvirex.contacthdwidgets.WidgetUtils2
import com.ua.selvirex.contacthdwidgets.WidgetViewBuilder
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.enums.WidgetType
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView

/**
 * Holds no state of its own beyond what EditorWidgetView2 provides. Widget, widgetView, users,
 * editorMode, previewMode, the listeners and widgetViewBuilder all come from the base class and
 * are read here on each call.
 */
class EditorGroupWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : EditorWidgetView2(context, attrs) {

    /**
     * Returns true only for FOLDER and SHORTCUT_FOLDER widgets whose open-folder overlay is
     * currently visible, after starting WidgetUtils2.revealView on its folder layout from the
     * stored folder coordinates. Every other case returns false and does nothing visible.
     */
    override fun isPreviewSupported(): Boolean {
        if (widget.widgetType == WidgetType.FOLDER
            || widget.widgetType == WidgetType.SHORTCUT_FOLDER
        ) {
            // Each call repeats the per-call setup on the overlay (coordinates, builder, mode), so
            // the reveal starts from the folder's current position.
            val openFolderView: EditorOpenFolderView = prepareOpenFolderView(widget, pageView)
            if (openFolderView.visibility == VISIBLE) {
                WidgetUtils2.revealView(
                    openFolderView.folderLayout,
                    openFolderView.folderX,
                    openFolderView.folderY,
                    AnimationEndCallback(5, openFolderView)
                )
                return true
            }
        }
        return false
    }

    /**
     * Because inflate is given this view as root and attaches to it, it returns this view itself.
     * widgetView therefore ends up as this container, and later findViewById calls search the
     * inflated children.
     */
    override fun bindWidget(widget: Widget) {
        this.widget = widget
        // Clears the previous layout first. Inflating into this view appends children, so without
        // this a rebind would keep the old layout beside the new one, and id lookups could land on
        // the stale copy.
        removeAllViews()
        val id = CursorUtil.getLayoutId(widget, true)
        widgetView = inflater.inflate(id, this)
    }

    /**
     * Only folder types react. If the open-folder overlay is hidden, it is made visible and
     * PostedAction(12, …) is posted with zero delay, so the action runs on a later pass of the UI
     * message queue rather than inline with the visibility change.
     */
    override fun refresh() {
        if (widget.widgetType == WidgetType.FOLDER
            || widget.widgetType == WidgetType.SHORTCUT_FOLDER
        ) {
            val openFolderView = prepareOpenFolderView(widget, pageView)
            if (openFolderView.visibility != VISIBLE) {
                openFolderView.setVisibility(VISIBLE)
                openFolderView.folderLayout.postDelayed(PostedAction(12, openFolderView), 0L)
            }
        }
    }

    /**
     * Dispatches on widget type. settingsType names the setting that just changed. defaultValue()
     * leads to a full rebuild of data and background, while types for which isUiChanges() is true
     * are handed to the existing adapter without reloading users.
     */
    override fun bindSettings(settingsType: SettingsType) {
        when (widget.widgetType) {
            WidgetType.GROUP -> {
                // Re-inflating drops the old grid along with its adapter, so the adapter == null
                // path below runs again and builds a grid with the new column count.
                if (settingsType == SettingsType.defaultValue() || settingsType == SettingsType.COLUMNS_COUNT) {
                    removeAllViews()
                    widgetView = inflater.inflate(CursorUtil.getLayoutId(widget, true), this)
                }
                // If the layout has no R.id.list grid, the adapter step is skipped and only the
                // background or setting update at the end runs.
                val gridView = widgetView.findViewById<DynamicGridView>(R.id.list)
                gridView?.let {
                    val adapter = gridView.adapter
                    if (adapter == null) {
                        // sortedUsers builds a new list on each access, so appending the empty
                        // entry here does not change the base users list.
                        val users = sortedUsers
                        // Outside preview mode an empty User is appended as the last grid item.
                        // Preview mode shows only the real users.
                        if (!previewMode) users.add(User.empty())
                        // A positive columnsCountId selects a fixed count from ColumnsCounts.map.
                        // An id missing from the map falls back to ColumnsCount(0, 0), which
                        // yields a count of 0.
                        val columnsCount = if (widget.columnsCountId > 0) {
                            val columnsCount = MapUtils.getOrDefault(
                                ColumnsCounts.map,
                                widget.columnsCountId,
                                ColumnsCount(0, 0)
                            ) as ColumnsCount
                            columnsCount.count
                        } else {
                            // Fit as many columns as the widget width allows
                            val layoutParams =
                                gridView.layoutParams as MarginLayoutParams
                            val mWidgetWidth =
                                widget.widgetType.getWidgetWidth(context) - layoutParams.leftMargin - layoutParams.rightMargin
                            // Integer division throughout. Example: usable width 1000, column
                            // width 200 and spacing 20 give i = 1000 / 200 - 1 = 4 gaps, and (1000
                            // - 20 * 4) / 200 = 920 / 200 = 4 columns.
                            val i = mWidgetWidth / gridView.requestedColumnWidth - 1
                            (mWidgetWidth - gridView.requestedHorizontalSpacing * i) / gridView.requestedColumnWidth
                        }
                        // The column count goes to both the adapter and numColumns, so the two
                        // stay in step.
                        val editorAdapter = WidgetEditorAdapter(
                            context,
                            widget,
                            columnsCount,
                            users,
                            editorMode,
                            widgetViewBuilder
                        )
                        gridView.numColumns = columnsCount
                        gridView.adapter = editorAdapter
                        // Listeners are attached only when the adapter is created. A click or drag
                        // listener set on the base class later takes effect only after the grid is
                        // re-inflated and its adapter rebuilt.
                        if (widgetClickListener != null) {
                            gridView.setOnItemClickListener(EditorItemClickListener(editorAdapter, this, 0))
                        }
                        if (dragAndDropListener != null) {
                            gridView.setOnItemLongClickListener(
                                EditorItemLongClickListener(editorAdapter, gridView, this)
                            )
                            gridView.setOnDragListener(GridDragListener(this, 25, gridView))
                            gridView.setOnDropListener(EditorDropListener(this, widget, editorAdapter, gridView))
                        }
                    } else {
                        // The cast relies on the adapter having been installed by the branch
                        // above. Any other adapter type on this grid would throw here.
                        val adapter_ = adapter as WidgetEditorAdapter
                        // Default or non-UI settings replace the data with a freshly sorted list,
                        // adding the trailing empty entry again when not in preview. UI-only
                        // settings go to updateSettings and keep the current users.
                        if (settingsType == SettingsType.defaultValue() || !settingsType.isUiChanges()) {
                            adapter_.setUsers(sortedUsers.apply { if (!previewMode) add(User.empty()) })
                        } else {
                            adapter_.updateSettings(settingsType)
                        }
                    }
                }
                // These four types restyle the whole group background. Any other type updates just
                // that one setting on the current view.
                if (settingsType == SettingsType.defaultValue()
                    || settingsType == SettingsType.COLUMNS_COUNT
                    || settingsType == SettingsType.RANDOM
                    || settingsType == SettingsType.MAGIC_DESIGN
                ) widgetViewBuilder.updateGroupBackground(widget, widgetView)
                else widgetViewBuilder.updateGroupSetting(widget, widgetView, settingsType)
            }

            // Stack widgets are never re-inflated here and get no drag-and-drop handling. An empty
            // user list gets a single empty User so the stack has at least one card, instead of a
            // trailing entry on every list.
            WidgetType.STACK -> {
                val stackView = widgetView.findViewById<StackView>(R.id.list)
                stackView?.let {
                    if (stackView.adapter == null) {
                        val users = sortedUsers
                        if (users.isEmpty()) users.add(User.empty())
                        val adapter = StackWidgetAdapter(
                            context,
                            widget,
                            users,
                            editorMode,
                            widgetViewBuilder
                        )
                        stackView.adapter = adapter
                        if (widgetClickListener != null) {
                            stackView.setOnItemClickListener(EditorItemClickListener(adapter, this, 1))
                        }
                    } else {
                        val adapter_ = stackView.adapter as StackWidgetAdapter
                        if (settingsType == SettingsType.defaultValue() || !settingsType.isUiChanges()) {
                            adapter_.users = sortedUsers.apply { if (isEmpty()) add(User.empty()) }
                            adapter_.notifyDataSetChanged()
                        } else {
                            // In ACTIVE mode a touch-photo setting clears this widget's photo
                            // cache before the redraw. Other UI settings only call
                            // notifyDataSetChanged.
                            if (adapter_.editorMode == EditorMode.ACTIVE && settingsType.isTouchPhoto()) {
                                adapter_.widgetViewBuilder.photoCacheManager.clearCache(adapter_.widget.id)
                            }
                            adapter_.notifyDataSetChanged()
                        }
                    }
                }
                // Unlike the GROUP branch, COLUMNS_COUNT is not listed here, so for stacks it goes
                // to updateGroupSetting.
                when (settingsType) {
                    SettingsType.defaultValue(), SettingsType.RANDOM, SettingsType.MAGIC_DESIGN ->{
                        widgetViewBuilder.updateGroupBackground(widget, widgetView)
                    }
                    else ->{
                        widgetViewBuilder.updateGroupSetting(widget, widgetView, settingsType)
                    }
                }

            }

            // Folders have two parts: the closed folder tile in widgetView and the open-folder
            // overlay in pageView. Both parts are updated below whatever the setting type.
            WidgetType.FOLDER, WidgetType.SHORTCUT_FOLDER -> {
                if (settingsType != SettingsType.defaultValue()
                    && settingsType != SettingsType.RANDOM
                    && settingsType != SettingsType.MAGIC_DESIGN
                ) {
                    // Users are loaded only for photo-touching settings and SORTING. Every other
                    // single setting works on an empty list, which the next line turns into one
                    // empty User.
                    val users: MutableList<User> =
                        if (settingsType.isTouchPhoto() || settingsType == SettingsType.SORTING) sortedUsers
                        else ArrayList()
                    if (users.isEmpty()) users.add(User.empty())
                    if (editorMode == EditorMode.ACTIVE && settingsType.isTouchPhoto()) {
                        widgetViewBuilder.photoCacheManager.clearCache(widget.id)
                    }
                    val builder = widgetViewBuilder
                    val currentWidget = widget
                    val currentWidgetView = widgetView
                    // widgetViewBuilder is also handed to the open-folder overlay in
                    // prepareOpenFolderView, and bindViews repoints its view fields at whichever
                    // layout was bound last. Holding its lock from bindViews through the field
                    // reads stops another holder of the lock from rebinding it to a different
                    // layout in between.
                    synchronized(builder) {
                        builder.bindViews(currentWidgetView)
                        when (settingsType) {
                            SettingsType.FOLDER_BORDER_SIZE,
                            SettingsType.FOLDER_BORDER_COLOR,
                            SettingsType.FOLDER_IMAGE_COLOR,
                            SettingsType.FOLDER_IMAGE,
                            SettingsType.FOLDER_MASK,
                            SettingsType.SORTING -> builder.updateFolderImage(currentWidget, users)

                            // The name is applied only when the bound layout has a folder name
                            // text view. Otherwise the setting is ignored.
                            SettingsType.FOLDER_NAME -> {
                                if (builder.folderNameTextView != null) {
                                    builder.updateFolderNameVisibility(currentWidget, currentWidget.folderName)
                                    builder.folderNameTextView?.text = currentWidget.folderName
                                    WidgetViewBuilder.updateFolderNameLayout(currentWidget, currentWidgetView)
                                }
                            }

                            SettingsType.FOLDER_NAME_BACKGROUND_TRANSPARENCY -> {
                                // In this block and the overlay block below, a null widget value
                                // leaves the view as it was instead of resetting it.
                                currentWidget.folderNameBackgroundTransparency?.let { transparency ->
                                    builder.folderNameBackgroundImageView?.imageAlpha = transparency
                                }
                            }

                            SettingsType.FOLDER_NAME_BACKGROUND_ANGLE -> {
                                currentWidget.folderNameBackgroundAngleId?.let { angleId ->
                                    builder.folderNameBackgroundImageView
                                        ?.setImageResource(BackgroundAngles.getDrawableRes(angleId))
                                }
                            }

                            SettingsType.FOLDER_NAME_BACKGROUND_COLOR -> {
                                currentWidget.folderNameBackgroundColor?.let { color ->
                                    builder.folderNameBackgroundImageView?.setColorFilter(color)
                                }
                            }

                            SettingsType.FOLDER_NAME_COLOR -> {
                                currentWidget.folderNameColor?.let { color ->
                                    builder.folderNameTextView?.setTextColor(color)
                                }
                            }

                            SettingsType.FOLDER_NAME_FONT_SIZE -> {
                                currentWidget.folderNameSize?.let { size ->
                                    builder.folderNameTextView
                                        ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                                }
                                // Size, font and name changes re-run updateFolderNameLayout after
                                // the text changes. Colour, background and position changes here
                                // do not.
                                WidgetViewBuilder.updateFolderNameLayout(currentWidget, currentWidgetView)
                            }

                            SettingsType.FOLDER_NAME_VISIBILITY ->
                                builder.updateFolderNameVisibility(currentWidget, currentWidget.folderName)

                            SettingsType.FOLDER_NAME_FONT -> {
                                currentWidget.folderNameFontId?.let { fontId ->
                                    builder.folderNameTextView?.typeface = builder.styleProvider.getTypeface(fontId)
                                }
                                WidgetViewBuilder.updateFolderNameLayout(currentWidget, currentWidgetView)
                            }

                            SettingsType.FOLDER_NAME_POSITION -> {
                                // An id missing from PositionCatalog.map falls back to the
                                // Position built with the bottom icon and label, and that entry's
                                // position value becomes the name layout's gravity.
                                currentWidget.folderNamePositionId?.let { positionId ->
                                    builder.folderNameLayout?.gravity = (MapUtils.getOrDefault(
                                        PositionCatalog.map,
                                        positionId,
                                        Position(
                                            0,
                                            R.drawable.editor_position_bottom_icon,
                                            R.string.position_bottom,
                                            80
                                        )
                                    ) as Position).position
                                }
                            }

                            else -> {}
                        }
                    }
                } else {
                    // Full folder pass: the users are sorted and, if empty, given a placeholder.
                    // The tile's click listener is reset. In ACTIVE mode the photo cache is
                    // cleared for every such pass, not only for touch-photo settings. The whole
                    // tile is then rebuilt.
                    val users = sortedUsers
                    if (users.isEmpty()) users.add(User.empty())
                    widgetView.setOnClickListener(EditorClickListener(this, 0))
                    if (editorMode == EditorMode.ACTIVE) {
                        widgetViewBuilder.photoCacheManager.clearCache(widget.id)
                    }
                    widgetViewBuilder.updateFolderView(widget, widgetView, users)
                }
                // The overlay is prepared again on each pass, so its coordinates, builder and mode
                // follow the current state before its adapter is updated.
                val openFolderView = prepareOpenFolderView(widget, pageView)
                val widget_ = widget
                // The users declared inside the branches above are out of scope here, so this is
                // the base class's users list, which is sorted again below.
                val users_ = users
                // The cast relies on prepareOpenFolderView having installed a WidgetEditorAdapter
                // on the overlay grid.
                val adapter = openFolderView.gridView.adapter as WidgetEditorAdapter
                // This test is written against SettingsType.NONE, while the other branches test
                // defaultValue(). UI settings update the adapter in place, and everything else
                // reloads the sorted users.
                if (settingsType != SettingsType.NONE && settingsType.isUiChanges()) {
                    adapter.updateSettings(settingsType)
                } else {
                    // A trailing empty User is appended regardless of previewMode, unlike the
                    // GROUP grid, which skips it in preview.
                    adapter.setUsers(
                        (DbUtil.sortUsers(
                            widget_.userIdsList,
                            users_,
                            widget_.sortType
                        ).toMutableList().apply { add(User.empty()) }))
                }
                if (settingsType == SettingsType.defaultValue()
                    || settingsType == SettingsType.MAGIC_DESIGN
                    || settingsType == SettingsType.RANDOM
                ) {
                    openFolderView.widgetViewBuilder
                        .updateOpenFolderBackground(widget_, openFolderView.folderLayout)
                } else {
                    // Uses the same lock and rebind pattern as the tile above. The overlay's
                    // builder is the one set in prepareOpenFolderView, so this can be the same
                    // object.
                    val folderViewBuilder = openFolderView.widgetViewBuilder
                    val folderLayout = openFolderView.folderLayout
                    synchronized(folderViewBuilder) {
                        folderViewBuilder.bindViews(folderLayout)
                        when (settingsType) {
                            SettingsType.OPEN_FOLDER_BG_TRANSPARENCY -> {
                                widget_.openFolderBackgroundTransparency?.let { transparency ->
                                    folderViewBuilder.openFolderBackgroundImageView?.imageAlpha = transparency
                                }
                                // When a background image is set, it is reapplied with the new
                                // transparency as well as the image view alpha being changed.
                                widget_.openFolderBackgroundImageId?.let { imageId ->
                                    folderViewBuilder.setOpenFolderBackgroundImage(
                                        imageId,
                                        widget_.openFolderBackgroundTransparency
                                    )
                                }
                            }

                            SettingsType.OPEN_FOLDER_BG_ANGLE -> {
                                widget_.openFolderBackgroundAngleId?.let { angleId ->
                                    folderViewBuilder.openFolderBackgroundImageView
                                        ?.setImageResource(BackgroundAngles.getDrawableRes(angleId))
                                }
                            }

                            SettingsType.OPEN_FOLDER_BG_COLOR -> {
                                widget_.openFolderBackgroundColor?.let { color ->
                                    folderViewBuilder.openFolderBackgroundImageView?.setColorFilter(color)
                                }
                            }

                            SettingsType.OPEN_FOLDER_BG_IMAGE -> {
                                widget_.openFolderBackgroundImageId?.let { imageId ->
                                    folderViewBuilder.setOpenFolderBackgroundImage(
                                        imageId,
                                        widget_.openFolderBackgroundTransparency
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Checks run in priority order. First, for SMS lists only, Signal being the default
            // SMS app. Next, a missing SMS or call-log permission. Only when both pass is the list
            // itself shown.
            WidgetType.LAST_SMS_LIST, WidgetType.LAST_CALL_LIST -> {
                val hasSmsPermission = DbUtil.hasSmsPermission(context)
                val hasCallPermission = DbUtil.hasCallLogPermission(context)
                // getDefaultSmsPackage can return null, and the equality check then gives false,
                // so the list is shown unless a permission is missing.
                val isSignalDefaultApp =
                    ContactType.SIGNAL.packageName == Telephony.Sms.getDefaultSmsPackage(context)
                val noPermissionLayout = widgetView.findViewById<View>(R.id.noPermissionLayout)
                val wrongDefaultSmsAppLayout =
                    widgetView.findViewById<View>(R.id.wrongDefaultSmsAppLayout)
                // Each error layout is shown only if the inflated layout contains it, and showing
                // one hides the other.
                if (widget.widgetType == WidgetType.LAST_SMS_LIST && isSignalDefaultApp) {
                    if (wrongDefaultSmsAppLayout != null) {
                        val btnChange =
                            wrongDefaultSmsAppLayout.findViewById<Button>(R.id.changeButton)
                        val btnRefresh =
                            wrongDefaultSmsAppLayout.findViewById<Button>(R.id.refreshButton)
                        btnChange.setOnClickListener(EditorClickListener(this, 1))
                        btnRefresh.setOnClickListener(RefreshClickListener())
                        wrongDefaultSmsAppLayout.visibility = VISIBLE
                        noPermissionLayout?.visibility = GONE
                    }
                } else if (widget.widgetType == WidgetType.LAST_SMS_LIST && !hasSmsPermission
                    || widget.widgetType == WidgetType.LAST_CALL_LIST && !hasCallPermission
                ) {
                    // If the layout has no noPermissionLayout, nothing is shown for the missing
                    // permission and neither overlay changes.
                    if (noPermissionLayout != null) {
                        val permissionsTextView =
                            noPermissionLayout.findViewById<TextView>(R.id.permissionLayoutTextView)
                        val permissionBtn =
                            noPermissionLayout.findViewById<Button>(R.id.nextButton)
                        permissionsTextView.setText(R.string.permission_not_available)
                        permissionBtn.setOnClickListener(EditorClickListener(this, 2))
                        permissionBtn.setText(R.string.next_with_arrow)
                        noPermissionLayout.visibility = VISIBLE
                        wrongDefaultSmsAppLayout?.visibility = GONE
                    }
                } else {
                    // Both error overlays are hidden before the list is bound, so a state that has
                    // since been resolved clears on the next bind.
                    noPermissionLayout?.visibility = GONE
                    wrongDefaultSmsAppLayout?.visibility = GONE
                    val recyclerView = widgetView.findViewById<RecyclerView>(R.id.recyclerView)
                    if (recyclerView.adapter == null) {
                        val adapter = UserListAdapter2(
                            context,
                            widget,
                            limitedUsers,
                            editorMode,
                            widgetViewBuilder
                        )
                        recyclerView.adapter = adapter
                    } else {
                        val adapter_ = recyclerView.adapter as UserListAdapter2
                        if (settingsType == SettingsType.defaultValue() || !settingsType.isUiChanges()) {
                            val users = limitedUsers
                            // When the users are reloaded, the adapter's stored setting type goes
                            // back to defaultValue(), so it no longer keeps the last
                            // single-setting value.
                            adapter_.settingsType = SettingsType.defaultValue()
                            adapter_.users = users
                            adapter_.notifyDataSetChanged()
                        } else {
                            adapter_.settingsType = settingsType
                            // In ACTIVE mode a touch-photo setting clears this widget's photo
                            // cache, as in the stack branch.
                            if (adapter_.editorMode == EditorMode.ACTIVE && settingsType.isTouchPhoto()) {
                                adapter_.widgetViewBuilder.photoCacheManager.clearCache(adapter_.widget.id)
                            }
                            adapter_.notifyDataSetChanged()
                        }
                    }
                }
                if (settingsType == SettingsType.defaultValue()
                    || settingsType == SettingsType.RANDOM
                    || settingsType == SettingsType.MAGIC_DESIGN
                ) widgetViewBuilder.updateGroupBackground(widget, widgetView)
                else widgetViewBuilder.updateGroupSetting(widget, widgetView, settingsType)
            }

            else -> {}
        }
    }

    /**
     * Preview mode always yields exactly one empty User. Otherwise the list is cut to the widget's
     * last-items count: with 12 users and a count of 5 it returns the first 5, and with 3 users it
     * returns all 3.
     */
    private val limitedUsers: List<User>
        get() = if (previewMode) listOf(User.empty())
        else {
            val userSize = users.size
            val lastItemsCount = CountCache.getById(widget.lastItemsCountId).count
            users.subList(ZERO, if (userSize >= lastItemsCount) lastItemsCount else userSize)
        }

    /**
     * Builds a new mutable list on each read, ordered from widget.userIdsList, users and sortType.
     * Callers may add placeholder entries without touching the base list.
     */
    private val sortedUsers: MutableList<User>
        get() = DbUtil.sortUsers(widget.userIdsList, users, widget.sortType)
            .toMutableList()

    /**
     * Looks up the widget view and the overlay in pageView and casts without checking, so pageView
     * must contain an EditorOpenFolderView with id openFolderView. Coordinates, builder and editor
     * mode are reapplied on every call. The adapter and listeners are set up only once per
     * overlay.
     */
    fun prepareOpenFolderView(
        widget: Widget,
        pageView: View
    ): EditorOpenFolderView {
        val widgetView = pageView.findViewById<View>(R.id.widget)
        val view = pageView.findViewById<View>(R.id.openFolderView) as EditorOpenFolderView
        view.setFolderCoordination(widgetView)
        view.setWidgetViewBuilder(widgetViewBuilder)
        view.setEditorMode(editorMode)
        // baseConfigurationAdded guards the one-time setup, so repeated calls do not rebuild the
        // adapter or stack up listeners.
        if (!view.baseConfigurationAdded) {
            // An existing adapter is reused. Otherwise one is created with an empty user list,
            // which bindSettings fills later through setUsers.
            var editorAdapter = view.gridView.adapter as WidgetEditorAdapter?
                ?: run {
                    val gridView = view.gridView
                    val layoutParams =
                        gridView.layoutParams as MarginLayoutParams
                    val layoutParams2 = view.layoutParams as MarginLayoutParams
                    // Available width is the screen width minus the grid's and the overlay's side
                    // margins. Example: 1080 minus 16 + 16 and 24 + 24 gives 1000. With column
                    // width 200 and spacing 20, the formula below gives 4 columns, as for the
                    // group grid.
                    val mWidgetWidth =
                        view.screenWidth - layoutParams.leftMargin - layoutParams.rightMargin - layoutParams2.leftMargin - layoutParams2.rightMargin
                    val i = mWidgetWidth / gridView.requestedColumnWidth - 1
                    val columnCount =
                        (mWidgetWidth - gridView.requestedHorizontalSpacing * i) / gridView.requestedColumnWidth
                    val adapter = WidgetEditorAdapter(
                        view.context,
                        widget,
                        columnCount,
                        ArrayList(),
                        view.editorMode,
                        view.widgetViewBuilder
                    )
                    view.gridView.adapter = adapter
                    adapter
                }
            val gridView = view.gridView
            if (widgetClickListener != null) {
                view.setItemClickListener(EditorItemClickListener(editorAdapter, this, 0))
            }
            if (dragAndDropListener != null) {
                view.setItemLongClickListener(EditorItemLongClickListener(editorAdapter, gridView, this))
                view.setDragListener(GridDragListener(this, 25, gridView))
                view.setDropListener(EditorDropListener(this, widget, editorAdapter, gridView))
            }
            // Set only after the adapter and listeners are in place, so the setup above is not
            // skipped on a later call before it has finished.
            view.setBaseConfigurationAdded(true)
        }
        return view
    }

    companion object {
        /**
         * Used as the start index in limitedUsers' subList.
         */
        const val ZERO = 0
    }
}

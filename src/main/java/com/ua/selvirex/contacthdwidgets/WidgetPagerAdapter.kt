/*
 * Drives the widget editor's pager: setWidgets inflates one page-indicator view per widget into
 * views, reserves a matching null slot in items, notifies observers and has the indicator rebuild
 * its tabs. The current page comes from indicator.currentItemId, so indicator must be assigned
 * before currentWidget, notifySettingsChanged or setWidgets run. Item views in items receive the
 * enabled flag and a user list picked by widget type. The companion holds helpers for replacing a
 * user's click actions, measuring a view's top offset for drag hit tests, and joining strings.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction
import com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicatorView

class WidgetPagerAdapter(
    private val context: Context,
    private val binding: FragmentWidgetEditorBinding,
    private val editorMode: EditorMode,
    private var enableWidgetUpdate: Boolean,
    private val widgetViewBuilder: WidgetRenderer,
    private val widgetEditorCallback: WidgetEditorCallback,
    private val widgetEditorDragCallback: WidgetEditorCallback,
    private val cycleApdapterCallback: WidgetEditorListener
) : ViewPagerAdapter(), ClickCallback, EditorBinding, EditorPagerCallback {

    /**
     * Lateinit: reading it before assignment throws, and currentPosition reads it on every access.
     */
    lateinit var indicator: EditorPageIndicator

    private val inflater = LayoutInflater.from(context)

    /**
     * Indicator views, one per widget, in the same order as widgets.
     */
    val views = ArrayList<EditorPageIndicatorView>()

    /**
     * Parallel to views by index; a null entry is a page with no item view, which every loop and
     * lookup here skips.
     */
    val items = ArrayList<EditorWidgetItemView?>()

    /**
     * Colors are resolved once from the constructor's context.
     */
    private val redColor = ContextCompat.getColor(context, R.color.red)

    private val greenColor = ContextCompat.getColor(context, R.color.green)

    private val whiteColor = ContextCompat.getColor(context, R.color.white)

    /**
     * Used for every widget type except ordinals 11 and 12, which take userList11 and userList12.
     */
    var defaultUserList: List<String> = listOf()

    var userList11: List<String> = listOf()

    var userList12: List<String> = listOf()

    private var widgets: List<Widget> = listOf()

    /**
     * Null when widgets is empty or the indicator's item id is out of range.
     */
    val currentWidget: Widget?
        get() = widgets.getOrNull(currentPosition)

    private val currentPosition: Int
        get() = indicator.currentItemId

    // y is the dragged view's offset inside its parent, x the horizontal touch position
    fun isOverFirstView(draggedView: View, y: Int, x: Int): Boolean {
        // True only when the point lies strictly inside firstDropView; edges count as outside.
        // Example: the dragged view's offset is 80 and y is 30, so pointY is 110; with the drop
        // view at y 100 and height 50, 100 < 110 < 150 passes and x is checked next.
        val firstView = binding.firstDropView
        val viewX = firstView.x
        val viewY = firstView.y
        // Adds the dragged view's accumulated top offset below mainEditorLayout's parent, so y is
        // measured from there rather than from the dragged view.
        val pointY = (getTopOffset(binding.mainEditorLayout, draggedView) + y).toFloat()
        if (viewY < pointY && viewY + firstView.height > pointY) {
            val pointX = x.toFloat()
            if (viewX < pointX && viewX + firstView.width > pointX) {
                return true
            }
        }
        return false
    }

    /**
     * Same strict bounds test as isOverFirstView, against secondDropView.
     */
    fun isOverSecondView(draggedView: View, y: Int, x: Int): Boolean {
        val secondView = binding.secondDropView
        val viewX = secondView.x
        val viewY = secondView.y
        val pointY = (getTopOffset(binding.mainEditorLayout, draggedView) + y).toFloat()
        if (viewY < pointY && viewY + secondView.height > pointY) {
            val pointX = x.toFloat()
            if (viewX < pointX && viewX + secondView.width > pointX) {
                return true
            }
        }
        return false
    }

    /**
     * Detaches the page view from the pager; the cast assumes the object handed in is the page's
     * View.
     */
    override fun bindWidget(container: ViewPager, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Stores the flag so refreshUserLists reapplies it, then pushes it to each existing item view.
     */
    fun setEnabled(enabled: Boolean) {
        enableWidgetUpdate = enabled
        for (twoItem in items) {
            twoItem?.setEnabledState(enabled)
        }
    }

    /**
     * Each non-null item view gets its user list and redraws, then has the stored enabled flag
     * reapplied after the refresh.
     */
    fun refreshUserLists() {
        for (widgetView in items.filterNotNull()) {
            // ordinals of the widget types that use their own user lists
            val userListToSet: List<String> = when (widgetView.widgetView.widget.widgetType.ordinal) {
                // Example: a widget whose type ordinal is 12 receives userList12; ordinal 3 falls
                // to defaultUserList.
                12 -> userList12
                11 -> userList11
                else -> defaultUserList
            }

            widgetView.userList = userListToSet
            widgetView.refresh()
            widgetView.setEnabledState(enableWidgetUpdate)
        }
    }

    fun notifySettingsChanged(type: SettingsType) {
        // getOrNull plus the safe call make this a no-op when the position is out of range or the
        // slot is still null.
        val editorWidgetItemView: EditorWidgetItemView? = items.getOrNull(currentPosition)
        editorWidgetItemView?.mode?.showSettings(type)
    }

    /**
     * Replaces the whole page set; the old views and items are dropped first so indices restart at
     * 0 and match the new list.
     */
    fun setWidgets(widgets: List<Widget>) {
        views.clear()
        items.clear()
        this.widgets = widgets

        for (widget in widgets) {
            val widgetView: EditorWidgetIndicatorViewBinding = DataBindingUtil.inflate<EditorWidgetIndicatorViewBinding>(
                inflater,
                R.layout.editor_widget_indicator_view,
                null,
                false
            )

            // Maps nameId to the display name; some ids share a string, such as 47 with 0 and 48
            // to 50 with 40, and ids outside 0 to 53 map to 0.
            widgetView.widgetNameText.setText(
                when(widget.nameId) {
                    0 -> R.string.widget_1x1_photo
                    1 -> R.string.widget_1x1_photo_name
                    2 -> R.string.widget_4x1_background_photo_buttons
                    3 -> R.string.widget_4x3_background_photo_buttons_name_message
                    4 -> R.string.widget_group_small_photo
                    5 -> R.string.widget_stack_photo_name
                    6 -> R.string.widget_stack_photo_name_buttons
                    7 -> R.string.widget_2x2_background_photo_2buttons
                    8 -> R.string.shortcut_folder
                    9 -> R.string.widget_4x1_background_buttons_photo_buttons
                    10 -> R.string.widget_4x1_background_buttons_photo_buttons2
                    11 -> R.string.widget_4x2_background_button_photo_button_message
                    12 -> R.string.widget_4x2_background_photo_message_buttons
                    13 -> R.string.widget_2x1_background_photo_button
                    14 -> R.string.widget_2x1_background_name_message
                    15 -> R.string.widget_2x1_background_name_photo_button
                    16 -> R.string.widget_2x1_background_name_2buttons
                    17 -> R.string.widget_1x1_background_name_photo
                    18 -> R.string.widget_2x2_background_name_message_2buttons
                    19 -> R.string.widget_2x2_photo_background_2buttons2
                    20 -> R.string.widget_2x2_background_photo_message
                    21 -> R.string.widget_2x2_background_photo_2buttons2
                    22 -> R.string.widget_2x2_background_name_message
                    23 -> R.string.widget_4x1_background_photo_name_message_2buttons
                    24 -> R.string.widget_4x1_background_photo_message_2buttons
                    25 -> R.string.widget_4x1_background_photo_message
                    26 -> R.string.widget_4x1_background_buttons_photo_name_buttons
                    27 -> R.string.widget_4x2_background_photo_buttons_message
                    28 -> R.string.widget_4x2_background_buttons_photo_name_message
                    29 -> R.string.widget_4x2_background_name_buttons_message
                    30 -> R.string.widget_4x3_photo_buttons_name_message
                    31 -> R.string.widget_4x3_photo
                    32 -> R.string.widget_4x3_photo_message_buttons
                    33 -> R.string.widget_group_large_photo
                    34 -> R.string.widget_group_middle_photo
                    35 -> R.string.widget_group_tiny_photo
                    36 -> R.string.widget_2x2_photo_background_2buttons
                    37 -> R.string.widget_2x2_background_2buttons_photo_name
                    38 -> R.string.widget_2x1_photo_background_2buttons_name
                    39 -> R.string.widget_4x1_for_last_sms_background_name_date_message_button
                    40 -> R.string.widget_4x1_for_last_sms_name_date_message_button
                    41 -> R.string.widget_4x1_for_last_sms_background_name_date_message
                    42 -> R.string.widget_4x1_for_last_sms_name_date_message
                    43 -> R.string.widget_4x1_for_last_call_background_name_date_type
                    44 -> R.string.widget_4x1_for_last_call_name_date_type
                    45 -> R.string.widget_4x1_for_last_call_background_name_date_type_button
                    46 -> R.string.widget_4x1_for_last_call_name_date_type_button
                    47 -> R.string.widget_1x1_photo
                    48 -> R.string.widget_4x1_for_last_sms_name_date_message_button
                    49 -> R.string.widget_4x1_for_last_sms_name_date_message_button
                    50 -> R.string.widget_4x1_for_last_sms_name_date_message_button
                    51 -> R.string.widget_group_mini_photo
                    52 -> R.string.widget_group_little_photo
                    53 -> R.string.shortcut_single
                    else -> 0
                }
            )

            // The type label comes from the widget type itself rather than from nameId.
            widgetView.widgetTypeText.setText(
                widget.widgetType.shortNameResId
            )

            val widgetItems: EditorPageIndicatorView = widgetView.root as EditorPageIndicatorView
            views.add(widgetItems)

            // Keeps items the same size as views so both stay indexable by position.
            items.add(null)
        }

        // Notifies the single observer under the adapter's lock, then the observable's listeners.
        synchronized(this) {
            observer?.onChanged()
        }
        observable.notifyChanged()

        // Runs last, once views holds the new entries.
        indicator.populateTabs()
    }

    companion object {
        /**
         * Every existing action for userId is marked deleted rather than removed from the list; a
         * non-null action then appends one new action for that user, typed by
         * ContactType.getTypeById(action.id). A null action only deletes.
         */
        fun updateClickActions(widget: Widget, userId: String, action: ClickAction?) {
            for (clickAction in widget.clickActions) {
                if (clickAction.userId == userId) {
                    clickAction.markAsDeleted()
                }
            }

            if (action != null) {
                val newAction = WidgetClickAction(widget.systemId, userId, ContactType.getTypeById(action.id), null, true)
                newAction.markAsNew()
                widget.clickActions.add(newAction)
            }
        }

        /**
         * Sums view.top up the parent chain until reaching a view that shares root's parent; a
         * detached view gives 0. Example: a view at top 10 inside a container at top 40 whose
         * parent is root's parent yields 10 + 40 = 50.
         */
        fun getTopOffset(root: View, view: View): Int {
            val returnValue: Int
            if (view.parent == null) {
                returnValue = 0
            } else if (root.parent == view.parent) {
                returnValue = view.top
            } else {
                returnValue = view.top + getTopOffset(root, view.parent as View)
            }
            return returnValue
        }

        /**
         * Drops every element equal to excludeValue, duplicates included, and joins the rest with
         * underscores; for "b" and [a, b, c, b] the result is "a_c", and an empty remainder gives
         * "".
         */
        fun joinExcluding(excludeValue: String, originalList: List<String>): String {
            val filteredList = ArrayList<String>()
            for (element in originalList) {
                if (element != excludeValue) {
                    filteredList.add(element)
                }
            }

            return filteredList.joinToString("_")
        }
    }
}

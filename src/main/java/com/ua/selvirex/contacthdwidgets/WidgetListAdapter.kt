/*
 * Adapts a list of widgets into rows of three kinds: single, group and folder. The widget's type
 * picks the view type, and the view type picks the layout and holder in onCreateViewHolder.
 * onBindViewHolder then asks widgetViewBuilder for a preview view, built with an empty user and
 * EditorMode.DEFAULT, and places it in that holder's container. onCreateViewHolder sets inflater,
 * so it must run before any bind. removeWidget edits the shared list, refreshes the rows and then
 * reports the removed widget.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.enums.WidgetType

class WidgetListAdapter : RecyclerAdapterBase {

    /**
     * Reassigned on every onCreateViewHolder. Binding reads it, and the folder branch also takes
     * its context from it.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Holds the same list object the caller passed in, and removeWidget removes entries from it in
     * place.
     */
    val widgets: ArrayList<Widget>
    val widgetViewBuilder: WidgetRenderer
    val widgetCallbacks: DialogClickListener
    val onWidgetRemoved: (Widget) -> Unit

    constructor(
        widgets: ArrayList<Widget>,
        widgetViewBuilder: WidgetRenderer,
        widgetCallbacks: DialogClickListener,
        onWidgetRemoved: (Widget) -> Unit
    ) : super() {
        this.widgets = widgets
        this.widgetViewBuilder = widgetViewBuilder
        this.widgetCallbacks = widgetCallbacks
        this.onWidgetRemoved = onWidgetRemoved
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return widgets.size
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the row position, so row 3 has id 2 whichever widget it holds.
        return position.toLong()
    }

    // 2 = folder, 1 = group, 0 = single widget
    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a null widgetType falls through to 0. Folder is tested
        // before isSingle, so a folder type always maps to 2.
        val widget = widgets.getOrNull(position)
        if (widget != null) {
            val widgetType: WidgetType? = widget.widgetType
            if (widgetType != null) {
                if (widgetType.isFolder()) {
                    return 2
                }
                if (!widgetType.isSingle()) {
                    return 1
                }
            }
        }
        return 0
    }

    /**
     * An out-of-range position is ignored. The callback runs after the removal and refresh, so it
     * sees a list without that widget.
     */
    fun removeWidget(position: Int) {
        val widgetToRemove = widgets.getOrNull(position)
        if (widgetToRemove != null) {
            widgets.removeAt(position)
            notifyDataSetChanged()
            onWidgetRemoved.invoke(widgetToRemove)
        }
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        // Every holder from onCreateViewHolder is a WidgetHolder subtype, and the branches below
        // match on the concrete type.
        val widgetHolder = holder as WidgetHolder
        val widget = widgets.getOrNull(position)
        if (widget != null) {
            // Every row is bound with User.empty() rather than a real contact.
            val user: User = User.empty()
            if (widgetHolder is SingleWidgetHolder) {
                val container: ViewGroup = widgetHolder.binding.widgetContainer
                // Holders are reused, so old views are cleared first; otherwise the previous
                // widget's view would stay beside the new one.
                container.removeAllViews()
                val mode = EditorMode.DEFAULT
                val widgetView = widgetViewBuilder.buildWidgetView(inflater, widget, user, container, mode)
                MapUtils.applyLayoutSize(widgetView, -2f)
                container.addView(widgetView)
            } else if (widgetHolder is GroupWidgetHolder) {
                val binding: ListItemTemplateGroupWidgetBinding = widgetHolder.binding
                val widgetViewContainer: RelativeLayout = binding.widgetViewContainer!!
                widgetViewBuilder.bindGroupContainer(widget, widgetViewContainer)
                val groupWidgetLeftWidgetContainer: ViewGroup = binding.groupWidgetLeftWidgetContainer
                groupWidgetLeftWidgetContainer.removeAllViews()
                val mode = EditorMode.DEFAULT
                val view = widgetViewBuilder.buildWidgetView(inflater, widget, user, groupWidgetLeftWidgetContainer, mode)
                val widgetType = widget.widgetType
                // Widget types with ordinal 11 or 12 get size -1f, and all other types get -2f.
                if (widgetType.ordinal != 12) {
                    if (widgetType.ordinal != 11) {
                        MapUtils.applyLayoutSize(view, -2f)
                        groupWidgetLeftWidgetContainer.addView(view)
                    } else {
                        MapUtils.applyLayoutSize(view, -1f)
                        groupWidgetLeftWidgetContainer.addView(view)
                    }
                } else {
                    MapUtils.applyLayoutSize(view, -1f)
                    groupWidgetLeftWidgetContainer.addView(view)
                }
            } else if (widgetHolder is FolderWidgetHolder) {
                val binding: ListItemTemplateFolderWidgetBinding = widgetHolder.binding
                val viewHolderWidgetViewContainer: FrameLayout = binding.widgetViewContainer!!
                widgetViewBuilder.bindFolderContainer(
                    widget,
                    viewHolderWidgetViewContainer,
                    listOf(user)
                )
                val folderWidgetIcon: RelativeLayout = binding.folderWidgetIcon!!
                widgetViewBuilder.bindFolderIcon(widget, folderWidgetIcon)
                val folderWidgetLargeWidgetContainer: ViewGroup = binding.folderWidgetLargeWidgetContainer
                folderWidgetLargeWidgetContainer.removeAllViews()
                val mode = EditorMode.DEFAULT
                val view = widgetViewBuilder.buildWidgetView(inflater, widget, user, folderWidgetLargeWidgetContainer, mode)
                val widgetType2 = widget.widgetType
                val context: Context = inflater.context
                // The width comes from the widget type. It is applied only when the view's params
                // are MarginLayoutParams; otherwise the built width stays.
                val widgetWidth = widgetType2.getWidgetWidth(context)
                if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                    (view.layoutParams as ViewGroup.MarginLayoutParams).width = widgetWidth
                }
                folderWidgetLargeWidgetContainer.addView(view)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        inflater = LayoutInflater.from(parent.context)
        // View type 1 gives a group holder, 2 a folder holder, and any other value a single
        // holder, matching getItemViewType.
        return if (viewType != 1) {
            if (viewType != 2) {
                val binding = BindingUtils.inflateBinding(inflater, R.layout.list_item_template_single_widget, parent, false) as ListItemTemplateSingleWidgetBinding
                SingleWidgetHolder(this, binding)
            } else {
                val binding = BindingUtils.inflateBinding(inflater, R.layout.list_item_template_folder_widget, parent, false) as ListItemTemplateFolderWidgetBinding
                FolderWidgetHolder(this, binding)
            }
        } else {
            val binding = BindingUtils.inflateBinding(inflater, R.layout.list_item_template_group_widget, parent, false) as ListItemTemplateGroupWidgetBinding
            GroupWidgetHolder(this, binding)
        }
    }
}

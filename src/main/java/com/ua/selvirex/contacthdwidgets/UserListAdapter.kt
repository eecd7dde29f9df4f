/*
 * Shows each user of one widget as a preview of that widget, inflated from the widget style's
 * layout and bound through WidgetRenderer in default editor mode. widget must be set before the
 * first holder is created, because onCreateViewHolder reads its style. users can be replaced, and
 * its size is the item count. A click on an item passes its holder to OpenFolderUsersHandler.
 */
package com.ua.selvirex.contacthdwidgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.EditorMode

class UserListAdapter(
    val widgetViewBuilder: WidgetRenderer,
    val userClickListener: OpenFolderUsersHandler,
) : RecyclerAdapterBase() {

    lateinit var widget: Widget
    var users: List<User> = emptyList()

    init {
        setHasStableIds(true)
    }

    /**
     * Ids are plain positions, so item 2 always has id 2 whichever user sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            widget.widgetStyleId.getWidgetLayoutId(includeWide = false),
            parent,
            false,
        )
        view.findViewById<View>(R.id.widget).also { widgetLayout ->
            widgetLayout.updateLayoutParams<RecyclerLayoutParams> {
                // The preview's widget view wraps its content instead of keeping the layout's own
                // height.
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return ItemHolder(view).also { holder ->
            view.setOnClickListener {
                userClickListener.onUserItemClicked(holder)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // A position past the end of users leaves the holder unbound.
        val contact = users.getOrNull(position) ?: return
        widgetViewBuilder.bindWidget(
            widget = widget,
            contact = contact,
            widgetView = holder.itemView,
            editorMode = EditorMode.DEFAULT
        )
    }
}

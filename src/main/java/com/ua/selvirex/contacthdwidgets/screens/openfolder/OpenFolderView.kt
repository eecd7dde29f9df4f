/*
 * LinearLayout that inflates the shortcut users layout into itself and binds itself as the
 * layout's view variable. The activity assigns its widget builder, adapter, layout manager,
 * position and hide action after construction. hide passes folderLayout, the hideX/hideY point and
 * the wrapped hideAction to CircularReveal.hide.
 */
package com.ua.selvirex.contacthdwidgets.screens.openfolder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ua.selvirex.contacthdwidgets.ActionRunnable
import com.ua.selvirex.contacthdwidgets.CircularReveal
import com.ua.selvirex.contacthdwidgets.ContactUser
import com.ua.selvirex.contacthdwidgets.UsersAdapter
import com.ua.selvirex.contacthdwidgets.ViewShortcutUsersBinding
import com.ua.selvirex.contacthdwidgets.WidgetViewBinder
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget

class OpenFolderView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    var binding: ViewShortcutUsersBinding =
        ViewShortcutUsersBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before the activity
     * assigns them.
     */
    lateinit var widget: Widget
    lateinit var widgetViewBuilder: WidgetViewBinder
    lateinit var adapter: UsersAdapter
    lateinit var layoutManager: GridLayoutManager

    var screenWidth = 0
    var screenHeight = 0

    var folderX = 0; var folderY = 0
    /**
     * hideX and hideY start at 0 and are the point handed to CircularReveal.hide.
     */
    var hideX = 0; var hideY = 0

    var hideAction: () -> Unit = {}
    var onUserClick: (ContactUser) -> Unit = {}

    private companion object {
        const val NONE = 0
    }

    init {
        // Lets the layout's binding expressions reach this view's fields and methods.
        binding.view = this

        // Screen size in pixels is read once at construction, and the activity uses it for the
        // fallback folder position.
        with(resources.displayMetrics) {
            screenWidth = widthPixels
            screenHeight = heightPixels
        }
    }

    fun hide() {
        CircularReveal.hide(binding.folderLayout, hideX, hideY, ActionRunnable(hideAction))
    }
}

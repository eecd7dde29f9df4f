/*
 * A vertical layout that inflates a folder view containing a DynamicGridView. Drag, drop, click
 * and long-click listeners are handed directly to that grid. getAdapter returns the grid's adapter
 * cast to EditorGroupWidgetAdapter, so an adapter of that type must be set first. The view also
 * stores the folder's on-screen position and the screen width for callers to read.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ua.selvirex.contacthdwidgets.EditorGroupWidgetAdapter
import com.ua.selvirex.contacthdwidgets.EditorOpenFolderViewBinding
import com.ua.selvirex.contacthdwidgets.MarkerInterface
import com.ua.selvirex.contacthdwidgets.OnDropListener
import com.ua.selvirex.contacthdwidgets.WidgetRenderer
import com.ua.selvirex.contacthdwidgets.enums.EditorMode
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView

class EditorOpenFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    lateinit var gridView: DynamicGridView
    lateinit var folderLayout: RelativeLayout
    val screenWidth: Int
    lateinit var widgetViewBuilder: WidgetRenderer
    var editorMode: EditorMode = EditorMode.defaultValue()
    /**
     * Stays 0 until setFolderCoordination is called.
     */
    var folderX = initialValue
    var folderY = initialValue
    var baseConfigurationAdded = false

    init {
        val v = EditorOpenFolderViewBinding.inflate(LayoutInflater.from(context), this, true)
        gridView = v.list
        folderLayout = v.folderLayout
        // Read once at construction, so it keeps the width in pixels from that moment.
        screenWidth = resources.displayMetrics.widthPixels
    }

    /**
     * x is kept as given, but y is halved; for example, a view at (120, 800) on screen gives
     * folderX 120 and folderY 400.
     */
    fun setFolderCoordination(folderView: View) {
        val location = IntArray(2)
        folderView.getLocationOnScreen(location)
        folderX = location[0]
        folderY = location[1] / 2
    }

    fun setDragListener(onDragListener: MarkerInterface) {
        gridView.setOnDragListener(onDragListener)
    }

    fun setItemClickListener(listener: AdapterView.OnItemClickListener) {
        gridView.onItemClickListener = listener
    }

    fun setItemLongClickListener(listener: AdapterView.OnItemLongClickListener) {
        gridView.onItemLongClickListener = listener
    }

    fun setDropListener(onDropListener: OnDropListener) {
        gridView.setOnDropListener(onDropListener)
    }

    /**
     * Fails if the grid has no adapter or has an adapter of another type.
     */
    fun getAdapter() = gridView.adapter as EditorGroupWidgetAdapter

    companion object {
        const val initialValue = 0
    }
}

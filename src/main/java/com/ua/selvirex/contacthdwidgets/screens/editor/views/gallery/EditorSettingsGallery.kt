/*
 * Shows a scrolling row of tabs built from a GalleryAdapter and tracks which tab is selected.
 * setAdapter stores the callback and the adapter, then populateTabs asks the adapter for one view
 * per position, binds it to this gallery with its index and lays it out with equal weight.
 * Selecting a tab marks the matching child and posts a ScrollToViewRunnable for it. onMeasure
 * recomputes maxTabWidth, which each tab view reads when it measures itself.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.ua.selvirex.contacthdwidgets.GalleryAdapter
import com.ua.selvirex.contacthdwidgets.ScrollToViewRunnable

class EditorSettingsGallery : HorizontalScrollView {
    /**
     * Sole child of the scroll view, holding the tabs in adapter order, so a child's position
     * equals its bound index.
     */
    private val tabContainer: LinearLayout
    private var adapter: GalleryAdapter? = null
    private var pageSelectedListener: (index: Int) -> Unit = {}
    val currentItemIndex get() = currentItem
    private var currentItem = DEFAULT_INDEX
    /**
     * Width hint per tab, written in onMeasure before the children are measured; -1 means no
     * limit.
     */
    var maxTabWidth: Int = 0
    /**
     * Last posted runnable, kept so it can be cancelled before a newer one and reposted after
     * reattachment.
     */
    private var scrollRunnable: Runnable? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isHorizontalScrollBarEnabled = false
        tabContainer = LinearLayout(context)
        addView(tabContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The callback runs before setCurrentIndex, so it still sees the previous currentItemIndex.
     */
    private val clickListener = OnClickListener { v ->
        val tabIndex = (v as EditorSettingsGalleryItemView).index
        pageSelectedListener.invoke(tabIndex)
        setCurrentIndex(tabIndex)
    }

    private fun populateTabs() {
        tabContainer.removeAllViews()
        val adapter = adapter
        // A null adapter counts as zero tabs and leaves the container empty.
        val adapterCount = adapter?.count ?: 0
        for (i in 0 until adapterCount) {
            val view = adapter?.getView(i)?.apply {
                bind(this@EditorSettingsGallery, i)
                isFocusable = true
                setOnClickListener(clickListener)
            }
            if (view != null) {
                tabContainer.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
        }
        // Clamps a stale index to the last tab: with 3 tabs an index of 5 becomes 2, and with no
        // tabs it becomes -1, so nothing is selected.
        if (currentItem >= adapterCount) currentItem = adapterCount - 1
        setCurrentIndex(currentItem)
        requestLayout()
    }

    fun setAdapter(
        adapter: GalleryAdapter?,
        listener: (index: Int) -> Unit
    ) {
        pageSelectedListener = listener
        this.adapter = adapter
        populateTabs()
    }

    /**
     * Posts no runnable; only setCurrentIndex or a tap selects a tab again.
     */
    fun clearSelection() {
        currentItem = -1
        for (i in 0 until tabContainer.childCount) {
            tabContainer.getChildAt(i).isSelected = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollRunnable?.let {
            post(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollRunnable?.let {
            removeCallbacks(it)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val lockedExpanded = widthMode == MeasureSpec.EXACTLY
        isFillViewport = lockedExpanded
        val childCount = tabContainer.childCount
        // With several tabs each one gets a share of the available width, otherwise no limit
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            // An exact width of 1000 gives 400 per tab with three or more tabs and 500 with two,
            // while one tab or an unspecified width gives -1.
            maxTabWidth = if (childCount > 2) {
                (MeasureSpec.getSize(widthMeasureSpec) * 0.4f).toInt()
            } else {
                MeasureSpec.getSize(widthMeasureSpec) / 2
            }
        } else {
            maxTabWidth = -1
        }
        val oldWidth = measuredWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newWidth = measuredWidth
        // When an exact width changes, selection reruns so a fresh runnable is posted for the new
        // size.
        if (lockedExpanded && oldWidth != newWidth) {
            setCurrentIndex(currentItem)
        }
    }

    /**
     * Only the child at item is selected, and an index outside 0 until childCount selects nothing
     * and posts nothing.
     */
    fun setCurrentIndex(item: Int) {
        currentItem = item
        val tabCount = tabContainer.childCount
        for (i in 0 until tabCount) {
            val child = tabContainer.getChildAt(i)
            val isSelected = (i == item)
            child.isSelected = isSelected
            if (isSelected) {
                val view: View = tabContainer.getChildAt(item)
                // Cancel the earlier runnable so only the latest selection's one stays queued.
                scrollRunnable?.let {
                    removeCallbacks(it)
                }
                scrollRunnable = ScrollToViewRunnable(view, this)
                post(scrollRunnable)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

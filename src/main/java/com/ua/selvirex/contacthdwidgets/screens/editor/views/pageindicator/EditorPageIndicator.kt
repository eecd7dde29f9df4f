/*
 * Shows a scrolling row of tabs kept in step with a ViewPager. setViewPager registers this view as
 * the pager's page listener and calls populateTabs, which builds one tab per page from the
 * adapter's IndicatorPagerAdapter views. Swiping reaches onPageSelected, which highlights the tab,
 * and tapping a tab either changes the page or reports a reselection. Every other pager callback
 * is forwarded to an optional outside listener. Selecting a tab also moves the pager and posts a
 * ViewRunnable for that tab, and onMeasure recomputes maxTabWidth for the tab views.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.ua.selvirex.contacthdwidgets.IndicatorPagerAdapter
import com.ua.selvirex.contacthdwidgets.ViewRunnable

class EditorPageIndicator : HorizontalScrollView, ViewPager.OnPageChangeListener {
    /**
     * Outside listener; each pager callback received here is passed on to it.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private val tabContainer: LinearLayout
    private var viewPager: ViewPager? = null
    private var tabReselectedListener: OnTabReselectedListener? = null
    val currentItemId get() = currentItem
    private var currentItem = DEFAULT_INDEX
    /**
     * Per-tab width hint written in onMeasure and read by each EditorPageIndicatorView; -1 means
     * no limit.
     */
    internal var maxTabWidth: Int = 0
    /**
     * Last posted runnable, kept so it can be cancelled on reselection or detach and reposted on
     * attach.
     */
    private var scrollRunnable: Runnable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isHorizontalScrollBarEnabled = false
        tabContainer = LinearLayout(context)
        addView(tabContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        pageChangeListener?.onPageScrollStateChanged(state)
    }

    override fun onPageSelected(position: Int) {
        // The tabs are updated before the outside listener hears of the change.
        setCurrentItem(position)
        pageChangeListener?.onPageSelected(position)
    }

    private val clickListener = OnClickListener { v ->
        val tabIndex = (v as EditorPageIndicatorView).index
        viewPager?.apply {
            // The pager's index is read before switching, so a tap on the tab that is already
            // current goes to tabReselectedListener.
            val oldSelected = currentItem
            setCurrentItem(tabIndex)
            if (oldSelected != tabIndex) {
                setCurrentItem(tabIndex)
            } else {
                tabReselectedListener?.onTabReselected(tabIndex)
            }
        }
    }

    fun populateTabs() {
        tabContainer.removeAllViews()
        // Requires a bound pager with an adapter; when there are pages, that adapter must be an
        // IndicatorPagerAdapter or the !! check throws.
        val pagerAdapter = viewPager!!.adapter
        val adapter = pagerAdapter as? IndicatorPagerAdapter
        val adapterCount = pagerAdapter!!.count
        for (i in 0 until adapterCount) {
            val view = adapter!!.getView(i).apply {
                bind(this@EditorPageIndicator, i)
                isFocusable = true
                setOnClickListener(clickListener)
            }
            tabContainer.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Clamps to the last page and never below 0: with 4 pages an index of 6 becomes 3, and
        // with none it becomes 0.
        if (currentItem >= adapterCount) currentItem = (adapterCount - 1).coerceAtLeast(0)
        setCurrentItem(currentItem)
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollRunnable?.let {
            post(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the queued runnable while detached; onAttachedToWindow posts it again.
        scrollRunnable?.let {
            removeCallbacks(it)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val lockedExpanded = widthMode == MeasureSpec.EXACTLY
        isFillViewport = lockedExpanded
        val childCount = tabContainer.childCount
        // With several tabs each one gets a share of the available width, otherwise no limit
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            // An exact width of 1000 gives 300 per tab with three or more tabs and 500 with two,
            // while one tab or an unspecified width gives -1.
            maxTabWidth = if (childCount > 2) {
                (MeasureSpec.getSize(widthMeasureSpec) * 0.3f).toInt()
            } else {
                MeasureSpec.getSize(widthMeasureSpec) / 2
            }
        } else {
            maxTabWidth = -1
        }
        val oldWidth = measuredWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newWidth = measuredWidth
        if (lockedExpanded && oldWidth != newWidth && viewPager != null) {
            setCurrentItem(currentItem)
        }
    }

    fun setCurrentItem(item: Int) {
        val pager = viewPager
        // Throws IllegalStateException until setViewPager has succeeded. The measure pass calls
        // this only once a pager is bound.
        checkNotNull(pager) { "ViewPager has not been bound." }
        currentItem = item
        // Keeps the pager on the same page as the highlighted tab.
        pager.setCurrentItem(item)
        val tabCount = tabContainer.childCount
        for (i in 0 until tabCount) {
            val child = tabContainer.getChildAt(i)
            val isSelected = (i == item)
            child.isSelected = isSelected
            if (isSelected) {
                val view: View = tabContainer.getChildAt(item)
                // Only the latest selection's runnable stays queued.
                scrollRunnable?.let {
                    removeCallbacks(it)
                }
                scrollRunnable = ViewRunnable(view, 13, this)
                post(scrollRunnable)
            }
        }
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pageChangeListener = listener
    }

    fun setOnTabReselectedListener(listener: OnTabReselectedListener) {
        tabReselectedListener = listener
    }

    /**
     * Bind the indicator to a ViewPager.
     */
    fun setViewPager(view: ViewPager) {
        // Rebinding the same pager returns early and does not rebuild the tabs; populateTabs can
        // be called directly for that.
        if (viewPager === view) {
            return
        }
        // Unregisters from any previous pager before the adapter check.
        viewPager?.removeOnPageChangeListener(this)
        if (view.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        viewPager = view
        // Registering makes swipes reach onPageSelected and the forwarded callbacks.
        view.addOnPageChangeListener(this)
        populateTabs()
    }

    /**
     * Notified when a tap hits the tab that is already current.
     */
    interface OnTabReselectedListener {
        fun onTabReselected(position: Int)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

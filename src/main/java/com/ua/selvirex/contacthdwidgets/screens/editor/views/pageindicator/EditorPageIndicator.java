/*
 * Shows one tab per page of a bound ViewPager in a horizontally scrolling strip and keeps the
 * selected tab in step with the pager. setViewPager has to be called first: it adds this indicator
 * to the pager's d0 list and calls populateTabs, which takes the tab views directly from the
 * adapter's views list and attaches them to the strip. setCurrentItem is the single place the
 * selection changes: it moves the pager, marks the matching tab selected and posts a scroll
 * runnable. onMeasure computes maxTabWidth, which each EditorPageIndicatorView reads while
 * measuring itself. The a, b and c callbacks are passed on to an optional listener, and b also
 * updates the selection first.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ua.selvirex.contacthdwidgets.CenterTabRunnable;
import com.ua.selvirex.contacthdwidgets.ClickListener;
import com.ua.selvirex.contacthdwidgets.IndicatorPagerAdapter;
import com.ua.selvirex.contacthdwidgets.OnTabReselectedListener;
import com.ua.selvirex.contacthdwidgets.ViewPagerAdapter;
import com.ua.selvirex.contacthdwidgets.WidgetPagerAdapter;
import com.ua.selvirex.contacthdwidgets.au2;
import com.ua.selvirex.contacthdwidgets.g31;

import java.util.ArrayList;

public final class EditorPageIndicator extends HorizontalScrollView implements au2 {
    public static final int NO_VALUE = 0;
    public ViewPager viewPager;
    /**
     * Index of the selected tab and pager page; populateTabs clamps it back into range when the
     * number of tabs shrinks.
     */
    public int currentItem;
    /**
     * Optional listener that receives each a, b and c call after this indicator has handled it; it
     * stays null until setOnPageChangeListener is called.
     */
    public au2 pageChangeListener;
    public final LinearLayout tabContainer;
    /**
     * Width limit handed to each tab's measure pass and recomputed on every onMeasure; -1 means no
     * limit applies.
     */
    public int maxTabWidth;
    public final ClickListener tabClickListener = new ClickListener(4, this);
    /**
     * The scroll runnable posted most recently, kept so that a newer selection or a detach from
     * the window can cancel it before it runs.
     */
    public CenterTabRunnable scrollRunnable;

    public EditorPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        g31.p("context", context);
        setHorizontalScrollBarEnabled(false);
        LinearLayout container = new LinearLayout(context);
        tabContainer = container;
        // A WRAP_CONTENT width (-2) lets the strip grow wider than the scroll view so that it can
        // scroll, and a MATCH_PARENT height (-1) fills it vertically.
        addView(container, new ViewGroup.LayoutParams(-2, -1));
    }

    @Override
    public final void a(int state) {
        au2 onPageChangeListener = pageChangeListener;
        if (onPageChangeListener != null) {
            onPageChangeListener.a(state);
        }
    }

    @Override
    public final void b(int position) {
        // The selection is updated before the listener is told, so a listener that reads
        // getCurrentItemId already sees the new position.
        setCurrentItem(position);
        au2 onPageChangeListener = pageChangeListener;
        if (onPageChangeListener != null) {
            onPageChangeListener.b(position);
        }
    }

    @Override
    public final void c(float positionOffset, int positionOffsetPixels, int position) {
        au2 onPageChangeListener = pageChangeListener;
        if (onPageChangeListener != null) {
            onPageChangeListener.c(positionOffset, positionOffsetPixels, position);
        }
    }

    public final void populateTabs() {
        final LinearLayout container = this.tabContainer;
        // Tabs from an earlier call are removed first, so calling this again rebuilds the strip
        // instead of adding duplicate tabs.
        container.removeAllViews();
        ViewPager viewPager = this.viewPager;
        g31.k(viewPager);
        final ViewPagerAdapter adapter = viewPager.getAdapter();
        final IndicatorPagerAdapter tabAdapter = (adapter instanceof IndicatorPagerAdapter) ? (IndicatorPagerAdapter) adapter : null;
        g31.k(adapter);

        // The tab count comes from the adapter's views list, whose entries have to be
        // EditorPageIndicatorView instances or the cast below fails.
        int tabCount = ((WidgetPagerAdapter) adapter).views.size();
        for (int i = 0; i < tabCount; i++) {
            g31.k(tabAdapter);
            Object item = ((WidgetPagerAdapter) tabAdapter).views.get(i);
            g31.o("get(...)", item);
            EditorPageIndicatorView view = (EditorPageIndicatorView) item;
            // parent has to be set before the tab is measured, because
            // EditorPageIndicatorView.onMeasure reads the width limit from it.
            view.parent = this;
            view.index = i;
            view.setFocusable(true);
            view.setOnClickListener(tabClickListener);
            // A width of 0 with weight 1 makes the tabs share out equally any width the strip is
            // given.
            container.addView(view, new LinearLayout.LayoutParams(NO_VALUE, -1, 1.0f));
        }
        // Example: with 3 tabs and currentItem 5 the value becomes 2. With no tabs it becomes 0,
        // and setCurrentItem then only moves the pager because its tab loop does not run.
        if (currentItem >= tabCount) {
            currentItem = Math.max(tabCount - 1, 0);
        }
        setCurrentItem(currentItem);
        requestLayout();
    }

    public final int getCurrentItemId() {
        return currentItem;
    }

    public final int getMaxTabWidth$app_apkRelease() {
        return maxTabWidth;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        CenterTabRunnable centerTabRunnable = this.scrollRunnable;
        if (centerTabRunnable != null) {
            // A scroll that was still pending when the view was detached is posted again once the
            // view is back in a window.
            post(centerTabRunnable);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CenterTabRunnable centerTabRunnable = this.scrollRunnable;
        if (centerTabRunnable != null) {
            // Cancelling here keeps the runnable from running against a view that is no longer
            // attached to a window.
            removeCallbacks(centerTabRunnable);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTabWidth;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // fillViewport is turned on only for an exact width, so only in that case is the strip
        // stretched to at least the view's width.
        boolean lockExpanded = widthMode == MeasureSpec.EXACTLY;
        setFillViewport(lockExpanded);
        int childCount = this.tabContainer.getChildCount();
        // Tabs get 30% of the width when there are more than two, half when there are two, no limit otherwise.
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            // Example: an exact width of 1080 px gives a limit of 324 with four tabs and 540 with
            // two. An UNSPECIFIED width or a single tab gives -1.
            if (childCount > 2) {
                maxTabWidth = (int) (((float) MeasureSpec.getSize(widthMeasureSpec)) * 0.3f);
            } else {
                maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
            this.maxTabWidth = maxTabWidth;
        } else {
            maxTabWidth = -1;
            this.maxTabWidth = -1;
        }
        // The width is read before and after the measure pass so that a change can be detected.
        int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWidth = getMeasuredWidth();
        // A change in exact width moves the tab positions, so the selected tab is centred again
        // once a pager is bound.
        if (lockExpanded && oldWidth != newWidth && this.viewPager != null) {
            setCurrentItem(this.currentItem);
        }
    }

    public void setCurrentItem(int pagerItem) {
        // Needs a bound pager; without one it throws IllegalStateException and leaves currentItem
        // unchanged.
        if (this.viewPager != null) {
            this.currentItem = pagerItem;
            ViewPager viewPager = this.viewPager;
            viewPager.setCurrentItem(pagerItem);
            final LinearLayout tabStrip = this.tabContainer;
            int tabCount = tabStrip.getChildCount();
            int i = 0;
            while (i < tabCount) {
                View child = tabStrip.getChildAt(i);
                // A position outside 0 to tabCount-1 leaves every tab deselected and posts no
                // scroll.
                boolean isSelected = i == pagerItem;
                child.setSelected(isSelected);
                if (isSelected) {
                    // Replace any pending scroll with one that brings the selected tab into view.
                    final View selectedChild = tabStrip.getChildAt(pagerItem);
                    CenterTabRunnable centerTabRunnable = this.scrollRunnable;
                    if (centerTabRunnable != null) {
                        removeCallbacks(centerTabRunnable);
                    }
                    EditorPageIndicator editorPageIndicator = this;
                    CenterTabRunnable centerTabRunnable2 = new CenterTabRunnable(selectedChild, 13, editorPageIndicator);
                    this.scrollRunnable = centerTabRunnable2;
                    post(centerTabRunnable2);
                }
                i++;
            }
            return;
        }
        throw new IllegalStateException("ViewPager has not been bound.");
    }

    public final void setMaxTabWidth$app_apkRelease(int i) {
        this.maxTabWidth = i;
    }

    public void setOnPageChangeListener(au2 onPageChangeListener) {
        g31.p("listener", onPageChangeListener);
        this.pageChangeListener = onPageChangeListener;
    }

    public final void setOnTabReselectedListener(OnTabReselectedListener onTabReselectedListener) {
        g31.p("listener", onTabReselectedListener);
    }

    public void setViewPager(ViewPager viewPager) {
        g31.p("view", viewPager);
        ViewPager viewPager2 = this.viewPager;
        // Binding the same pager again does nothing, so the tabs are not rebuilt.
        if (viewPager2 == viewPager) {
            return;
        }
        if (viewPager2 != null) {
            // The indicator is removed from the previous pager's d0 list so that rebinding does
            // not leave it registered with the old pager.
            ArrayList arrayList = viewPager2.d0;
            if (arrayList != null) {
                arrayList.remove(this);
            }
        }
        if (viewPager.getAdapter() != null) {
            this.viewPager = viewPager;
            // The list is created on demand, so a pager that has none gets a new list here before
            // this indicator is added.
            if (viewPager.d0 == null) {
                viewPager.d0 = new ArrayList();
            }
            viewPager.d0.add(this);
            populateTabs();
            return;
        }
        throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
}

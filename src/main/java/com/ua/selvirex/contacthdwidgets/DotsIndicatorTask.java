/*
 * Runnable that acts on a dots indicator according to an integer mode. Mode 1 brings the dot list
 * into line with the pager's page count, sets each dot's width and attaches a fresh scroll
 * listener. Every other mode only calls refreshDots. Mode 1 treats the indicator as a
 * DotsIndicator: it casts it both when removing surplus dots and when building the scroll
 * listener.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public final class DotsIndicatorTask implements Runnable {
    public final int mode;
    public final DotsIndicatorBase indicator;

    public DotsIndicatorTask(DotsIndicatorBase indicator, int mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 and 2 and the default branch all just refresh. They differ only in the parameter
        // name passed to the null check.
        switch (this.mode) {
            case 0:
                {
                    DotsIndicatorBase indicator = this.indicator;
                    Checks.checkParameter("this$0", indicator);
                    indicator.refreshDots();
                    return;
                }
            case 1:
                {
                    DotsIndicatorBase indicator = this.indicator;
                    ArrayList dots = indicator.dots;
                    int size = dots.size();
                    IndicatorPager pager = indicator.pager;
                    Checks.checkNotNull(pager);
                    int count = pager.getCount();
                    int i = 0;
                    // Only the shortfall is added: with 3 dots and 5 pages, addDots(2) is called.
                    if (size < count) {
                        IndicatorPager countPager = indicator.pager;
                        Checks.checkNotNull(countPager);
                        indicator.addDots(countPager.getCount() - dots.size());
                    } else {
                        int dotCount = dots.size();
                        IndicatorPager countPager = indicator.pager;
                        Checks.checkNotNull(countPager);
                        if (dotCount > countPager.getCount()) {
                            int currentDotCount = dots.size();
                            IndicatorPager removalPager = indicator.pager;
                            Checks.checkNotNull(removalPager);
                            // Surplus dots are removed from the end, both as child views of
                            // linearLayout and from the dots list, so the two stay in step. For
                            // example, 6 dots and 4 pages removes the last 2 from each.
                            int extraDots = currentDotCount - removalPager.getCount();
                            for (int j = 0; j < extraDots; j++) {
                                DotsIndicator dotsIndicator = (DotsIndicator) indicator;
                                ViewGroup linearLayout = dotsIndicator.linearLayout;
                                // linearLayout must be set before this runs; otherwise an
                                // uninitialized-property error is thrown.
                                if (linearLayout == null) {
                                    Checks.throwUninitialized("linearLayout");
                                    throw null;
                                }
                                linearLayout.removeViewAt(linearLayout.getChildCount() - 1);
                                ArrayList indicatorDots = dotsIndicator.dots;
                                indicatorDots.remove(indicatorDots.size() - 1);
                            }
                        }
                    }
                    // Runs after the count matches the pager, so the recolour covers exactly the
                    // current dots.
                    indicator.refreshDotColors();
                    int total = dots.size();
                    // i was set to 0 above. Each dot ImageView gets width dotsSize, truncated to
                    // int.
                    while (i < total) {
                        Object dot = dots.get(i);
                        i++;
                        ViewSizeUtils.setWidth((ImageView) dot, (int) indicator.dotsSize);
                    }
                    IndicatorPager currentPager = indicator.pager;
                    Checks.checkNotNull(currentPager);
                    // Listener wiring is skipped when the pager reports that it is empty.
                    if (currentPager.isNotEmpty()) {
                        IndicatorPager oldListenerPager = indicator.pager;
                        Checks.checkNotNull(oldListenerPager);
                        // Clears the pager's page-change listener before the new one is added.
                        oldListenerPager.removeOnPageChangeListener();
                        DotsIndicator dotsIndicator = (DotsIndicator) indicator;
                        DotsScrollListener scrollListener = new DotsScrollListener(dotsIndicator);
                        IndicatorPager listenerPager = indicator.pager;
                        Checks.checkNotNull(listenerPager);
                        listenerPager.addOnPageChangeListener(scrollListener);
                        IndicatorPager positionPager = indicator.pager;
                        Checks.checkNotNull(positionPager);
                        // Calling onPageScrolled with the current item and offset 0 draws the
                        // indicator at the present page at once, without waiting for a scroll.
                        scrollListener.onPageScrolled(positionPager.getCurrentItem(), 0.0F);
                    }
                    return;
                }
            case 2:
                {
                    DotsIndicatorBase indicator = this.indicator;
                    Checks.checkParameter("this$0", indicator);
                    indicator.refreshDots();
                    return;
                }
            default:
                {
                    DotsIndicatorBase indicator = this.indicator;
                    Checks.checkParameter("$baseDotsIndicator", indicator);
                    indicator.refreshDots();
                    return;
                }
        }
    }
}

/*
 * Adapts the two pager widgets to DotsAttacher, with variant choosing which: 0 treats the
 * attachable as a ViewPager2 with a RecyclerAdapter, any other value as a ViewPager with a
 * PagerAdapterBase. For that kind, createDotsProvider wraps the pager in an AttachedPager,
 * getItemCount returns the pager's adapter, and attachListener registers an observer on the
 * adapter's observable that carries onChanged. Passing the other kind of pager or adapter throws
 * ClassCastException at the cast, before checkParam runs.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerAttacher extends DotsAttacher {
    public final int variant;

    public PagerAttacher(int variant) {
        this.variant = variant;
    }

    @Override
    public final DotsPagerHandle createDotsProvider(Object attachable, Object adapter) {
        switch (this.variant) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) attachable;
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) adapter;
                RuntimeChecks.checkParam("attachable", viewPager2);
                return new AttachedPager(viewPager2, 14);
            default:
                ViewPager viewPager = (ViewPager) attachable;
                PagerAdapterBase pagerAdapter = (PagerAdapterBase) adapter;
                RuntimeChecks.checkParam("attachable", viewPager);
                return new AttachedPager(viewPager, 15);
        }
    }

    @Override
    public final Object getItemCount(Object attachable) {
        switch (this.variant) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) attachable;
                RuntimeChecks.checkParam("attachable", viewPager2);
                // Despite the method name, this returns the adapter object itself, not a count.
                return viewPager2.getAdapter();
            default:
                ViewPager viewPager = (ViewPager) attachable;
                RuntimeChecks.checkParam("attachable", viewPager);
                return viewPager.getAdapter();
        }
    }

    @Override
    public final void attachListener(Object attachable, Object adapter, ChangeCallback onChanged) {
        switch (this.variant) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) attachable;
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) adapter;
                RuntimeChecks.checkParam("attachable", viewPager2);
                // A new observer is created on every call, so calling attachListener twice leaves
                // two observers on the adapter, each carrying onChanged.
                recyclerAdapter.observable.registerObserver(new AdapterObserver(2, onChanged));
                return;
            default:
                ViewPager viewPager = (ViewPager) attachable;
                PagerAdapterBase pagerAdapter = (PagerAdapterBase) adapter;
                RuntimeChecks.checkParam("attachable", viewPager);
                pagerAdapter.observable.registerObserver(new DataSetObserverBridge(3, onChanged));
                return;
        }
    }
}

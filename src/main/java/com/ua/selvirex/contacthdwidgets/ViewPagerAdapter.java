/*
 * Abstract page adapter holding an observable for data-set observers and one separately stored
 * observer; subclasses bind data to a pager view.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    public DataSetObserver dataSetObserver;

    public abstract void bindPage(ViewPager view, Object data);
}

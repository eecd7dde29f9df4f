/*
 * Data binding for a layout that holds a view pager and a dots indicator and has no bound
 * variables. mDirtyFlags tracks pending work: requestRebind sets it and schedules a pass,
 * hasPendingBindings reports it and clearDirtyFlags resets it, each under the instance lock.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ViewPagerDotsBinding extends BindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the layout's view ids to indexes 1 and 2.
        sparseIntArray.put(com.zalranix.contactswidget.R.id.viewPager, 1);
        sparseIntArray.put(com.zalranix.contactswidget.R.id.dotsIndicator, 2);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // 4 is the only flag this binding sets; any nonzero value makes hasPendingBindings
            // return true until clearDirtyFlags runs.
            this.mDirtyFlags = 4L;
        }
        scheduleBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Always reports no change, because this binding tracks no observable fields.
        return false;
    }

    public ViewPagerDotsBinding(u20 bindingComponent, View view, LinearLayout linearLayout, DotsIndicator dotsIndicator, ViewPager2 viewPager2) {
        super(bindingComponent, view, linearLayout, dotsIndicator, viewPager2);
    }
}

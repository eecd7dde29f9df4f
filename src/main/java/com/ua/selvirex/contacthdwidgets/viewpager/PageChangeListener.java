package com.ua.selvirex.contacthdwidgets.viewpager;

import android.support.v4.view.ViewPager;

/**
 * Listener for the gallery's view pager.
 */
public interface PageChangeListener extends ViewPager.f {

}

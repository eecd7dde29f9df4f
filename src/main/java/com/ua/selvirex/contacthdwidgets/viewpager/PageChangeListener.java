package com.ua.selvirex.contacthdwidgets.viewpager;

import androidx.viewpager.widget.ViewPager;

/**
 * Listener for the gallery's view pager.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

}

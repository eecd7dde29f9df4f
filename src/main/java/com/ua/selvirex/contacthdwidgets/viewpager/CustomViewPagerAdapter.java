/*
 * Supplies a tab view for each page position, plus the page count.
 */
package com.ua.selvirex.contacthdwidgets.viewpager;

public interface CustomViewPagerAdapter {
    TabView getTabView(int position);

    int getCount();
}

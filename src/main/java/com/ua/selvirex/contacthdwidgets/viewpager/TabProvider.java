package com.ua.selvirex.contacthdwidgets.viewpager;

/**
 * Supplies the tab view for a given position.
 */
public interface TabProvider {
    /**
     * Called with a tab's position to obtain the view shown for that tab.
     */
    TabView getTab(int position);
}

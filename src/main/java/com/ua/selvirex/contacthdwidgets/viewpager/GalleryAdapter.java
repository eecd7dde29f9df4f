package com.ua.selvirex.contacthdwidgets.viewpager;

/**
 * Adapter supplying the gallery item views.
 */
public interface GalleryAdapter {

    int getCount();

    /**
     * Returns the view to show at the given gallery position.
     */
    GalleryItemView getItemView(int position);
}

package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

/**
 * Items of an EditorSettingsGallery.
 */
public interface GalleryAdapter {
    int getCount();

    EditorSettingsGalleryItemView getItemView(int index);
}

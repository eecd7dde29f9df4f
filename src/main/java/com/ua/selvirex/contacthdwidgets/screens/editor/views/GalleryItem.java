package com.ua.selvirex.contacthdwidgets.screens.editor.views;

import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

/**
 * The preview events under the names the Java previews use: the editor's setting types
 * (unnamed.GalleryItem for Kotlin), with DEFAULT and REFRESH (a whole new drawing: NONE), SHUFFLE
 * (RANDOM) and HIDDEN (the contacts changed: PROFILE).
 */
final class GalleryItem {
    static final SettingsType DEFAULT = SettingsType.NONE;
    static final SettingsType REFRESH = SettingsType.NONE;
    static final SettingsType RANDOM = SettingsType.RANDOM;
    static final SettingsType SHUFFLE = SettingsType.RANDOM;
    static final SettingsType HIDDEN = SettingsType.PROFILE;

    private GalleryItem() {
    }
}

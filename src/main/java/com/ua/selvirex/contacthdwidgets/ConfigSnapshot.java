/*
 * Immutable record of a color state list, a configuration and a theme hash that are captured
 * together.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ConfigSnapshot {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ConfigSnapshot(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // Only the theme's hash is kept, not the theme itself, and a null theme is recorded as 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}

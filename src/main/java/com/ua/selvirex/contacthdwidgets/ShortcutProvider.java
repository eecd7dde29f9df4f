package com.ua.selvirex.contacthdwidgets;

import java.util.List;

/**
 * The home-screen shortcuts of shortcut widgets (WidgetShortcutFactory builds them): the ids of
 * the pinned ones, as widget system ids.
 */
public interface ShortcutProvider {
    List getPinnedShortcutIds();
}

/*
 * Maps each WidgetType ordinal to a switch case number: SHORTCUT_SINGLE to 1, SHORTCUT_FOLDER to 2
 * and other ordinals to 0, in an array sized by values() so that every ordinal is in range.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType;

    static {
        int[] map = new int[WidgetType.values().length];
        // An enum constant may be missing at runtime; its entry then stays 0.
        try {
            map[WidgetType.SHORTCUT_SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[WidgetType.SHORTCUT_FOLDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType = map;
    }
}

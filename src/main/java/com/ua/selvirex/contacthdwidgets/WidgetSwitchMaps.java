/*
 * Builds lookup tables indexed by enum ordinal that turn WidgetType and EditorMode constants into
 * small case numbers: LAST_CALL_LIST and DEFAULT map to 1, LAST_SMS_LIST and ACTIVE map to 2, and
 * every other constant stays 0. Callers index these tables with ordinal(), as the editor callback
 * does. Each assignment catches NoSuchFieldError, so a constant that is missing just leaves its
 * slot at 0.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public abstract class WidgetSwitchMaps {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType;
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$EditorMode;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index.
        int[] widgetTypeMap = new int[WidgetType.values().length];
        try {
            widgetTypeMap[WidgetType.LAST_CALL_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypeMap[WidgetType.LAST_SMS_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType = widgetTypeMap;
        int[] editorModeMap = new int[EditorMode.values().length];
        try {
            editorModeMap[EditorMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editorModeMap[EditorMode.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$EditorMode = editorModeMap;
    }
}

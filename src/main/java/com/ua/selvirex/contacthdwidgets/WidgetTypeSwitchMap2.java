/*
 * Maps each WidgetType ordinal to a fixed label from 1 to 13, so code keyed on these labels does
 * not depend on the enum's declaration order.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public abstract class WidgetTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType;

    static {
        // Sized to the number of enum constants; any constant not listed below keeps 0.
        int[] is = new int[WidgetType.values().length];
        // Each store has its own try, so a constant missing from WidgetType at run time raises
        // NoSuchFieldError and leaves only its own slot at 0, while GROUP, for example, still maps
        // to 7.
        try {
            is[WidgetType.SINGLE_1X1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SINGLE_2X1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SINGLE_2X2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SINGLE_4X1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SINGLE_4X2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SINGLE_4X3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.GROUP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.STACK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.FOLDER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SHORTCUT_FOLDER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SHORTCUT_SINGLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.LAST_SMS_LIST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.LAST_CALL_LIST.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been filled.
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType = is;
    }
}

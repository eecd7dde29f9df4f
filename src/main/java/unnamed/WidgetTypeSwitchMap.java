/*
 * Builds a table from each WidgetType ordinal to case numbers 1 to 13, once when the class loads;
 * slots with no entry keep 0.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

/** Maps each WidgetType ordinal to its case number in switches over widget types. */
public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType;

    static {
        // The array has one slot per enum constant, so every ordinal has an index.
        int[] is = new int[WidgetType.values().length];
        // If a constant is missing from WidgetType at runtime, its entry stays 0 and the remaining
        // entries still load.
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
        // The field is assigned only after every entry is filled.
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType = is;
    }
}

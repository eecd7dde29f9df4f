/*
 * Builds two lookup tables indexed by enum ordinal that turn listed WidgetType and EditorMode
 * constants into case numbers 1 and 2, with 0 for every other constant.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType;
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$EditorMode;

    static {
        int[] widgetTypes = new int[WidgetType.values().length];
        // If the named constant is absent at run time, the access throws NoSuchFieldError, which
        // is swallowed so the slot keeps 0 and the other entries still fill.
        try {
            widgetTypes[WidgetType.LAST_CALL_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }

        try {
            widgetTypes[WidgetType.LAST_SMS_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$WidgetType = widgetTypes;

        int[] editorModes = new int[EditorMode.values().length];
        try {
            editorModes[EditorMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }

        try {
            editorModes[EditorMode.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$EditorMode = editorModes;
    }
}

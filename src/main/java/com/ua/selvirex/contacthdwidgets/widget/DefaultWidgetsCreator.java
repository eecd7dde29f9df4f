/*
 * Builds the preset widget templates the app offers for each WidgetType, as Widget objects filled
 * with fixed style and name ids, default colors and sizes, and flags saying which properties the
 * user may change. getWidgetsHashMap is the only public entry point. It switches on the type,
 * calls the private createWidgetN factories for that type and returns the results in a
 * LinkedHashMap keyed by each template's own id, in a fixed order. The factories share only the
 * static default fields, whose colors are resolved once through ContextCompat from
 * App.getInstance() when the class is first used. Each call builds new Widget objects, so a caller
 * may change what it receives without touching the defaults or later results.
 */
package com.ua.selvirex.contacthdwidgets.widget;

import android.support.v4.content.ContextCompat;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSize;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.models.Widget;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Holds only static members and is never instantiated here. Every factory is private, so outside
 * code reaches the templates only through getWidgetsHashMap, which fixes which template ids exist
 * for each type.
 */
public class DefaultWidgetsCreator {

    /**
     * Small name text size. The 1x1 templates 0, 1, 19 and 20, the 4x1 template 29 and the group
     * templates 4, 36, 53, 54 and 55 pass it to setNameSize. Template 40 passes its own literal
     * 10, one below this value, so it does not follow this field.
     */
    private static int defaultNameSmallTextSizeSp = 11;
    /**
     * Large name text size, used by the other templates that set a name size. These include all
     * eight SMS and call list templates (44 to 51) and the 2x2 templates 52 and 57. Templates 5, 7
     * and 8 set no name size at all.
     */
    private static int defaultNameLargeTextSizeSp = 16;

    /**
     * Every setMessageSize call in this class passes this value, so it is the starting message
     * size of each template that shows a message, from template 3 through the SMS list templates
     * 44 to 47.
     */
    private static int defaultMessageSmallTextSizeSp = 14;
    private static int defaultMessageLargeTextSizeSp = 16;

    /**
     * Each of the five text and button colors resolves R.color.widget_color_0 separately at class
     * initialization through App.getInstance(). The int is stored, so a later resource or theme
     * change is not picked up for the life of the process. To give one of them a different
     * default, point it at another resource; editing widget_color_0 itself would also change the
     * border and folder image colors.
     */
    private static int defaultNameColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_0);
    private static int defaultDateColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_0);
    private static int defaultMessageColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_0);
    private static int defaultPhoneNumberColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_0);
    private static int defaultButtonColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_0);

    /**
     * Name label background: resource widget_color_3 with transparency 160 and angle id 2. Every
     * template that enables name background editing copies these three values together, so
     * changing one here shifts all of those templates at once.
     */
    private static int defaultNameBackgroundColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_3);
    private static int defaultNameBackgroundTransparency = 160;
    private static int defaultNameBackgroundAngleId = 2;

    /**
     * Plain widget background, with the same resource and numbers as the name background but held
     * in separate fields, so either can be changed alone. Templates 2 and 10 pass angle 2 as a
     * literal, template 43 passes transparency 160 as a literal, and template 2 reads its
     * transparency from defaultNameBackgroundTransparency. Those templates keep today's values if
     * these fields change.
     */
    private static int defaultBackgroundColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_3);
    private static int defaultBackgroundTransparency = 160;
    private static int defaultBackgroundAngleId = 2;

    /**
     * Group background: the same color resource and angle id 2, but transparency 80, half the 160
     * of the other two backgrounds. Every template that sets a group background copies these three
     * values: the stack templates 5 to 7, the group templates and the SMS and call list templates
     * 44 to 51.
     */
    private static int defaultGroupBackgroundColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_3);
    private static int defaultGroupBackgroundTransparency = 80;
    private static int defaultGroupBackgroundAngleId = 2;

    /**
     * Folder image tint. Only the folder templates 8 and 9 read it, and each also starts the
     * folder image mask at 0.
     */
    private static int defaultFolderImageColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_0);

    /**
     * Starting font id 2 for names and messages. Every template that sets a name font uses
     * defaultNameFontId. defaultMessageFontId is read only by template 16, the one factory that
     * calls setMessageFontId.
     */
    private static int defaultNameFontId = 2;
    private static int defaultMessageFontId = 2;

    /**
     * Button style id 0, shared by every template that sets a button style. Templates 16, 23, 25,
     * 28 and 46 to 49 set none.
     */
    private static int defaultButtonStyleId = 0;

    /**
     * Photo border width 0 and border color widget_color_0. Every template that sets a border
     * passes this pair together, and templates without border flags, such as 17 and 34, set
     * neither.
     */
    private static int defaultBorderSize = 0;
    private static int defaultBorderColor = ContextCompat.getColor(App.getInstance(), R.color.widget_color_0);

    /**
     * Click action icon visibility id 1. Every template that lets the user edit the click action
     * copies it. The list templates set a click action id but never this visibility.
     */
    private static int defaultClickActionIconVisibilityId = 1;

    /**
     * Sort type 0 is the start for the templates that allow sorting: the stack, group, folder and
     * folder shortcut ones. Name format 0 is the starting name type of every template that sets
     * one.
     */
    private static int defaultSortTypeId = 0;
    private static int defaultNameFormatId = 0;

    /**
     * Returns the templates for one WidgetType, keyed by the id each factory passes as the first
     * Widget constructor argument, so a key always matches its template. The declared type is
     * HashMap, but the object is a LinkedHashMap, so iteration follows the put order below rather
     * than key order. For example, single_2x1 yields 17, 15, 18, 43, 16. A null widgetType throws
     * NullPointerException at the enum switch. Across all cases, the ids 0 to 57 each appear
     * exactly once, 58 templates in all.
     */
    public static HashMap<Integer, Widget> getWidgetsHashMap(WidgetType widgetType) {
        // LinkedHashMap keeps insertion order
        HashMap<Integer, Widget> widgetsHashMap = new LinkedHashMap<>();
        // There is no default branch. A WidgetType value with no case below falls through, and the
        // method returns the empty map created above.
        switch (widgetType) {
            // Four 1x1 templates, put in ascending id order, so here the display order happens to
            // match the keys.
            case single_1x1:
                widgetsHashMap.put(0, createWidget0(widgetType));
                widgetsHashMap.put(1, createWidget1(widgetType));
                widgetsHashMap.put(19, createWidget19(widgetType));
                widgetsHashMap.put(20, createWidget20(widgetType));
                break;
            // Five 2x1 templates. The put order 17, 15, 18, 43, 16 is the order callers see,
            // because the map keeps insertion order.
            case single_2x1:
                widgetsHashMap.put(17, createWidget17(widgetType));
                widgetsHashMap.put(15, createWidget15(widgetType));
                widgetsHashMap.put(18, createWidget18(widgetType));
                widgetsHashMap.put(43, createWidget43(widgetType));
                widgetsHashMap.put(16, createWidget16(widgetType));
                break;
            // Ten 2x2 templates, starting with 57 and 52. A new 2x2 template appears wherever its
            // put line is placed, not by its id.
            case single_2x2:
                widgetsHashMap.put(57, createWidget57(widgetType));
                widgetsHashMap.put(52, createWidget52(widgetType));
                widgetsHashMap.put(25, createWidget25(widgetType));
                widgetsHashMap.put(21, createWidget21(widgetType));
                widgetsHashMap.put(23, createWidget23(widgetType));
                widgetsHashMap.put(24, createWidget24(widgetType));
                widgetsHashMap.put(10, createWidget10(widgetType));
                widgetsHashMap.put(42, createWidget42(widgetType));
                widgetsHashMap.put(41, createWidget41(widgetType));
                widgetsHashMap.put(22, createWidget22(widgetType));
                break;
            // Seven 4x1 templates in the order 2, 11, 29, 12, 28, 26, 27.
            case single_4x1:
                widgetsHashMap.put(2, createWidget2(widgetType));
                widgetsHashMap.put(11, createWidget11(widgetType));
                widgetsHashMap.put(29, createWidget29(widgetType));
                widgetsHashMap.put(12, createWidget12(widgetType));
                widgetsHashMap.put(28, createWidget28(widgetType));
                widgetsHashMap.put(26, createWidget26(widgetType));
                widgetsHashMap.put(27, createWidget27(widgetType));
                break;
            // Five 4x2 templates. Of these, 14 and 31 are the only ones that let the user toggle
            // photo visibility.
            case single_4x2:
                widgetsHashMap.put(32, createWidget32(widgetType));
                widgetsHashMap.put(13, createWidget13(widgetType));
                widgetsHashMap.put(30, createWidget30(widgetType));
                widgetsHashMap.put(14, createWidget14(widgetType));
                widgetsHashMap.put(31, createWidget31(widgetType));
                break;
            // Four 4x3 templates, and all four use the big photo size.
            case single_4x3:
                widgetsHashMap.put(34, createWidget34(widgetType));
                widgetsHashMap.put(3, createWidget3(widgetType));
                widgetsHashMap.put(33, createWidget33(widgetType));
                widgetsHashMap.put(35, createWidget35(widgetType));
                break;
            // Nine group templates. Templates 40, 54 and 55 use the little photo size; the rest
            // use small or middle.
            case group:
                widgetsHashMap.put(40, createWidget40(widgetType));
                widgetsHashMap.put(54, createWidget54(widgetType));
                widgetsHashMap.put(55, createWidget55(widgetType));
                widgetsHashMap.put(53, createWidget53(widgetType));
                widgetsHashMap.put(36, createWidget36(widgetType));
                widgetsHashMap.put(4, createWidget4(widgetType));
                widgetsHashMap.put(39, createWidget39(widgetType));
                widgetsHashMap.put(37, createWidget37(widgetType));
                widgetsHashMap.put(38, createWidget38(widgetType));
                break;
            // Three stack templates, all with group style 1 and the middle photo size.
            case stack:
                widgetsHashMap.put(7, createWidget7(widgetType));
                widgetsHashMap.put(5, createWidget5(widgetType));
                widgetsHashMap.put(6, createWidget6(widgetType));
                break;
            // The folder type has a single template, 8.
            case folder:
                widgetsHashMap.put(8, createWidget8(widgetType));
                break;
            // The folder shortcut type has a single template, 9, which reuses name id 8.
            case shortcut_folder:
                widgetsHashMap.put(9, createWidget9(widgetType));
                break;
            // The single shortcut type has a single template, 56.
            case shortcut_single:
                widgetsHashMap.put(56, createWidget56(widgetType));
                break;
            // Four SMS list templates, put from 47 down to 44.
            case last_sms_list:
                widgetsHashMap.put(47, createWidget47(widgetType));
                widgetsHashMap.put(46, createWidget46(widgetType));
                widgetsHashMap.put(45, createWidget45(widgetType));
                widgetsHashMap.put(44, createWidget44(widgetType));
                break;
            // Four call list templates, put from 48 up to 51.
            case last_call_list:
                widgetsHashMap.put(48, createWidget48(widgetType));
                widgetsHashMap.put(49, createWidget49(widgetType));
                widgetsHashMap.put(50, createWidget50(widgetType));
                widgetsHashMap.put(51, createWidget51(widgetType));
                break;
        }
        // The map is built fresh on each call and no reference is kept here, so the caller may
        // add, remove or edit entries freely.
        return widgetsHashMap;
    }

    /**
     * Template 0, first of the 1x1 set: small photo, mask 0, one-line name at the small size,
     * click action 0 and the missed-events badge. It is the only 1x1 template that lets the user
     * move the name, so it also starts the name position at 0. Template 1 is otherwise the same
     * apart from style 52, name id 1 and a second constructor argument of 2.
     */
    private static Widget createWidget0(WidgetType widgetType) {
        // The first argument is the id that getWidgetsHashMap uses as this template's key. Every
        // factory keeps the two equal, so a new template needs the same number in both places. The
        // second argument is 1 or 2 across the factories and is passed through unchanged.
        Widget widget = new Widget(0, 1);
        widget.setWidgetStyleId(0); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(0); // widget name
        widget.setTypeId(widgetType.getTypeId()); // widget type
        // PhotoSize is stored as the text returned by the constant's toString(), so the Widget
        // holds a string rather than the enum value. Templates 16, 18, 21, 25 and 32 never set a
        // photo size.
        widget.setPhotoSize(PhotoSize.small.toString()); // photo size
        // Every template outside the SMS and call lists allows changing which contacts are shown.
        // Templates 44 to 51 never call setCanEditUserIds or setMenuStyleId.
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit photo mask
        widget.setCanEditBorderSize(true); // edit photo border
        widget.setCanEditBorderColor(true); // edit photo border color
        widget.setCanEditClickActionId(true); // click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditButtonStyleId(true); // edit button style
        // The badge is enabled in each template that has an editable click action, except the
        // folder shortcut 9 and the single shortcut 56.
        widget.setCanShowMissedEventsBadge(true);
        // Masks start at 0 here and in templates such as 1, 4 to 9, 17 and 19. They start at 1 in
        // templates such as 10 to 15 and every list template 44 to 51.
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        // Click action 0 is the starting action of every template that lets it be edited. The SMS
        // lists start at 2 and the call lists at 1, without letting the user change it.
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNamePositionId(0);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 1, the second 1x1 option. It matches template 0 except for style 52, name id 1, the
     * constructor's second argument 2, and the absence of the name position flag and value. Photo,
     * mask, border, click action and name background all start from the shared defaults, so
     * changing a default field changes both templates.
     */
    private static Widget createWidget1(WidgetType widgetType) {
        Widget widget = new Widget(1, 2);
        widget.setWidgetStyleId(52); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(1); // widget name
        widget.setTypeId(widgetType.getTypeId()); // widget type
        widget.setPhotoSize(PhotoSize.small.toString()); // photo size
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit photo mask
        widget.setCanEditBorderSize(true); // edit photo border
        widget.setCanEditBorderColor(true); // edit photo border color
        widget.setCanEditClickActionId(true); // click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 2, first in the 4x1 list: a small photo with a plain background and up to six
     * buttons. It has no name, message or click action settings. Its background angle and
     * transparency are written differently from most templates, as noted on those lines.
     */
    private static Widget createWidget2(WidgetType widgetType) {
        Widget widget = new Widget(2, 1);
        widget.setWidgetStyleId(2); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(2); // widget name
        widget.setTypeId(widgetType.getTypeId()); // widget type
        widget.setPhotoSize(PhotoSize.small.toString()); // photo size
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit photo mask
        widget.setCanEditBorderSize(true); // edit photo border
        widget.setCanEditBorderColor(true); // edit photo border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        // Literal 2 rather than defaultBackgroundAngleId. The two are equal today, but this
        // template keeps 2 if the field changes.
        widget.setBackgroundAngleId(2);
        // The transparency comes from the name-background default, which is 160 like
        // defaultBackgroundTransparency, so this template follows
        // defaultNameBackgroundTransparency instead.
        widget.setBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setMaxButtonsCount(6);
        // Six comma-separated entries, one per slot allowed by setMaxButtonsCount(6). Every
        // template here keeps the entry count equal to its max buttons count, so change both
        // together.
        widget.setButtonIds("1,2,3,4,0,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        return widget;
    }

    /**
     * Template 3, a 4x3 layout with the big photo that offers no mask or border editing and sets
     * neither. The name is one line at the large size. The message starts with type 0, the small
     * size and three lines. Five buttons fill all five slots.
     */
    private static Widget createWidget3(WidgetType widgetType) {
        Widget widget = new Widget(3, 2);
        widget.setWidgetStyleId(3); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(3); // widget name
        widget.setTypeId(widgetType.getTypeId()); // widget type
        widget.setPhotoSize(PhotoSize.big.toString()); // photo size
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditMessageTypeId(true);
        widget.setCanEditMessageColor(true);
        widget.setCanEditButtons(true); // edit buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        // Three message lines, as in templates 13, 30 and 33. Template 32 allows four, and the
        // other message templates set no line count.
        widget.setMessageMaxLines(3);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(5);
        // Five entries for five slots, the same string as template 33; none of the entries is 0.
        widget.setButtonIds("1,2,3,4,5");
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 4, a group layout with widget style 34 and group style 0. It carries three
     * backgrounds at once, each editable: the plain one, the group one at transparency 80 and the
     * name background. Sorting, click action and the missed-events badge are all enabled, with
     * sort type and click action starting at 0. Templates 36 and 53 reuse its name id 4.
     */
    private static Widget createWidget4(WidgetType widgetType) {
        Widget widget = new Widget(4, 2);
        widget.setWidgetStyleId(34); // widget style
        widget.setWidgetGroupStyleId(0);
        widget.setMenuStyleId(0);
        widget.setNameId(4); // widget name
        widget.setTypeId(widgetType.getTypeId()); // widget type
        widget.setPhotoSize(PhotoSize.small.toString()); // photo size
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        // Two name lines, as in templates 36 and 40. Every other template that sets a line count
        // uses 1.
        widget.setNameMaxLines(2);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 5, a stack layout with middle photo and the same set of editable properties as
     * template 4, including all three backgrounds and sorting. It sets name gravity 1 instead of a
     * name size and line count, so those two values are not set here. Template 7 reuses this
     * template's name id 5.
     */
    private static Widget createWidget5(WidgetType widgetType) {
        Widget widget = new Widget(5, 2);
        widget.setWidgetStyleId(49); // widget style
        // Group style 1 is shared by the three stack templates 5, 6 and 7.
        widget.setWidgetGroupStyleId(1);
        widget.setMenuStyleId(0);
        widget.setNameId(5); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditMenuStyleId(true);
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        // Gravity 1 is passed as a raw int, and template 5 is the only one using it. Templates 14,
        // 16, 26, 31 and 44 to 47 pass 8388611 instead.
        widget.setNameGravity(1);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 6, the stack option without a name. It has no name, click action or badge settings,
     * just photo, plain and group backgrounds and two buttons. Sorting stays editable, as in every
     * stack and group template.
     */
    private static Widget createWidget6(WidgetType widgetType) {
        Widget widget = new Widget(6, 2);
        widget.setWidgetStyleId(50); // widget style
        widget.setWidgetGroupStyleId(1);
        widget.setMenuStyleId(0);
        widget.setNameId(6); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(2);
        // Two entries for setMaxButtonsCount(2). Template 38 uses the same string.
        widget.setButtonIds("1,2");
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 7, listed first among stacks. It shares name id 5 with template 5 and has only the
     * group background; no plain background is set or editable. Like template 5 it sets no name
     * size or line count, and its name starts at position 0 over the shared name background.
     */
    private static Widget createWidget7(WidgetType widgetType) {
        Widget widget = new Widget(7, 1);
        widget.setWidgetStyleId(51); // widget style
        widget.setWidgetGroupStyleId(1);
        widget.setMenuStyleId(0);
        widget.setNameId(5); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 8, the only folder template. Besides the usual photo, name and click action
     * settings, it allows editing the folder image mask, folder image color and folder name. No
     * name size, line count or background colors are set here.
     */
    private static Widget createWidget8(WidgetType widgetType) {
        Widget widget = new Widget(8, 1);
        // Only a group style is set. Templates 8 and 9 are the two factories that never call
        // setWidgetStyleId.
        widget.setWidgetGroupStyleId(2);
        widget.setMenuStyleId(0);
        widget.setNameId(8); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditFolderImageMaskId(true); // edit folder image mask
        widget.setCanEditFolderImageColor(true); // edit folder image color
        widget.setCanEditFolderName(true); // edit folder name
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        // The folder image starts at mask 0 with defaultFolderImageColor, the same pair template 9
        // uses.
        widget.setFolderImageMaskId(0);
        widget.setFolderImageColor(defaultFolderImageColor);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 9 for the folder shortcut: group style 10 and name id 8, the same name id as
     * template 8. It keeps template 8's folder image and click action settings but drops every
     * name setting except the name format, which stays editable and starts at defaultNameFormatId.
     * There is no missed-events badge.
     */
    private static Widget createWidget9(WidgetType widgetType) {
        Widget widget = new Widget(9, 1);
        widget.setWidgetGroupStyleId(10);
        widget.setMenuStyleId(0);
        widget.setNameId(8); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditFolderImageMaskId(true); // edit folder image mask
        widget.setCanEditFolderImageColor(true); // edit folder image color
        widget.setCanEditFolderName(true); // edit folder name
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setFolderImageMaskId(0);
        widget.setFolderImageColor(defaultFolderImageColor);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 10, a 2x2 layout with a middle photo on mask 1, a plain background and three button
     * slots. It has no name or message settings.
     */
    private static Widget createWidget10(WidgetType widgetType) {
        Widget widget = new Widget(10, 2);
        widget.setWidgetStyleId(5); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(7); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        // Mask 1 here, as in the 2x2 photo templates 22, 24 and 41. The 2x2 templates 52 and 57
        // start at 0.
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        // Literal 2, equal to defaultBackgroundAngleId today, so this template does not follow
        // that field if it changes.
        widget.setBackgroundAngleId(2);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(3);
        // Three entries for setMaxButtonsCount(3). Templates 18, 21, 22, 24, 41, 42 and 43 use the
        // same string.
        widget.setButtonIds("1,2,0");
        return widget;
    }

    /**
     * Template 11 in the 4x1 list: small photo on mask 1, a plain background and six button slots.
     * It has no name or message. Template 12 is identical apart from its ids, style 7 and the
     * middle photo size.
     */
    private static Widget createWidget11(WidgetType widgetType) {
        Widget widget = new Widget(11, 2);
        widget.setWidgetStyleId(6); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(9); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(6);
        // Six entries, the same string as templates 12, 13 and 29.
        widget.setButtonIds("1,2,0,3,4,0");
        return widget;
    }

    /**
     * Template 12, the 4x1 twin of template 11 with the middle photo. It has the same flags, mask
     * 1, default background and six-slot button string, so a change meant for both must be made in
     * both factories.
     */
    private static Widget createWidget12(WidgetType widgetType) {
        Widget widget = new Widget(12, 2);
        widget.setWidgetStyleId(7); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(10); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(6);
        widget.setButtonIds("1,2,0,3,4,0");
        return widget;
    }

    /**
     * Template 13, a 4x2 layout with middle photo on mask 1, a plain background and six button
     * slots. Its message starts at type 0, the small message size and three lines. No name fields
     * are set or made editable.
     */
    private static Widget createWidget13(WidgetType widgetType) {
        Widget widget = new Widget(13, 2);
        widget.setWidgetStyleId(8); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(11); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setMessageMaxLines(3);
        widget.setMaxButtonsCount(6);
        widget.setButtonIds("1,2,0,3,4,0");
        return widget;
    }

    /**
     * Template 14, a 4x2 layout that, with template 31, is the only one allowing the photo to be
     * hidden. It has seven button slots, a message with no line count set, and a one-line large
     * name. Templates 14 and 31 set the same flags and values and differ only in ids and widget
     * style (9 here, 25 there).
     */
    private static Widget createWidget14(WidgetType widgetType) {
        Widget widget = new Widget(14, 2);
        widget.setWidgetStyleId(9); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(12); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        // Photo visibility is editable only in templates 14 and 31, and both start it at 0.
        widget.setCanEditPhotoVisibilityId(true);
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setPhotoVisibilityId(0);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(7);
        // Seven entries for setMaxButtonsCount(7), the same string as templates 31 and 32.
        widget.setButtonIds("1,2,3,4,5,6,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        // The same raw gravity value as templates 16, 26, 31 and the SMS lists 44 to 47 use. The
        // call lists set no gravity.
        widget.setNameGravity(8388611);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 15, a 2x1 layout: small photo on mask 1, plain background and two button slots.
     * Template 17 shares the same two-slot string, but unlike template 17 this one allows border
     * editing and has no name.
     */
    private static Widget createWidget15(WidgetType widgetType) {
        Widget widget = new Widget(15, 2);
        widget.setWidgetStyleId(10); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(13); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(2);
        widget.setButtonIds("1,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        return widget;
    }

    /**
     * Template 16, a 2x1 text-only layout. It sets no photo size and no photo, mask, border or
     * button values. It shows a large name with the raw gravity 8388611 and a type 0 message. Name
     * visibility starts at 0 but is not editable.
     */
    private static Widget createWidget16(WidgetType widgetType) {
        Widget widget = new Widget(16, 1);
        widget.setWidgetStyleId(11); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(14); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        // The only setMessageFontId call in the class. Changing defaultMessageFontId affects this
        // template alone.
        widget.setMessageFontId(defaultMessageFontId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameGravity(8388611);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 17, first in the 2x1 list: small photo with an editable mask 0 but no border
     * settings, a plain background and two button slots. Its large one-line name has visibility
     * set to 0 but not editable; only color, font and format can be changed.
     */
    private static Widget createWidget17(WidgetType widgetType) {
        Widget widget = new Widget(17, 1);
        widget.setWidgetStyleId(12); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(15); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setMaskId(0);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(2);
        widget.setButtonIds("1,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 18, a 2x1 layout without a photo: plain background, three button slots and a large
     * one-line name. Name color, font and format can be edited; visibility starts at 0 but cannot
     * be.
     */
    private static Widget createWidget18(WidgetType widgetType) {
        Widget widget = new Widget(18, 2);
        widget.setWidgetStyleId(13); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(16); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(3);
        widget.setButtonIds("1,2,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 19, a 1x1 layout with a plain background behind a small photo, a one-line small
     * name, an editable click action and the missed-events badge. It shares name id 17 with
     * template 20. The two factories set the same flags and values apart from ids and widget style
     * (14 here, 4 there), so keep them in step.
     */
    private static Widget createWidget19(WidgetType widgetType) {
        Widget widget = new Widget(19, 2);
        widget.setWidgetStyleId(14); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(17); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 20, the 1x1 twin of template 19, with widget style 4 and the same name id 17. The
     * flags and starting values are identical; the name format setter just appears before the
     * click action ones here.
     */
    private static Widget createWidget20(WidgetType widgetType) {
        Widget widget = new Widget(20, 2);
        widget.setWidgetStyleId(4); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(17); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        return widget;
    }

    /**
     * Template 21, a 2x2 layout without a photo: plain background, three button slots, a one-line
     * large name, and a type 0 message at the small size with no line count set. Name visibility
     * is set but not editable.
     */
    private static Widget createWidget21(WidgetType widgetType) {
        Widget widget = new Widget(21, 2);
        widget.setWidgetStyleId(15); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(18); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(3);
        widget.setButtonIds("1,2,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        return widget;
    }

    /**
     * Template 22, a 2x2 layout with a middle photo on mask 1, a plain background and three button
     * slots. Templates 22, 24 and 41 set exactly the same flags and values and differ only in ids
     * and widget style (16, 18 and 32). Keep the three in step when changing one.
     */
    private static Widget createWidget22(WidgetType widgetType) {
        Widget widget = new Widget(22, 2);
        widget.setWidgetStyleId(16); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(19); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(3);
        widget.setButtonIds("1,2,0");
        return widget;
    }

    /**
     * Template 23, a 2x2 layout with a middle photo on mask 1, a plain background and a type 0
     * message at the small size. It has no name and sets no buttons, button color or button style.
     */
    private static Widget createWidget23(WidgetType widgetType) {
        Widget widget = new Widget(23, 2);
        widget.setWidgetStyleId(17); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(20); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        return widget;
    }

    /**
     * Template 24, one of the three same-valued 2x2 photo-and-buttons templates with 22 and 41.
     * Here the widget style is 18 and the name id 21.
     */
    private static Widget createWidget24(WidgetType widgetType) {
        Widget widget = new Widget(24, 2);
        widget.setWidgetStyleId(18); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(21); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(3);
        widget.setButtonIds("1,2,0");
        return widget;
    }

    /**
     * Template 25, a 2x2 text layout without a photo or buttons: plain background, a one-line
     * large name and a type 0 message. It is template 21 without the button settings, and its
     * second constructor argument is 1 where template 21 passes 2.
     */
    private static Widget createWidget25(WidgetType widgetType) {
        Widget widget = new Widget(25, 1);
        widget.setWidgetStyleId(19); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(22); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 26, a 4x1 layout with a small photo on mask 0, a plain background and two buttons
     * with no 0 slot. It has a one-line large name with raw gravity 8388611 and a type 0 message.
     * Name visibility starts at 0 but only color, font and format are editable.
     */
    private static Widget createWidget26(WidgetType widgetType) {
        Widget widget = new Widget(26, 2);
        widget.setWidgetStyleId(20); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(23); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(2);
        // Two entries for two slots. Templates 27 and 38 use the same string.
        widget.setButtonIds("1,2");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameGravity(8388611);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        return widget;
    }

    /**
     * Template 27, template 26 without the name: small photo on mask 0, plain background, two
     * buttons and a type 0 message at the small size.
     */
    private static Widget createWidget27(WidgetType widgetType) {
        Widget widget = new Widget(27, 2);
        widget.setWidgetStyleId(21); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(24); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(2);
        widget.setButtonIds("1,2");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        return widget;
    }

    /**
     * Template 28, template 27 without buttons: small photo on mask 0, plain background and a type
     * 0 message. No button color, style, count or ids are set.
     */
    private static Widget createWidget28(WidgetType widgetType) {
        Widget widget = new Widget(28, 1);
        widget.setWidgetStyleId(22); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(25); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        return widget;
    }

    /**
     * Template 29, a 4x1 layout with a middle photo on mask 1, a plain background, six button
     * slots and a one-line name at the small size. Templates 11 and 12 share its button string,
     * but unlike them it has an editable name.
     */
    private static Widget createWidget29(WidgetType widgetType) {
        Widget widget = new Widget(29, 2);
        widget.setWidgetStyleId(23); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(26); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(6);
        widget.setButtonIds("1,2,0,3,4,0");
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 30, a 4x2 layout with a small photo on mask 1, a plain background, a three-line
     * type 0 message and six button slots. Its button string is the same as template 2's. It has
     * no name.
     */
    private static Widget createWidget30(WidgetType widgetType) {
        Widget widget = new Widget(30, 2);
        widget.setWidgetStyleId(24); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(27); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setMessageMaxLines(3);
        widget.setMaxButtonsCount(6);
        widget.setButtonIds("1,2,3,4,0,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        return widget;
    }

    /**
     * Template 31, the 4x2 counterpart of template 14 with widget style 25 and name id 28. It has
     * the same photo visibility option, seven button slots, message and one-line large name with
     * raw gravity 8388611.
     */
    private static Widget createWidget31(WidgetType widgetType) {
        Widget widget = new Widget(31, 2);
        widget.setWidgetStyleId(25); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(28); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditPhotoVisibilityId(true);
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setPhotoVisibilityId(0);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(7);
        widget.setButtonIds("1,2,3,4,5,6,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameGravity(8388611);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 32, the 4x2 layout without a photo: plain background, seven button slots, a
     * one-line large name and a type 0 message.
     */
    private static Widget createWidget32(WidgetType widgetType) {
        Widget widget = new Widget(32, 1);
        widget.setWidgetStyleId(26); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(29); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(7);
        widget.setButtonIds("1,2,3,4,5,6,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        // Four message lines, the only template that starts with more than three.
        widget.setMessageMaxLines(4);
        return widget;
    }

    /**
     * Template 33, a 4x3 layout with the big photo and no background, mask or border settings. It
     * is template 3 without the background fields: the same one-line large name, three-line type 0
     * message and five buttons.
     */
    private static Widget createWidget33(WidgetType widgetType) {
        Widget widget = new Widget(33, 2);
        widget.setWidgetStyleId(27); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(30); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.big.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setMessageMaxLines(3);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(5);
        widget.setButtonIds("1,2,3,4,5");
        return widget;
    }

    /**
     * Template 34, first in the 4x3 list: a big photo, an editable click action starting at 0 and
     * the missed-events badge. It sets a button color and style although it configures no button
     * count or ids, and it has no name, message or background.
     */
    private static Widget createWidget34(WidgetType widgetType) {
        Widget widget = new Widget(34, 1);
        widget.setWidgetStyleId(28); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(31); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.big.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        return widget;
    }

    /**
     * Template 35, a 4x3 layout with the big photo, a type 0 message with no line count set, and
     * six buttons. Its button string is the only six-slot string here without a 0 entry.
     */
    private static Widget createWidget35(WidgetType widgetType) {
        Widget widget = new Widget(35, 2);
        widget.setWidgetStyleId(29); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(32); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.big.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMessageTypeId(true); // edit message format
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setMessageTypeId(0);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(6);
        widget.setButtonIds("1,2,3,4,5,6");
        return widget;
    }

    /**
     * Template 36, a group layout that reuses name id 4 and group style 0 from template 4, but
     * with widget style 45 and only the group background. No plain background is set or editable.
     * Names start at two lines and the small size, as in template 4.
     */
    private static Widget createWidget36(WidgetType widgetType) {
        Widget widget = new Widget(36, 2);
        widget.setWidgetStyleId(45); // widget style
        widget.setWidgetGroupStyleId(0);
        widget.setMenuStyleId(0);
        widget.setNameId(4); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(2);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 37, a group layout with group style 3 and a middle photo. Like template 4 it
     * carries the plain, group and name backgrounds, but its name is one line at the large size.
     * It shares name id 33 with template 38.
     */
    private static Widget createWidget37(WidgetType widgetType) {
        Widget widget = new Widget(37, 2);
        widget.setWidgetStyleId(48); // widget style
        widget.setWidgetGroupStyleId(3);
        widget.setMenuStyleId(0);
        widget.setNameId(33); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 38, the group template with buttons: group style 3 and name id 33 like template 37,
     * mask 1, plain and group backgrounds, and two buttons. It has no name or click action
     * settings but keeps sorting editable.
     */
    private static Widget createWidget38(WidgetType widgetType) {
        Widget widget = new Widget(38, 2);
        widget.setWidgetStyleId(30); // widget style
        widget.setWidgetGroupStyleId(3);
        widget.setMenuStyleId(0);
        widget.setNameId(33); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(2);
        widget.setButtonIds("1,2");
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 39, a group layout with group style 7 and a middle photo. It uses only the group
     * background, plus a one-line large name over the shared name background.
     */
    private static Widget createWidget39(WidgetType widgetType) {
        Widget widget = new Widget(39, 2);
        widget.setWidgetStyleId(47); // widget style
        widget.setWidgetGroupStyleId(7);
        widget.setMenuStyleId(0);
        widget.setNameId(34);
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 40, listed first among group templates: group style 4 and the little photo size.
     * Names are allowed two lines, with the literal name size noted on that line.
     */
    private static Widget createWidget40(WidgetType widgetType) {
        Widget widget = new Widget(40, 1);
        widget.setWidgetStyleId(46); // widget style
        widget.setWidgetGroupStyleId(4); // group style
        widget.setMenuStyleId(0);
        widget.setNameId(35); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.little.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true); // sort by
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize); // item border size 0
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(2);
        // Literal 10, one below defaultNameSmallTextSizeSp, so changing the small default does not
        // move this template's name size.
        widget.setNameSize(10);
        widget.setNamePositionId(0);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 41, a 2x2 layout with widget style 32 and name id 36. It sets the same flags and
     * values as templates 22 and 24: a middle photo on mask 1, a plain background and three button
     * slots.
     */
    private static Widget createWidget41(WidgetType widgetType) {
        Widget widget = new Widget(41, 2);
        widget.setWidgetStyleId(32); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(36); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(3);
        widget.setButtonIds("1,2,0");
        return widget;
    }

    /**
     * Template 42, which adds a one-line large name to template 41's photo, background and
     * three-button set. Name color, font and format are editable; visibility is set to 0 but not
     * editable.
     */
    private static Widget createWidget42(WidgetType widgetType) {
        Widget widget = new Widget(42, 2);
        widget.setWidgetStyleId(33); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(37); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setMaxButtonsCount(3);
        widget.setButtonIds("1,2,0");
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 43, a 2x1 layout with a middle photo on mask 1, a plain background, three button
     * slots and a one-line large name whose visibility, color, font and format are all editable.
     */
    private static Widget createWidget43(WidgetType widgetType) {
        Widget widget = new Widget(43, 2);
        widget.setWidgetStyleId(35); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(38); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtons(true); // edit visible buttons
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true);
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        // Literal 160, equal to defaultBackgroundTransparency today, so this template does not
        // follow that field if it changes.
        widget.setBackgroundTransparency(160);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(3);
        widget.setButtonIds("1,2,0");
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 44, the last SMS list in display order, with widget style 36 and group style 5.
     * Like every list template it neither sets nor allows editing of user ids or menu style. It
     * adds editable date color, date format, list size and SMS type, starting each at 0 or its
     * default color, plus one button slot and both backgrounds.
     */
    private static Widget createWidget44(WidgetType widgetType) {
        Widget widget = new Widget(44, 1);
        widget.setWidgetStyleId(36); // widget style
        widget.setWidgetGroupStyleId(5); // item style
        widget.setNameId(39); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditSmsTypeId(true); // edit sms type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameGravity(8388611);
        // Message type 1 is the start for all four SMS list templates. Every other template that
        // sets a message type starts at 0.
        widget.setMessageTypeId(1);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(1);
        // A single slot holding "10", matching setMaxButtonsCount(1). Templates 44, 45, 50 and 51
        // use this string, and templates 46 to 49 set no buttons.
        widget.setButtonIds("10");
        // Click action 2 is fixed for the SMS lists, since no canEditClickActionId flag is set.
        // The call lists fix it at 1 the same way.
        widget.setClickActionId(2);
        widget.setLastItemsCountId(0);
        widget.setSmsTypeId(0);
        return widget;
    }

    /**
     * Template 45, an SMS list with group style 6. It has the same values as template 44, except
     * that only the group background is set and editable. Across the list templates 44 to 51,
     * group style 5 always comes with a plain background and group style 6 never does.
     */
    private static Widget createWidget45(WidgetType widgetType) {
        Widget widget = new Widget(45, 1);
        widget.setWidgetStyleId(37); // widget style
        widget.setWidgetGroupStyleId(6); // item style
        widget.setNameId(40); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditSmsTypeId(true); // edit sms type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameGravity(8388611);
        widget.setMessageTypeId(1);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(1);
        widget.setButtonIds("10");
        widget.setClickActionId(2);
        widget.setLastItemsCountId(0);
        widget.setSmsTypeId(0);
        return widget;
    }

    /**
     * Template 46, an SMS list with group style 5 and both backgrounds. It is like template 44 but
     * sets no button color, style, count or ids.
     */
    private static Widget createWidget46(WidgetType widgetType) {
        Widget widget = new Widget(46, 1);
        widget.setWidgetStyleId(38); // widget style
        widget.setWidgetGroupStyleId(5); // item style
        widget.setNameId(41); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditSmsTypeId(true); // edit sms type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameGravity(8388611);
        widget.setMessageTypeId(1);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        widget.setClickActionId(2);
        widget.setLastItemsCountId(0);
        widget.setSmsTypeId(0);
        return widget;
    }

    /**
     * Template 47, first in SMS list order: group style 6, only the group background, and no
     * buttons.
     */
    private static Widget createWidget47(WidgetType widgetType) {
        Widget widget = new Widget(47, 1);
        widget.setWidgetStyleId(39); // widget style
        widget.setWidgetGroupStyleId(6); // item style
        widget.setNameId(42); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        // These two flags appear only in this template; name max lines and name size still start
        // at one line and the large size.
        widget.setCanEditNameMaxLines(true); // edit name max lines
        widget.setCanEditNameSize(true); // edit name size
        widget.setCanEditMessageColor(true); // edit message color
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditSmsTypeId(true); // edit sms type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameGravity(8388611);
        widget.setMessageTypeId(1);
        widget.setMessageColor(defaultMessageColor);
        widget.setMessageSize(defaultMessageSmallTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        widget.setClickActionId(2);
        widget.setLastItemsCountId(0);
        widget.setSmsTypeId(0);
        return widget;
    }

    /**
     * Template 48, first of the call list set: group style 6, group background only, and no
     * buttons. Call lists replace the message and SMS settings with a phone number color and a
     * call type, and use click action 1 rather than the SMS lists' 2.
     */
    private static Widget createWidget48(WidgetType widgetType) {
        Widget widget = new Widget(48, 1);
        widget.setWidgetStyleId(40); // widget style
        widget.setWidgetGroupStyleId(6); // item style
        widget.setNameId(43); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditPhoneNumberColor(true); // edit phone number color
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditCallTypeId(true); // edit call type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        // Click action 1 is set here without an edit flag, so it stays fixed, as in every call
        // list template.
        widget.setClickActionId(1);
        // Every call list starts its phone number color at defaultPhoneNumberColor, which resolves
        // the same widget_color_0 resource as the name color.
        widget.setPhoneNumberColor(defaultPhoneNumberColor);
        widget.setLastItemsCountId(0);
        // Call type starts at 0 and stays editable through setCanEditCallTypeId, in all four call
        // list templates.
        widget.setCallTypeId(0);
        return widget;
    }

    /**
     * Template 49, a call list with group style 5, so it adds the plain background to the group
     * one. Like template 48 it has no buttons.
     */
    private static Widget createWidget49(WidgetType widgetType) {
        Widget widget = new Widget(49, 1);
        widget.setWidgetStyleId(41); // widget style
        widget.setWidgetGroupStyleId(5); // item style
        widget.setNameId(44); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditPhoneNumberColor(true); // edit phone number color
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditCallTypeId(true); // edit call type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        widget.setClickActionId(1);
        widget.setPhoneNumberColor(defaultPhoneNumberColor);
        widget.setLastItemsCountId(0);
        widget.setCallTypeId(0);
        return widget;
    }

    /**
     * Template 50, a call list with group style 6 and only the group background. It adds one
     * button slot holding "10", with editable button color and style.
     */
    private static Widget createWidget50(WidgetType widgetType) {
        Widget widget = new Widget(50, 1);
        widget.setWidgetStyleId(42); // widget style
        widget.setWidgetGroupStyleId(6); // item style
        widget.setNameId(45); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditPhoneNumberColor(true); // edit phone number color
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditCallTypeId(true); // edit call type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        widget.setPhoneNumberColor(defaultPhoneNumberColor);
        widget.setClickActionId(1);
        widget.setLastItemsCountId(0);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(1);
        widget.setButtonIds("10");
        widget.setCallTypeId(0);
        return widget;
    }

    /**
     * Template 51, the last call list: group style 5 with both backgrounds and the same single
     * "10" button as template 50.
     */
    private static Widget createWidget51(WidgetType widgetType) {
        Widget widget = new Widget(51, 1);
        widget.setWidgetStyleId(43); // widget style
        widget.setWidgetGroupStyleId(5); // item style
        widget.setNameId(46); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditBackgroundColor(true); // edit background color
        widget.setCanEditBackgroundAngleId(true);
        widget.setCanEditBackgroundTransparency(true);
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditDateColor(true); // edit date color
        widget.setCanEditDateFormatId(true); // edit date format
        widget.setCanEditButtonColor(true); // edit button color
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditPhoneNumberColor(true); // edit phone number color
        widget.setCanEditLastItemsCountId(true); // edit list size
        widget.setCanEditCallTypeId(true); // edit call type
        widget.setMaskId(1);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setBackgroundColor(defaultBackgroundColor);
        widget.setBackgroundAngleId(defaultBackgroundAngleId);
        widget.setBackgroundTransparency(defaultBackgroundTransparency);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setDateColor(defaultDateColor);
        widget.setDateFormatId(0);
        widget.setPhoneNumberColor(defaultPhoneNumberColor);
        widget.setClickActionId(1);
        widget.setLastItemsCountId(0);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setMaxButtonsCount(1);
        widget.setButtonIds("10");
        widget.setCallTypeId(0);
        return widget;
    }

    /**
     * Template 52, a 2x2 single-contact layout with widget style 44 and name id 0, the same name
     * id as templates 0, 56 and 57. It has the same flags as template 1 but uses the middle photo
     * and the large name size.
     */
    private static Widget createWidget52(WidgetType widgetType) {
        Widget widget = new Widget(52, 1);
        widget.setWidgetStyleId(44); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(0); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.middle.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        return widget;
    }

    /**
     * Template 53, a group layout with widget style 53, group style 0 and name id 4, shared with
     * templates 4 and 36. Unlike those two it has no name position setting, starts names at one
     * line at the small size, and uses only the group background.
     */
    private static Widget createWidget53(WidgetType widgetType) {
        Widget widget = new Widget(53, 2);
        widget.setWidgetStyleId(53); // widget style
        widget.setWidgetGroupStyleId(0);
        widget.setMenuStyleId(0);
        widget.setNameId(4); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 54, a group layout with group style 8 and the little photo size. Template 55 sets
     * the same flags and values with group style 9. The two differ only in ids, styles and the
     * constructor's second argument (1 here, 2 there).
     */
    private static Widget createWidget54(WidgetType widgetType) {
        Widget widget = new Widget(54, 1);
        widget.setWidgetStyleId(54); // widget style
        widget.setWidgetGroupStyleId(8); // group style
        widget.setMenuStyleId(0);
        widget.setNameId(51); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.little.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true); // sort by
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 55, the group style 9 twin of template 54, with name id 52 and 2 as the
     * constructor's second argument. Keep both in step when changing their shared settings.
     */
    private static Widget createWidget55(WidgetType widgetType) {
        Widget widget = new Widget(55, 2);
        widget.setWidgetStyleId(55); // widget style
        widget.setWidgetGroupStyleId(9);
        widget.setMenuStyleId(0);
        widget.setNameId(52); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.little.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditGroupBackgroundColor(true); // edit group background color
        widget.setCanEditGroupBackgroundAngleId(true);
        widget.setCanEditGroupBackgroundTransparency(true);
        widget.setCanEditNameVisibilityId(true); // edit name visibility
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanShowMissedEventsBadge(true);
        widget.setCanEditSortTypeId(true); // sort by
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setGroupBackgroundColor(defaultGroupBackgroundColor);
        widget.setGroupBackgroundAngleId(defaultGroupBackgroundAngleId);
        widget.setGroupBackgroundTransparency(defaultGroupBackgroundTransparency);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameSmallTextSizeSp);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setSortTypeId(defaultSortTypeId);
        return widget;
    }

    /**
     * Template 56, the only single shortcut template: widget style 1, a small photo, and an
     * editable click action with no badge. Name format is editable and starts at
     * defaultNameFormatId, but no name color, font, size or visibility is set.
     */
    private static Widget createWidget56(WidgetType widgetType) {
        Widget widget = new Widget(56, 1);
        widget.setWidgetStyleId(1); // widget style
        widget.setMenuStyleId(0);
        widget.setNameId(0); // widget name
        widget.setTypeId(widgetType.getTypeId());
        widget.setPhotoSize(PhotoSize.small.toString());
        widget.setCanEditUserIds(true);
        widget.setCanEditMenuStyleId(true); // edit menu style
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit mask
        widget.setCanEditBorderSize(true); // edit border size
        widget.setCanEditBorderColor(true); // edit border color
        widget.setCanEditClickActionId(true); // edit click action
        widget.setCanEditClickActionIconVisibilityId(true);
        widget.setCanEditButtonStyleId(true); // edit button style
        widget.setCanEditNameTypeId(true); // edit name format
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        widget.setNameTypeId(defaultNameFormatId);
        return widget;
    }

    /**
     * Template 57, listed first among 2x2 templates. It has template 0's exact set of flags,
     * including the movable name position starting at 0, but uses the middle photo and the large
     * name size. Click action starts at 0 with the missed-events badge enabled.
     */
    private static Widget createWidget57(WidgetType widgetType) {
        Widget widget = new Widget(57, 1);
        widget.setWidgetStyleId(57); // widget style id
        widget.setMenuStyleId(0);
        widget.setNameId(0); // widget name id
        widget.setTypeId(widgetType.getTypeId()); // widget type id
        widget.setPhotoSize(PhotoSize.middle.toString()); // photo size
        widget.setCanEditUserIds(true); // edit user ids
        widget.setCanEditMenuStyleId(true); // edit menu style id
        widget.setCanEditPhoto(true); // edit photo
        widget.setCanEditMaskId(true); // edit photo mask id
        widget.setCanEditBorderSize(true); // edit photo border size
        widget.setCanEditBorderColor(true); // edit photo border color
        widget.setCanEditClickActionId(true); // click action id
        widget.setCanEditClickActionIconVisibilityId(true); // click action icon visibility id
        widget.setCanEditNameVisibilityId(true); // edit name visibility id
        widget.setCanEditNameColor(true); // edit name color
        widget.setCanEditNameFontId(true); // edit name font id
        widget.setCanEditNameBackgroundColor(true); // edit name background color
        widget.setCanEditNameBackgroundAngleId(true);
        widget.setCanEditNameBackgroundTransparency(true);
        widget.setCanEditNamePositionId(true);
        widget.setCanEditNameTypeId(true); // edit name format id
        widget.setCanEditButtonStyleId(true); // edit button style id
        widget.setCanShowMissedEventsBadge(true);
        widget.setMaskId(0);
        widget.setBorderSize(defaultBorderSize);
        widget.setBorderColor(defaultBorderColor);
        widget.setClickActionId(0);
        widget.setClickActionIconVisibilityId(defaultClickActionIconVisibilityId);
        widget.setNameVisibilityId(0);
        widget.setNameColor(defaultNameColor);
        widget.setNameFontId(defaultNameFontId);
        widget.setNameMaxLines(1);
        widget.setNameSize(defaultNameLargeTextSizeSp);
        widget.setNameBackgroundColor(defaultNameBackgroundColor);
        widget.setNameBackgroundAngleId(defaultNameBackgroundAngleId);
        widget.setNameBackgroundTransparency(defaultNameBackgroundTransparency);
        widget.setNamePositionId(0);
        widget.setNameTypeId(defaultNameFormatId);
        widget.setButtonColor(defaultButtonColor);
        widget.setButtonStyleId(defaultButtonStyleId);
        return widget;
    }

}

package unnamed;

import android.view.Gravity;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.AppComponent;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetConfig;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;

/**
 * Builds the WidgetConfig presets for each WidgetType. Every member is static, and nothing in this
 * class creates an instance of it. Each factory follows the same order: construct with an id, set
 * the text size and theme, switch on the edit flags, then fill in the values those flags cover.
 */
public abstract class WidgetPresets {

    /**
     * Passed to setSortType or assigned to colorScheme by every preset that sets a color
     * scheme. Changing it changes all of them at once. Presets that never set a color scheme keep
     * whatever WidgetConfig starts with.
     */
    public static final SortType styleType = SortType.CUSTOM;

    static {
        AppComponent appComponent = App.appComponent;
    }

    /**
     * Every color below is resolved once, while the class initializes, through
     * App.instance.getResources(). If that call throws, the class fails to initialize and every
     * preset method here becomes unusable. The values stay fixed for as long as the class is
     * loaded. Only widget_color_0 and widget_color_3 are read, so several differently named fields
     * hold the same color. Pointing one field at another resource changes only the presets that
     * read that field. This field is read as nameColor and as titleColor.
     */
    public static final int colorSurface = App.instance.getResources().getColor(R.color.widget_color_0);
    /**
     * Read only as nameColor by conf8 and conf9. Every other preset takes its name color from
     * colorSurface.
     */
    public static final int colorAlt = App.instance.getResources().getColor(R.color.widget_color_3);
    /**
     * Read only as messageColor, in the presets of cases 11 and 12.
     */
    public static final int colorText = App.instance.getResources().getColor(R.color.widget_color_0);
    /**
     * Read as infoColor by every preset that sets an info color.
     */
    public static final int colorIcon = App.instance.getResources().getColor(R.color.widget_color_0);
    /**
     * Read only as dateColor, in the four presets of case 12.
     */
    public static final int colorStroke = App.instance.getResources().getColor(R.color.widget_color_0);
    /**
     * Read as buttonsColor by every preset that sets one.
     */
    public static final int colorHighlight = App.instance.getResources().getColor(R.color.widget_color_0);
    /**
     * Read as nameShadowColor and titleShadowColor.
     */
    public static final int colorSecondary = App.instance.getResources().getColor(R.color.widget_color_3);
    /**
     * This value is read only as nameShadowRadius and titleShadowRadius, each time widened to int.
     * Widening a byte to int keeps the value, so every such radius in this class is 2.
     */
    public static final byte strokeWidth = 2;
    /**
     * Read as borderColor by every preset that sets a border.
     */
    public static final int colorHint = App.instance.getResources().getColor(R.color.widget_color_3);
    /**
     * Read as frameColor by every preset that sets a frame.
     */
    public static final int colorBorder = App.instance.getResources().getColor(R.color.widget_color_3);
    /**
     * Read only as iconColor, by conf8 and conf9.
     */
    public static final int colorShadow = App.instance.getResources().getColor(R.color.widget_color_0);
    /**
     * This value is read only once, as conf8's titleShadowAlpha, widened to int as 200. It is
     * equal to, but independent of, maxAlpha and of the literal 200 used for borderAlpha and
     * nameShadowAlpha.
     */
    public static final short defaultAlpha = 200;
    /**
     * Read only as dividerColor, by conf8 and conf9.
     */
    public static final int colorTint = App.instance.getResources().getColor(R.color.widget_color_0);
    /**
     * This value is read only as dividerAlpha, in conf8 and conf9, widened to int as 200. Changing
     * it leaves titleShadowAlpha and every literal 200 untouched.
     */
    public static final short maxAlpha = 200;
    /**
     * Read as backgroundColor and, in conf8 and conf9, also as headerColor. A change here recolors
     * both.
     */
    public static final int colorBackdrop = App.instance.getResources().getColor(R.color.widget_color_0);

    /**
     * Five buttons with name and info text, without background, border or frame settings. Inline
     * preset cf3 differs by adding a border and by its constructor arguments.
     */
    public static WidgetConfig createPreset33(final WidgetType widgetType) {
        // The first constructor argument equals the preset number, as it does for every preset
        // here. The other numeric arguments are passed through unchanged.
        WidgetConfig cf = new WidgetConfig(33, 1, widgetType, 27, 30);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.BIG);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setBorderSize(0);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setMessageMaxLines(3);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        // buttonActions holds one comma-separated entry per button. Here "1,2,3,4,5" has five
        // entries to match buttonCount = 5. Every preset in this class keeps the two in step, so
        // change them together.
        cf.setMaxButtonsCount(5);
        cf.setButtonIds("1,2,3,4,5");
        return cf;
    }

    /**
     * Buttons and info text only. No name field or name edit flag is set, so those stay at
     * WidgetConfig's initial values. Six buttons, with one action entry for each.
     */
    public static WidgetConfig createPreset35(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(35, 1, widgetType, 29, 32);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.BIG);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setBorderSize(0);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(6);
        cf.setButtonIds("1,2,3,4,5,6");
        return cf;
    }

    /**
     * Used by the ordinal 6 list. It has both a border and a frame, with layoutVariant 3. That
     * layoutVariant and the fifth constructor argument 33 are shared with cf38 in the same list.
     */
    public static WidgetConfig createPreset37(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(37, 2, widgetType, 48, 33);
        cf.setWidgetGroupStyleId(3);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditGroupBackgroundId(true);
        cf.setCanEditGroupBackgroundColor(true);
        cf.setCanEditGroupBackgroundAngleId(true);
        cf.setCanEditGroupBackgroundTransparency(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNamePositionId(true);
        cf.setCanEditNameBackgroundColor(true);
        cf.setCanEditNameBackgroundAngleId(true);
        cf.setCanEditNameBackgroundTransparency(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setCanEditSortTypeId(true);
        cf.setCanEditColumnCount(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setGroupBackgroundId(0);
        cf.setGroupBackgroundColor(colorBorder);
        cf.setGroupBackgroundAngleId(3);
        cf.setGroupBackgroundTransparency(80);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNamePositionId(0);
        cf.setNameBackgroundColor(colorSecondary);
        // This resolves to 2, the value of strokeWidth.
        cf.setNameBackgroundAngleId((int) strokeWidth);
        cf.setNameBackgroundTransparency(200);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setSortType(styleType);
        return cf;
    }

    /**
     * Matches preset 37 except that it has no border fields or border edit flags, uses
     * layoutVariant 7, and takes its own constructor arguments.
     */
    public static WidgetConfig createPreset39(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(39, 2, widgetType, 47, 34);
        cf.setWidgetGroupStyleId(7);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditGroupBackgroundId(true);
        cf.setCanEditGroupBackgroundColor(true);
        cf.setCanEditGroupBackgroundAngleId(true);
        cf.setCanEditGroupBackgroundTransparency(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNamePositionId(true);
        cf.setCanEditNameBackgroundColor(true);
        cf.setCanEditNameBackgroundAngleId(true);
        cf.setCanEditNameBackgroundTransparency(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setCanEditSortTypeId(true);
        cf.setCanEditColumnCount(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setGroupBackgroundId(0);
        cf.setGroupBackgroundColor(colorBorder);
        cf.setGroupBackgroundAngleId(3);
        cf.setGroupBackgroundTransparency(80);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNamePositionId(0);
        cf.setNameBackgroundColor(colorSecondary);
        cf.setNameBackgroundAngleId((int) strokeWidth);
        cf.setNameBackgroundTransparency(200);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setSortType(styleType);
        return cf;
    }

    /**
     * Used by the ordinal 6 list even though its id is 4. It has a border plus a frame, SMALL
     * text, and up to 2 name lines at size 11. Its fifth constructor argument, 4, is also used by
     * cf53 and cf36.
     */
    public static WidgetConfig createPreset4(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(4, 2, widgetType, 34, 4);
        cf.setWidgetGroupStyleId(0);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.SMALL);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditGroupBackgroundId(true);
        cf.setCanEditGroupBackgroundColor(true);
        cf.setCanEditGroupBackgroundAngleId(true);
        cf.setCanEditGroupBackgroundTransparency(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNamePositionId(true);
        cf.setCanEditNameBackgroundColor(true);
        cf.setCanEditNameBackgroundAngleId(true);
        cf.setCanEditNameBackgroundTransparency(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setCanEditSortTypeId(true);
        cf.setCanEditColumnCount(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setGroupBackgroundId(0);
        cf.setGroupBackgroundColor(colorBorder);
        cf.setGroupBackgroundAngleId(3);
        cf.setGroupBackgroundTransparency(80);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        // Two name lines at size 11, where the MIDDLE-text presets use one line at 16.
        cf.setNameMaxLines(2);
        cf.setNameSize(11);
        cf.setNamePositionId(0);
        cf.setNameBackgroundColor(colorSecondary);
        cf.setNameBackgroundAngleId((int) strokeWidth);
        cf.setNameBackgroundTransparency(200);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setSortType(styleType);
        return cf;
    }

    /**
     * Sets the same fields to the same values as presets 10, 22 and 24. Only the constructor
     * arguments differ, and preset 41's second argument is 2 rather than 1 for 10 and 24.
     */
    public static WidgetConfig createPreset41(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(41, 2, widgetType, 32, 36);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        return cf;
    }

    /**
     * Like preset 41, but with name font, color, size and style values and their edit flags.
     * nameEditable itself is not set, unlike in preset 43.
     */
    public static WidgetConfig createPreset42(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(42, 2, widgetType, 33, 37);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        return cf;
    }

    /**
     * Same as preset 42, except that nameEditable is also set and borderAlpha is 160.
     */
    public static WidgetConfig createPreset43(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(43, 2, widgetType, 35, 38);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        // 160 here; every other border in this class uses alpha 200.
        cf.setBackgroundTransparency(160);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        return cf;
    }

    /**
     * Matches preset 1 in every field except nameTextSize, which is 16 here and 11 there. The
     * constructor arguments also differ.
     */
    public static WidgetConfig createPreset52(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(52, 1, widgetType, 44, 0);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameBackgroundColor(true);
        cf.setCanEditNameBackgroundAngleId(true);
        cf.setCanEditNameBackgroundTransparency(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNameBackgroundColor(colorSecondary);
        cf.setNameBackgroundAngleId((int) strokeWidth);
        cf.setNameBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Matches preset 0 in every field except nameTextSize, which is 16 here and 11 there. Unlike
     * presets 52 and 1, it also sets nameShadowStyle and makes it editable.
     */
    public static WidgetConfig createPreset57(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(57, 1, widgetType, 57, 0);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameBackgroundColor(true);
        cf.setCanEditNameBackgroundAngleId(true);
        cf.setCanEditNameBackgroundTransparency(true);
        cf.setCanEditNamePositionId(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNameBackgroundColor(colorSecondary);
        cf.setNameBackgroundAngleId((int) strokeWidth);
        cf.setNameBackgroundTransparency(200);
        cf.setNamePositionId(0);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Photo preset with a border and no frame. It matches preset 19 except that namePhotoSizeType is 16
     * here and 11 there, and the constructor arguments differ.
     */
    public static WidgetConfig createPreset58(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(58, 2, widgetType, 58, 17);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Same field values as preset 58, with different constructor arguments (59 instead of 58 for
     * the fourth).
     */
    public static WidgetConfig createPreset59(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(59, 2, widgetType, 59, 17);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    public static WidgetConfig createPreset60(final WidgetType widgetType) {
        // Preset 60 takes the same fourth and fifth constructor arguments (58, 17) as preset 58,
        // and every field below matches preset 58. Only the id and the list it is added to differ.
        // An edit to one is not carried over to the other.
        WidgetConfig cf = new WidgetConfig(60, 2, widgetType, 58, 17);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    public static WidgetConfig createPreset61(final WidgetType widgetType) {
        // Preset 61 mirrors preset 59 in the same way: the same arguments (59, 17) and the same
        // field values, with only the id differing. Change both if they are meant to stay alike.
        WidgetConfig cf = new WidgetConfig(61, 2, widgetType, 59, 17);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    // Presets are chosen by the widget type's ordinal.
    public static ArrayList<WidgetConfig> createPresets(final WidgetType widgetType) {
        // Each call builds a new list and new WidgetConfig objects, so a caller can change what it
        // receives without affecting later calls. Across all cases, the ids 0 to 61 (the first
        // constructor argument) each appear exactly once. Keep a new preset's id distinct to
        // preserve that.
        ArrayList<WidgetConfig> list = new ArrayList<>();
        // Calling ordinal() on a null widgetType throws NullPointerException before any list is
        // built. The cases depend on the declaration order of the WidgetType constants. Inserting
        // or reordering a constant silently moves every later type onto another group of presets,
        // and nothing fails at compile time.
        switch (widgetType.ordinal()) {
            case 0:
                list.add(createPreset0(widgetType));
                list.add(createPreset1(widgetType));
                list.add(createPreset19(widgetType));
                list.add(createPreset20(widgetType));
                break;
            case 1:
                list.add(createPreset17(widgetType));
                list.add(createPreset15(widgetType));
                list.add(createPreset60(widgetType));
                list.add(createPreset61(widgetType));
                list.add(createPreset18(widgetType));
                list.add(createPreset43(widgetType));
                list.add(createPreset16(widgetType));
                break;
            case 2:
                list.add(createPreset57(widgetType));
                list.add(createPreset52(widgetType));
                list.add(createPreset24(widgetType));
                list.add(createPreset10(widgetType));
                list.add(createPreset58(widgetType));
                list.add(createPreset59(widgetType));
                list.add(createPreset42(widgetType));
                list.add(createPreset41(widgetType));
                list.add(createPreset22(widgetType));
                list.add(createPreset25(widgetType));
                list.add(createPreset21(widgetType));
                list.add(createPreset23(widgetType));
                break;
            case 3:
                list.add(createPreset2(widgetType));
                list.add(createPreset11(widgetType));
                list.add(createPreset29(widgetType));
                list.add(createPreset12(widgetType));
                list.add(createPreset28(widgetType));
                list.add(createPreset26(widgetType));
                list.add(createPreset27(widgetType));
                break;
            case 4:
                list.add(createPreset32(widgetType));
                list.add(createPreset13(widgetType));
                list.add(createPreset30(widgetType));
                list.add(createPreset14(widgetType));
                list.add(createPreset31(widgetType));
                break;
            // The first two presets of this case are built inline rather than through a factory
            // method. They are added before presets 33 and 35, so the list order is 34, 3, 33, 35.
            case 5: {
                // Photo and buttons color only. No name, info, border or background color is set,
                // so those stay at WidgetConfig's initial values.
                WidgetConfig cf34 = new WidgetConfig(34, 1, widgetType, 28, 31);
                cf34.setMenuStyleId(0);
                cf34.setPhotoSize(PhotoSizeType.BIG);
                cf34.setCanEditUserIds(true);
                cf34.setCanEditMenuStyleId(true);
                cf34.setCanEditPhoto(true);
                cf34.setCanEditNoPhotoImageId(true);
                cf34.setCanEditClickActionId(true);
                cf34.setCanEditClickActionIconVisibilityId(true);
                cf34.setCanEditButtonStyleId(true);
                cf34.setCanShowMissedEventsBadge(true);
                cf34.setBorderSize(0);
                cf34.setClickActionId(0);
                cf34.setClickActionIconVisibilityId(1);
                cf34.setButtonColor(colorHighlight);
                cf34.setButtonStyleId(0);
                list.add(cf34);

                // The same as preset 33 plus border settings and their four edit flags, with
                // constructor arguments (3, 3).
                WidgetConfig cf3 = new WidgetConfig(3, 1, widgetType, 3, 3);
                cf3.setMenuStyleId(0);
                cf3.setPhotoSize(PhotoSizeType.BIG);
                cf3.setCanEditUserIds(true);
                cf3.setCanEditMenuStyleId(true);
                cf3.setCanEditPhoto(true);
                cf3.setCanEditNoPhotoImageId(true);
                cf3.setCanEditBackgroundId(true);
                cf3.setCanEditBackgroundColor(true);
                cf3.setCanEditBackgroundAngleId(true);
                cf3.setCanEditBackgroundTransparency(true);
                cf3.setCanEditNameVisibilityId(true);
                cf3.setCanEditNameColor(true);
                cf3.setCanEditNameFontId(true);
                cf3.setCanEditNameSize(true);
                cf3.setCanEditNameTypeId(true);
                cf3.setCanEditMessageTypeId(true);
                cf3.setCanEditMessageColor(true);
                cf3.setCanEditMessageSize(true);
                cf3.setCanEditButtons(true);
                cf3.setCanEditButtonColor(true);
                cf3.setCanEditButtonStyleId(true);
                cf3.setBorderSize(0);
                cf3.setBackgroundId(0);
                cf3.setBackgroundColor(colorHint);
                cf3.setBackgroundAngleId(3);
                cf3.setBackgroundTransparency(200);
                cf3.setNameVisibilityId(0);
                cf3.setNameColor(colorSurface);
                cf3.setNameFontId(2);
                cf3.setNameMaxLines(1);
                cf3.setNameSize(16);
                cf3.setMessageTypeId(0);
                cf3.setMessageColor(colorIcon);
                cf3.setMessageSize(14);
                cf3.setMessageMaxLines(3);
                cf3.setButtonColor(colorHighlight);
                cf3.setButtonStyleId(0);
                cf3.setMaxButtonsCount(5);
                cf3.setButtonIds("1,2,3,4,5");
                list.add(cf3);

                list.add(createPreset33(widgetType));
                list.add(createPreset35(widgetType));
                break;
            }
            case 6: {
                // LITTLE applies only to cf40, cf54 and cf55. The later presets in this case use
                // SMALL or MIDDLE.
                PhotoSizeType little = PhotoSizeType.LITTLE;

                // layoutVariant 4 with a frame and no border. Two name lines at size 10, the
                // smallest name size in this class.
                WidgetConfig cf40 = new WidgetConfig(40, 1, widgetType, 46, 35);
                cf40.setWidgetGroupStyleId(4);
                cf40.setMenuStyleId(0);
                cf40.setPhotoSize(little);
                cf40.setCanEditUserIds(true);
                cf40.setCanEditMenuStyleId(true);
                cf40.setCanEditPhoto(true);
                cf40.setCanEditNoPhotoImageId(true);
                cf40.setCanEditMaskId(true);
                cf40.setCanEditBorderSize(true);
                cf40.setCanEditBorderColor(true);
                cf40.setCanEditGroupBackgroundId(true);
                cf40.setCanEditGroupBackgroundColor(true);
                cf40.setCanEditGroupBackgroundAngleId(true);
                cf40.setCanEditGroupBackgroundTransparency(true);
                cf40.setCanEditNameVisibilityId(true);
                cf40.setCanEditNameColor(true);
                cf40.setCanEditNameFontId(true);
                cf40.setCanEditNameSize(true);
                cf40.setCanEditNamePositionId(true);
                cf40.setCanEditNameBackgroundColor(true);
                cf40.setCanEditNameBackgroundAngleId(true);
                cf40.setCanEditNameBackgroundTransparency(true);
                cf40.setCanEditNameTypeId(true);
                cf40.setCanEditClickActionId(true);
                cf40.setCanEditClickActionIconVisibilityId(true);
                cf40.setCanEditButtonStyleId(true);
                cf40.setCanShowMissedEventsBadge(true);
                cf40.setCanEditSortTypeId(true);
                cf40.setCanEditColumnCount(true);
                cf40.setMaskId(2);
                cf40.setBorderSize(0);
                cf40.setBorderColor(colorBackdrop);
                cf40.setGroupBackgroundId(0);
                cf40.setGroupBackgroundColor(colorBorder);
                cf40.setGroupBackgroundAngleId(3);
                cf40.setGroupBackgroundTransparency(80);
                cf40.setNameVisibilityId(0);
                cf40.setNameColor(colorSurface);
                cf40.setNameFontId(2);
                cf40.setNameMaxLines(2);
                cf40.setNameSize(10);
                cf40.setNamePositionId(0);
                cf40.setNameBackgroundColor(colorSecondary);
                cf40.setNameBackgroundAngleId((int) strokeWidth);
                cf40.setNameBackgroundTransparency(200);
                cf40.setClickActionId(0);
                cf40.setClickActionIconVisibilityId(1);
                cf40.setButtonColor(colorHighlight);
                cf40.setButtonStyleId(0);
                cf40.setSortType(styleType);
                list.add(cf40);

                // layoutVariant 8. The name shadow color, radius and alpha are set and editable,
                // but nameShadowStyle and its edit flag are not. The same holds for cf55 and cf53.
                WidgetConfig cf54 = new WidgetConfig(54, 1, widgetType, 54, 51);
                cf54.setWidgetGroupStyleId(8);
                cf54.setMenuStyleId(0);
                cf54.setPhotoSize(little);
                cf54.setCanEditUserIds(true);
                cf54.setCanEditMenuStyleId(true);
                cf54.setCanEditPhoto(true);
                cf54.setCanEditNoPhotoImageId(true);
                cf54.setCanEditMaskId(true);
                cf54.setCanEditBorderSize(true);
                cf54.setCanEditBorderColor(true);
                cf54.setCanEditGroupBackgroundId(true);
                cf54.setCanEditGroupBackgroundColor(true);
                cf54.setCanEditGroupBackgroundAngleId(true);
                cf54.setCanEditGroupBackgroundTransparency(true);
                cf54.setCanEditNameVisibilityId(true);
                cf54.setCanEditNameColor(true);
                cf54.setCanEditNameFontId(true);
                cf54.setCanEditNameSize(true);
                cf54.setCanEditNameBackgroundColor(true);
                cf54.setCanEditNameBackgroundAngleId(true);
                cf54.setCanEditNameBackgroundTransparency(true);
                cf54.setCanEditNameTypeId(true);
                cf54.setCanEditClickActionId(true);
                cf54.setCanEditClickActionIconVisibilityId(true);
                cf54.setCanEditButtonStyleId(true);
                cf54.setCanShowMissedEventsBadge(true);
                cf54.setCanEditSortTypeId(true);
                cf54.setCanEditColumnCount(true);
                cf54.setMaskId(2);
                cf54.setBorderSize(0);
                cf54.setBorderColor(colorBackdrop);
                cf54.setGroupBackgroundId(0);
                cf54.setGroupBackgroundColor(colorBorder);
                cf54.setGroupBackgroundAngleId(3);
                cf54.setGroupBackgroundTransparency(80);
                cf54.setNameVisibilityId(0);
                cf54.setNameColor(colorSurface);
                cf54.setNameFontId(2);
                cf54.setNameMaxLines(1);
                cf54.setNameSize(11);
                cf54.setNameBackgroundColor(colorSecondary);
                cf54.setNameBackgroundAngleId((int) strokeWidth);
                cf54.setNameBackgroundTransparency(200);
                cf54.setClickActionId(0);
                cf54.setClickActionIconVisibilityId(1);
                cf54.setButtonColor(colorHighlight);
                cf54.setButtonStyleId(0);
                cf54.setSortType(styleType);
                list.add(cf54);

                // Identical to cf54 except for layoutVariant 9 and the constructor arguments.
                WidgetConfig cf55 = new WidgetConfig(55, 1, widgetType, 55, 52);
                cf55.setWidgetGroupStyleId(9);
                cf55.setMenuStyleId(0);
                cf55.setPhotoSize(little);
                cf55.setCanEditUserIds(true);
                cf55.setCanEditMenuStyleId(true);
                cf55.setCanEditPhoto(true);
                cf55.setCanEditNoPhotoImageId(true);
                cf55.setCanEditMaskId(true);
                cf55.setCanEditBorderSize(true);
                cf55.setCanEditBorderColor(true);
                cf55.setCanEditGroupBackgroundId(true);
                cf55.setCanEditGroupBackgroundColor(true);
                cf55.setCanEditGroupBackgroundAngleId(true);
                cf55.setCanEditGroupBackgroundTransparency(true);
                cf55.setCanEditNameVisibilityId(true);
                cf55.setCanEditNameColor(true);
                cf55.setCanEditNameFontId(true);
                cf55.setCanEditNameSize(true);
                cf55.setCanEditNameBackgroundColor(true);
                cf55.setCanEditNameBackgroundAngleId(true);
                cf55.setCanEditNameBackgroundTransparency(true);
                cf55.setCanEditNameTypeId(true);
                cf55.setCanEditClickActionId(true);
                cf55.setCanEditClickActionIconVisibilityId(true);
                cf55.setCanEditButtonStyleId(true);
                cf55.setCanShowMissedEventsBadge(true);
                cf55.setCanEditSortTypeId(true);
                cf55.setCanEditColumnCount(true);
                cf55.setMaskId(2);
                cf55.setBorderSize(0);
                cf55.setBorderColor(colorBackdrop);
                cf55.setGroupBackgroundId(0);
                cf55.setGroupBackgroundColor(colorBorder);
                cf55.setGroupBackgroundAngleId(3);
                cf55.setGroupBackgroundTransparency(80);
                cf55.setNameVisibilityId(0);
                cf55.setNameColor(colorSurface);
                cf55.setNameFontId(2);
                cf55.setNameMaxLines(1);
                cf55.setNameSize(11);
                cf55.setNameBackgroundColor(colorSecondary);
                cf55.setNameBackgroundAngleId((int) strokeWidth);
                cf55.setNameBackgroundTransparency(200);
                cf55.setClickActionId(0);
                cf55.setClickActionIconVisibilityId(1);
                cf55.setButtonColor(colorHighlight);
                cf55.setButtonStyleId(0);
                cf55.setSortType(styleType);
                list.add(cf55);

                // layoutVariant 0 with SMALL text, frame only. It shares the fifth constructor
                // argument 4 with preset 4 and cf36.
                WidgetConfig cf53 = new WidgetConfig(53, 2, widgetType, 53, 4);
                cf53.setWidgetGroupStyleId(0);
                cf53.setMenuStyleId(0);
                cf53.setPhotoSize(PhotoSizeType.SMALL);
                cf53.setCanEditUserIds(true);
                cf53.setCanEditMenuStyleId(true);
                cf53.setCanEditPhoto(true);
                cf53.setCanEditNoPhotoImageId(true);
                cf53.setCanEditMaskId(true);
                cf53.setCanEditBorderSize(true);
                cf53.setCanEditBorderColor(true);
                cf53.setCanEditGroupBackgroundId(true);
                cf53.setCanEditGroupBackgroundColor(true);
                cf53.setCanEditGroupBackgroundAngleId(true);
                cf53.setCanEditGroupBackgroundTransparency(true);
                cf53.setCanEditNameVisibilityId(true);
                cf53.setCanEditNameColor(true);
                cf53.setCanEditNameFontId(true);
                cf53.setCanEditNameSize(true);
                cf53.setCanEditNameBackgroundColor(true);
                cf53.setCanEditNameBackgroundAngleId(true);
                cf53.setCanEditNameBackgroundTransparency(true);
                cf53.setCanEditNameTypeId(true);
                cf53.setCanEditClickActionId(true);
                cf53.setCanEditClickActionIconVisibilityId(true);
                cf53.setCanEditButtonStyleId(true);
                cf53.setCanShowMissedEventsBadge(true);
                cf53.setCanEditSortTypeId(true);
                cf53.setCanEditColumnCount(true);
                cf53.setMaskId(2);
                cf53.setBorderSize(0);
                cf53.setBorderColor(colorBackdrop);
                cf53.setGroupBackgroundId(0);
                cf53.setGroupBackgroundColor(colorBorder);
                cf53.setGroupBackgroundAngleId(3);
                cf53.setGroupBackgroundTransparency(80);
                cf53.setNameVisibilityId(0);
                cf53.setNameColor(colorSurface);
                cf53.setNameFontId(2);
                cf53.setNameMaxLines(1);
                cf53.setNameSize(11);
                cf53.setNameBackgroundColor(colorSecondary);
                cf53.setNameBackgroundAngleId((int) strokeWidth);
                cf53.setNameBackgroundTransparency(200);
                cf53.setClickActionId(0);
                cf53.setClickActionIconVisibilityId(1);
                cf53.setButtonColor(colorHighlight);
                cf53.setButtonStyleId(0);
                cf53.setSortType(styleType);
                list.add(cf53);

                // Like cf53, but it also sets nameShadowStyle with its edit flag and allows 2 name
                // lines. Unlike preset 4, it has no border.
                WidgetConfig cf36 = new WidgetConfig(36, 2, widgetType, 45, 4);
                cf36.setWidgetGroupStyleId(0);
                cf36.setMenuStyleId(0);
                cf36.setPhotoSize(PhotoSizeType.SMALL);
                cf36.setCanEditUserIds(true);
                cf36.setCanEditMenuStyleId(true);
                cf36.setCanEditPhoto(true);
                cf36.setCanEditNoPhotoImageId(true);
                cf36.setCanEditMaskId(true);
                cf36.setCanEditBorderSize(true);
                cf36.setCanEditBorderColor(true);
                cf36.setCanEditGroupBackgroundId(true);
                cf36.setCanEditGroupBackgroundColor(true);
                cf36.setCanEditGroupBackgroundAngleId(true);
                cf36.setCanEditGroupBackgroundTransparency(true);
                cf36.setCanEditNameVisibilityId(true);
                cf36.setCanEditNameColor(true);
                cf36.setCanEditNameFontId(true);
                cf36.setCanEditNameSize(true);
                cf36.setCanEditNamePositionId(true);
                cf36.setCanEditNameBackgroundColor(true);
                cf36.setCanEditNameBackgroundAngleId(true);
                cf36.setCanEditNameBackgroundTransparency(true);
                cf36.setCanEditNameTypeId(true);
                cf36.setCanEditClickActionId(true);
                cf36.setCanEditClickActionIconVisibilityId(true);
                cf36.setCanEditButtonStyleId(true);
                cf36.setCanShowMissedEventsBadge(true);
                cf36.setCanEditSortTypeId(true);
                cf36.setCanEditColumnCount(true);
                cf36.setMaskId(2);
                cf36.setBorderSize(0);
                cf36.setBorderColor(colorBackdrop);
                cf36.setGroupBackgroundId(0);
                cf36.setGroupBackgroundColor(colorBorder);
                cf36.setGroupBackgroundAngleId(3);
                cf36.setGroupBackgroundTransparency(80);
                cf36.setNameVisibilityId(0);
                cf36.setNameColor(colorSurface);
                cf36.setNameFontId(2);
                cf36.setNameMaxLines(2);
                cf36.setNameSize(11);
                cf36.setNamePositionId(0);
                cf36.setNameBackgroundColor(colorSecondary);
                cf36.setNameBackgroundAngleId((int) strokeWidth);
                cf36.setNameBackgroundTransparency(200);
                cf36.setClickActionId(0);
                cf36.setClickActionIconVisibilityId(1);
                cf36.setButtonColor(colorHighlight);
                cf36.setButtonStyleId(0);
                cf36.setSortType(styleType);
                list.add(cf36);

                // The named factories are interleaved with inline presets. The returned order is
                // the order of these add calls, not the order of the ids.
                list.add(createPreset4(widgetType));
                list.add(createPreset39(widgetType));
                list.add(createPreset37(widgetType));

                // Border plus frame with two buttons, and no name fields. It shares layoutVariant
                // 3 and the fifth constructor argument 33 with preset 37.
                WidgetConfig cf38 = new WidgetConfig(38, 2, widgetType, 30, 33);
                cf38.setWidgetGroupStyleId(3);
                cf38.setMenuStyleId(0);
                cf38.setPhotoSize(PhotoSizeType.MIDDLE);
                cf38.setCanEditUserIds(true);
                cf38.setCanEditMenuStyleId(true);
                cf38.setCanEditPhoto(true);
                cf38.setCanEditNoPhotoImageId(true);
                cf38.setCanEditMaskId(true);
                cf38.setCanEditBorderSize(true);
                cf38.setCanEditBorderColor(true);
                cf38.setCanEditButtons(true);
                cf38.setCanEditButtonColor(true);
                cf38.setCanEditButtonStyleId(true);
                cf38.setCanEditBackgroundId(true);
                cf38.setCanEditBackgroundColor(true);
                cf38.setCanEditBackgroundAngleId(true);
                cf38.setCanEditBackgroundTransparency(true);
                cf38.setCanEditGroupBackgroundId(true);
                cf38.setCanEditGroupBackgroundColor(true);
                cf38.setCanEditGroupBackgroundAngleId(true);
                cf38.setCanEditGroupBackgroundTransparency(true);
                cf38.setCanEditSortTypeId(true);
                cf38.setCanEditColumnCount(true);
                cf38.setMaskId(2);
                cf38.setBorderSize(0);
                cf38.setBorderColor(colorBackdrop);
                cf38.setBackgroundId(0);
                cf38.setBackgroundColor(colorHint);
                cf38.setBackgroundAngleId(3);
                cf38.setBackgroundTransparency(200);
                cf38.setGroupBackgroundId(0);
                cf38.setGroupBackgroundColor(colorBorder);
                cf38.setGroupBackgroundAngleId(3);
                cf38.setGroupBackgroundTransparency(80);
                cf38.setButtonColor(colorHighlight);
                cf38.setButtonStyleId(0);
                // Two buttons, matched by the two entries in "1,2".
                cf38.setMaxButtonsCount(2);
                cf38.setButtonIds("1,2");
                // colorScheme is assigned directly here, while the neighbouring presets call
                // setColorScheme(styleType). Only the field itself is written for cf38, cf5 and
                // cf6.
                cf38.setSortType(styleType);
                list.add(cf38);
                break;
            }
            case 7: {
                PhotoSizeType middle = PhotoSizeType.MIDDLE;

                // All three presets in this case use layoutVariant 1 and set colorSchemeEditable
                // but not layoutVariantEditable. nameMaxLines is not set, so it keeps
                // WidgetConfig's initial value.
                WidgetConfig cf7 = new WidgetConfig(7, 1, widgetType, 51, 5);
                cf7.setWidgetGroupStyleId(1);
                cf7.setMenuStyleId(0);
                cf7.setPhotoSize(middle);
                cf7.setCanEditUserIds(true);
                cf7.setCanEditMenuStyleId(true);
                cf7.setCanEditPhoto(true);
                cf7.setCanEditNoPhotoImageId(true);
                cf7.setCanEditMaskId(true);
                cf7.setCanEditBorderSize(true);
                cf7.setCanEditBorderColor(true);
                cf7.setCanEditGroupBackgroundId(true);
                cf7.setCanEditGroupBackgroundColor(true);
                cf7.setCanEditGroupBackgroundAngleId(true);
                cf7.setCanEditGroupBackgroundTransparency(true);
                cf7.setCanEditNameVisibilityId(true);
                cf7.setCanEditNameColor(true);
                cf7.setCanEditNameFontId(true);
                cf7.setCanEditNameSize(true);
                cf7.setCanEditNamePositionId(true);
                cf7.setCanEditNameBackgroundColor(true);
                cf7.setCanEditNameBackgroundAngleId(true);
                cf7.setCanEditNameBackgroundTransparency(true);
                cf7.setCanEditNameTypeId(true);
                cf7.setCanEditClickActionId(true);
                cf7.setCanEditClickActionIconVisibilityId(true);
                cf7.setCanEditButtonStyleId(true);
                cf7.setCanShowMissedEventsBadge(true);
                cf7.setCanEditSortTypeId(true);
                cf7.setMaskId(2);
                cf7.setBorderSize(0);
                cf7.setBorderColor(colorBackdrop);
                cf7.setGroupBackgroundId(0);
                cf7.setGroupBackgroundColor(colorBorder);
                cf7.setGroupBackgroundAngleId(3);
                cf7.setGroupBackgroundTransparency(80);
                cf7.setNameVisibilityId(0);
                cf7.setNameColor(colorSurface);
                cf7.setNameSize(13);
                cf7.setNameFontId(2);
                cf7.setNamePositionId(0);
                cf7.setNameBackgroundColor(colorSecondary);
                cf7.setNameBackgroundAngleId((int) strokeWidth);
                cf7.setNameBackgroundTransparency(200);
                cf7.setClickActionId(0);
                cf7.setClickActionIconVisibilityId(1);
                cf7.setButtonColor(colorHighlight);
                cf7.setButtonStyleId(0);
                cf7.setSortType(styleType);
                list.add(cf7);

                // Like cf7, with a border added and a name gravity set.
                WidgetConfig cf5 = new WidgetConfig(5, 2, widgetType, 49, 5);
                cf5.setWidgetGroupStyleId(1);
                cf5.setMenuStyleId(0);
                // textSize is written directly here, while cf7 in the same case goes through
                // setPhotoSizeType. Only the textSize field itself is assigned for cf5 and cf6.
                cf5.setPhotoSize(middle);
                cf5.setCanEditUserIds(true);
                cf5.setCanEditMenuStyleId(true);
                cf5.setCanEditPhoto(true);
                cf5.setCanEditNoPhotoImageId(true);
                cf5.setCanEditMaskId(true);
                cf5.setCanEditBorderSize(true);
                cf5.setCanEditBorderColor(true);
                cf5.setCanEditBackgroundId(true);
                cf5.setCanEditBackgroundColor(true);
                cf5.setCanEditBackgroundAngleId(true);
                cf5.setCanEditBackgroundTransparency(true);
                cf5.setCanEditGroupBackgroundId(true);
                cf5.setCanEditGroupBackgroundColor(true);
                cf5.setCanEditGroupBackgroundAngleId(true);
                cf5.setCanEditGroupBackgroundTransparency(true);
                cf5.setCanEditNameVisibilityId(true);
                cf5.setCanEditNameColor(true);
                cf5.setCanEditNameFontId(true);
                cf5.setCanEditNameSize(true);
                cf5.setCanEditNamePositionId(true);
                cf5.setCanEditNameBackgroundColor(true);
                cf5.setCanEditNameBackgroundAngleId(true);
                cf5.setCanEditNameBackgroundTransparency(true);
                cf5.setCanEditNameTypeId(true);
                cf5.setCanEditClickActionId(true);
                cf5.setCanEditClickActionIconVisibilityId(true);
                cf5.setCanEditButtonStyleId(true);
                cf5.setCanShowMissedEventsBadge(true);
                cf5.setCanEditSortTypeId(true);
                cf5.setMaskId(2);
                cf5.setBorderSize(0);
                cf5.setBorderColor(colorBackdrop);
                cf5.setBackgroundId(0);
                cf5.setBackgroundColor(colorHint);
                cf5.setBackgroundAngleId(3);
                cf5.setBackgroundTransparency(200);
                cf5.setGroupBackgroundId(0);
                cf5.setGroupBackgroundColor(colorBorder);
                cf5.setGroupBackgroundAngleId(3);
                cf5.setGroupBackgroundTransparency(80);
                cf5.setNameVisibilityId(0);
                cf5.setNameColor(colorSurface);
                cf5.setNameSize(13);
                cf5.setNameFontId(2);
                // A raw 1, not a Gravity constant like the Gravity.START used by other presets. It
                // is the only preset in this case that sets nameGravity.
                cf5.setNameGravity(1);
                cf5.setNamePositionId(0);
                cf5.setNameBackgroundColor(colorSecondary);
                cf5.setNameBackgroundAngleId((int) strokeWidth);
                cf5.setNameBackgroundTransparency(200);
                cf5.setClickActionId(0);
                cf5.setClickActionIconVisibilityId(1);
                cf5.setButtonColor(colorHighlight);
                cf5.setButtonStyleId(0);
                cf5.setSortType(styleType);
                list.add(cf5);

                // Border, frame and two buttons, and no name fields. textSize and colorScheme are
                // assigned directly, as in cf5.
                WidgetConfig cf6 = new WidgetConfig(6, 2, widgetType, 50, 6);
                cf6.setWidgetGroupStyleId(1);
                cf6.setMenuStyleId(0);
                cf6.setPhotoSize(middle);
                cf6.setCanEditUserIds(true);
                cf6.setCanEditMenuStyleId(true);
                cf6.setCanEditPhoto(true);
                cf6.setCanEditNoPhotoImageId(true);
                cf6.setCanEditMaskId(true);
                cf6.setCanEditBorderSize(true);
                cf6.setCanEditBorderColor(true);
                cf6.setCanEditButtons(true);
                cf6.setCanEditBackgroundId(true);
                cf6.setCanEditBackgroundColor(true);
                cf6.setCanEditBackgroundAngleId(true);
                cf6.setCanEditBackgroundTransparency(true);
                cf6.setCanEditGroupBackgroundId(true);
                cf6.setCanEditGroupBackgroundColor(true);
                cf6.setCanEditGroupBackgroundAngleId(true);
                cf6.setCanEditGroupBackgroundTransparency(true);
                cf6.setCanEditButtonColor(true);
                cf6.setCanEditButtonStyleId(true);
                cf6.setCanEditSortTypeId(true);
                cf6.setMaskId(2);
                cf6.setBorderSize(0);
                cf6.setBorderColor(colorBackdrop);
                cf6.setBackgroundId(0);
                cf6.setBackgroundColor(colorHint);
                cf6.setBackgroundAngleId(3);
                cf6.setBackgroundTransparency(200);
                cf6.setGroupBackgroundId(0);
                cf6.setGroupBackgroundColor(colorBorder);
                cf6.setGroupBackgroundAngleId(3);
                cf6.setGroupBackgroundTransparency(80);
                cf6.setButtonColor(colorHighlight);
                cf6.setButtonStyleId(0);
                cf6.setMaxButtonsCount(2);
                cf6.setButtonIds("1,2");
                cf6.setSortType(styleType);
                list.add(cf6);
                break;
            }
            // The only preset that sets title, header, icon and divider values together.
            case 9: {
                WidgetConfig conf8 = new WidgetConfig(8, 1, widgetType, 52, 0);
                conf8.setWidgetGroupStyleId(2);
                conf8.setMenuStyleId(0);
                conf8.setPhotoSize(PhotoSizeType.SMALL);
                conf8.setCanEditUserIds(true);
                conf8.setCanEditMenuStyleId(true);
                conf8.setCanEditPhoto(true);
                conf8.setCanEditNoPhotoImageId(true);
                conf8.setCanEditMaskId(true);
                conf8.setCanEditBorderSize(true);
                conf8.setCanEditBorderColor(true);
                conf8.setCanEditFolderImageMaskId(true);
                conf8.setCanEditFolderImageColor(true);
                conf8.setCanEditFolderName(true);
                conf8.setCanEditClickActionId(true);
                conf8.setCanEditClickActionIconVisibilityId(true);
                conf8.setCanEditNameVisibilityId(true);
                conf8.setCanEditNameColor(true);
                conf8.setCanEditNameFontId(true);
                conf8.setCanEditNameSize(true);
                conf8.setCanEditNameBackgroundColor(true);
                conf8.setCanEditNameBackgroundAngleId(true);
                conf8.setCanEditNameBackgroundTransparency(true);
                conf8.setCanEditFolderNameColor(true);
                conf8.setCanEditFolderNameFontId(true);
                conf8.setCanEditFolderNameSize(true);
                conf8.setCanEditFolderNameVisibilityId(true);
                conf8.setCanEditFolderNameMaxLines(true);
                conf8.setCanEditFolderNameBackgroundColor(true);
                conf8.setCanEditFolderNameBackgroundAngleId(true);
                conf8.setCanEditFolderNameBackgroundTransparency(true);
                conf8.setCanEditNameTypeId(true);
                conf8.setCanEditFolderBorderColor(true);
                conf8.setCanEditFolderMaskId(true);
                conf8.setCanEditFolderBorderSize(true);
                conf8.setCanEditButtonStyleId(true);
                conf8.setCanShowMissedEventsBadge(true);
                conf8.setCanEditSortTypeId(true);
                conf8.setCanEditFolderImagePhotoUri(true);
                conf8.setCanEditOpenFolderBackgroundImageId(true);
                conf8.setCanEditOpenFolderBackgroundColor(true);
                conf8.setCanEditOpenFolderBackgroundAngleId(true);
                conf8.setCanEditOpenFolderBackgroundTransparency(true);
                conf8.setFolderImageMaskId(2);
                conf8.setFolderImageColor(colorBackdrop);
                conf8.setMaskId(2);
                conf8.setBorderSize(0);
                conf8.setBorderColor(colorBackdrop);
                conf8.setClickActionId(0);
                conf8.setClickActionIconVisibilityId(1);
                conf8.setNameVisibilityId(0);
                conf8.setNameMaxLines(1);
                conf8.setNameSize(13);
                conf8.setNameColor(colorAlt);
                conf8.setNameFontId(2);
                conf8.setNameBackgroundColor(colorSecondary);
                conf8.setNameBackgroundAngleId((int) strokeWidth);
                // The name shadow is given alpha 0 while its radius stays 2. The title shadow
                // below uses 200.
                conf8.setNameBackgroundTransparency(0);
                conf8.setFolderNameVisibilityId(0);
                conf8.setFolderNameColor(colorSurface);
                conf8.setFolderNameSize(11);
                conf8.setFolderNameMaxLines(2);
                conf8.setFolderNameFontId(2);
                conf8.setFolderNamePositionId(0);
                conf8.setFolderNameBackgroundColor(colorSecondary);
                conf8.setFolderNameBackgroundAngleId((int) strokeWidth);
                // Evaluates to 200 from defaultAlpha.
                conf8.setFolderNameBackgroundTransparency((int) defaultAlpha);
                conf8.setFolderBorderColor(colorShadow);
                conf8.setButtonColor(colorHighlight);
                conf8.setButtonStyleId(0);
                conf8.setSortType(styleType);
                conf8.setOpenFolderBackgroundImageId(0);
                conf8.setOpenFolderBackgroundColor(colorTint);
                conf8.setOpenFolderBackgroundAngleId(3);
                // Evaluates to 200 from maxAlpha.
                conf8.setOpenFolderBackgroundTransparency((int) maxAlpha);
                list.add(conf8);
                break;
            }
            case 10: {
                // Shares the fourth constructor argument 52 with conf8 and preset 1. It uses
                // layoutVariant 10.
                WidgetConfig conf9 = new WidgetConfig(9, 1, widgetType, 52, 8);
                conf9.setWidgetGroupStyleId(10);
                conf9.setMenuStyleId(0);
                conf9.setPhotoSize(PhotoSizeType.SMALL);
                conf9.setCanEditUserIds(true);
                conf9.setCanEditMenuStyleId(true);
                conf9.setCanEditPhoto(true);
                conf9.setCanEditNoPhotoImageId(true);
                conf9.setCanEditMaskId(true);
                conf9.setCanEditBorderSize(true);
                conf9.setCanEditBorderColor(true);
                conf9.setCanEditFolderImageMaskId(true);
                conf9.setCanEditFolderImageColor(true);
                conf9.setCanEditFolderName(true);
                conf9.setCanEditClickActionId(true);
                conf9.setCanEditClickActionIconVisibilityId(true);
                conf9.setCanEditFolderBorderColor(true);
                conf9.setCanEditFolderMaskId(true);
                conf9.setCanEditFolderBorderSize(true);
                conf9.setCanEditButtonStyleId(true);
                conf9.setCanEditSortTypeId(true);
                conf9.setCanEditNameVisibilityId(true);
                conf9.setCanEditNameColor(true);
                conf9.setCanEditNameFontId(true);
                conf9.setCanEditNameSize(true);
                conf9.setCanEditNameTypeId(true);
                conf9.setCanEditNameBackgroundColor(true);
                conf9.setCanEditNameBackgroundAngleId(true);
                conf9.setCanEditNameBackgroundTransparency(true);
                conf9.setCanEditFolderImagePhotoUri(true);
                conf9.setCanEditOpenFolderBackgroundImageId(true);
                conf9.setCanEditOpenFolderBackgroundColor(true);
                conf9.setCanEditOpenFolderBackgroundAngleId(true);
                conf9.setCanEditOpenFolderBackgroundTransparency(true);
                // titleFont is the only title value set here, and no title edit flag is switched
                // on.
                conf9.setFolderNameVisibilityId(0);
                conf9.setFolderImageMaskId(2);
                conf9.setFolderImageColor(colorBackdrop);
                conf9.setFolderBorderColor(colorShadow);
                conf9.setMaskId(2);
                conf9.setBorderSize(0);
                conf9.setBorderColor(colorBackdrop);
                conf9.setClickActionId(0);
                conf9.setClickActionIconVisibilityId(1);
                conf9.setButtonColor(colorHighlight);
                conf9.setButtonStyleId(0);
                conf9.setSortType(styleType);
                conf9.setOpenFolderBackgroundImageId(0);
                conf9.setOpenFolderBackgroundColor(colorTint);
                conf9.setOpenFolderBackgroundAngleId(3);
                conf9.setOpenFolderBackgroundTransparency((int) maxAlpha);
                conf9.setNameVisibilityId(0);
                conf9.setNameMaxLines(1);
                conf9.setNameSize(13);
                conf9.setNameColor(colorAlt);
                conf9.setNameFontId(2);
                conf9.setNameBackgroundColor(colorSecondary);
                conf9.setNameBackgroundAngleId((int) strokeWidth);
                conf9.setNameBackgroundTransparency(0);
                list.add(conf9);
                break;
            }
            // Case 13 sits before cases 11 and 12. A switch matches by value, so moving these
            // blocks around has no effect on which presets a type receives.
            case 13: {
                // Minimal preset: background, photo and buttons color. nameTextStyle is made
                // editable but is never given a value here. nameFont is set, but nameFontEditable
                // is not.
                WidgetConfig cf56 = new WidgetConfig(56, 1, widgetType, 1, 53);
                cf56.setMenuStyleId(0);
                cf56.setPhotoSize(PhotoSizeType.SMALL);
                cf56.setCanEditUserIds(true);
                cf56.setCanEditMenuStyleId(true);
                cf56.setCanEditPhoto(true);
                cf56.setCanEditNoPhotoImageId(true);
                cf56.setCanEditMaskId(true);
                cf56.setCanEditBorderSize(true);
                cf56.setCanEditBorderColor(true);
                cf56.setCanEditClickActionId(true);
                cf56.setCanEditClickActionIconVisibilityId(true);
                cf56.setCanEditButtonStyleId(true);
                cf56.setCanEditNameTypeId(true);
                cf56.setMaskId(2);
                cf56.setBorderSize(0);
                cf56.setBorderColor(colorBackdrop);
                cf56.setClickActionId(0);
                cf56.setClickActionIconVisibilityId(1);
                cf56.setButtonColor(colorHighlight);
                cf56.setButtonStyleId(0);
                cf56.setNameVisibilityId(0);
                list.add(cf56);
                break;
            }
            case 11: {
                PhotoSizeType small = PhotoSizeType.SMALL;

                WidgetConfig cf47 = new WidgetConfig(47, 1, widgetType, 39, 42);
                // No preset in cases 11 and 12 sets themeStyle, themeStyleEditable or
                // photoEditable, so these keep WidgetConfig's initial values.
                cf47.setWidgetGroupStyleId(6);
                cf47.setPhotoSize(small);
                cf47.setCanEditPhoto(true);
                cf47.setCanEditNoPhotoImageId(true);
                cf47.setCanEditMaskId(true);
                cf47.setCanEditBorderSize(true);
                cf47.setCanEditBorderColor(true);
                cf47.setCanEditGroupBackgroundId(true);
                cf47.setCanEditGroupBackgroundColor(true);
                cf47.setCanEditGroupBackgroundAngleId(true);
                cf47.setCanEditGroupBackgroundTransparency(true);
                cf47.setCanEditNameColor(true);
                cf47.setCanEditNameSize(true);
                // The only preset in this class that makes nameGravity editable.
                cf47.setCanEditNameMaxLines(true);
                cf47.setCanEditNameFontId(true);
                cf47.setCanEditMessageColor(true);
                cf47.setCanEditMessageSize(true);
                cf47.setCanEditDateColor(true);
                cf47.setCanEditDateSize(true);
                cf47.setCanEditDateFormatId(true);
                cf47.setCanEditLastItemsCountId(true);
                cf47.setCanEditSmsTypeId(true);
                cf47.setMaskId(2);
                cf47.setBorderSize(0);
                cf47.setBorderColor(colorBackdrop);
                cf47.setGroupBackgroundId(0);
                cf47.setGroupBackgroundColor(colorBorder);
                cf47.setGroupBackgroundAngleId(3);
                // In cases 11 and 12 the pattern is fixed. Presets with layoutVariant 6 have no
                // border settings and use frameAlpha 200. Presets with layoutVariant 5 also set a
                // border and use frameAlpha 80. A new preset in these cases should follow the same
                // pairing to match its neighbours.
                cf47.setGroupBackgroundTransparency(200);
                cf47.setNameVisibilityId(0);
                cf47.setNameColor(colorSurface);
                cf47.setNameFontId(2);
                cf47.setNameMaxLines(1);
                cf47.setNameSize(16);
                cf47.setNameGravity(Gravity.START);
                // Presets in this case use infoFont 1, where every other preset that sets infoFont
                // uses 0. infoFontEditable is not set.
                cf47.setMessageTypeId(1);
                cf47.setMessageColor(colorIcon);
                cf47.setMessageSize(14);
                cf47.setDateColor(colorText);
                cf47.setDateSize(11);
                cf47.setDateFormatId(0);
                // photoShape is 2 throughout case 11, 1 throughout case 12, and 0 everywhere else
                // it is set.
                cf47.setClickActionId(2);
                cf47.setSmsTypeId(0);
                list.add(cf47);

                // Same as cf47 but with a border, layoutVariant 5, frameAlpha 80, and nameGravity
                // left non-editable.
                WidgetConfig cf46 = new WidgetConfig(46, 1, widgetType, 38, 41);
                cf46.setWidgetGroupStyleId(5);
                cf46.setPhotoSize(small);
                cf46.setCanEditPhoto(true);
                cf46.setCanEditNoPhotoImageId(true);
                cf46.setCanEditMaskId(true);
                cf46.setCanEditBorderSize(true);
                cf46.setCanEditBorderColor(true);
                cf46.setCanEditBackgroundId(true);
                cf46.setCanEditBackgroundColor(true);
                cf46.setCanEditBackgroundAngleId(true);
                cf46.setCanEditBackgroundTransparency(true);
                cf46.setCanEditGroupBackgroundId(true);
                cf46.setCanEditGroupBackgroundColor(true);
                cf46.setCanEditGroupBackgroundAngleId(true);
                cf46.setCanEditGroupBackgroundTransparency(true);
                cf46.setCanEditNameColor(true);
                cf46.setCanEditNameFontId(true);
                cf46.setCanEditNameSize(true);
                cf46.setCanEditMessageColor(true);
                cf46.setCanEditMessageSize(true);
                cf46.setCanEditDateColor(true);
                cf46.setCanEditDateSize(true);
                cf46.setCanEditDateFormatId(true);
                cf46.setCanEditLastItemsCountId(true);
                cf46.setCanEditSmsTypeId(true);
                cf46.setMaskId(2);
                cf46.setBorderSize(0);
                cf46.setBorderColor(colorBackdrop);
                cf46.setBackgroundId(0);
                cf46.setBackgroundColor(colorHint);
                cf46.setBackgroundAngleId(3);
                cf46.setBackgroundTransparency(200);
                cf46.setGroupBackgroundId(0);
                cf46.setGroupBackgroundColor(colorBorder);
                cf46.setGroupBackgroundAngleId(3);
                // frameAlpha is 80 here because this layoutVariant 5 preset also carries a border
                // (borderAlpha 200). Compare the 200 used by the border-less layoutVariant 6
                // preset above.
                cf46.setGroupBackgroundTransparency(80);
                cf46.setNameVisibilityId(0);
                cf46.setNameColor(colorSurface);
                cf46.setNameFontId(2);
                cf46.setNameMaxLines(1);
                cf46.setNameSize(16);
                cf46.setNameGravity(Gravity.START);
                cf46.setMessageTypeId(1);
                cf46.setMessageColor(colorIcon);
                cf46.setMessageSize(14);
                cf46.setDateColor(colorText);
                cf46.setDateSize(11);
                cf46.setDateFormatId(0);
                cf46.setClickActionId(2);
                cf46.setSmsTypeId(0);
                list.add(cf46);

                // Like cf47 but with a single button. buttonActionsEditable is set while
                // buttonCountEditable is not, so the count stays at 1.
                WidgetConfig cf45 = new WidgetConfig(45, 1, widgetType, 37, 40);
                cf45.setWidgetGroupStyleId(6);
                cf45.setPhotoSize(small);
                cf45.setCanEditPhoto(true);
                cf45.setCanEditNoPhotoImageId(true);
                cf45.setCanEditMaskId(true);
                cf45.setCanEditBorderSize(true);
                cf45.setCanEditBorderColor(true);
                cf45.setCanEditButtonColor(true);
                cf45.setCanEditButtonStyleId(true);
                cf45.setCanEditGroupBackgroundId(true);
                cf45.setCanEditGroupBackgroundColor(true);
                cf45.setCanEditGroupBackgroundAngleId(true);
                cf45.setCanEditGroupBackgroundTransparency(true);
                cf45.setCanEditNameColor(true);
                cf45.setCanEditNameFontId(true);
                cf45.setCanEditNameSize(true);
                cf45.setCanEditMessageColor(true);
                cf45.setCanEditMessageSize(true);
                cf45.setCanEditDateColor(true);
                cf45.setCanEditDateSize(true);
                cf45.setCanEditDateFormatId(true);
                cf45.setCanEditLastItemsCountId(true);
                cf45.setCanEditSmsTypeId(true);
                cf45.setMaskId(2);
                cf45.setBorderSize(0);
                cf45.setBorderColor(colorBackdrop);
                cf45.setGroupBackgroundId(0);
                cf45.setGroupBackgroundColor(colorBorder);
                cf45.setGroupBackgroundAngleId(3);
                cf45.setGroupBackgroundTransparency(200);
                cf45.setNameVisibilityId(0);
                cf45.setNameColor(colorSurface);
                cf45.setNameFontId(2);
                cf45.setNameMaxLines(1);
                cf45.setNameSize(16);
                cf45.setNameGravity(Gravity.START);
                cf45.setMessageTypeId(1);
                cf45.setMessageColor(colorIcon);
                cf45.setMessageSize(14);
                cf45.setDateColor(colorText);
                cf45.setDateSize(11);
                cf45.setDateFormatId(0);
                cf45.setButtonColor(colorHighlight);
                cf45.setButtonStyleId(0);
                cf45.setMaxButtonsCount(1);
                // "10" is a single entry whose value is ten, not the two entries "1,0". That is
                // why it pairs with buttonCount = 1.
                cf45.setButtonIds("10");
                cf45.setClickActionId(2);
                cf45.setSmsTypeId(0);
                list.add(cf45);

                // Like cf46 with one button added. As in cf45, only the actions are editable, not
                // the count.
                WidgetConfig cf44 = new WidgetConfig(44, 1, widgetType, 36, 39);
                cf44.setWidgetGroupStyleId(5);
                cf44.setPhotoSize(small);
                cf44.setCanEditPhoto(true);
                cf44.setCanEditNoPhotoImageId(true);
                cf44.setCanEditMaskId(true);
                cf44.setCanEditBorderSize(true);
                cf44.setCanEditBorderColor(true);
                cf44.setCanEditButtonColor(true);
                cf44.setCanEditButtonStyleId(true);
                cf44.setCanEditBackgroundId(true);
                cf44.setCanEditBackgroundColor(true);
                cf44.setCanEditBackgroundAngleId(true);
                cf44.setCanEditBackgroundTransparency(true);
                cf44.setCanEditGroupBackgroundId(true);
                cf44.setCanEditGroupBackgroundColor(true);
                cf44.setCanEditGroupBackgroundAngleId(true);
                cf44.setCanEditGroupBackgroundTransparency(true);
                cf44.setCanEditNameColor(true);
                cf44.setCanEditNameFontId(true);
                cf44.setCanEditNameSize(true);
                cf44.setCanEditMessageColor(true);
                cf44.setCanEditMessageSize(true);
                cf44.setCanEditDateColor(true);
                cf44.setCanEditDateSize(true);
                cf44.setCanEditDateFormatId(true);
                cf44.setCanEditLastItemsCountId(true);
                cf44.setCanEditSmsTypeId(true);
                cf44.setMaskId(2);
                cf44.setBorderSize(0);
                cf44.setBorderColor(colorBackdrop);
                cf44.setBackgroundId(0);
                cf44.setBackgroundColor(colorHint);
                cf44.setBackgroundAngleId(3);
                cf44.setBackgroundTransparency(200);
                cf44.setGroupBackgroundId(0);
                cf44.setGroupBackgroundColor(colorBorder);
                cf44.setGroupBackgroundAngleId(3);
                cf44.setGroupBackgroundTransparency(80);
                cf44.setNameVisibilityId(0);
                cf44.setNameColor(colorSurface);
                cf44.setNameFontId(2);
                cf44.setNameMaxLines(1);
                cf44.setNameSize(16);
                cf44.setNameGravity(Gravity.START);
                cf44.setMessageTypeId(1);
                cf44.setMessageColor(colorIcon);
                cf44.setMessageSize(14);
                cf44.setDateColor(colorText);
                cf44.setDateSize(11);
                cf44.setDateFormatId(0);
                cf44.setButtonColor(colorHighlight);
                cf44.setButtonStyleId(0);
                cf44.setMaxButtonsCount(1);
                cf44.setButtonIds("10");
                cf44.setClickActionId(2);
                cf44.setSmsTypeId(0);
                list.add(cf44);
                break;
            }
            // Case 12 mirrors case 11 with date fields in place of info fields. These are the only
            // presets that set dateColor, datePhotoSizeType and messageMaxLines.
            case 12: {
                PhotoSizeType small = PhotoSizeType.SMALL;

                WidgetConfig cf48 = new WidgetConfig(48, 1, widgetType, 40, 43);
                cf48.setWidgetGroupStyleId(6);
                cf48.setPhotoSize(small);
                cf48.setCanEditPhoto(true);
                cf48.setCanEditNoPhotoImageId(true);
                cf48.setCanEditMaskId(true);
                cf48.setCanEditBorderSize(true);
                cf48.setCanEditBorderColor(true);
                cf48.setCanEditGroupBackgroundId(true);
                cf48.setCanEditGroupBackgroundColor(true);
                cf48.setCanEditGroupBackgroundAngleId(true);
                cf48.setCanEditGroupBackgroundTransparency(true);
                cf48.setCanEditNameColor(true);
                cf48.setCanEditNameFontId(true);
                cf48.setCanEditNameSize(true);
                cf48.setCanEditDateColor(true);
                cf48.setCanEditDateSize(true);
                cf48.setCanEditDateFormatId(true);
                cf48.setCanEditPhoneNumberColor(true);
                cf48.setCanEditPhoneNumberSize(true);
                cf48.setCanEditLastItemsCountId(true);
                cf48.setCanEditCallTypeId(true);
                cf48.setMaskId(2);
                cf48.setBorderSize(0);
                cf48.setBorderColor(colorBackdrop);
                cf48.setGroupBackgroundId(0);
                cf48.setGroupBackgroundColor(colorBorder);
                cf48.setGroupBackgroundAngleId(3);
                cf48.setGroupBackgroundTransparency(200);
                cf48.setNameVisibilityId(0);
                cf48.setNameColor(colorSurface);
                cf48.setNameFontId(2);
                cf48.setNameMaxLines(1);
                cf48.setNameSize(16);
                cf48.setDateColor(colorText);
                cf48.setDateSize(11);
                cf48.setDateFormatId(0);
                cf48.setClickActionId(1);
                cf48.setPhoneNumberColor(colorStroke);
                cf48.setPhoneNumberSize(14);
                // All four presets in this case set messageMaxLines to 0 and make it editable.
                cf48.setCallTypeId(0);
                list.add(cf48);

                // Border plus frame at layoutVariant 5, so frameAlpha is 80 rather than 200.
                WidgetConfig cf49 = new WidgetConfig(49, 1, widgetType, 41, 44);
                cf49.setWidgetGroupStyleId(5);
                cf49.setPhotoSize(small);
                cf49.setCanEditPhoto(true);
                cf49.setCanEditNoPhotoImageId(true);
                cf49.setCanEditMaskId(true);
                cf49.setCanEditBorderSize(true);
                cf49.setCanEditBorderColor(true);
                cf49.setCanEditBackgroundId(true);
                cf49.setCanEditBackgroundColor(true);
                cf49.setCanEditBackgroundAngleId(true);
                cf49.setCanEditBackgroundTransparency(true);
                cf49.setCanEditGroupBackgroundId(true);
                cf49.setCanEditGroupBackgroundColor(true);
                cf49.setCanEditGroupBackgroundAngleId(true);
                cf49.setCanEditGroupBackgroundTransparency(true);
                cf49.setCanEditNameColor(true);
                cf49.setCanEditNameFontId(true);
                cf49.setCanEditNameSize(true);
                cf49.setCanEditDateColor(true);
                cf49.setCanEditDateSize(true);
                cf49.setCanEditDateFormatId(true);
                cf49.setCanEditPhoneNumberColor(true);
                cf49.setCanEditPhoneNumberSize(true);
                cf49.setCanEditLastItemsCountId(true);
                cf49.setCanEditCallTypeId(true);
                cf49.setMaskId(2);
                cf49.setBorderSize(0);
                cf49.setBorderColor(colorBackdrop);
                cf49.setBackgroundId(0);
                cf49.setBackgroundColor(colorHint);
                cf49.setBackgroundAngleId(3);
                cf49.setBackgroundTransparency(200);
                cf49.setGroupBackgroundId(0);
                cf49.setGroupBackgroundColor(colorBorder);
                cf49.setGroupBackgroundAngleId(3);
                cf49.setGroupBackgroundTransparency(80);
                cf49.setNameVisibilityId(0);
                cf49.setNameColor(colorSurface);
                cf49.setNameFontId(2);
                cf49.setNameMaxLines(1);
                cf49.setNameSize(16);
                cf49.setDateColor(colorText);
                cf49.setDateSize(11);
                cf49.setDateFormatId(0);
                cf49.setClickActionId(1);
                cf49.setPhoneNumberColor(colorStroke);
                cf49.setPhoneNumberSize(14);
                cf49.setCallTypeId(0);
                list.add(cf49);

                // Same as cf48 plus one button. Its actions are editable and its count is not.
                WidgetConfig cf50 = new WidgetConfig(50, 1, widgetType, 42, 45);
                cf50.setWidgetGroupStyleId(6);
                cf50.setPhotoSize(small);
                cf50.setCanEditPhoto(true);
                cf50.setCanEditNoPhotoImageId(true);
                cf50.setCanEditMaskId(true);
                cf50.setCanEditBorderSize(true);
                cf50.setCanEditBorderColor(true);
                cf50.setCanEditGroupBackgroundId(true);
                cf50.setCanEditGroupBackgroundColor(true);
                cf50.setCanEditGroupBackgroundAngleId(true);
                cf50.setCanEditGroupBackgroundTransparency(true);
                cf50.setCanEditNameColor(true);
                cf50.setCanEditNameFontId(true);
                cf50.setCanEditNameSize(true);
                cf50.setCanEditDateColor(true);
                cf50.setCanEditDateSize(true);
                cf50.setCanEditDateFormatId(true);
                cf50.setCanEditButtonColor(true);
                cf50.setCanEditButtonStyleId(true);
                cf50.setCanEditPhoneNumberColor(true);
                cf50.setCanEditPhoneNumberSize(true);
                cf50.setCanEditLastItemsCountId(true);
                cf50.setCanEditCallTypeId(true);
                cf50.setMaskId(2);
                cf50.setBorderSize(0);
                cf50.setBorderColor(colorBackdrop);
                cf50.setGroupBackgroundId(0);
                cf50.setGroupBackgroundColor(colorBorder);
                cf50.setGroupBackgroundAngleId(3);
                cf50.setGroupBackgroundTransparency(200);
                cf50.setNameVisibilityId(0);
                cf50.setNameColor(colorSurface);
                cf50.setNameFontId(2);
                cf50.setNameMaxLines(1);
                cf50.setNameSize(16);
                cf50.setDateColor(colorText);
                cf50.setDateSize(11);
                cf50.setDateFormatId(0);
                cf50.setPhoneNumberColor(colorStroke);
                cf50.setPhoneNumberSize(14);
                cf50.setClickActionId(1);
                cf50.setButtonColor(colorHighlight);
                cf50.setButtonStyleId(0);
                cf50.setMaxButtonsCount(1);
                cf50.setButtonIds("10");
                cf50.setCallTypeId(0);
                list.add(cf50);

                // Same as cf49 plus one button, again with editable actions and a fixed count.
                WidgetConfig cf51 = new WidgetConfig(51, 1, widgetType, 43, 46);
                cf51.setWidgetGroupStyleId(5);
                cf51.setPhotoSize(small);
                cf51.setCanEditPhoto(true);
                cf51.setCanEditNoPhotoImageId(true);
                cf51.setCanEditMaskId(true);
                cf51.setCanEditBorderSize(true);
                cf51.setCanEditBorderColor(true);
                cf51.setCanEditBackgroundId(true);
                cf51.setCanEditBackgroundColor(true);
                cf51.setCanEditBackgroundAngleId(true);
                cf51.setCanEditBackgroundTransparency(true);
                cf51.setCanEditGroupBackgroundId(true);
                cf51.setCanEditGroupBackgroundColor(true);
                cf51.setCanEditGroupBackgroundAngleId(true);
                cf51.setCanEditGroupBackgroundTransparency(true);
                cf51.setCanEditNameColor(true);
                cf51.setCanEditNameFontId(true);
                cf51.setCanEditNameSize(true);
                cf51.setCanEditDateColor(true);
                cf51.setCanEditDateSize(true);
                cf51.setCanEditDateFormatId(true);
                cf51.setCanEditButtonColor(true);
                cf51.setCanEditButtonStyleId(true);
                cf51.setCanEditPhoneNumberColor(true);
                cf51.setCanEditPhoneNumberSize(true);
                cf51.setCanEditLastItemsCountId(true);
                cf51.setCanEditCallTypeId(true);
                cf51.setMaskId(2);
                cf51.setBorderSize(0);
                cf51.setBorderColor(colorBackdrop);
                cf51.setBackgroundId(0);
                cf51.setBackgroundColor(colorHint);
                cf51.setBackgroundAngleId(3);
                cf51.setBackgroundTransparency(200);
                cf51.setGroupBackgroundId(0);
                cf51.setGroupBackgroundColor(colorBorder);
                cf51.setGroupBackgroundAngleId(3);
                cf51.setGroupBackgroundTransparency(80);
                cf51.setNameVisibilityId(0);
                cf51.setNameColor(colorSurface);
                cf51.setNameFontId(2);
                cf51.setNameMaxLines(1);
                cf51.setNameSize(16);
                cf51.setDateColor(colorText);
                cf51.setDateSize(11);
                cf51.setDateFormatId(0);
                cf51.setPhoneNumberColor(colorStroke);
                cf51.setPhoneNumberSize(14);
                cf51.setClickActionId(1);
                cf51.setButtonColor(colorHighlight);
                cf51.setButtonStyleId(0);
                cf51.setMaxButtonsCount(1);
                cf51.setButtonIds("10");
                cf51.setCallTypeId(0);
                list.add(cf51);
                break;
            }
            // Ordinal 8 has no case, so it lands here together with every ordinal above 13. Those
            // types get an empty list, never null.
            default:
                break;
        }
        return list;
    }

    /**
     * Photo preset with a name shadow. It matches preset 57 except that namePhotoSizeType is 11 and the
     * constructor arguments are (0, 0).
     */
    public static WidgetConfig createPreset0(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(0, 1, widgetType, 0, 0);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameBackgroundColor(true);
        cf.setCanEditNameBackgroundAngleId(true);
        cf.setCanEditNameBackgroundTransparency(true);
        cf.setCanEditNamePositionId(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(11);
        cf.setNameBackgroundColor(colorSecondary);
        cf.setNameBackgroundAngleId((int) strokeWidth);
        cf.setNameBackgroundTransparency(200);
        cf.setNamePositionId(0);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Matches preset 52 except for namePhotoSizeType 11 and the constructor arguments. nameShadowStyle
     * is not set. Its fourth argument, 52, is also used by conf8 and conf9.
     */
    public static WidgetConfig createPreset1(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(1, 1, widgetType, 52, 1);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameBackgroundColor(true);
        cf.setCanEditNameBackgroundAngleId(true);
        cf.setCanEditNameBackgroundTransparency(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(11);
        cf.setNameBackgroundColor(colorSecondary);
        cf.setNameBackgroundAngleId((int) strokeWidth);
        cf.setNameBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Three buttons with a border and background. It is identical in fields to presets 22, 24 and
     * 41.
     */
    public static WidgetConfig createPreset10(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(10, 1, widgetType, 5, 7);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        return cf;
    }

    /**
     * Six buttons with a border. It matches preset 12 except that it uses SMALL text and other
     * constructor arguments.
     */
    public static WidgetConfig createPreset11(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(11, 2, widgetType, 6, 9);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.SMALL);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(6);
        // Six entries for buttonCount 6. The value 0 appears twice among them, so entries are not
        // unique.
        cf.setButtonIds("1,2,0,3,4,0");
        return cf;
    }

    /**
     * Same as preset 11 with MIDDLE text.
     */
    public static WidgetConfig createPreset12(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(12, 2, widgetType, 7, 10);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(6);
        cf.setButtonIds("1,2,0,3,4,0");
        return cf;
    }

    /**
     * Like preset 12 plus info text limited to 3 lines.
     */
    public static WidgetConfig createPreset13(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(13, 2, widgetType, 8, 11);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setMessageMaxLines(3);
        cf.setMaxButtonsCount(6);
        cf.setButtonIds("1,2,0,3,4,0");
        return cf;
    }

    /**
     * One of only two presets, with preset 31, that set buttonsLayout and make it editable. Every
     * field matches preset 31, and only the constructor arguments differ.
     */
    public static WidgetConfig createPreset14(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(14, 2, widgetType, 9, 12);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditPhotoVisibilityId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setPhotoVisibilityId(0);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(7);
        cf.setButtonIds("1,2,3,4,5,6,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNameGravity(Gravity.START);
        return cf;
    }

    /**
     * Two buttons with a border, without name or info fields.
     */
    public static WidgetConfig createPreset15(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(15, 1, widgetType, 10, 13);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(2);
        cf.setButtonIds("1,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * No setPhotoSizeType call and no scale or text-size edit flags, so the text size stays at
     * WidgetConfig's initial value. No background field is set or made editable. Presets 18, 21,
     * 25 and 32 share this trait. This is the only preset that sets infoTextStyle.
     */
    public static WidgetConfig createPreset16(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(16, 1, widgetType, 11, 14);
        cf.setMenuStyleId(0);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setMessageFontId(2);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNameGravity(Gravity.START);
        return cf;
    }

    /**
     * backgroundShape is made editable, but background style and color are not. No backgroundColor
     * is set here.
     */
    public static WidgetConfig createPreset17(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(17, 1, widgetType, 12, 15);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(2);
        cf.setButtonIds("1,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        return cf;
    }

    /**
     * No text size and no background settings, as in preset 16. It has three buttons and name
     * fields.
     */
    public static WidgetConfig createPreset18(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(18, 2, widgetType, 13, 16);
        cf.setMenuStyleId(0);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        return cf;
    }

    /**
     * Photo preset with a border, and the same fields as preset 20.
     */
    public static WidgetConfig createPreset19(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(19, 2, widgetType, 14, 17);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(11);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Six buttons with the action entries "1,2,3,4,0,0". Preset 30 uses the same entries and adds
     * info text.
     */
    public static WidgetConfig createPreset2(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(2, 1, widgetType, 2, 2);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.SMALL);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(6);
        cf.setButtonIds("1,2,3,4,0,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Preset 20 sets exactly the same fields and values as preset 19. The only differences are its
     * id and its fourth constructor argument, 4 instead of 14. Both go into the ordinal 0 list.
     */
    public static WidgetConfig createPreset20(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(20, 2, widgetType, 4, 17);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditClickActionId(true);
        cf.setCanEditClickActionIconVisibilityId(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanShowMissedEventsBadge(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(11);
        cf.setClickActionId(0);
        cf.setClickActionIconVisibilityId(1);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * No text size or background settings. It has three buttons with name and info text.
     */
    public static WidgetConfig createPreset21(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(21, 1, widgetType, 15, 18);
        cf.setMenuStyleId(0);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        return cf;
    }

    /**
     * Field for field the same as presets 10, 24 and 41.
     */
    public static WidgetConfig createPreset22(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(22, 2, widgetType, 16, 19);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        return cf;
    }

    /**
     * Info text with a border and no buttons. It matches preset 28 except for MIDDLE text and the
     * constructor arguments.
     */
    public static WidgetConfig createPreset23(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(23, 1, widgetType, 17, 20);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        return cf;
    }

    /**
     * Same fields as presets 10, 22 and 41.
     */
    public static WidgetConfig createPreset24(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(24, 1, widgetType, 18, 21);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(3);
        cf.setButtonIds("1,2,0");
        return cf;
    }

    /**
     * No text size or background settings. It has name and info text and no buttons.
     */
    public static WidgetConfig createPreset25(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(25, 1, widgetType, 19, 22);
        cf.setMenuStyleId(0);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        return cf;
    }

    /**
     * Two buttons with name and info, and the name aligned to Gravity.START. Preset 27 is the same
     * without the name fields.
     */
    public static WidgetConfig createPreset26(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(26, 1, widgetType, 20, 23);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.SMALL);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(2);
        cf.setButtonIds("1,2");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNameGravity(Gravity.START);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        return cf;
    }

    /**
     * Preset 26 without the name fields.
     */
    public static WidgetConfig createPreset27(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(27, 1, widgetType, 21, 24);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.SMALL);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(2);
        cf.setButtonIds("1,2");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        return cf;
    }

    /**
     * Same as preset 23 with SMALL text.
     */
    public static WidgetConfig createPreset28(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(28, 1, widgetType, 22, 25);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.SMALL);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        return cf;
    }

    /**
     * Like preset 12, but with editable name fields at size 11.
     */
    public static WidgetConfig createPreset29(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(29, 2, widgetType, 23, 26);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMaxButtonsCount(6);
        cf.setButtonIds("1,2,0,3,4,0");
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(11);
        return cf;
    }

    /**
     * Like preset 2, plus info text limited to 3 lines.
     */
    public static WidgetConfig createPreset30(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(30, 2, widgetType, 24, 27);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.SMALL);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setMessageMaxLines(3);
        cf.setMaxButtonsCount(6);
        cf.setButtonIds("1,2,3,4,0,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        return cf;
    }

    /**
     * Same fields as preset 14, with different constructor arguments.
     */
    public static WidgetConfig createPreset31(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(31, 2, widgetType, 25, 28);
        cf.setMenuStyleId(0);
        cf.setPhotoSize(PhotoSizeType.MIDDLE);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditPhoto(true);
        cf.setCanEditNoPhotoImageId(true);
        cf.setCanEditPhotoVisibilityId(true);
        cf.setCanEditMaskId(true);
        cf.setCanEditBorderSize(true);
        cf.setCanEditBorderColor(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setCanEditNameVisibilityId(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setMaskId(2);
        cf.setBorderSize(0);
        cf.setBorderColor(colorBackdrop);
        cf.setPhotoVisibilityId(0);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        cf.setMaxButtonsCount(7);
        cf.setButtonIds("1,2,3,4,5,6,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setNameGravity(Gravity.START);
        return cf;
    }

    /**
     * Seven buttons, no text size or background settings. It is the only preset that allows 4 info
     * lines.
     */
    public static WidgetConfig createPreset32(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(32, 1, widgetType, 26, 29);
        cf.setMenuStyleId(0);
        cf.setCanEditUserIds(true);
        cf.setCanEditMenuStyleId(true);
        cf.setCanEditBackgroundId(true);
        cf.setCanEditBackgroundColor(true);
        cf.setCanEditBackgroundAngleId(true);
        cf.setCanEditBackgroundTransparency(true);
        cf.setCanEditButtons(true);
        cf.setCanEditButtonColor(true);
        cf.setCanEditButtonStyleId(true);
        cf.setCanEditMessageTypeId(true);
        cf.setCanEditMessageColor(true);
        cf.setCanEditMessageSize(true);
        cf.setCanEditNameColor(true);
        cf.setCanEditNameFontId(true);
        cf.setCanEditNameSize(true);
        cf.setCanEditNameTypeId(true);
        cf.setBackgroundId(0);
        cf.setBackgroundColor(colorHint);
        cf.setBackgroundAngleId(3);
        cf.setBackgroundTransparency(200);
        // Seven entries match buttonCount 7.
        cf.setMaxButtonsCount(7);
        cf.setButtonIds("1,2,3,4,5,6,0");
        cf.setButtonColor(colorHighlight);
        cf.setButtonStyleId(0);
        cf.setNameVisibilityId(0);
        cf.setNameColor(colorSurface);
        cf.setNameFontId(2);
        cf.setNameMaxLines(1);
        cf.setNameSize(16);
        cf.setMessageTypeId(0);
        cf.setMessageColor(colorIcon);
        cf.setMessageSize(14);
        cf.setMessageMaxLines(4);
        return cf;
    }
}

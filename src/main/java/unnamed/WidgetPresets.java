/*
 * Builds the ready-made WidgetConfig presets offered for each WidgetType. Colors are read once
 * from app resources into static finals when the class is initialized. Each preset method copies
 * those colors, along with literal sizes, widths and alphas, into a freshly constructed
 * WidgetConfig, then switches on the editable flags for the settings that preset exposes.
 * createPresets switches on the type's ordinal and returns that type's presets in a fixed order;
 * it calls the createPresetN methods for most of them and builds the rest inline. Nothing is
 * cached, so every call returns new objects that callers may change without affecting later calls.
 */
package unnamed;

import android.view.Gravity;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.AppComponent;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static members, so callers reach the presets through the
 * static methods and need no instance. The presets read the static fields below. Java initializes
 * those fields in textual order the first time a preset method is called, so that first call also
 * pays for every resource lookup. If any lookup throws, the class fails to initialize and later
 * calls fail too.
 */
public abstract class WidgetPresets {

    /**
     * Color scheme given to every preset that sets one, either through setColorScheme or by
     * writing colorScheme directly. That is fourteen presets: eleven use the setter and three (5,
     * 6 and 38) use the field. Presets that do neither, such as 33 or the ordinal 11 and 12
     * presets, keep whatever scheme WidgetConfig starts with. Because it is one shared constant,
     * changing it switches all fourteen at once.
     */
    public static final ColorScheme styleType = ColorScheme.CUSTOM;

    static {
        // Reading App.appComponent forces the App class to be initialized, if it is not already,
        // before any of the color fields below are computed, because static initializers run in
        // source order. If App's own initialization throws, this class fails to initialize as
        // well. The first caller then sees ExceptionInInitializerError and every later use sees
        // NoClassDefFoundError.
        AppComponent appComponent = App.appComponent;
    }

    /**
     * Each color is a plain int resolved once, at class initialization, through
     * ResourceHelper.getResources().getColor. Later resource or configuration changes are not seen
     * while this class stays loaded. widget_color_0 backs colorSurface, colorText, colorIcon,
     * colorStroke, colorHighlight, colorShadow, colorTint and colorBackdrop, so editing that one
     * resource recolors all of them. colorSurface feeds nameColor in every preset that sets it,
     * except presets 8 and 9, which use colorAlt. It also feeds titleColor in preset 8.
     */
    public static final int colorSurface = ResourceHelper.getResources().getColor(R.color.widget_color_0);
    /**
     * Reads widget_color_3, the same resource as colorSecondary, colorHint and colorBorder. It is
     * used only as nameColor in presets 8 and 9, built for ordinals 9 and 10, whose headerColor
     * and backgroundColor are both colorBackdrop.
     */
    public static final int colorAlt = ResourceHelper.getResources().getColor(R.color.widget_color_3);
    /**
     * Feeds messageColor in the eight presets of ordinals 11 and 12, the only presets that set any
     * message field.
     */
    public static final int colorText = ResourceHelper.getResources().getColor(R.color.widget_color_0);
    /**
     * Despite its name, it is never assigned to iconColor here. It feeds infoColor in every preset
     * that sets info fields, while iconColor comes from colorShadow.
     */
    public static final int colorIcon = ResourceHelper.getResources().getColor(R.color.widget_color_0);
    /**
     * Used only as dateColor, in the four ordinal 12 presets, which are the only ones with date
     * fields. Nothing here reads it as a stroke or border color.
     */
    public static final int colorStroke = ResourceHelper.getResources().getColor(R.color.widget_color_0);
    /**
     * Assigned to buttonsColor in every preset that sets buttonsColor, each time paired with
     * buttonsStyle 0. One resource therefore sets the default button color across all widget
     * types.
     */
    public static final int colorHighlight = ResourceHelper.getResources().getColor(R.color.widget_color_0);
    /**
     * Used as nameShadowColor in every preset that sets a name shadow, and as titleShadowColor in
     * preset 8. It shares widget_color_3 with colorAlt, colorHint and colorBorder, so those four
     * always start equal.
     */
    public static final int colorSecondary = ResourceHelper.getResources().getColor(R.color.widget_color_3);
    /**
     * A compile-time constant (static final primitive with a literal initializer), so javac copies
     * the value 2 into each use. It is read only as a shadow radius after an int cast: (int)
     * strokeWidth gives 2 for nameShadowRadius and titleShadowRadius. Changing it requires
     * recompiling every class that reads it.
     */
    public static final byte strokeWidth = 2;
    /**
     * Used only as borderColor, always with borderWidth 3. borderAlpha is 200 in every preset with
     * a border except preset 43, which uses 160.
     */
    public static final int colorHint = ResourceHelper.getResources().getColor(R.color.widget_color_3);
    /**
     * Despite the name, it feeds frameColor, not borderColor; borderColor comes from colorHint.
     * frameWidth is 3 each time. frameAlpha is 80, except 200 in the frame-only ordinal 11 and 12
     * presets that use layoutVariant 6 (45, 47, 48, 50).
     */
    public static final int colorBorder = ResourceHelper.getResources().getColor(R.color.widget_color_3);
    /**
     * Used only as iconColor, in presets 8 and 9, the only presets that set icon fields.
     */
    public static final int colorShadow = ResourceHelper.getResources().getColor(R.color.widget_color_0);
    /**
     * Compile-time constant 200, read only as titleShadowAlpha in preset 8 after an int cast. The
     * literal 200 written for nameShadowAlpha, borderAlpha and frameAlpha elsewhere is separate,
     * so changing this constant leaves those presets untouched.
     */
    public static final short defaultAlpha = 200;
    /**
     * Used only as dividerColor in presets 8 and 9, each with dividerWidth 3 and dividerAlpha
     * taken from maxAlpha.
     */
    public static final int colorTint = ResourceHelper.getResources().getColor(R.color.widget_color_0);
    /**
     * Also 200 but distinct from defaultAlpha: it supplies dividerAlpha, cast to int, in presets 8
     * and 9 only. Because the two constants are separate, the divider alpha can change without
     * moving the title shadow alpha.
     */
    public static final short maxAlpha = 200;
    /**
     * Supplies backgroundColor in every preset that sets one, always with backgroundShape 2 and
     * backgroundStyle 0. It also supplies headerColor in presets 8 and 9.
     */
    public static final int colorBackdrop = ResourceHelper.getResources().getColor(R.color.widget_color_0);

    /**
     * Preset 33, third of the four ordinal 5 presets. It has BIG text, name and info text and five
     * buttons, but no background shape, color, border or frame values. The inline preset 3 in
     * createPresets repeats every setting here and adds the border group, so a change meant for
     * both has to be made in both places.
     */
    public static WidgetConfig createPreset33(final WidgetType widgetType) {
        // As in every constructor call here, the first argument repeats the preset number and the
        // second is 1 or 2. The last two arguments vary from preset to preset and are shared by
        // some presets, so copy them exactly when cloning a preset.
        WidgetConfig cf = new WidgetConfig(33, 1, widgetType, 27, 30);
        cf.themeStyle = 0;
        // BIG text is used only by presets 33, 35 and the inline presets 34 and 3, all of them in
        // the ordinal 5 list. Elsewhere the presets use LITTLE, SMALL or MIDDLE, or leave the text
        // size unset.
        cf.setTextSize(TextSize.BIG);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        // Here the name group is opened as a whole, nameEditable included. Presets that open only
        // font, color, size and style, such as 42 or 58, leave nameEditable unset, and the ordinal
        // 11 and 12 presets never set it.
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.backgroundStyle = 0;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        // nameTextStyle is 2 in every preset that sets it. A single name line goes with size 16
        // here. The three presets with two name lines (4, 36 and 40) use size 11 or 10.
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        // Three info lines, as in presets 3, 13 and 30. Preset 32 allows four, and the other
        // presets with info settings leave infoMaxLines unset.
        cf.infoMaxLines = 3;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        // Every preset keeps buttonCount equal to the number of comma-separated entries in
        // buttonActions: here 5 and "1,2,3,4,5". Keep the two in step when editing any preset, or
        // the fields disagree about how many buttons exist.
        cf.buttonCount = 5;
        cf.buttonActions = "1,2,3,4,5";
        return cf;
    }

    /**
     * Preset 35, last of the ordinal 5 list. It is like preset 33 but with no name settings at all
     * and six buttons instead of five, so only the info text and the buttons are preset. Its last
     * two constructor arguments, 29 and 32, appear nowhere else.
     */
    public static WidgetConfig createPreset35(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(35, 1, widgetType, 29, 32);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.BIG);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.backgroundStyle = 0;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        // Six entries for six buttons. "1,2,3,4,5,6" appears only here, while the seven-button
        // presets 14, 31 and 32 end their list with a 0 instead.
        cf.buttonCount = 6;
        cf.buttonActions = "1,2,3,4,5,6";
        return cf;
    }

    /**
     * Preset 37, eighth of the nine ordinal 6 presets and the last helper before inline preset 38.
     * It uses layoutVariant 3 and makes every group editable: background, border, frame, name with
     * shadow, photo, color scheme and layout variant. Preset 38 shares its layoutVariant 3 and
     * final constructor argument 33, but drops the name and photo groups and adds two buttons.
     */
    public static WidgetConfig createPreset37(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(37, 2, widgetType, 48, 33);
        // Here layoutVariant is paired with layoutVariantEditable, as in presets 4, 36, 38, 39,
        // 40, 53, 54 and 55. Presets 5, 6, 7, 8, 9 and the ordinal 11 and 12 presets set a variant
        // without making it editable.
        cf.layoutVariant = 3;
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.frameStyleEditable = true;
        cf.frameColorEditable = true;
        cf.frameWidthEditable = true;
        cf.frameAlphaEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameShadowStyleEditable = true;
        cf.nameShadowColorEditable = true;
        cf.nameShadowRadiusEditable = true;
        cf.nameShadowAlphaEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.colorSchemeEditable = true;
        cf.layoutVariantEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        // Border and frame both get width 3, with border alpha 200 and frame alpha 80. Every
        // preset that carries both groups (4, 5, 6, 37, 38, 44, 46, 49, 51) repeats exactly these
        // values.
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.frameStyle = 0;
        cf.frameColor = colorBorder;
        cf.frameWidth = 3;
        cf.frameAlpha = 80;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameShadowStyle = 0;
        cf.nameShadowColor = colorSecondary;
        // The byte constant 2 widened to int, so nameShadowRadius is 2 while nameShadowAlpha is
        // 200.
        cf.nameShadowRadius = (int) strokeWidth;
        cf.nameShadowAlpha = 200;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        // Sets the shared scheme through the setter, after every color field has been assigned.
        // Presets 5, 6 and 38 write the colorScheme field directly instead, so setColorScheme is
        // not called for them.
        cf.setColorScheme(styleType);
        return cf;
    }

    /**
     * Preset 39, seventh in the ordinal 6 list. It is identical to preset 37 except for its
     * constructor arguments, layoutVariant 7 and the absence of the whole border group, both the
     * editable flags and the values.
     */
    public static WidgetConfig createPreset39(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(39, 2, widgetType, 47, 34);
        // Variant 7 occurs only here, so this preset is the only one in this class that yields
        // that value.
        cf.layoutVariant = 7;
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.frameStyleEditable = true;
        cf.frameColorEditable = true;
        cf.frameWidthEditable = true;
        cf.frameAlphaEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameShadowStyleEditable = true;
        cf.nameShadowColorEditable = true;
        cf.nameShadowRadiusEditable = true;
        cf.nameShadowAlphaEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.colorSchemeEditable = true;
        cf.layoutVariantEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.frameStyle = 0;
        cf.frameColor = colorBorder;
        cf.frameWidth = 3;
        cf.frameAlpha = 80;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameShadowStyle = 0;
        cf.nameShadowColor = colorSecondary;
        cf.nameShadowRadius = (int) strokeWidth;
        cf.nameShadowAlpha = 200;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.setColorScheme(styleType);
        return cf;
    }

    /**
     * Preset 4, sixth in the ordinal 6 list and the first of its three helper presets. It copies
     * preset 37 but uses layoutVariant 0, SMALL text and a two-line name at size 11. Its final
     * constructor argument 4 is shared with the inline presets 36 and 53.
     */
    public static WidgetConfig createPreset4(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(4, 2, widgetType, 34, 4);
        cf.layoutVariant = 0;
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.SMALL);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.frameStyleEditable = true;
        cf.frameColorEditable = true;
        cf.frameWidthEditable = true;
        cf.frameAlphaEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameShadowStyleEditable = true;
        cf.nameShadowColorEditable = true;
        cf.nameShadowRadiusEditable = true;
        cf.nameShadowAlphaEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.colorSchemeEditable = true;
        cf.layoutVariantEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.frameStyle = 0;
        cf.frameColor = colorBorder;
        cf.frameWidth = 3;
        cf.frameAlpha = 80;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        // Two name lines at size 11, as in inline preset 36; preset 40 also uses two lines but at
        // size 10. Every other preset that sets nameMaxLines uses 1.
        cf.nameMaxLines = 2;
        cf.nameTextSize = 11;
        cf.nameShadowStyle = 0;
        cf.nameShadowColor = colorSecondary;
        cf.nameShadowRadius = (int) strokeWidth;
        cf.nameShadowAlpha = 200;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.setColorScheme(styleType);
        return cf;
    }

    /**
     * Preset 41, eighth in the ordinal 2 list: background, border and three buttons, with no name,
     * info or photo values. Its field settings match presets 10, 22 and 24 exactly and only the
     * constructor arguments differ, so the four stay alike only if edits go to all of them.
     */
    public static WidgetConfig createPreset41(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(41, 2, widgetType, 32, 36);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.buttonCount = 3;
        // Three entries for buttonCount 3. The same "1,2,0" list is used by presets 10, 18, 21,
        // 22, 24, 41, 42 and 43.
        cf.buttonActions = "1,2,0";
        return cf;
    }

    /**
     * Preset 42, seventh in the ordinal 2 list. It is preset 41 plus editable font, color, size
     * and style for the name, but nameEditable is not set. Preset 43 differs from it only by that
     * flag, its constructor arguments and a border alpha of 160.
     */
    public static WidgetConfig createPreset42(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(42, 2, widgetType, 33, 37);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 3;
        cf.buttonActions = "1,2,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        return cf;
    }

    /**
     * Preset 43, sixth in the ordinal 1 list. It is preset 42 with nameEditable switched on and a
     * lower border alpha, offered to ordinal 1 while 42 goes to ordinal 2.
     */
    public static WidgetConfig createPreset43(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(43, 2, widgetType, 35, 38);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        // 160 is the only border alpha below 200 in any preset; every other border group uses 200.
        cf.borderAlpha = 160;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.buttonCount = 3;
        cf.buttonActions = "1,2,0";
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        return cf;
    }

    /**
     * Preset 52, second in the ordinal 2 list: background, photo and a single-line size-16 name
     * with a shadow but no shadow style, and no border, frame or button count. Preset 57 adds the
     * shadow style. Presets 0 and 1 match 57 and 52 except for their constructor arguments and a
     * name size of 11.
     */
    public static WidgetConfig createPreset52(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(52, 1, widgetType, 44, 0);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameShadowColorEditable = true;
        cf.nameShadowRadiusEditable = true;
        cf.nameShadowAlphaEditable = true;
        cf.nameTextStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameShadowColor = colorSecondary;
        // Shadow radius 2 from the byte constant, with alpha 200. Only presets 8 and 9 give the
        // name shadow alpha 0.
        cf.nameShadowRadius = (int) strokeWidth;
        cf.nameShadowAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 57, first in the ordinal 2 list. It is preset 52 plus an editable name shadow style
     * set to 0, with the shadow-style flag placed among the other shadow flags.
     */
    public static WidgetConfig createPreset57(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(57, 1, widgetType, 57, 0);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameShadowColorEditable = true;
        cf.nameShadowRadiusEditable = true;
        cf.nameShadowAlphaEditable = true;
        cf.nameShadowStyleEditable = true;
        cf.nameTextStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameShadowColor = colorSecondary;
        cf.nameShadowRadius = (int) strokeWidth;
        cf.nameShadowAlpha = 200;
        cf.nameShadowStyle = 0;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 58, fifth in the ordinal 2 list: background, border, photo, and a name whose font,
     * color, size and style are set and editable, with nameEditable left unset. Preset 60 repeats
     * every line here with only the first constructor argument changed. Presets 59 and 61 differ
     * from these two only in the fourth argument, 59 instead of 58.
     */
    public static WidgetConfig createPreset58(final WidgetType widgetType) {
        // The trailing 17 is shared with presets 19, 20, 59, 60 and 61. Presets 19 and 20 carry
        // exactly the same groups as this preset but use a name size of 11.
        WidgetConfig cf = new WidgetConfig(58, 2, widgetType, 58, 17);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 59, sixth in the ordinal 2 list. Its settings are identical to preset 58; only the
     * first and fourth constructor arguments differ.
     */
    public static WidgetConfig createPreset59(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(59, 2, widgetType, 59, 17);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 60, third in the ordinal 1 list, a line-for-line copy of preset 58 including the
     * fourth argument 58. It differs from 58 only in the number passed first and in being offered
     * for ordinal 1 instead of ordinal 2.
     */
    public static WidgetConfig createPreset60(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(60, 2, widgetType, 58, 17);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 61, fourth in the ordinal 1 list, a copy of preset 59 apart from the first
     * constructor argument. Together with 60 it gives ordinal 1 the same pair of layouts that 58
     * and 59 give ordinal 2.
     */
    public static WidgetConfig createPreset61(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(61, 2, widgetType, 59, 17);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    // Presets are chosen by the widget type's ordinal.
    public static ArrayList<WidgetConfig> createPresets(final WidgetType widgetType) {
        // A new list is built on every call and handed back as is, so the caller owns it. For an
        // ordinal with no case it comes back empty, never null.
        ArrayList<WidgetConfig> list = new ArrayList<>();
        // The switch is keyed on ordinal(), so the mapping follows the declaration order of
        // WidgetType's constants. Inserting, removing or reordering a constant silently hands the
        // later types other types' presets. A null widgetType throws NullPointerException here
        // before anything is built. Ordinal 8 has no case.
        switch (widgetType.ordinal()) {
            // Ordinal 0: presets 0, 1, 19 and 20. The returned order is the order of the add
            // calls, here and in every case below.
            case 0:
                list.add(createPreset0(widgetType));
                list.add(createPreset1(widgetType));
                list.add(createPreset19(widgetType));
                list.add(createPreset20(widgetType));
                break;
            // Ordinal 1: seven presets. These include 60 and 61, which repeat presets 58 and 59
            // from ordinal 2 under new numbers, and 43, a variant of ordinal 2's preset 42.
            case 1:
                list.add(createPreset17(widgetType));
                list.add(createPreset15(widgetType));
                list.add(createPreset60(widgetType));
                list.add(createPreset61(widgetType));
                list.add(createPreset18(widgetType));
                list.add(createPreset43(widgetType));
                list.add(createPreset16(widgetType));
                break;
            // Ordinal 2 has the longest list, twelve presets. Four of them (24, 10, 41, 22) share
            // identical field settings and differ only in constructor arguments.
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
            // Ordinal 3: seven presets. Presets 2, 11, 12 and 29 carry six buttons, 26 and 27
            // carry two, and 28 carries none.
            case 3:
                list.add(createPreset2(widgetType));
                list.add(createPreset11(widgetType));
                list.add(createPreset29(widgetType));
                list.add(createPreset12(widgetType));
                list.add(createPreset28(widgetType));
                list.add(createPreset26(widgetType));
                list.add(createPreset27(widgetType));
                break;
            // Ordinal 4: five presets. Presets 32, 14 and 31 carry seven buttons with the same
            // action list; 13 and 30 carry six.
            case 4:
                list.add(createPreset32(widgetType));
                list.add(createPreset13(widgetType));
                list.add(createPreset30(widgetType));
                list.add(createPreset14(widgetType));
                list.add(createPreset31(widgetType));
                break;
            // Ordinal 5 mixes two inline presets with two helper methods. The braces give the case
            // its own scope, so local names here cannot clash with those in other cases.
            case 5: {
                // Preset 34 has BIG text and only theme, photo, scale, text size, photo shape and
                // style, photo frame and button color editable. It sets backgroundStyle 0 but no
                // background shape or color, border, name, info or button count.
                WidgetConfig cf34 = new WidgetConfig(34, 1, widgetType, 28, 31);
                cf34.themeStyle = 0;
                cf34.setTextSize(TextSize.BIG);
                cf34.themeStyleEditable = true;
                cf34.photoEditable = true;
                cf34.scaleEditable = true;
                cf34.textSizeEditable = true;
                cf34.photoShapeEditable = true;
                cf34.photoStyleEditable = true;
                cf34.buttonsColorEditable = true;
                cf34.photoFrameEditable = true;
                cf34.backgroundStyle = 0;
                cf34.photoShape = 0;
                cf34.photoStyle = 1;
                cf34.buttonsColor = colorHighlight;
                cf34.buttonsStyle = 0;
                list.add(cf34);

                // Preset 3 has every setting of preset 33 plus an editable border with width 3 and
                // alpha 200. Its last two constructor arguments are both 3, where preset 33 passes
                // 27 and 30.
                WidgetConfig cf3 = new WidgetConfig(3, 1, widgetType, 3, 3);
                cf3.themeStyle = 0;
                cf3.setTextSize(TextSize.BIG);
                cf3.themeStyleEditable = true;
                cf3.photoEditable = true;
                cf3.scaleEditable = true;
                cf3.textSizeEditable = true;
                cf3.borderStyleEditable = true;
                cf3.borderColorEditable = true;
                cf3.borderWidthEditable = true;
                cf3.borderAlphaEditable = true;
                cf3.nameEditable = true;
                cf3.nameFontEditable = true;
                cf3.nameColorEditable = true;
                cf3.nameTextSizeEditable = true;
                cf3.nameTextStyleEditable = true;
                cf3.infoFontEditable = true;
                cf3.infoColorEditable = true;
                cf3.infoTextSizeEditable = true;
                cf3.buttonCountEditable = true;
                cf3.buttonActionsEditable = true;
                cf3.buttonsColorEditable = true;
                cf3.backgroundStyle = 0;
                cf3.borderStyle = 0;
                cf3.borderColor = colorHint;
                cf3.borderWidth = 3;
                cf3.borderAlpha = 200;
                cf3.nameFont = 0;
                cf3.nameColor = colorSurface;
                cf3.nameTextStyle = 2;
                cf3.nameMaxLines = 1;
                cf3.nameTextSize = 16;
                cf3.infoFont = 0;
                cf3.infoColor = colorIcon;
                cf3.infoTextSize = 14;
                cf3.infoMaxLines = 3;
                cf3.buttonsColor = colorHighlight;
                cf3.buttonsStyle = 0;
                cf3.buttonCount = 5;
                cf3.buttonActions = "1,2,3,4,5";
                list.add(cf3);

                // The helper presets come after the inline ones, so ordinal 5 returns presets 34,
                // 3, 33 and 35 in that order.
                list.add(createPreset33(widgetType));
                list.add(createPreset35(widgetType));
                break;
            }
            // Ordinal 6: nine presets, six built inline and three from helper methods, the largest
            // list of inline presets in the method.
            case 6: {
                // LITTLE is used only by the first three ordinal 6 presets (40, 54 and 55), which
                // all read this local.
                TextSize little = TextSize.LITTLE;

                // Preset 40 follows preset 39 except for LITTLE text, layoutVariant 4 and a
                // two-line name at size 10, the smallest name size in any preset. Like 39 it has
                // no border group.
                WidgetConfig cf40 = new WidgetConfig(40, 1, widgetType, 46, 35);
                cf40.layoutVariant = 4;
                cf40.themeStyle = 0;
                cf40.setTextSize(little);
                cf40.themeStyleEditable = true;
                cf40.photoEditable = true;
                cf40.scaleEditable = true;
                cf40.textSizeEditable = true;
                cf40.backgroundShapeEditable = true;
                cf40.backgroundStyleEditable = true;
                cf40.backgroundColorEditable = true;
                cf40.frameStyleEditable = true;
                cf40.frameColorEditable = true;
                cf40.frameWidthEditable = true;
                cf40.frameAlphaEditable = true;
                cf40.nameEditable = true;
                cf40.nameFontEditable = true;
                cf40.nameColorEditable = true;
                cf40.nameTextSizeEditable = true;
                cf40.nameShadowStyleEditable = true;
                cf40.nameShadowColorEditable = true;
                cf40.nameShadowRadiusEditable = true;
                cf40.nameShadowAlphaEditable = true;
                cf40.nameTextStyleEditable = true;
                cf40.photoShapeEditable = true;
                cf40.photoStyleEditable = true;
                cf40.buttonsColorEditable = true;
                cf40.photoFrameEditable = true;
                cf40.colorSchemeEditable = true;
                cf40.layoutVariantEditable = true;
                cf40.backgroundShape = 2;
                cf40.backgroundStyle = 0;
                cf40.backgroundColor = colorBackdrop;
                cf40.frameStyle = 0;
                cf40.frameColor = colorBorder;
                cf40.frameWidth = 3;
                cf40.frameAlpha = 80;
                cf40.nameFont = 0;
                cf40.nameColor = colorSurface;
                cf40.nameTextStyle = 2;
                cf40.nameMaxLines = 2;
                cf40.nameTextSize = 10;
                cf40.nameShadowStyle = 0;
                cf40.nameShadowColor = colorSecondary;
                cf40.nameShadowRadius = (int) strokeWidth;
                cf40.nameShadowAlpha = 200;
                cf40.photoShape = 0;
                cf40.photoStyle = 1;
                cf40.buttonsColor = colorHighlight;
                cf40.buttonsStyle = 0;
                cf40.setColorScheme(styleType);
                list.add(cf40);

                // Preset 54 is like preset 40 but with neither the name shadow style flag nor its
                // value, layoutVariant 8, and a single-line name at size 11.
                WidgetConfig cf54 = new WidgetConfig(54, 1, widgetType, 54, 51);
                cf54.layoutVariant = 8;
                cf54.themeStyle = 0;
                cf54.setTextSize(little);
                cf54.themeStyleEditable = true;
                cf54.photoEditable = true;
                cf54.scaleEditable = true;
                cf54.textSizeEditable = true;
                cf54.backgroundShapeEditable = true;
                cf54.backgroundStyleEditable = true;
                cf54.backgroundColorEditable = true;
                cf54.frameStyleEditable = true;
                cf54.frameColorEditable = true;
                cf54.frameWidthEditable = true;
                cf54.frameAlphaEditable = true;
                cf54.nameEditable = true;
                cf54.nameFontEditable = true;
                cf54.nameColorEditable = true;
                cf54.nameTextSizeEditable = true;
                cf54.nameShadowColorEditable = true;
                cf54.nameShadowRadiusEditable = true;
                cf54.nameShadowAlphaEditable = true;
                cf54.nameTextStyleEditable = true;
                cf54.photoShapeEditable = true;
                cf54.photoStyleEditable = true;
                cf54.buttonsColorEditable = true;
                cf54.photoFrameEditable = true;
                cf54.colorSchemeEditable = true;
                cf54.layoutVariantEditable = true;
                cf54.backgroundShape = 2;
                cf54.backgroundStyle = 0;
                cf54.backgroundColor = colorBackdrop;
                cf54.frameStyle = 0;
                cf54.frameColor = colorBorder;
                cf54.frameWidth = 3;
                cf54.frameAlpha = 80;
                cf54.nameFont = 0;
                cf54.nameColor = colorSurface;
                cf54.nameTextStyle = 2;
                cf54.nameMaxLines = 1;
                cf54.nameTextSize = 11;
                cf54.nameShadowColor = colorSecondary;
                cf54.nameShadowRadius = (int) strokeWidth;
                cf54.nameShadowAlpha = 200;
                cf54.photoShape = 0;
                cf54.photoStyle = 1;
                cf54.buttonsColor = colorHighlight;
                cf54.buttonsStyle = 0;
                cf54.setColorScheme(styleType);
                list.add(cf54);

                // Preset 55 is identical to preset 54 apart from its constructor arguments and
                // layoutVariant 9.
                WidgetConfig cf55 = new WidgetConfig(55, 1, widgetType, 55, 52);
                cf55.layoutVariant = 9;
                cf55.themeStyle = 0;
                cf55.setTextSize(little);
                cf55.themeStyleEditable = true;
                cf55.photoEditable = true;
                cf55.scaleEditable = true;
                cf55.textSizeEditable = true;
                cf55.backgroundShapeEditable = true;
                cf55.backgroundStyleEditable = true;
                cf55.backgroundColorEditable = true;
                cf55.frameStyleEditable = true;
                cf55.frameColorEditable = true;
                cf55.frameWidthEditable = true;
                cf55.frameAlphaEditable = true;
                cf55.nameEditable = true;
                cf55.nameFontEditable = true;
                cf55.nameColorEditable = true;
                cf55.nameTextSizeEditable = true;
                cf55.nameShadowColorEditable = true;
                cf55.nameShadowRadiusEditable = true;
                cf55.nameShadowAlphaEditable = true;
                cf55.nameTextStyleEditable = true;
                cf55.photoShapeEditable = true;
                cf55.photoStyleEditable = true;
                cf55.buttonsColorEditable = true;
                cf55.photoFrameEditable = true;
                cf55.colorSchemeEditable = true;
                cf55.layoutVariantEditable = true;
                cf55.backgroundShape = 2;
                cf55.backgroundStyle = 0;
                cf55.backgroundColor = colorBackdrop;
                cf55.frameStyle = 0;
                cf55.frameColor = colorBorder;
                cf55.frameWidth = 3;
                cf55.frameAlpha = 80;
                cf55.nameFont = 0;
                cf55.nameColor = colorSurface;
                cf55.nameTextStyle = 2;
                cf55.nameMaxLines = 1;
                cf55.nameTextSize = 11;
                cf55.nameShadowColor = colorSecondary;
                cf55.nameShadowRadius = (int) strokeWidth;
                cf55.nameShadowAlpha = 200;
                cf55.photoShape = 0;
                cf55.photoStyle = 1;
                cf55.buttonsColor = colorHighlight;
                cf55.buttonsStyle = 0;
                cf55.setColorScheme(styleType);
                list.add(cf55);

                // Preset 53 takes preset 55's settings with SMALL text, layoutVariant 0 and 2 as
                // the second constructor argument. Its final argument 4 matches presets 4 and 36.
                WidgetConfig cf53 = new WidgetConfig(53, 2, widgetType, 53, 4);
                cf53.layoutVariant = 0;
                cf53.themeStyle = 0;
                cf53.setTextSize(TextSize.SMALL);
                cf53.themeStyleEditable = true;
                cf53.photoEditable = true;
                cf53.scaleEditable = true;
                cf53.textSizeEditable = true;
                cf53.backgroundShapeEditable = true;
                cf53.backgroundStyleEditable = true;
                cf53.backgroundColorEditable = true;
                cf53.frameStyleEditable = true;
                cf53.frameColorEditable = true;
                cf53.frameWidthEditable = true;
                cf53.frameAlphaEditable = true;
                cf53.nameEditable = true;
                cf53.nameFontEditable = true;
                cf53.nameColorEditable = true;
                cf53.nameTextSizeEditable = true;
                cf53.nameShadowColorEditable = true;
                cf53.nameShadowRadiusEditable = true;
                cf53.nameShadowAlphaEditable = true;
                cf53.nameTextStyleEditable = true;
                cf53.photoShapeEditable = true;
                cf53.photoStyleEditable = true;
                cf53.buttonsColorEditable = true;
                cf53.photoFrameEditable = true;
                cf53.colorSchemeEditable = true;
                cf53.layoutVariantEditable = true;
                cf53.backgroundShape = 2;
                cf53.backgroundStyle = 0;
                cf53.backgroundColor = colorBackdrop;
                cf53.frameStyle = 0;
                cf53.frameColor = colorBorder;
                cf53.frameWidth = 3;
                cf53.frameAlpha = 80;
                cf53.nameFont = 0;
                cf53.nameColor = colorSurface;
                cf53.nameTextStyle = 2;
                cf53.nameMaxLines = 1;
                cf53.nameTextSize = 11;
                cf53.nameShadowColor = colorSecondary;
                cf53.nameShadowRadius = (int) strokeWidth;
                cf53.nameShadowAlpha = 200;
                cf53.photoShape = 0;
                cf53.photoStyle = 1;
                cf53.buttonsColor = colorHighlight;
                cf53.buttonsStyle = 0;
                cf53.setColorScheme(styleType);
                list.add(cf53);

                // Preset 36 is preset 4 without the border group, both flags and values. It keeps
                // the two-line size-11 name and the editable name shadow style.
                WidgetConfig cf36 = new WidgetConfig(36, 2, widgetType, 45, 4);
                cf36.layoutVariant = 0;
                cf36.themeStyle = 0;
                cf36.setTextSize(TextSize.SMALL);
                cf36.themeStyleEditable = true;
                cf36.photoEditable = true;
                cf36.scaleEditable = true;
                cf36.textSizeEditable = true;
                cf36.backgroundShapeEditable = true;
                cf36.backgroundStyleEditable = true;
                cf36.backgroundColorEditable = true;
                cf36.frameStyleEditable = true;
                cf36.frameColorEditable = true;
                cf36.frameWidthEditable = true;
                cf36.frameAlphaEditable = true;
                cf36.nameEditable = true;
                cf36.nameFontEditable = true;
                cf36.nameColorEditable = true;
                cf36.nameTextSizeEditable = true;
                cf36.nameShadowStyleEditable = true;
                cf36.nameShadowColorEditable = true;
                cf36.nameShadowRadiusEditable = true;
                cf36.nameShadowAlphaEditable = true;
                cf36.nameTextStyleEditable = true;
                cf36.photoShapeEditable = true;
                cf36.photoStyleEditable = true;
                cf36.buttonsColorEditable = true;
                cf36.photoFrameEditable = true;
                cf36.colorSchemeEditable = true;
                cf36.layoutVariantEditable = true;
                cf36.backgroundShape = 2;
                cf36.backgroundStyle = 0;
                cf36.backgroundColor = colorBackdrop;
                cf36.frameStyle = 0;
                cf36.frameColor = colorBorder;
                cf36.frameWidth = 3;
                cf36.frameAlpha = 80;
                cf36.nameFont = 0;
                cf36.nameColor = colorSurface;
                cf36.nameTextStyle = 2;
                cf36.nameMaxLines = 2;
                cf36.nameTextSize = 11;
                cf36.nameShadowStyle = 0;
                cf36.nameShadowColor = colorSecondary;
                cf36.nameShadowRadius = (int) strokeWidth;
                cf36.nameShadowAlpha = 200;
                cf36.photoShape = 0;
                cf36.photoStyle = 1;
                cf36.buttonsColor = colorHighlight;
                cf36.buttonsStyle = 0;
                cf36.setColorScheme(styleType);
                list.add(cf36);

                // The helper presets sit between the inline ones, so ordinal 6 returns 40, 54, 55,
                // 53, 36, 4, 39, 37, 38 in that order.
                list.add(createPreset4(widgetType));
                list.add(createPreset39(widgetType));
                list.add(createPreset37(widgetType));

                // Preset 38 has background, border and frame with two buttons and no name or photo
                // values. It shares layoutVariant 3 and the final argument 33 with preset 37.
                WidgetConfig cf38 = new WidgetConfig(38, 2, widgetType, 30, 33);
                cf38.layoutVariant = 3;
                cf38.themeStyle = 0;
                cf38.setTextSize(TextSize.MIDDLE);
                cf38.themeStyleEditable = true;
                cf38.photoEditable = true;
                cf38.scaleEditable = true;
                cf38.textSizeEditable = true;
                cf38.backgroundShapeEditable = true;
                cf38.backgroundStyleEditable = true;
                cf38.backgroundColorEditable = true;
                cf38.buttonCountEditable = true;
                cf38.buttonActionsEditable = true;
                cf38.buttonsColorEditable = true;
                cf38.borderStyleEditable = true;
                cf38.borderColorEditable = true;
                cf38.borderWidthEditable = true;
                cf38.borderAlphaEditable = true;
                cf38.frameStyleEditable = true;
                cf38.frameColorEditable = true;
                cf38.frameWidthEditable = true;
                cf38.frameAlphaEditable = true;
                cf38.colorSchemeEditable = true;
                cf38.layoutVariantEditable = true;
                cf38.backgroundShape = 2;
                cf38.backgroundStyle = 0;
                cf38.backgroundColor = colorBackdrop;
                cf38.borderStyle = 0;
                cf38.borderColor = colorHint;
                cf38.borderWidth = 3;
                cf38.borderAlpha = 200;
                cf38.frameStyle = 0;
                cf38.frameColor = colorBorder;
                cf38.frameWidth = 3;
                cf38.frameAlpha = 80;
                cf38.buttonsColor = colorHighlight;
                cf38.buttonsStyle = 0;
                cf38.buttonCount = 2;
                cf38.buttonActions = "1,2";
                // The scheme is written to the field rather than passed to setColorScheme, as in
                // presets 5 and 6, so setColorScheme is not called for these three presets.
                cf38.colorScheme = styleType;
                list.add(cf38);
                break;
            }
            // Ordinal 7: presets 7, 5 and 6. All three use layoutVariant 1 without making it
            // editable and take their text size from this MIDDLE local.
            case 7: {
                TextSize middle = TextSize.MIDDLE;

                // Preset 7 is the frame-only counterpart of preset 5, with a size-13 name whose
                // line count is left unset.
                WidgetConfig cf7 = new WidgetConfig(7, 1, widgetType, 51, 5);
                cf7.layoutVariant = 1;
                cf7.themeStyle = 0;
                cf7.setTextSize(middle);
                cf7.themeStyleEditable = true;
                cf7.photoEditable = true;
                cf7.scaleEditable = true;
                cf7.textSizeEditable = true;
                cf7.backgroundShapeEditable = true;
                cf7.backgroundStyleEditable = true;
                cf7.backgroundColorEditable = true;
                cf7.frameStyleEditable = true;
                cf7.frameColorEditable = true;
                cf7.frameWidthEditable = true;
                cf7.frameAlphaEditable = true;
                cf7.nameEditable = true;
                cf7.nameFontEditable = true;
                cf7.nameColorEditable = true;
                cf7.nameTextSizeEditable = true;
                cf7.nameShadowStyleEditable = true;
                cf7.nameShadowColorEditable = true;
                cf7.nameShadowRadiusEditable = true;
                cf7.nameShadowAlphaEditable = true;
                cf7.nameTextStyleEditable = true;
                cf7.photoShapeEditable = true;
                cf7.photoStyleEditable = true;
                cf7.buttonsColorEditable = true;
                cf7.photoFrameEditable = true;
                cf7.colorSchemeEditable = true;
                cf7.backgroundShape = 2;
                cf7.backgroundStyle = 0;
                cf7.backgroundColor = colorBackdrop;
                cf7.frameStyle = 0;
                cf7.frameColor = colorBorder;
                cf7.frameWidth = 3;
                cf7.frameAlpha = 80;
                cf7.nameFont = 0;
                cf7.nameColor = colorSurface;
                // Size 13 appears only in presets 5 and 7 and in presets 8 and 9.
                cf7.nameTextSize = 13;
                cf7.nameTextStyle = 2;
                cf7.nameShadowStyle = 0;
                cf7.nameShadowColor = colorSecondary;
                cf7.nameShadowRadius = (int) strokeWidth;
                cf7.nameShadowAlpha = 200;
                cf7.photoShape = 0;
                cf7.photoStyle = 1;
                cf7.buttonsColor = colorHighlight;
                cf7.buttonsStyle = 0;
                cf7.setColorScheme(styleType);
                list.add(cf7);

                // Preset 5 is preset 7 plus the border group and a nameGravity of 1.
                WidgetConfig cf5 = new WidgetConfig(5, 2, widgetType, 49, 5);
                cf5.layoutVariant = 1;
                cf5.themeStyle = 0;
                // Assigns the field directly where preset 7 calls setTextSize, so setTextSize is
                // not called for this preset. Preset 6 does the same, as do all but the first
                // preset in the ordinal 11 and 12 lists.
                cf5.textSize = middle;
                cf5.themeStyleEditable = true;
                cf5.photoEditable = true;
                cf5.scaleEditable = true;
                cf5.textSizeEditable = true;
                cf5.backgroundShapeEditable = true;
                cf5.backgroundStyleEditable = true;
                cf5.backgroundColorEditable = true;
                cf5.borderStyleEditable = true;
                cf5.borderColorEditable = true;
                cf5.borderWidthEditable = true;
                cf5.borderAlphaEditable = true;
                cf5.frameStyleEditable = true;
                cf5.frameColorEditable = true;
                cf5.frameWidthEditable = true;
                cf5.frameAlphaEditable = true;
                cf5.nameEditable = true;
                cf5.nameFontEditable = true;
                cf5.nameColorEditable = true;
                cf5.nameTextSizeEditable = true;
                cf5.nameShadowStyleEditable = true;
                cf5.nameShadowColorEditable = true;
                cf5.nameShadowRadiusEditable = true;
                cf5.nameShadowAlphaEditable = true;
                cf5.nameTextStyleEditable = true;
                cf5.photoShapeEditable = true;
                cf5.photoStyleEditable = true;
                cf5.buttonsColorEditable = true;
                cf5.photoFrameEditable = true;
                cf5.colorSchemeEditable = true;
                cf5.backgroundShape = 2;
                cf5.backgroundStyle = 0;
                cf5.backgroundColor = colorBackdrop;
                cf5.borderStyle = 0;
                cf5.borderColor = colorHint;
                cf5.borderWidth = 3;
                cf5.borderAlpha = 200;
                cf5.frameStyle = 0;
                cf5.frameColor = colorBorder;
                cf5.frameWidth = 3;
                cf5.frameAlpha = 80;
                cf5.nameFont = 0;
                cf5.nameColor = colorSurface;
                cf5.nameTextSize = 13;
                cf5.nameTextStyle = 2;
                // A raw int, where presets 14, 16, 26, 31, 44, 45, 46 and 47 pass Gravity.START.
                // The value goes to WidgetConfig unchanged.
                cf5.nameGravity = 1;
                cf5.nameShadowStyle = 0;
                cf5.nameShadowColor = colorSecondary;
                cf5.nameShadowRadius = (int) strokeWidth;
                cf5.nameShadowAlpha = 200;
                cf5.photoShape = 0;
                cf5.photoStyle = 1;
                cf5.buttonsColor = colorHighlight;
                cf5.buttonsStyle = 0;
                cf5.colorScheme = styleType;
                list.add(cf5);

                // Preset 6 has background, border and frame with two buttons "1,2" and no name or
                // photo values. Apart from its constructor arguments, it matches preset 38 except
                // that layoutVariant 1 is not editable and MIDDLE text is written to the field.
                WidgetConfig cf6 = new WidgetConfig(6, 2, widgetType, 50, 6);
                cf6.layoutVariant = 1;
                cf6.themeStyle = 0;
                cf6.textSize = middle;
                cf6.themeStyleEditable = true;
                cf6.photoEditable = true;
                cf6.scaleEditable = true;
                cf6.textSizeEditable = true;
                cf6.backgroundShapeEditable = true;
                cf6.backgroundStyleEditable = true;
                cf6.backgroundColorEditable = true;
                cf6.buttonCountEditable = true;
                cf6.borderStyleEditable = true;
                cf6.borderColorEditable = true;
                cf6.borderWidthEditable = true;
                cf6.borderAlphaEditable = true;
                cf6.frameStyleEditable = true;
                cf6.frameColorEditable = true;
                cf6.frameWidthEditable = true;
                cf6.frameAlphaEditable = true;
                cf6.buttonActionsEditable = true;
                cf6.buttonsColorEditable = true;
                cf6.colorSchemeEditable = true;
                cf6.backgroundShape = 2;
                cf6.backgroundStyle = 0;
                cf6.backgroundColor = colorBackdrop;
                cf6.borderStyle = 0;
                cf6.borderColor = colorHint;
                cf6.borderWidth = 3;
                cf6.borderAlpha = 200;
                cf6.frameStyle = 0;
                cf6.frameColor = colorBorder;
                cf6.frameWidth = 3;
                cf6.frameAlpha = 80;
                cf6.buttonsColor = colorHighlight;
                cf6.buttonsStyle = 0;
                cf6.buttonCount = 2;
                cf6.buttonActions = "1,2";
                cf6.colorScheme = styleType;
                list.add(cf6);
                break;
            }
            // Ordinal 9 returns the single preset 8, the only preset with title settings. Its
            // header, icon and divider groups reappear in preset 9 for ordinal 10.
            case 9: {
                WidgetConfig conf8 = new WidgetConfig(8, 1, widgetType, 52, 0);
                conf8.layoutVariant = 2;
                conf8.themeStyle = 0;
                conf8.setTextSize(TextSize.SMALL);
                conf8.themeStyleEditable = true;
                conf8.photoEditable = true;
                conf8.scaleEditable = true;
                conf8.textSizeEditable = true;
                conf8.backgroundShapeEditable = true;
                conf8.backgroundStyleEditable = true;
                conf8.backgroundColorEditable = true;
                conf8.headerShapeEditable = true;
                conf8.headerColorEditable = true;
                conf8.headerVisibleEditable = true;
                conf8.photoShapeEditable = true;
                conf8.photoStyleEditable = true;
                conf8.nameEditable = true;
                conf8.nameFontEditable = true;
                conf8.nameColorEditable = true;
                conf8.nameTextSizeEditable = true;
                conf8.nameShadowColorEditable = true;
                conf8.nameShadowRadiusEditable = true;
                conf8.nameShadowAlphaEditable = true;
                conf8.titleFontEditable = true;
                conf8.titleColorEditable = true;
                conf8.titleTextSizeEditable = true;
                conf8.titleTextStyleEditable = true;
                conf8.titleMaxLinesEditable = true;
                conf8.titleShadowColorEditable = true;
                conf8.titleShadowRadiusEditable = true;
                conf8.titleShadowAlphaEditable = true;
                conf8.nameTextStyleEditable = true;
                conf8.iconColorEditable = true;
                conf8.iconStyleEditable = true;
                conf8.iconSizeEditable = true;
                conf8.buttonsColorEditable = true;
                conf8.photoFrameEditable = true;
                conf8.colorSchemeEditable = true;
                conf8.dividerEditable = true;
                conf8.dividerStyleEditable = true;
                conf8.dividerColorEditable = true;
                conf8.dividerWidthEditable = true;
                conf8.dividerAlphaEditable = true;
                // The header mirrors the background: shape 2 and colorBackdrop, the same values
                // the background receives below.
                conf8.headerShape = 2;
                conf8.headerColor = colorBackdrop;
                conf8.backgroundShape = 2;
                conf8.backgroundStyle = 0;
                conf8.backgroundColor = colorBackdrop;
                conf8.photoShape = 0;
                conf8.photoStyle = 1;
                conf8.nameFont = 0;
                conf8.nameMaxLines = 1;
                conf8.nameTextSize = 13;
                conf8.nameColor = colorAlt;
                conf8.nameTextStyle = 2;
                conf8.nameShadowColor = colorSecondary;
                conf8.nameShadowRadius = (int) strokeWidth;
                // The name shadow alpha is 0 even though its color and radius are still set. The
                // title shadow below gets alpha 200 through defaultAlpha instead.
                conf8.nameShadowAlpha = 0;
                conf8.titleFont = 0;
                conf8.titleColor = colorSurface;
                conf8.titleTextSize = 11;
                conf8.titleMaxLines = 2;
                conf8.titleTextStyle = 2;
                conf8.titleShadowStyle = 0;
                conf8.titleShadowColor = colorSecondary;
                conf8.titleShadowRadius = (int) strokeWidth;
                // The short 200 widened to int, matching the literal 200 the name shadows use in
                // other presets.
                conf8.titleShadowAlpha = (int) defaultAlpha;
                conf8.iconColor = colorShadow;
                conf8.buttonsColor = colorHighlight;
                conf8.buttonsStyle = 0;
                // Here and in preset 9, setColorScheme runs before later field assignments. In the
                // other nine presets that call it, it is the last call before the preset is added
                // or returned.
                conf8.setColorScheme(styleType);
                conf8.dividerStyle = 0;
                conf8.dividerColor = colorTint;
                // Divider width 3 and alpha 200 through maxAlpha, the same width 3 that borders
                // and frames use throughout.
                conf8.dividerWidth = 3;
                conf8.dividerAlpha = (int) maxAlpha;
                list.add(conf8);
                break;
            }
            // Ordinal 10 returns the single preset 9. It keeps preset 8's header, icon, divider
            // and name settings but drops every title setting except titleFont. It uses
            // layoutVariant 10 and a final argument of 8.
            case 10: {
                WidgetConfig conf9 = new WidgetConfig(9, 1, widgetType, 52, 8);
                conf9.layoutVariant = 10;
                conf9.themeStyle = 0;
                conf9.setTextSize(TextSize.SMALL);
                conf9.themeStyleEditable = true;
                conf9.photoEditable = true;
                conf9.scaleEditable = true;
                conf9.textSizeEditable = true;
                conf9.backgroundShapeEditable = true;
                conf9.backgroundStyleEditable = true;
                conf9.backgroundColorEditable = true;
                conf9.headerShapeEditable = true;
                conf9.headerColorEditable = true;
                conf9.headerVisibleEditable = true;
                conf9.photoShapeEditable = true;
                conf9.photoStyleEditable = true;
                conf9.iconColorEditable = true;
                conf9.iconStyleEditable = true;
                conf9.iconSizeEditable = true;
                conf9.buttonsColorEditable = true;
                conf9.colorSchemeEditable = true;
                conf9.nameEditable = true;
                conf9.nameFontEditable = true;
                conf9.nameColorEditable = true;
                conf9.nameTextSizeEditable = true;
                conf9.nameTextStyleEditable = true;
                conf9.nameShadowColorEditable = true;
                conf9.nameShadowRadiusEditable = true;
                conf9.nameShadowAlphaEditable = true;
                conf9.dividerEditable = true;
                conf9.dividerStyleEditable = true;
                conf9.dividerColorEditable = true;
                conf9.dividerWidthEditable = true;
                conf9.dividerAlphaEditable = true;
                // titleFont is the only title field set here, and no title flag is made editable.
                conf9.titleFont = 0;
                conf9.headerShape = 2;
                conf9.headerColor = colorBackdrop;
                conf9.iconColor = colorShadow;
                conf9.backgroundShape = 2;
                conf9.backgroundStyle = 0;
                conf9.backgroundColor = colorBackdrop;
                conf9.photoShape = 0;
                conf9.photoStyle = 1;
                conf9.buttonsColor = colorHighlight;
                conf9.buttonsStyle = 0;
                conf9.setColorScheme(styleType);
                conf9.dividerStyle = 0;
                conf9.dividerColor = colorTint;
                conf9.dividerWidth = 3;
                conf9.dividerAlpha = (int) maxAlpha;
                conf9.nameFont = 0;
                conf9.nameMaxLines = 1;
                conf9.nameTextSize = 13;
                conf9.nameColor = colorAlt;
                conf9.nameTextStyle = 2;
                conf9.nameShadowColor = colorSecondary;
                conf9.nameShadowRadius = (int) strokeWidth;
                conf9.nameShadowAlpha = 0;
                list.add(conf9);
                break;
            }
            // Case 13 is placed before cases 11 and 12, but the order of cases in a switch does
            // not change which branch runs. Ordinal 13 returns the single preset 56: background,
            // photo and button color, with only the name text style editable among the name flags.
            case 13: {
                WidgetConfig cf56 = new WidgetConfig(56, 1, widgetType, 1, 53);
                cf56.themeStyle = 0;
                cf56.setTextSize(TextSize.SMALL);
                cf56.themeStyleEditable = true;
                cf56.photoEditable = true;
                cf56.scaleEditable = true;
                cf56.textSizeEditable = true;
                cf56.backgroundShapeEditable = true;
                cf56.backgroundStyleEditable = true;
                cf56.backgroundColorEditable = true;
                cf56.photoShapeEditable = true;
                cf56.photoStyleEditable = true;
                cf56.buttonsColorEditable = true;
                cf56.nameTextStyleEditable = true;
                cf56.backgroundShape = 2;
                cf56.backgroundStyle = 0;
                cf56.backgroundColor = colorBackdrop;
                cf56.photoShape = 0;
                cf56.photoStyle = 1;
                cf56.buttonsColor = colorHighlight;
                cf56.buttonsStyle = 0;
                // nameFont 0 is the only name value set; name color, size, style and line count
                // keep their WidgetConfig defaults.
                cf56.nameFont = 0;
                list.add(cf56);
                break;
            }
            // Ordinal 11: four message presets. Those with layoutVariant 6 (47, 45) carry a frame
            // at alpha 200 and no border. Those with variant 5 (46, 44) add a border and lower the
            // frame alpha to 80. Presets 45 and 44 add one button.
            case 11: {
                TextSize small = TextSize.SMALL;

                // Preset 47 sets neither themeStyle nor the theme, photo or nameEditable flags,
                // leaving them at WidgetConfig defaults, as every ordinal 11 and 12 preset does.
                WidgetConfig cf47 = new WidgetConfig(47, 1, widgetType, 39, 42);
                cf47.layoutVariant = 6;
                cf47.setTextSize(small);
                cf47.scaleEditable = true;
                cf47.textSizeEditable = true;
                cf47.backgroundShapeEditable = true;
                cf47.backgroundStyleEditable = true;
                cf47.backgroundColorEditable = true;
                cf47.frameStyleEditable = true;
                cf47.frameColorEditable = true;
                cf47.frameWidthEditable = true;
                cf47.frameAlphaEditable = true;
                cf47.nameFontEditable = true;
                cf47.nameTextSizeEditable = true;
                // nameGravityEditable is set only in this preset, although 46, 45 and 44 also set
                // nameGravity to Gravity.START.
                cf47.nameGravityEditable = true;
                cf47.nameColorEditable = true;
                cf47.infoColorEditable = true;
                cf47.infoTextSizeEditable = true;
                cf47.messageColorEditable = true;
                cf47.messageTextSizeEditable = true;
                cf47.messageFontEditable = true;
                cf47.messageEditable = true;
                cf47.messageTextStyleEditable = true;
                cf47.backgroundShape = 2;
                cf47.backgroundStyle = 0;
                cf47.backgroundColor = colorBackdrop;
                cf47.frameStyle = 0;
                cf47.frameColor = colorBorder;
                cf47.frameWidth = 3;
                cf47.frameAlpha = 200;
                cf47.nameFont = 0;
                cf47.nameColor = colorSurface;
                cf47.nameTextStyle = 2;
                cf47.nameMaxLines = 1;
                cf47.nameTextSize = 16;
                cf47.nameGravity = Gravity.START;
                // infoFont 1 appears only in the four ordinal 11 presets; every other preset that
                // sets infoFont uses 0.
                cf47.infoFont = 1;
                cf47.infoColor = colorIcon;
                cf47.infoTextSize = 14;
                cf47.messageColor = colorText;
                cf47.messageTextSize = 11;
                cf47.messageFont = 0;
                // photoShape is 2 in the ordinal 11 presets, 1 in ordinal 12, and 0 in every other
                // preset that sets it.
                cf47.photoShape = 2;
                cf47.messageTextStyle = 0;
                list.add(cf47);

                // Preset 46 has preset 47's content with layoutVariant 5, an editable border at
                // alpha 200 and a frame alpha of 80, but no nameGravityEditable.
                WidgetConfig cf46 = new WidgetConfig(46, 1, widgetType, 38, 41);
                cf46.layoutVariant = 5;
                cf46.textSize = small;
                cf46.scaleEditable = true;
                cf46.textSizeEditable = true;
                cf46.backgroundShapeEditable = true;
                cf46.backgroundStyleEditable = true;
                cf46.backgroundColorEditable = true;
                cf46.borderStyleEditable = true;
                cf46.borderColorEditable = true;
                cf46.borderWidthEditable = true;
                cf46.borderAlphaEditable = true;
                cf46.frameStyleEditable = true;
                cf46.frameColorEditable = true;
                cf46.frameWidthEditable = true;
                cf46.frameAlphaEditable = true;
                cf46.nameFontEditable = true;
                cf46.nameColorEditable = true;
                cf46.nameTextSizeEditable = true;
                cf46.infoColorEditable = true;
                cf46.infoTextSizeEditable = true;
                cf46.messageColorEditable = true;
                cf46.messageTextSizeEditable = true;
                cf46.messageFontEditable = true;
                cf46.messageEditable = true;
                cf46.messageTextStyleEditable = true;
                cf46.backgroundShape = 2;
                cf46.backgroundStyle = 0;
                cf46.backgroundColor = colorBackdrop;
                cf46.borderStyle = 0;
                cf46.borderColor = colorHint;
                cf46.borderWidth = 3;
                cf46.borderAlpha = 200;
                cf46.frameStyle = 0;
                cf46.frameColor = colorBorder;
                cf46.frameWidth = 3;
                cf46.frameAlpha = 80;
                cf46.nameFont = 0;
                cf46.nameColor = colorSurface;
                cf46.nameTextStyle = 2;
                cf46.nameMaxLines = 1;
                cf46.nameTextSize = 16;
                cf46.nameGravity = Gravity.START;
                cf46.infoFont = 1;
                cf46.infoColor = colorIcon;
                cf46.infoTextSize = 14;
                cf46.messageColor = colorText;
                cf46.messageTextSize = 11;
                cf46.messageFont = 0;
                cf46.photoShape = 2;
                cf46.messageTextStyle = 0;
                list.add(cf46);

                // Preset 45 is preset 47's frame-only layout plus one button. Its actions and
                // color are editable but buttonCount is not, so the count stays at 1, and it has
                // no name gravity flag.
                WidgetConfig cf45 = new WidgetConfig(45, 1, widgetType, 37, 40);
                cf45.layoutVariant = 6;
                cf45.textSize = small;
                cf45.scaleEditable = true;
                cf45.textSizeEditable = true;
                cf45.backgroundShapeEditable = true;
                cf45.backgroundStyleEditable = true;
                cf45.backgroundColorEditable = true;
                cf45.buttonActionsEditable = true;
                cf45.buttonsColorEditable = true;
                cf45.frameStyleEditable = true;
                cf45.frameColorEditable = true;
                cf45.frameWidthEditable = true;
                cf45.frameAlphaEditable = true;
                cf45.nameFontEditable = true;
                cf45.nameColorEditable = true;
                cf45.nameTextSizeEditable = true;
                cf45.infoColorEditable = true;
                cf45.infoTextSizeEditable = true;
                cf45.messageColorEditable = true;
                cf45.messageTextSizeEditable = true;
                cf45.messageFontEditable = true;
                cf45.messageEditable = true;
                cf45.messageTextStyleEditable = true;
                cf45.backgroundShape = 2;
                cf45.backgroundStyle = 0;
                cf45.backgroundColor = colorBackdrop;
                cf45.frameStyle = 0;
                cf45.frameColor = colorBorder;
                cf45.frameWidth = 3;
                cf45.frameAlpha = 200;
                cf45.nameFont = 0;
                cf45.nameColor = colorSurface;
                cf45.nameTextStyle = 2;
                cf45.nameMaxLines = 1;
                cf45.nameTextSize = 16;
                cf45.nameGravity = Gravity.START;
                cf45.infoFont = 1;
                cf45.infoColor = colorIcon;
                cf45.infoTextSize = 14;
                cf45.messageColor = colorText;
                cf45.messageTextSize = 11;
                cf45.messageFont = 0;
                cf45.buttonsColor = colorHighlight;
                cf45.buttonsStyle = 0;
                cf45.buttonCount = 1;
                // "10" is a single entry, not two, because the string has no comma. It matches
                // buttonCount 1.
                cf45.buttonActions = "10";
                cf45.photoShape = 2;
                cf45.messageTextStyle = 0;
                list.add(cf45);

                // Preset 44 is the bordered, variant-5 counterpart of preset 45, with the same
                // single "10" button.
                WidgetConfig cf44 = new WidgetConfig(44, 1, widgetType, 36, 39);
                cf44.layoutVariant = 5;
                cf44.textSize = small;
                cf44.scaleEditable = true;
                cf44.textSizeEditable = true;
                cf44.backgroundShapeEditable = true;
                cf44.backgroundStyleEditable = true;
                cf44.backgroundColorEditable = true;
                cf44.buttonActionsEditable = true;
                cf44.buttonsColorEditable = true;
                cf44.borderStyleEditable = true;
                cf44.borderColorEditable = true;
                cf44.borderWidthEditable = true;
                cf44.borderAlphaEditable = true;
                cf44.frameStyleEditable = true;
                cf44.frameColorEditable = true;
                cf44.frameWidthEditable = true;
                cf44.frameAlphaEditable = true;
                cf44.nameFontEditable = true;
                cf44.nameColorEditable = true;
                cf44.nameTextSizeEditable = true;
                cf44.infoColorEditable = true;
                cf44.infoTextSizeEditable = true;
                cf44.messageColorEditable = true;
                cf44.messageTextSizeEditable = true;
                cf44.messageFontEditable = true;
                cf44.messageEditable = true;
                cf44.messageTextStyleEditable = true;
                cf44.backgroundShape = 2;
                cf44.backgroundStyle = 0;
                cf44.backgroundColor = colorBackdrop;
                cf44.borderStyle = 0;
                cf44.borderColor = colorHint;
                cf44.borderWidth = 3;
                cf44.borderAlpha = 200;
                cf44.frameStyle = 0;
                cf44.frameColor = colorBorder;
                cf44.frameWidth = 3;
                cf44.frameAlpha = 80;
                cf44.nameFont = 0;
                cf44.nameColor = colorSurface;
                cf44.nameTextStyle = 2;
                cf44.nameMaxLines = 1;
                cf44.nameTextSize = 16;
                cf44.nameGravity = Gravity.START;
                cf44.infoFont = 1;
                cf44.infoColor = colorIcon;
                cf44.infoTextSize = 14;
                cf44.messageColor = colorText;
                cf44.messageTextSize = 11;
                cf44.messageFont = 0;
                cf44.buttonsColor = colorHighlight;
                cf44.buttonsStyle = 0;
                cf44.buttonCount = 1;
                cf44.buttonActions = "10";
                cf44.photoShape = 2;
                cf44.messageTextStyle = 0;
                list.add(cf44);
                break;
            }
            // Ordinal 12: four presets with message and date fields, photoShape 1 and
            // messageMaxLines 0. They follow ordinal 11's variant pattern: 48 and 50 use variant 6
            // with frame alpha 200, while 49 and 51 use variant 5 with a border and frame alpha
            // 80. Presets 50 and 51 add one button.
            case 12: {
                TextSize small = TextSize.SMALL;

                // Preset 48 is a frame-only message layout with date color colorStroke at size 14.
                // Unlike the ordinal 11 presets, it sets no info fields.
                WidgetConfig cf48 = new WidgetConfig(48, 1, widgetType, 40, 43);
                cf48.layoutVariant = 6;
                cf48.setTextSize(small);
                cf48.scaleEditable = true;
                cf48.textSizeEditable = true;
                cf48.backgroundShapeEditable = true;
                cf48.backgroundStyleEditable = true;
                cf48.backgroundColorEditable = true;
                cf48.frameStyleEditable = true;
                cf48.frameColorEditable = true;
                cf48.frameWidthEditable = true;
                cf48.frameAlphaEditable = true;
                cf48.nameFontEditable = true;
                cf48.nameColorEditable = true;
                cf48.nameTextSizeEditable = true;
                cf48.messageColorEditable = true;
                cf48.messageTextSizeEditable = true;
                cf48.messageFontEditable = true;
                cf48.dateColorEditable = true;
                cf48.dateTextSizeEditable = true;
                cf48.messageEditable = true;
                cf48.messageMaxLinesEditable = true;
                cf48.backgroundShape = 2;
                cf48.backgroundStyle = 0;
                cf48.backgroundColor = colorBackdrop;
                cf48.frameStyle = 0;
                cf48.frameColor = colorBorder;
                cf48.frameWidth = 3;
                cf48.frameAlpha = 200;
                cf48.nameFont = 0;
                cf48.nameColor = colorSurface;
                cf48.nameTextStyle = 2;
                cf48.nameMaxLines = 1;
                cf48.nameTextSize = 16;
                cf48.messageColor = colorText;
                cf48.messageTextSize = 11;
                cf48.messageFont = 0;
                cf48.photoShape = 1;
                cf48.dateColor = colorStroke;
                cf48.dateTextSize = 14;
                // messageMaxLines 0 is the only max-lines value of 0 in any preset. All four
                // ordinal 12 presets use it and make it editable.
                cf48.messageMaxLines = 0;
                list.add(cf48);

                // Preset 49 is preset 48 with layoutVariant 5, an editable border at alpha 200 and
                // a frame alpha of 80.
                WidgetConfig cf49 = new WidgetConfig(49, 1, widgetType, 41, 44);
                cf49.layoutVariant = 5;
                cf49.textSize = small;
                cf49.scaleEditable = true;
                cf49.textSizeEditable = true;
                cf49.backgroundShapeEditable = true;
                cf49.backgroundStyleEditable = true;
                cf49.backgroundColorEditable = true;
                cf49.borderStyleEditable = true;
                cf49.borderColorEditable = true;
                cf49.borderWidthEditable = true;
                cf49.borderAlphaEditable = true;
                cf49.frameStyleEditable = true;
                cf49.frameColorEditable = true;
                cf49.frameWidthEditable = true;
                cf49.frameAlphaEditable = true;
                cf49.nameFontEditable = true;
                cf49.nameColorEditable = true;
                cf49.nameTextSizeEditable = true;
                cf49.messageColorEditable = true;
                cf49.messageTextSizeEditable = true;
                cf49.messageFontEditable = true;
                cf49.dateColorEditable = true;
                cf49.dateTextSizeEditable = true;
                cf49.messageEditable = true;
                cf49.messageMaxLinesEditable = true;
                cf49.backgroundShape = 2;
                cf49.backgroundStyle = 0;
                cf49.backgroundColor = colorBackdrop;
                cf49.borderStyle = 0;
                cf49.borderColor = colorHint;
                cf49.borderWidth = 3;
                cf49.borderAlpha = 200;
                cf49.frameStyle = 0;
                cf49.frameColor = colorBorder;
                cf49.frameWidth = 3;
                cf49.frameAlpha = 80;
                cf49.nameFont = 0;
                cf49.nameColor = colorSurface;
                cf49.nameTextStyle = 2;
                cf49.nameMaxLines = 1;
                cf49.nameTextSize = 16;
                cf49.messageColor = colorText;
                cf49.messageTextSize = 11;
                cf49.messageFont = 0;
                cf49.photoShape = 1;
                cf49.dateColor = colorStroke;
                cf49.dateTextSize = 14;
                cf49.messageMaxLines = 0;
                list.add(cf49);

                // Preset 50 is preset 48 plus one "10" button whose actions and color are editable
                // but whose count is not.
                WidgetConfig cf50 = new WidgetConfig(50, 1, widgetType, 42, 45);
                cf50.layoutVariant = 6;
                cf50.textSize = small;
                cf50.scaleEditable = true;
                cf50.textSizeEditable = true;
                cf50.backgroundShapeEditable = true;
                cf50.backgroundStyleEditable = true;
                cf50.backgroundColorEditable = true;
                cf50.frameStyleEditable = true;
                cf50.frameColorEditable = true;
                cf50.frameWidthEditable = true;
                cf50.frameAlphaEditable = true;
                cf50.nameFontEditable = true;
                cf50.nameColorEditable = true;
                cf50.nameTextSizeEditable = true;
                cf50.messageColorEditable = true;
                cf50.messageTextSizeEditable = true;
                cf50.messageFontEditable = true;
                cf50.buttonActionsEditable = true;
                cf50.buttonsColorEditable = true;
                cf50.dateColorEditable = true;
                cf50.dateTextSizeEditable = true;
                cf50.messageEditable = true;
                cf50.messageMaxLinesEditable = true;
                cf50.backgroundShape = 2;
                cf50.backgroundStyle = 0;
                cf50.backgroundColor = colorBackdrop;
                cf50.frameStyle = 0;
                cf50.frameColor = colorBorder;
                cf50.frameWidth = 3;
                cf50.frameAlpha = 200;
                cf50.nameFont = 0;
                cf50.nameColor = colorSurface;
                cf50.nameTextStyle = 2;
                cf50.nameMaxLines = 1;
                cf50.nameTextSize = 16;
                cf50.messageColor = colorText;
                cf50.messageTextSize = 11;
                cf50.messageFont = 0;
                cf50.dateColor = colorStroke;
                cf50.dateTextSize = 14;
                cf50.photoShape = 1;
                cf50.buttonsColor = colorHighlight;
                cf50.buttonsStyle = 0;
                cf50.buttonCount = 1;
                cf50.buttonActions = "10";
                cf50.messageMaxLines = 0;
                list.add(cf50);

                // Preset 51 combines preset 50's single button with preset 49's bordered variant-5
                // layout.
                WidgetConfig cf51 = new WidgetConfig(51, 1, widgetType, 43, 46);
                cf51.layoutVariant = 5;
                cf51.textSize = small;
                cf51.scaleEditable = true;
                cf51.textSizeEditable = true;
                cf51.backgroundShapeEditable = true;
                cf51.backgroundStyleEditable = true;
                cf51.backgroundColorEditable = true;
                cf51.borderStyleEditable = true;
                cf51.borderColorEditable = true;
                cf51.borderWidthEditable = true;
                cf51.borderAlphaEditable = true;
                cf51.frameStyleEditable = true;
                cf51.frameColorEditable = true;
                cf51.frameWidthEditable = true;
                cf51.frameAlphaEditable = true;
                cf51.nameFontEditable = true;
                cf51.nameColorEditable = true;
                cf51.nameTextSizeEditable = true;
                cf51.messageColorEditable = true;
                cf51.messageTextSizeEditable = true;
                cf51.messageFontEditable = true;
                cf51.buttonActionsEditable = true;
                cf51.buttonsColorEditable = true;
                cf51.dateColorEditable = true;
                cf51.dateTextSizeEditable = true;
                cf51.messageEditable = true;
                cf51.messageMaxLinesEditable = true;
                cf51.backgroundShape = 2;
                cf51.backgroundStyle = 0;
                cf51.backgroundColor = colorBackdrop;
                cf51.borderStyle = 0;
                cf51.borderColor = colorHint;
                cf51.borderWidth = 3;
                cf51.borderAlpha = 200;
                cf51.frameStyle = 0;
                cf51.frameColor = colorBorder;
                cf51.frameWidth = 3;
                cf51.frameAlpha = 80;
                cf51.nameFont = 0;
                cf51.nameColor = colorSurface;
                cf51.nameTextStyle = 2;
                cf51.nameMaxLines = 1;
                cf51.nameTextSize = 16;
                cf51.messageColor = colorText;
                cf51.messageTextSize = 11;
                cf51.messageFont = 0;
                cf51.dateColor = colorStroke;
                cf51.dateTextSize = 14;
                cf51.photoShape = 1;
                cf51.buttonsColor = colorHighlight;
                cf51.buttonsStyle = 0;
                cf51.buttonCount = 1;
                cf51.buttonActions = "10";
                cf51.messageMaxLines = 0;
                list.add(cf51);
                break;
            }
            // Ordinal 8, and any ordinal above 13, lands here and yields an empty list.
            default:
                break;
        }
        // The list holds 1 to 12 presets for the handled ordinals and none otherwise.
        return list;
    }

    /**
     * Preset 0, first for ordinal 0, is preset 57 with a name size of 11 and constructor arguments
     * 0 and 0 in the last two places.
     */
    public static WidgetConfig createPreset0(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(0, 1, widgetType, 0, 0);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameShadowColorEditable = true;
        cf.nameShadowRadiusEditable = true;
        cf.nameShadowAlphaEditable = true;
        cf.nameShadowStyleEditable = true;
        cf.nameTextStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 11;
        cf.nameShadowColor = colorSecondary;
        cf.nameShadowRadius = (int) strokeWidth;
        cf.nameShadowAlpha = 200;
        cf.nameShadowStyle = 0;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 1, second for ordinal 0, has preset 52's settings with a name size of 11. Its fourth
     * argument 52 is the same one passed for presets 8 and 9.
     */
    public static WidgetConfig createPreset1(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(1, 1, widgetType, 52, 1);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameShadowColorEditable = true;
        cf.nameShadowRadiusEditable = true;
        cf.nameShadowAlphaEditable = true;
        cf.nameTextStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 11;
        cf.nameShadowColor = colorSecondary;
        cf.nameShadowRadius = (int) strokeWidth;
        cf.nameShadowAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 10, fourth in the ordinal 2 list. Its field settings are identical to 22, 24 and 41.
     */
    public static WidgetConfig createPreset10(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(10, 1, widgetType, 5, 7);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.buttonCount = 3;
        cf.buttonActions = "1,2,0";
        return cf;
    }

    /**
     * Preset 11, second for ordinal 3: background, border and six buttons on SMALL text, with no
     * name or info.
     */
    public static WidgetConfig createPreset11(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(11, 2, widgetType, 6, 9);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.SMALL);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.buttonCount = 6;
        // Six entries, two of them 0. The list "1,2,0,3,4,0" is shared by presets 11, 12, 13 and
        // 29.
        cf.buttonActions = "1,2,0,3,4,0";
        return cf;
    }

    /**
     * Preset 12, fourth for ordinal 3, is preset 11 with MIDDLE text instead of SMALL.
     */
    public static WidgetConfig createPreset12(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(12, 2, widgetType, 7, 10);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.buttonCount = 6;
        cf.buttonActions = "1,2,0,3,4,0";
        return cf;
    }

    /**
     * Preset 13, second for ordinal 4, is preset 12 plus editable info text limited to three
     * lines.
     */
    public static WidgetConfig createPreset13(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(13, 2, widgetType, 8, 11);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        cf.infoMaxLines = 3;
        cf.buttonCount = 6;
        cf.buttonActions = "1,2,0,3,4,0";
        return cf;
    }

    /**
     * Preset 14, fourth for ordinal 4, is the only preset besides 31 with an editable buttons
     * layout. The two have identical settings, differ only in constructor arguments, and both sit
     * in the ordinal 4 list.
     */
    public static WidgetConfig createPreset14(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(14, 2, widgetType, 9, 12);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.buttonsLayoutEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        // buttonsLayout is set only here and in preset 31, both times to 0.
        cf.buttonsLayout = 0;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        // Seven buttons ending in 0, the same list as presets 31 and 32.
        cf.buttonCount = 7;
        cf.buttonActions = "1,2,3,4,5,6,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameGravity = Gravity.START;
        return cf;
    }

    /**
     * Preset 15, second for ordinal 1: background, border and two buttons "1,0", the same pair as
     * preset 17.
     */
    public static WidgetConfig createPreset15(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(15, 1, widgetType, 10, 13);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 2;
        cf.buttonActions = "1,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 16, last for ordinal 1, has border, name and info only, with no text size, scale or
     * background settings, so those keep WidgetConfig defaults. It is preset 25 plus infoTextStyle
     * 2 and a name gravity of Gravity.START.
     */
    public static WidgetConfig createPreset16(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(16, 1, widgetType, 11, 14);
        cf.themeStyle = 0;
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        // infoTextStyle is set by no other preset.
        cf.infoTextStyle = 2;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameGravity = Gravity.START;
        return cf;
    }

    /**
     * Preset 17, first for ordinal 1: background shape is editable and set to 2. backgroundStyle
     * is set to 0 but not editable, and no backgroundColor is given, unlike the other presets that
     * set a background shape.
     */
    public static WidgetConfig createPreset17(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(17, 1, widgetType, 12, 15);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 2;
        cf.buttonActions = "1,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        return cf;
    }

    /**
     * Preset 18, fifth for ordinal 1: border, name and three buttons. Like 16, 21, 25 and 32, it
     * sets no text size and no background.
     */
    public static WidgetConfig createPreset18(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(18, 2, widgetType, 13, 16);
        cf.themeStyle = 0;
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 3;
        cf.buttonActions = "1,2,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        return cf;
    }

    /**
     * Preset 19, third for ordinal 0, has preset 58's settings with name size 11.
     */
    public static WidgetConfig createPreset19(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(19, 2, widgetType, 14, 17);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 11;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 2, first for ordinal 3: background, border and six buttons on SMALL text.
     */
    public static WidgetConfig createPreset2(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(2, 1, widgetType, 2, 2);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.SMALL);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 6;
        // Six entries ending in two 0s; preset 30 uses the same list.
        cf.buttonActions = "1,2,3,4,0,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 20, last for ordinal 0, is identical to preset 19 apart from its first argument and a
     * fourth argument of 4 instead of 14.
     */
    public static WidgetConfig createPreset20(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(20, 2, widgetType, 4, 17);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.photoShapeEditable = true;
        cf.photoStyleEditable = true;
        cf.buttonsColorEditable = true;
        cf.photoFrameEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 11;
        cf.photoShape = 0;
        cf.photoStyle = 1;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 21, eleventh for ordinal 2, is preset 25's border, name and info plus three editable
     * buttons, still without text size or background settings.
     */
    public static WidgetConfig createPreset21(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(21, 1, widgetType, 15, 18);
        cf.themeStyle = 0;
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 3;
        cf.buttonActions = "1,2,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        return cf;
    }

    /**
     * Preset 22, ninth for ordinal 2, has the same settings as 10, 24 and 41 with the assignments
     * in a different order. The order has no effect because each field is written once.
     */
    public static WidgetConfig createPreset22(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(22, 2, widgetType, 16, 19);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 3;
        cf.buttonActions = "1,2,0";
        return cf;
    }

    /**
     * Preset 23, last for ordinal 2: background, border and info text with no buttons or name.
     * Preset 28 is the same on SMALL text.
     */
    public static WidgetConfig createPreset23(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(23, 1, widgetType, 17, 20);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        return cf;
    }

    /**
     * Preset 24, third for ordinal 2, with settings matching 10, 22 and 41.
     */
    public static WidgetConfig createPreset24(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(24, 1, widgetType, 18, 21);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.buttonCount = 3;
        cf.buttonActions = "1,2,0";
        return cf;
    }

    /**
     * Preset 25, tenth for ordinal 2: border, name and info only. No text size or background is
     * set, and the scale and text size flags stay unset as well.
     */
    public static WidgetConfig createPreset25(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(25, 1, widgetType, 19, 22);
        cf.themeStyle = 0;
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        return cf;
    }

    /**
     * Preset 26, sixth for ordinal 3: SMALL text with background, border, a name with gravity
     * Gravity.START, info, and two buttons "1,2".
     */
    public static WidgetConfig createPreset26(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(26, 1, widgetType, 20, 23);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.SMALL);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 2;
        cf.buttonActions = "1,2";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameGravity = Gravity.START;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        return cf;
    }

    /**
     * Preset 27, last for ordinal 3, is preset 26 without any name settings.
     */
    public static WidgetConfig createPreset27(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(27, 1, widgetType, 21, 24);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.SMALL);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 2;
        cf.buttonActions = "1,2";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        return cf;
    }

    /**
     * Preset 28, fifth for ordinal 3, is preset 23 on SMALL text.
     */
    public static WidgetConfig createPreset28(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(28, 1, widgetType, 22, 25);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.SMALL);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        return cf;
    }

    /**
     * Preset 29, third for ordinal 3, is preset 12's six buttons plus an editable single-line name
     * at size 11.
     */
    public static WidgetConfig createPreset29(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(29, 2, widgetType, 23, 26);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.buttonCount = 6;
        cf.buttonActions = "1,2,0,3,4,0";
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 11;
        return cf;
    }

    /**
     * Preset 30, third for ordinal 4, is preset 2's buttons on SMALL text plus info limited to
     * three lines.
     */
    public static WidgetConfig createPreset30(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(30, 2, widgetType, 24, 27);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.SMALL);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        cf.infoMaxLines = 3;
        cf.buttonCount = 6;
        cf.buttonActions = "1,2,3,4,0,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        return cf;
    }

    /**
     * Preset 31, last for ordinal 4, is identical in settings to preset 14.
     */
    public static WidgetConfig createPreset31(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(31, 2, widgetType, 25, 28);
        cf.themeStyle = 0;
        cf.setTextSize(TextSize.MIDDLE);
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.scaleEditable = true;
        cf.textSizeEditable = true;
        cf.buttonsLayoutEditable = true;
        cf.backgroundShapeEditable = true;
        cf.backgroundStyleEditable = true;
        cf.backgroundColorEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.nameEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.backgroundShape = 2;
        cf.backgroundStyle = 0;
        cf.backgroundColor = colorBackdrop;
        cf.buttonsLayout = 0;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 7;
        cf.buttonActions = "1,2,3,4,5,6,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.nameGravity = Gravity.START;
        return cf;
    }

    /**
     * Preset 32, first for ordinal 4: border, name, info and seven buttons, with no text size or
     * background settings.
     */
    public static WidgetConfig createPreset32(final WidgetType widgetType) {
        WidgetConfig cf = new WidgetConfig(32, 1, widgetType, 26, 29);
        cf.themeStyle = 0;
        cf.themeStyleEditable = true;
        cf.photoEditable = true;
        cf.borderStyleEditable = true;
        cf.borderColorEditable = true;
        cf.borderWidthEditable = true;
        cf.borderAlphaEditable = true;
        cf.buttonCountEditable = true;
        cf.buttonActionsEditable = true;
        cf.buttonsColorEditable = true;
        cf.infoFontEditable = true;
        cf.infoColorEditable = true;
        cf.infoTextSizeEditable = true;
        cf.nameFontEditable = true;
        cf.nameColorEditable = true;
        cf.nameTextSizeEditable = true;
        cf.nameTextStyleEditable = true;
        cf.borderStyle = 0;
        cf.borderColor = colorHint;
        cf.borderWidth = 3;
        cf.borderAlpha = 200;
        cf.buttonCount = 7;
        cf.buttonActions = "1,2,3,4,5,6,0";
        cf.buttonsColor = colorHighlight;
        cf.buttonsStyle = 0;
        cf.nameFont = 0;
        cf.nameColor = colorSurface;
        cf.nameTextStyle = 2;
        cf.nameMaxLines = 1;
        cf.nameTextSize = 16;
        cf.infoFont = 0;
        cf.infoColor = colorIcon;
        cf.infoTextSize = 14;
        // Four info lines, the only preset that allows more than three.
        cf.infoMaxLines = 4;
        return cf;
    }
}

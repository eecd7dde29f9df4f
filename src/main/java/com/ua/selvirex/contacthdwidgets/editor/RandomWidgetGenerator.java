/*
 * Fills a widget's editable style settings with random picks, changing only the settings whose
 * canEdit flag is set and leaving the rest as they were. Background, color and visibility maps are
 * fetched once at the start and shared by every pick that needs them, while the angle, mask,
 * position and font maps are fetched inside their own branches. Most picks draw a random position
 * and turn it into an entry with getValueByPosition, but the mask, name angle, name position and
 * font picks use the drawn number as a map key instead. The same widget object is changed in place
 * and returned.
 */
package com.ua.selvirex.contacthdwidgets.editor;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.models.AngleSize;
import com.ua.selvirex.contacthdwidgets.models.Background;
import com.ua.selvirex.contacthdwidgets.models.Color;
import com.ua.selvirex.contacthdwidgets.models.Mask;
import com.ua.selvirex.contacthdwidgets.models.Position;
import com.ua.selvirex.contacthdwidgets.models.TextFont;
import com.ua.selvirex.contacthdwidgets.models.Visibility;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetAngleSize;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetBackground;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetColor;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetPhotoMask;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetPosition;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetTextFont;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetVisibility;

import java.util.concurrent.ConcurrentHashMap;

import static com.ua.selvirex.contacthdwidgets.utils.UIUtils.getRandomInt;
import static com.ua.selvirex.contacthdwidgets.utils.UIUtils.getValueByPosition;

public class RandomWidgetGenerator {

    /**
     * Shared by every call and read each time a mask or font is picked, to decide whether the paid
     * part of those ranges may be drawn.
     */
    private static Preferences preferences = Preferences.getInstance();

    /**
     * Returns its own argument after changing it, so callers may use either reference. The context
     * is used only to build the color map.
     */
    public static Widget generate(Context context, Widget widget) {
        // Fetched up front because backgrounds, colors and visibility are each drawn from several
        // times below, so one lookup per call serves all of those picks.
        ConcurrentHashMap<Integer, Background> backgroundsMap = WidgetBackground.getHashMap();
        ConcurrentHashMap<Integer, Color> colorsMap = WidgetColor.getColorHashMap(context);
        ConcurrentHashMap<Integer, Visibility> visibilityMap = WidgetVisibility.getHashMap();

        if (widget.getCanEditGroupBackgroundId()) {
            // The upper bound is size - 1 so that the drawn number matches a position in the map.
            // For example, with five backgrounds the bound is 4.
            int randomId = getRandomInt(0, backgroundsMap.size() - 1);
            widget.setGroupBackgroundId(getValueByPosition(randomId, backgroundsMap).getId());
        }
        if (widget.getCanEditGroupBackgroundColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setGroupBackgroundColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditGroupBackgroundAngleId()) {
            ConcurrentHashMap<Integer, AngleSize> angleMap = WidgetAngleSize.getHashMap();
            int randomId = getRandomInt(0, angleMap.size()- 1);
            widget.setGroupBackgroundAngleId(getValueByPosition(randomId, angleMap).getId());
        }
        if (widget.getCanEditGroupBackgroundTransparency()) {
            // Transparency needs no lookup table, so a value from 0 to 255 is drawn directly.
            widget.setGroupBackgroundTransparency(getRandomInt(0, 255));
        }
        if (widget.getCanEditBackgroundId()) {
            int randomId = getRandomInt(0, backgroundsMap.size() - 1);
            widget.setBackgroundId(getValueByPosition(randomId, backgroundsMap).getId());
        }
        if (widget.getCanEditBackgroundColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setBackgroundColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditBackgroundAngleId()) {
            ConcurrentHashMap<Integer, AngleSize> angleMap = WidgetAngleSize.getHashMap();
            int randomId = getRandomInt(0, angleMap.size()- 1);
            widget.setBackgroundAngleId(getValueByPosition(randomId, angleMap).getId());
        }
        if (widget.getCanEditBackgroundTransparency()) {
            widget.setBackgroundTransparency(getRandomInt(0, 255));
        }
        if (widget.getCanEditButtonColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setButtonColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditMaskId()) {
            ConcurrentHashMap<Integer, Mask> maskMap = WidgetPhotoMask.getHashMap();
            int maskId;
            // Full or trial users may get any mask, and others are held to the range 0 to 7. The
            // number is then used as a key in maskMap.get rather than as a position, so the map
            // must hold an entry under each number that can be drawn.
            if (preferences.isFullVersionOrTrialPeriod()) {
                maskId = getRandomInt(0, maskMap.size() - 1);
            } else {
                maskId = getRandomInt(0, 7); // only free masks
            }
            widget.setMaskId(maskMap.get(maskId).getId());
        }
        if (widget.getCanEditBorderSize()) {
            // Border width is drawn directly from 0 to 20 without a table.
            widget.setBorderSize(getRandomInt(0, 20));
        }
        if (widget.getCanEditBorderColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setBorderColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditMessageColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setMessageColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditNameColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setNameColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditNameBackgroundColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setNameBackgroundColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditBackgroundColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setBackgroundColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditNameBackgroundAngleId()) {
            ConcurrentHashMap<Integer, AngleSize> angleMap = WidgetAngleSize.getHashMap();
            int randomId = getRandomInt(0, angleMap.size() - 1);
            // Here the drawn number is a map key, not a position, so this lookup finds an entry
            // only if the angle keys run from 0 to size - 1.
            widget.setNameBackgroundAngleId(angleMap.get(randomId).getId());
        }
        if (widget.getCanEditNameBackgroundTransparency()) {
            widget.setNameBackgroundTransparency(getRandomInt(0, 255));
        }
        if (widget.getCanEditNamePositionId()) {
            ConcurrentHashMap<Integer, Position> positionMap = WidgetPosition.getHashMap();
            int randomId = getRandomInt(0, positionMap.size() - 1);
            // The number is used as a key here as well, so position keys must cover 0 to size - 1.
            widget.setNamePositionId(positionMap.get(randomId).getId());
        }
        if (widget.getCanEditNameVisibilityId()) {
            // Name and photo visibility are drawn independently of each other, so the two settings
            // may come out different.
            int randomId = getRandomInt(0, visibilityMap.size() - 1);
            widget.setNameVisibilityId(getValueByPosition(randomId, visibilityMap).getId());
        }
        if (widget.getCanEditPhotoVisibilityId()) {
            int randomId = getRandomInt(0, visibilityMap.size() - 1);
            widget.setPhotoVisibilityId(getValueByPosition(randomId, visibilityMap).getId());
        }
        if (widget.getCanEditDateColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setDateColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditPhoneNumberColor()) {
            int randomId = getRandomInt(0, colorsMap.size() - 1);
            widget.setPhoneNumberColor(getValueByPosition(randomId, colorsMap).getColor());
        }
        if (widget.getCanEditNameFontId()) {
            ConcurrentHashMap<Integer, TextFont> fontMap = WidgetTextFont.getHashMap();
            int nameFontId;
            // This uses the same gate as masks: full or trial users draw from every font key, and
            // others from 0 to 3. The number is again used directly as a key in fontMap.
            if (preferences.isFullVersionOrTrialPeriod()) {
                nameFontId = getRandomInt(0, fontMap.size() - 1);
            } else {
                nameFontId = getRandomInt(0, 3); // only free fonts
            }
            widget.setNameFontId(fontMap.get(nameFontId).getId());
        }

        return widget;
    }

}

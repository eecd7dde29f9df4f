/*
 * Produces the palette of fifty widget colours, resolving each from resources into a packed ARGB
 * int. They are cached in a static map whose key is the colour value itself, so callers look a
 * colour up by the int they already hold, not by its position 0 to 49. The map is filled on the
 * first call using the context given then. Later calls ignore their context argument and return
 * the same map.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Color;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetColor {

    /**
     * ConcurrentHashMap keeps no insertion order, so iterating its keys or values does not follow
     * widget_color_0 through widget_color_49. A caller that needs the resource order cannot
     * recover it from this map.
     */
    public static ConcurrentHashMap<Integer, Color> cachedData = new ConcurrentHashMap<>();

    /**
     * The context matters only while the cache is empty. After the first fill, colours are not
     * re-resolved, so a later theme or configuration change is not reflected.
     */
    public static ConcurrentHashMap<Integer, Color> getColorHashMap(Context context) {

        if (cachedData.isEmpty()) {

            // The resolved ints are collected in resource order first and then copied into the map
            // in a separate loop.
            ArrayList<Integer> colors = new ArrayList<>();

            // ContextCompat.getColor returns the colour as an ARGB int and, on newer platform
            // versions, resolves it against the context's theme.
            colors.add(ContextCompat.getColor(context, R.color.widget_color_0));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_1));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_2));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_3));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_4));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_5));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_6));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_7));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_8));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_9));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_10));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_11));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_12));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_13));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_14));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_15));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_16));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_17));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_18));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_19));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_20));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_21));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_22));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_23));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_24));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_25));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_26));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_27));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_28));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_29));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_30));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_31));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_32));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_33));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_34));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_35));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_36));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_37));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_38));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_39));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_40));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_41));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_42));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_43));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_44));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_45));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_46));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_47));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_48));
            colors.add(ContextCompat.getColor(context, R.color.widget_color_49));

            // Because the key is the colour value, two resources that resolve to the same int
            // collapse into a single entry. For example, if widget_color_3 and widget_color_7 had
            // the same value, the map would hold forty-nine colours, not fifty.
            for (Integer intColor : colors) {
                cachedData.put(intColor, new Color(intColor));
            }
        }

        // The shared static map itself is returned, so any change a caller makes to it alters the
        // palette for every later caller.
        return cachedData;
    }

}

/*
 * Builds the list of widget background choices as a map of forty-four entries keyed 0 through 43,
 * each holding its id, a drawable and the constant 1. Unlike the neighbouring classes nothing is
 * cached here: each call allocates a new map and new Background objects. Callers therefore own the
 * map they receive and can change it without affecting anyone else.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Background;

import java.util.concurrent.ConcurrentHashMap;

public class WidgetBackground {

    public static ConcurrentHashMap<Integer, Background> getHashMap() {

        // A new map is created per call, so a caller that calls getHashMap repeatedly, for
        // instance once per list row, repeats all forty-four allocations each time. Holding on to
        // one result avoids that.
        ConcurrentHashMap<Integer, Background> result = new ConcurrentHashMap<>();

        // Id 0 uses the no_resource drawable rather than a numbered bg_ image. From id 1 onward
        // the key always equals the drawable's numeric suffix, so id 17 is bg_17. A new entry must
        // keep that pairing and an unused key, because a repeated key silently replaces the
        // earlier put.
        result.put(0, new Background(0, R.drawable.no_resource, 1));
        result.put(1, new Background(1, R.drawable.bg_1, 1));
        result.put(2, new Background(2, R.drawable.bg_2, 1));
        result.put(3, new Background(3, R.drawable.bg_3, 1));
        result.put(4, new Background(4, R.drawable.bg_4, 1));
        result.put(5, new Background(5, R.drawable.bg_5, 1));
        result.put(6, new Background(6, R.drawable.bg_6, 1));
        result.put(7, new Background(7, R.drawable.bg_7, 1));
        result.put(8, new Background(8, R.drawable.bg_8, 1));
        result.put(9, new Background(9, R.drawable.bg_9, 1));
        result.put(10, new Background(10, R.drawable.bg_10, 1));
        result.put(11, new Background(11, R.drawable.bg_11, 1));
        result.put(12, new Background(12, R.drawable.bg_12, 1));
        result.put(13, new Background(13, R.drawable.bg_13, 1));
        result.put(14, new Background(14, R.drawable.bg_14, 1));
        result.put(15, new Background(15, R.drawable.bg_15, 1));
        result.put(16, new Background(16, R.drawable.bg_16, 1));
        result.put(17, new Background(17, R.drawable.bg_17, 1));
        result.put(18, new Background(18, R.drawable.bg_18, 1));
        result.put(19, new Background(19, R.drawable.bg_19, 1));
        result.put(20, new Background(20, R.drawable.bg_20, 1));
        result.put(21, new Background(21, R.drawable.bg_21, 1));
        result.put(22, new Background(22, R.drawable.bg_22, 1));
        result.put(23, new Background(23, R.drawable.bg_23, 1));
        result.put(24, new Background(24, R.drawable.bg_24, 1));
        result.put(25, new Background(25, R.drawable.bg_25, 1));
        result.put(26, new Background(26, R.drawable.bg_26, 1));
        result.put(27, new Background(27, R.drawable.bg_27, 1));
        result.put(28, new Background(28, R.drawable.bg_28, 1));
        result.put(29, new Background(29, R.drawable.bg_29, 1));
        result.put(30, new Background(30, R.drawable.bg_30, 1));
        result.put(31, new Background(31, R.drawable.bg_31, 1));
        result.put(32, new Background(32, R.drawable.bg_32, 1));
        result.put(33, new Background(33, R.drawable.bg_33, 1));
        result.put(34, new Background(34, R.drawable.bg_34, 1));
        result.put(35, new Background(35, R.drawable.bg_35, 1));
        result.put(36, new Background(36, R.drawable.bg_36, 1));
        result.put(37, new Background(37, R.drawable.bg_37, 1));
        result.put(38, new Background(38, R.drawable.bg_38, 1));
        result.put(39, new Background(39, R.drawable.bg_39, 1));
        result.put(40, new Background(40, R.drawable.bg_40, 1));
        result.put(41, new Background(41, R.drawable.bg_41, 1));
        result.put(42, new Background(42, R.drawable.bg_42, 1));
        result.put(43, new Background(43, R.drawable.bg_43, 1));

        // The returned map is shared with nothing, so changes a caller makes to it are lost on the
        // next call.
        return result;
    }
}

/*
 * Provides the three vertical placements (bottom, center and top) as Position objects. Each pairs
 * an editor icon and label with an Android Gravity constant, and all are cached in a shared map
 * built on the first call.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import android.view.Gravity;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Position;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetPosition {

    public static ConcurrentHashMap<Integer, Position> cachedData = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<Integer, Position> getHashMap() {
        if (cachedData.isEmpty()) {
            ArrayList<Position> allPositions = new ArrayList<>();

            // Center uses Gravity.CENTER_VERTICAL rather than CENTER, so only the vertical axis is
            // set.
            allPositions.add(new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, Gravity.BOTTOM));
            allPositions.add(new Position(1, R.drawable.editor_position_center_icon, R.string.position_center, Gravity.CENTER_VERTICAL));
            allPositions.add(new Position(2, R.drawable.editor_position_top_icon, R.string.position_top, Gravity.TOP));

            for (Position position : allPositions) {
                cachedData.put(position.getId(), position);
            }
        }
        return cachedData;
    }

    public static Position getItemById(Integer id) {
        ConcurrentHashMap<Integer, Position> hashMap = getHashMap();
        Position position;
        if (hashMap.containsKey(id)) {
            position = hashMap.get(id);
        } else position = hashMap.get(0);

        return position;
    }
}

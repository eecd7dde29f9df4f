/*
 * Supplies the selectable widget text fonts as a lazily built, process-wide map from id to
 * TextFont. getHashMap fills the shared cachedData with ten entries, ids 0 through 9, on the first
 * call that finds it empty, and returns the same map after that. getItemById reads through
 * getHashMap, so callers need no setup call first. Each entry pairs a preview drawable with a font
 * asset path.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.TextFont;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetTextFont {
    public static ConcurrentHashMap<Integer, TextFont> cachedData = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<Integer, TextFont> getHashMap() {
        // Two threads making the first call together may both see an empty map and both fill it;
        // they put the same ids, so the later puts just replace equal entries.
        if (cachedData.isEmpty()) {

            ArrayList<TextFont> item = new ArrayList<>();

            item.add(new TextFont(0, R.drawable.font_preview_0, "fonts/Roboto-Black.ttf",
                    1));
            item.add(new TextFont(1, R.drawable.font_preview_1, "fonts/Roboto-Bold.ttf",
                    1));
            item.add(new TextFont(2, R.drawable.font_preview_2, "fonts/Roboto-Medium.ttf",
                    1));
            item.add(new TextFont(3, R.drawable.font_preview_3, "fonts/Roboto-Regular.ttf",
                    2));
            item.add(new TextFont(4, R.drawable.font_preview_4, "fonts/Roboto-Italic.ttf",
                    2));
            item.add(new TextFont(5, R.drawable.font_preview_5, "fonts/Roboto-Light.ttf",
                    2));
            item.add(new TextFont(6, R.drawable.font_preview_6, "fonts/Roboto-Thin.ttf",
                    2));

            item.add(new TextFont(7, R.drawable.font_preview_7, "fonts/Arkhip.ttf",
                    2));

            item.add(new TextFont(8, R.drawable.font_preview_8, "fonts/Kanyon-Regular.ttf",
                    2));
            item.add(new TextFont(9, R.drawable.font_preview_9, "fonts/Mauryssel.ttf",
                    2));

            // Keys come from each font's own id, so key 3 maps to the Roboto-Regular entry.
            for (TextFont textFont : item) {
                cachedData.put(textFont.getId(), textFont);
            }
        }
        return cachedData;
    }

    /**
     * A null id makes containsKey throw NullPointerException, because ConcurrentHashMap rejects
     * null keys.
     */
    public static TextFont getItemById(Integer currentId) {
        ConcurrentHashMap<Integer, TextFont> hashMap = WidgetTextFont.getHashMap();
        TextFont textFont;

        // Unknown ids fall back to the font with id 2
        if (hashMap.containsKey(currentId)) {
            textFont = hashMap.get(currentId);
        } else {
            textFont = hashMap.get(2);
        }

        // If the map holds no id 2, a fresh id-2 Roboto-Medium font is built and returned instead.
        if (textFont == null)
            textFont = new TextFont(2, R.drawable.font_preview_2, "fonts/Roboto-Medium.ttf",
                    1);

        return textFont;
    }
}

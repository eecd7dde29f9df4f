/*
 * Builds, once at class load, a thread-safe map from integer id to GravityConfig for three
 * vertical positions, each pairing an icon, a label string and an Android Gravity flag: 0 bottom,
 * 1 center, 2 top.
 */
package unnamed;

import android.view.Gravity;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Vertical positions available in the editor, keyed by their id.
 */
public abstract class ContactPositions {
    public static final ConcurrentHashMap positions = new ConcurrentHashMap();

    static {
        ArrayList l = new ArrayList();
        l.add(new GravityConfig(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, Gravity.BOTTOM));
        l.add(new GravityConfig(1, R.drawable.editor_position_center_icon, R.string.position_center, Gravity.CENTER_VERTICAL));
        l.add(new GravityConfig(2, R.drawable.editor_position_top_icon, R.string.position_top, Gravity.TOP));

        int i = CollectionExtKt.collectionSizeOrDefault(l, 10);
        int capacity = UserSorter.mapCapacity(i);
        if (capacity < 16) capacity = 16;

        Map map = new LinkedHashMap(capacity);
        Iterator i3 = l.iterator();
        while (i3.hasNext()) {
            Object item = i3.next();
            GravityConfig home = (GravityConfig) item;
            // Keys are boxed as Integer after the int cast, so lookups need an Integer id; two
            // configs with the same id would leave only the last one in the map.
            map.put((int) home.id, home);
        }

        positions.putAll(map);
    }
}

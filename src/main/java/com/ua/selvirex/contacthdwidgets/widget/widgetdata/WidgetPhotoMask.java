/*
 * Holds the catalogue of photo masks, ids 0–28, and hands them out by id. Each is a Mask built
 * from a preview drawable, a shape drawable, an optional frame drawable and a final int.
 * getHashMap fills the shared map once, under both the class lock and a lock on the map itself.
 * getItemById always goes through getHashMap and substitutes a default when an id is unknown.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Mask;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetPhotoMask {

    /**
     * Keyed by Mask id. The field is final, so the reference never changes, but its entries are
     * added by getHashMap and nothing here removes them.
     */
    public static final ConcurrentHashMap<Integer, Mask> cachedData = new ConcurrentHashMap<>();

    public static synchronized ConcurrentHashMap<Integer, Mask> getHashMap() {

        synchronized (cachedData) {
            // Population runs only while the map is empty. Concurrent first callers wait on the
            // lock and then find it filled, instead of adding the entries twice.
            if (cachedData.isEmpty()) {
                ArrayList<Mask> masks = new ArrayList<>();

                // Ids 0–7 pass 0 as the frame argument and 1 as the last argument.
                masks.add(new Mask(0, R.drawable.mask_0_preview, R.drawable.vector_mask_0, 0, 1));
                masks.add(new Mask(1, R.drawable.mask_1_preview, R.drawable.vector_mask_1, 0, 1));
                masks.add(new Mask(2, R.drawable.mask_2_preview, R.drawable.vector_mask_2, 0, 1));
                masks.add(new Mask(3, R.drawable.mask_3_preview, R.drawable.vector_mask_3, 0, 1));
                masks.add(new Mask(4, R.drawable.mask_4_preview, R.drawable.vector_mask_4, 0, 1));
                masks.add(new Mask(5, R.drawable.mask_5_preview, R.drawable.vector_mask_5, 0, 1));
                masks.add(new Mask(6, R.drawable.mask_6_preview, R.drawable.vector_mask_6, 0, 1));
                masks.add(new Mask(7, R.drawable.mask_7_preview, R.drawable.vector_mask_7, 0, 1));

                // Ids 8–15 keep the frame at 0 but switch the last argument to 2.
                masks.add(new Mask(8, R.drawable.mask_8_preview, R.drawable.vector_mask_8, 0, 2));
                masks.add(new Mask(9, R.drawable.mask_9_preview, R.drawable.vector_mask_9, 0, 2));
                masks.add(new Mask(10, R.drawable.mask_10_preview, R.drawable.vector_mask_10, 0, 2));
                masks.add(new Mask(11, R.drawable.mask_11_preview, R.drawable.vector_mask_11, 0, 2));
                masks.add(new Mask(12, R.drawable.mask_12_preview, R.drawable.vector_mask_12, 0, 2));
                masks.add(new Mask(13, R.drawable.mask_13_preview, R.drawable.vector_mask_13, 0, 2));
                masks.add(new Mask(14, R.drawable.mask_14_preview, R.drawable.vector_mask_14, 0, 2));
                masks.add(new Mask(15, R.drawable.mask_15_preview, R.drawable.vector_mask_15, 0, 2));

                // Id 16 passes its preview drawable in the shape slot as well. Ids 17–28 are the
                // only entries that supply a frame drawable.
                masks.add(new Mask(16, R.drawable.mask_16_preview, R.drawable.mask_16_preview, 0, 2));
                masks.add(new Mask(17, R.drawable.mask_17_preview, R.drawable.vector_mask_17, R.drawable.mask_17_frame, 2));
                masks.add(new Mask(18, R.drawable.mask_18_preview, R.drawable.vector_mask_18, R.drawable.mask_18_frame, 2));
                masks.add(new Mask(19, R.drawable.mask_19_preview, R.drawable.vector_mask_19, R.drawable.mask_19_frame, 2));
                masks.add(new Mask(20, R.drawable.mask_20_preview, R.drawable.vector_mask_20, R.drawable.mask_20_frame, 2));
                masks.add(new Mask(21, R.drawable.mask_21_preview, R.drawable.vector_mask_21, R.drawable.mask_21_frame, 2));
                masks.add(new Mask(22, R.drawable.mask_22_preview, R.drawable.vector_mask_22, R.drawable.mask_22_frame, 2));
                masks.add(new Mask(23, R.drawable.mask_23_preview, R.drawable.vector_mask_23, R.drawable.mask_23_frame, 2));
                masks.add(new Mask(24, R.drawable.mask_24_preview, R.drawable.vector_mask_24, R.drawable.mask_24_frame, 2));
                masks.add(new Mask(25, R.drawable.mask_25_preview, R.drawable.vector_mask_25, R.drawable.mask_25_frame, 2));
                masks.add(new Mask(26, R.drawable.mask_26_preview, R.drawable.vector_mask_26, R.drawable.mask_26_frame, 2));
                masks.add(new Mask(27, R.drawable.mask_27_preview, R.drawable.vector_mask_27, R.drawable.mask_27_frame, 2));
                masks.add(new Mask(28, R.drawable.mask_28_preview, R.drawable.vector_mask_28, R.drawable.mask_28_frame, 2));

                for (Mask mask : masks) {
                    cachedData.put(mask.getId(), mask);
                }
            }
        }

        return cachedData;
    }

    public static Mask getItemById(Integer id) {
        ConcurrentHashMap<Integer, Mask> hashMap = getHashMap();

        Mask mask;
        if (hashMap.containsKey(id)) {

            mask = hashMap.get(id);

        } else {
            // An id not in the map, such as 40, gets mask 2 rather than mask 0.
            mask = hashMap.get(2);
        }

        // Covers the case where the looked-up entry is still absent by returning a new Mask built
        // with the same arguments as entry 0. This copy is not put into the map, so each such call
        // creates another instance.
        if (mask == null) {
            mask = new Mask(0, R.drawable.mask_0_preview, R.drawable.vector_mask_0, 0, 1);
        }

        return mask;
    }
}

/*
 * Builds a fixed, thread-shared catalog of Mask objects when the class is first loaded and serves
 * lookups from it. The static block constructs thirty-four Mask entries in a temporary list,
 * copies them into a sized LinkedHashMap keyed by each Mask's getId(), then bulk-copies that map
 * into the public ConcurrentHashMap. getMask reads only that map, so no lookup can run before the
 * catalog is filled.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract and holding only static members, so it is never instantiated; its state lives entirely
 * in the class initializer.
 */
public abstract class MaskCatalog {

    /**
     * Filled exactly once by the static block below; ConcurrentHashMap rejects null keys and
     * values, so every entry must be a non-null Mask with a non-null id.
     */
    public static final ConcurrentHashMap<Integer, Mask> masks;
    static {
        masks = new ConcurrentHashMap<>();
        // Entries 17 through 28 pass a non-zero fourth drawable resource, while all others pass 0
        // there; entries 0 to 7 end in 1 and the rest in 2.
        ArrayList maskList = new ArrayList();
        maskList.add(new Mask(0, R.drawable.mask_0_preview, R.drawable.vector_mask_0, 0, 1));
        maskList.add(new Mask(1, R.drawable.mask_1_preview, R.drawable.vector_mask_1, 0, 1));
        maskList.add(new Mask(2, R.drawable.mask_2_preview, R.drawable.vector_mask_2, 0, 1));
        maskList.add(new Mask(3, R.drawable.mask_3_preview, R.drawable.vector_mask_3, 0, 1));
        maskList.add(new Mask(4, R.drawable.mask_4_preview, R.drawable.vector_mask_4, 0, 1));
        maskList.add(new Mask(5, R.drawable.mask_5_preview, R.drawable.vector_mask_5, 0, 1));
        maskList.add(new Mask(6, R.drawable.mask_6_preview, R.drawable.vector_mask_6, 0, 1));
        maskList.add(new Mask(7, R.drawable.mask_7_preview, R.drawable.vector_mask_7, 0, 1));
        maskList.add(new Mask(8, R.drawable.mask_8_preview, R.drawable.vector_mask_8, 0, 2));
        maskList.add(new Mask(9, R.drawable.mask_9_preview, R.drawable.vector_mask_9, 0, 2));
        maskList.add(new Mask(10, R.drawable.mask_10_preview, R.drawable.vector_mask_10, 0, 2));
        maskList.add(new Mask(11, R.drawable.mask_11_preview, R.drawable.vector_mask_11, 0, 2));
        maskList.add(new Mask(12, R.drawable.mask_12_preview, R.drawable.vector_mask_12, 0, 2));
        maskList.add(new Mask(13, R.drawable.mask_13_preview, R.drawable.vector_mask_13, 0, 2));
        maskList.add(new Mask(14, R.drawable.mask_14_preview, R.drawable.vector_mask_14, 0, 2));
        maskList.add(new Mask(15, R.drawable.mask_15_preview, R.drawable.vector_mask_15, 0, 2));
        maskList.add(new Mask(16, R.drawable.mask_16_preview, R.drawable.vector_mask_16, 0, 2));
        maskList.add(new Mask(17, R.drawable.mask_17_preview, R.drawable.vector_mask_17, R.drawable.mask_17_frame, 2));
        maskList.add(new Mask(18, R.drawable.mask_18_preview, R.drawable.vector_mask_18, R.drawable.mask_18_frame, 2));
        maskList.add(new Mask(19, R.drawable.mask_19_preview, R.drawable.vector_mask_19, R.drawable.mask_19_frame, 2));
        maskList.add(new Mask(20, R.drawable.mask_20_preview, R.drawable.vector_mask_20, R.drawable.mask_20_frame, 2));
        maskList.add(new Mask(21, R.drawable.mask_21_preview, R.drawable.vector_mask_21, R.drawable.mask_21_frame, 2));
        maskList.add(new Mask(22, R.drawable.mask_22_preview, R.drawable.vector_mask_22, R.drawable.mask_22_frame, 2));
        maskList.add(new Mask(23, R.drawable.mask_23_preview, R.drawable.vector_mask_23, R.drawable.mask_23_frame, 2));
        maskList.add(new Mask(24, R.drawable.mask_24_preview, R.drawable.vector_mask_24, R.drawable.mask_24_frame, 2));
        maskList.add(new Mask(25, R.drawable.mask_25_preview, R.drawable.vector_mask_25, R.drawable.mask_25_frame, 2));
        maskList.add(new Mask(26, R.drawable.mask_26_preview, R.drawable.vector_mask_26, R.drawable.mask_26_frame, 2));
        maskList.add(new Mask(27, R.drawable.mask_27_preview, R.drawable.vector_mask_27, R.drawable.mask_27_frame, 2));
        maskList.add(new Mask(28, R.drawable.mask_28_preview, R.drawable.vector_mask_28, R.drawable.mask_28_frame, 2));
        maskList.add(new Mask(29, R.drawable.mask_29_preview, R.drawable.vector_mask_29, 0, 2));
        maskList.add(new Mask(30, R.drawable.mask_30_preview, R.drawable.vector_mask_30, 0, 2));
        maskList.add(new Mask(31, R.drawable.mask_31_preview, R.drawable.vector_mask_31, 0, 2));
        maskList.add(new Mask(32, R.drawable.mask_32_preview, R.drawable.vector_mask_32, 0, 2));
        maskList.add(new Mask(33, R.drawable.mask_33_preview, R.drawable.vector_mask_33, 0, 2));

        // Sizes the map so 34 entries fit without rehashing: collectionSizeOrDefault returns the
        // list size 34, and mapCapacity gives 34 / 0.75 + 1, truncated to 46.
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(maskList, 10));
        // Keeps a floor of 16, the default table size, so very small lists still get a normal
        // initial capacity.
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap masksById = new LinkedHashMap(mapCapacity);

        // Index the masks by their id
        Iterator it = maskList.iterator();
        // If two masks share an id, the later one overwrites the earlier one in the map.
        while (it.hasNext()) {
            Object next = it.next();
            masksById.put(((Mask) next).getId(), next);
        }
        // Insertion order kept by the LinkedHashMap is lost here, because ConcurrentHashMap does
        // not preserve iteration order.
        masks.putAll(masksById);
    }

    /**
     * Passes a freshly built Mask, using the same arguments as the first catalog entry, as the
     * default to getOrDefault, so each call allocates a new fallback object distinct from the
     * instance stored under id 0.
     */
    public static Mask getMask(Integer id) {
        Mask defaultMask = new Mask(0, R.drawable.mask_0_preview, R.drawable.vector_mask_0, 0, 1);
        Mask defaultValue = (Mask) unnamed.MapUtils.getOrDefault(masks, id, defaultMask);
        return defaultValue;
    }
}

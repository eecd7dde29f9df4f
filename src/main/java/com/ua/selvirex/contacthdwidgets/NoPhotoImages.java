/*
 * Fixed catalogue of NoPhotoImage entries keyed by id. The static block builds 52 entries, where
 * ids 0 to 51 are each paired with the drawable of the same number. It copies them into a
 * LinkedHashMap keyed by getId() and puts that map into the shared ConcurrentHashMap cache once,
 * at class load. getImage looks an id up in cache and hands back a fresh id-0 entry when the
 * lookup finds nothing. No code here writes to cache after class load.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class NoPhotoImages {
    /**
     * Filled once at class load and read by getImage; because it is a ConcurrentHashMap, any
     * thread can read it without extra locking.
     */
    public static final ConcurrentHashMap cache;

    static {
        // Ids 0 to 4 carry a colour string and 1 as the last argument, ids 5 to 11 carry a colour
        // string and 2, and ids 12 to 51 carry a null colour and 2; every id equals its array
        // index and its drawable number.
        NoPhotoImage[] noPhotoImageArr = {new NoPhotoImage(0, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_0, "#ffffff", 1), new NoPhotoImage(1, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_1, "#E0E0E0", 1), new NoPhotoImage(2, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_2, "#8F8E8E", 1), new NoPhotoImage(3, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_3, "#424242", 1), new NoPhotoImage(4, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_4, "#1F1F1F", 1), new NoPhotoImage(5, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_5, "#EF9A9A", 2), new NoPhotoImage(6, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_6, "#F48FB1", 2), new NoPhotoImage(7, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_7, "#CE93D8", 2), new NoPhotoImage(8, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_8, "#90CAF9", 2), new NoPhotoImage(9, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_9, "#A5D6A7", 2), new NoPhotoImage(10, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_10, "#FFE082", 2), new NoPhotoImage(11, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_11, "#BCAAA4", 2), new NoPhotoImage(12, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_12, null, 2), new NoPhotoImage(13, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_13, null, 2), new NoPhotoImage(14, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_14, null, 2), new NoPhotoImage(15, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_15, null, 2), new NoPhotoImage(16, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_16, null, 2), new NoPhotoImage(17, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_17, null, 2), new NoPhotoImage(18, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_18, null, 2), new NoPhotoImage(19, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_19, null, 2), new NoPhotoImage(20, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_20, null, 2), new NoPhotoImage(21, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_21, null, 2), new NoPhotoImage(22, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_22, null, 2), new NoPhotoImage(23, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_23, null, 2), new NoPhotoImage(24, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_24, null, 2), new NoPhotoImage(25, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_25, null, 2), new NoPhotoImage(26, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_26, null, 2), new NoPhotoImage(27, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_27, null, 2), new NoPhotoImage(28, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_28, null, 2), new NoPhotoImage(29, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_29, null, 2), new NoPhotoImage(30, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_30, null, 2), new NoPhotoImage(31, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_31, null, 2), new NoPhotoImage(32, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_32, null, 2), new NoPhotoImage(33, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_33, null, 2), new NoPhotoImage(34, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_34, null, 2), new NoPhotoImage(35, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_35, null, 2), new NoPhotoImage(36, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_36, null, 2), new NoPhotoImage(37, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_37, null, 2), new NoPhotoImage(38, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_38, null, 2), new NoPhotoImage(39, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_39, null, 2), new NoPhotoImage(40, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_40, null, 2), new NoPhotoImage(41, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_41, null, 2), new NoPhotoImage(42, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_42, null, 2), new NoPhotoImage(43, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_43, null, 2), new NoPhotoImage(44, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_44, null, 2), new NoPhotoImage(45, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_45, null, 2), new NoPhotoImage(46, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_46, null, 2), new NoPhotoImage(47, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_47, null, 2), new NoPhotoImage(48, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_48, null, 2), new NoPhotoImage(49, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_49, null, 2), new NoPhotoImage(50, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_50, null, 2), new NoPhotoImage(51, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_51, null, 2)};
        cache = new ConcurrentHashMap();
        List listAsList = Arrays.asList(noPhotoImageArr);
        // The list has 52 entries, so the capacity is computed from 52 rather than from the
        // default of 10 that is used for collections of unknown size; the floor of 16 below
        // matters only for smaller lists.
        int iMapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listAsList, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator it = listAsList.iterator();
        while (it.hasNext()) {
            NoPhotoImage noPhotoImage = (NoPhotoImage) it.next();
            // Keys come from getId(), so a duplicate id would keep only the later entry; because
            // ids 0 to 51 are all distinct, all 52 entries survive.
            linkedHashMap.put(noPhotoImage.getId(), noPhotoImage);
        }
        ConcurrentHashMap concurrentHashMap = cache;
        // The ConcurrentHashMap does not keep the LinkedHashMap's insertion order; only the lookup
        // from id to entry is used.
        concurrentHashMap.putAll(linkedHashMap);
    }

    public static NoPhotoImage getImage(Integer num) {
        // A new fallback with the same constructor arguments as the id-0 entry is built on every
        // call, even when the id is found; getImage(5) returns the cached id-5 entry, while an id
        // such as 60 returns this fresh id-0 copy.
        NoPhotoImage noPhotoImage = new NoPhotoImage(0, com.zalranix.contactswidget.R.drawable.widget_no_contact_photo_0, "#ffffff", 1);
        return (NoPhotoImage) unnamed.MapUtils.getOrDefault(cache, num, noPhotoImage);
    }
}

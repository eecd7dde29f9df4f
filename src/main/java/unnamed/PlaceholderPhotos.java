/*
 * Builds a static table of 52 photo placeholders, ids 0 to 51, each paired with the drawable of
 * the same number and keyed by its id in a concurrent map. The table is filled once when the class
 * loads. getPlaceholder looks an id up, supplying a fallback made with the same arguments as the
 * id 0 entry.
 */
package unnamed;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PlaceholderPhotos {
    public static final ConcurrentHashMap<Integer, PhotoPlaceholder> placeholders;

    static {
        // Entries are listed in id order, and each id matches the drawable's numeric suffix.
        // Adding a placeholder means adding both a line here and the matching drawable.
        List<PhotoPlaceholder> placeholdersList = new ArrayList<>();
        // Ids 0 to 4 use the constructor whose fourth argument is a string in #RRGGBB form, with 1
        // as the third argument for all five.
        placeholdersList.add(new PhotoPlaceholder(0, R.drawable.widget_no_contact_photo_0, 1, "#ffffff"));
        placeholdersList.add(new PhotoPlaceholder(1, R.drawable.widget_no_contact_photo_1, 1, "#E0E0E0"));
        placeholdersList.add(new PhotoPlaceholder(2, R.drawable.widget_no_contact_photo_2, 1, "#8F8E8E"));
        placeholdersList.add(new PhotoPlaceholder(3, R.drawable.widget_no_contact_photo_3, 1, "#424242"));
        placeholdersList.add(new PhotoPlaceholder(4, R.drawable.widget_no_contact_photo_4, 1, "#1F1F1F"));

        // Ids 5 to 11 use the other constructor, with an #RRGGBB string third and then 8 and 0.
        placeholdersList.add(new PhotoPlaceholder(5, R.drawable.widget_no_contact_photo_5, "#EF9A9A", 8, 0));
        placeholdersList.add(new PhotoPlaceholder(6, R.drawable.widget_no_contact_photo_6, "#F48FB1", 8, 0));
        placeholdersList.add(new PhotoPlaceholder(7, R.drawable.widget_no_contact_photo_7, "#CE93D8", 8, 0));
        placeholdersList.add(new PhotoPlaceholder(8, R.drawable.widget_no_contact_photo_8, "#90CAF9", 8, 0));
        placeholdersList.add(new PhotoPlaceholder(9, R.drawable.widget_no_contact_photo_9, "#A5D6A7", 8, 0));
        placeholdersList.add(new PhotoPlaceholder(10, R.drawable.widget_no_contact_photo_10, "#FFE082", 8, 0));
        placeholdersList.add(new PhotoPlaceholder(11, R.drawable.widget_no_contact_photo_11, "#BCAAA4", 8, 0));

        // Ids 12 to 51 use the same constructor as ids 5 to 11 but pass null in place of the
        // string, with 12 and 0 after it.
        placeholdersList.add(new PhotoPlaceholder(12, R.drawable.widget_no_contact_photo_12, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(13, R.drawable.widget_no_contact_photo_13, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(14, R.drawable.widget_no_contact_photo_14, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(15, R.drawable.widget_no_contact_photo_15, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(16, R.drawable.widget_no_contact_photo_16, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(17, R.drawable.widget_no_contact_photo_17, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(18, R.drawable.widget_no_contact_photo_18, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(19, R.drawable.widget_no_contact_photo_19, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(20, R.drawable.widget_no_contact_photo_20, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(21, R.drawable.widget_no_contact_photo_21, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(22, R.drawable.widget_no_contact_photo_22, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(23, R.drawable.widget_no_contact_photo_23, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(24, R.drawable.widget_no_contact_photo_24, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(25, R.drawable.widget_no_contact_photo_25, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(26, R.drawable.widget_no_contact_photo_26, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(27, R.drawable.widget_no_contact_photo_27, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(28, R.drawable.widget_no_contact_photo_28, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(29, R.drawable.widget_no_contact_photo_29, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(30, R.drawable.widget_no_contact_photo_30, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(31, R.drawable.widget_no_contact_photo_31, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(32, R.drawable.widget_no_contact_photo_32, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(33, R.drawable.widget_no_contact_photo_33, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(34, R.drawable.widget_no_contact_photo_34, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(35, R.drawable.widget_no_contact_photo_35, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(36, R.drawable.widget_no_contact_photo_36, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(37, R.drawable.widget_no_contact_photo_37, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(38, R.drawable.widget_no_contact_photo_38, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(39, R.drawable.widget_no_contact_photo_39, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(40, R.drawable.widget_no_contact_photo_40, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(41, R.drawable.widget_no_contact_photo_41, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(42, R.drawable.widget_no_contact_photo_42, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(43, R.drawable.widget_no_contact_photo_43, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(44, R.drawable.widget_no_contact_photo_44, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(45, R.drawable.widget_no_contact_photo_45, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(46, R.drawable.widget_no_contact_photo_46, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(47, R.drawable.widget_no_contact_photo_47, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(48, R.drawable.widget_no_contact_photo_48, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(49, R.drawable.widget_no_contact_photo_49, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(50, R.drawable.widget_no_contact_photo_50, null, 12, 0));
        placeholdersList.add(new PhotoPlaceholder(51, R.drawable.widget_no_contact_photo_51, null, 12, 0));

        Iterable<? extends PhotoPlaceholder> iterable = placeholdersList;
        // The list is a collection of 52 entries, so its size feeds the capacity calculation.
        int capacity = UserSorter.mapCapacity(CollectionExtKt.collectionSizeOrDefault(iterable, 10));
        // Whatever capacity is computed, it is raised to at least 16.
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (PhotoPlaceholder e : iterable) {
            // Keys are the entry ids cast to int and boxed. A repeated id would silently replace
            // the earlier entry, so ids must stay unique.
            map.put((int) e.id, e);
        }
        // The ordered map is copied into a ConcurrentHashMap, which keeps the entries but not the
        // insertion order, so iteration over placeholders is not by id.
        placeholders = new ConcurrentHashMap<>(map);
    }

    public static PhotoPlaceholder getPlaceholder(Integer placeholderId) {
        // The fallback is created anew on every call, even when the id is found.
        PhotoPlaceholder fallback = new PhotoPlaceholder(0, R.drawable.widget_no_contact_photo_0, 1, "#ffffff"); // Default value

        // The id and the fallback go to MapUtils.putIfAbsent on the shared table, and its result
        // is returned cast to PhotoPlaceholder.
        return (PhotoPlaceholder) MapUtils.putIfAbsent(placeholders, placeholderId, fallback);
    }
}

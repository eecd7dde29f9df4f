/*
 * A Comparator with two modes, chosen by kind. Kind 0 orders Users by a name selected from the
 * sort type's ordinal: ordinal 1 uses the first name, ordinal 2 the last name, and ordinal 0 an
 * empty string. Any other kind treats key as a list of preferred strings. Members of that list
 * sort before non-members, and each group is ordered by natural String order.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final byte kind;
    public final Object key;

    public SortComparator(Object key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final int compare(Object first, Object second) {
        byte kind = this.kind;
        Object target = this.key;
        switch(kind) {
            case 0:
                User user1 = (User) first;
                ColorScheme sortType = (ColorScheme) target;
                String name1 = null;
                switch (sortType.ordinal()) {
                    case 0:
                        // With ordinal 0 both sides become empty strings, so every pair of users
                        // compares as 0.
                        name1 = "";
                        break;
                    case 1:
                        name1 = user1.getFirstName();
                        break;
                    case 2:
                        name1 = user1.getLastName();
                        break;
                    default: {
                        // Ordinals above 2 call Errors.fail. The return is reached only if
                        // that call returns.
                        Errors.fail("unknown sort type");
                        return 0;
                    }
                }
                User user2 = (User) second;
                String name2 = null;
                switch (sortType.ordinal()) {
                    case 0:
                        name2 = "";
                        break;
                    case 1:
                        name2 = user2.getFirstName();
                        break;
                    case 2:
                        name2 = user2.getLastName();
                        break;
                    default: {
                        Errors.fail("unknown sort type");
                        return 0;
                    }
                }
                // compareValues treats null as smaller than any non-null value, so users lacking
                // the chosen name sort first.
                return ComparisonsKt.compareValues(name1, name2);
            default:
                Collection collection = (List) target;
                String firstValue = (String) first;
                String secondValue = (String) second;
                // Example with key [b]: compare(b, a) gives -1 because only b is listed, while
                // compare(a, c) falls back to a.compareTo(c), which is negative.
                return collection.contains(firstValue) ? collection.contains(secondValue) ? firstValue.compareTo(secondValue) : -1 : collection.contains(secondValue) ? 1 : firstValue.compareTo(secondValue);
        }
    }
}

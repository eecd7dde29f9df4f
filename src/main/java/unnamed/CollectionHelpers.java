package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions (CollectionsKt) under the name the app calls. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object getOrNull(int index, java.util.List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Collection plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static Iterable filter(Iterable iterable, Function1 predicate) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : iterable) {
            if ((Boolean) predicate.invoke(item)) result.add(item);
        }
        return result;
    }

    /** joinToString with the defaults whose bits are set in mask (prefix 2, postfix 4, limit 8, truncated 16, transform 32). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}

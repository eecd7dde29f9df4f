package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions under the name the app calls. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}

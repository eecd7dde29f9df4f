package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the name the app reads it by. */
public final class EmptyLists {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY_LIST;
    public static final List EMPTY = EMPTY_LIST;

    private EmptyLists() {
    }
}

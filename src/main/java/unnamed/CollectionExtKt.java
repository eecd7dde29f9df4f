package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection extensions (CollectionsKt) under the name the app calls. */
public final class CollectionExtKt {
    private CollectionExtKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

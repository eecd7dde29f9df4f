package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains under the name the app calls. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}

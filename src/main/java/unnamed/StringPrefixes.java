package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith under the name the app calls. */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

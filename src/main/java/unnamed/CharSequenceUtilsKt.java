package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text functions (StringsKt) under the name the app calls. */
public final class CharSequenceUtilsKt {
    private CharSequenceUtilsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

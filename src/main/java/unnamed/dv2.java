package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text functions (StringsKt) under the name the contact-action screens call. */
public final class dv2 {
    private dv2() {
    }

    /** trim(). */
    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** removePrefix(prefix). */
    public static String I0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}

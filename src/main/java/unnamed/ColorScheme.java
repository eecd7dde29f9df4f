package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.SortType;

/**
 * The users' sort orders under the name the presets use; each stands for its SortType.
 */
public enum ColorScheme {
    CUSTOM(SortType.CUSTOM),
    SORT_BY_FIRST_NAME(SortType.SORT_BY_FIRST_NAME),
    SORT_BY_SECOND_NAME(SortType.SORT_BY_SECOND_NAME);

    public final SortType type;

    /** A content colour readable on the background (white or black, whichever contrasts more). */
    public static int ensureContrast(int background, int foreground) {
        return ColorContrast.calculate(android.graphics.Color.WHITE, background) >= ColorContrast.calculate(android.graphics.Color.BLACK, background)
                ? android.graphics.Color.WHITE : android.graphics.Color.BLACK;
    }

    ColorScheme(SortType type) {
        this.type = type;
    }
}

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

    ColorScheme(SortType type) {
        this.type = type;
    }
}

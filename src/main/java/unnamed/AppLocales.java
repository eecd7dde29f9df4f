package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Immutable wrapper for an ordered locale list. Equality and hashing go by the wrapped list.
 */
public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(new LocaleListHolder(new LocaleList(new Locale[0])));

    public final LocaleListHolder localeList;

    public AppLocales(LocaleListHolder localeList) {
        this.localeList = localeList;
    }

    /**
     * Converts a comma-separated list of language tags to an {@link AppLocales}.
     *
     * @param languageTags A comma-separated list of IETF BCP 47 language tags.
     * @return {@link AppLocales} containing a new locale list consisting of exactly the locales
     * specified in {@code languageTags}, or {@link #EMPTY} if it is null or empty
     */
    public static AppLocales fromLanguageTags(String languageTags) {
        // Null and "" both map to the shared EMPTY instance rather than to a new empty list.
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty entries, so "en,fr," gives three tags, not two. The
        // array length is always the comma count plus one.
        String[] tags = languageTags.split(",", -1);
        Locale[] locales = new Locale[tags.length];
        for (int i = 0; i < locales.length; i++) {
            locales[i] = Locale.forLanguageTag(tags[i]);
        }
        return new AppLocales(new LocaleListHolder(new LocaleList(locales)));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AppLocales) {
            return localeList.equals(((AppLocales) o).localeList);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return localeList.locales.hashCode();
    }

    @Override
    public String toString() {
        return localeList.locales.toString();
    }
}

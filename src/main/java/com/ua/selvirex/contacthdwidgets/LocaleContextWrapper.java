/*
 * Picks the app's language and keeps a Context whose configuration uses it for looking up
 * localized strings. The constructor calls updateLocale, which resolves the language from saved
 * settings or the system locales, makes it the process default Locale, and builds localizedContext
 * from a copy of the base configuration. getLocalizedString reads from that context, so it depends
 * on updateLocale having run.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class LocaleContextWrapper {
    public final Context baseContext;
    public final SharedPreferenceManager settings;

    /**
     * Replaced on every updateLocale call, so calling it again after the saved language changes
     * picks up the new value.
     */
    public Context localizedContext;

    public LocaleContextWrapper(Context context, SharedPreferenceManager appSettings) {
        this.baseContext = context;
        this.settings = appSettings;
        updateLocale();
    }

    /**
     * Returns the saved language when it is non-empty. Otherwise it takes the first entry of
     * R.array.language_values whose Locale language equals the system language, or "en" if none
     * does, and saves that choice so later calls return it directly. For example, system language
     * "uk" with "uk" among the values yields "uk".
     */
    public final String resolveLanguage() {
        SharedPreferenceManager store = settings;
        String languageKey = store.languageCodeKey;
        Intrinsics.checkNotNullParameter("key", languageKey);
        String savedLang = store.preferences.getString(languageKey, "");
        if (savedLang != null && savedLang.length() != 0) {
            return savedLang;
        }

        String[] languageValues = baseContext.getResources().getStringArray(R.array.language_values);
        Intrinsics.checkNotNullExpressionValue("getStringArray(...)", languageValues);
        String systemLanguage = getSystemLanguage();

        String match = null;
        int length = languageValues.length;
        for (int i = 0; i < length; i++) {
            String lang = languageValues[i];
            if (systemLanguage.equals(new Locale(lang).getLanguage())) {
                match = lang;
                break;
            }
        }
        if (match == null) {
            match = "en";
        }
        store.putString(languageKey, match);
        return match;
    }

    public final String getLocalizedString(int resId, Object... args) {
        Context context = localizedContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizedContext");
            throw null;
        }
        String string = context.getString(resId, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        return string;
    }

    /**
     * Collects the language of each system locale in list order and returns the first, which is
     * the top preference. An empty locale list makes get(0) throw IndexOutOfBoundsException.
     */
    public final String getSystemLanguage() {
        LocaleList locales = baseContext.getResources().getConfiguration().getLocales();
        Intrinsics.checkNotNullExpressionValue("getLocales(...)", locales);
        Iterable<Integer> indices = RangesKt.until(0, locales.size());
        ArrayList arr = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator<Integer> it = indices.iterator();
        while (it.hasNext()) {
            arr.add(locales.get(((IntIterator) it).nextInt()).getLanguage());
        }
        Object obj = arr.get(0);
        Intrinsics.checkNotNull(obj);
        return (String) obj;
    }

    public final void updateLocale() {
        Context context = baseContext;
        Resources resources = context.getResources();
        // The current configuration is copied so the base context's own resources are left
        // unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        Locale resolvedLocale = new Locale(resolveLanguage());
        // Locale.setDefault changes the default for the whole process, not only for
        // localizedContext.
        Locale.setDefault(resolvedLocale);
        configuration.setLocale(resolvedLocale);

        Context createConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue("createConfigurationContext(...)", createConfigurationContext);
        localizedContext = createConfigurationContext;
    }
}

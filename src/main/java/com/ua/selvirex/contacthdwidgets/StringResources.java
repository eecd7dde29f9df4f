package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

/**
 * Each lookup goes through the held Context, so strings follow that context's current
 * configuration, such as locale.
 */
public final class StringResources {
    public final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    // Formats with an empty argument list, so format escapes in the resource are still applied.
    public static String getString(StringResources resources, int resId) {
        Object[] formatArgs = new Object[0];
        String string = resources.context.getString(resId, formatArgs);
        g31.o("getString(...)", string);
        return string;
    }
}

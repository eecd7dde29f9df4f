/*
 * Holds a context that Checks.checkParam validates at construction, before the context is stored.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context2) {
        Checks.checkParam("context", context2);
        this.context = context2;
    }
}

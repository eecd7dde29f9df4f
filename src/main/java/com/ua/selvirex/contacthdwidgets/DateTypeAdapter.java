/*
 * Gson adapter built from a Class, whose override b hands back the given Date unchanged.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Date;

public final class DateTypeAdapter extends com.google.gson.internal.bind.b {
    @Override
    public final Date b(Date date) {
        return date;
    }

    public DateTypeAdapter(Class clazz) {
        super(clazz);
    }
}

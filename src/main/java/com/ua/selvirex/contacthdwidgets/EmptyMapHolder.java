/*
 * Holds one eagerly created EMPTY_INSTANCE; instance starts null and is volatile, so writes to it
 * are visible across threads.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {

    public static final EmptyMapHolder EMPTY_INSTANCE;

    public static volatile EmptyMapHolder instance;

    static {
        EmptyMapHolder emptyMapHolder = new EmptyMapHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY_INSTANCE = emptyMapHolder;
    }
}

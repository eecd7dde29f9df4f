/*
 * Shared map holding its keys weakly, wrapped so each single call is synchronized.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakMapRegistry {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}

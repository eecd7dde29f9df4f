/*
 * Extends SavedStateStore with one public LinkedHashMap, which iterates in insertion order.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.LinkedHashMap;

public final class OrderedMapWrapper extends SavedStateStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}

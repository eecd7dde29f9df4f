/*
 * Abstract holder exposing a read-only view of the given map; changes to the backing map show
 * through.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapHolder2 implements ServiceMarker {
    public final Map map;

    public MapHolder2(LinkedHashMap backingMap) {
        this.map = Collections.unmodifiableMap(backingMap);
    }
}

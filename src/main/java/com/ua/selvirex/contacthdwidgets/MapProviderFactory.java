package com.ua.selvirex.contacthdwidgets;

import java.util.Collections;
import java.util.Map;

/**
 * Dagger's map-of-providers factory: get() gives the map from class keys to their providers.
 * EMPTY is the empty map.
 */
public final class MapProviderFactory implements ContextProvider {
    public static final ProviderUtil EMPTY = ProviderUtil.create(Collections.emptyMap());

    public final Map providers;

    public MapProviderFactory(Map providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Object get() {
        return providers;
    }
}

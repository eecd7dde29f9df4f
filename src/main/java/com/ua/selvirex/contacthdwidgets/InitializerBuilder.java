/*
 * Collects initializer callbacks keyed by class reference, rejecting duplicates, then turns them
 * into an InitializerFactory holding an array in the map's iteration order. Callers add entries
 * first and build last, since the factory gets its own array and misses later additions.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InitializerBuilder {

    public final LinkedHashMap initializers;

    public InitializerBuilder(int mode) {
        // Mode 1 builds an access-ordered map; any other mode, including 0, keeps insertion order.
        switch (mode) {
            case 1:
                // Access-ordered map
                initializers = new LinkedHashMap<>(0, 0.75F, true);
                return;
            default:
                initializers = new LinkedHashMap<>();
                return;
        }
    }

    public void add(ClassReference clazz, Callback initializer) {
        Map initializers = this.initializers;
        // A second add for the same class throws and leaves the first entry in place.
        if (initializers.containsKey(clazz)) {
            String message = "A `initializer` with the same `clazz` has already been added: " + ClassNames.nameOf(clazz) + ".";
            throw new IllegalArgumentException(message.toString());
        }
        initializers.put(clazz, new InitializerEntry(clazz, initializer));
    }

    public InitializerFactory build() {
        Collection values = initializers.values();
        CommonUtils.checkNotNull("initializers", values);
        InitializerEntry[] entries = (InitializerEntry[]) values.toArray(new InitializerEntry[0]);
        return new InitializerFactory(Arrays.copyOf(entries, entries.length));
    }
}

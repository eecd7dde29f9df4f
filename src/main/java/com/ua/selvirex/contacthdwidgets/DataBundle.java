/*
 * Holder that groups a header pair, an item list, metadata and a label. The constructor keeps each
 * argument by reference as given.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataBundle {
    public static final int EMPTY_INDEX;
    public final LongPair header;
    /**
     * Raw List, so element types are not checked here and readers must cast.
     */
    public final List items;
    public final DataMetadata metadata;
    public final String label;

    static {
        EMPTY_INDEX = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public DataBundle(LongPair header, List<?> items, DataMetadata metadata, String label) {
        this.header = header;
        this.items = items;
        this.metadata = metadata;
        this.label = label;
    }
}

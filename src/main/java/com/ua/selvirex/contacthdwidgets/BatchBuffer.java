/*
 * Holds a list of items, start and end times that both begin at zero, and a cap of five items.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class BatchBuffer {
    public long startTime = 0;
    public final ArrayList items = new ArrayList();
    public final int maxItems;
    public long endTime = 0;

    public BatchBuffer() {
        maxItems = 5;
    }
}

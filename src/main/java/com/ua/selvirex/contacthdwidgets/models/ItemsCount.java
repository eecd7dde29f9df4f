/*
 * Serializable tally with a total, a max and a current count. Only count can change after
 * construction, through setCount.
 */
package com.ua.selvirex.contacthdwidgets.models;

import java.io.Serializable;

public class ItemsCount implements Serializable {

    private static final long serialVersionUID = -1537667565877207552L;

    /**
     * All three values default to 0 when the no-argument constructor is used.
     */
    private int total = 0;
    private int max = 0;
    private int count = 0;

    public ItemsCount() {
    }

    public ItemsCount(int total, int max, int count) {
        this.total = total;
        this.max = max;
        // Goes through setCount, so the constructor and later updates assign count the same way.
        setCount(count);
    }

    public int getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMax() {
        return max;
    }

    public int getCount() {
        return count;
    }
}

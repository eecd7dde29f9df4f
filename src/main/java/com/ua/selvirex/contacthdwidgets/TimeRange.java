/*
 * Immutable pair of long start and end values, stored as passed.
 */
package com.ua.selvirex.contacthdwidgets;

public final class TimeRange
{
    public final long end;
    public final long start;
    
    public TimeRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}

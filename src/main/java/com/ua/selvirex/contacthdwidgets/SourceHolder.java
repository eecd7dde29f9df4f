/*
 * Wraps a single DecodeContext in a final field that is assigned once at construction.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SourceHolder {
    public final DecodeContext source;

    public SourceHolder(DecodeContext source) { this.source = source; }
}

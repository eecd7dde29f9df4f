/*
 * Immutable holder for two result callbacks, both set once in the constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ResultPair {
    public final ResultCallback first;
    public final ResultCallback second;

    public ResultPair(ResultCallback first, ResultCallback second) {
        this.first = first;
        this.second = second;
    }
}

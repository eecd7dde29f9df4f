/*
 * Plain holder for six ContextProviders, kept as final fields.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SixProviders {
    public final ContextProvider fifth;
    public final ContextProvider first;
    public final ContextProvider fourth;
    public final ContextProvider second;
    public final ContextProvider sixth;
    public final ContextProvider third;

    /**
     * Arguments land in order as first through sixth, whatever order the fields are declared in.
     */
    public SixProviders(ContextProvider provider, ContextProvider provider2, ContextProvider provider3, ContextProvider provider4, ContextProvider provider5, ContextProvider provider6) {
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
        this.sixth = provider6;
    }
}

package com.ua.selvirex.contacthdwidgets;

/**
 * Holds the nine providers of a view model that ProviderFactory2 builds (cases 9 and 14), in the
 * order its constructor takes them.
 */
public final class ProfileDependencies {
    public final ContextProvider first;
    public final ContextProvider second;
    public final ContextProvider third;
    public final ContextProvider fourth;
    public final ContextProvider fifth;
    public final ContextProvider sixth;
    public final ContextProvider seventh;
    public final ContextProvider eighth;
    public final ContextProvider ninth;

    public ProfileDependencies(ContextProvider first, ContextProvider second, ContextProvider third, ContextProvider fourth, ContextProvider fifth,
                               ContextProvider sixth, ContextProvider seventh, ContextProvider eighth, ContextProvider ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}

package com.ua.selvirex.contacthdwidgets;

/**
 * Holds the five providers of a view model that ProviderFactory2 builds (cases 10, 13 and 15),
 * in the order its constructor takes them.
 */
public final class SelectSocialDependencies {
    public final ContextProvider first;
    public final ContextProvider second;
    public final ContextProvider third;
    public final ContextProvider fourth;
    public final ContextProvider fifth;

    public SelectSocialDependencies(ContextProvider first, ContextProvider second, ContextProvider third, ContextProvider fourth, ContextProvider fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}

package com.ua.selvirex.contacthdwidgets;

/**
 * A Dagger module of the component. Its providers keep no state; kind tells the merged module
 * classes apart.
 */
public final class UiModule {
    public final int kind;

    public UiModule(int kind) {
        this.kind = kind;
    }
}

package com.ua.selvirex.contacthdwidgets;

/**
 * A Dagger module of the component. Its providers keep no state; kind tells the merged module
 * classes apart.
 */
public final class AppModule {
    public final int kind;

    public AppModule(int kind) {
        this.kind = kind;
    }
}

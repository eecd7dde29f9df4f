package com.ua.selvirex.contacthdwidgets;

/**
 * Supplies a ProvidedValue each time apply() is called.
 */
public interface ValueProvider {
    ProvidedValue apply();
}

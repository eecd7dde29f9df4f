/*
 * Immutable holder of one primary and one secondary component; the constructor takes the secondary
 * one first.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ComponentPair {
    public final PrimaryComponent first;
    public final SecondaryComponent second;

    public ComponentPair(SecondaryComponent second, PrimaryComponent first) {
        this.first = first;
        this.second = second;
    }
}

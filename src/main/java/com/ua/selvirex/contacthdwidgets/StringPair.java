/*
 * Copies the name and email of a NameAndEmail into two final strings; a null argument throws
 * NullPointerException.
 */
package com.ua.selvirex.contacthdwidgets;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(NameAndEmail nameAndEmail) {
        this.first = nameAndEmail.name;
        this.second = nameAndEmail.email;
    }
}

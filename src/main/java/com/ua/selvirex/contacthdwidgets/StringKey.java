/*
 * Wraps a String as a key whose equality and hash come from that string, so instances with equal
 * text match in hash maps; toString labels it StringHeaderFactory.
 */
package com.ua.selvirex.contacthdwidgets;

public final class StringKey {
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringKey) {
            return this.value.equals(((StringKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.concat(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}

/*
 * Immutable key/value pair with value equality: equals compares both key and value, and hashCode
 * mixes both hashes.
 */
package com.ua.selvirex.contacthdwidgets;

public final class CustomAttribute extends ApiMarker {
    public final String key;
    public final String value;

    public CustomAttribute(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof ApiMarker && this.key.equals(((CustomAttribute) o).key) && this.value.equals(((CustomAttribute) o).value));
    }

    @Override
    public final int hashCode() {
        // The key hash is XORed with 1000003 and multiplied by it, wrapping on int overflow, then
        // XORed with the value hash, so equal pairs always hash alike.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }
}

package com.ua.selvirex.contacthdwidgets;

/**
 * Holds one string value; nothing here checks it for null.
 */
public final class TokenHolder {
    public final String value;

    public TokenHolder(String value) {
        this.value = value;
    }
}

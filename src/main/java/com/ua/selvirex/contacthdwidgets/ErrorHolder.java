/*
 * Serializable mutable box for one value; toString gives its string form, or "null" while unset.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.Serializable;

public final class ErrorHolder implements Serializable {
    public Object value;

    public ErrorHolder() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

/*
 * Wraps one ProfileInstallerCallbacks value and compares wrappers by it. Two wrappers are equal
 * when lq2.b accepts their values, and the hash is the value's hash, or 0 when the value is null.
 * clone is Object's shallow copy, so a copy shares the same contactsValue.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ValueWrapper implements Cloneable {
    public ProfileInstallerCallbacks contactsValue;

    @Override
    public final ValueWrapper clone() {
        try {
            return (ValueWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached while the class implements Cloneable, but the checked exception
            // must still be handled.
            throw new RuntimeException(e);
        }
    }

    public final boolean isSameValue(Object other) {
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        ProfileInstallerCallbacks e = this.contactsValue;
        return lq2.b(e, ((ValueWrapper) other).contactsValue);
    }

    public final int computeHash() {
        ProfileInstallerCallbacks e = this.contactsValue;
        return e != null ? e.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ValueWrapper) && isSameValue(other);
    }

    @Override
    public final int hashCode() {
        return computeHash();
    }
}

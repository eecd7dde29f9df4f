/*
 * Value type holding a permission string. Equality and hash code depend only on that string, so
 * two instances for the same permission are interchangeable, for example as map keys.
 */
package com.ua.selvirex.contacthdwidgets;

public final class PermanentlyDenied extends BaseSheet {

    public final String permission;

    public PermanentlyDenied(String permission) {
        super();
        ParamChecks.checkNotNull("permission", permission);
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermanentlyDenied)) {
            return false;
        }
        PermanentlyDenied other = (PermanentlyDenied) obj;
        if (!ParamChecks.areEqual(this.permission, other.permission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only permission, matching equals, which compares nothing else.
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "Permanently(permission=" + this.permission + ")";
    }
}

/*
 * Permission state for a granted permission, compared by value. Two instances are equal when their
 * permission strings are equal, and the hash code is the string's hash code. A null name is
 * rejected in the constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class GrantedPermission extends PermissionState {
    public final String permission;

    public GrantedPermission(String permission) {
        Intrinsics.checkNotNullParameter("permission", permission);
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrantedPermission)) {
            return false;
        }
        GrantedPermission grantedPermission = (GrantedPermission) other;
        if (!Intrinsics.areEqual(this.permission, grantedPermission.permission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "Granted(permission=" + this.permission + ")";
    }
}

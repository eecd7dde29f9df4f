/*
 * Permission state that names the permission still to be requested. Equality and hashing depend
 * only on that permission string, and toString prints it as RequestRequired(permission=...).
 */
package com.ua.selvirex.contacthdwidgets;

public final class PermissionRequiredError extends PermissionState {
    public final String permission;

    public PermissionRequiredError(String permission) {
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionRequiredError)) {
            return false;
        }
        PermissionRequiredError permissionRequiredError = (PermissionRequiredError) other;
        if (!Intrinsics.areEqual(this.permission, permissionRequiredError.permission)) {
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
        return "RequestRequired(permission=" + this.permission + ")";
    }
}

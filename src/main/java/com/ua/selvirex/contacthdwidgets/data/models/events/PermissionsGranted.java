/*
 * Wraps a permission name array that goes through a non-null check; the getter returns that same
 * array, not a copy.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events;

import com.ua.selvirex.contacthdwidgets.Intrinsics;

public final class PermissionsGranted {

    private final String[] permissions;

    public PermissionsGranted(String[] strArr) {
        Intrinsics.checkNotNullParameter("permissions", strArr);
        this.permissions = strArr;
    }

    public final String[] getPermissions() {
        return this.permissions;
    }
}

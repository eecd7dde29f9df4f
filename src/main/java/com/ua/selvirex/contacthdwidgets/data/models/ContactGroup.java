/*
 * Immutable value for one contact group: a numeric group id, an account type that may be null, and
 * a title that goes through a non-null check.
 */
package com.ua.selvirex.contacthdwidgets.data.models;

import com.ua.selvirex.contacthdwidgets.Intrinsics;

public final class ContactGroup {
    private final String accountType;
    private final long groupId;
    private final String title;

    public ContactGroup(long j, String str, String str2) {
        // Only the title is checked; accountType is stored as given, even when it is null.
        Intrinsics.checkNotNullParameter("title", str2);
        this.groupId = j;
        this.accountType = str;
        this.title = str2;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final long getGroupId() {
        return this.groupId;
    }

    public final String getTitle() {
        return this.title;
    }
}

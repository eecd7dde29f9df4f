/*
 * Holds the five table lists of a backup, keyed for Gson by the snake_case names in their
 * SerializedName annotations. Instances come either from the five-list constructor or from the
 * no-argument constructor. The no-argument constructor goes through the mask constructor to fill
 * in defaults. The getters hand back the stored lists as they are.
 */
package com.ua.selvirex.contacthdwidgets.data.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;

import java.util.List;

public final class BackupData {
    @SerializedName("contacts")
    private final List<Contact> contacts;
    @SerializedName("sim_card_phones")
    private final List<SimCardPhone> simCardPhones;
    @SerializedName("users")
    private final List<User> users;
    @SerializedName("widget_click_actions")
    private final List<WidgetClickAction> widgetClickActions;
    @SerializedName("widgets")
    private final List<Widget> widgets;

    public BackupData() {
        // Mask 31 is binary 11111, so every argument takes its default: users, contacts and
        // widgets become empty lists, while simCardPhones and widgetClickActions become null.
        this(null, null, null, null, null, 31, null);
    }

    public BackupData(List<User> list, List<Contact> list2, List<Widget> list3, List<SimCardPhone> list4, List<WidgetClickAction> list5) {
        // Only the first three lists go through the non-null check; the SIM card phone and click
        // action lists are stored unchecked and may be null.
        Intrinsics.checkNotNullParameter("users", list);
        Intrinsics.checkNotNullParameter("contacts", list2);
        Intrinsics.checkNotNullParameter("widgets", list3);
        this.users = list;
        this.contacts = list2;
        this.widgets = list3;
        this.simCardPhones = list4;
        this.widgetClickActions = list5;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public BackupData(List list, List list2, List list3, List list4, List list5, int i, DefaultConstructorMarker defaultArgsMarker) {
        // For example, mask 8 keeps the given users, contacts, widgets and click actions and sets
        // only simCardPhones to null.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2, (i & 4) != 0 ? CollectionsKt.emptyList() : list3, (i & 8) != 0 ? null : list4, (i & 16) != 0 ? null : list5);
    }

    public final List<Contact> getContacts() {
        return this.contacts;
    }

    public final List<SimCardPhone> getSimCardPhones() {
        return this.simCardPhones;
    }

    public final List<User> getUsers() {
        return this.users;
    }

    public final List<WidgetClickAction> getWidgetClickActions() {
        return this.widgetClickActions;
    }

    public final List<Widget> getWidgets() {
        return this.widgets;
    }
}

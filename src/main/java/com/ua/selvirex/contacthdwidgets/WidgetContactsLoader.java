/*
 * Fills a Widget in place and returns it. invoke asks the WidgetDataLoader for users matching the
 * widget's stored user ids, passing maxUsers. When keepOrder is set and users came back, they are
 * reordered by the widget's sort type. The click actions for clickActionsId are then attached.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import java.util.List;

public final class WidgetContactsLoader implements SuspendFunction {
    public final WidgetDataLoader contactsSource;
    public final int clickActionsId;
    public final boolean keepOrder;
    public final int maxUsers;

    public WidgetContactsLoader(WidgetDataLoader widgetDataLoader, int maxUsers, boolean keepOrder, int clickActionsId) {
        this.contactsSource = widgetDataLoader;
        this.maxUsers = maxUsers;
        this.keepOrder = keepOrder;
        this.clickActionsId = clickActionsId;
    }

    @Override // com.ua.selvirex.contacthdwidgets.SuspendFunction
    public final Object invoke(Object obj) {
        List sortUsers;
        Widget widget = (Widget) obj;
        Checks.requireParameter("widget", widget);
        List<String> userIdsList = widget.getUserIdsList();
        // With no stored ids, getUsers is not called and the widget's users are left untouched,
        // but click actions are still loaded below.
        if (!userIdsList.isEmpty()) {
            List users = this.contactsSource.getUsers(this.maxUsers, userIdsList, true);
            // Sorting is skipped when keepOrder is false or the lookup returned nothing; either
            // way the list is stored as it came back.
            if (!this.keepOrder || users.isEmpty()) {
                widget.setUsers(users);
            } else {
                sortUsers = DbUtil.sortUsers(userIdsList, users, widget.getSortType());
                widget.setUsers(sortUsers);
            }
        }
        List clickActions = this.contactsSource.clickActionDao.getClickActions(this.clickActionsId);
        // The DAO result is passed through CollectionUtils.toList before it is stored on the
        // widget.
        widget.setClickActions(CollectionUtils.toList(clickActions));
        return widget;
    }
}

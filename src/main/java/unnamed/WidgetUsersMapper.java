package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetWithClickActions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Gives a widget read with its click actions its users (at most limit when limit > 0, with their
 * contacts when withContacts).
 */
public final class WidgetUsersMapper implements Function<WidgetWithClickActions, Widget> {
    public final WidgetUserRepository repository;
    public final int limit;
    public final boolean withContacts;
    public final int systemId;

    public WidgetUsersMapper(WidgetUserRepository repository, int limit, boolean withContacts, int systemId) {
        this.repository = repository;
        this.limit = limit;
        this.withContacts = withContacts;
        this.systemId = systemId;
    }

    @Override
    public Widget apply(WidgetWithClickActions stored) {
        Widget widget = stored.getWidget();
        widget.setClickActions(stored.getClickActions());
        widget.setUsers(repository.getUsers(widget.getUserIdsList(), limit, withContacts));
        return widget;
    }
}

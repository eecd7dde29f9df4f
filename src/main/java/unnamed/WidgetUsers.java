package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import java.util.Collections;
import java.util.List;

/**
 * A collection widget with the users its rows show. No widget means no rows.
 */
public final class WidgetUsers {
    public final Widget widget;
    public final List users;

    public WidgetUsers(Widget widget, List users) {
        this.widget = widget;
        this.users = users;
    }

    public WidgetUsers() {
        this(null, Collections.emptyList());
    }
}

package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

/**
 * A single-contact widget with its user; the user is null when the widget holds none.
 */
public final class WidgetUserData {
    public final Widget widget;
    public final User user;

    public WidgetUserData(Widget widget, User user) {
        this.widget = widget;
        this.user = user;
    }
}

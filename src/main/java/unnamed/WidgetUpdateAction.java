package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import kotlin.jvm.functions.Function1;

/**
 * Builds the views of a loaded widget for the provider class that shows it. Kind 0 takes a
 * single-contact widget with its user (WidgetUserData); kind 1 takes a group or stack widget.
 */
public final class WidgetUpdateAction implements Function1 {
    public final WidgetContext widgetContext;
    public final Class widgetClass;
    public final byte kind;

    public WidgetUpdateAction(WidgetContext widgetContext, Class widgetClass, byte kind) {
        this.widgetContext = widgetContext;
        this.widgetClass = widgetClass;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object loadedWidget) {
        WidgetViewsBuilder viewsBuilder = widgetContext.viewsBuilder;
        if (kind == 0) {
            WidgetUserData data = (WidgetUserData) loadedWidget;
            // A widget without users shows the empty user's placeholder.
            User user = data.user != null ? data.user : User.Companion.empty();
            return viewsBuilder.buildUserItemViews(data.widget, user, false, widgetClass);
        }
        return viewsBuilder.buildGroupViews((Widget) loadedWidget, widgetClass);
    }
}

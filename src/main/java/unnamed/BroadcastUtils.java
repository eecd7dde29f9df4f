package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

/**
 * Sends the refresh broadcasts that make the widget providers rebuild their widgets.
 */
public final class BroadcastUtils {
    public static final String ACTION_REFRESH = "com.zalranix.contactswidget.APPWIDGET_REFRESH";

    public final Context context;
    public final WidgetPinner widgetManager;

    public BroadcastUtils(Context context, WidgetPinner widgetManager) {
        this.context = context;
        this.widgetManager = widgetManager;
    }

    /**
     * Rebuilds one widget. The refresh goes to the provider that holds the id only, since a
     * provider renders every id it is given as its own kind. Shortcuts have no provider.
     */
    public final void updateWidget(int widgetId) {
        Class<?> providerClass = WidgetType.Companion.getWidgetTypeByWidgetId(context, widgetId).getProviderClass();
        if (providerClass == null) {
            return;
        }
        Intent intent = new Intent(context, providerClass);
        intent.setAction(ACTION_REFRESH);
        intent.putExtra("appWidgetId", widgetId);
        context.sendBroadcast(intent);
    }

    /**
     * Rebuilds every placed widget: each provider refreshes the ids it holds.
     */
    public final void sendUpdateBroadcast() {
        for (Class providerClass : widgetManager.providerClasses) {
            context.sendBroadcast(new Intent(context, providerClass).setAction(ACTION_REFRESH));
        }
    }
}

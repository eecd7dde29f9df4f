package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import io.reactivex.rxjava3.functions.Action;

/**
 * Draws a placed widget once the pinned design is stored under its id.
 */
public final class WidgetLoadFailedHandler implements Action {
    public final Context context;
    public final int widgetId;
    public final ContactsWidgetProvider provider;

    public WidgetLoadFailedHandler(Context context, int widgetId, ContactsWidgetProvider provider) {
        this.context = context;
        this.widgetId = widgetId;
        this.provider = provider;
    }

    @Override
    public final void run() {
        provider.updateWidget(context, widgetId, AppWidgetManager.getInstance(context));
    }
}

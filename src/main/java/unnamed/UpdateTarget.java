package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.Build;
import android.widget.RemoteViews;

import com.zalranix.contactswidget.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts built views on the home screen. Kind 0 is the folder, 1 the group, 2 the last calls, 3 the
 * last SMS and 4 a single contact. Below API 31 the rows of a collection come from its
 * RemoteViewsService, which reloads them only when told that the data changed.
 */
public final class UpdateTarget implements Function1 {
    public final int appWidgetId;
    public final AppWidgetManager appWidgetManager;
    public final byte kind;

    public UpdateTarget(int appWidgetId, AppWidgetManager appWidgetManager, byte kind) {
        this.appWidgetId = appWidgetId;
        this.appWidgetManager = appWidgetManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object views) {
        appWidgetManager.updateAppWidget(appWidgetId, (RemoteViews) views);
        if (kind >= 1 && kind <= 3 && Build.VERSION.SDK_INT < 31) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 gives a widget that the launcher has just placed the design that was pinned from the
 * app: a pinned widget is stored under a random system id of 100000 or more until the launcher
 * reports its real id. The newest such widget of the placed type takes the new id, and its click
 * actions go with it. Fails when there is nothing to hand over, so the caller updates the widget
 * as it is.
 */
public final class WidgetLoadTask implements Callable, Function1 {
    public final WidgetRepository repository;
    public final int widgetId;
    public final byte kind;
    private WidgetType widgetType;

    public WidgetLoadTask(WidgetRepository repository, int widgetId, byte kind) {
        this.repository = repository;
        this.widgetId = widgetId;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Context context = repository.context;
        // The type is resolved from the placed widget's provider, not read from the database.
        widgetType = WidgetType.Companion.getWidgetTypeByWidgetId(context, widgetId);
        WidgetDao dao = repository.dao;
        Widget existingWidget = dao.findById(widgetId);
        // Only an id without a stored widget takes over a pinned one.
        if (existingWidget != null || widgetId == 0 || DBUtil.performBlocking(dao.db, false, true, this) == null) {
            throw new RuntimeException("No widget to Pin");
        }
        return Unit.INSTANCE;
    }

    /**
     * Moves the newest pinned widget of the type, with its click actions, to the placed widget's
     * id; null when there is none.
     */
    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection sqLiteConnection = (SQLiteConnection) connection;
        Widget widget;
        try {
            widget = repository.dao.findLatestWidgetByType(widgetType, sqLiteConnection);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (widget == null) {
            return null;
        }
        SQLiteStatement update = sqLiteConnection.prepare("UPDATE Widget SET systemId = ? WHERE id = ?");
        try {
            // The update steps once and its row count is not checked.
            update.bindLong(1, widgetId);
            update.bindText(2, widget.getId());
            update.step();
        } finally {
            update.close();
        }
        SQLiteStatement statement = sqLiteConnection.prepare("UPDATE WidgetClickAction SET widgetId = ? WHERE widgetId = ?");
        try {
            statement.bindLong(1, widgetId);
            statement.bindLong(2, widget.getSystemId());
            statement.step();
        } finally {
            statement.close();
        }
        return widget;
    }
}

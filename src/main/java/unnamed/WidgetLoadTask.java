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
    private int pinnedSystemId;

    public WidgetLoadTask(WidgetRepository repository, int widgetId, byte kind) {
        this.repository = repository;
        this.widgetId = widgetId;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Context context = repository.context;
        WidgetType widgetType = WidgetType.Companion.getWidgetTypeByWidgetId(context, widgetId);
        WidgetDao dao = repository.dao;
        Widget existingWidget = dao.findById(widgetId);
        Widget widget = (Widget) DBUtil.performBlocking(dao.db, true, false, new DispatchAction2(dao, widgetType, (byte) 19));
        // Only an id without a stored widget takes over a pinned one.
        if (existingWidget != null || widget == null || widgetId == 0) {
            throw new RuntimeException("No widget to Pin");
        }
        pinnedSystemId = widget.getSystemId();
        DBUtil.performBlocking(dao.db, false, true, new DispatchAction2(Integer.valueOf(widgetId), widget.getId(), (byte) 18));
        DBUtil.performBlocking(dao.db, false, true, this);
        return Unit.INSTANCE;
    }

    /**
     * Moves the pinned widget's click actions to the placed widget's id.
     */
    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE WidgetClickAction SET widgetId = ? WHERE widgetId = ?");
        try {
            statement.bindLong(1, widgetId);
            statement.bindLong(2, pinnedSystemId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}

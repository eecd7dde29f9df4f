package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/** Room's observed query, as the widget DAO calls it for a widget with its click actions. */
public final class mn {
    private mn() {
    }

    /** Runs the block now and again whenever the Widget or WidgetClickAction table changes. */
    public static tq2 i(RoomDatabase db, boolean inTransaction, Function1 block) {
        return new tq2(MapUtils.createFlowable(db, inTransaction, new String[]{"WidgetClickAction", "Widget"}, block));
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The system ids of the widgets that a job works on, as a list.
 */
public final class WidgetIdsAction implements Function0 {
    public final int[] widgetIds;
    public final byte kind;

    public WidgetIdsAction(int[] widgetIds, byte kind) {
        this.widgetIds = widgetIds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List ids = new ArrayList(widgetIds.length);
        for (int id : widgetIds) {
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }
}

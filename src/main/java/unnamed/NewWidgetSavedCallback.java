package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 17: a new widget is stored; the editor's save step follows.
 */
public final class NewWidgetSavedCallback implements Function0<Unit> {
    public final Function0 onSaved;
    public final Widget widget;
    public final byte kind;

    public NewWidgetSavedCallback(Function0 onSaved, Widget widget, byte kind) {
        this.onSaved = onSaved;
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        onSaved.invoke();
        return Unit.INSTANCE;
    }
}

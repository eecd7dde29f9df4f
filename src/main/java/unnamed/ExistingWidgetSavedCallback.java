package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3: a widget that was already stored is updated; the editor's save step follows.
 */
public final class ExistingWidgetSavedCallback implements Function0<Unit> {
    public final WidgetEditorViewModel model;
    public final Widget widget;
    public final Function0 onSaved;
    public final byte kind;

    public ExistingWidgetSavedCallback(WidgetEditorViewModel model, Widget widget, Function0 onSaved, byte kind) {
        this.model = model;
        this.widget = widget;
        this.onSaved = onSaved;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        onSaved.invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the user confirmed deleting the shown widget (ACTIVE mode).
 */
public final class RemoveWidgetCallback implements Function0<Unit> {
    public final WidgetEditorFragment fragment;
    public final Widget widget;
    public final byte kind;

    public RemoveWidgetCallback(WidgetEditorFragment fragment, Widget widget, byte kind) {
        this.fragment = fragment;
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        fragment.getViewModel().deleteWidget(widget);
        return Unit.INSTANCE;
    }
}

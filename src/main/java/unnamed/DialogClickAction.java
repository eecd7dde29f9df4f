package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button's click (kind 10): runs the action it was given.
 */
public final class DialogClickAction implements Function1<Object, Unit> {
    public final Function0<?> action;
    public final byte kind;

    public DialogClickAction(Function0<?> action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog) {
        action.invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An Rx consumer of one call site that hands the value on to its target function; the kind names
 * the call site: the built views of a single-contact widget (5) or the error that replaces them
 * (6). The other widgets' consumers are CallbackDispatcher's kinds 10-20.
 */
public final class ActionConsumer implements Consumer {
    public final Object target;
    public final byte kind;

    public ActionConsumer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((Function1) target).invoke(value);
    }
}

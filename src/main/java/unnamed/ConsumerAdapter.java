package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An Rx consumer of one call site that hands the value on to its target function; the kind
 * names the call site (5: a placed widget that was not pinned from the app).
 */
public final class ConsumerAdapter implements Consumer {
    public final Object target;
    public final byte kind;

    public ConsumerAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((Function1) target).invoke(value);
    }
}

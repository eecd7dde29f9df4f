package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * An Rx function of one call site that hands the value on to its target function; the kind names
 * the call site (23: a single-contact widget with its user and click actions).
 */
public final class DataMapper implements Function {
    public final Object target;
    public final byte kind;

    public DataMapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return ((Function1) target).invoke(value);
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.internal.Lambda under the name the app's lambda classes extend: a Function0 of the given arity. */
public abstract class SuppliedBase implements Function0 {
    public final int arity;

    public SuppliedBase(int arity) {
        this.arity = arity;
    }
}

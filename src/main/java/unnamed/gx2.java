package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy {} (LazyProvider) under the name the contact-action screens use. */
public final class gx2 extends LazyProvider {
    public gx2(Function0 initializer) {
        super(initializer);
    }
}

/*
 * A ValueCollector whose emit ignores its value and throws the stored throwable, so every emission
 * fails.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ThrowingFlowCollector implements ValueCollector {
    public final Throwable throwable;

    public ThrowingFlowCollector(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Object emit(Object value, Resumable continuation) {
        try {
            // Routing through sneakyThrow lets a checked throwable leave emit without being
            // declared.
            throw throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

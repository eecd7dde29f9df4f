package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Reports errors that no caller handles. Kind 1 is the app's Rx error handler body: it logs the
 * undeliverable error instead of letting RxJava crash the process.
 */
public final class ErrorReporter implements Function1 {
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void report(Throwable error) {
        Timber.e(error);
    }

    public static void reportError(Throwable error) {
        report(error);
    }

    @Override
    public Object invoke(Object error) {
        report((Throwable) error);
        return Unit.INSTANCE;
    }
}

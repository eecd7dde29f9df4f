package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda class: kind picks what accept() does with its value. Kind 4 hands the value to a
 * Kotlin function (a Kotlin lambda passed where RxJava wants a Consumer).
 */
public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                ((Function1) target).invoke(value);
        }
    }
}

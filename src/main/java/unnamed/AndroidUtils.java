package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * RxJava's fatal-error check under the name the editor uses.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}

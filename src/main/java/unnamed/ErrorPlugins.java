package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * RxJava's global error hook, as the app calls it.
 */
public final class ErrorPlugins {
    private ErrorPlugins() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}

package unnamed;

import timber.log.Timber;

/**
 * The app's logger: hands each call on to Timber, which passes it to every planted tree.
 */
public final class AppLogger {
    public static final AppLogger logger = new AppLogger();
    public static final AppLogger INSTANCE = logger;
    public static final AppLogger instance = logger;

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void logError(Throwable error, String message) {
        Timber.e(error, message);
    }

    public void error(String message) {
        Timber.e(message);
    }

    public void warning(String message) {
        Timber.w(message);
    }

    public void error(Throwable error, String message, Object... args) {
        Timber.e(error, message, args);
    }
}

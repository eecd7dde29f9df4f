package unnamed;

/** Static helpers that the app's generated code calls. */
public final class MapProviderFactory {
    private MapProviderFactory() {
    }

    /** A builder started with the three parts (Kotlin's string templates). */
    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** RxJava's subscribe failure: a NullPointerException with the cause (Single/Completable.subscribe). */
    public static NullPointerException wrapFailure(Throwable cause, String message, Throwable error) {
        NullPointerException wrapped = new NullPointerException(message);
        wrapped.initCause(cause);
        return wrapped;
    }

    /** prefix followed by value, as one string. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}

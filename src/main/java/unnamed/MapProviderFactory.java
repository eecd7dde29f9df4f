package unnamed;

/** Static helpers that the app's generated code calls. */
public final class MapProviderFactory {
    private MapProviderFactory() {
    }

    /** prefix followed by value, as one string. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}

package unnamed;

/** RxJava's argument checks (ObjectHelper), under the name the app calls. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static int verifyPositive(int value, String name) {
        if (value <= 0) throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        return value;
    }
}

package unnamed;

/** Throws for a state that the caller cannot go on from. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    public static void error(String message) {
        throw new RuntimeException(message);
    }
}

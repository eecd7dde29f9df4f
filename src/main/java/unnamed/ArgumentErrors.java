package unnamed;

/**
 * A navigation argument that is present but unusable (a null for a non-null argument).
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}

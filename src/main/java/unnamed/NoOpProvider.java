/*
 * Stateless provider with one shared instance and a fixed label.
 */
package unnamed;

public final class NoOpProvider extends Provider2 {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}

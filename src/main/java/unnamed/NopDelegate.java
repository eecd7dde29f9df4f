/*
 * Database open delegate that only passes a version and two hash strings to its parent. Every
 * schema callback it overrides throws IllegalStateException, so invoking createTables, dropTables,
 * onCreate, onOpen or validateSchema on it fails at once.
 */
package unnamed;

public final class NopDelegate extends DatabaseOpenDelegate {
    /**
     * The version and both hashes go unchanged to the parent constructor.
     */
    public NopDelegate(int version, String oldHash, String newHash) {
        super(version, oldHash, newHash);
    }

    @Override
    public final void createTables(DatabaseConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void dropTables(DatabaseConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onCreate(DatabaseConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(DatabaseConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final SchemaCheckResult validateSchema(DatabaseConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}

/*
 * Exposes one shared registry, built from RegistryDefaults.ENTRIES when the interface initializes.
 */
package unnamed;

public interface RegistryHolder {
    public static final MapBackedRegistry REGISTRY = createRegistry();

    static MapBackedRegistry createRegistry() {
        return new MapBackedRegistry(RegistryDefaults.ENTRIES);
    }
}

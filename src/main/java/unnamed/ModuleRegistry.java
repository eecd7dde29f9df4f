/*
 * Turns validate off, then registers FadeTransition(2), BoundsTransition and FadeTransition(1) in
 * that order.
 */
package unnamed;

public final class ModuleRegistry extends ModuleBase {
    public ModuleRegistry() {
        validate = false;
        register(new FadeTransition(2));
        register(new BoundsTransition());
        register(new FadeTransition(1));
    }
}

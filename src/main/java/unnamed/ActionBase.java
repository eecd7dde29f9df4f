/*
 * Abstract base for an action whose subclasses supply the work done by run().
 */
package unnamed;

public abstract class ActionBase {

    public abstract void run();
}

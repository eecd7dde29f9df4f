/*
 * Holds one process-wide LinkedHashSet that keeps items in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObjectRegistry {

    public static final LinkedHashSet items = new LinkedHashSet();
}

/*
 * Abstract base class that implements i21 and declares no members of its own.
 */
package unnamed;

public abstract class AbstractConfigSource implements i21 {
}

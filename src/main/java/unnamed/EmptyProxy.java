/*
 * A concrete final subclass of ProxyBase that adds no members of its own.
 */
package unnamed;

public final class EmptyProxy extends ProxyBase {
}

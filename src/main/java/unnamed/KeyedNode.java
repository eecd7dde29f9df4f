/*
 * Node in a hierarchy that reports its parent, depth and key.
 */
package unnamed;

public interface KeyedNode {
    KeyedNode getParent();

    int getDepth();

    Object getKey();
}

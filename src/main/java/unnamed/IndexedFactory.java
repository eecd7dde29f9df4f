/*
 * Element node that can yield another element node for a given index.
 */
package unnamed;

public interface IndexedFactory extends ElementNode {
    ElementNode at(int index);
}

/*
 * Immutable holder pairing an object with its int index.
 */
package unnamed;

public final class IndexedValue {

    public final Object value;

    public final int index;

    public IndexedValue(int index, Object value) {
        this.value = value;
        this.index = index;
    }
}

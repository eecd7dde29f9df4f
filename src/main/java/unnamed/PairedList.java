/*
 * Presents half of an interleaved array as an immutable list of length entries. get(i) reads slot
 * 2i, or slot 2i+1 when the first constructor argument is non-zero.
 */
package unnamed;

import java.util.Objects;

public final class PairedList extends ImmutableList {
    public final transient Object[] elements;
    public final transient boolean isValues;
    public final transient int length;

    public PairedList(int i, int i2, Object[] objectArr) {
        this.elements = objectArr;
        this.isValues = i != 0;
        this.length = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkIndex(i, this.length);
        // Example: i = 3 reads slot 6, or slot 7 for the odd half; the bounds check above keeps i
        // below length.
        Object obj = this.elements[(i << 1) + (this.isValues ? 1 : 0)];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

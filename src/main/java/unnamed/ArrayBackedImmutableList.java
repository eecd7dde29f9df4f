package unnamed;

import java.util.Objects;

/**
 * Immutable list over the first length slots of elements. The array may be longer than length.
 */
public final class ArrayBackedImmutableList extends fv3 {
    public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // The index is checked against length, not the array size. A null slot throws instead of
        // being returned.
        p60.R(index, this.length);
        return Objects.requireNonNull(this.elements[index]);
    }

    // Backing array.
    @Override
    public Object[] g() {
        return this.elements;
    }

    // Start offset in the backing array.
    @Override
    public int d() {
        return 0;
    }

    @Override
    public int size() {
        return this.length;
    }

    // End offset in the backing array.
    @Override
    public int b() {
        return this.length;
    }

    // Not a partial view of a larger array.
    @Override
    public boolean f() {
        return false;
    }

    // Copies the elements into the given array and returns their count.
    @Override
    public int a(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // target must hold at least length slots. Copying starts at index 0 in both arrays.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }
}

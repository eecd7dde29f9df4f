/*
 * Growable int buffer; num counts the used slots of array, and toArray returns exactly those slots
 * as a new array.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends ByteStreamBase {
    
    public int[] array;
    public int num;
    
    @Override
    public final int getLength() {
        return this.num;
    }
    
    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.array, this.num);
    }
    
    @Override
    public final void ensureCapacity(int count) {
        int[] array = this.array;
        // Grows to the larger of double the length and count: with length 4, count 5 gives 8 and
        // count 20 gives 20.
        if (array.length < count) {
            int doubled = array.length << 1;
            this.array = Arrays.copyOf(array, count < doubled ? doubled : count);
        }
    }
}

package unnamed;

public final class ByteArrayBuilder extends ByteStreamBase {

    public byte[] buf;
    public int count;

    @Override
    public final Object build() {
        // Only the first count bytes are copied, so spare capacity stays out of the built value.
        byte[] bytes = java.util.Arrays.copyOf(buf, count);
        return new ByteArrayValue(bytes);
    }

    @Override
    public final void ensureCapacity(final int minCapacity) {
        // Grow to twice the current size, or to the requested size if that is larger.
        if (buf.length < minCapacity) {
            int oldCapacity = buf.length;
            int newCapacity = oldCapacity << 1;
            // Example: capacity 8, need 20 gives a doubled 16, which is too small, so 20. A
            // doubled size that overflows to negative also falls back to minCapacity.
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            buf = java.util.Arrays.copyOf(buf, newCapacity);
        }
    }

    @Override
    public final int getSize() {
        return count;
    }
}

/*
 * Serializes primitive double arrays one element at a time. writeContent encodes the first i2
 * values, each after its element index. Decoding appends to a DoubleArrayBuilder, which toBuilder
 * can seed from an existing array. collectionSize and empty give the shared ArraySerializer logic
 * the length and a zero-length result.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object object) {
        double[] a1 = (double[]) object;
        return a1.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object object2) {
        DoubleArrayBuilder a2 = (DoubleArrayBuilder) object2;
        double d = decoder.decodeDoubleElement(descriptor, i);
        // Capacity is ensured before every append, so the post-increment write at position cannot
        // pass the end of the buffer.
        ArrayBuilders.ensureCapacityDefault(a2);
        a2.buffer[a2.position++] = d;
    }

    @Override
    public final Object toBuilder(Object object) {
        double[] a1 = (double[]) object;
        DoubleArrayBuilder a2 = new DoubleArrayBuilder();
        // The builder adopts the given array as its buffer and resumes after its last value; a
        // 3-element array starts at position 3, and ensureCapacity(10) then makes room for more.
        a2.buffer = a1;
        a2.position = a1.length;
        a2.ensureCapacity(10);
        return a2;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.StreamingJsonEncoder encoder, Object object, int i2) {
        double[] values = (double[]) object;
        for (int i3 = 0; i3 < i2; i3++) {
            double value = values[i3];
            encoder.encodeElement(descriptor, i3);
            encoder.encodeDouble(value);
        }
    }

    public DoubleArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}

/*
 * Serializes int arrays for the shared array codec. Decoding wraps an existing array in a
 * GrowableIntArray and appends each decoded element to it, and encoding writes only the first i
 * elements of an array, in index order, through the element descriptor.
 */
package unnamed;

public final class IntArraySerializer extends PrimitiveArrayCodec {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntValueSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        return ((int[]) obj).length;
    }

    /** Reads one int element from the decoder and appends it to the builder. */
    @Override
    public final void writeElement(ElementDecoder decoder, int i, Object obj) {
        GrowableIntArray builder = (GrowableIntArray) obj;
        builder.getClass();
        int k = decoder.decodeIntElement(this.descriptor, i);
        // The builder is checked before the write, and size is advanced after storing, so each
        // element goes into the next free slot.
        ByteStreamBase.checkBuilder(builder);
        builder.data[builder.size++] = k;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        GrowableIntArray builder = new GrowableIntArray();
        // The builder starts from the given array, with size equal to its length, so decoded
        // elements are appended after the existing ones.
        builder.data = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void serializeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int i) {
        int[] array = (int[]) obj;
        encoder.getClass();
        array.getClass();
        // Only indexes 0 to i-1 are written; elements past i are ignored, even when the array is
        // longer.
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = array[i2];
            encoder.f(this.descriptor, i2);
            encoder.j(i3);
        }
    }

    public IntArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}

/*
 * Serializes long arrays through the element serializer passed to ArraySerializerBase. Decoding
 * fills a growable LongArrayBuffer: toBuilder wraps a starting array, and appendTo adds one
 * decoded element at a time. Encoding writes each element together with its index.
 */
package unnamed;

public final class LongArraySerializer extends ArraySerializerBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.instance);

    public LongArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object array) {
        long[] values = (long[]) array;
        values.getClass();
        return values.length;
    }

    @Override
    public final void appendTo(ElementDecoder decoder, int index, Object builder) {
        LongArrayBuffer buffer = (LongArrayBuffer) builder;
        buffer.getClass();
        // The element is decoded before capacity is ensured; position marks the next free slot and
        // advances by one.
        long value = decoder.decodeLong(this.descriptor, index);
        ArrayBuilderBase.ensureExtraCapacity(buffer);
        long[] array = buffer.values;
        int position = buffer.position;
        buffer.position = position + 1;
        array[position] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] values = (long[]) array;
        values.getClass();
        LongArrayBuffer buffer = new LongArrayBuffer();
        buffer.values = values;
        // Setting position to the length marks the existing elements as taken, so appends go after
        // them.
        buffer.position = values.length;
        buffer.ensureCapacity(10);
        return buffer;
    }

    @Override
    public final Object emptyArray() {
        return new long[0];
    }

    @Override
    public final void writeElements(kotlinx.serialization.json.internal.b encoder, Object array, int size) {
        long[] values = (long[]) array;
        encoder.getClass();
        values.getClass();
        // Only the first size elements are written; size must not exceed the array's length.
        for (int i = 0; i < size; ++i) {
            long value = values[i];
            encoder.l(this.descriptor, i, value);
        }

    }
}

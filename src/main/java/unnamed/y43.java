/*
 * Serializer for UnsignedByteArray values built on ArraySerializerBase, reading elements into an
 * x43 byte buffer and writing each stored byte through the element descriptor.
 */
package unnamed;

public final class y43 extends ArraySerializerBase {
    public static final y43 INSTANCE = new y43(UnsignedByteSerializer.INSTANCE);

    public y43(ElementSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        byte[] content = ((UnsignedByteArray) obj).storage;
        int length = content.length;
        return length;
    }

    @Override
    public final void readElement(CompositeInput decoder, int index, Object builder) {
        x43 byteArrayBuilder = (x43) builder;
        byte s = decoder.decodeInline(descriptor, index).decodeByte();
        // Growth runs before the write, so buffer[size] exists when the byte is stored.
        UnsignedBytes.ensureCapacity(byteArrayBuilder);
        byteArrayBuilder.buffer[byteArrayBuilder.size++] = s;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] content = ((UnsignedByteArray) obj).storage;
        x43 byteArrayBuilder = new x43();

        // The builder starts on the value's own storage array, with size equal to its length,
        // before ensureCapacity(10) is requested.
        byteArrayBuilder.buffer = content;
        byteArrayBuilder.size = content.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object empty() {
        byte[] emptyArray = new byte[0];
        return new UnsignedByteArray(emptyArray);
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int size) {
        byte[] content = ((UnsignedByteArray) obj).storage;

        // Only the first size bytes are written, each tagged with its index i.
        for (int i = 0; i < size; ++i) {
            encoder.i(descriptor, i).c(content[i]);
        }
    }
}

/*
 * Serializes char arrays one element at a time. toBuilder wraps an existing array in a growable
 * CharArrayBuilder, readElement appends each decoded char to it, and writeContent emits the first
 * i chars, each tagged with its index.
 */
package unnamed;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        char[] charArray = (char[]) obj;
        // Throws NullPointerException for a null array before the length is read.
        charArray.getClass();
        return charArray.length;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        CharArrayBuilder builder = (CharArrayBuilder) obj;
        builder.getClass();
        char value = decoder.decodeCharElement(descriptor, index);
        // Room is ensured before writing at position. The post-increment then leaves position
        // equal to the number of chars held.
        ArrayBuilderHelper.ensureCapacity(builder);
        char[] cArr = builder.buffer;
        int i = builder.position;
        builder.position = i + 1;
        cArr[i] = value;
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int i) {
        char[] charArray = (char[]) obj;
        encoder.getClass();
        charArray.getClass();
        // Only the first i chars are written, so an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            char c2 = charArray[i2];
            encoder.f(descriptor, i2);
            encoder.d(c2);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        CharArrayBuilder builder = new CharArrayBuilder();
        builder.buffer = chars;
        // Setting position to the full length makes later appends land after the existing chars.
        // For example, a 3-char array yields position 3.
        builder.position = chars.length;
        builder.ensureCapacity(10);
        return builder;
    }

    public CharArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}

/*
 * Reads and writes ULongValue as an inline value over a long. The descriptor named kotlin.ULong
 * wraps LongValueSerializer. deserialize decodes the long through an inline decoder and wraps it,
 * and serialize passes the descriptor to encoder.h and the stored value to k on the result.
 */
package unnamed;

public final class UnsignedLongSerializer implements ValueSerializer
{
    public static final UnsignedLongSerializer INSTANCE;
    public static final InlineTypeDescriptor descriptor;
    
    static {
        INSTANCE = new UnsignedLongSerializer();
        descriptor = InlineDescriptors.create(LongValueSerializer.INSTANCE, "kotlin.ULong");
    }
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        return new ULongValue(decoder.decodeInline(UnsignedLongSerializer.descriptor).decodeLong());
    }
    
    @Override
    public final void serialize(final kotlinx.serialization.json.internal.b encoder, final Object o) {
        encoder.h(UnsignedLongSerializer.descriptor).k(((ULongValue)o).value);
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return UnsignedLongSerializer.descriptor;
    }
}

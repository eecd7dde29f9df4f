/*
 * Serializes values into protobuf wire format on the current output stream. Every field starts
 * with a varint key: the field number shifted left three bits, ORed with the wire type (0 varint,
 * 1 eight-byte double, 2 length-prefixed, 5 four-byte float). writeObject dispatches on the
 * value's runtime type. Values with no built-in case go to a registered object encoder, a
 * registered value encoder or the fallback encoder. Nested messages run their encoder twice, first
 * against a byte counter to learn the length prefix, then for real.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoEncoder implements am1 {
    /**
     * KEY_DESCRIPTOR and VALUE_DESCRIPTOR carry field numbers 1 and 2 for the entries of map
     * values.
     */
    public static final po0 KEY_DESCRIPTOR;
    public static final IndexedEncoder DEFAULT_SKIPPER;
    public static final Charset UTF8;
    public static final po0 VALUE_DESCRIPTOR;
    public final vv1 nestedWriter;
    public OutputStream out;
    public final HashMap objectEncoders;
    public final zl1 fallbackEncoder;
    public final HashMap valueEncoders;

    static {
        Charset forName = Charset.forName("UTF-8");
        UTF8 = forName;
        HashMap hashMap = new HashMap();
        hashMap.put(ProtobufAnnotation.class, new ProtobufTag(1));
        KEY_DESCRIPTOR = new po0("key", Collections.unmodifiableMap(new HashMap(hashMap)));
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ProtobufAnnotation.class, new ProtobufTag(2));
        VALUE_DESCRIPTOR = new po0("value", Collections.unmodifiableMap(new HashMap(hashMap2)));
        DEFAULT_SKIPPER = new IndexedEncoder(1);
    }

    public ProtoEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, zl1 objectEncoder) {
        // nestedWriter is one shared context reused for every value encoder call.
        vv1 valueEncoderContext = new vv1(this);
        this.nestedWriter = valueEncoderContext;
        this.out = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no ProtobufAnnotation, which aborts the
     * whole encode.
     */
    public static int fieldNumber(po0 descriptor) {
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) ((Annotation) descriptor.b.get(ProtobufAnnotation.class));
        if (protobufAnnotation != null) {
            return ((ProtobufTag) protobufAnnotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final am1 a(po0 descriptor, long value) throws IOException {
        // This writer has no skipDefault flag and always omits 0. Example: tag 2 and value 150
        // give the key byte 16, then the varint bytes 150 and 1.
        if (value == 0) {
            return this;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) ((Annotation) descriptor.b.get(ProtobufAnnotation.class));
        if (protobufAnnotation != null) {
            writeVarint32(((ProtobufTag) protobufAnnotation).tag << 3);
            writeVarint64(value);
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final am1 b(po0 descriptor, int value) throws IOException {
        writeInt32(descriptor, value, true);
        return this;
    }

    @Override
    public final am1 c(po0 descriptor, double value) throws IOException {
        writeDouble(descriptor, value, true);
        return this;
    }

    @Override
    public final am1 d(po0 descriptor, boolean value) throws IOException {
        writeInt32(descriptor, value ? 1 : 0, true);
        return this;
    }

    public final void writeDouble(po0 descriptor, double value, boolean skipDefault) throws IOException {
        // value == 0 is also true for -0.0, so negative zero is omitted too, while NaN is always
        // written.
        if (skipDefault && value == 0) {
            return;
        }
        writeVarint32((fieldNumber(descriptor) << 3) | 1);
        // Key example: field 4 gives (4 << 3) | 1 = 33, followed by the eight IEEE 754 bytes in
        // little-endian order.
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    @Override
    public final am1 f(po0 descriptor, Object value) throws IOException {
        writeObject(descriptor, value, true);
        return this;
    }

    public final void writeInt32(po0 descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) ((Annotation) descriptor.b.get(ProtobufAnnotation.class));
        if (protobufAnnotation != null) {
            writeVarint32(((ProtobufTag) protobufAnnotation).tag << 3);
            // writeVarint32 treats a negative int as an unsigned 32-bit value, so -1 takes five
            // bytes.
            writeVarint32(value);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    public final void writeObject(po0 descriptor, Object value, boolean skipDefault) throws IOException {
        zl1 objectEncoder;
        if (value == null) {
            return;
        }
        // Strings use wire type 2: the key, then the UTF-8 byte length as a varint, then the
        // bytes. Example: field 3 with "hi" writes 26, 2 and the two bytes.
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            writeVarint32((fieldNumber(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }
        // Each element is written in iteration order as a repeated field under the same
        // descriptor, with skipDefault false so zero and empty elements are kept. An empty
        // collection writes nothing.
        if (value instanceof Collection) {
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                writeObject(descriptor, it.next(), false);
            }
            return;
        }
        // Each map entry becomes its own length-prefixed nested message, again with skipDefault
        // false.
        if (value instanceof Map) {
            Iterator it2 = ((Map) value).entrySet().iterator();
            while (it2.hasNext()) {
                writeNestedMessage(DEFAULT_SKIPPER, descriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (value instanceof Double) {
            writeDouble(descriptor, ((Double) value).doubleValue(), skipDefault);
            return;
        }
        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (skipDefault && floatValue == 0) {
                return;
            }
            writeVarint32((fieldNumber(descriptor) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Covers the remaining Number types, such as Integer, Long, Short and Byte, as varints of
        // their long value. A negative value takes ten bytes.
        if (value instanceof Number) {
            long longValue = ((Number) value).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) ((Annotation) descriptor.b.get(ProtobufAnnotation.class));
            if (protobufAnnotation != null) {
                writeVarint32(((ProtobufTag) protobufAnnotation).tag << 3);
                writeVarint64(longValue);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
        if (value instanceof Boolean) {
            writeInt32(descriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (!(value instanceof byte[])) {
            // Registered encoders are looked up by exact runtime class, so a subclass of a
            // registered type does not match and falls through to the later cases.
            objectEncoder = (zl1) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                writeNestedMessage(objectEncoder, descriptor, value, skipDefault);
                return;
            }
            ValueWriter valueWriter = (TypedValueWriter) this.valueEncoders.get(value.getClass());
            if (valueWriter != null) {
                vv1 valueEncoderContext = this.nestedWriter;
                // The shared context is reset and pointed at this field before each use, so state
                // from the previous value does not carry over.
                valueEncoderContext.valueEncoded = false;
                valueEncoderContext.fieldDescriptor = descriptor;
                valueEncoderContext.nestedFlag = skipDefault;
                valueWriter.write(value, valueEncoderContext);
                return;
            }
            // Enum-like values are written by number or ordinal with skipDefault forced to true,
            // so a value of 0 is omitted even inside a collection.
            if (value instanceof NumberedEnum) {
                writeInt32(descriptor, ((NumberedEnum) value).number, true);
                return;
            } else {
                if (!(value instanceof Enum)) {
                    writeNestedMessage(this.fallbackEncoder, descriptor, value, skipDefault);
                    return;
                }
                writeInt32(descriptor, ((Enum) value).ordinal(), true);
                return;
            }
        }
        // byte[] is handled like a string: a key with wire type 2, a length varint, then the raw
        // bytes.
        byte[] bArr = (byte[]) value;
        if (skipDefault && bArr.length == 0) {
            return;
        }
        writeVarint32((fieldNumber(descriptor) << 3) | 2);
        writeVarint32(bArr.length);
        out.write(bArr);
    }

    // The first pass only counts the encoded size, the second one writes the bytes.
    public final void writeNestedMessage(zl1 objectEncoder, po0 descriptor, Object value, boolean skipDefault) throws IOException {
        // The encoder receives this instance and writes to whatever out points to, so swapping in
        // the counter makes the first pass produce no output.
        ByteCounterStream counter = new ByteCounterStream();
        counter.byteCount = 0L;
        long j;
        try {
            OutputStream outputStream = this.out;
            this.out = counter;
            try {
                objectEncoder.a(value, this);
            } finally {
                // out is restored in a finally block, so an encoder failure does not leave the
                // counter installed for later writes.
                this.out = outputStream;
            }
            j = counter.byteCount;
        } catch (Throwable th) {
            try {
                counter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        counter.close();
        // A nested message that encodes to zero bytes is omitted when skipDefault is set.
        if (skipDefault && j == 0) {
            return;
        }
        writeVarint32((fieldNumber(descriptor) << 3) | 2);
        writeVarint64(j);
        // The second run must produce exactly the byte count measured in the first, or the length
        // prefix will not match the bytes that follow. Encoders must therefore give the same
        // output for the same value.
        objectEncoder.a(value, this);
    }

    /**
     * Writes seven bits at a time, low bits first, and sets the high bit on every byte except the
     * last. Example: 300 writes 172 (44 with the high bit set), then 2.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while (((-128) & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}

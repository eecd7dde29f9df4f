/*
 * Serializes values into a fixed byte buffer as varints, little-endian fixed-width values and tag
 * keys, and drains the buffer to an OutputStream as it fills. Each public write reserves its
 * worst-case size with ensureSpace, which flushes the whole buffer when too little room is left. A
 * raw writer then stores bytes at position without bounds checks. Byte regions larger than the
 * buffer skip it and go straight to the stream. Stream failures leave through rethrow, so checked
 * exceptions propagate without being declared.
 */
package unnamed;

import java.io.OutputStream;

public final class BufferedCodedWriter extends CodedWriter {
    /**
     * Pending bytes occupy index 0 up to position. The length is at least 20, the largest
     * reservation any method here makes, so a reservation always fits after one flush.
     */
    public final byte[] buffer;
    public final int limit;
    public final OutputStream output;
    /**
     * Next free index, which is also the count of buffered bytes not yet sent.
     */
    public int position;

    public BufferedCodedWriter(OutputStream out, int bufferSize) {
        if (out == null) {
            Errors.throwNullPointer("out");
            // If the helper returns, throw null raises NullPointerException, so a null stream is
            // never kept.
            throw null;
        }
        this.output = out;
        if (bufferSize < 0) {
            Log2.throwIllegalArgument("bufferSize must be >= 0");
            throw null;
        }
        // A requested size from 0 to 19 still yields a 20-byte buffer.
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = this.buffer.length;
    }

    /**
     * Writes value as an unsigned varint: seven bits per byte, lowest group first, with the high
     * bit set on every byte but the last. For 300, the first byte is 44 | 128 = 0xAC, then 300 >>>
     * 7 = 2 fits, giving 0x02 and advancing position by 2. Negative values take all ten bytes, so
     * callers reserve 10 first.
     */
    public final void writeRawVarint64(long value) {
        int i = this.position;
        int i2 = i + 1;
        byte[] bytes = this.buffer;
        // Masking with -128 keeps only the bits above the low seven; zero means this byte is the
        // last.
        if ((value & (-128)) == 0) {
            bytes[i] = (byte) value;
            this.position = i2;
            return;
        }
        int i3 = i + 2;
        bytes[i] = (byte) (value | 128);
        long j2 = value >>> 7;
        if ((j2 & (-128)) == 0) {
            bytes[i2] = (byte) j2;
            this.position = i3;
            return;
        }
        int i4 = i + 3;
        bytes[i2] = (byte) (j2 | 128);
        long j3 = value >>> 14;
        if ((j3 & (-128)) == 0) {
            bytes[i3] = (byte) j3;
            this.position = i4;
            return;
        }
        int i5 = i + 4;
        bytes[i3] = (byte) (j3 | 128);
        long j4 = value >>> 21;
        if ((j4 & (-128)) == 0) {
            bytes[i4] = (byte) j4;
            this.position = i5;
            return;
        }
        int i6 = i + 5;
        bytes[i4] = (byte) (j4 | 128);
        long j5 = value >>> 28;
        if ((j5 & (-128)) == 0) {
            bytes[i5] = (byte) j5;
            this.position = i6;
            return;
        }
        int i7 = i + 6;
        bytes[i5] = (byte) (j5 | 128);
        long j6 = value >>> 35;
        if ((j6 & (-128)) == 0) {
            bytes[i6] = (byte) j6;
            this.position = i7;
            return;
        }
        int i8 = i + 7;
        bytes[i6] = (byte) (j6 | 128);
        long j7 = value >>> 42;
        if ((j7 & (-128)) == 0) {
            bytes[i7] = (byte) j7;
            this.position = i8;
            return;
        }
        int i9 = i + 8;
        bytes[i7] = (byte) (j7 | 128);
        long j8 = value >>> 49;
        if ((j8 & (-128)) == 0) {
            bytes[i8] = (byte) j8;
            this.position = i9;
            return;
        }
        int i10 = i + 9;
        bytes[i8] = (byte) (j8 | 128);
        long j9 = value >>> 56;
        if ((j9 & (-128)) == 0) {
            bytes[i9] = (byte) j9;
            this.position = i10;
            return;
        }
        bytes[i9] = (byte) (j9 | 128);
        bytes[i10] = (byte) (value >>> 63);
        this.position = i + 10;
    }

    /**
     * Never grows the buffer, so required must be at most limit.
     */
    public final void ensureSpace(int required) {
        if (this.limit - this.position < required) {
            flushBuffer();
        }
    }

    /**
     * position is reset only after the write returns; if the write throws, the buffered bytes stay
     * counted.
     */
    public final void flushBuffer() {
        try {
            this.output.write(this.buffer, 0, this.position);
            this.position = 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void writeByteArrayNoTag(int length, byte[] source) {
        writeUInt32NoTag(length);
        writeRawBytesRegion(0, length, source);
    }

    @Override
    public final void writeFixed32NoTag(int value) {
        ensureSpace(4);
        writeRawLittleEndian32(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) {
        ensureSpace(8);
        writeRawLittleEndian64(value);
    }

    /**
     * Negative ints are sign-extended to long, so -1 becomes nine 0xFF bytes followed by 0x01.
     * Non-negative ints fit in five bytes.
     */
    @Override
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    /**
     * Writes the size prefix first, then the message writes its body through this writer.
     */
    @Override
    public final void writeLiteMessageNoTag(LiteMessage liteMessage) {
        writeUInt32NoTag(((LiteMessageBase) liteMessage).getSerializedSize(null));
        ((LiteMessageBase) liteMessage).writeTo(this);
    }

    @Override
    public final void writeMessageNoTag(Message message) {
        writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    @Override
    public final void writeRawByte(byte b) {
        if (this.position == this.limit) {
            flushBuffer();
        }
        byte[] bytes = this.buffer;
        int i = this.position;
        this.position = i + 1;
        bytes[i] = b;
    }

    /**
     * Copies the region when it fits. Otherwise it fills the free tail and flushes, then copies
     * the rest to the start of the buffer, or writes it straight to the stream if the rest exceeds
     * limit. With limit 20, position 15 and length 30, 5 bytes fill the buffer, 20 are flushed, 25
     * go to output, and position stays 0.
     */
    public final void writeRawBytesRegion(int offset, int length, byte[] source) {
        try {
            int i3 = this.limit;
            int i4 = this.position;
            if (i3 - i4 >= length) {
                System.arraycopy(source, offset, this.buffer, i4, length);
                this.position += length;
                return;
            }
            int i5 = i3 - i4;
            System.arraycopy(source, offset, this.buffer, i4, i5);
            int i6 = offset + i5;
            // Marks the buffer full so the flush includes the tail just copied.
            this.position = this.limit;
            flushBuffer();
            int i7 = length - i5;
            if (i7 <= this.limit) {
                System.arraycopy(source, i6, this.buffer, 0, i7);
                this.position = i7;
            } else {
                this.output.write(source, i6, i7);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void write(int offset, int length, byte[] source) {
        writeRawBytesRegion(offset, length, source);
    }

    /**
     * Stores the low byte first, so 0x12345678 becomes 78 56 34 12; the caller must reserve 4
     * bytes.
     */
    public final void writeRawLittleEndian32(int value) {
        int i2 = this.position;
        byte[] bytes = this.buffer;
        bytes[i2] = (byte) value;
        bytes[i2 + 1] = (byte) (value >> 8);
        bytes[i2 + 2] = (byte) (value >> 16);
        bytes[i2 + 3] = (byte) (value >> 24);
        this.position = i2 + 4;
    }

    public final void writeRawLittleEndian64(long value) {
        int i = this.position;
        byte[] bytes = this.buffer;
        bytes[i] = (byte) value;
        bytes[i + 1] = (byte) (value >> 8);
        bytes[i + 2] = (byte) (value >> 16);
        bytes[i + 3] = (byte) (value >> 24);
        bytes[i + 4] = (byte) (value >> 32);
        bytes[i + 5] = (byte) (value >> 40);
        bytes[i + 6] = (byte) (value >> 48);
        bytes[i + 7] = (byte) (value >> 56);
        this.position = i + 8;
    }

    /**
     * Uses the same scheme as writeRawVarint64, capped at five bytes. A negative int uses all
     * five, with the last holding its top four bits.
     */
    public final void writeRawVarint32(int value) {
        int i2 = this.position;
        int i3 = i2 + 1;
        byte[] bytes = this.buffer;
        if ((value & (-128)) == 0) {
            bytes[i2] = (byte) value;
            this.position = i3;
            return;
        }
        int i4 = i2 + 2;
        bytes[i2] = (byte) (value | 128);
        int i5 = value >>> 7;
        if ((i5 & (-128)) == 0) {
            bytes[i3] = (byte) i5;
            this.position = i4;
            return;
        }
        int i6 = i2 + 3;
        bytes[i3] = (byte) (i5 | 128);
        int i7 = value >>> 14;
        if ((i7 & (-128)) == 0) {
            bytes[i4] = (byte) i7;
            this.position = i6;
            return;
        }
        int i8 = i2 + 4;
        bytes[i4] = (byte) (i7 | 128);
        int i9 = value >>> 21;
        if ((i9 & (-128)) == 0) {
            bytes[i6] = (byte) i9;
            this.position = i8;
            return;
        }
        bytes[i6] = (byte) (i9 | 128);
        bytes[i8] = (byte) (value >>> 28);
        this.position = i2 + 5;
    }

    /**
     * Places the field number above a three-bit wire type, so field 1 with type 2 gives 0x0A.
     */
    @Override
    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    /**
     * One reservation covers both the tag and the value byte, so no flush can split them. The tag
     * uses wire type 0 and the value is 1 or 0.
     */
    @Override
    public final void writeBool(int fieldNumber, boolean value) {
        ensureSpace(11);
        writeRawVarint32(fieldNumber << 3);
        int i2 = this.position;
        this.position = i2 + 1;
        this.buffer[i2] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) {
        ensureSpace(14);
        writeRawVarint32((fieldNumber << 3) | 5);
        writeRawLittleEndian32(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) {
        ensureSpace(18);
        writeRawVarint32((fieldNumber << 3) | 1);
        writeRawLittleEndian64(value);
    }

    /**
     * Twenty bytes cover a five-byte tag plus the ten bytes that a negative value needs through
     * the 64-bit encoder.
     */
    @Override
    public final void writeInt32(int fieldNumber, int value) {
        ensureSpace(20);
        writeRawVarint32(fieldNumber << 3);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    @Override
    public final void writeMessage(int fieldNumber, Message message) {
        writeUInt32NoTag((fieldNumber << 3) | 2);
        writeMessageNoTag(message);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) {
        ensureSpace(20);
        writeRawVarint32(fieldNumber << 3);
        writeRawVarint32(value);
    }

    @Override
    public final void writeUInt32NoTag(int value) {
        ensureSpace(5);
        writeRawVarint32(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) {
        ensureSpace(10);
        writeRawVarint64(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) {
        ensureSpace(20);
        writeRawVarint32(fieldNumber << 3);
        writeRawVarint64(value);
    }

    @Override
    public final void writeString(int fieldNumber, String str) {
        writeUInt32NoTag((fieldNumber << 3) | 2);
        writeStringNoTag(str);
    }

    /**
     * Writes a varint byte length followed by the UTF-8 text. At three bytes per char, maxLength
     * bounds the encoded size. If that worst case plus its prefix exceeds the whole buffer, the
     * text is encoded into a temporary array; otherwise the buffer is flushed when needed so the
     * text fits in place.
     */
    @Override
    public final void writeStringNoTag(String str) {
        try {
            int maxLength = str.length() * 3;
            // The helper's result, shifted right by 6, serves as the prefix size for maxLength.
            int maxLengthVarintSize = LazyStringListKt.getRetainedInternalSize(maxLength, 9, 352) >>> 6;
            int i = maxLengthVarintSize + maxLength;
            int i2 = this.limit;
            if (i > i2) {
                byte[] bytes = new byte[maxLength];
                int encodedLength = Utf8.encode(str, bytes, 0, maxLength);
                writeUInt32NoTag(encodedLength);
                writeRawBytesRegion(0, encodedLength, bytes);
                return;
            }
            if (i > i2 - this.position) {
                flushBuffer();
            }
            // Computes the varint size of the char count, which is the lowest possible byte
            // length. For 100, with 25 leading zeros, 352 - 225 = 127 and 127 >>> 6 = 1; for 200,
            // with 24, it is 136 >>> 6 = 2.
            int lengthVarintSize = (352 - (Integer.numberOfLeadingZeros(str.length()) * 9)) >>> 6;
            int i7 = this.position;
            byte[] bytes2 = this.buffer;
            try {
                // Same prefix size for both bounds: encode in place after the reserved length prefix.
                if (lengthVarintSize == maxLengthVarintSize) {
                    // For "héllo", maxLength is 15 and both sizes are 1. One byte at i7 is
                    // skipped, 6 bytes fill i7+1 to i7+6, encode returns i7+7, and (i7+7) - i7 - 1
                    // = 6 is written back into the skipped byte.
                    int i8 = i7 + lengthVarintSize;
                    this.position = i8;
                    int encode = Utf8.encode(str, bytes2, i8, i2 - i8);
                    // Rewinds so the length lands in the reserved slot, whose size matches the
                    // prefix exactly.
                    this.position = i7;
                    writeRawVarint32(encode - i7 - lengthVarintSize);
                    this.position = encode;
                    return;
                }
                // The sizes differ here, so the exact UTF-8 length is computed before the prefix
                // is written.
                int encodedLength = Utf8.encodedLength(str);
                writeRawVarint32(encodedLength);
                this.position = Utf8.encode(str, bytes2, this.position, encodedLength);
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new CodedWriterException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws thrown unchanged. The unchecked cast lets checked exceptions pass undeclared, and the
     * return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

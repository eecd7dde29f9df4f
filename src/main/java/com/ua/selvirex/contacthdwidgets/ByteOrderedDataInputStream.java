/*
 * Reads primitive values from a wrapped stream in a switchable byte order and counts the bytes
 * consumed in position. Multi-byte integers are built by hand from single-byte reads, so byteOrder
 * applies to shorts, ints and longs, and through their bit patterns to floats and doubles. Forward
 * movement goes through skipFully, which falls back to reading into a scratch buffer, while mark,
 * reset and skipBytes throw.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    /**
     * Created by the first skipFully that needs to fall back to reading, then reused; its 8192
     * bytes cap each fallback read.
     */
    public byte[] scratchBuffer;
    public final DataInputStream dataInput;
    /**
     * Mutable, so callers may switch order between reads; any value other than the two ByteOrder
     * constants, which can only be null, makes the multi-byte reads throw IOException.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    /**
     * Running count of bytes consumed through this object; each read method adds its width, and
     * skipFully adds its total.
     */
    public int position;
    public static final ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;


    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

    /**
     * All reads go through this one DataInputStream, and position starts at zero no matter how
     * much of the stream was consumed before.
     */
    public ByteOrderedDataInputStream(InputStream in, ByteOrder byteOrder) {
        dataInput = new DataInputStream(in);
        dataInput.mark(0);
        position = 0;
        this.byteOrder = byteOrder;
    }

    @Override
    public final int available() throws IOException {
        return dataInput.available();
    }

    /**
     * Keeps going until exactly n bytes are consumed: when skip makes no progress it reads up to
     * 8192 bytes instead, so for n = 10000 with skip always returning 0 it reads 8192 and then
     * 1808. position grows only after the loop, so an EOFException leaves it unchanged.
     */
    public final void skipFully(int n) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < n) {
            int remaining = n - totalSkipped;
            int skipped = (int) dataInput.skip(remaining);
            if (skipped <= 0) {
                if (scratchBuffer == null) {
                    scratchBuffer = new byte[8192];
                }
                int bytesToSkip = Math.min(8192, remaining);
                int bytesRead = dataInput.read(scratchBuffer, 0, bytesToSkip);
                if (bytesRead == -1) {
                    throw new EOFException(TextUtil.surround(n, "Reached EOF while skipping ", " bytes."));
                }
                skipped = bytesRead;
            }
            totalSkipped += skipped;
        }
        position += totalSkipped;
    }

    /**
     * Mark, reset and skipBytes are rejected; use skipFully to move forward.
     */
    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }


    @Override
    public final int read() throws IOException {
        ++position;
        return dataInput.read();
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int bytesRead = dataInput.read(b, off, len);
        position += bytesRead;
        return bytesRead;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++position;
        return dataInput.readBoolean();
    }

    /**
     * Unlike read, reports end of stream by throwing EOFException rather than returning -1.
     */
    @Override
    public final byte readByte() throws IOException {
        ++position;
        int ch = dataInput.read();
        if (ch < 0) {
            throw new EOFException();
        } else {
            return (byte) ch;
        }
    }

    @Override
    public final char readChar() throws IOException {
        position += 2;
        return dataInput.readChar();
    }

    /**
     * Reuses readLong, so the bits follow byteOrder and position grows by 8.
     */
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(this.readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readInt());
    }

    @Override
    public final void readFully(byte[] b, int off, int len) throws IOException {
        position += len;
        dataInput.readFully(b, off, len);
    }

    /**
     * OR-ing the four reads gives a negative value if any of them returned -1, and that throws
     * EOFException. For example, bytes 01 02 03 04 give 0x01020304 big-endian and 0x04030201
     * little-endian.
     */
    @Override
    public final int readInt() throws IOException {
        position += 4;
        InputStream is = dataInput;
        int b1 = is.read();
        int b2 = is.read();
        int b3 = is.read();
        int b4 = is.read();
        if ((b1 | b2 | b3 | b4) < 0) {
            throw new EOFException();
        } else if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (b4 << 24) + (b3 << 16) + (b2 << 8) + b1;
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    /**
     * Reads nothing; it logs under the ExifInterface tag and returns null.
     */
    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    /**
     * Same scheme as readInt over eight bytes; each byte is widened to long before shifting so the
     * high bytes survive the shift.
     */
    @Override
    public final long readLong() throws IOException {
        position += 8;
        InputStream is = dataInput;
        int b1 = is.read();
        int b2 = is.read();
        int b3 = is.read();
        int b4 = is.read();
        int b5 = is.read();
        int b6 = is.read();
        int b7 = is.read();
        int b8 = is.read();
        if ((b1 | b2 | b3 | b4 | b5 | b6 | b7 | b8) < 0) {
            throw new EOFException();
        } else if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (((long) b8 << 56) + ((long) b7 << 48) + ((long) b6 << 40) + ((long) b5 << 32)
                    + ((long) b4 << 24) + ((long) b3 << 16) + ((long) b2 << 8) + ((long) b1));
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return (((long) b1 << 56) + ((long) b2 << 48) + ((long) b3 << 40) + ((long) b4 << 32)
                    + ((long) b5 << 24) + ((long) b6 << 16) + ((long) b7 << 8) + ((long) b8));
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    /**
     * Bytes FF FE give 0xFFFE, which the short cast turns into -2 big-endian; little-endian they
     * give 0xFEFF, or -257.
     */
    @Override
    public final short readShort() throws IOException {
        position += 2;
        InputStream is = dataInput;
        int b1 = is.read();
        int b2 = is.read();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        } else if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (short) ((b2 << 8) + b1);
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return (short) ((b1 << 8) + b2);
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    /**
     * The length prefix is read big-endian by DataInputStream whatever byteOrder is, then written
     * back in front of the data so the static DataInputStream.readUTF can decode the whole record
     * as modified UTF-8; position grows by 2 plus length.
     */
    @Override
    public final String readUTF() throws IOException {
        position += 2;
        int length = dataInput.readUnsignedShort();
        byte[] utf = new byte[length + 2];
        utf[0] = (byte) (length >>> 8);
        utf[1] = (byte) length;
        position += length;
        dataInput.readFully(utf, 2, length);
        return DataInputStream.readUTF(new DataInputStream(new ByteArrayInputStream(utf)));
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++position;
        return dataInput.readUnsignedByte();
    }

    /**
     * Same as readShort but without the cast, so the result stays in 0..65535: bytes FF FE give
     * 65534 big-endian.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        InputStream is = dataInput;
        int b1 = is.read();
        int b2 = is.read();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        } else if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (b2 << 8) + b1;
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return (b1 << 8) + b2;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        position += buffer.length;
        dataInput.readFully(buffer);
    }
}

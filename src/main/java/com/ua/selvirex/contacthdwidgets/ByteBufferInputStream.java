/*
 * Lets code that expects an InputStream read straight from a ByteBuffer, using the buffer's own
 * position as the stream cursor. Reading, skipping, mark and reset all move or restore that one
 * position, and remaining() is the count of bytes left.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * Position saved for reset; -1 means mark has not been called yet.
     */
    public int markPosition;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
        this.markPosition = -1;
    }

    @Override
    public final int available() {
        return buffer.remaining();
    }

    @Override
    public final void mark(int readLimit) {
        synchronized (this) {
            markPosition = buffer.position();
        }
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) return -1;
        // Masking with 0xFF maps a byte of -1 to 255, so data can never look like the -1 end
        // marker.
        return buffer.get() & 0xFF;
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            int position = markPosition;
            if (position != -1) {
                ((Buffer) buffer).position(position);
            } else {
                throw new IOException("Cannot reset to unset mark position");
            }
        }
    }

    @Override
    public final long skip(long count) {
        ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) return -1L;
        long min = Math.min(count, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + min));
        return min;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) return -1;
        // Copies at most what is left: with 5 bytes remaining and a length of 8, five bytes land
        // at offset and 5 is returned.
        int min = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, min);
        return min;
    }

}

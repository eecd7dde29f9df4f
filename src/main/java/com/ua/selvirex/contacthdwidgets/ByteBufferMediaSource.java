/*
 * Exposes a ByteBuffer as an Android MediaDataSource. The size is the buffer's limit. Each readAt
 * moves the shared buffer position, so reads are not independent of one another.
 */
package com.ua.selvirex.contacthdwidgets;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;

        // A position at or past the limit returns -1 as end of data; for example, limit 100 and
        // position 100 gives -1.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        byteBuffer.position((int) position);
        int remaining = byteBuffer.remaining();
        // For example, with limit 100, position 90 and size 32, this copies 10 bytes and returns
        // 10.
        int count = Math.min(size, remaining);
        byteBuffer.get(buffer, offset, count);
        return count;
    }
}

/*
 * Compresses bytes written to it with a java.util.zip.Deflater and appends the compressed output
 * to a buffered sink. write hands each readable chunk of the source buffer's segments to the
 * deflater as input, then calls deflate, which drains output into the sink's buffer until the
 * deflater needs more input. flush runs a sync-flush deflate before flushing the sink. close
 * finishes the stream, ends the deflater and closes the sink in that order, so the deflater must
 * not be used after close.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    /**
     * Set at the end of close even when close rethrows, so a second close returns at once.
     */
    public boolean closed;
    public final Deflater deflater;
    public final RealBufferedSink sink;

    public DeflaterSink(Buffer buffer, Deflater deflater) {
        RealBufferedSink bufferedSink = IntRanges.buffer(buffer);
        this.sink = bufferedSink;
        this.deflater = deflater;
    }

    /**
     * Loops writing into the writable tail segment of the sink's buffer and stops only when a call
     * produced no bytes and the deflater needs input. syncFlush selects mode 2,
     * Deflater.SYNC_FLUSH, which forces out all pending output.
     */
    public final void deflate(boolean syncFlush) {
        RealBufferedSink realBufferedSink = this.sink;
        Buffer buffer = realBufferedSink.buffer;
        while (true) {
            Segment segment = buffer.writableSegment(1);
            byte[] data = segment.data;
            Deflater deflater = this.deflater;
            int deflate = 0;
            try {
                if (syncFlush) {
                    int limit = segment.limit;
                    // Output goes into the free space after limit, with 8192 taken as the
                    // segment's capacity: with limit 8000, at most 192 bytes are written.
                    deflate = deflater.deflate(data, limit, 8192 - limit, 2);
                } else {
                    int limit = segment.limit;
                    deflate = deflater.deflate(data, limit, 8192 - limit);
                }
            } catch (NullPointerException e) {
                // A Deflater used after end throws NullPointerException; it is rethrown as an
                // IOException without a throws clause.
                throw sneakyThrow(new IOException("Deflater already closed", e));
            }
            if (deflate > 0) {
                segment.limit += deflate;
                buffer.size += deflate;
                realBufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A segment claimed by writableSegment but left empty is unlinked from the buffer
                // head and returned to the pool.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                    return;
                }
                return;
            }
        }
    }

    @Override // com.ua.selvirex.contacthdwidgets.Sink
    public final void close() {
        Throwable error;
        Deflater deflater = this.deflater;
        if (this.closed) {
            return;
        }
        // Each of the three steps runs even if an earlier one failed; only the first error is
        // kept, and it is rethrown after closed is set.
        try {
            deflater.finish();
            deflate(false);
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        try {
            deflater.end();
        } catch (Throwable e) {
            if (error == null) {
                error = e;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable e) {
            if (error == null) {
                error = e;
            }
        }
        this.closed = true;
        if (error == null) {
            return;
        }
        throw sneakyThrow(error);
    }

    @Override // com.ua.selvirex.contacthdwidgets.Sink, com.ua.selvirex.contacthdwidgets.Flushable
    public final void flush() throws IOException {
        deflate(true);
        this.sink.flush();
    }

    @Override // com.ua.selvirex.contacthdwidgets.Sink
    public final Timeout timeout() {
        return this.sink.sink.timeout();
    }

    public final String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    @Override // com.ua.selvirex.contacthdwidgets.Sink
    public final void write(Buffer buffer, long byteCount) {
        Intrinsics.checkNotNullParameter("source", buffer);
        BitmapUtils.checkOffsetAndCount(buffer.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment segment = buffer.head;
            Intrinsics.checkNotNull(segment);
            // Each pass takes at most the readable bytes of the head segment: writing 10000 bytes
            // from a buffer whose head holds 8192 takes those 8192, pops that segment, then takes
            // the remaining 1808 from the next one.
            int toDeflate = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.deflater.setInput(segment.data, segment.pos, toDeflate);
            deflate(false);
            long count = toDeflate;
            // The segment is advanced, and possibly recycled, only after deflate has consumed the
            // input set from its array.
            buffer.size -= count;
            int pos = segment.pos + toDeflate;
            segment.pos = pos;
            if (pos == segment.limit) {
                buffer.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            byteCount -= count;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

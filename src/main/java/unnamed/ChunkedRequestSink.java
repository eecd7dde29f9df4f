/*
 * Writes a request body in HTTP/1.1 chunked framing straight into the buffered sink of the codec's
 * connection. Each non-empty write becomes one chunk; close emits the terminating chunk, flushes,
 * detaches the timeout and sets the codec state to 3. The connection's sink is cast to
 * BufferedSinkImpl throughout, so it must be one.
 */
package unnamed;

public final class ChunkedRequestSink implements ByteSink {
    public boolean closed;
    public final DelegatingTimeout timeout;
    public final HttpStreamCodec codec;

    public ChunkedRequestSink(HttpStreamCodec codec) {
        this.codec = codec;
        // The timeout wraps the underlying sink's timeout so that close can later detach it
        // without touching the connection's sink.
        this.timeout = new DelegatingTimeout(((BufferedSinkImpl) codec.connection.sink).delegate.timeout());
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // Terminating zero-length chunk.
            ((BufferedSinkImpl) this.codec.connection.sink).writeUtf8("0\r\n\r\n");
            ((BufferedSinkImpl) this.codec.connection.sink).flush();
            // The wrapper is pointed at IoTimeout.NONE and the detached timeout has its deadline
            // and timeout cleared, so the connection no longer carries this body's timeout
            // settings.
            DelegatingTimeout delegatingTimeout = this.timeout;
            IoTimeout detached = delegatingTimeout.delegate;
            delegatingTimeout.delegate = IoTimeout.NONE;
            detached.clearDeadline();
            detached.clearTimeout();
            this.codec.state = 3;
        }
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        // A write after close, or onto a closed connection sink, reports "closed" through
        // Log2.fail; a zero-byte write emits nothing, since an empty chunk would end the body.
        if (!this.closed) {
            if (byteCount == 0) {
                return;
            }
            BufferedSinkImpl sink = (BufferedSinkImpl) this.codec.connection.sink;
            if (!sink.closed) {
                // The chunk header is the length in hex, then CRLF: 26 bytes give "1a\r\n", then
                // the 26 bytes, then a closing CRLF.
                sink.buffer.writeHexadecimalUnsignedLong(byteCount);
                sink.emitCompleteSegments();
                sink.writeUtf8("\r\n");
                sink.write(source, byteCount);
                sink.writeUtf8("\r\n");
                return;
            }
            Log2.fail("closed");
            return;
        }
        Log2.fail("closed");
    }

    @Override
    public final void flush() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            ((BufferedSinkImpl) this.codec.connection.sink).flush();
        }
    }
}

/*
 * Sends a request body straight into the connection's buffered sink for one stream. A forwarding
 * timeout wraps that sink's timeout at construction; close() flushes, detaches and clears it and
 * sets the stream's state to 3, after which writes fail while flushes and further closes do
 * nothing.
 */
package unnamed;

public final class RequestBodySink implements Sink {

    public boolean closed;
    public final Stream outer;
    public final ForwardingTimeout timeout;

    public RequestBodySink(Stream stream) {
        this.outer = stream;
        this.timeout = new ForwardingTimeout(((BufferedSink) stream.connection.sink).sink.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Set before flushing, so a second close returns at once even if the flush throws.
        this.closed = true;
        Stream stream = this.outer;
        ((BufferedSink) stream.connection.sink).flush();
        // Detach the timeout so the underlying sink no longer observes it.
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        stream.state = 3;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (!this.closed) {
            // Checks byteCount against the source's size before any bytes are moved.
            Checks.checkOffsetAndCount(source.size, 0L, byteCount);
            ((BufferedSink) this.outer.connection.sink).write(source, byteCount);
            return;
        }
        Log2.illegalState("closed");
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSink) this.outer.connection.sink).flush();
    }
}

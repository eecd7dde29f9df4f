/*
 * Wraps a DataSource so that a response body is read up to a declared length, keeping a running
 * byte count. It reports completion to the ExchangeHandle exactly once, through complete. Reaching
 * end of stream, a done request state, closing, or any IOException all route through complete,
 * which passes the outcome to ExchangeHandle.bodyComplete. An expected length of -1 disables the
 * length check.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends DelegatingSource {
    public long bytesRead;
    public boolean closed;
    public boolean completed;
    public final long expectedLength;
    public final boolean closeOnEof;
    public final ExchangeHandle exchange;
    public boolean firstRead;

    public FixedLengthSource(ExchangeHandle exchange, DataSource delegate, long expectedLength, boolean closeOnEof) {
        super(delegate);
        delegate.getClass();
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.closeOnEof = closeOnEof;
        this.firstRead = true;
        // An empty body completes at construction, before any read or close.
        if (expectedLength == 0L)
            complete(null);

    }

    /**
     * Returns the exception the caller should throw, which may differ from the one passed in, so
     * callers rethrow the returned value.
     */
    public final IOException complete(IOException e) {
        if (this.completed) {
            return e;
        }
        this.completed = true;
        // Only a successful first completion clears firstRead and touches the call's listener. A
        // failure leaves firstRead unchanged.
        if (e == null && this.firstRead) {
            this.firstRead = false;
            HttpCall call = (HttpCall) this.exchange.call;
            call.listener.getClass();
        }
        // Later calls return early at the completed check, so bodyComplete sees only the first
        // outcome.
        return ExchangeHandle.bodyComplete(this.exchange, closeOnEof, e, 8);
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // Setting the flag before closing makes a second close a no-op even if the first one
            // threw.
            this.closed = true;
            try {
                if (false) {
                    throw (IOException) null;
                }
                super.close();
                complete(null);
            } catch (IOException e) {
                // An IOException from closing the delegate is handed to complete, and whatever it
                // returns is thrown instead.
                IOException e2 = complete(e);
                e2.getClass();
                throw e2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            sink.getClass();
            if (!(!this.closed)) {
                Log2.illegalState("closed");
                return 0L;
            }
            try {
                long bytes = this.delegate.read(sink, byteCount);
                if (this.firstRead) {
                    this.firstRead = false;
                    HttpCall call = (HttpCall) this.exchange.call;
                    call.listener.getClass();
                }
                // End of stream from the delegate finishes the body even when fewer than
                // expectedLength bytes arrived.
                if (bytes == -1) {
                    complete(null);
                    return -1L;
                }
                long total = this.bytesRead + bytes;
                long expected = this.expectedLength;
                // Example: with expected 100 and 90 bytes read, a read of 20 gives total 110,
                // which is over 100. bytesRead stays 90 and the ProtocolException reads "expected
                // 100 bytes but received 110".
                if (expected == -1 || total <= expected) {
                    this.bytesRead = total;
                    // Completion can also come from the exchange's request state before end of
                    // stream. The bytes just read are still returned.
                    if (((RequestState) this.exchange.requestState).isDone()) {
                        complete(null);
                    }
                    return bytes;
                }
                StringBuilder sb = new StringBuilder("expected ");
                sb.append(this.expectedLength);
                sb.append(" bytes but received ");
                sb.append(total);
                throw new ProtocolException(sb.toString());
            } catch (IOException e) {
                IOException e2 = complete(e);
                e2.getClass();
                throw e2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

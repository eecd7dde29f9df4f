/*
 * Forwards every InputStream call to the wrapped RecyclableBufferedStream. Any IOException from
 * read or skip is saved in exception before it is rethrown, so the failure can still be inspected
 * after the throw. wrapped must be assigned before any call, or each method fails with a
 * NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorRecordingInputStream extends InputStream {
    public static final ArrayDeque pool = new ArrayDeque(0);
    /**
     * Holds the latest IOException from read or skip, and a later successful call does not clear
     * it.
     */
    public IOException exception;
    public RecyclableBufferedStream wrapped;

    @Override // java.io.InputStream
    public final int available() {
        return this.wrapped.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        this.wrapped.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        // getClass only forces a NullPointerException when wrapped is unset. Mark support is
        // reported as true without asking the wrapped stream.
        this.wrapped.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final void reset() {
        // Errors from available, close, mark and reset pass through without being recorded. Reset
        // alone also runs under this object's monitor.
        synchronized (this) {
            this.wrapped.reset();
        }
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        try {
            return this.wrapped.skip(j);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.wrapped.read(bArr);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.wrapped.read(bArr, i, i2);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}

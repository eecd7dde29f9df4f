/*
 * Okio Source wrapper that passes read, timeout and close straight to a delegate, so subclasses
 * can override only the calls they change. The delegate must be non-null at construction and is
 * returned by both accessors.
 */
package com.ua.selvirex.contacthdwidgets;

import okio.Buffer;
import okio.Source;
import okio.Timeout;
import java.io.IOException;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        Intrinsics.checkNotNullParameter("delegate", delegate);
        this.delegate = delegate;
    }

    public final Source _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    public final Source delegate() {
        return delegate;
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter("sink", buffer);
        return delegate.read(buffer, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        // Shows the subclass name around the delegate's text, for example MySource(inner source).
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}

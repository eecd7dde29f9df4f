/*
 * Sits between a source and a downstream Observer, passing values and completion through unchanged
 * but running onErrorHandler on an error before forwarding it. The done flag lets at most one
 * terminal signal reach downstream.
 */
package unnamed;

public final class ErrorForwardingObserver implements Observer, Disposable2 {

    public final Observer downstream;
    public final ErrorConsumer onErrorHandler;
    public boolean done;
    public Disposable2 upstream;

    public ErrorForwardingObserver(Observer downstream, ErrorConsumer onErrorHandler) {
        this.downstream = downstream;
        this.onErrorHandler = onErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // The subscription is accepted, and this wrapper is handed downstream, only when validate
        // approves it, so downstream disposes through this object.
        if (!DisposableChecks.validate(upstream, disposable))
            return;
        upstream = disposable;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        if (done)
            return;
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // A later error cannot go downstream after a terminal signal, so it goes to
            // ErrorHandler instead.
            ErrorHandler.handle(e);
            return;
        }
        done = true;
        try {
            onErrorHandler.accept(e);
        } catch (Throwable ex) {
            ToastUtils.show(ex);
            // If the handler itself throws, both throwables are combined so downstream still
            // receives the original error together with the handler's.
            e = new CompositeException(e, ex);
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done)
            return;
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Needs onSubscribe to have run first, because upstream is only assigned there.
        upstream.dispose();
    }
}

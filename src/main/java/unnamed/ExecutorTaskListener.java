/*
 * Reacts to a finished ud4 task by posting work to its Executor, in one of five modes fixed by the
 * constructor used. Kinds 0 to 3 wrap a listener or continuation in delegate and create their own
 * lock object. Kind 4 keeps a continuation in lock and a ud4 in delegate. b, d and onFailure
 * forward straight to delegate, treated as a ud4.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements vb4, ky1, dy1, vx1 {
    public final byte kind;
    public final Object delegate;
    public final Executor executor;
    public final Object lock;

    public ExecutorTaskListener(Executor executor, vx1 onCompleteListener) {
        this.kind = (byte) 0;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = onCompleteListener;
    }

    /**
     * Posting rule per kind: 0 posts only when task.d is set; 1 always posts; 2 posts only when
     * neither task.k() nor task.d holds; 3 posts only when task.k() holds; 4 and any other kind
     * always post. Kinds 1 to 4 pass the task to z24 with a kind tag, while kind 0 posts a jk3
     * without the task.
     */
    @Override
    public final void a(ud4 task) {
        switch (this.kind) {
            case 0:
                if (task.d) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new jk3(this, (byte) 7));
                    return;
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                this.executor.execute(new z24(this, task, (byte) 1));
                return;
            case 2:
                if (task.k() || task.d) {
                    return;
                }
                synchronized (this.lock) {
                }
                this.executor.execute(new z24(this, task, (byte) 4));
                return;
            case 3:
                if (task.k()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new z24(this, task, (byte) 11));
                    return;
                }
                return;
            default:
                this.executor.execute(new z24(this, task, (byte) 17));
                return;
        }
    }

    /**
     * b, d and onFailure cast delegate to ud4, so they need an instance whose delegate is a ud4,
     * as the kind-4 constructor stores. Otherwise the cast throws ClassCastException.
     */
    @Override
    public final void b() {
        ((ud4) this.delegate).p();
    }

    @Override
    public final void d(Object obj) {
        ((ud4) this.delegate).m(obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        ((ud4) this.delegate).o(exc);
    }

    public ExecutorTaskListener(Executor executor, zx1 successContinuation) {
        this.kind = (byte) 1;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = successContinuation;
    }

    public ExecutorTaskListener(Executor executor, dy1 task) {
        this.kind = (byte) 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = task;
    }

    public ExecutorTaskListener(Executor executor, ky1 onSuccessListener) {
        this.kind = (byte) 3;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = onSuccessListener;
    }

    /**
     * Unlike the other constructors, no new lock object is made: lock holds the continuation.
     */
    public ExecutorTaskListener(Executor executor, zv2 continuation, ud4 task) {
        this.kind = (byte) 4;
        this.executor = executor;
        this.lock = continuation;
        this.delegate = task;
    }
}

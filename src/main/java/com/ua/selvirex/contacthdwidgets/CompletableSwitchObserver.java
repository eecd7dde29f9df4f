/*
 * Acts as one of three observers, chosen by the constructor through mode. Mode 0 wraps a
 * CompletableObserver and re-delivers completion or an error on a Scheduler by scheduling itself
 * as a Runnable. Modes 1 and 2 hold a source that run subscribes with this object as its observer,
 * then pass events to a CompletableObserver or a SingleObserver. The object itself, as an
 * AtomicReference, holds the current upstream Disposable through DisposableHelper.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableSwitchObserver extends AtomicReference implements CompletableObserver, Disposable, Runnable, SingleObserver {
    /**
     * 0, 1 or 2, fixed per constructor and tested by every switch, so downstream, upstream and
     * value must be cast to the types that constructor stored.
     */
    public final int mode;
    public final Object downstream;
    public final Object upstream;
    /**
     * In mode 0 the pending error, with null meaning completion; in modes 1 and 2 the source to
     * subscribe in run.
     */
    public Object value;

    public CompletableSwitchObserver(SingleObserver downstream, FlowResult source) {
        super();
        this.mode = 2;
        this.downstream = downstream;
        this.value = source;
        this.upstream = new TaskReference(2);
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            case 0:
                // The disposable of the scheduled run replaces the held one, so dispose cancels a
                // delivery not yet run.
                DisposableHelper.replace(this, ((Scheduler) this.upstream).scheduleDirect(this));
                return;
            default:
                ((CompletableObserver) this.downstream).onComplete();
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                DisposableHelper.dispose(this);
                // Modes 1 and 2 also dispose the TaskReference created in their constructor.
                TaskReference disposable = (TaskReference) this.upstream;
                disposable.getClass();
                DisposableHelper.dispose(disposable);
                return;
            default:
                DisposableHelper.dispose(this);
                TaskReference disposable2 = (TaskReference) this.upstream;
                disposable2.getClass();
                DisposableHelper.dispose(disposable2);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((SingleObserver) this.downstream).onSuccess(obj);
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                // The error is stored before scheduling, so run sees it and reports onError
                // instead of onComplete.
                this.value = th;
                DisposableHelper.replace(this, ((Scheduler) this.upstream).scheduleDirect(this));
                return;
            case 1:
                ((CompletableObserver) this.downstream).onError(th);
                return;
            default:
                ((SingleObserver) this.downstream).onError(th);
                return;
        }
    }

    public CompletableSwitchObserver(CompletableObserver downstream, Scheduler scheduler) {
        super();
        this.mode = 0;
        this.downstream = downstream;
        this.upstream = scheduler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CompletableObserver observer = (CompletableObserver) this.downstream;
                Throwable error = (Throwable) this.value;
                if (error != null) {
                    // Cleared before delivery so the throwable is not kept after use.
                    this.value = null;
                    observer.onError(error);
                    return;
                } else {
                    observer.onComplete();
                    return;
                }
            case 1:
                ((WidgetUtils2) this.value).subscribe(this);
                return;
            default:
                ((FlowResult) this.value).subscribe(this);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable z) {
        switch (this.mode) {
            case 0:
                // Downstream gets onSubscribe only when setOnce accepts this disposable.
                if (DisposableHelper.setOnce(this, z)) {
                    ((CompletableObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                DisposableHelper.setOnce(this, z);
                return;
            default:
                DisposableHelper.setOnce(this, z);
                return;
        }
    }

    public CompletableSwitchObserver(CompletableObserver downstream, WidgetUtils2 source) {
        super();
        this.mode = 1;
        this.downstream = downstream;
        this.value = source;
        this.upstream = new TaskReference(2);
    }
}

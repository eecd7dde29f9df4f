package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/**
 * A container of subscriptions, disposed together (RxJava's CompositeDisposable, to which it hands
 * on). The kind argument of the merged original is kept; only kind 0 is built.
 */
public class TaskObserver implements Disposable, DisposableContainer {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final byte kind;

    public TaskObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return disposables.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return disposables.delete(d);
    }

    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}

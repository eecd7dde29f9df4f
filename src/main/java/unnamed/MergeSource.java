package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/** Completable.mergeArray of two steps: done when both are. */
public final class MergeSource extends CompletableTask {
    public final Completable first;
    public final Completable second;
    public final byte kind;

    public MergeSource(Completable first, Completable second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.mergeArray(first, second).subscribe(observer);
    }
}

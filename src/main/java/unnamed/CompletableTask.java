package unnamed;

import io.reactivex.rxjava3.core.Completable;

/** An RxJava Completable under the name the app's work steps extend. */
public abstract class CompletableTask extends Completable {
}

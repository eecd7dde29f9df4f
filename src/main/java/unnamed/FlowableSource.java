package unnamed;

import io.reactivex.rxjava3.core.Flowable;

/** An RxJava Flowable under the name the app's stream classes extend. */
public abstract class FlowableSource extends Flowable {
    public static final int bufferSize = Flowable.bufferSize();
}

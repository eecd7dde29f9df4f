package unnamed;

import dagger.android.DaggerBroadcastReceiver;

/**
 * A manifest receiver whose fields the app's injector sets in onReceive (super.onReceive), and
 * which keeps the subscriptions that it starts.
 */
public abstract class BaseReceiver extends DaggerBroadcastReceiver {
    public final TaskObserver compositeDisposable = new TaskObserver((byte) 0);
}
